/*
 * Binds a search bar layout. It maps the inflated root's views into slots by id, passes the edit
 * text, root card and cancel image to SearchBarBinding4, tags the root with this binding and
 * schedules a first rebind. Because it has no variables or expressions, binding work only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomInputEditText;

public final class SearchBinding8 extends SearchBarBinding4 {

    /**
     * Maps each layout view id to its slot in the array that mapBindings returns; slot 0 is not
     * listed and holds the root, which is cast to CardView below.
     */
    public static final SparseIntArray SEARCH_VIEW_IDS;

    static {
        SEARCH_VIEW_IDS = new SparseIntArray();
        SEARCH_VIEW_IDS.put(R.id.rl_search, 1);
        SEARCH_VIEW_IDS.put(R.id.rl_et_movie_name, 2);
        SEARCH_VIEW_IDS.put(R.id.btn_search, 3);
        SEARCH_VIEW_IDS.put(R.id.et_search, 4);
        SEARCH_VIEW_IDS.put(R.id.btn_cancel, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll() lowers the
     * value to 1.
     */
    public long dirtyFlags = -1L;

    public SearchBinding8(DataBindingComponent component, View root) {
        // 6 sizes the slot array for indexes 0 to 5; null means no included layouts are mapped.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, SEARCH_VIEW_IDS));
    }

    private SearchBinding8(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (CustomInputEditText) bindings[4],  // etSearch
                (CardView) bindings[0],  // root card
                (ImageView) bindings[5]);  // btnCancel

        ImageView            cancelImage     = (ImageView)            bindings[5];  // btnCancel
        RelativeLayout       searchButton    = (RelativeLayout)       bindings[3];  // btnSearch
        RelativeLayout       movieName       = (RelativeLayout)       bindings[2];  // rlEtMovieName
        RelativeLayout       search          = (RelativeLayout)       bindings[1];  // rlSearch
        cardSearch.setTag(null);
        // Stores this binding in the root's keyed dataBinding tag, which is where
        // DataBindingUtil.getBinding(root) finds it.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() runs last, after the tags are set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Reset to 1 rather than left at -1, so one bit marks pending work until executeBindings() clears
            // it.
            dirtyFlags = 0x1L;
        }
        // requestRebind() schedules executeBindings(), which then clears the flag.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
