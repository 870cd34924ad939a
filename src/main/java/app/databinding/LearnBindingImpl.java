/*
 * Binds a learn screen that holds a web view. The public constructor maps the inflated tree into a
 * 19-slot array using sViewsWithIds. The private constructor hands chosen slots to
 * WebContentBinding, tags the root and calls invalidateAll, which leaves a non-zero dirty flag and
 * schedules a rebind. executeBindings only clears that flag and sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.gms.ads.AdView;
import app.callbacks3.SessionLoader;

public final class LearnBindingImpl extends WebContentBinding  {
    /**
     * Maps each view's resource id to its slot in the bindings array, with slot 0 left to the
     * root; for example, R.id.web_view lands in slot 18 and is later cast to WebView.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set (-1L), so pending bindings read as true even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.txt_toolbar_name, 4);
        sViewsWithIds.put(R.id.user_pic, 5);
        sViewsWithIds.put(R.id.profile, 6);
        sViewsWithIds.put(R.id.notification, 7);
        sViewsWithIds.put(R.id.notification_count, 8);
        sViewsWithIds.put(R.id.share, 9);
        sViewsWithIds.put(R.id.settings, 10);
        sViewsWithIds.put(R.id.ll_tabs, 11);
        sViewsWithIds.put(R.id.tab_earn, 12);
        sViewsWithIds.put(R.id.txt_earn, 13);
        sViewsWithIds.put(R.id.tab_redeem, 14);
        sViewsWithIds.put(R.id.txt_redeem, 15);
        sViewsWithIds.put(R.id.learn_top_ad, 16);
        sViewsWithIds.put(R.id.rv_items, 17);
        sViewsWithIds.put(R.id.web_view, 18);
    }
    public LearnBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings has to run inside the this(...) argument because Java allows no statement
        // before a delegating constructor call. 19 is the slot count, one past the highest index,
        // 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    // Views are mapped once and handed over to the base binding.
    private LearnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the WebContentBinding parameter order; for example, slot 3
        // (R.id.back) goes first as the ImageView.
        super(bindingComponent, root,
            (ImageView) bindings[3],
            (AdView) bindings[16],
            (RecyclerView) bindings[17],
            (RelativeLayout) bindings[12],
            (RelativeLayout) bindings[14],
            (CustomTextView) bindings[13],
            (CustomTextView) bindings[15],
            (WebView) bindings[18]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets it be found again from the view. invalidateAll
        // comes last so the first rebind is scheduled only after every field is set.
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
        // Only id 45 is claimed; any other id returns false, so the caller can treat it as unknown
        // to this layout.
        if (45 == variableId) {
            // The cast rejects a value of the wrong type.
            SessionLoader loader = (SessionLoader) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }
}
