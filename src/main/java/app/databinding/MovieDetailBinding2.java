/*
 * Holds typed references to the views of a movie detail screen: background and poster images, play
 * and share controls, circular avatars, cards, many layouts, a cast RecyclerView, text views and
 * several nested bindings. It is abstract, so a concrete subclass finds the views in the inflated
 * layout and passes them to the single constructor. The constructor stores each view in a final
 * public field. The only mutable state is detailViewModel, a CommentRequestTask that the
 * constructor leaves unset, so it stays null until some code assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import app.callbacks3.CommentRequestTask;

public abstract class MovieDetailBinding2 extends ViewDataBinding {

  public final ImageView backgroundImage;

  public final RelativeLayout titleLayout;

  public final AppCompatButton playButton;

  public final ImageView shareImage;

  public final ImageView watchImage;

  public final ImageView likeImage;

  public final RelativeLayout ratingLayout;

  public final ImageView posterImage;

  public final FrameLayout castLayout;

  public final CustomCircularImageView directorAvatar;

  public final CustomCircularImageView actorAvatar;

  public final LinearLayout genreLayout;

  public final LinearLayout tagLayout;

  public final CardView reviewCard;

  public final LinearLayout detailsLayout;

  public final LinearLayout infoLayout;

  public final LinearLayout summaryLayout;

  public final ImageView trailerImage;

  public final CardView galleryCard;

  public final ImageView playIcon;

  public final ImageView favoriteIcon;

  public final ImageView shareIcon;

  public final RecyclerView castRecycler;

  /**
   * Fields typed as bindings, such as this one, are themselves bindings, so their inner views are
   * reached through them and not through fields of this class.
   */
  public final ReviewShareImageBinding castHelper;

  /**
   * Six fields share the ContentBaseBinding type (the genre, year, rating, runtime, language and
   * country chips), so the field name is the only thing that tells them apart.
   */
  public final ContentBaseBinding genreChip;

  public final LinearLayout yearLayout;

  public final ContentBaseBinding yearChip;

  public final ContentBaseBinding ratingChip;

  public final ContentBaseBinding runtimeChip;

  public final RelativeLayout reviewsLayout;

  public final RelativeLayout crewLayout;

  public final ContentBaseBinding languageChip;

  public final ContentBaseBinding countryChip;

  public final RelativeLayout bottomLayout;

  public final ItemCardBinding trailerState;

  public final CustomTextView titleText;

  public final CustomTextView yearText;

  public final CustomTextView dobText;

  public final CustomTextView runtimeText;

  public final ProfileLayoutBinding reviewHolder;

  /**
   * This field is not final and the constructor does not assign it, so it holds null until it is
   * set. No method in this class reads it.
   */
  public CommentRequestTask detailViewModel;

  /**
   * Arguments map to fields strictly by position. Many parameters share a type, such as the
   * ImageViews and CustomTextViews, so passing two of them in swapped order still compiles but
   * binds each view to the wrong field.
   */
  public MovieDetailBinding2(Object _bindingComponent, View _root, ImageView backgroundImage,
                               RelativeLayout titleLayout, AppCompatButton playButton,
                               ImageView shareImage, ImageView watchImage, ImageView likeImage,
                               RelativeLayout ratingLayout, ImageView posterImage,
                               FrameLayout castLayout, CustomCircularImageView directorAvatar,
                               CustomCircularImageView actorAvatar, LinearLayout genreLayout,
                               LinearLayout tagLayout, CardView reviewCard, LinearLayout detailsLayout,
                               LinearLayout infoLayout, LinearLayout summaryLayout,
                               ImageView trailerImage, CardView galleryCard, ImageView playIcon,
                               ImageView favoriteIcon, ImageView shareIcon, RecyclerView castRecycler,
                               ReviewShareImageBinding castHelper, ContentBaseBinding genreChip,
                               LinearLayout yearLayout, ContentBaseBinding yearChip,
                               ContentBaseBinding ratingChip, ContentBaseBinding runtimeChip,
                               RelativeLayout reviewsLayout, RelativeLayout crewLayout,
                               ContentBaseBinding languageChip, ContentBaseBinding countryChip,
                               RelativeLayout bottomLayout, ItemCardBinding trailerState,
                               CustomTextView titleText, CustomTextView yearText,
                               CustomTextView ratingText, CustomTextView runtimeText,
                               ProfileLayoutBinding reviewHolder) {
    // The 9 makes ViewDataBinding reserve nine slots for observable local fields that subclasses
    // can register. The other bindings in these files pass 0.
    super(_bindingComponent, _root, 9);
    this.backgroundImage = backgroundImage;
    this.titleLayout = titleLayout;
    this.playButton = playButton;
    this.shareImage = shareImage;
    this.watchImage = watchImage;
    this.likeImage = likeImage;
    this.ratingLayout = ratingLayout;
    this.posterImage = posterImage;
    this.castLayout = castLayout;
    this.directorAvatar = directorAvatar;
    this.actorAvatar = actorAvatar;
    this.genreLayout = genreLayout;
    this.tagLayout = tagLayout;
    this.reviewCard = reviewCard;
    this.detailsLayout = detailsLayout;
    this.infoLayout = infoLayout;
    this.summaryLayout = summaryLayout;
    this.trailerImage = trailerImage;
    this.galleryCard = galleryCard;
    this.playIcon = playIcon;
    this.favoriteIcon = favoriteIcon;
    this.shareIcon = shareIcon;
    this.castRecycler = castRecycler;
    this.castHelper = castHelper;
    this.genreChip = genreChip;
    this.yearLayout = yearLayout;
    this.yearChip = yearChip;
    this.ratingChip = ratingChip;
    this.runtimeChip = runtimeChip;
    this.reviewsLayout = reviewsLayout;
    this.crewLayout = crewLayout;
    this.languageChip = languageChip;
    this.countryChip = countryChip;
    this.bottomLayout = bottomLayout;
    this.trailerState = trailerState;
    this.titleText = titleText;
    this.yearText = yearText;
    // dobText gets the argument passed in the ratingText position, so the view a caller supplies
    // there is the one reachable as dobText.
    this.dobText = ratingText;
    this.runtimeText = runtimeText;
    this.reviewHolder = reviewHolder;
  }
}
