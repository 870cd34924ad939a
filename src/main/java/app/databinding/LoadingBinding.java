/*
 * Holds typed references to the views of a list screen with a shimmer placeholder: a container, an
 * icon, an animated count text, a message text, an action button, the item list and the
 * ShimmerFrameLayout. A subclass supplies each view through the constructor, and the final fields
 * keep those references for the binding's life. No nested bindings are held, so the observable
 * field count given to the base binding is zero.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privodor.app.ui.activity.common.CountAnimationTextView;
import com.privodor.app.ui.custview.CustomTextView;

public abstract class LoadingBinding extends ViewDataBinding {


    // ── Container ─────────────────────────────────────────────────────────────
    public final LinearLayout container;

    // ── Icon image ────────────────────────────────────────────────────────────
    public final ImageView iconImage;

    // ── Count text ────────────────────────────────────────────────────────────
    public final CountAnimationTextView countText;

    // ── Message text ──────────────────────────────────────────────────────────
    public final CustomTextView messageText;

    // ── Action button ─────────────────────────────────────────────────────────
    public final AppCompatButton actionButton;

    // ── RecyclerView ──────────────────────────────────────────────────────────
    public final RecyclerView itemList;

    // ── Shimmer ───────────────────────────────────────────────────────────────
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Arguments arrive in a different order from the field declarations: icon, count, container,
     * list, shimmer, button, then message. Each is stored in the field of the same name, so
     * callers must match this list rather than the fields above.
     */
    public LoadingBinding(
            Object bindingComponent,
            View root,
            ImageView iconImage,
            CountAnimationTextView countText,
            LinearLayout container,
            RecyclerView itemList,
            ShimmerFrameLayout shimmerLayout,
            AppCompatButton actionButton,
            CustomTextView messageText) {
        super(bindingComponent, root, 0);

        this.iconImage = iconImage;
        this.countText = countText;
        this.container = container;
        this.itemList = itemList;
        this.shimmerLayout = shimmerLayout;
        this.actionButton = actionButton;
        this.messageText = messageText;
    }
}
