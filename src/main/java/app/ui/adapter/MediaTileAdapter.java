/*
 * Binds trending media items into RecyclerView tiles in one of three layouts chosen by layoutType,
 * and forwards ratings either to a feed fragment or straight to the rating API. Each bind loads
 * the poster with Glide and fills the score, watch count, rank count and type/language text.
 * Layout 1 also gets title, genres, runtime and seen/rate controls, or an inline banner ad for ad
 * items. Clicks go to small listener classes that receive the adapter, item and position at bind
 * time, and rating dialogs report back through onRatingSubmitted. The constructors fix the mode
 * flags, so behaviour is set when the adapter is created.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;
import app.endpoints.ApiEndpoints;
import app.api.ApiService;
import androidx.core.content.ContextCompat;
import app.dialogs.RatingDialog;
import app.discover.ui.TrendingAdapter;
import tint.ImageTintHelper;
import app.support.AppUtils;
import app.support.RatingIconSelector;
import android.text.style.ForegroundColorSpan;

import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the rating-dialog listener so that dialogs opened from tiles report their result to
 * this adapter.
 */
public final class MediaTileAdapter extends RecyclerView.Adapter implements RatingDialog.RatingDialogListener {
   /**
    * The constructors and setItemsLimited share the caller's list here, while setItems and
    * replaceItemsRaw store a copy.
    */
   public ArrayList<TrendingContentData> items;
   /**
    * Compared with "cinescore_media" during binding to swap the OTT rating area for a rate button.
    */
   public String sectionType;
   public boolean isHorizontal;
   /**
    * 1 selects the detailed looking-for layout with its extra views, 2 the small tile, and any
    * other value the medium tile. The view holder also reads this value to decide which views to
    * look up.
    */
   public int layoutType;
   /**
    * Set to this adapter by every constructor.
    */
   public MediaTileAdapter self;
   public final Context context;
   /**
    * Only read in onRatingSubmitted, where it is cast to Feedv2Fragment, so a listener must be
    * that fragment.
    */
   public MediaTileListener listener;
   /**
    * Holds the most recently inflated tile and is overwritten on every onCreateViewHolder.
    */
   public View rootView;
   public SharedPreferences prefs;
   public MediaTileCallback callback;
   /**
    * In layout 1, shows the mark-as-seen button instead of the seen/rate controls. Only the first
    * constructor turns it on.
    */
   public boolean haveYouWatchedMode = false;
   public boolean hasMoreSection = false;

   /**
    * Copies the incoming list, so later edits by the caller don't change what is shown. A null
    * list makes addAll throw before the field changes.
    */
   public final void setItems(ArrayList<TrendingContentData> newItems) {
      ArrayList<TrendingContentData> updated = new ArrayList();
      updated.addAll(newItems);

      this.items = updated;

      this.notifyDataSetChanged();
   }

   /**
    * Does the same copy and refresh as setItems.
    */
   public final void replaceItemsRaw(ArrayList<TrendingContentData> newItems) {
      ArrayList<TrendingContentData> updated = new ArrayList();
      updated.addAll(newItems);

      this.items = updated;
      this.notifyDataSetChanged();
   }

   /**
    * Without show-more, at most the first two items are kept, in a new list: five items become
    * two. With show-more, or with two or fewer items, the caller's list itself is kept rather than
    * a copy.
    */
   public final void setItemsLimited(ArrayList<TrendingContentData> fullItems, boolean isShowMore) {
      if (isShowMore) {
         this.items = fullItems;
      } else {
         if (fullItems.size() > 2) {
            this.items = new ArrayList(fullItems.subList(0, 2));
         } else {
            this.items = fullItems;
         }
      }

      this.notifyDataSetChanged();
   }

   /**
    * viewType is ignored; every holder uses the layout picked by layoutType.
    */
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      int layoutId;
      if (this.layoutType == 1) {
         layoutId = R.layout.looking_for_item_layout;
      } else if (this.layoutType == 2) {
         layoutId = R.layout.media_tile_small_v2;
      } else {
         layoutId = R.layout.media_tile_medium_v2;
      }

      this.rootView = LayoutInflater.from(this.context).inflate(layoutId, parent, false);
      return new MediaTileViewHolder(this.rootView);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      MediaTileViewHolder holder2 = (MediaTileViewHolder) holder;
      // With no items, nothing is bound and the holder keeps whatever it last showed.
      if (this.items != null && this.items.size() != 0) {
         TrendingContentData item = this.items.get(position);
         // Ad items are only rendered in layout 1. In the other layouts their holder is left
         // untouched.
         if (!item.isAds()) {
            int placeholder = R.drawable.ic_card_placeholders;
            String url = item.getPoster();
            // A missing or non-https poster is passed to f_2.e together with the image base
            // address. https URLs are used as given, and the placeholder covers both loading and
            // failure.
            if (url == null || !url.startsWith("https")) {
               url = androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", url);
            }

            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(url)).placeholder(placeholder)).error(placeholder)).into(holder2.poster);
            // In the cinescore section the OTT rating area is hidden, and the alternate rate
            // button opens the rating flow for this item and position.
            if (this.sectionType != null && this.sectionType.equals("cinescore_media")) {
               holder2.ottRatingContainer.setVisibility(View.GONE);
               holder2.rateButtonAlt.setVisibility(View.VISIBLE);
               holder2.rateButtonAlt.setOnClickListener(new RatingClickListener(this, item, position));
            }

            // A zero rating hides the score block, and dot1 in layout 1, instead of showing an
            // empty bar.
            if (item.getRating() != 0.0F) {
               double rating = item.getRating();
               String ratingLabel = "";
               if (rating != 0.0) {
                  ratingLabel = android.support.v4.media.h_2.e("").append(item.getRating()).toString();
               }

               // progress colour follows the score bucket
               float score = Math.round(item.getRating() * 10.0F);
               // The score is the rating times ten, rounded to a whole number. A rating of 6.5
               // gives 65 and the 40–79 drawable, and 8.2 gives 82 and the top band. A negative
               // score matches no band and leaves the drawable as it was.
               if (score >= 0.0F && score <= 39.0F) {
                  holder2.ratingProgress.setProgressDrawable(ContextCompat.getDrawable(this.context, R.drawable.progress_bg_0_40));
               } else if (score >= 40.0F && score <= 79.0F) {
                  holder2.ratingProgress.setProgressDrawable(ContextCompat.getDrawable(this.context, R.drawable.progress_bg_40));
               } else if (score >= 80.0F) {
                  holder2.ratingProgress.setProgressDrawable(ContextCompat.getDrawable(this.context, R.drawable.progress_bar_bg));
               }

               holder2.ratingText.setText(ratingLabel);
               // Uses the same rounded score, so the bar matches the band chosen above.
               holder2.ratingProgress.setProgress(Math.round(item.getRating() * 10.0F));
               holder2.ratingContainer.setVisibility(View.VISIBLE);
               if (this.layoutType == 1) {
                  holder2.dot1.setVisibility(View.VISIBLE);
               }
            } else {
               holder2.ratingContainer.setVisibility(View.GONE);
               if (this.layoutType == 1) {
                  holder2.dot1.setVisibility(View.GONE);
               }
            }

            // The count is shortened by AppUtils.formatCount before " watched" is appended.
            if (item.getTotal_already_watched() > 0) {
               holder2.subText.setVisibility(View.VISIBLE);
               holder2.subText.setText(AppUtils.formatCount(item.getTotal_already_watched()) + " watched");
            } else {
               holder2.subText.setVisibility(View.GONE);
            }

            // The rank count is only shown in horizontal lists, where it is coloured and shadowed.
            // Otherwise it is hidden.
            String trendingText = String.valueOf(item.getCount());
            if (this.isHorizontal) {
               int textColor = this.context.getResources().getColor(R.color.selected_color_new);
               SpannableString spannable = new SpannableString(trendingText);
               ForegroundColorSpan colorSpan = new ForegroundColorSpan(textColor);
               // The colour covers the whole count.
               spannable.setSpan(colorSpan, 0, trendingText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
               holder2.countText.setText(spannable);
               holder2.countText.setVisibility(View.VISIBLE);
               holder2.countText.setShadowLayer(5.0F, -1.0F, 5.0F, Color.BLACK);
            } else {
               holder2.countText.setVisibility(View.GONE);
            }

            // Layout 1 only: title, genres, runtime, and either the seen/rate controls or the
            // mark-as-seen button.
            if (this.layoutType == 1) {
               holder2.titleText.setText(item.getTitle());
               StringBuilder genres_text = new StringBuilder("");
               // Genres are joined with ", ", so Drama and Crime give "Drama, Crime". Without a
               // genre list the previous text stays.
               if (item.getGenres() != null) {
                  for(int i2 = 0; i2 < item.getGenres().size(); ++i2) {
                     if (i2 == 0) {
                        genres_text.append(item.getGenres().get(i2).getName());
                     } else {
                        genres_text.append(", ").append(item.getGenres().get(i2).getName());
                     }
                  }
                  holder2.genreText.setText(genres_text);
               }

               int minutes = 0;
               int hours = 0;
               // Movie runtime takes precedence over episode runtime. Minutes are split into hours
               // and a remainder, so 135 gives "2 h 15 min" and 60 gives "1 h 0 min".
               if (item.getMovie_runtime() != null) {
                  minutes = item.getMovie_runtime() % 60;
                  hours = item.getMovie_runtime() / 60;
               } else if (item.getEpisode_runtime() != null) {
                  minutes = item.getEpisode_runtime() % 60;
                  hours = item.getEpisode_runtime() / 60;
               }

               // A missing or zero runtime hides the text and its separator dot.
               if (hours == 0 && minutes == 0) {
                  holder2.timelineText.setVisibility(View.GONE);
                  holder2.dot2.setVisibility(View.GONE);
               } else {
                  holder2.timelineText.setVisibility(View.VISIBLE);
                  holder2.dot2.setVisibility(View.VISIBLE);
                  holder2.timelineText.setText(hours + " h " + minutes + " min");
               }

               if (this.haveYouWatchedMode) {
                  // Null-checked because findViewById gives null when the inflated tile lacks that
                  // view.
                  if (holder2.markSeenButton != null) {
                     holder2.markSeenButton.setVisibility(View.VISIBLE);
                     holder2.markSeenButton.setOnClickListener(new TrendingClickListener(this, item));
                  }
               } else {
                  if (holder2.markSeenButton != null) {
                     holder2.markSeenButton.setVisibility(View.GONE);
                  }

                  // The seen icon is tinted with the highlight colour for watched items and white
                  // otherwise.
                  if (this.items.get(position).isAlready_watched()) {
                     ImageTintHelper.setTint(this.context, R.color.selected_color_new, holder2.seenIcon);
                  } else {
                     ImageTintHelper.setTint(this.context, R.color.white, holder2.seenIcon);
                  }

                  // The user's own rating is scaled by ten before an emoji is picked, so 4.0
                  // becomes 40.0. Zero means unrated and shows the default emoji.
                  if (this.items.get(position).getUser_rating() != 0.0F) {
                     RatingIconSelector emoji = new RatingIconSelector(this.items.get(position).getUser_rating() * 10.0F);
                     holder2.rateIcon.setImageDrawable(ContextCompat.getDrawable(this.context, emoji.iconResId()));
                  } else {
                     holder2.rateIcon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.default_emoji));
                  }

                  holder2.seenRateLayout.setVisibility(View.VISIBLE);
                  // Both listeners capture the position at bind time.
                  holder2.seenButton.setOnClickListener(new MediaClickListener(this, position, holder2));
                  holder2.rateButton.setOnClickListener(new MediaTileRateClickListener(this, position, item));
               }
            }

            // A null media type or language throws here. The exception is only logged, and the
            // text is cleared.
            try {
               holder2.typeLanguageText.setText(item.getMedia_type().toUpperCase() + " | " + item.getLanguage().toUpperCase());
            } catch (Exception e) {
               e.printStackTrace();
               holder2.typeLanguageText.setText("");
            }

            holder2.mediaTypeCard.setVisibility(View.VISIBLE);
            // Whole-tile clicks go to TrendingContentClickListener with this item and its
            // position.
            holder2.itemView.setOnClickListener(new TrendingContentClickListener(this, position, item));
            // Both views are reset because a reused holder may last have shown an ad item.
            if (this.layoutType == 1) {
               holder2.adView.setVisibility(View.GONE);
               holder2.itemContainer.setVisibility(View.VISIBLE);
            }
         } else if (this.layoutType == 1) {
            holder2.itemContainer.setVisibility(View.GONE);
            // Each bind of an ad item builds a fresh default AdRequest and loads it into the
            // banner.
            AdRequest.Builder adConfigBuilder = new AdRequest.Builder();
            AdRequest adConfig = adConfigBuilder.build();
            holder2.adView.loadAd(adConfig);
            holder2.adView.setVisibility(View.VISIBLE);
         }

      }
   }

   @Override
   public final void onRatingSubmitted(int position, String mediaId, String rating, String mode, com.google.android.material.bottomsheet.BottomSheetDialog dialog, TrendingAdapter adapter) {
      if (this.listener != null) {
         Feedv2Fragment fragment = (Feedv2Fragment) this.listener;
         if (mode.equalsIgnoreCase("cinescore_media_rating")) {
            fragment.cinescoreMediaAdapter.items.get(position).setUser_rating(Float.parseFloat(rating));
            fragment.cinescoreMediaAdapter.notifyItemChanged(position);
            fragment.feedPresenter.submitRating(fragment.getActivity(), mediaId, rating, 5, "", "", dialog, position);
         }
      } else {
         // Without a listener, the rating is posted directly. A JSON error is only logged, and the
         // partly filled body is still sent.
         JSONObject jsonObject = new JSONObject();

         try {
            jsonObject.put("media", mediaId);
            jsonObject.put("allow_adult_post", "isSelected");
            jsonObject.put("ratings", rating);
         } catch (JSONException e) {
            e.printStackTrace();
         }

         // The shared ApiService is built on first use and kept in ApiClientHolder for later
         // calls.
         if (ApiClientHolder.apiService == null) {
            ApiClientHolder.apiService = new ApiClientBuilder().client.b();
         }

         // The bearer header uses the stored access token. RatingCallback gets the dialog,
         // position and rating to handle the response.
         ApiClientHolder.apiService.postRating(ApiEndpoints.userLikeRate,
               android.support.v4.media.h_2.e("Bearer ").append(this.prefs.getString("PREF_KEY_ACCESS_TOKEN", (String)null)).toString(),
               jsonObject.toString()).enqueue(new RatingCallback(this, dialog, position, rating));
      }

   }

   /**
    * Dismissing the dialog needs no action here.
    */
   @Override
   public final void onRatingDismissed() {
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   /**
    * Ids equal positions, so they change whenever items move.
    */
   @Override
   public final long getItemId(int position) {
      return (long)position;
   }

   /**
    * Each position is its own view type, so RecyclerView only reuses a holder for the same
    * position. The layout still comes from layoutType.
    */
   @Override
   public final int getItemViewType(int position) {
      return position;
   }

   /**
    * Have-you-watched setup: layout 1, mark-as-seen mode on, no listener.
    */
   public MediaTileAdapter(final Context context, ArrayList<TrendingContentData> items, MediaTileAdapter.MediaTileCallback callback) {
      this.hasMoreSection = false;
      this.context = context;
      this.items = items;
      this.sectionType = "have_you_watched";
      this.isHorizontal = false;
      this.layoutType = 1;
      this.haveYouWatchedMode = true;
      this.callback = callback;
      this.self = this;
      this.prefs = context.getSharedPreferences("PREF_FRENZI_APP", Context.MODE_PRIVATE);
   }

   /**
    * Here sectionType only turns hasMoreSection on when it is non-null; the stored section is
    * always "more_section".
    */
   public MediaTileAdapter(final Context context, final int layoutType, final boolean isHorizontal, ArrayList<TrendingContentData> items, final String sectionType) {
      this.hasMoreSection = false;
      this.context = context;
      this.items = items;
      this.sectionType = "more_section";
      this.isHorizontal = isHorizontal;
      this.layoutType = layoutType;
      this.self = this;
      this.prefs = context.getSharedPreferences("PREF_FRENZI_APP", Context.MODE_PRIVATE);
      if (sectionType != null) {
         this.hasMoreSection = true;
      }

   }

   /**
    * Sets the listener used by onRatingSubmitted; hasMoreSection stays false.
    */
   public MediaTileAdapter(final Context context, final int layoutType, ArrayList<TrendingContentData> items, final String sectionType, MediaTileAdapter.MediaTileListener listener) {
      this.hasMoreSection = false;
      this.context = context;
      this.items = items;
      this.sectionType = sectionType;
      this.isHorizontal = false;
      this.layoutType = layoutType;
      this.listener = listener;
      this.self = this;
      this.prefs = context.getSharedPreferences("PREF_FRENZI_APP", Context.MODE_PRIVATE);
      this.hasMoreSection = false;
   }

   /**
    * Every mode value comes from the arguments, and the listener is left null.
    */
   public MediaTileAdapter(final Context context, final int layoutType, final boolean isHorizontal, ArrayList<TrendingContentData> items, final String sectionType, final boolean hasMoreSection) {
      this.hasMoreSection = false;
      this.context = context;
      this.items = items;
      this.sectionType = sectionType;
      this.isHorizontal = isHorizontal;
      this.layoutType = layoutType;
      this.self = this;
      this.prefs = context.getSharedPreferences("PREF_FRENZI_APP", Context.MODE_PRIVATE);
      this.hasMoreSection = hasMoreSection;
   }

   public interface MediaTileCallback {
   }

   /**
    * Has no methods. onRatingSubmitted casts an instance to Feedv2Fragment to reach its adapter
    * and presenter.
    */
   public interface MediaTileListener {
   }

   /**
    * Looks up views by id once per holder. Layout 1 fills the title, genre, runtime, ad and
    * seen/rate fields, while other layouts fill only ottRatingContainer and rateButtonAlt. Fields
    * that are not looked up stay null.
    */
   public final class MediaTileViewHolder extends RecyclerView.ViewHolder {
      public ImageView poster;
      public RelativeLayout ratingContainer;
      public TextView ratingText;
      public CustomTextView subText;
      public CustomTextView countText;
      public ProgressBar ratingProgress;
      public AdView adView;
      public RelativeLayout itemContainer;
      public CustomTextView titleText;
      public CustomTextView genreText;
      public View dot1;
      public View dot2;
      public View dot3;
      public CustomTextView timelineText;
      public CardView markSeenButton;
      public ImageView seenIcon;
      public ImageView rateIcon;
      public RelativeLayout seenButton;
      public RelativeLayout rateButton;
      public LinearLayout seenRateLayout;
      public RelativeLayout ottRatingContainer;
      public RelativeLayout rateButtonAlt;
      public CustomTextView typeLanguageText;
      public CardView mediaTypeCard;

      public MediaTileViewHolder(View itemView) {
         super(itemView);
         this.poster = (ImageView)itemView.findViewById(R.id.poster_img);
         this.ratingContainer = (RelativeLayout)itemView.findViewById(R.id.rl_rating);
         this.ratingText = (TextView)itemView.findViewById(R.id.txt_rating);
         this.subText = (CustomTextView)itemView.findViewById(R.id.txt_sub_text);
         this.countText = (CustomTextView)itemView.findViewById(R.id.txt_sr);
         this.ratingProgress = (ProgressBar)itemView.findViewById(R.id.progress_rating);
         if (MediaTileAdapter.this.layoutType == 1) {
            this.adView = (AdView)itemView.findViewById(R.id.more_second_tile_ad);
            this.itemContainer = (RelativeLayout)itemView.findViewById(R.id.rl_item);
            this.titleText = (CustomTextView)itemView.findViewById(R.id.txt_title);
            this.genreText = (CustomTextView)itemView.findViewById(R.id.genre);
            this.dot1 = itemView.findViewById(R.id.dot_1);
            this.dot2 = itemView.findViewById(R.id.dot_2);
            this.dot3 = itemView.findViewById(R.id.dot_3);
            this.timelineText = (CustomTextView)itemView.findViewById(R.id.timeline);
            this.markSeenButton = (CardView)itemView.findViewById(R.id.btn_mark_as_seen);
            this.seenIcon = (ImageView)itemView.findViewById(R.id.img_seen);
            this.rateIcon = (ImageView)itemView.findViewById(R.id.img_rate);
            this.seenButton = (RelativeLayout)itemView.findViewById(R.id.btn_seen);
            this.rateButton = (RelativeLayout)itemView.findViewById(R.id.btn_rating);
            this.seenRateLayout = (LinearLayout)itemView.findViewById(R.id.ll_seen_rate);
         } else {
            this.ottRatingContainer = (RelativeLayout)itemView.findViewById(R.id.rl_ott_rating);
            this.rateButtonAlt = (RelativeLayout)itemView.findViewById(R.id.btn_rate);
         }

         this.typeLanguageText = (CustomTextView)itemView.findViewById(R.id.txt_type_lng);
         this.mediaTypeCard = (CardView)itemView.findViewById(R.id.media_type_card);
      }
   }
}
