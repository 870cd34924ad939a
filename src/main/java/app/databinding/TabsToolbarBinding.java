/*
 * Binds a toolbar-with-tabs layout that has notification and chat indicators, a badges tab, a
 * rewards tab and a no-data area. The constructor maps 25 slots and passes nine views to
 * ProfileInfoBinding. A long flag word, guarded by synchronizing on this, moves from -1 to 2
 * through invalidateAll() and to 0 through executeBindings(); hasPendingBindings() reads it.
 * setVariable() accepts only id 80.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

import app.callbacks3.BaseLoader;

public final class TabsToolbarBinding extends ProfileInfoBinding  {

    /**
     * Slots 1 to 24 are filled by view id, following layout order. Slot 0 is the root
     * RelativeLayout.
     */
    public static final SparseIntArray viewIds =
            new SparseIntArray();

    /**
     * All bits set, so hasPendingBindings() reports pending work until invalidateAll() runs. The initializer runs after super()
     * returns, so invalidateAll() in the constructor body overrides it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.rl_tabs, 1);
        viewIds.put(R.id.logo, 2);
        viewIds.put(R.id.back, 3);
        viewIds.put(R.id.txt_toolbar_name, 4);
        viewIds.put(R.id.rl_noti, 5);
        viewIds.put(R.id.notification, 6);
        viewIds.put(R.id.notificationImageView, 7);
        viewIds.put(R.id.notificationDotIndicator, 8);
        viewIds.put(R.id.notification_count, 9);
        viewIds.put(R.id.chat, 10);
        viewIds.put(R.id.img_chat, 11);
        viewIds.put(R.id.chatDotIndicator, 12);
        viewIds.put(R.id.chat_count, 13);
        viewIds.put(R.id.profile, 14);
        viewIds.put(R.id.ll_tabs, 15);
        viewIds.put(R.id.badges_tab, 16);
        viewIds.put(R.id.txt_tab_badges, 17);
        viewIds.put(R.id.tab_line_badges, 18);
        viewIds.put(R.id.rewards_tab, 19);
        viewIds.put(R.id.txt_tab_rewards, 20);
        viewIds.put(R.id.tab_line_rewards, 21);
        viewIds.put(R.id.no_data_layout_fanart, 22);
        viewIds.put(R.id.img_no_data, 23);
        viewIds.put(R.id.txt_friends, 24);
    }

    public TabsToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // 25 slots are needed because txt_friends sits at slot 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIds));
    }

    private TabsToolbarBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In order: back from slot 3, badges_tab from 16, img_no_data from 23, rewards_tab from
        // 19, the two tab lines from 18 and 21 cast to ImageView, then txt_friends from 24,
        // txt_tab_badges from 17 and txt_tab_rewards from 20. Each view must have its cast type in
        // the layout.
        super(bindingComponent, root, (ImageView) bindings[3], (LinearLayout) bindings[16], (ImageView) bindings[23], (LinearLayout) bindings[19], (ImageView) bindings[18], (ImageView) bindings[21], (CustomTextView) bindings[24], (CustomTextView) bindings[17], (CustomTextView) bindings[20]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers the binding on the root view under R.id.dataBinding so it can be found from
        // that view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings(), because
            // invalidateAll() leaves the word at 2.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        // requestRebind() is called after the lock is released.
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A null loader passes the cast and returns true. A value of another type throws
        // ClassCastException.
        if (80 == variableId) {
            // the variable is only type-checked, not stored
            BaseLoader loader = (BaseLoader) variable;
        } else {
            // Ids other than 80 return false, which tells the caller the variable is not declared
            // here.
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
