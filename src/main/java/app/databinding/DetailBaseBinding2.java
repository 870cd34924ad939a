/*
 * Holds the views of a detail screen's layout as public final fields, so screen code can reach
 * them without lookups. A concrete subclass finds the views and passes them to the single
 * constructor in a fixed order. The constructor copies each view into its field and tells the
 * data-binding base class to track one observable local field. The constructor's parameter names
 * describe positions rather than contents, so argument order alone decides which view ends up in
 * which field. Four further view fields are left out of the constructor and stay null until
 * something else assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;

/**
 * Declared abstract, so only a subclass that has located the views can build it, and the binding
 * methods ViewDataBinding leaves abstract are also left to that subclass.
 */
public abstract class DetailBaseBinding2 extends ViewDataBinding {

  public final LinearLayout container;
  public final LinearLayout markWatchedButton;
  public final LinearLayout mainRow;
  public final ImageView watchlistIcon;
  public final ImageView alreadyWatchedIcon;
  /**
   * A nested binding for an included layout rather than a plain view, so that layout's own views
   * are reached through this object.
   */
  public final ButtonViewBinding headerInclude;
  public final CustomCircularImageView profileImage;
  public final LinearLayout sectionOne;
  public final LinearLayout alreadyWatchedSection;
  public final LinearLayout sectionThree;
  public final LinearLayout actorsSection;
  public final LinearLayout actressesSection;
  public final LinearLayout decadesSection;
  public final LinearLayout directorsSection;
  public final LinearLayout genresSection;
  public final LinearLayout languagesSection;
  public final LinearLayout platformsSection;
  public final LinearLayout sectionEleven;
  public final LinearLayout watchedByLayout;
  /**
   * Filled in constructor order: firstList becomes cinematchRecycler, secondList
   * cinescoreRecycler, thirdList actorsRecycler, and so on until ninthList becomes
   * platformsRecycler.
   */
  public final RecyclerView cinematchRecycler;
  public final RecyclerView cinescoreRecycler;
  public final RecyclerView actorsRecycler;
  public final RecyclerView actressesRecycler;
  public final RecyclerView decadesRecycler;
  public final RecyclerView directorsRecycler;
  public final RecyclerView genresRecycler;
  public final RecyclerView languagesRecycler;
  public final RecyclerView platformsRecycler;
  public final RelativeLayout bottomBar;
  public final LinearLayout haveWatchedSection;
  public final LinearLayout contentLayout;
  public final CustomTextView titleText;
  public final TextView subtitleText;
  public final CustomTextView watchedByText;
  public final CustomTextView htmlOne;
  public final CustomTextViewHtml htmlTwo;
  public final CustomTextViewHtml htmlThree;
  public final CustomTextViewHtml htmlFour;
  public final CustomTextViewHtml htmlFive;
  public final CustomTextViewHtml htmlSix;
  public final CustomTextViewHtml htmlSeven;
  public final CustomTextViewHtml htmlEight;
  public final TextView counterText;
  public final ViewPager2 haveWatchedPager;

  /** Views the feed's cinescore tab looks up that the generated constructor does not take; set by the layout's binding. */
  public LinearLayout haveWatchedPagerLayout;
  /**
   * The constructor never assigns these four fields, so Java leaves them null until that binding
   * sets them, and code that reads them earlier must check for null.
   */
  public LinearLayout pointsLayout;
  public ImageView cinescoreInfoButton;
  public ImageView cinescoreShareButton;

  /**
   * Takes every view by position, and a subclass must pass them in exactly this order. Many
   * neighbouring parameters share a type (twelve numbered LinearLayout sections, nine
   * RecyclerViews, seven CustomTextViewHtml), so a swapped pair still compiles and silently lands
   * in the wrong field.
   */
  public DetailBaseBinding2(Object bindingComponent,
                               View root,
                               LinearLayout container,
                               LinearLayout headerRow,
                               LinearLayout mainRow,
                               ImageView coverImage,
                               ImageView avatarImage,
                               ButtonViewBinding headerInclude,
                               CustomCircularImageView profileImage,
                               LinearLayout sectionOne,
                               LinearLayout sectionTwo,
                               LinearLayout sectionThree,
                               LinearLayout sectionFour,
                               LinearLayout sectionFive,
                               LinearLayout sectionSix,
                               LinearLayout sectionSeven,
                               LinearLayout sectionEight,
                               LinearLayout sectionNine,
                               LinearLayout sectionTen,
                               LinearLayout sectionEleven,
                               LinearLayout sectionTwelve,
                               RecyclerView firstList,
                               RecyclerView secondList,
                               RecyclerView thirdList,
                               RecyclerView fourthList,
                               RecyclerView fifthList,
                               RecyclerView sixthList,
                               RecyclerView seventhList,
                               RecyclerView eighthList,
                               RecyclerView ninthList,
                               RelativeLayout bottomBar,
                               LinearLayout leftColumn,
                               LinearLayout rightColumn,
                               CustomTextView titleText,
                               TextView subtitleText,
                               CustomTextView bodyText,
                               CustomTextView htmlOne,
                               CustomTextViewHtml htmlTwo,
                               CustomTextViewHtml htmlThree,
                               CustomTextViewHtml htmlFour,
                               CustomTextViewHtml htmlFive,
                               CustomTextViewHtml htmlSix,
                               CustomTextViewHtml htmlSeven,
                               CustomTextViewHtml htmlEight,
                               TextView counterText,
                               ViewPager2 pager) {
    // The third argument is the number of observable local fields the base class tracks: one here,
    // while SettingsBaseBinding and ShimmerListBaseBinding pass zero.
    super(bindingComponent, root, 1);
    this.container = container;
    // Parameter and field names diverge from here on: headerRow is stored as markWatchedButton,
    // coverImage as watchlistIcon and avatarImage as alreadyWatchedIcon, so match callers by
    // position, not by name.
    this.markWatchedButton = headerRow;
    this.mainRow = mainRow;
    this.watchlistIcon = coverImage;
    this.alreadyWatchedIcon = avatarImage;
    this.headerInclude = headerInclude;
    this.profileImage = profileImage;
    this.sectionOne = sectionOne;
    // Numbered sections map to named ones: sectionTwo becomes alreadyWatchedSection, and
    // sectionFour through sectionTen become the actors through platforms sections. sectionOne,
    // sectionThree and sectionEleven keep their names.
    this.alreadyWatchedSection = sectionTwo;
    this.sectionThree = sectionThree;
    this.actorsSection = sectionFour;
    this.actressesSection = sectionFive;
    this.decadesSection = sectionSix;
    this.directorsSection = sectionSeven;
    this.genresSection = sectionEight;
    this.languagesSection = sectionNine;
    this.platformsSection = sectionTen;
    this.sectionEleven = sectionEleven;
    // sectionTwelve is stored as watchedByLayout; the matching text view, watchedByText, comes
    // from the bodyText parameter.
    this.watchedByLayout = sectionTwelve;
    this.cinematchRecycler = firstList;
    this.cinescoreRecycler = secondList;
    this.actorsRecycler = thirdList;
    this.actressesRecycler = fourthList;
    this.decadesRecycler = fifthList;
    this.directorsRecycler = sixthList;
    this.genresRecycler = seventhList;
    this.languagesRecycler = eighthList;
    this.platformsRecycler = ninthList;
    this.bottomBar = bottomBar;
    // The two column parameters become section fields: leftColumn is stored as haveWatchedSection
    // and rightColumn as contentLayout.
    this.haveWatchedSection = leftColumn;
    this.contentLayout = rightColumn;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.watchedByText = bodyText;
    this.htmlOne = htmlOne;
    this.htmlTwo = htmlTwo;
    this.htmlThree = htmlThree;
    this.htmlFour = htmlFour;
    this.htmlFive = htmlFive;
    this.htmlSix = htmlSix;
    this.htmlSeven = htmlSeven;
    this.htmlEight = htmlEight;
    this.counterText = counterText;
    // The pager parameter is stored as haveWatchedPager; its holder, haveWatchedPagerLayout, is
    // not among the parameters.
    this.haveWatchedPager = pager;
  }
}
