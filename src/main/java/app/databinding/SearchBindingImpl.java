/*
 * Binds a search screen with several result lists. The public constructor maps the inflated tree
 * into a 25-slot array with sViewsWithIds. The private constructor passes fourteen of those slots
 * to SearchFragmentBinding, tags the root and calls invalidateAll. invalidateAll sets a non-zero
 * dirty flag and schedules a rebind, and executeBindings later only resets the flag to zero
 * without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;
import app.callbacks3.AccountRequests;

public final class SearchBindingImpl extends SearchFragmentBinding  {
    /**
     * Resource id to slot index, with slot 0 kept for the root. For example, R.id.cv_search_data
     * maps to 23 and is cast to CardView as the third view passed up.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1L has every bit set, so hasPendingBindings reports true from construction until
     * executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.rl_top, 3);
        sViewsWithIds.put(R.id.txt_counting, 4);
        sViewsWithIds.put(R.id.txt_sub_heading, 5);
        sViewsWithIds.put(R.id.txt_search, 6);
        sViewsWithIds.put(R.id.rl_main_search, 7);
        sViewsWithIds.put(R.id.rl_et_movie_name, 8);
        sViewsWithIds.put(R.id.btn_search, 9);
        sViewsWithIds.put(R.id.et_search, 10);
        sViewsWithIds.put(R.id.rl_cancel, 11);
        sViewsWithIds.put(R.id.btn_cancel, 12);
        sViewsWithIds.put(R.id.pb_loading, 13);
        sViewsWithIds.put(R.id.ns_main, 14);
        sViewsWithIds.put(R.id.collapsing_layout, 15);
        sViewsWithIds.put(R.id.recycler_add_data, 16);
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(R.id.txt_or, 18);
        sViewsWithIds.put(R.id.txt_choose, 19);
        sViewsWithIds.put(R.id.recycler_titles, 20);
        sViewsWithIds.put(R.id.recycler_search_all, 21);
        sViewsWithIds.put(R.id.submit, 22);
        sViewsWithIds.put(R.id.cv_search_data, 23);
        sViewsWithIds.put(R.id.recycler_search_media, 24);
    }
    public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 slots cover indices 0 to 24. The call sits in the this(...) argument because Java
        // allows no statement before a delegating constructor call, which lets the tree be walked
        // just once.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    // Views are mapped once and handed over to the base binding.
    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must follow SearchFragmentBinding's parameters, not slot order. The four
        // RecyclerViews go in as 16, 21, 24, 20, so swapping any two still compiles but wires each
        // list to the wrong field. A cast that does not match a view's class throws
        // ClassCastException here.
        super(bindingComponent, root,
            (ImageView) bindings[2],
            (ImageView) bindings[12],
            (CardView) bindings[23],
            (CustomInputEditText) bindings[10],
            (ProgressBar) bindings[13],
            (RecyclerView) bindings[16],
            (RecyclerView) bindings[21],
            (RecyclerView) bindings[24],
            (RecyclerView) bindings[20],
            (AppCompatButton) bindings[22],
            (CustomTextView) bindings[19],
            (CustomTextView) bindings[4],
            (CustomTextView) bindings[6],
            (View) bindings[17]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root lets this binding be looked up from the view. invalidateAll follows so
        // the rebind is scheduled only once every field is assigned.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        // Any non-zero flag means pending, including the initial -1 and the 2 written by
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 48 is claimed; every other id returns false so the caller can treat it as not
        // part of this layout.
        if (48 == variableId) {
            // The cast rejects a value of the wrong type.
            AccountRequests requests = (AccountRequests) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }
}
