package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.privodor.app.R;

import app.callbacks3.ActionPresenter;

public final class OscarItemBinding extends PlainViewBinding  {

    public static final SparseIntArray viewIds =
            new SparseIntArray();

    /**
     * -1L marks everything dirty until K() narrows it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.img_oscar, 1);
        viewIds.put(R.id.txt_oscar_title, 2);
    }

    public OscarItemBinding(b_2 bindingComponent, View root) {
        // 3 slots: the CardView root at 0 plus the two mapped views at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 3, null, viewIds));
    }

    private OscarItemBinding(
            b_2 bindingComponent, View root, Object[] bindings) {
        // Only the root goes to the superclass; slots 1 and 2 are not cast here.
        super(bindingComponent, root);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.K();
    }

    @Override
    public final void F() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean I() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void K() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.O();
    }

    @Override
    public final boolean Q(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 43 is the only accepted variable. It is type-checked, then not kept.
        if (43 == variableId) {
            // the variable is only type-checked, not stored
            ActionPresenter presenter = (ActionPresenter) variable;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

}
