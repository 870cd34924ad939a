/*
 * Abstract holder for a tabbed screen with a header, a search input and results card, a media
 * list, four included ContentBaseBinding sections, two panels and a ViewPager2. The constructor
 * stores 18 arguments in final fields. Three further non-final fields are not touched by it and
 * stay null until other code assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;

public abstract class ProfileTabsBinding3 extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;
    public final CustomTextView titleText;
    public final AppCompatButton noDataCreateButton;
    public final ImageView closeImage;
    public final CardView firstCard;
    public final CardView searchResultsLayout;
    public final CustomInputEditText searchInput;
    public final ImageView avatarImage;
    public final RecyclerView searchResultsList;
    public final ContentBaseBinding includeOne;
    public final ContentBaseBinding includeTwo;
    public final RelativeLayout unwatchedLayout;
    public final ContentBaseBinding includeThree;
    public final ContentBaseBinding includeFour;
    public final RelativeLayout panelTwo;
    public final CustomTextView subtitleText;
    public final ViewPager2 unwatchedPager;
    /** Views the watchlist screen reaches that the constructor does not take; WatchlistBinding3 sets them. */
    public RelativeLayout searchButton;
    /**
     * Stays null after construction; read it only once it has been assigned.
     */
    public LinearLayout createWatchlistButton;
    public android.widget.ProgressBar searchProgress;

    /**
     * Arguments are stored strictly by position, and names change on the way: merchantButton
     * becomes noDataCreateButton, influencerSection becomes includeOne, merchantDropdown becomes
     * includeFour. Same-typed neighbours such as the four ContentBaseBinding or two CardView
     * arguments compile when swapped.
     */
    public ProfileTabsBinding3(Object dataBindingComponent, View root, ImageView firstIcon, ImageView secondIcon, CustomTextView headerLabel, AppCompatButton merchantButton, ImageView closeIcon, CardView influencerCard, CardView merchantCard, CustomInputEditText searchField, ImageView portraitImage, RecyclerView mediaList, ContentBaseBinding influencerSection, ContentBaseBinding influencerDropdown, RelativeLayout influencerPanel, ContentBaseBinding merchantSection, ContentBaseBinding merchantDropdown, RelativeLayout merchantPanel, CustomTextView helperLabel, ViewPager2 contentPager) {
        // Four local fields are declared to the base, one for each included ContentBaseBinding
        // passed in. Each include is a binding of its own, not a view.
        super(dataBindingComponent, root, 4);
        this.firstImage = firstIcon;
        this.secondImage = secondIcon;
        this.titleText = headerLabel;
        this.noDataCreateButton = merchantButton;
        this.closeImage = closeIcon;
        this.firstCard = influencerCard;
        this.searchResultsLayout = merchantCard;
        this.searchInput = searchField;
        this.avatarImage = portraitImage;
        this.searchResultsList = mediaList;
        // includeTwo gets influencerDropdown and includeThree gets merchantSection, so the two
        // middle includes cross the influencer and merchant grouping of the parameter names.
        this.includeOne = influencerSection;
        this.includeTwo = influencerDropdown;
        this.unwatchedLayout = influencerPanel;
        this.includeThree = merchantSection;
        this.includeFour = merchantDropdown;
        this.panelTwo = merchantPanel;
        this.subtitleText = helperLabel;
        this.unwatchedPager = contentPager;
    }
}
