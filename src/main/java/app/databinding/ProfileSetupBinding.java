/*
 * Abstract holder for a screen with a recording animation, a continue button, a video preview
 * card, an editor and text input, and sets of text, audio and video review controls with their
 * icons and labels. A subclass passes 38 views by position. The constructor copies each into one
 * public final field and declares no observable local fields to the base. Screen code then shows,
 * hides and reads the views through these fields.
 */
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
 * Holds the views of the review form layout (fragment_build_review). Most views share types, so argument order is the only
 * guard against mix-ups.
 */
public abstract class ProfileSetupBinding extends ViewDataBinding {

    public final LottieAnimationView recordingAnimation;
    public final ImageView backButton;
    public final AppCompatButton btnContinue;
    public final CardView videoPreviewLayout;
    public final CustomEditView editView;
    public final ImageView earnPointsButton;
    /**
     * The constructor takes thirteen RelativeLayout, six ImageView and ten CustomTextView
     * arguments. Only their position tells views of the same type apart.
     */
    public final RelativeLayout recordVideoButton;
    public final RelativeLayout videoOptionsLayout;
    public final ImageView videoThumbnail;
    public final ImageView audioReviewIcon;
    public final ImageView textReviewIcon;
    public final ImageView videoReviewIcon;
    public final CustomTextView audioReviewLabel;
    public final CustomTextView textReviewLabel;
    public final CustomTextView videoReviewLabel;
    public final RelativeLayout recordAudioButton;
    public final RelativeLayout deleteRecordingButton;
    public final RelativeLayout resumeRecordingButton;
    public final RelativeLayout pauseRecordingButton;
    public final RelativeLayout playRecordingButton;
    public final RelativeLayout stopRecordingButton;
    public final RelativeLayout deleteVideoButton;
    public final RelativeLayout audioReviewContainer;
    public final LinearLayout audioReviewLayout;
    public final LinearLayout recordingControls;
    public final RelativeLayout textReviewContainer;
    public final LinearLayout textReviewLayout;
    public final RelativeLayout uploadAudioButton;
    public final RelativeLayout videoReviewContainer;
    public final LinearLayout videoReviewLayout;
    public final CustomInputEditText inputText;
    public final CustomTextView pointsInfoText;
    public final CustomTextView audioFileNameText;
    public final CustomTextView mediaTypeText;
    public final CustomTextView wordLimitText;
    public final CustomTextView mediaTitleText;
    public final CustomTextView wordCountText;
    public final CustomTextView playRecordingText;

    /**
     * Arguments are stored strictly by position; the fields carry the names the review screen
     * reads (backButton is the back view, earnPointsButton the video play button). Eleven
     * RelativeLayout, four LinearLayout, four ImageView and ten CustomTextView arguments share
     * types, so a shifted argument compiles and binds the wrong view.
     */
    public ProfileSetupBinding(Object dataBindingComponent, View root, LottieAnimationView loaderView, ImageView brandLogo, AppCompatButton submitBtn, CardView contentCard, CustomEditView searchBar, ImageView backButton, RelativeLayout headerSection, RelativeLayout contentSection, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, CustomTextView titleOne, CustomTextView titleTwo, CustomTextView titleThree, RelativeLayout firstRow, RelativeLayout secondRow, RelativeLayout thirdRow, RelativeLayout fourthRow, RelativeLayout fifthRow, RelativeLayout sixthRow, RelativeLayout seventhRow, RelativeLayout eighthRow, LinearLayout firstColumn, LinearLayout secondColumn, RelativeLayout ninthRow, LinearLayout thirdColumn, RelativeLayout tenthRow, RelativeLayout eleventhRow, LinearLayout fourthColumn, CustomInputEditText primaryInput, CustomTextView inputHint, CustomTextView inputError, CustomTextView locationLabel, CustomTextView yearLabel, CustomTextView postingsLabel, CustomTextView searchLabel, CustomTextView countLabel) {
        // Zero observable local fields, so none of these views triggers an automatic rebind.
        super(dataBindingComponent, root, 0);
        this.recordingAnimation = loaderView;
        this.backButton = brandLogo;
        this.btnContinue = submitBtn;
        this.videoPreviewLayout = contentCard;
        this.editView = searchBar;
        this.earnPointsButton = backButton;
        // headerSection and contentSection become the record-video button and the video options
        // layout. From here on, parameter names describe slots, not roles.
        this.recordVideoButton = headerSection;
        this.videoOptionsLayout = contentSection;
        this.videoThumbnail = firstImage;
        this.audioReviewIcon = secondImage;
        this.textReviewIcon = thirdImage;
        this.videoReviewIcon = fourthImage;
        this.audioReviewLabel = titleOne;
        this.textReviewLabel = titleTwo;
        this.videoReviewLabel = titleThree;
        // firstRow to eighthRow fill recordAudioButton through audioReviewContainer in order.
        // ninthRow, tenthRow and eleventhRow are interleaved with the LinearLayout columns, so the
        // subclass call must follow exactly this sequence.
        this.recordAudioButton = firstRow;
        this.deleteRecordingButton = secondRow;
        this.resumeRecordingButton = thirdRow;
        this.pauseRecordingButton = fourthRow;
        this.playRecordingButton = fifthRow;
        this.stopRecordingButton = sixthRow;
        this.deleteVideoButton = seventhRow;
        this.audioReviewContainer = eighthRow;
        this.audioReviewLayout = firstColumn;
        this.recordingControls = secondColumn;
        this.textReviewContainer = ninthRow;
        this.textReviewLayout = thirdColumn;
        this.uploadAudioButton = tenthRow;
        this.videoReviewContainer = eleventhRow;
        this.videoReviewLayout = fourthColumn;
        // The seven trailing CustomTextView arguments fill pointsInfoText through
        // playRecordingText in order. For example, inputError becomes audioFileNameText and
        // yearLabel becomes wordLimitText.
        this.inputText = primaryInput;
        this.pointsInfoText = inputHint;
        this.audioFileNameText = inputError;
        this.mediaTypeText = locationLabel;
        this.wordLimitText = yearLabel;
        this.mediaTitleText = postingsLabel;
        this.wordCountText = searchLabel;
        this.playRecordingText = countLabel;
    }
}
