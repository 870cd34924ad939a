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
 * Holds final references to a detail layout's views, all supplied by a subclass. One of them is a
 * nested ButtonViewBinding rather than a View.
 */
public abstract class DetailBaseBinding2 extends ViewDataBinding {

  public final LinearLayout container;
  public final LinearLayout headerRow;
  public final LinearLayout mainRow;
  public final ImageView coverImage;
  public final ImageView avatarImage;
  /**
   * Holds another binding object, not a View; it is stored as given like the views.
   */
  public final ButtonViewBinding headerInclude;
  public final CustomCircularImageView profileImage;
  public final LinearLayout sectionOne;
  public final LinearLayout sectionTwo;
  public final LinearLayout sectionThree;
  public final LinearLayout sectionFour;
  public final LinearLayout sectionFive;
  public final LinearLayout sectionSix;
  public final LinearLayout sectionSeven;
  public final LinearLayout sectionEight;
  public final LinearLayout sectionNine;
  public final LinearLayout sectionTen;
  public final LinearLayout sectionEleven;
  public final LinearLayout sectionTwelve;
  public final RecyclerView firstList;
  public final RecyclerView secondList;
  public final RecyclerView thirdList;
  public final RecyclerView fourthList;
  public final RecyclerView fifthList;
  public final RecyclerView sixthList;
  public final RecyclerView seventhList;
  public final RecyclerView eighthList;
  public final RecyclerView ninthList;
  public final RelativeLayout bottomBar;
  public final LinearLayout leftColumn;
  public final LinearLayout rightColumn;
  public final CustomTextView titleText;
  public final TextView subtitleText;
  public final CustomTextView bodyText;
  public final CustomTextView htmlOne;
  public final CustomTextViewHtml htmlTwo;
  public final CustomTextViewHtml htmlThree;
  public final CustomTextViewHtml htmlFour;
  public final CustomTextViewHtml htmlFive;
  public final CustomTextViewHtml htmlSix;
  public final CustomTextViewHtml htmlSeven;
  public final CustomTextViewHtml htmlEight;
  public final TextView counterText;
  public final ViewPager2 pager;

  /**
   * Forty-three arguments follow root, and runs of them share a type: twelve section layouts, nine
   * RecyclerViews and seven CustomTextViewHtml. A subclass must pass them in exactly this order,
   * because swapping two of the same type compiles and silently binds the wrong view. Nothing is
   * null-checked or copied here.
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
    // Unlike the other bases here, which pass 0, this reserves one local field observer slot. A
    // subclass can register an observed field only at index 0; index 1 would fall outside the
    // slots.
    super(bindingComponent, root, 1);
    this.container = container;
    this.headerRow = headerRow;
    this.mainRow = mainRow;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.headerInclude = headerInclude;
    this.profileImage = profileImage;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.sectionSeven = sectionSeven;
    this.sectionEight = sectionEight;
    this.sectionNine = sectionNine;
    this.sectionTen = sectionTen;
    this.sectionEleven = sectionEleven;
    this.sectionTwelve = sectionTwelve;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.fourthList = fourthList;
    this.fifthList = fifthList;
    this.sixthList = sixthList;
    this.seventhList = seventhList;
    this.eighthList = eighthList;
    this.ninthList = ninthList;
    this.bottomBar = bottomBar;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.htmlOne = htmlOne;
    this.htmlTwo = htmlTwo;
    this.htmlThree = htmlThree;
    this.htmlFour = htmlFour;
    this.htmlFive = htmlFive;
    this.htmlSix = htmlSix;
    this.htmlSeven = htmlSeven;
    this.htmlEight = htmlEight;
    this.counterText = counterText;
    this.pager = pager;
  }
}
