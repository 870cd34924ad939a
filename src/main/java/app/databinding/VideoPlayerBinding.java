/*
 * Holds typed references to the views of a video playback screen. These include an ExoPlayer
 * PlayerView, a loading ProgressBar, a scrollable details area and header controls such as back,
 * menu, search, filter and share images. They also include text views for title, duration, genre,
 * cast and rating, two circular profile images and a Google Mobile Ads AdView. It is abstract: a
 * concrete subclass locates the views and passes all 32 to the constructor, which stores each one
 * in a final public field. No observable fields are registered, so the class holds no data state
 * of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;

public abstract class VideoPlayerBinding extends ViewDataBinding {

  public final AppCompatButton playButton;

  public final TextView titleText;

  public final ImageView thumbImage;

  public final LinearLayout actionLayout;

  public final TextView durationText;

  public final ImageView closeImage;

  public final TextView genreText;

  public final TextView castText;

  public final ImageView backImage;

  public final ImageView menuImage;

  public final ImageView searchImage;

  public final ImageView filterImage;

  public final TextView typeText;

  public final ImageView shareImage;

  public final LinearLayout contentLayout;

  public final ProgressBar loadingBar;

  /**
   * PlayerView only renders playback, so a player instance must be attached to it elsewhere before
   * anything plays.
   */
  public final PlayerView videoPlayer;

  public final CustomCircularImageView avatarImage;

  public final RelativeLayout leftLayout;

  public final RelativeLayout rightLayout;

  public final LinearLayout bottomLayout;

  /**
   * A ScrollView accepts only one direct child, so the scrolling details content must sit inside a
   * single container.
   */
  public final ScrollView scrollContainer;

  public final TextView firstText;

  public final TextView secondText;

  /**
   * The AdView shows nothing until an ad request is loaded into it; this class only keeps the
   * reference.
   */
  public final AdView adView;

  public final CustomTextView summaryText;

  public final CustomTextView castLabel;

  public final CustomTextView directorLabel;

  public final CustomTextView genreLabel;

  public final CustomCircularImageView profileImage;

  public final TextView ratingText;

  public final LinearLayout footerLayout;

  /**
   * Views are assigned strictly by position. Many parameters share a type, such as the TextViews
   * and ImageViews, so passing two of them in swapped order compiles but puts each view in the
   * wrong field.
   */
  public VideoPlayerBinding(Object _bindingComponent, View _root, AppCompatButton playButton,
                              TextView titleText, ImageView thumbImage, LinearLayout actionLayout,
                              TextView durationText, ImageView closeImage, TextView genreText,
                              TextView castText, ImageView backImage, ImageView menuImage,
                              ImageView searchImage, ImageView filterImage, TextView typeText,
                              ImageView shareImage, LinearLayout contentLayout,
                              ProgressBar loadingBar, PlayerView videoPlayer,
                              CustomCircularImageView avatarImage, RelativeLayout leftLayout,
                              RelativeLayout rightLayout, LinearLayout bottomLayout,
                              ScrollView scrollContainer, TextView firstText, TextView secondText,
                              AdView adView, CustomTextView summaryText, CustomTextView castLabel,
                              CustomTextView directorLabel, CustomTextView genreLabel,
                              CustomCircularImageView profileImage, TextView ratingText,
                              LinearLayout footerLayout) {
    // With zero observable local fields, this binding never reacts to data changes on its own.
    super(_bindingComponent, _root, 0);
    this.playButton = playButton;
    this.titleText = titleText;
    this.thumbImage = thumbImage;
    this.actionLayout = actionLayout;
    this.durationText = durationText;
    this.closeImage = closeImage;
    this.genreText = genreText;
    this.castText = castText;
    this.backImage = backImage;
    this.menuImage = menuImage;
    this.searchImage = searchImage;
    this.filterImage = filterImage;
    this.typeText = typeText;
    this.shareImage = shareImage;
    this.contentLayout = contentLayout;
    this.loadingBar = loadingBar;
    this.videoPlayer = videoPlayer;
    this.avatarImage = avatarImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.bottomLayout = bottomLayout;
    this.scrollContainer = scrollContainer;
    this.firstText = firstText;
    this.secondText = secondText;
    this.adView = adView;
    this.summaryText = summaryText;
    this.castLabel = castLabel;
    this.directorLabel = directorLabel;
    this.genreLabel = genreLabel;
    this.profileImage = profileImage;
    this.ratingText = ratingText;
    this.footerLayout = footerLayout;
  }
}
