/*
 * Binds a list item layout that holds a card with a native ad template, and passes the ad card,
 * the free tag and the root RelativeLayout to SectionBinding. mapBindings fills a 7-slot array
 * whose slot 0 is the root, and the private constructor casts the slots into place. dirtyFlags
 * tracks whether a rebind is pending between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks3.ActionPresenter;
import com.privodor.app.R;
import com.privodor.app.utils.ads.native_ads.TemplateView;

public final class NativeAdItemBinding extends SectionBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.rl_item, 1);
        viewsWithIds.put(R.id.trailer_image, 2);
        viewsWithIds.put(R.id.trailer_image_rec, 3);
        viewsWithIds.put(R.id.freeTag, 4);
        viewsWithIds.put(R.id.ad_card, 5);
        viewsWithIds.put(R.id.native_banner_ad_view, 6);
    }
    public NativeAdItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at slot 0 and the six ids registered above at slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private NativeAdItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (CardView) objects[5], (ImageView) objects[4], (RelativeLayout) objects[0]);
        this.dirtyFlags = -1L;
        // Views the base binding does not keep; only cast to check the inflated layout.
        TemplateView nativeBannerAdView = (TemplateView) objects[6];
        RelativeLayout rlItem = (RelativeLayout) objects[1];
        ImageView trailerImage = (ImageView) objects[2];
        ImageView trailerImageRec = (ImageView) objects[3];
        ((RelativeLayout) this.thirdView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z;
        // Returns true only for variable id 43, after a cast that throws ClassCastException if the
        // value is neither null nor an ActionPresenter.
        if (43 == variableId) {
            ActionPresenter actionPresenter = (ActionPresenter) variable;
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The rebind is requested only after the lock is released, so the flag is already set when
        // the scheduled pass runs.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
