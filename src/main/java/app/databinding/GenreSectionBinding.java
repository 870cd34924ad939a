package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.ActionPresenter;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

/**
 * Binding for a six-slot layout: the root sits in slot 0 and the five ids in sViewsWithIds fill
 * slots 1 to 5.
 */
public final class GenreSectionBinding extends PlainViewBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Values are slot indexes into the bindings array, not view ids; the highest index is 5,
        // one less than the 6 passed to mapBindings.
        SparseIntArray viewIdMap = new SparseIntArray();
        sViewsWithIds = viewIdMap;
        viewIdMap.put(R.id.rl_genre, 1);
        viewIdMap.put(R.id.v_line_tr, 2);
        viewIdMap.put(R.id.txt_trending_level, 3);
        viewIdMap.put(R.id.btn_genre_more, 4);
        viewIdMap.put(R.id.recycler_genre, 5);
    }

    /**
     * Field initializers run after the superclass constructor returns, and the constructor's call
     * to invalidateAll() then replaces -1 with 2, so a finished instance starts at 2.
     */
    public long dirtyFlags = -1L;

    public GenreSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 covers slots 0 to 5; a new id at index 6 would need 7 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private GenreSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ImageView btnGenreMore = (ImageView) bindings[4];
        RecyclerView recyclerGenre = (RecyclerView) bindings[5];
        RelativeLayout rlGenre = (RelativeLayout) bindings[1];
        CustomTextView txtTrendingLevel = (CustomTextView) bindings[3];
        ImageView vLineTr = (ImageView) bindings[2];
        RelativeLayout rlFavouritesLayout = (RelativeLayout) bindings[0];
        rlFavouritesLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag bit is set; executeBindings() is the only method here that clears them all.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flags are written under the lock before requestRebind() runs, so hasPendingBindings() already returns true by
        // then.
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 43 is accepted and any other id returns false. A non-null value of another type
        // throws ClassCastException; null passes the cast.
        if (43 == variableId) {
            // Only the variable's type is checked; its value is not kept.
            ActionPresenter actionPresenter = (ActionPresenter) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
