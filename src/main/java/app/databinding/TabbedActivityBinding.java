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

/**
 * Twenty-eight views are set once from the subclass constructor. Seven ImageViews, eight
 * RelativeLayouts, three RecyclerViews and two LinearLayouts share types, so an argument in the
 * wrong position still compiles. Keep the call site in this exact order.
 */
public abstract class TabbedActivityBinding extends ViewDataBinding {
  public final ImageView firstIcon;
  public final ImageView secondIcon;
  public final ImageView thirdIcon;
  public final RelativeLayout headerLayout;
  public final ImageView fourthIcon;
  public final CustomInputEditText inputField;
  public final RecyclerView firstList;
  public final HorizontalScrollView horizontalScroll;
  /**
   * A nested binding rather than a view.
   */
  public final HtmlTextBinding sectionInclude;
  public final ImageView fifthIcon;
  public final ImageView sixthIcon;
  public final CoordinatorLayout coordinatorLayout;
  public final ProgressBar progressBar;
  public final ImageView seventhIcon;
  public final RecyclerView secondList;
  public final RecyclerView thirdList;
  public final LinearLayout firstRow;
  public final LinearLayout secondRow;
  public final RelativeLayout firstContainer;
  public final RelativeLayout secondContainer;
  public final RelativeLayout thirdContainer;
  public final RelativeLayout fourthContainer;
  public final RelativeLayout fifthContainer;
  public final RelativeLayout sixthContainer;
  public final RelativeLayout seventhContainer;
  public final TabLayout tabLayout;
  /**
   * Declared as plain View, so any view type in the layout fits here.
   */
  public final View separatorView;
  public final ViewPager viewPager;

  public TabbedActivityBinding(Object bindingComponent, View root, ImageView firstIcon,
      ImageView secondIcon, ImageView thirdIcon, RelativeLayout headerLayout, ImageView fourthIcon,
      CustomInputEditText inputField, RecyclerView firstList, HorizontalScrollView horizontalScroll,
      HtmlTextBinding sectionInclude, ImageView fifthIcon, ImageView sixthIcon,
      CoordinatorLayout coordinatorLayout, ProgressBar progressBar, ImageView seventhIcon,
      RecyclerView secondList, RecyclerView thirdList, LinearLayout firstRow, LinearLayout secondRow,
      RelativeLayout firstContainer, RelativeLayout secondContainer, RelativeLayout thirdContainer,
      RelativeLayout fourthContainer, RelativeLayout fifthContainer, RelativeLayout sixthContainer,
      RelativeLayout seventhContainer, TabLayout tabLayout, View separatorView, ViewPager viewPager) {
    // Parameter order here must match the field list and the subclass call one to one.
    super(bindingComponent, root, 1);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.headerLayout = headerLayout;
    this.fourthIcon = fourthIcon;
    this.inputField = inputField;
    this.firstList = firstList;
    this.horizontalScroll = horizontalScroll;
    this.sectionInclude = sectionInclude;
    this.fifthIcon = fifthIcon;
    this.sixthIcon = sixthIcon;
    this.coordinatorLayout = coordinatorLayout;
    this.progressBar = progressBar;
    this.seventhIcon = seventhIcon;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
    this.fifthContainer = fifthContainer;
    this.sixthContainer = sixthContainer;
    this.seventhContainer = seventhContainer;
    this.tabLayout = tabLayout;
    this.separatorView = separatorView;
    this.viewPager = viewPager;
  }
}
