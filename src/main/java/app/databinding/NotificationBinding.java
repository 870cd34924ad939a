/*
 * Concrete binding over CategoryListBinding for a layout with 17 mapped ids. The public
 * constructor has mapBindings fill an 18-slot array, and the private one passes ten typed views to
 * the base, casts the other seven only to check their types, and registers itself on the root.
 * dirtyFlags, guarded by the instance lock, records pending work between invalidateAll and
 * executeBindings; setVariable accepts one id without keeping the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.ItemRequestHandler;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class NotificationBinding extends  CategoryListBinding {

    /**
     * Each id's value is its slot in the bindings array; ids map to slots 1 through 17, so the
     * array needs 18 entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.privodor.app.R.id.rl_tabss, 1);
        sViewsWithIds.put(com.privodor.app.R.id.logo, 2);
        sViewsWithIds.put(com.privodor.app.R.id.back, 3);
        sViewsWithIds.put(com.privodor.app.R.id.txt_toolbar_name, 4);
        sViewsWithIds.put(com.privodor.app.R.id.rl_noti, 5);
        sViewsWithIds.put(com.privodor.app.R.id.notification, 6);
        sViewsWithIds.put(com.privodor.app.R.id.notificationImageView, 7);
        sViewsWithIds.put(com.privodor.app.R.id.notificationDotIndicator, 8);
        sViewsWithIds.put(com.privodor.app.R.id.notification_count, 9);
        sViewsWithIds.put(com.privodor.app.R.id.chat, 10);
        sViewsWithIds.put(com.privodor.app.R.id.img_chat, 11);
        sViewsWithIds.put(com.privodor.app.R.id.chatDotIndicator, 12);
        sViewsWithIds.put(com.privodor.app.R.id.chat_count, 13);
        sViewsWithIds.put(com.privodor.app.R.id.profile, 14);
        sViewsWithIds.put(com.privodor.app.R.id.recycler_more_reviews, 15);
        sViewsWithIds.put(com.privodor.app.R.id.noDataLayout, 16);
        sViewsWithIds.put(com.privodor.app.R.id.imgNodata, 17);
    }

    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public NotificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private NotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: for example,
        // slot 3 comes first and slot 4 comes last.
        super(bindingComponent, root, (ImageView) bindings[3], (RelativeLayout) bindings[10],
                (ImageView) bindings[12], (RelativeLayout) bindings[16], (RelativeLayout) bindings[6],
                (ImageView) bindings[8], (ImageView) bindings[7], (ImageView) bindings[14],
                (RecyclerView) bindings[15], (CustomTextView) bindings[4]);
        // Views with an id but no field in the base class; only their types are checked.
        CustomTextView chatCount = (CustomTextView) bindings[13];
        ImageView imgChat = (ImageView) bindings[11];
        ImageView imgNodata = (ImageView) bindings[17];
        ImageView logo = (ImageView) bindings[2];
        CustomTextView notificationCount = (CustomTextView) bindings[9];
        // rl_noti is cast to LinearLayout, so the layout must declare it as that type or
        // construction throws ClassCastException.
        LinearLayout rlNoti = (LinearLayout) bindings[5];
        RelativeLayout rlTabss = (RelativeLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding under R.id.dataBinding so DataBindingUtil.getBinding(root) can find
        // it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether the -1 start value or the 0x2 from invalidateAll, means a pass
            // is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only id 41 and returns true for it, even for null. Other ids return false so
        // callers can tell the variable is unknown to this binding.
        if (41 == variableId) {
            // The variable has no setter; only its type is checked.
            ItemRequestHandler handler = (ItemRequestHandler) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
