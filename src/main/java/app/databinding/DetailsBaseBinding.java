/*
 * Holds final references to the views of a details-style layout (cover, avatar, scrolling content,
 * rating, several text rows and frames) so code can reach them without view lookups. A concrete
 * subclass finds the views and passes them to the constructor in a fixed parameter order. Each
 * parameter is stored into the field of the same name, and nothing else happens.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.privodor.app.utils.LockableNestedScrollView;

/**
 * Abstract, so it is used only through a subclass that supplies the views. All 29 view fields are
 * final and set once in the constructor.
 */
public abstract class DetailsBaseBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final CardView cardContainer;
    public final FrameLayout frameTop;
    public final FrameLayout frameMiddle;
    public final FrameLayout frameBottom;
    public final CustomCircularImageView avatarImage;
    public final FrameLayout frameShowcase;
    public final ImageView coverImage;
    public final LockableNestedScrollView scrollContent;
    public final ImageView shareIcon;
    public final ImageView menuIcon;
    public final ProgressBar loadingProgress;
    public final CustomTextViewHtml descriptionHtml;
    public final RelativeLayout headerLayout;
    public final RelativeLayout contentLayout;
    public final LinearLayout actionsLayout;
    public final RelativeLayout ratingLayout;
    public final LinearLayout linksLayout;
    public final RelativeLayout footerLayout;
    public final ImageView badgeIcon;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView dateText;
    public final CustomTextView genreText;
    public final CustomTextView castText;
    public final CustomTextView ratingText;
    public final CustomTextView runtimeText;
    public final CustomTextView countText;
    public final CustomTextView statusText;

    /**
     * Parameters are positional and many share a type, so swapping two FrameLayouts or two
     * CustomTextViews still compiles but wires the wrong view to a field. Keep the subclass's
     * argument order matched to this list.
     */
    public DetailsBaseBinding(Object _bindingComponent, View _root, ImageView backImage, CardView cardContainer,
                               FrameLayout frameTop, FrameLayout frameMiddle, FrameLayout frameBottom,
                               CustomCircularImageView avatarImage, FrameLayout frameShowcase, ImageView coverImage,
                               LockableNestedScrollView scrollContent, ImageView shareIcon, ImageView menuIcon,
                               ProgressBar loadingProgress, CustomTextViewHtml descriptionHtml, RelativeLayout headerLayout,
                               RelativeLayout contentLayout, LinearLayout actionsLayout, RelativeLayout ratingLayout,
                               LinearLayout linksLayout, RelativeLayout footerLayout, ImageView badgeIcon,
                               CustomTextView titleText, CustomTextView subtitleText, CustomTextView dateText,
                               CustomTextView genreText, CustomTextView castText, CustomTextView ratingText,
                               CustomTextView runtimeText, CustomTextView countText, CustomTextView statusText) {
        // The third argument, 0, tells ViewDataBinding that this binding tracks no observable
        // local fields. Nothing is checked for null here, so a view the subclass could not find
        // leaves its field null.
        super(_bindingComponent, _root, 0);
        this.backImage = backImage;
        this.cardContainer = cardContainer;
        this.frameTop = frameTop;
        this.frameMiddle = frameMiddle;
        this.frameBottom = frameBottom;
        this.avatarImage = avatarImage;
        this.frameShowcase = frameShowcase;
        this.coverImage = coverImage;
        this.scrollContent = scrollContent;
        this.shareIcon = shareIcon;
        this.menuIcon = menuIcon;
        this.loadingProgress = loadingProgress;
        this.descriptionHtml = descriptionHtml;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.actionsLayout = actionsLayout;
        this.ratingLayout = ratingLayout;
        this.linksLayout = linksLayout;
        this.footerLayout = footerLayout;
        this.badgeIcon = badgeIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.genreText = genreText;
        this.castText = castText;
        this.ratingText = ratingText;
        this.runtimeText = runtimeText;
        this.countText = countText;
        this.statusText = statusText;
    }
}
