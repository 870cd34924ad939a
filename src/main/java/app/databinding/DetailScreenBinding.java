/*
 * Abstract binding for a detail-style screen that exposes its views as public fields: three ad
 * views, two pagers with dot indicators, three lists, four tile bindings, a section binding and
 * many text views. A subclass locates the views and calls the long constructor, which stores each
 * argument in a final field chosen purely by position, so a field's name need not match its
 * parameter's name. Eight more views sit in non-final fields that no constructor here sets, so
 * they stay null until other code assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.privodor.app.ui.custview.dotindicator.DotsIndicator;
import com.google.android.gms.ads.AdView;

public abstract class DetailScreenBinding extends ViewDataBinding {
	/**
	 * Receives the second AdView argument, bottomAdView; footerAd receives the first, topAdView.
	 */
	public final AdView topAd;
	public final AppCompatButton watchButton;
	public final ImageView backdropImage;
	public final CustomCircularImageView secondAvatarImage;
	public final CardView firstCard;
	/**
	 * Receives the second CardView argument, secondCard.
	 */
	public final CardView birthdaySingleLayout;
	public final ImageView playIcon;
	/**
	 * Receives the footerLayout argument, the second RelativeLayout.
	 */
	public final RelativeLayout startQuizButton;
	/**
	 * The three lists are filled from firstList, secondList and thirdList in that order.
	 */
	public final RecyclerView quizList;
	public final RecyclerView birthdayList;
	public final RecyclerView cinescoreMediaList;
	/**
	 * Receives the tabsLayout argument.
	 */
	public final LinearLayout birthdaySection;
	public final CustomTextView titleText;
	public final CustomTextView yearText;
	/**
	 * Receives secondDotsIndicator, while frenziNewsIndicator receives the first indicator,
	 * dotsIndicator.
	 */
	public final DotsIndicator newsIndicator;
	public final LinearLayout actionsLayout;
	/**
	 * Receives middleAdView, the third AdView argument.
	 */
	public final AdView cinematchAd;
	/**
	 * Receives the genreLayout argument.
	 */
	public final LinearLayout contentLayout;
	public final CustomTextView statusText;
	/**
	 * Receives the ratingLayout argument.
	 */
	public final RelativeLayout frenziNewsSection;
	/**
	 * Receives infoLayout, and newsSection receives castLayout.
	 */
	public final LinearLayout quizEmptyLayout;
	public final AdView footerAd;
	public final ViewPager2 frenziNewsPager;
	/**
	 * Receives bottomPager, while frenziNewsPager receives topPager.
	 */
	public final ViewPager2 newsPager;
	public final CustomTextViewHtml synopsisText;
	/**
	 * Receives the runtimeText argument.
	 */
	public final CustomTextView birthdayMessage;
	public final CustomTextViewHtml overviewText;
	/**
	 * Receives headerLayout, the first RelativeLayout argument.
	 */
	public final RelativeLayout exploreTitlesButton;
	public final ContentBaseBinding thirdTile;
	public final CustomTextView ratingText;
	/**
	 * Receives the reviewLayout argument.
	 */
	public final RelativeLayout quizTimerLayout;
	public final CustomTextView directorText;
	public final CustomCircularImageView avatarImage;
	public final CustomTextView seasonText;
	/**
	 * Receives the viewCountText argument.
	 */
	public final CustomTextView quizSubtitle;
	public final DotsIndicator frenziNewsIndicator;
	public final CustomTextView episodeText;
	/**
	 * Receives reviewText, and ottNewsLabel receives note.
	 */
	public final CustomTextViewHtml frenziNewsLabel;
	public final SectionBaseBinding firstSection;
	public final RelativeLayout trailerLayout;
	public final ImageView posterImage;
	public final CustomTextView countText;
	/**
	 * Receives secondProgress, the second ProgressBar argument.
	 */
	public final ProgressBar quizProgress;
	public final LinearLayout newsSection;
	public final CustomTextView languageText;
	/**
	 * Receives the descriptionText argument.
	 */
	public final CustomTextViewHtml quizTitle;
	public final ContentBaseBinding firstTile;
	public final CustomTextView genreText;
	public final ContentBaseBinding fourthTile;
	public final ContentBaseBinding secondTile;
	public final CustomTextViewHtml castText;
	public final CustomTextView dateText;
	public final CustomTextViewHtml ottNewsLabel;

	/** Views the feed's all tab looks up that the generated constructor does not take; set by the layout's binding. */
	public RelativeLayout latestActivityCard;
	public CustomTextView latestActivityLabel;
	public RelativeLayout takeALookCard;
	public CustomTextView takeALookLabel;
	public RelativeLayout updateProfileCard;
	public CustomTextView updateProfileLabel;
	public ImageView newsMoreButton;
	public LinearLayout birthdayPersonLayout;
	/**
	 * The 5 passed up reserves five observable-field slots in the base binding. Because fields are
	 * filled by position, a subclass must pass views in exactly this order; swapping two arguments
	 * of the same type, such as the first two AdViews, still compiles but swaps footerAd and
	 * topAd.
	 */
	public DetailScreenBinding(Object _bindingComponent, View _root,     AdView topAdView, AdView bottomAdView, RelativeLayout headerLayout, ImageView posterImage, ImageView backdropImage, ImageView playIcon, RelativeLayout footerLayout, AdView middleAdView, DotsIndicator dotsIndicator, ViewPager2 topPager, CustomCircularImageView avatarImage, CustomCircularImageView secondAvatarImage, LinearLayout actionsLayout, CardView firstCard, CardView secondCard, DotsIndicator secondDotsIndicator, ViewPager2 bottomPager, ProgressBar progressBar, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, LinearLayout tabsLayout, ContentBaseBinding firstTile, SectionBaseBinding firstSection, ContentBaseBinding secondTile, RelativeLayout ratingLayout, ContentBaseBinding thirdTile, ContentBaseBinding fourthTile, LinearLayout infoLayout, LinearLayout castLayout, RelativeLayout relativeLayout, LinearLayout linearLayout, RelativeLayout trailerLayout, RelativeLayout reviewLayout, LinearLayout genreLayout, ProgressBar secondProgress, CustomTextView titleText, CustomTextView yearText, CustomTextViewHtml overviewText, CustomTextView runtimeText, CustomTextView ratingText, CustomTextView directorText, CustomTextViewHtml castText, CustomTextView genreText, CustomTextView languageText, CustomTextViewHtml synopsisText, CustomTextViewHtml reviewText, CustomTextViewHtml note, CustomTextView episodeText, CustomTextView seasonText, CustomTextView statusText, CustomTextView labelText, CustomTextView captionText, CustomTextView hintText, CustomTextView detailText, CustomTextViewHtml descriptionText, CustomTextView dateText, CustomTextView viewCountText, CustomTextView countText, CustomTextView footerText, AppCompatButton watchButton) {
		super(_bindingComponent, _root, 5);
		this.footerAd = topAdView;
		this.topAd = bottomAdView;
		this.exploreTitlesButton = headerLayout;
		this.posterImage = posterImage;
		this.backdropImage = backdropImage;
		this.playIcon = playIcon;
		this.startQuizButton = footerLayout;
		this.cinematchAd = middleAdView;
		this.frenziNewsIndicator = dotsIndicator;
		this.frenziNewsPager = topPager;
		this.avatarImage = avatarImage;
		this.secondAvatarImage = secondAvatarImage;
		this.actionsLayout = actionsLayout;
		this.firstCard = firstCard;
		this.birthdaySingleLayout = secondCard;
		this.newsIndicator = secondDotsIndicator;
		this.newsPager = bottomPager;
		this.quizList = firstList;
		this.birthdayList = secondList;
		this.cinescoreMediaList = thirdList;
		this.birthdaySection = tabsLayout;
		this.firstTile = firstTile;
		this.firstSection = firstSection;
		this.secondTile = secondTile;
		this.frenziNewsSection = ratingLayout;
		this.thirdTile = thirdTile;
		this.fourthTile = fourthTile;
		this.quizEmptyLayout = infoLayout;
		this.newsSection = castLayout;
		this.trailerLayout = trailerLayout;
		this.quizTimerLayout = reviewLayout;
		this.contentLayout = genreLayout;
		this.quizProgress = secondProgress;
		this.titleText = titleText;
		this.yearText = yearText;
		this.overviewText = overviewText;
		this.birthdayMessage = runtimeText;
		this.ratingText = ratingText;
		this.directorText = directorText;
		this.castText = castText;
		this.genreText = genreText;
		this.languageText = languageText;
		this.synopsisText = synopsisText;
		this.frenziNewsLabel = reviewText;
		this.ottNewsLabel = note;
		this.episodeText = episodeText;
		this.seasonText = seasonText;
		this.statusText = statusText;
		this.quizTitle = descriptionText;
		this.dateText = dateText;
		this.quizSubtitle = viewCountText;
		this.countText = countText;
		this.watchButton = watchButton;
	}
}
