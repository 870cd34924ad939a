/*
 * Binds a layout with a toolbar, a search card and a friends list to its views, and hands the
 * search field, clear button, notification icons, profile view and RecyclerView to
 * SearchBarBaseBinding. The static table maps each view id to a slot. The public constructor has
 * mapBindings fill an 18-slot array from the root, and the private one casts those slots and
 * passes them up. dirtyFlags is the only state: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.SubscriptionPresenter;
import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;

public final class FriendSearchBinding2 extends SearchBarBaseBinding {
    /**
     * Pending-change bits, read and written only under this object's lock; hasPendingBindings
     * treats any nonzero value as pending.
     */
    public long dirtyFlags;
    /**
     * Maps a layout view id to its slot in the array that mapBindings returns; slot 0 is kept for
     * the root, so the ids take slots 1 to 17.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.rl_tabs, 1);
        viewsWithIds.put(R.id.logo, 2);
        viewsWithIds.put(R.id.back, 3);
        viewsWithIds.put(R.id.txt_toolbar_name, 4);
        viewsWithIds.put(R.id.profile, 5);
        viewsWithIds.put(R.id.notification, 6);
        viewsWithIds.put(R.id.notificationImageView, 7);
        viewsWithIds.put(R.id.notificationDotIndicator, 8);
        viewsWithIds.put(R.id.notification_count, 9);
        viewsWithIds.put(R.id.share, 10);
        viewsWithIds.put(R.id.settings, 11);
        viewsWithIds.put(R.id.chat_search_card, 12);
        viewsWithIds.put(R.id.rl_edit_text, 13);
        viewsWithIds.put(R.id.search_icon, 14);
        viewsWithIds.put(R.id.et_friend_name, 15);
        viewsWithIds.put(R.id.btn_clear, 16);
        viewsWithIds.put(R.id.recycler_friends, 17);
    }
    public FriendSearchBinding2(DataBindingComponent bindingComponent, View root) {
        // The count 18 is one more than the highest slot used above, which covers slot 0 for the
        // root plus slots 1 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewsWithIds));
    }

    private FriendSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Each cast must match the class of the view the layout inflated at that slot, or
        // construction stops with a ClassCastException.
        super(bindingComponent, root, (ImageView) objects[3], (ImageButton) objects[16],
                (CustomInputEditText) objects[15], (ImageView) objects[8], (ImageView) objects[7],
                (ImageView) objects[5], (RecyclerView) objects[17]);
        // Starts with every bit set; the invalidateAll call at the end of this constructor
        // replaces this with 2 before it returns.
        this.dirtyFlags = -1L;
        // Views the base binding does not keep; only cast to check the inflated layout.
        CardView chatSearchCard = (CardView) objects[12];
        ImageView logo = (ImageView) objects[2];
        RelativeLayout notification = (RelativeLayout) objects[6];
        CustomTextView notificationCount = (CustomTextView) objects[9];
        RelativeLayout rlEditText = (RelativeLayout) objects[13];
        RelativeLayout rlTabs = (RelativeLayout) objects[1];
        ImageView searchIcon = (ImageView) objects[14];
        ImageView settings = (ImageView) objects[11];
        ImageView share = (ImageView) objects[10];
        CustomTextView txtToolbarName = (CustomTextView) objects[4];
        ((RelativeLayout) objects[0]).setTag(null);
        // R.id.dataBinding is the key the data binding library reads to get this binding back from
        // its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z;
        // Only variable id 85 returns true, and then only if the value is null or a
        // SubscriptionPresenter, because any other type makes the cast throw ClassCastException;
        // every other id returns false.
        if (85 == variableId) {
            SubscriptionPresenter subscriptionPresenter = (SubscriptionPresenter) variable;
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
