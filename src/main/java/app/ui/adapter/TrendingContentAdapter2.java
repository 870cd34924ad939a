/*
 * Binds TrendingContentData items into small media tiles showing a poster, a rating bar, a watched
 * count and a media-type and language label. Callers replace the whole list and pagination through
 * setItems or setItemsUnchecked, both of which notify the full data set as changed. Items flagged
 * as ads instead start a native ad request through the ads client while adLoader is still null.
 * When displayMode is 0, tiles also get a long-press listener and a delete overlay that is shown,
 * with a shake animation, only on the tile at animatedPosition.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.ui.custview.CustomTextView;

import app.discover.ui.SearchSectionAdapter2.SectionViewHolder;
import app.support.AppUtils;
import app.callbacks3.ArticlePresenter;
import app.callbacks3.CommentRequestTask;
import com.google.android.gms.ads.AdRequest;
import ads.AdFetcher;
import adscallbacks.NativeAdLoadedCallback;
import adsclient.AdClientFactory;
import adsclient.AdClientRegistry;
import adsclient.EmptyLoader;
import adsclient.EmptyLoaderStub;
import adsclient.LoaderBuilderTask;
import adsclient.NativeLoaderBuilder;
import adsinternal.AdLogger;
import adsinternal.AdapterCreator;
import adsinternal.NativeAdListenerWrapper;
import com.privodor.app.ads.NativeAdHolder;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TrendingContentAdapter2 extends RecyclerView.Adapter implements View.OnClickListener {
    public Context context;
    public PaginationDataModel pagination;
    public List<TrendingContentData> items;
    public ArticlePresenter contentListener;
    public SectionViewHolder itemListener;
    public View view;
    /**
     * 0 turns on the delete overlay and long-press wiring in onBindViewHolder; any other value
     * skips both.
     */
    public int displayMode = 0;
    /**
     * -1 means no tile is selected; any other value is the adapter position that shows the delete
     * overlay and shakes on its next bind.
     */
    public int animatedPosition = -1;

    /**
     * Only checked for null here: while it stays null, each bind of an ad row starts a new native
     * ad request.
     */
    public NativeAdHolder adLoader;

    public void setItems(List<TrendingContentData> items, PaginationDataModel pagination) {
        this.items = items;
        this.pagination = pagination;
        notifyDataSetChanged();
    }

    /**
     * Accepts a raw List so callers can pass lists not typed as TrendingContentData; each element
     * is still cast to that type when bound, so a wrong element type fails in onBindViewHolder.
     */
    public void setItemsUnchecked(List items, PaginationDataModel pagination) {
        this.items = items;
        this.pagination = pagination;
        notifyDataSetChanged();
    }

    /**
     * Leaves contentListener and itemListener null and displayMode 0.
     */
    public TrendingContentAdapter2(Context context) {
        this.context = context;
        this.items = new ArrayList<>();

    }

    public TrendingContentAdapter2(Context context, ArticlePresenter contentListener, int displayMode, SectionViewHolder itemListener) {
        this.context = context;
        this.items = new ArrayList<>();
        this.contentListener = contentListener;
        this.displayMode = displayMode;
        this.itemListener = itemListener;
    }

    /**
     * Sets displayMode to 1 and itemListener to null whatever is passed, so tiles from this
     * adapter skip the delete and long-press setup.
     */
    public TrendingContentAdapter2(Context context, CommentRequestTask contentListener, int displayMode, SectionViewHolder itemListener) {
        this.context = context;
        this.items = new ArrayList<>();
        this.displayMode = 1;
        this.itemListener = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row, ad or content, uses the media_tile_small_v2 layout.
        view = LayoutInflater.from(context).inflate(R.layout.media_tile_small_v2, parent, false);
        return new TrendingViewHolder(view);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TrendingViewHolder holder = (TrendingViewHolder) viewHolder;
        if (items == null || items.size() == 0) {
            return;
        }
        final TrendingContentData item = items.get(position);
        // Ad rows fill no tile fields here; binding one may only start a native ad request.
        if (item.isAds()) {

            AdRequest adConfig = new AdRequest.Builder().build();
            // A native ad is requested only while none is held yet
            if (adLoader == null) {
                String unitId = context.getString(R.string.ad_adv_native_unit_id);
                // The requireNonNull check below stops with an exception if the registry holds no
                // client factory, before any loader is built.
                AdClientFactory clientFactory = AdClientRegistry.instance.clientFactory;
                AdapterCreator adapterCreator = new AdapterCreator();
                Objects.requireNonNull(clientFactory);
                // The builder is made for the native ad unit id read from string resources.
                NativeLoaderBuilder loaderBuilder = (NativeLoaderBuilder) new LoaderBuilderTask(clientFactory, context, unitId, adapterCreator)
                        .execute(context, false);
                NativeAdLoadedCallback callback = new NativeAdLoadedCallback(this, 1);
                try {
                    // A failure to attach the listener is only logged; the loader is still built
                    // and asked to load.
                    loaderBuilder.setNativeAdListener(new NativeAdListenerWrapper(callback));
                } catch (RemoteException e) {
                    AdLogger.warn("Failed to add google native ad listener", e);
                }
                AdFetcher fetcher;
                try {
                    // If building the loader fails, an AdFetcher around an EmptyLoader is used so
                    // the load call below still has a target.
                    fetcher = new AdFetcher(context, loaderBuilder.buildLoader());
                } catch (RemoteException e) {
                    AdLogger.error("Failed to build AdLoader.", e);
                    fetcher = new AdFetcher(context, new EmptyLoader(new EmptyLoaderStub()));
                }
                fetcher.load(adConfig);

            } else {
                ColorDrawable colorDrawable = new ColorDrawable(context.getResources().getColor(R.color.colorDarkGrey));
            }


        } else {
            // Tiles with media or a person use the poster; tiles with neither fall back to a local
            // icon chosen by whether a watchlist id is set.
            if (item.getMedia() != null || item.getPerson() != null) {
                if (item.getPoster() != null) {
                    String posterPath = item.getPoster();

                    // A poster not starting with https is passed with the fixed image base URL to
                    // f_2.e and the result is what Glide loads; one starting with https is loaded
                    // as it is.
                    if (posterPath == null || !posterPath.startsWith("https")) {
                        posterPath = androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", posterPath);
                    }

                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide
                            .with(context).load(posterPath))
                            .placeholder(R.drawable.ic_card_placeholders))
                            .error(R.drawable.ic_card_placeholders))
                            .into(holder.posterImage);
                } else {
                    holder.posterImage.setImageResource(R.drawable.ic_card_placeholders);
                }
            } else {
                if (item.getWatchlist_id() != null) {
                    // watchlist placeholder drawable
                    holder.posterImage.setImageResource(2131232325);
                } else {
                    holder.posterImage.setImageResource(R.drawable.tag_icon);
                }
            }

            // A rating of 0 hides the whole rating block; any other value shows its text and a
            // progress bar.
            if (item.getRating() == 0) {
                holder.ratingLayout.setVisibility(View.GONE);
            } else {
                String rating = "";
                if (item.getRating() != 0.0) {
                    rating = android.support.v4.media.h_2.e("").append(item.getRating()).toString();
                }
                holder.ratingText.setText(rating);
                // The rating is scaled by 10 and rounded to pick a drawable band: below 40, 40 to
                // 79, or 80 and up. For example 7.4 gives 74, the middle band, with the bar set to
                // 74; 7.96 gives 79.6, which rounds to 80 and takes the top band.
                float rating10 = Math.round(item.getRating() * 10);
                if (rating10 >= 0 && rating10 <= 39) {
                    holder.ratingProgress.setProgressDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.progress_bg_0_40, null));
                } else if (rating10 >= 40 && rating10 <= 79) {
                    holder.ratingProgress.setProgressDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.progress_bg_40, null));
                } else if (rating10 >= 80) {
                    holder.ratingProgress.setProgressDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.progress_bar_bg, null));
                }
                holder.ratingProgress.setProgress(Math.round(item.getRating() * 10));
                holder.ratingLayout.setVisibility(View.VISIBLE);
            }


            // Counts above 0 show the AppUtils.formatCount result followed by watched; zero or
            // less hides the line.
            if (item.getTotal_already_watched() > 0) {
                holder.subText.setVisibility(View.VISIBLE);
                holder.subText.setText(AppUtils.formatCount(item.getTotal_already_watched()) + " watched");
            } else {
                holder.subText.setVisibility(View.GONE);
            }

            holder.mediaTypeCard.setVisibility(View.VISIBLE);
            // Null language or type counts as empty. Both present gives e.g. MOVIE | EN for type
            // movie and language en; one alone shows just that one upper-cased; neither hides the
            // card, which is made visible first so a recycled tile can show it again.
            String language = item.getLanguage() == null ? "" : item.getLanguage();
            String type = item.getMedia_type() == null ? "" : item.getMedia_type();

            if (!language.isEmpty()) {
                if (!type.isEmpty()) {
                    holder.typeLanguageText.setText(type.toUpperCase() + " | " + language.toUpperCase());
                } else {
                    holder.typeLanguageText.setText(language.toUpperCase());
                }
            } else {
                if (!type.isEmpty()) {
                    holder.typeLanguageText.setText(type.toUpperCase());
                } else {
                    holder.mediaTypeCard.setVisibility(View.GONE);
                }
            }
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(new TrendingClickListener3(this, item, 0));

            // The delete overlay is shown, and the tile shaken, only where the position equals
            // animatedPosition; every other tile hides it, as do all tiles when animatedPosition
            // is -1.
            if (displayMode == 0) {
                if (animatedPosition != -1) {
                    if (position == animatedPosition) {

                        holder.deleteLayout.setVisibility(View.VISIBLE);
                        Animation animShake = AnimationUtils.loadAnimation(context, R.anim.shake_animation);
                        holder.itemView.startAnimation(animShake);

                    } else {
                        holder.deleteLayout.setVisibility(View.GONE);
                    }
                } else {
                    holder.deleteLayout.setVisibility(View.GONE);
                }

                //----------------------------Animation for deleting items from profile-----------------------
                holder.itemView.setOnLongClickListener(new LongPressSelectListener(this, position));
                // Long-press and delete listeners capture the bind-time position, so they act on
                // the position this tile had when last bound.
                holder.deleteLayout.setOnClickListener(new TrendingClickListener4(this, item, position));
            }

        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onClick(View view) {
        view.getId();
    }

    public static final class TrendingViewHolder extends RecyclerView.ViewHolder {
        public ImageView posterImage;
        public CustomTextView subText;
        public CustomTextView typeLanguageText;
        public RelativeLayout ratingLayout;
        public TextView ratingText;
        public ProgressBar ratingProgress;
        public CardView mediaTypeCard;
        public RelativeLayout deleteLayout;

        public TrendingViewHolder(View app) {
            super(app);
            posterImage = app.findViewById(R.id.poster_img);
            subText = app.findViewById(R.id.txt_sub_text);
            typeLanguageText = app.findViewById(R.id.txt_type_lng);
            ratingText = app.findViewById(R.id.txt_rating);
            ratingProgress = app.findViewById(R.id.progress_rating);
            ratingLayout = app.findViewById(R.id.rl_rating);
            mediaTypeCard = app.findViewById(R.id.media_type_card);
            deleteLayout = app.findViewById(R.id.rl_delete);

        }
    }


}
