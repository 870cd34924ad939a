/*
 * Finds the views of a search block layout by resource ID and hands three of them to
 * ListItemBinding; the rest are cast once and dropped. Construction runs in a fixed order:
 * mapBindings fills a 20-slot array, the base takes its views, tags are set, then invalidateAll
 * marks the binding dirty and requests a rebind. The dirty bitmask is guarded by
 * synchronized(this) and shared by executeBindings, hasPendingBindings and invalidateAll. No view
 * content is written.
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

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;

import app.presenter.EpisodePresenter;

public final class SearchBlockBinding extends ListItemBinding {

    /** View ID to binding index map. */
    public static final SparseIntArray VIEWS_WITH_IDS;

    /** Bitmask used by DataBinding framework to know which ViewDataBinding variable changed. */
    public long dirtyFlags = -1;

    // --- Static init --------------------------------------------------------

    static {
        // Each entry gives a view's slot in the array that mapBindings returns, for example
        // R.id.back to slot 4. Slot 0 has no entry, so it is not located by ID here.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rl_toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.ll_back, 2);
        VIEWS_WITH_IDS.put(R.id.logo, 3);
        VIEWS_WITH_IDS.put(R.id.back, 4);
        VIEWS_WITH_IDS.put(R.id.user_pic, 5);
        VIEWS_WITH_IDS.put(R.id.txt_toolbar_name, 6);
        VIEWS_WITH_IDS.put(R.id.profile, 7);
        VIEWS_WITH_IDS.put(R.id.notification, 8);
        VIEWS_WITH_IDS.put(R.id.notification_count, 9);
        VIEWS_WITH_IDS.put(R.id.share, 10);
        VIEWS_WITH_IDS.put(R.id.settings, 11);
        VIEWS_WITH_IDS.put(R.id.rl_main_search, 12);
        VIEWS_WITH_IDS.put(R.id.rl_et_movie_name, 13);
        VIEWS_WITH_IDS.put(R.id.btn_search, 14);
        VIEWS_WITH_IDS.put(R.id.et_search, 15);
        VIEWS_WITH_IDS.put(R.id.rl_cancel, 16);
        VIEWS_WITH_IDS.put(R.id.btn_cancel, 17);
        VIEWS_WITH_IDS.put(R.id.pb_loading, 18);
        VIEWS_WITH_IDS.put(R.id.recycler_block, 19);
    }

    // --- Constructor --------------------------------------------------------

    /**
     * Maps all views by ID.
     *
     * @param bindingComponent DataBinding component
     * @param root             The inflated root view
     */
    public SearchBlockBinding(DataBindingComponent bindingComponent, View root) {
        // The count 20 is one past the highest slot, 19, so every index used below fits in the
        // array.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root,
                        /* numBindings  */ 20,
                        /* includes     */ null,
                        /* viewsWithIds */ VIEWS_WITH_IDS));
    }

    private SearchBlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the back view from slot 4, the RelativeLayout from slot 0 and the
        // RecyclerView from slot 19, in the order its constructor declares.
        super(bindingComponent, root, (ImageView) bindings[4], (RelativeLayout) bindings[0],
                (RecyclerView) bindings[19]);
        // Views without a field in the base class, only type-checked here
        ImageView btnCancel = (ImageView) bindings[17];
        // Each cast throws ClassCastException if the layout puts another view type at that slot,
        // so these types must match the layout.
        RelativeLayout btnSearch = (RelativeLayout) bindings[14];
        CustomInputEditText etSearch = (CustomInputEditText) bindings[15];
        LinearLayout llBack = (LinearLayout) bindings[2];
        ImageView logo = (ImageView) bindings[3];
        RelativeLayout notification = (RelativeLayout) bindings[8];
        CustomTextView notificationCount = (CustomTextView) bindings[9];
        ProgressBar pbLoading = (ProgressBar) bindings[18];
        ImageView profile = (ImageView) bindings[7];
        RelativeLayout rlCancel = (RelativeLayout) bindings[16];
        RelativeLayout rlEtMovieName = (RelativeLayout) bindings[13];
        CardView rlMainSearch = (CardView) bindings[12];
        RelativeLayout rlToolbar = (RelativeLayout) bindings[1];
        ImageView settings = (ImageView) bindings[11];
        ImageView share = (ImageView) bindings[10];
        CustomTextView txtToolbarName = (CustomTextView) bindings[6];
        CustomCircularImageView userPic = (CustomCircularImageView) bindings[5];
        containerLayout.setTag(null);
        // Storing this under R.id.dataBinding lets DataBindingUtil.getBinding on the root return
        // this binding.
        root.setTag(R.id.dataBinding, this);
        // Called last, so the flag is set and a rebind is requested only after every field is
        // assigned.
        invalidateAll();
    }

    // --- Bitmask helpers ----------------------------------------------------

    @Override public void executeBindings() {
        synchronized (this) {
            // Only clears the flags, so a rebind updates no views. It locks the same object as the
            // other flag methods.
            dirtyFlags = 0;
        }
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings clears
            // it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override public boolean setVariable(int id, Object value) {
        // Only ID 14 is accepted. Its value must be an EpisodePresenter or null, or the cast
        // throws ClassCastException. Every other ID returns false.
        if (14 == id) {
            // The value is only type-checked, not stored
            EpisodePresenter presenter = (EpisodePresenter) value;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed field change ever triggers a rebind.
        return false;
    }
}
