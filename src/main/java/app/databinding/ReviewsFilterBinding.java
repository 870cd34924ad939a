/*
 * Binds a reviews filter layout and keeps only its root RelativeLayout for the superclass. The
 * static table gives 20 view ids the slots 1 to 20 in a 21-slot array. Only slot 0 is passed on,
 * so the other views are located and then dropped. The binding writes nothing to its views: it
 * accepts one variable id without storing it, and tracks only a dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;

import app.callbacks3.FeedbackPresenter;

public final class ReviewsFilterBinding extends BaseRowBinding {

    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags = -1L;

    public ReviewsFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers slot 0 for the root plus slots 1 to 20 from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21,null,sViewsWithIds));
    }

    private ReviewsFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root
                ,(RelativeLayout)bindings[0]);

        rootLayout.setTag(null);

        // Lets the library find this binding from the root view later.
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean z = false;
        // Only id 55, typed as a FeedbackPresenter, is accepted. A value of another type throws
        // ClassCastException at the cast, null passes, and every other id returns false.
        if (55 == variableId) {
            // the value is only type-checked, not stored
            FeedbackPresenter feedbackPresenter = (FeedbackPresenter) object;
            z = true;
        }
        return z;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header_reviews,1);
        sViewsWithIds.put(R.id.v_line_reviews,2);
        sViewsWithIds.put(R.id.txt_reviews_level,3);
        sViewsWithIds.put(R.id.filer_reviews, 4);
        sViewsWithIds.put(R.id.btn_review_filter_all,5);
        sViewsWithIds.put(R.id.txtAllReview,6);
        sViewsWithIds.put(R.id.txtAllReviewCount, 7);
        sViewsWithIds.put(R.id.toggle_all,8);
        sViewsWithIds.put(R.id.btn_review_filter_frexpert,9);
        sViewsWithIds.put(R.id.txtFrexpretReview,10);
        sViewsWithIds.put(R.id.txtFrexpretReviewCount,11);
        sViewsWithIds.put(R.id.toggle_frexperts,12);
        sViewsWithIds.put(R.id.btn_review_filter_friend,13);
        sViewsWithIds.put(R.id.txtFriendsReview,14);
        sViewsWithIds.put(R.id.txtFriendsReviewCount,15);
        sViewsWithIds.put(R.id.toggle_friends,16);
        sViewsWithIds.put(R.id.movie_recycler_reviews,17);
        sViewsWithIds.put(R.id.noDataLayout,18);
        sViewsWithIds.put(R.id.imgNodata,19);
        sViewsWithIds.put(R.id.btn_view_more_reviews,20);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are ignored.
        return false;
    }
}
