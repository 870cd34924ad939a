/*
 * Shows autocomplete search rows in one of two modes, chosen by the constructor. Mode 0 lists
 * trending content with an optional highlighted query, a type/year line and a poster chosen by
 * item type. Mode 1 lists watchlists with their owner and thumbnail. The list setters hand new
 * data to runnables run on the UI thread, so the context must be an Activity. Row taps go to
 * click-listener classes that are given this adapter and the row's item.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.concurrent.fragment.FilterTrendingRunnable;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.watchlist.WatchListDataModel;
import app.dispatch.CameraTaskRunnable;
import com.privodor.app.dispatch.WatchlistRunnable;
import app.support.AppUtils;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultsAdapter extends RecyclerView.Adapter {
    public SearchResultListener resultListener;
    public WatchlistListener watchlistListener;
    public Context context;
    public View inflatedView;
    /**
     * Raw list. In trending mode it holds TrendingContentData, and each element is cast to that
     * type at bind time. In watchlist mode it is null.
     */
    public ArrayList trendingItems;
    /**
     * Holds WatchListDataModel in watchlist mode and stays null in trending mode.
     */
    public ArrayList watchlistItems;
    /**
     * When set, each trending title has its occurrences of this text coloured with
     * selected_color_new.
     */
    public String query = null;
    /**
     * 0 reads trendingItems and 1 reads watchlistItems. Changing it without filling the other list
     * makes getItemCount throw on the null list.
     */
    public int mode = 0;

    public SearchResultsAdapter(Context context, SearchResultListener resultListener) {
        this.context = context;
        this.trendingItems = new ArrayList<>();
        this.resultListener = resultListener;
    }

    /**
     * The only place mode becomes 1; after this the trending list is never created.
     */
    public SearchResultsAdapter(Context context, WatchlistListener watchlistListener) {
        this.context = context;
        this.watchlistItems = new ArrayList<>();
        this.watchlistListener = watchlistListener;
        mode = 1;

    }

    @Override
    public int getItemCount() {
        if (mode == 0) {
            return trendingItems.size();
        } else {
            return watchlistItems.size();
        }
    }

    /**
     * Does nothing when no view has focus, since hiding the keyboard needs a window token.
     */
    public final void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();

        if (view != null) {

            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        SearchResultViewHolder itemHolder = (SearchResultViewHolder) holder;
        if (mode == 0) {
            if (trendingItems != null) {
                // Any exception while binding, including a bad cast or an out-of-range position,
                // is printed, and the row keeps whatever state was set before the failure.
                try {
                    TrendingContentData data = (TrendingContentData) trendingItems.get(position);
                    if (trendingItems.size() != 0) {
                        if (query != null) {
                            int selectTxtCol = context.getResources().getColor(R.color.selected_color_new);
                            Spannable targetStr = AppUtils.highlightText(data.getTitle(), query, selectTxtCol);
                            itemHolder.titleText.setText(targetStr);
                        } else {
                            itemHolder.titleText.setText(data.getTitle());
                        }
                        // Label order: media_type in upper case if present, otherwise type as it
                        // is when there is no role, otherwise role in upper case.
                        String txtTypeStr = null;
                        if (data.getMedia_type() != null) {
                            String type = data.getMedia_type();
                            txtTypeStr = type.toUpperCase();
                        } else if (data.getRole() == null) {
                            txtTypeStr = data.getType();
                        } else {

                            String typeStr = data.getRole();
                            txtTypeStr = typeStr.toUpperCase();
                        }
                        // A non-empty release date adds its first dash-separated part. For
                        // example, "2019-05-03" with media_type "movie" gives "MOVIE | 2019".
                        if (data.getRelease_date() != null) {
                            if (data.getRelease_date().length() != 0) {

                                String yearStr = data.getRelease_date()
                                        .split("-")[0];
                                txtTypeStr = txtTypeStr + " | " + yearStr;
                                itemHolder.typeText.setText(txtTypeStr);
                            } else {

                                itemHolder.typeText.setText(txtTypeStr);
                            }

                        } else {

                            itemHolder.typeText.setText(txtTypeStr);
                        }
                        itemHolder.cardContainer.setVisibility(View.VISIBLE);
                        // The item's type decides the poster drawable. An item with no type keeps
                        // its card's space but hides the card, using INVISIBLE rather than GONE.
                        if (data.getType() != null) {
                            if (data.getType().equalsIgnoreCase("media")) {
                                if (data.getPoster() != null) {
                                    String poster_path = data.getPoster();

                                    // Any path not starting with "https", including plain http, is
                                    // prefixed with the fixed image base. For example, "/abc.jpg"
                                    // becomes that base followed by "/abc.jpg".
                                    if (poster_path == null || !poster_path.startsWith("https")) {
                                        poster_path = "https://image.tmdb.org/t/p/w500" + poster_path;
                                    }
                                    RequestBuilder requestBuilder = (RequestBuilder) Glide.with(context).load(poster_path).centerCrop();
                                    requestBuilder = (RequestBuilder) requestBuilder.placeholder(R.drawable.ic_card_placeholders);
                                    requestBuilder = (RequestBuilder) requestBuilder.error(R.drawable.ic_card_placeholders);
                                    requestBuilder.into(itemHolder.posterImage);

                                } else {
                                    itemHolder.posterImage.setImageResource(R.drawable.ic_card_placeholders);
                                }
                            } else if (data.getType().equalsIgnoreCase("person")) {
                                // Person items use the filmography drawable as their placeholder
                                // and error image instead of the card placeholder.
                                if (data.getPoster() != null) {
                                    String poster_path = data.getPoster();

                                    if (poster_path == null || !poster_path.startsWith("https")) {
                                        poster_path = "https://image.tmdb.org/t/p/w500" + poster_path;
                                    }
                                    RequestBuilder requestBuilder = (RequestBuilder) Glide.with(context).load(poster_path).centerCrop();
                                    requestBuilder = (RequestBuilder) requestBuilder.placeholder(R.drawable.title_poster_filmography);
                                    requestBuilder = (RequestBuilder) requestBuilder.error(R.drawable.title_poster_filmography);
                                    requestBuilder.into(itemHolder.posterImage);


                                } else {
                                    itemHolder.posterImage.setImageResource(R.drawable.title_poster_filmography);
                                }
                            } else if (data.getType().equalsIgnoreCase("watchlist")) {
                                // Items of type watchlist show a fixed drawable without loading
                                // anything.
                                itemHolder.posterImage.setImageResource(2131232325);
                            } else {
                                itemHolder.posterImage.setImageResource(R.drawable.tag_icon);
                            }
                        } else {
                            itemHolder.cardContainer.setVisibility(View.INVISIBLE);
                        }
                    }
                    // Set even when the list is empty, so the listeners receive the item fetched
                    // above.
                    itemHolder.selectView.setOnClickListener(new ReviewActionClickListener(this, data, 0));
                    itemHolder.itemView.setOnClickListener(new ProfileClickListener(this, data, 0));
                } catch (Exception exception) {

                    exception.printStackTrace();
                }
            }
        } else {
            if (watchlistItems != null) {
                try {
                    WatchListDataModel data = (WatchListDataModel) watchlistItems.get(position);
                    if (watchlistItems.size() != 0) {

                        String txtTypeStr = null;
                        // The subtitle is always "created by : " followed by the owner's username.
                        // A null username prints as "null".
                        txtTypeStr = "created by" + " : " + data.getOwner_username();
                        itemHolder.typeText.setText(txtTypeStr);
                        itemHolder.titleText.setText(data.getCategory_name());
                        itemHolder.cardContainer.setVisibility(View.VISIBLE);

                        // Thumbnails follow the same prefix and placeholder rules as trending
                        // posters.
                        if (data.getThumbnail() != null) {
                            String poster_path = data.getThumbnail();

                            if (poster_path == null || !poster_path.startsWith("https")) {
                                poster_path = "https://image.tmdb.org/t/p/w500" + poster_path;
                            }
                            RequestBuilder requestBuilder = (RequestBuilder) Glide.with(context).load(poster_path).centerCrop();
                            requestBuilder = (RequestBuilder) requestBuilder.placeholder(R.drawable.ic_card_placeholders);
                            requestBuilder = (RequestBuilder) requestBuilder.error(R.drawable.ic_card_placeholders);
                            requestBuilder.into(itemHolder.posterImage);

                        } else {
                            itemHolder.posterImage.setImageResource(R.drawable.ic_card_placeholders);
                        }

                    }
                    // Watchlist rows respond only to a tap on the whole row; their select icon
                    // gets no listener here.
                    itemHolder.itemView.setOnClickListener(new MultiActionClickListener2(this, data, 1));
                } catch (Exception exception) {

                    exception.printStackTrace();
                }
            }
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Keeps a reference to the most recently inflated row only.
        inflatedView = inflater.inflate(R.layout.autocomplete_search_item, parent, false);
        return new SearchResultViewHolder(inflatedView);
    }

    /**
     * Data is passed to a runnable on the UI thread rather than stored directly, and the cast
     * requires an Activity context.
     */
    public void setTrendingItems(List<TrendingContentData> items) {

        ((Activity) context).runOnUiThread(new CameraTaskRunnable(this, items, 7));
    }

    /**
     * Passes both the filtered list and the query text to the UI-thread runnable.
     */
    public void setFilteredTrendingItems(List<TrendingContentData> filteredItems, String qry) {
        ((Activity) context).runOnUiThread(new FilterTrendingRunnable(this, filteredItems, qry, 3));
    }

    public void setWatchlistItems(List<WatchListDataModel> data) {
        ((Activity) context).runOnUiThread(new WatchlistRunnable(this, data, 2));
    }

    /** The sharelist search's name for setWatchlistItems. */
    public void setItems(List<WatchListDataModel> data) {
        setWatchlistItems(data);
    }

    /**
     * Caches the views of autocomplete_search_item that both modes bind into.
     */
    public static final class SearchResultViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public CustomTextView typeText;
        public ImageView selectView;
        public ImageView posterImage;
        public CardView cardContainer;

        public SearchResultViewHolder(View view) {
            super(view);
            this.titleText = view.findViewById(R.id.txt_movie_name);
            this.typeText = (com.privodor.app.ui.custview.CustomTextView) view.findViewById(R.id.txt_type);
            this.selectView = view.findViewById(R.id.btn_select_txt);
            this.posterImage = view.findViewById(R.id.img_movie);
            this.cardContainer = view.findViewById(R.id.img_card);
        }
    }

    /**
     * Callback for watchlist selection in watchlist mode.
     */
    public interface WatchlistListener {
        void onWatchlistItemSelected(WatchListDataModel item);
    }

    /**
     * Callbacks for choosing a suggestion string or a trending item in trending mode.
     */
    public interface SearchResultListener {
        void onSuggestionSelected(String suggestion);

        void onTrendingItemSelected(TrendingContentData item);
    }
}
