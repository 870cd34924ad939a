/*
 * Holds typed references to the views of a title detail screen: hero images, action and share
 * icons, cast avatars and rows, tag rows, labels, RecyclerViews for cast, similar titles, episodes
 * and reviews, two ad banners, tabs, a shimmer placeholder and ten nested bindings for included
 * sections. A subclass passes each view into one long constructor, which copies every argument
 * unchanged into the same-named final field. Many arguments share a type, so their position in the
 * parameter list is the only thing tying each one to its view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public abstract class MovieDetailBinding3 extends ViewDataBinding {

    /**
     * The two non-final fields below are never set by the constructor, so they hold null until
     * some caller assigns them; check for null before use.
     */
    public final ShimmerFrameLayout shimmerLayout;
    /** The package text of the where-to-watch section (no binding slot: looked up by id). */
    public TextView tvPackage;
    /** The logos of the title's first two platforms under "where to watch" (looked up by id). */
    public OttLayoutBinding ottLayout;
    public final ImageView backdropImage;
    public final CardView actionCard;
    /**
     * actionRow, watchRow and downloadRow are LinearLayout arguments placed around shareContainer:
     * actionRow comes before it, watchRow and downloadRow after it.
     */
    public final LinearLayout actionRow;
    public final LinearLayout watchRow;
    public final LinearLayout downloadRow;

    // ── Nested includes ───────────────────────────────────────────────────────
    public final HtmlTextBinding2 ratingSection;

    /**
     * photoSection, gallerySection, trailerSection, seasonSection and infoSection share the
     * ContentBaseBinding type, so only the constructor's argument order decides which included
     * layout each one holds; a swap would still compile.
     */
    public final ContentBaseBinding photoSection;
    public final RecyclerListBinding2 bannerSection;
    /**
     * reviewSection and ratingSection are both HtmlTextBinding2, so the same ordering rule applies
     * to them.
     */
    public final HtmlTextBinding2 reviewSection;
    public final ContentBaseBinding gallerySection;
    public final ProfileBinding2 extraSection;
    public final ContentBaseBinding trailerSection;
    public final ContentBaseBinding seasonSection;
    public final ContentBaseBinding infoSection;

    /**
     * The menu, search, close and more icons are all ImageView and arrive consecutively, right
     * after coordinator in the constructor.
     */
    public final RelativeLayout heroContainer;
    public final ImageView menuIcon;
    public final ImageView searchIcon;
    public final ImageView closeIcon;
    public final ImageView moreIcon;
    public final ProgressBar loadingBar;
    public final CustomTextView tabTitle;

    /**
     * seasonText and seasonContainer arrive right after reviewList, text first, followed by
     * seasonSection.
     */
    public final RelativeLayout seasonContainer;
    public final CustomTextView seasonText;

    /**
     * infoContainer and descriptionText, a CustomTextViewHtml, come right after heroContainer in
     * the parameter list.
     */
    public final RelativeLayout infoContainer;
    public final CustomTextViewHtml descriptionText;
    public final LinearLayout castRow;
    public final RelativeLayout shareContainer;
    public final CustomTextView titleText;
    /**
     * divider1 to divider4 are plain Views that are wired purely by their position in the
     * parameter list.
     */
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final CustomTextView durationText;
    /**
     * actionIcon, shareIcon, likeIcon and bookmarkIcon arrive in that order, immediately after
     * durationText.
     */
    public final ImageView actionIcon;
    public final ImageView shareIcon;
    public final ImageView likeIcon;
    public final ImageView bookmarkIcon;

    /**
     * The three avatars and nine cast items are numbered by parameter position; castItem1 to
     * castItem9 are consecutive LinearLayout arguments, so the caller's order is the only thing
     * that ties each one to its view.
     */
    public final CustomCircularImageView castAvatar1;
    public final CustomCircularImageView castAvatar2;
    public final CustomCircularImageView castAvatar3;
    public final LinearLayout castItem1;
    public final LinearLayout castItem2;
    public final LinearLayout castItem3;
    public final LinearLayout castItem4;
    public final LinearLayout castItem5;
    public final LinearLayout castItem6;
    public final LinearLayout castItem7;
    public final LinearLayout castItem8;
    public final LinearLayout castItem9;

    public final RelativeLayout ratingContainer;

    public final LinearLayout tagContainer;
    /**
     * Two Google Mobile Ads AdView instances, top first then bottom, both passed after
     * genreContainer.
     */
    public final AdView topAdView;
    public final AdView bottomAdView;

    public final View footerDivider;
    public final CoordinatorLayout coordinator;
    public final TabLayout tabs;
    /**
     * tagRow1 to tagRow3 follow tagContainer in the constructor and are told apart only by
     * position.
     */
    public final RelativeLayout tagRow1;
    public final RelativeLayout tagRow2;
    public final RelativeLayout tagRow3;
    public final NestedScrollView contentScroll;
    public final LinearLayout tabContainer;
    /**
     * ratingLabel through creditLabel are CustomTextView labels passed in two runs: rating, genre
     * and year before overviewText, then cast, review, similar, episode, gallery, photo and credit
     * after it.
     */
    public final CustomTextView ratingLabel;
    public final CustomTextView genreLabel;
    public final CustomTextView yearLabel;
    public final TextView overviewText;
    /**
     * The four RecyclerViews arrive together in the order cast, similar, episode, review, even
     * though they are declared apart here.
     */
    public final RecyclerView similarList;
    public final LinearLayout genreContainer;
    public final RecyclerView castList;
    public final LinearLayout reviewContainer;
    public final RelativeLayout trailerContainer;
    public final ReviewShareImageBinding creditSection;
    public final CustomTextView castLabel;
    public final CustomTextView reviewLabel;
    public final CustomTextView similarLabel;
    public final CustomTextView episodeLabel;
    public final CustomTextView galleryLabel;
    public final CustomTextView photoLabel;
    public final CustomTextView creditLabel;
    public final RecyclerView episodeList;
    public final RecyclerView reviewList;
    public final LinearLayout episodeContainer;

    public final ImageView posterImage;

    /**
     * Every parameter is copied unchanged into the field of the same name; parameter order differs
     * from declaration order throughout, so match arguments to this list rather than to the fields
     * above.
     */
    public MovieDetailBinding3(
            Object component, View root,
            ImageView posterImage, ImageView backdropImage,
            RelativeLayout heroContainer,
            RelativeLayout infoContainer,
            CustomTextViewHtml descriptionText,
            LinearLayout castRow,
            CardView actionCard, LinearLayout actionRow,
            RelativeLayout shareContainer,
            LinearLayout watchRow, LinearLayout downloadRow,
            CustomTextView titleText,
            View divider1, View divider2, View divider3, View divider4,
            CustomTextView durationText,
            ImageView actionIcon, ImageView shareIcon, ImageView likeIcon, ImageView bookmarkIcon,
            CustomCircularImageView castAvatar1, CustomCircularImageView castAvatar2,
            CustomCircularImageView castAvatar3,
            LinearLayout castItem1, LinearLayout castItem2, LinearLayout castItem3,
            LinearLayout castItem4, LinearLayout castItem5, LinearLayout castItem6,
            LinearLayout castItem7, LinearLayout castItem8, LinearLayout castItem9, LinearLayout genreContainer,
            AdView topAdView, AdView bottomAdView,
            RelativeLayout ratingContainer,
            HtmlTextBinding2 ratingSection,
            CoordinatorLayout coordinator, ImageView menuIcon, ImageView searchIcon, ImageView closeIcon, ImageView moreIcon,
            ProgressBar loadingBar,
            HtmlTextBinding2 reviewSection,
            LinearLayout reviewContainer, LinearLayout episodeContainer,
            RecyclerView castList, RecyclerView similarList, RecyclerView episodeList, RecyclerView reviewList, CustomTextView seasonText, RelativeLayout seasonContainer,
            ContentBaseBinding seasonSection, RelativeLayout trailerContainer,

            ContentBaseBinding trailerSection, ContentBaseBinding gallerySection,
            ContentBaseBinding photoSection, RecyclerListBinding2 bannerSection,
            ContentBaseBinding infoSection, LinearLayout tagContainer, RelativeLayout tagRow1, RelativeLayout tagRow2,
            RelativeLayout tagRow3, NestedScrollView contentScroll,
            ProfileBinding2 extraSection, ReviewShareImageBinding creditSection, ShimmerFrameLayout shimmerLayout, TabLayout tabs, CustomTextView tabTitle,
            LinearLayout tabContainer,
            CustomTextView ratingLabel, CustomTextView genreLabel, CustomTextView yearLabel,
            TextView overviewText,
            CustomTextView castLabel, CustomTextView reviewLabel, CustomTextView similarLabel,
            CustomTextView episodeLabel, CustomTextView galleryLabel, CustomTextView photoLabel, CustomTextView creditLabel,
            View footerDivider
    ) {
        // Ten is the observable field count given to the base binding, equal to the ten nested
        // binding fields set here: ratingSection, reviewSection, the five ContentBaseBinding
        // sections, bannerSection, extraSection and creditSection.
        super(component, root, 10);
        // Assignments run in parameter order; each final field must be assigned exactly once in
        // this constructor, or the class will not compile.
        this.posterImage = posterImage;
        this.backdropImage = backdropImage;
        this.heroContainer = heroContainer;
        this.infoContainer = infoContainer;
        this.descriptionText = descriptionText;
        this.castRow = castRow;
        this.actionCard = actionCard;
        this.actionRow = actionRow;
        this.shareContainer = shareContainer;
        this.watchRow = watchRow;
        this.downloadRow = downloadRow;
        this.titleText = titleText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.durationText = durationText;
        this.actionIcon = actionIcon;
        this.shareIcon = shareIcon;
        this.likeIcon = likeIcon;
        this.bookmarkIcon = bookmarkIcon;
        this.castAvatar1 = castAvatar1;
        this.castAvatar2 = castAvatar2;
        this.castAvatar3 = castAvatar3;
        this.castItem1 = castItem1;
        this.castItem2 = castItem2;
        this.castItem3 = castItem3;
        this.castItem4 = castItem4;
        this.castItem5 = castItem5;
        this.castItem6 = castItem6;
        this.castItem7 = castItem7;
        this.castItem8 = castItem8;
        this.castItem9 = castItem9;
        this.genreContainer = genreContainer;
        this.topAdView = topAdView;
        this.bottomAdView = bottomAdView;
        this.ratingContainer = ratingContainer;
        this.ratingSection = ratingSection;
        this.coordinator = coordinator;
        this.menuIcon = menuIcon;
        this.searchIcon = searchIcon;
        this.closeIcon = closeIcon;
        this.moreIcon = moreIcon;
        this.loadingBar = loadingBar;
        this.reviewSection = reviewSection;
        this.reviewContainer = reviewContainer;
        this.episodeContainer = episodeContainer;
        this.castList = castList;
        this.similarList = similarList;
        this.episodeList = episodeList;
        this.reviewList = reviewList;
        this.seasonText = seasonText;
        this.seasonContainer = seasonContainer;
        this.seasonSection = seasonSection;
        this.trailerContainer = trailerContainer;

        // From here on, the nested section bindings are assigned in the same order they take after
        // trailerContainer in the parameter list.
        this.trailerSection = trailerSection;
        this.gallerySection = gallerySection;
        this.photoSection = photoSection;
        this.bannerSection = bannerSection;
        this.infoSection = infoSection;
        this.tagContainer = tagContainer;
        this.tagRow1 = tagRow1;
        this.tagRow2 = tagRow2;
        this.tagRow3 = tagRow3;
        this.contentScroll = contentScroll;
        this.extraSection = extraSection;
        this.creditSection = creditSection;
        // shimmerLayout, tabs and tabTitle come from the tail of the parameter list, after
        // creditSection.
        this.shimmerLayout = shimmerLayout;
        this.tabs = tabs;
        this.tabTitle = tabTitle;
        this.tabContainer = tabContainer;
        this.ratingLabel = ratingLabel;
        this.genreLabel = genreLabel;
        this.yearLabel = yearLabel;
        this.overviewText = overviewText;
        this.castLabel = castLabel;
        this.reviewLabel = reviewLabel;
        this.similarLabel = similarLabel;
        this.episodeLabel = episodeLabel;
        this.galleryLabel = galleryLabel;
        this.photoLabel = photoLabel;
        this.creditLabel = creditLabel;
        this.footerDivider = footerDivider;

    }

}
