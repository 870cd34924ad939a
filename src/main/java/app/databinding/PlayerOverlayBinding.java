/*
 * Exposes fifteen views of a player overlay, four images, a frame, three text labels, two dividers
 * and five action views, as final fields set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomTextView;

public abstract class PlayerOverlayBinding extends ViewDataBinding {
    public final ImageView icon;
    public final ImageView thumbnail;
    public final ImageView badge;
    public final ImageView avatar;
    public final FrameLayout frame;
    public final CustomTextView title;
    public final CustomTextView subtitle;
    public final CustomTextView info;
    /**
     * The divider and action fields are typed as plain View, so callers must cast before using any
     * method of a more specific type.
     */
    public final View topDivider;
    public final View bottomDivider;
    public final View shareView;
    public final View likeView;
    public final View commentView;
    public final View watchlistView;
    public final View optionsView;

    /**
     * Arguments are stored in declaration order; a subclass that swaps two View-typed arguments
     * gets no type error, since any view fits them.
     */
    public PlayerOverlayBinding(Object _bindingComponent, View _root, ImageView icon, ImageView thumbnail, ImageView badge, ImageView avatar, FrameLayout frame, CustomTextView title, CustomTextView subtitle, CustomTextView info, View topDivider, View bottomDivider, View shareView, View likeView, View commentView, View watchlistView, View optionsView) {
        // Passing 0 reserves no observed-field slots.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.avatar = avatar;
        this.frame = frame;
        this.title = title;
        this.subtitle = subtitle;
        this.info = info;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.shareView = shareView;
        this.likeView = likeView;
        this.commentView = commentView;
        this.watchlistView = watchlistView;
        this.optionsView = optionsView;
    }
}
