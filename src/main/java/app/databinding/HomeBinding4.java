/*
 * Holds typed references to a screen's views: four tab containers with their label texts, a
 * profile image and its container, a swipe-to-refresh layout, a horizontal scroll view and six
 * nested bindings for included sections. A subclass passes every view into the constructor, which
 * stores each in a final field, so the references stay fixed for the binding's life. Several
 * parameters land in fields with different names, so callers must follow the parameter list, not
 * the field names.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privodor.app.ui.custview.CustomTextView;

public abstract class HomeBinding4 extends ViewDataBinding {

    public final RelativeLayout tabAll;
    public final DetailScreenBinding bannerSection;
    public final com.privodor.app.ui.custview.CustomTextView tabAllText;
    public final RelativeLayout tabCinescore;
    public final DetailBaseBinding2 trailerSection;
    public final com.privodor.app.ui.custview.CustomTextView tabCinescoreText;
    public final com.privodor.app.ui.custview.CustomTextView tabReviewsText;
    public final com.privodor.app.ui.custview.CustomTextView tabConnectText;
    public final RelativeLayout tabReviews;
    public final TileListBinding2 castSection;
    public final RelativeLayout tabConnect;
    public final SingleLinearLayoutBinding reviewSection;
    public final SwipeRefreshLayout swipeRefresh;
    public final HorizontalScrollView scrollView;
    public final ToolbarLayoutBinding similarSection;
    public final ImageView profileImage;
    public final RelativeLayout profileContainer;

    public final ReviewShareImageBinding headerSection;

    /**
     * Parameter-to-field mapping: bannerContainer becomes tabAll, trailerContainer becomes
     * tabCinescore, castContainer becomes tabReviews and reviewContainer becomes tabConnect;
     * titleText, subtitleText, ratingText and yearText become tabAllText, tabCinescoreText,
     * tabReviewsText and tabConnectText.
     */
    public HomeBinding4(Object component, View root,
                        ImageView profileImage,
                        RelativeLayout profileContainer,
                        ReviewShareImageBinding headerSection,
                        RelativeLayout bannerContainer,
                        DetailScreenBinding bannerSection,
                        RelativeLayout trailerContainer,
                        DetailBaseBinding2 trailerSection,
                        TileListBinding2 castSection,
                        RelativeLayout castContainer,
                        RelativeLayout reviewContainer,
                        SingleLinearLayoutBinding reviewSection,
                        SwipeRefreshLayout swipeRefresh,
                        HorizontalScrollView scrollView,
                        ToolbarLayoutBinding similarSection,
                        CustomTextView titleText,
                        CustomTextView subtitleText,
                        CustomTextView ratingText,
                        CustomTextView yearText
    ) {
        // Six is passed as the base binding's observable field count, which matches the six nested
        // bindings held here.
        super(component, root, 6);
        this.profileImage = profileImage;
        this.profileContainer = profileContainer;
        this.headerSection = headerSection;
        // tabAll and the other three tab containers share the RelativeLayout type, so a swapped
        // argument still compiles and silently wires the wrong view.
        this.tabAll = bannerContainer;
        this.bannerSection = bannerSection;
        this.tabCinescore = trailerContainer;
        this.trailerSection = trailerSection;
        this.castSection = castSection;
        this.tabReviews = castContainer;
        this.tabConnect = reviewContainer;
        this.reviewSection = reviewSection;
        this.swipeRefresh = swipeRefresh;
        this.scrollView = scrollView;
        this.similarSection = similarSection;
        this.tabCinescoreText = subtitleText;
        this.tabReviewsText = ratingText;
        this.tabConnectText = yearText;
        this.tabAllText = titleText;
    }
}
