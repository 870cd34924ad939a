/*
 * Concrete binding for a movie list item layout. It maps 20 ids but keeps none of the views,
 * passing only the root to the base type. It accepts one presenter variable without storing it.
 * Its dirty flag only tracks whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks3.ActionPresenter;

import com.privodor.app.R;

public final class MovieItemBinding extends PlainViewBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    public MovieItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // 21 slots: the root at index 0 plus the 20 ids in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, null, sViewsWithIds));
    }

    // The layout's views are mapped before the base binding is constructed.
    private MovieItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Only the root reaches the base binding; the other mapped views in bindings are dropped
        // once the root's tag is cleared.
        super(dataBindingComponent, view);
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rl_item, 1);
        sViewsWithIds.put(R.id.img_card, 2);
        sViewsWithIds.put(R.id.movie_img, 3);
        sViewsWithIds.put(R.id.freeTag, 4);
        sViewsWithIds.put(R.id.img_play, 5);
        sViewsWithIds.put(R.id.img_share, 6);
        sViewsWithIds.put(R.id.li_level_Name, 7);
        sViewsWithIds.put(R.id.iv_pin, 8);
        sViewsWithIds.put(R.id.txt_movies_names, 9);
        sViewsWithIds.put(R.id.txt_date, 10);
        sViewsWithIds.put(R.id.glowImageView, 11);
        sViewsWithIds.put(R.id.txt_rat_count, 12);
        sViewsWithIds.put(R.id.rl_movie_type, 13);
        sViewsWithIds.put(R.id.txt_date1, 14);
        sViewsWithIds.put(R.id.img_tomatoes, 15);
        sViewsWithIds.put(R.id.txt_tomatoes, 16);
        sViewsWithIds.put(R.id.btn_watch_trailer, 17);
        sViewsWithIds.put(R.id.txt_trailer_not_available, 18);
        sViewsWithIds.put(R.id.native_tmp_view, 19);
        sViewsWithIds.put(R.id.native_tmp_trailer_view, 20);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses the value 2 rather than FilterBinding2's 1; any nonzero value reads as pending.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 43 is accepted. The cast throws ClassCastException for a value that is
        // not an ActionPresenter, while null passes it. The presenter is not kept anywhere.
        if (43 == variableId) {
            ActionPresenter presenter = (ActionPresenter) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
