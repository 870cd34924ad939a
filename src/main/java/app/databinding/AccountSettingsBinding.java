/*
 * Binds a settings screen layout by holding its views; no values are written into them. A static
 * table gives 26 view ids the slots 1 to 26, and mapBindings fills a 27-slot array from the
 * inflated tree. The private constructor then casts chosen slots into the GridItemsBinding fields
 * and tags the root with this binding. The only state is one dirtyFlags word, guarded by
 * synchronized(this). invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import app.callbacks3.BaseLoader;

public final class AccountSettingsBinding extends GridItemsBinding {

    /**
     * Slot numbers are fixed by this table, and the casts in the private constructor read the same
     * numbers. Changing one side without the other puts the wrong view in a field or throws
     * ClassCastException.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_toolbar, 1);
        viewIdMap.put(R.id.logo, 2);
        viewIdMap.put(R.id.back, 3);
        viewIdMap.put(R.id.txt_toolbar_name, 4);
        viewIdMap.put(R.id.ll_action, 5);
        viewIdMap.put(R.id.notification, 6);
        viewIdMap.put(R.id.notificationImageView, 7);
        viewIdMap.put(R.id.notificationDotIndicator, 8);
        viewIdMap.put(R.id.notification_count, 9);
        viewIdMap.put(R.id.chat, 10);
        viewIdMap.put(R.id.img_chat, 11);
        viewIdMap.put(R.id.chatDotIndicator, 12);
        viewIdMap.put(R.id.chat_count, 13);
        viewIdMap.put(R.id.profile, 14);
        viewIdMap.put(R.id.account_top_adView, 15);
        viewIdMap.put(R.id.rl_account_setting, 16);
        viewIdMap.put(R.id.rl_app_language, 17);
        viewIdMap.put(R.id.rl_username, 18);
        viewIdMap.put(R.id.rl_phone_number, 19);
        viewIdMap.put(R.id.rl_email_id, 20);
        viewIdMap.put(R.id.rl_delete, 21);
        viewIdMap.put(R.id.ll_pref_setting, 22);
        viewIdMap.put(R.id.rl_languge, 23);
        viewIdMap.put(R.id.rl_genre, 24);
        viewIdMap.put(R.id.rl_ott, 25);
        viewIdMap.put(R.id.account_footer_adView, 26);
    }

    public long dirtyFlags = -1L;

    public AccountSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 has no entry in viewIdMap; it holds the root layout, read back below as
        // bindings[0]. Hence the length is 27, not 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, viewIdMap));
    }

    // Receives the views collected by mapBindings.
    private AccountSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.back maps to 3, so that view arrives as bindings[3] and becomes the first
        // ImageView argument. Slots 1, 2, 5, 9, 11, 13, 15 and 26 are collected but not passed on.
        super(bindingComponent, root, (ImageView) bindings[3], (RelativeLayout) bindings[10],
                (ImageView) bindings[12], (LinearLayout) bindings[22], (RelativeLayout) bindings[6],
                (ImageView) bindings[8], (ImageView) bindings[7], (ImageView) bindings[14],
                (RelativeLayout) bindings[16], (RelativeLayout) bindings[17], (RelativeLayout) bindings[21],
                (RelativeLayout) bindings[20], (RelativeLayout) bindings[24], (RelativeLayout) bindings[23],
                (RelativeLayout) bindings[25], (RelativeLayout) bindings[19], (RelativeLayout) bindings[18],
                (CustomTextView) bindings[4]);
        RelativeLayout accountLayout = (RelativeLayout) bindings[0];
        // bindings[0] must be present, since its tag is cleared unconditionally.
        accountLayout.setTag(null);
        // Storing this under R.id.dataBinding lets later lookups on the root view find this
        // binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 4 matches. A value of another class makes the cast throw ClassCastException, and
        // any other id returns false.
        if (4 == variableId) {
            // The value is type-checked but not stored.
            BaseLoader loader = (BaseLoader) variable;
            return true;
        }
        return false;
    }

    // No observable fields to track.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
