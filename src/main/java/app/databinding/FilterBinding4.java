/*
 * Binds a filter screen layout to HeaderBaseBinding. mapBindings fills 35 slots: slot 0 is the
 * root LinearLayout passed to the base, and slots 1 to 34 hold ns_filter, then six groups of
 * container, card, label, arrow and list, then rl_bottom, btn_view_result and h1. None of the
 * views is bound to data. The constructor resolves the views, tags the root with this binding and
 * calls invalidateAll, and executeBindings then only clears the dirty word. Variable id 24 is the
 * only one accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.EmptyPresenter;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class FilterBinding4 extends HeaderBaseBinding {

    /**
     * A nonzero value means work is pending; invalidateAll sets it and executeBindings sets it
     * back to zero.
     */
    public long dirtyFlags = -1L;
    /**
     * Each group takes five consecutive slots in the same order, e.g. the genre group holds slots
     * 12 to 16 with its list at 16. Adding a view means keeping these slots and the 35 passed to
     * mapBindings in step.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ns_filter, 1);
        viewIds.put(R.id.rl_content, 2);
        viewIds.put(R.id.card_content, 3);
        viewIds.put(R.id.txt_content_type, 4);
        viewIds.put(R.id.btn_content_arrow, 5);
        viewIds.put(R.id.recycler_content_type, 6);
        viewIds.put(R.id.rl_service, 7);
        viewIds.put(R.id.card_service, 8);
        viewIds.put(R.id.txt_service, 9);
        viewIds.put(R.id.btn_service_arrow, 10);
        viewIds.put(R.id.recycler_service, 11);
        viewIds.put(R.id.rl_genre, 12);
        viewIds.put(R.id.card_genre, 13);
        viewIds.put(R.id.txt_genre, 14);
        viewIds.put(R.id.btn_genre_arrow, 15);
        viewIds.put(R.id.recycler_genre, 16);
        viewIds.put(R.id.rl_year, 17);
        viewIds.put(R.id.card_year, 18);
        viewIds.put(R.id.txt_year, 19);
        viewIds.put(R.id.btn_year_arrow, 20);
        viewIds.put(R.id.recycler_year, 21);
        viewIds.put(R.id.rl_lang, 22);
        viewIds.put(R.id.card_languge, 23);
        viewIds.put(R.id.txt_lang, 24);
        viewIds.put(R.id.btn_language_arrow, 25);
        viewIds.put(R.id.recycler_lang, 26);
        viewIds.put(R.id.rl_runtime, 27);
        viewIds.put(R.id.card_runtime, 28);
        viewIds.put(R.id.txt_runtime, 29);
        viewIds.put(R.id.btn_runtime_arrow, 30);
        viewIds.put(R.id.recycler_runtime, 31);
        viewIds.put(R.id.rl_bottom, 32);
        viewIds.put(R.id.btn_view_result, 33);
        viewIds.put(R.id.h1, 34);
    }
    public FilterBinding4(DataBindingComponent bindingComponent, View root) {
        // 35 is one more than the highest slot in viewIds, so every id, up to h1 at 34, has a
        // place in the returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35,null, viewIds));
    }

    private FilterBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        LinearLayout layoutRoot = (LinearLayout) bindings[0];
        // These casts must match the view types in the layout; a wrong type throws
        // ClassCastException here, while the binding is being built.
        ImageView btnContentArrow = (ImageView) bindings[5];
        ImageView btnGenreArrow = (ImageView) bindings[15];
        ImageView btnLanguageArrow = (ImageView) bindings[25];
        ImageView btnRuntimeArrow = (ImageView) bindings[30];
        ImageView btnServiceArrow = (ImageView) bindings[10];
        RelativeLayout btnViewResult = (RelativeLayout) bindings[33];
        ImageView btnYearArrow = (ImageView) bindings[20];
        CardView cardContent = (CardView) bindings[3];
        CardView cardGenre = (CardView) bindings[13];
        CardView cardLanguge = (CardView) bindings[23];
        CardView cardRuntime = (CardView) bindings[28];
        CardView cardService = (CardView) bindings[8];
        CardView cardYear = (CardView) bindings[18];
        CustomTextView h1 = (CustomTextView) bindings[34];
        NestedScrollView nsFilter = (NestedScrollView) bindings[1];
        RecyclerView recyclerContentType = (RecyclerView) bindings[6];
        RecyclerView recyclerGenre = (RecyclerView) bindings[16];
        RecyclerView recyclerLang = (RecyclerView) bindings[26];
        RecyclerView recyclerRuntime = (RecyclerView) bindings[31];
        RecyclerView recyclerService = (RecyclerView) bindings[11];
        RecyclerView recyclerYear = (RecyclerView) bindings[21];
        RelativeLayout rlBottom = (RelativeLayout) bindings[32];
        RelativeLayout rlContent = (RelativeLayout) bindings[2];
        RelativeLayout rlGenre = (RelativeLayout) bindings[12];
        RelativeLayout rlLang = (RelativeLayout) bindings[22];
        RelativeLayout rlRuntime = (RelativeLayout) bindings[27];
        RelativeLayout rlService = (RelativeLayout) bindings[7];
        RelativeLayout rlYear = (RelativeLayout) bindings[17];
        CustomTextView txtContentType = (CustomTextView) bindings[4];
        CustomTextView txtGenre = (CustomTextView) bindings[14];
        CustomTextView txtLang = (CustomTextView) bindings[24];
        CustomTextView txtRuntime = (CustomTextView) bindings[29];
        CustomTextView txtService = (CustomTextView) bindings[9];
        CustomTextView txtYear = (CustomTextView) bindings[19];
        // Only the root reaches the base class, as rootLayout.
        // Clears the root's tag once mapBindings has read it.
        this.layoutRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules a rebind, so the first pass runs executeBindings.
        this.invalidateAll();
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll and hasPendingBindings use, so none
            // of the three sees a half-updated flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Trace: the constructor sets 2, a rebind runs executeBindings and sets 0, and
            // hasPendingBindings then returns false until the next invalidateAll.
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
        // Any other id leaves variableSet false, telling the caller that this layout has no such
        // variable. A non-null value of the wrong type for id 24 throws ClassCastException.
        if (24 == variableId) {
            // the variable is only type-checked, nothing is bound to it
            EmptyPresenter emptyPresenter = (EmptyPresenter) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }
}
