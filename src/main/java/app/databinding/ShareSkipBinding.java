package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;

/**
 * Binds a card layout with a title and two buttons, share at index 3 and skip at index 4.
 */
public final class ShareSkipBinding extends ButtonBarBinding  {

    // breaks down views into an index
    public static final android.util.SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.cv_line, 1);
        viewIdIndexes.put(R.id.txt_title, 2);
        viewIdIndexes.put(R.id.btn_share, 3);
        viewIdIndexes.put(R.id.btn_skip, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports a rebind as pending until the first executeBindings().
     */
    public long pendingUpdates = -1L;

    public ShareSkipBinding(
            @androidx.annotation.NonNull final DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull final View view) {
        // 5 is the highest index (4) plus one; adding a view with index 5 needs this size raised
        // to 6.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndexes));
    }
    private ShareSkipBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // Argument order follows ButtonBarBinding's constructor. Both buttons have the same type,
        // so swapping 3 and 4 would still compile but bind the wrong button.
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        );
        // views without a field are only checked for their type
        CardView cvLine = (CardView) bindings[1];
        TextView txtTitle = (TextView) bindings[2];
        this.buttonContainer.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // runs the pending bindings
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.pendingUpdates = 0L;
        }
    }

    // tells whether a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return this.pendingUpdates != 0;
        }
    }

    // marks all bindings dirty and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists, because setVariable never sets any.
                this.pendingUpdates = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
