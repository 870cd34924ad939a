/*
 * Shows up to ten trending titles as cards with a backdrop, watchlist reminder text, rating bar,
 * runtime, certificate, year, genre and a watch or notify button. The items list is assigned from
 * outside and stays null until then, which getItemCount treats as empty. The metadata rows are
 * driven by a RatingIconSelector built on each bind from the item's rating, release date and
 * joined genre names. The adapter also implements two sheet listener interfaces and forwards most
 * of their events to the TrendingCallback. That callback starts null and must be set before those
 * events arrive.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.ViewingOptionDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.search.recentSearch.Genre;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;

import app.dialogs.ViewingOptionsSheet;
import app.dialogs.WatchlistSheetPresenter;
import androidx.core.content.ContextCompat;
import app.text.TextColorHelper;
import app.support.RatingIconSelector;

public final class TrendingContentAdapter3 extends RecyclerView.Adapter implements ViewingOptionsSheet.ViewingOptionListener, WatchlistSheetPresenter.SelectionListener {

    public Context context;
    public ArrayList<TrendingContentData> items;
    public String watchFilter;
    public TrendingCallback listener;
    public String platform;
    public ViewingOptionsSheet helper;

    public TrendingContentAdapter3(Context context) {
        this.context = context;
        this.platform="mobile";
        this.watchFilter = "unwatched";
        this.listener = null;
    }

    public final class TrendingViewHolder extends RecyclerView.ViewHolder {
        public ImageView posterImage;
        public CustomTextView tagText;
        public CustomTextView ottNameText;
        public CustomCircularImageView platformImage;
        public RelativeLayout watchNowButton;
        public CustomTextView descText;
        public CustomTextView titleText;
        public CustomTextView genreText;
        public CustomTextView certificateText;
        public CustomTextView releaseYearText;
        public TextView percentageText;
        public CustomTextView timelineText;
        public ProgressBar progressBar;
        public View runtimeDot;
        public View certificateDot;
        public View genreDot;
        public View releaseDot;

        public TrendingViewHolder(View itemView) {
            super(itemView);
            this.posterImage = (ImageView)itemView.findViewById(R.id.img_poster);
            this.tagText = itemView.findViewById(R.id.txt_tag);
            this.ottNameText = itemView.findViewById(R.id.txt_ott_name);
            this.platformImage = itemView.findViewById(R.id.imagePlatform);
            this.watchNowButton = itemView.findViewById(R.id.btn_watch_now);
            this.descText = itemView.findViewById(R.id.txt_desc);
            this.titleText = itemView.findViewById(R.id.txt_title);
            this.genreText = itemView.findViewById(R.id.genre);
            CustomTextView typeLanguageText = itemView.findViewById(R.id.txt_type_lng);
            this.timelineText = itemView.findViewById(R.id.timeline);
            this.runtimeDot = itemView.findViewById(R.id.dot_runtime);
            this.certificateDot = itemView.findViewById(R.id.dot_certificate);
            this.genreDot = itemView.findViewById(R.id.dot_genre);
            this.releaseDot = itemView.findViewById(R.id.dot_relase);
            this.progressBar = itemView.findViewById(R.id.progress_bar);
            this.percentageText = itemView.findViewById(R.id.txt_percentage);
            this.releaseYearText = itemView.findViewById(R.id.releaseYear);
            this.certificateText = itemView.findViewById(R.id.certificate);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TrendingViewHolder holder = (TrendingViewHolder)viewHolder;

        ArrayList<TrendingContentData> arrayList = this.items;
        if (arrayList != null && arrayList.size() > 0) {
            TrendingContentData item = this.items.get(position);
            // Reminder text appears only with a watchlist name and a non-zero count. For example,
            // count 3 with watchlist A reads "…in “A” +2 more watchlists.", and count 1 drops the
            // suffix. Otherwise the text is cleared, so a recycled card shows no stale reminder.
            if (item.getWatchlist() != null && item.getWatchlist_count() != 0) {
                if (item.getWatchlist_count() > 1) {
                    holder.descText.setText("you haven’t seen " +
                            item.getTitle() + " which is in “" + item.getWatchlist() + "” +" + (item.getWatchlist_count() - 1) + " more watchlists.");

                } else {
                    holder.descText.setText("you haven’t seen " + item.getTitle() + " which is in “" + item.getWatchlist() + "”");
                }
            } else {
                holder.descText.setText("");
            }

            String url = item.getBackdrop();
            // A backdrop that does not start with https is treated as a path and prefixed with the
            // w500 image base, so /x.jpg becomes the full w500 address for /x.jpg.
            if (url == null || !url.startsWith("https")) {
                url = "https://image.tmdb.org/t/p/w500" + url;
            }
            // Loaded as a bitmap and center-cropped, with the same placeholder shown while loading
            // and on error.
            RequestBuilder backdropRequest = Glide.with(this.context).asBitmap();
            backdropRequest = backdropRequest.load(url);
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) backdropRequest.centerCrop())
                    .placeholder(R.drawable.ic_backdrop_placeholder))
                    .error(R.drawable.ic_backdrop_placeholder))
                    .into(holder.posterImage);
            StringBuilder genreName = new StringBuilder();
            if (item.getGenres() != null) {
                for (int i = 0; i < item.getGenres().size(); ++i){
                    // Names are joined with spaced bars; for example, Drama and Crime give "Drama
                    // |  Crime".
                    if (i == 0) {
                        genreName.append(item.getGenres().get(i).getName());
                        continue;
                    }
                    genreName.append("  |  ");
                    genreName.append(item.getGenres().get(i).getName());
                }
            }
            float rating = item.getRating();
            // Built once per bind. Its rating, position, enabled, text and label fields decide
            // what each row below shows or hides.
            RatingIconSelector selector = new RatingIconSelector(this.context, rating, item.getRelease_date(), genreName.toString());

            // A rating of exactly 0 hides the bar, its percentage and the dot after it.
            if (rating == 0f) {
                holder.progressBar.setVisibility(View.GONE);
                holder.percentageText.setVisibility(View.GONE);
                holder.runtimeDot.setVisibility(View.GONE);
            } else {
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.percentageText.setVisibility(View.VISIBLE);
                holder.runtimeDot.setVisibility(View.VISIBLE);
                holder.percentageText.setText("" + selector.rating);
                // The bar drawable depends on the rating band: under 4, 4 to under 8, and 8 and
                // above.
                if (selector.rating > 0f && selector.rating < 4f) {
                    holder.progressBar.setProgressDrawable(ContextCompat.getDrawable(selector.context, R.drawable.progress_bg_0_40));
                } else if (selector.rating >= 4f && selector.rating < 8f) {
                    holder.progressBar.setProgressDrawable(ContextCompat.getDrawable(selector.context, R.drawable.progress_bg_40));
                } else if (selector.rating >= 8f) {
                    holder.progressBar.setProgressDrawable(ContextCompat.getDrawable(selector.context, R.drawable.progress_bar_bg));
                }
                // Progress is the rating truncated to int, so 7.6 gives 7. A rating outside every
                // band keeps whatever drawable the bar already had.
                holder.progressBar.setProgress((int) selector.rating);
            }

            // runtime in minutes, shown as hours and minutes
            if (selector.position != 0) {
                // For example, 135 gives "2h 15m ".
                holder.timelineText.setText("" + selector.position / 60 + "h " + selector.position % 60 + "m ");
                holder.timelineText.setVisibility(View.VISIBLE);
                holder.certificateDot.setVisibility(View.VISIBLE);
            } else {
                holder.timelineText.setVisibility(View.GONE);
                holder.certificateDot.setVisibility(View.GONE);
            }
            // The enabled flag toggles the certificate text and the release dot together.
            if (selector.enabled) {
                holder.certificateText.setVisibility(View.VISIBLE);
                holder.releaseDot.setVisibility(View.VISIBLE);
            } else {
                holder.certificateText.setVisibility(View.GONE);
                holder.releaseDot.setVisibility(View.GONE);
            }
            if (selector.text != null) {
                // Only the part before the first hyphen is shown; for example, 2021-05-04 shows
                // 2021.
                String[] arr = selector.text.split("-");
                holder.releaseYearText.setVisibility(View.VISIBLE);
                holder.releaseYearText.setText(arr[0]);
                holder.genreDot.setVisibility(View.VISIBLE);
            } else {
                holder.releaseYearText.setVisibility(View.GONE);
                holder.genreDot.setVisibility(View.GONE);
            }
            if (selector.label != null) {
                holder.genreText.setVisibility(View.VISIBLE);
                holder.genreText.setText(selector.label);
            } else {
                // genreDot is hidden again here, so it ends up visible only when both text and
                // label are non-null.
                holder.genreDot.setVisibility(View.GONE);
                holder.genreText.setVisibility(View.GONE);
            }
            // The tag label is hidden on every card.
            holder.tagText.setVisibility(View.GONE);
            holder.titleText.setText(item.getTitle());
            // With platforms, the first platform's name and logo are shown. When there are more,
            // the rest are counted as a suffix, so three platforms give "Watch on <first> +2". One
            // specific long platform name is shortened, matched case-insensitively.
            if (item.getOttList() != null && item.getOttList().size() != 0) {
                if (item.getOttList().size() > 1) {
                    holder.ottNameText.setText("Watch on " + (item.getOttList().get(0).getOtt_name().equalsIgnoreCase("Amazon Prime Video") ? "Prime Video" : item.getOttList().get(0).getOtt_name()) + " +" + (item.getOttList().size() - 1));

                } else {
                    holder.ottNameText.setText("Watch on " + (item.getOttList().get(0).getOtt_name().equalsIgnoreCase("Amazon Prime Video") ? "Prime Video" : item.getOttList().get(0).getOtt_name()));
                }
                RequestBuilder platformRequest = Glide.with(this.context).asBitmap();
                platformRequest = platformRequest.load(item.getOttList().get(0).getImage());
                platformRequest.into(holder.platformImage);
                TextColorHelper.setTextColor(this.context, R.color.selected_icon_bg, holder.ottNameText);
            } else if (item.isNotify_me()) {
                holder.ottNameText.setText("Notified");
                TextColorHelper.setTextColor(this.context, R.color.white, holder.ottNameText);
                androidx.activity.g.f(this.context, R.color.selected_color_new, holder.watchNowButton);
            } else {
                holder.ottNameText.setText("Notify me");
                TextColorHelper.setTextColor(this.context, R.color.selected_color_new, holder.ottNameText);
                androidx.activity.g.f(this.context, R.color.white, holder.watchNowButton);
            }
            // The position goes on the view as its tag and is also passed to
            // TrendingContentClickListener, while HandpickedTitleClickListener gets the holder
            // instead.
            holder.itemView.setTag(Integer.valueOf(position));
            holder.itemView.setOnClickListener(new HandpickedTitleClickListener(this,holder,item));
            holder.watchNowButton.setOnClickListener(new TrendingContentClickListener(this,item,position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.top_silder_handpicked, parent, false);
        return new TrendingViewHolder(view);
    }

    @Override
    public int getItemCount() {
        ArrayList<TrendingContentData> arrayList = this.items;
        // For example, 25 items report 10, 4 report 4, and null or empty reports 0, so only the
        // first ten items are ever bound.
        int contentSize = arrayList != null && arrayList.size() != 0 ? Math.min(this.items.size(), 10) : 0;
        return contentSize;
    }

    @Override
    public void onPlatformClicked(ViewingOptionDataModel.PlatformData platform) {

    }

    @Override
    public void onReportRequested(String contentType,String contentId,int position) {
        // listener is null after construction; it must be assigned before a report request
        // arrives, or this throws.
        this.listener.onItemAction(contentType, contentId,position);
    }

    @Override
    public void onOptionPicked(String choiceKey,int position, String contentType) {
        // The picked choice and position are forwarded with media_page as the last argument.
        this.listener.onMediaAction(choiceKey,position, "media_page");

    }

    @Override
    public void onPositionSelected(int listType,int outgoingRequests) {
        // Only a value of 1 opens this app's system details settings page; any other value does
        // nothing. A failed launch is printed.
        if (outgoingRequests == 1) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package",this.context.getPackageName(), null);
            intent.setData(uri);
            try {
                this.context.startActivity(intent);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMediaSelected(String contentType,String mediatype) {
       this.listener.onTextAction(contentType, mediatype);
    }

    @Override
    public void onRatingDismissed() {
        // No implementation
    }


    /**
     * Receiver for the sheet events this adapter relays, assigned through the public listener
     * field.
     */
    public interface TrendingCallback {
        void onItemAction(String type, String contentId,int position);

        void onMediaAction(String type,int choice_ke, String contentId);

        void onTextAction(String media, String contentId);


    }
}
