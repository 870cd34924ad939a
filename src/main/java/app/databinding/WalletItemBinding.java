/*
 * Binds a wallet item card held in four slots: the root CardView at slot 0, found by its tag, and
 * three views found by id at slots 1 to 3. Only the image at slot 1 goes to the superclass. The
 * binding holds no variables, so executeBindings just clears the dirty flag that invalidateAll
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;

public final class WalletItemBinding extends ItemBinding {
    public long dirtyFlags;

    public WalletItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus the three ids in viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private WalletItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 1 is the view with id img_poster and must be an ImageView, or the cast throws
        // ClassCastException.
        super(bindingComponent, view, (android.widget.ImageView) objArr[1]);
        // -1 until invalidateAll sets it to 1.
        this.dirtyFlags = -1;
        TextView titlesCount = (TextView) objArr[3];
        TextView walletName = (TextView) objArr[2];
        ((CardView) objArr[0]).setTag(null);
        // The root's mapping tag is cleared first; this binding is then attached to the root view
        // under the dataBinding key.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public static final SparseIntArray viewIds;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction until executeBindings sets the flag to zero.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Any variable id is reported as handled, and nothing is stored.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = viewIds = new SparseIntArray();
        sparseIntArray.put(com.privodor.app.R.id.img_poster, 1);
        sparseIntArray.put(com.privodor.app.R.id.walletNameTxt, 2);
        sparseIntArray.put(com.privodor.app.R.id.titles_count, 3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change to an observed field asks for a rebind.
        return false;
    }
}
