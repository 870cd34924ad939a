/*
 * Binds a toolbar layout that holds a language list to the three views its superclass keeps. A
 * 13-slot array is filled from the static id table, with slot 0 holding the root RelativeLayout.
 * The binding accepts one variable id without storing its value. Its only state is a dirty flag:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomButtonView;

import app.presenter.MediaPresenter;

public final class LanguageToolbarBinding extends ButtonListBinding {

    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags = -1L;

    public LanguageToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one past the highest slot in the table, 12, which holds btn_change.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13,null,sViewsWithIds));
    }

    protected LanguageToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,@NonNull Object[] bindings) {
        // Slots 3, 12 and 11 come from the table (back, btn_change and recycler_lang); the other
        // mapped views are located but not kept.
        super(bindingComponent, root
                ,(ImageView) bindings[3],
                (CustomButtonView) bindings[12],
                (RecyclerView) bindings[11]);

        ((RelativeLayout) bindings[0]).setTag(null);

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
            // Any non-zero value makes hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean z = false;
        // Only id 1 is accepted and returns true; any other id returns false, which tells the
        // caller the variable is unknown here. A value of another type makes the cast throw
        // ClassCastException, while null passes the cast.
        if (1 == variableId) {
            // the value is only type-checked, not stored
            MediaPresenter homeFragment = (MediaPresenter) object;
            z = true;
        }
        return z;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar,1);
        sViewsWithIds.put(R.id.logo,2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.user_pic, 4);
        sViewsWithIds.put(R.id.txt_toolbar_name, 5);
        sViewsWithIds.put(R.id.profile, 6);
        sViewsWithIds.put(R.id.notification, 7);
        sViewsWithIds.put(R.id.notification_count, 8);
        sViewsWithIds.put(R.id.share, 9);
        sViewsWithIds.put(R.id.settings, 10);
        sViewsWithIds.put(R.id.recycler_lang, 11);
        sViewsWithIds.put(R.id.btn_change,12);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
