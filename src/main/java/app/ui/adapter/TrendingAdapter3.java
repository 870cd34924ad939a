/*
 * Lists upcoming and in-cinema titles mixed with banner ads in a RecyclerView. getItemViewType
 * maps each item's ads flag to type 0 (ad) or 1 (content), and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder either loads a fresh ad request or fills in the poster, title,
 * notify-me button, notifier avatars, genre, runtime and release text. Items arrive through
 * setItems, which refreshes every row, and the adapter also acts as a selection listener that
 * opens this app's system settings page for choice 1.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdRequest;
import app.dialogs.WatchlistSheetPresenter;
import app.text.TextColorHelper;
import tint.ImageTintHelper;

import java.util.ArrayList;
import java.util.List;

public final class TrendingAdapter3
extends RecyclerView.Adapter<RecyclerView.ViewHolder>
implements WatchlistSheetPresenter.SelectionListener {
    public Context context;
    public List<TrendingContentData> items;
    public MoreSectionAdapter.SectionViewHolder detailListener;
    public OnItemSelectedListener listener;
    public String source;

    public TrendingAdapter3(Context context, OnItemSelectedListener onItemSelectedListener) {
        this.context = context;
        this.items = new ArrayList<TrendingContentData>();
        this.listener = onItemSelectedListener;
        this.source = "trending";
    }

    /**
     * Unlike the first constructor, this one stores the section holder in detailListener and
     * leaves source null.
     */
    public TrendingAdapter3(Context context, OnItemSelectedListener onItemSelectedListener, MoreSectionAdapter.SectionViewHolder sectionViewHolder) {
        this.context = context;
        this.items = new ArrayList<TrendingContentData>();
        this.listener = onItemSelectedListener;
        this.detailListener = sectionViewHolder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Ad items become type 0 and everything else type 1; the casts in onCreateViewHolder and
        // onBindViewHolder rely on this mapping.
        if (!this.items.get(position).isAds()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onPositionSelected(int position, int choice) {
        // Only choice 1 acts: it opens the system app-details screen for this package and prints
        // and drops any failure to start it. Any other choice is ignored.
        if (choice == 1) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", this.context.getPackageName(), null));
            try {
                this.context.startActivity(intent);
                return;
            }
            catch (Exception exception) {
                exception.printStackTrace();
                return;
            }
        }
    }

    public void setItems(List<TrendingContentData> list) {
        // The caller's list object is kept as the backing list rather than copied, and
        // notifyDataSetChanged redraws all rows.
        this.items = list;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // With an empty list getItemCount is 0, so this guard only protects against binding
        // without a backing item.
        if (this.items.size() > 0) {
            TrendingContentData trendingContentData = this.items.get(position);
            if (viewHolder.getItemViewType() == 1) {
                TrendingViewHolder trendingViewHolder = (TrendingViewHolder)viewHolder;
                String posterUrl = trendingContentData.getPoster();
                // Poster values that are null or not https are passed to a helper with the image
                // base URL; https values load unchanged.
                if (posterUrl == null || !posterUrl.startsWith("https")) {
                    posterUrl = androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", posterUrl);
                }
                ((RequestBuilder<?>) com.bumptech.glide.Glide.with(this.context).load(posterUrl)).placeholder(R.drawable.ic_card_placeholders).error(R.drawable.ic_card_placeholders).into(trendingViewHolder.poster);
                trendingViewHolder.title.setText(trendingContentData.getTitle());
                // Both branches set the background, label colour, icon, tint and text, because a
                // recycled holder would otherwise keep the previous title's notify state.
                if (trendingContentData.isNotify_me()) {
                    trendingViewHolder.notifyCard.setCardBackgroundColor(ColorStateList.valueOf(this.context.getResources().getColor(R.color.selected_color_new)));
                    TextColorHelper.setTextColor(this.context, R.color.white, trendingViewHolder.notifyLabel);
                    trendingViewHolder.notifyIcon.setImageResource(R.drawable.notification_selected);
                    ImageTintHelper.setTint(this.context, R.color.white, trendingViewHolder.notifyIcon);
                    trendingViewHolder.notifyLabel.setText("notified");
                } else {
                    trendingViewHolder.notifyCard.setCardBackgroundColor(ColorStateList.valueOf(this.context.getResources().getColor(R.color.white)));
                    TextColorHelper.setTextColor(this.context, R.color.selected_color_new, trendingViewHolder.notifyLabel);
                    trendingViewHolder.notifyIcon.setImageResource(R.drawable.notification_unselected);
                    ImageTintHelper.setTint(this.context, R.color.selected_color_new, trendingViewHolder.notifyIcon);
                    trendingViewHolder.notifyLabel.setText("notify me");
                }
                // The avatar row shows only when total_notify_me is non-null and non-zero. All
                // three avatars are made visible first and then hidden from the end to match the
                // listed notifiers: three or more fill all three, two hide the third, one hides
                // the second and third, and none or null hides all.
                if (trendingContentData.getTotal_notify_me() != null && trendingContentData.getTotal_notify_me() != 0) {
                    trendingViewHolder.userImage1.setVisibility(View.VISIBLE);
                    trendingViewHolder.userImage2.setVisibility(View.VISIBLE);
                    trendingViewHolder.userImage3.setVisibility(View.VISIBLE);
                    if (trendingContentData.getNotify_me_data() == null || trendingContentData.getNotify_me_data().size() < 3) {
                        if (trendingContentData.getNotify_me_data() == null || trendingContentData.getNotify_me_data().size() < 2) {
                            if (trendingContentData.getNotify_me_data() == null || trendingContentData.getNotify_me_data().size() < 1) {
                                trendingViewHolder.userImage1.setVisibility(View.GONE);
                            } else {
                                Glide.with(this.context).load(trendingContentData.getNotify_me_data().get(0).getUser__profile_image()).centerCrop().placeholder(2131231838).error(2131231838).into(trendingViewHolder.userImage1);
                            }
                            trendingViewHolder.userImage2.setVisibility(View.GONE);
                            trendingViewHolder.userImage3.setVisibility(View.GONE);
                        } else {
                            Glide.with(this.context).load(trendingContentData.getNotify_me_data().get(0).getUser__profile_image()).centerCrop().placeholder(2131231838).error(2131231838).into(trendingViewHolder.userImage1);
                            Glide.with(this.context).load(trendingContentData.getNotify_me_data().get(1).getUser__profile_image()).centerCrop().placeholder(2131231838).error(2131231838).into(trendingViewHolder.userImage2);
                            trendingViewHolder.userImage3.setVisibility(View.GONE);
                        }
                        trendingViewHolder.others.setText(" notified it");
                    } else {
                        Glide.with(this.context).load(trendingContentData.getNotify_me_data().get(0).getUser__profile_image()).centerCrop().placeholder(2131231838).error(2131231838).into(trendingViewHolder.userImage1);
                        Glide.with(this.context).load(trendingContentData.getNotify_me_data().get(1).getUser__profile_image()).centerCrop().placeholder(2131231838).error(2131231838).into(trendingViewHolder.userImage2);
                        Glide.with(this.context).load(trendingContentData.getNotify_me_data().get(2).getUser__profile_image()).centerCrop().placeholder(2131231838).error(2131231838).into(trendingViewHolder.userImage3);
                    }
                    // The count after the avatars is total minus listed notifiers: a total of 7
                    // with 3 listed reads +4 Notified it, and a total of 2 with 2 listed reads
                    // just Notified it. This text replaces any set in the branches above.
                    int listedCount = trendingContentData.getNotify_me_data() == null ? 0 : trendingContentData.getNotify_me_data().size();
                    if (trendingContentData.getTotal_notify_me() - listedCount == 0) {
                        trendingViewHolder.others.setText(" Notified it");
                    } else {
                        trendingViewHolder.others.setText(android.support.v4.media.h_2.e("+")
                                .append(trendingContentData.getTotal_notify_me() - listedCount)
                                .append(" Notified it").toString());
                    }
                    trendingViewHolder.notifyLayout.setVisibility(View.VISIBLE);
                } else {
                    trendingViewHolder.notifyLayout.setVisibility(View.GONE);
                }
                // One genre shows its name alone; more show the first name plus the count of the
                // rest, so Action, Drama, Comedy becomes Action+2. No genres hides the label.
                if (trendingContentData.getGenres() != null && trendingContentData.getGenres().size() != 0) {
                    if (trendingContentData.getGenres().size() > 1) {
                        trendingViewHolder.genre.setText(trendingContentData.getGenres().get(0).getName() + "+" + (trendingContentData.getGenres().size() - 1));
                    } else {
                        trendingViewHolder.genre.setText(trendingContentData.getGenres().get(0).getName());
                    }
                    trendingViewHolder.genre.setVisibility(View.VISIBLE);
                } else {
                    trendingViewHolder.genre.setVisibility(View.GONE);
                }
                // runtime in minutes, shown as hours and minutes
                int runtime;
                // Movie runtime is preferred over episode runtime; with neither present the value
                // is 0.
                if (trendingContentData.getMovie_runtime() != null) {
                    runtime = trendingContentData.getMovie_runtime();
                } else if (trendingContentData.getEpisode_runtime() != null) {
                    runtime = trendingContentData.getEpisode_runtime();
                } else {
                    runtime = 0;
                }
                // A runtime of 135 gives 2 h 15 min and 45 gives 0 h 45 min; a runtime of 0 hides
                // both the time text and the dot beside it.
                int hours = runtime / 60;
                int minutes = runtime % 60;
                if (hours == 0 && minutes == 0) {
                    trendingViewHolder.timeline.setVisibility(View.GONE);
                    trendingViewHolder.dot.setVisibility(View.GONE);
                } else {
                    trendingViewHolder.timeline.setVisibility(View.VISIBLE);
                    trendingViewHolder.dot.setVisibility(View.VISIBLE);
                    trendingViewHolder.timeline.setText(hours + " h " + minutes + " min");
                }
                // In-cinema titles read In cinemas Now; others show the release date when there is
                // one, or releasing soon. The notify button is made visible in both cases, so a
                // recycled holder always shows it.
                if (trendingContentData.isIn_theater()) {
                    trendingViewHolder.subText.setText("In cinemas Now");
                    trendingViewHolder.notifyCard.setVisibility(View.VISIBLE);
                } else {
                    if (trendingContentData.getRelease_date() != null) {
                        trendingViewHolder.subText.setText(android.support.v4.media.h_2.e("releasing on ").append(trendingContentData.getRelease_date()).toString());
                    } else {
                        trendingViewHolder.subText.setText("releasing soon");
                    }
                    trendingViewHolder.notifyCard.setVisibility(View.VISIBLE);
                }
                // Listeners are created again on every bind so they carry the current position and
                // item.
                trendingViewHolder.notifyCard.setOnClickListener(new MultiActionClickListener(this, position, 1));
                trendingViewHolder.poster.setOnClickListener(new ComingSoonPosterClickListener(this, position, trendingContentData));
            } else {
                AdViewHolder adViewHolder = (AdViewHolder)viewHolder;
                // A new ad request is built and loaded every time an ad row binds, including when
                // a holder is reused.
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adConfig = builder.build();
                adViewHolder.adView.loadAd(adConfig);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0 gets the medium ad layout; any other type gets the in-theater item layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.medium_ad_layout, viewGroup, false);
            return new AdViewHolder(view);
        }
        View view = LayoutInflater.from(this.context).inflate(R.layout.in_theater_item_layout, viewGroup, false);
        return new TrendingViewHolder(view);
    }

    /**
     * Callback carrying a position, a type string and a section holder; the constructors store the
     * given implementation in listener.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int position, String type, MoreSectionAdapter.SectionViewHolder holder);
    }

    public final class TrendingViewHolder
    extends RecyclerView.ViewHolder {
        public CardView notifyCard;
        public LinearLayout notifyLayout;
        public CustomCircularImageView userImage1;
        public CustomCircularImageView userImage2;
        public CustomCircularImageView userImage3;
        public ImageView poster;
        public CustomTextView title;
        public CustomTextView notifyLabel;
        public ImageView notifyIcon;
        public CustomTextView subText;
        public CustomTextView timeline;
        public CustomTextView others;
        public CustomTextView genre;
        public View dot;

        public TrendingViewHolder(View view) {
            super(view);
            this.poster = (ImageView)view.findViewById(R.id.poster_img);
            this.title = (CustomTextView)view.findViewById(R.id.txt_title);
            this.genre = (CustomTextView)view.findViewById(R.id.genre);
            this.others = (CustomTextView)view.findViewById(R.id.txt_others);
            this.notifyCard = (CardView)view.findViewById(R.id.btn_notify_me);
            this.notifyLayout = (LinearLayout)view.findViewById(R.id.ll_notify);
            this.userImage1 = (CustomCircularImageView)view.findViewById(R.id.iv_user_1);
            this.userImage2 = (CustomCircularImageView)view.findViewById(R.id.iv_user_2);
            this.userImage3 = (CustomCircularImageView)view.findViewById(R.id.iv_user_3);
            this.notifyLabel = (CustomTextView)view.findViewById(R.id.txt_notify_label);
            this.notifyIcon = (ImageView)view.findViewById(R.id.img_notify);
            this.subText = (CustomTextView)view.findViewById(R.id.txt_sub_text);
            this.timeline = (CustomTextView)view.findViewById(R.id.timeline);
            this.dot = view.findViewById(R.id.dot_2);
        }
    }

    public final class AdViewHolder
    extends RecyclerView.ViewHolder {
        public AdView adView;

        public AdViewHolder(View view) {
            super(view);
            this.adView = (AdView)view.findViewById(R.id.medium_ad);
        }
    }
}
