/*
 * Binds a web-page screen with a toolbar to the views declared by WebDetailBinding: the
 * constructor maps the tree into 18 slots, passes ten of them up, tags the root and marks itself
 * dirty. executeBindings only clears the dirty mask, and setVariable accepts only variable id 15
 * with an ObjectPresenter value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks3.ObjectPresenter;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class WebViewBinding2
        extends WebDetailBinding {
    /**
     * Maps 17 ids to slots 1–17, with slot 0 as the root. Ids such as rl_tabs (1), logo (2) and
     * the two count labels (9, 13) are found but not passed on.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.rl_tabs, 1);
        viewIndexes.put(R.id.logo, 2);
        viewIndexes.put(R.id.back, 3);
        viewIndexes.put(R.id.txt_toolbar_name, 4);
        viewIndexes.put(R.id.rl_noti, 5);
        viewIndexes.put(R.id.notification, 6);
        viewIndexes.put(R.id.notificationImageView, 7);
        viewIndexes.put(R.id.notificationDotIndicator, 8);
        viewIndexes.put(R.id.notification_count, 9);
        viewIndexes.put(R.id.chat, 10);
        viewIndexes.put(R.id.img_chat, 11);
        viewIndexes.put(R.id.chatDotIndicator, 12);
        viewIndexes.put(R.id.chat_count, 13);
        viewIndexes.put(R.id.profile, 14);
        viewIndexes.put(R.id.rl_cancel, 15);
        viewIndexes.put(R.id.btn_cancel, 16);
        viewIndexes.put(R.id.web_view, 17);
    }

    public long dirtyFlags = -1L;

    public WebViewBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, null, viewIndexes));
    }

    private WebViewBinding2(DataBindingComponent component, View view, Object[] objects) {
        // The order follows the WebDetailBinding constructor: back (3), cancel button (16), chat
        // layout (10), chat dot (12), notification layout (6), notification dot (8), notification
        // image (7), profile (14), toolbar title (4) and the WebView (17).
        super(component, view, (ImageView) objects[3], (ImageView) objects[16], (RelativeLayout) objects[10], (ImageView) objects[12], (RelativeLayout) objects[6], (ImageView) objects[8], (ImageView) objects[7], (ImageView) objects[14], (CustomTextView) objects[4], (WebView) objects[17]);
        ((RelativeLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is nonzero, so hasPendingBindings stays true until the scheduled
            // executeBindings resets it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        boolean success;
        // Other ids return false. A non-null value of another type throws ClassCastException.
        if (15 == variableId) {
            // The cast only checks the value's type; it is not stored.
            ObjectPresenter presenter = (ObjectPresenter) variableValue;
            success = true;
        } else {
            success = false;
        }
        return success;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
