/*
 * Abstract base that holds the views of a screen with a toolbar, search input, horizontally
 * scrolled categories, several RecyclerViews, seven RelativeLayout sections, a TabLayout with a
 * ViewPager and one included layout binding. The constructor stores each argument in a final field
 * under a different name, so the argument order a subclass uses decides what every field refers
 * to. The 1 passed to ViewDataBinding reserves one observable local field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.privodor.app.ui.custview.CustomInputEditText;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedActivityBinding extends ViewDataBinding {
  public final ImageView backButton;
  public final ImageView searchIcon;
  public final ImageView menuIcon;
  public final RelativeLayout toolbarLayout;
  public final ImageView headerView;
  public final CustomInputEditText searchInput;
  public final RecyclerView categoryList;
  public final HorizontalScrollView categoryScroll;
  /**
   * Holds the same object as includedToolbarBinding, since both are set from the sectionInclude
   * argument, so either name reaches the one included binding.
   */
  public final HtmlTextBinding sectionInclude;
  public final ImageView countView;
  public final ImageView emptyIcon;
  public final CoordinatorLayout coordinatorLayout;
  public final ProgressBar loadingProgress;
  public final ImageView profileIcon;
  public final RecyclerView genreList;
  public final RecyclerView castList;
  public final LinearLayout firstRow;
  public final LinearLayout secondRow;
  public final RelativeLayout bannerContainer;
  public final RelativeLayout featuredContainer;
  public final RelativeLayout reviewContainer;
  public final RelativeLayout trailerContainer;
  public final RelativeLayout newsContainer;
  public final RelativeLayout watchlistContainer;
  public final RelativeLayout promoContainer;
  public final TabLayout tabLayout;
  public final View separatorView;
  public final ViewPager viewPager;
  // the name the search screen uses for the included no_data_layout
  public final HtmlTextBinding includedToolbarBinding;

  /**
   * Fields are filled by position. firstIcon to thirdIcon become backButton, searchIcon and
   * menuIcon, and fourthIcon becomes headerView. fifthIcon becomes countView, sixthIcon emptyIcon
   * and seventhIcon profileIcon. firstList becomes categoryList, secondList genreList and
   * thirdList castList. firstContainer to seventhContainer become the banner, featured, review,
   * trailer, news, watchlist and promo containers.
   */
  public TabbedActivityBinding(Object bindingComponent, View root, ImageView firstIcon,
      ImageView secondIcon, ImageView thirdIcon, RelativeLayout headerLayout, ImageView fourthIcon,
      CustomInputEditText inputField, RecyclerView firstList, HorizontalScrollView horizontalScroll,
      HtmlTextBinding sectionInclude, ImageView fifthIcon, ImageView sixthIcon,
      CoordinatorLayout coordinatorLayout, ProgressBar progressBar, ImageView seventhIcon,
      RecyclerView secondList, RecyclerView thirdList, LinearLayout firstRow, LinearLayout secondRow,
      RelativeLayout firstContainer, RelativeLayout secondContainer, RelativeLayout thirdContainer,
      RelativeLayout fourthContainer, RelativeLayout fifthContainer, RelativeLayout sixthContainer,
      RelativeLayout seventhContainer, TabLayout tabLayout, View separatorView, ViewPager viewPager) {
    super(bindingComponent, root, 1);
    this.backButton = firstIcon;
    this.searchIcon = secondIcon;
    this.menuIcon = thirdIcon;
    this.toolbarLayout = headerLayout;
    this.headerView = fourthIcon;
    this.searchInput = inputField;
    this.categoryList = firstList;
    this.categoryScroll = horizontalScroll;
    this.sectionInclude = sectionInclude;
    this.countView = fifthIcon;
    this.emptyIcon = sixthIcon;
    this.coordinatorLayout = coordinatorLayout;
    this.loadingProgress = progressBar;
    this.profileIcon = seventhIcon;
    this.genreList = secondList;
    this.castList = thirdList;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.bannerContainer = firstContainer;
    this.featuredContainer = secondContainer;
    this.reviewContainer = thirdContainer;
    this.trailerContainer = fourthContainer;
    this.newsContainer = fifthContainer;
    this.watchlistContainer = sixthContainer;
    this.promoContainer = seventhContainer;
    this.tabLayout = tabLayout;
    this.separatorView = separatorView;
    this.viewPager = viewPager;
    // A second final field for the same include. Both fields are final and set once here, so they
    // stay the same object for the binding's whole life.
    this.includedToolbarBinding = sectionInclude;
  }
}
