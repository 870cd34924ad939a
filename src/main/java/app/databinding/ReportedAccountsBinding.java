/*
 * Binds a reported-accounts screen layout to the CaptureRequestTask base. mapBindings fills 20
 * slots from the ids below, and only the back image at slot 4 and the list at slot 19 are passed
 * to the base. The constructor clears the root's tag, tags the root with this binding and
 * invalidates it. executeBindings binds nothing and only sets the dirty word to zero. Variable id
 * 77 is the only one accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.SubscriptionPresenter;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;

public final class ReportedAccountsBinding extends CaptureRequestTask {

    /**
     * Ids rl_toolbar through settings take slots 1 to 11, and rl_main_search through btn_cancel
     * take slots 12 to 17. pb_loading takes 18 and the list takes 19, while slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.rl_toolbar, 1);
        viewIds.put(R.id.ll_back, 2);
        viewIds.put(R.id.logo, 3);
        viewIds.put(R.id.back, 4);
        viewIds.put(R.id.user_pic, 5);
        viewIds.put(R.id.txt_toolbar_name, 6);
        viewIds.put(R.id.profile, 7);
        viewIds.put(R.id.notification, 8);
        viewIds.put(R.id.notification_count, 9);
        viewIds.put(R.id.share, 10);
        viewIds.put(R.id.settings, 11);
        viewIds.put(R.id.rl_main_search, 12);
        viewIds.put(R.id.rl_et_movie_name, 13);
        viewIds.put(R.id.btn_search, 14);
        viewIds.put(R.id.et_search, 15);
        viewIds.put(R.id.rl_cancel, 16);
        viewIds.put(R.id.btn_cancel, 17);
        viewIds.put(R.id.pb_loading, 18);
        viewIds.put(R.id.recycler_reported_account, 19);
    }


    public ReportedAccountsBinding(DataBindingComponent bindingComponent, View root) {
        // The 20 must stay one above the highest slot, 19, so that the list has a place in the
        // returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20,null, viewIds));
    }

    private ReportedAccountsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slots 4 and 19; if either slot number changes in viewIds, it must also
        // change here.
        super(bindingComponent, root, (ImageView) bindings[4], (RecyclerView) bindings[19]);
        ImageView back = (ImageView) bindings[4];
        ImageView btnCancel = (ImageView) bindings[17];
        RelativeLayout btnSearch = (RelativeLayout) bindings[14];
        CustomInputEditText etSearch = (CustomInputEditText) bindings[15];
        LinearLayout llBack = (LinearLayout) bindings[2];
        ImageView logo = (ImageView) bindings[3];
        RelativeLayout notification = (RelativeLayout) bindings[8];
        CustomTextView notificationCount = (CustomTextView) bindings[9];
        ProgressBar pbLoading = (ProgressBar) bindings[18];
        ImageView profile = (ImageView) bindings[7];
        RecyclerView recyclerReportedAccount = (RecyclerView) bindings[19];
        RelativeLayout rlCancel = (RelativeLayout) bindings[16];
        RelativeLayout rlEtMovieName = (RelativeLayout) bindings[13];
        CardView rlMainSearch = (CardView) bindings[12];
        RelativeLayout rlToolbar = (RelativeLayout) bindings[1];
        ImageView settings = (ImageView) bindings[11];
        ImageView share = (ImageView) bindings[10];
        CustomTextView txtToolbarName = (CustomTextView) bindings[6];
        CustomCircularImageView userPic = (CustomCircularImageView) bindings[5];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets DataBindingUtil.getBinding return this
        // binding from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Set here and set back to zero by executeBindings; any nonzero value makes
            // hasPendingBindings return true.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A null value passes the cast, and the method still returns true.
        if (77 == variableId) {
            // the variable is only type-checked, nothing is bound to it
            SubscriptionPresenter subscriptionPresenter = (SubscriptionPresenter) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, this never causes a rebind.
        return false;
    }
}
