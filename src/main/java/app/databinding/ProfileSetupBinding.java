package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privodor.app.ui.custview.CustomEditView;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;

/**
 * Holds the views of a profile form layout. Most views share types, so argument order is the only
 * guard against mix-ups.
 */
public abstract class ProfileSetupBinding extends ViewDataBinding {

    public final LottieAnimationView loadingAnimation;
    public final ImageView logoImage;
    public final AppCompatButton submitButton;
    public final CardView formCard;
    public final CustomEditView editView;
    public final ImageView closeImage;
    public final RelativeLayout headerLayout;
    public final RelativeLayout bodyLayout;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final CustomTextView labelOne;
    public final CustomTextView labelTwo;
    public final CustomTextView labelThree;
    public final RelativeLayout rowOne;
    public final RelativeLayout rowTwo;
    public final RelativeLayout rowThree;
    public final RelativeLayout rowFour;
    public final RelativeLayout rowFive;
    public final RelativeLayout rowSix;
    public final RelativeLayout rowSeven;
    public final RelativeLayout rowEight;
    public final LinearLayout columnOne;
    public final LinearLayout columnTwo;
    public final RelativeLayout rowNine;
    public final LinearLayout columnThree;
    public final RelativeLayout rowTen;
    public final RelativeLayout rowEleven;
    public final LinearLayout columnFour;
    public final CustomInputEditText inputField;
    public final CustomTextView hintText;
    public final CustomTextView errorText;
    public final CustomTextView captionOne;
    public final CustomTextView captionTwo;
    public final CustomTextView captionThree;
    public final CustomTextView captionFour;
    public final CustomTextView captionFive;

    /**
     * Arguments are stored strictly by position. Names change on the way: searchBar becomes
     * editView, backButton becomes closeImage, and locationLabel through countLabel become
     * captionOne through captionFive. Rows and columns interleave, so rowNine follows columnTwo
     * and columnFour follows rowEleven. Eleven RelativeLayout, four LinearLayout, four ImageView
     * and ten CustomTextView arguments share types, so a shifted argument compiles and binds the
     * wrong view.
     */
    public ProfileSetupBinding(Object dataBindingComponent, View root, LottieAnimationView loaderView, ImageView brandLogo, AppCompatButton submitBtn, CardView contentCard, CustomEditView searchBar, ImageView backButton, RelativeLayout headerSection, RelativeLayout contentSection, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, CustomTextView titleOne, CustomTextView titleTwo, CustomTextView titleThree, RelativeLayout firstRow, RelativeLayout secondRow, RelativeLayout thirdRow, RelativeLayout fourthRow, RelativeLayout fifthRow, RelativeLayout sixthRow, RelativeLayout seventhRow, RelativeLayout eighthRow, LinearLayout firstColumn, LinearLayout secondColumn, RelativeLayout ninthRow, LinearLayout thirdColumn, RelativeLayout tenthRow, RelativeLayout eleventhRow, LinearLayout fourthColumn, CustomInputEditText primaryInput, CustomTextView inputHint, CustomTextView inputError, CustomTextView locationLabel, CustomTextView yearLabel, CustomTextView postingsLabel, CustomTextView searchLabel, CustomTextView countLabel) {
        // Zero means the base binding tracks no observable fields.
        super(dataBindingComponent, root, 0);
        this.loadingAnimation = loaderView;
        this.logoImage = brandLogo;
        this.submitButton = submitBtn;
        this.formCard = contentCard;
        this.editView = searchBar;
        this.closeImage = backButton;
        this.headerLayout = headerSection;
        this.bodyLayout = contentSection;
        this.imageOne = firstImage;
        this.imageTwo = secondImage;
        this.imageThree = thirdImage;
        this.imageFour = fourthImage;
        this.labelOne = titleOne;
        this.labelTwo = titleTwo;
        this.labelThree = titleThree;
        this.rowOne = firstRow;
        this.rowTwo = secondRow;
        this.rowThree = thirdRow;
        this.rowFour = fourthRow;
        this.rowFive = fifthRow;
        this.rowSix = sixthRow;
        this.rowSeven = seventhRow;
        this.rowEight = eighthRow;
        this.columnOne = firstColumn;
        this.columnTwo = secondColumn;
        this.rowNine = ninthRow;
        this.columnThree = thirdColumn;
        this.rowTen = tenthRow;
        this.rowEleven = eleventhRow;
        this.columnFour = fourthColumn;
        this.inputField = primaryInput;
        this.hintText = inputHint;
        this.errorText = inputError;
        this.captionOne = locationLabel;
        this.captionTwo = yearLabel;
        this.captionThree = postingsLabel;
        this.captionFour = searchLabel;
        this.captionFive = countLabel;
    }
}
