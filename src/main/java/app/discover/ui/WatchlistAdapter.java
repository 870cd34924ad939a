/*
 * Shows watchlists as cards. Each card has a title, up to three poster images, up to three
 * contributor avatars with a member count, and one action button. Binding picks the button's
 * label, colors and click listener from ownership and membership, and tapping the card opens the
 * list's titles screen. The two constructors choose the helper that the click listeners call: one
 * sets suggestHelper, the other sets joinHelper with a header callback. New lists arrive through
 * setItems. The context must be an Activity for that method and for the listeners that cast it.
 */
package app.discover.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.moviedetail.review.LikersDataModel;
import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.callbacks3.CheckedRequestHandler;
import app.callbacks3.ItemActionsPresenter;
import navigation.NavigationHelper;
import app.discover.ui.ShareListAdapter.ShareListHeaderViewHolder;
import app.support.AppUtils;
import app.ui.UiRunnable;

public final class WatchlistAdapter extends RecyclerView.Adapter {
    /**
     * Used for inflating, image loading, colors and navigation. It is cast to Activity in both
     * constructors and in setItems, and to DashboardActivity in openAddMedia.
     */
    public Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 until items are supplied.
     */
    public List<WatchListDataModel> items;
    /**
     * Read once at construction from the helper's data manager. Owner checks compare against it,
     * so a change of user needs a new adapter.
     */
    public String currentUserId;
    /**
     * Set only by the second constructor; WatchlistAddTitlesClickListener prefers it over
     * suggestHelper when both are present.
     */
    public ItemActionsPresenter joinHelper;
    /**
     * Passed on to joinHelper.loadDetails when a non-member taps the button of a list that has no
     * owner id.
     */
    public ShareListHeaderViewHolder addTitlesCallback;
    /**
     * Only affects lists owned by someone else; the creator line of the current user's own lists
     * is hidden whatever this is set to.
     */
    public boolean hideCreator;
    /**
     * Set only by the first constructor, which leaves joinHelper and addTitlesCallback null.
     */
    public CheckedRequestHandler suggestHelper;

    public WatchlistAdapter(Context context, CheckedRequestHandler helper) {
        this.context = context;
        // The cast throws ClassCastException here when the context is not an Activity, instead of
        // at the first setItems call.
        Activity activity = (Activity)context;
        this.items = new ArrayList<>();
        this.currentUserId = helper.dataManager.getCurrentUserId();
        this.suggestHelper = helper;
        this.hideCreator = false;
    }

    public WatchlistAdapter(Context context, ItemActionsPresenter helper, ShareListHeaderViewHolder listener, boolean hideCreator) {
        this.context = context;
        Activity activity = (Activity)context;
        this.items = new ArrayList<>();
        this.currentUserId = helper.dataManager.getCurrentUserId();
        this.joinHelper = helper;
        this.addTitlesCallback = listener;
        this.hideCreator = hideCreator;
    }

    /**
     * The list change runs on the UI thread through UiRunnable, so callers may be on another
     * thread. The context must be an Activity.
     */
    public final void setItems(List<WatchListDataModel> items) {
        ((Activity)context).runOnUiThread(new UiRunnable(this, items, 3));
    }

    /** The sharelist screen's name for setItems. */
    public final void updateItems(List<WatchListDataModel> items) {
        setItems(items);
    }

    /**
     * A null list hides the avatar row and clears the member text. An empty list hides usersLayout
     * entirely.
     */
    public final void bindContributors(List<LikersDataModel> contributorsDataModels, int commentsCount, WatchlistAdapter.WatchlistViewHolder viewHolder) {
        if (contributorsDataModels != null) {
            viewHolder.usersLayout.setVisibility(View.VISIBLE);
            // For example, 7 members with 3 contributor entries gives "+" followed by
            // formatCount(4) and " people joined this sharelist". A count of 3 or fewer drops the
            // number, and a count of zero clears the text.
            if (commentsCount != 0) {
                // others is the member total minus the listed contributors, so members missing
                // from contributors_data show up only in the "+" count.
                int others = commentsCount - contributorsDataModels.size();
                if (others > 0) {
                    viewHolder.othersText.setText(android.support.v4.media.h_2.e("+").append(AppUtils.formatCount(others))
                            .append(" people joined this sharelist").toString());
                } else {
                    viewHolder.othersText.setText(" people joined this sharelist");
                }
            } else {
                viewHolder.othersText.setText("");
            }
            // Only the first three entries are drawn. Because others subtracts the whole list
            // size, entries past the third are counted nowhere. For example, 5 entries and 8
            // members give three avatars and formatCount(3).
            if (contributorsDataModels != null && contributorsDataModels.size() > 2) {
                viewHolder.userAvatar1.setVisibility(View.VISIBLE);
                viewHolder.userAvatar2.setVisibility(View.VISIBLE);
                viewHolder.userAvatar3.setVisibility(View.VISIBLE);
                // The same drawable serves as the placeholder while loading and as the error
                // image, so a missing or failing profile image still shows the small user
                // placeholder.
                RequestBuilder builder = (RequestBuilder) ((RequestBuilder) Glide.with(context)
                        .load(contributorsDataModels.get(0).getUser__profile_image())
                        .placeholder(R.drawable.ic_small_user_placeholder))
                        .error(R.drawable.ic_small_user_placeholder);
                builder.into(viewHolder.userAvatar1);
                ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                        .load(contributorsDataModels.get(1).getUser__profile_image())
                        .placeholder(R.drawable.ic_small_user_placeholder))
                        .error(R.drawable.ic_small_user_placeholder))
                        .into(viewHolder.userAvatar2);
                ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                        .load(contributorsDataModels.get(2).getUser__profile_image())
                        .placeholder(R.drawable.ic_small_user_placeholder))
                        .error(R.drawable.ic_small_user_placeholder))
                        .into(viewHolder.userAvatar3);
            } else if (contributorsDataModels != null && contributorsDataModels.size() > 1) {
                viewHolder.userAvatar1.setVisibility(View.VISIBLE);
                viewHolder.userAvatar2.setVisibility(View.VISIBLE);
                // Unused avatar slots are set GONE rather than INVISIBLE, so the remaining avatars
                // close up. Each branch sets all three slots because holders are recycled.
                viewHolder.userAvatar3.setVisibility(View.GONE);
                ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                        .load(contributorsDataModels.get(0).getUser__profile_image())
                        .placeholder(R.drawable.ic_small_user_placeholder))
                        .error(R.drawable.ic_small_user_placeholder))
                        .into(viewHolder.userAvatar1);
                ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                        .load(contributorsDataModels.get(1).getUser__profile_image())
                        .placeholder(R.drawable.ic_small_user_placeholder))
                        .error(R.drawable.ic_small_user_placeholder))
                        .into(viewHolder.userAvatar2);
            } else if (contributorsDataModels != null && contributorsDataModels.size() == 1) {
                viewHolder.userAvatar1.setVisibility(View.VISIBLE);
                viewHolder.userAvatar2.setVisibility(View.GONE);
                viewHolder.userAvatar3.setVisibility(View.GONE);
                ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                        .load(contributorsDataModels.get(0).getUser__profile_image())
                        .placeholder(R.drawable.ic_small_user_placeholder))
                        .error(R.drawable.ic_small_user_placeholder))
                        .into(viewHolder.userAvatar1);
            } else {
                // Reached only for an empty list. Unlike the null case, the member text set above
                // is not cleared here.
                viewHolder.usersLayout.setVisibility(View.GONE);
            }
        } else {
            viewHolder.usersLayout.setVisibility(View.GONE);
            viewHolder.othersText.setText("");
        }
    }

    /**
     * Opens the add-media screen for one watchlist, passing its id and the given role string.
     * adapter.context must be a DashboardActivity, because the nav controller is looked up from
     * that activity rather than from a view.
     */
    public static void openAddMedia(WatchlistAdapter adapter, String watchlistId, String role) {
        Objects.requireNonNull(adapter);
        Bundle options = new Bundle();
        options.putString("watchlist_id", watchlistId);
        options.putString("role", role);

        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();

        NavigationHelper.findNavController((DashboardActivity) adapter.context).navigate(R.id.nav_add_media, options, navOptions);
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WatchlistViewHolder viewHolder = (WatchlistViewHolder) holder;

        // Any exception while binding is caught and printed. A bad item then leaves the row
        // holding whatever was set before the failure, instead of stopping the list.
        try {
            if (items != null && items.size() > 0) {
                WatchListDataModel model = items.get(position);
                viewHolder.headingText.setText(model.getCategory_name());

                // currentUserId is the receiver of equals, so a null owner id falls through to the
                // next checks instead of throwing.
                if (currentUserId.equals(model.getOwner_id())) {
                    viewHolder.createdByText.setVisibility(View.GONE);
                } else if (!hideCreator) {
                    viewHolder.createdByText.setVisibility(View.VISIBLE);
                    viewHolder.createdByText.setText("created by " + model.getOwner_username());
                } else {
                    viewHolder.createdByText.setVisibility(View.GONE);
                }

                // The button label says "sharelist" for public lists and "watchlist" otherwise,
                // for example "join sharelist".
                String type = "watchlist";
                if (model.isIs_public()) {
                    type = "sharelist";
                }

                // One poster shows card 1 only, two posters show cards 1 and 2, and three or more
                // show all three cards; posters past the third are ignored.
                if (model.getPosters() != null && model.getPosters().size() > 0) {
                    if (model.getPosters().size() == 1) {
                        String posterUrl = model.getPosters().get(0).getWatchlist__media__poster_path();
                        // Paths that do not start with "https" get a fixed image base URL
                        // prepended, and a full https URL is used as is. For example, "/p.jpg"
                        // becomes the base followed by "/p.jpg".
                        if (posterUrl == null || !posterUrl.startsWith("https")) {
                            posterUrl = "https://image.tmdb.org/t/p/w500" + posterUrl;
                        }
                        viewHolder.userAvatar1.setVisibility(View.VISIBLE);
                        // INVISIBLE rather than GONE keeps the space of the unused cards, so the
                        // card row keeps its layout whatever the poster count.
                        viewHolder.card2.setVisibility(View.INVISIBLE);
                        viewHolder.card3.setVisibility(View.INVISIBLE);

                        // centerCrop fills the poster view, and the card placeholder is shown both
                        // while loading and when the load fails.
                        RequestBuilder builder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                                .load(posterUrl)
                                .centerCrop())
                                .placeholder(R.drawable.ic_card_placeholders))
                                .error(R.drawable.ic_card_placeholders);
                        builder.into(viewHolder.posterImage1);
                    } else if (model.getPosters() != null && model.getPosters().size() == 2) {
                        String posterUrl = model.getPosters().get(0).getWatchlist__media__poster_path();
                        if (posterUrl == null || !posterUrl.startsWith("https")) {
                            posterUrl = "https://image.tmdb.org/t/p/w500" + posterUrl;
                        }
                        viewHolder.userAvatar1.setVisibility(View.VISIBLE);
                        viewHolder.card2.setVisibility(View.VISIBLE);
                        viewHolder.card3.setVisibility(View.INVISIBLE);

                        RequestBuilder builder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                                .load(posterUrl)
                                .centerCrop())
                                .placeholder(R.drawable.ic_card_placeholders))
                                .error(R.drawable.ic_card_placeholders);
                        builder.into(viewHolder.posterImage1);

                        String posterUrl2 = model.getPosters().get(1).getWatchlist__media__poster_path();
                        if (posterUrl2 == null || !posterUrl2.startsWith("https")) {
                            posterUrl2 = "https://image.tmdb.org/t/p/w500" + posterUrl2;
                        }

                        RequestBuilder builder2 = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                                .load(posterUrl2)
                                .centerCrop())
                                .placeholder(R.drawable.ic_card_placeholders))
                                .error(R.drawable.ic_card_placeholders);
                        builder2.into(viewHolder.posterImage2);

                    } else if (model.getPosters() != null && model.getPosters().size() > 2) {
                        String posterUrl = model.getPosters().get(0).getWatchlist__media__poster_path();
                        if (posterUrl == null || !posterUrl.startsWith("https")) {
                            posterUrl = "https://image.tmdb.org/t/p/w500" + posterUrl;
                        }
                        viewHolder.userAvatar1.setVisibility(View.VISIBLE);
                        viewHolder.userAvatar2.setVisibility(View.VISIBLE);
                        viewHolder.userAvatar3.setVisibility(View.VISIBLE);
                        viewHolder.card2.setVisibility(View.VISIBLE);
                        viewHolder.card3.setVisibility(View.VISIBLE);

                        RequestBuilder builder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                                .load(posterUrl)
                                .centerCrop())
                                .placeholder(R.drawable.ic_card_placeholders))
                                .error(R.drawable.ic_card_placeholders);
                        builder.into(viewHolder.posterImage1);

                        String posterUrl2 = model.getPosters().get(1).getWatchlist__media__poster_path();
                        if (posterUrl2 == null || !posterUrl2.startsWith("https")) {
                            posterUrl2 = "https://image.tmdb.org/t/p/w500" + posterUrl2;
                        }
                        RequestBuilder builder2 = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(posterUrl2).centerCrop())
                                .placeholder(R.drawable.ic_card_placeholders)).error(R.drawable.ic_card_placeholders);
                        builder2.into(viewHolder.posterImage2);

                        String posterUrl3 = model.getPosters().get(2).getWatchlist__media__poster_path();
                        if (posterUrl3 == null || !posterUrl3.startsWith("https")) {
                            posterUrl3 = "https://image.tmdb.org/t/p/w500" + posterUrl3;
                        }
                        RequestBuilder builder3 = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(posterUrl3).centerCrop())
                                .placeholder(R.drawable.ic_card_placeholders)).error(R.drawable.ic_card_placeholders);
                        builder3.into(viewHolder.posterImage3);
                    }
                } else {
                    // clear first cancels any pending load on this recycled view, so a poster
                    // requested for an earlier row cannot later replace the placeholder.
                    Glide.with(context).clear(viewHolder.posterImage1);
                    viewHolder.posterImage1.setImageResource(R.drawable.ic_card_placeholders);
                    viewHolder.userAvatar1.setVisibility(View.VISIBLE);
                    viewHolder.card2.setVisibility(View.INVISIBLE);
                    viewHolder.card3.setVisibility(View.INVISIBLE);
                }

                // The total member count is passed as the count, which bindContributors compares
                // with the contributor list size.
                bindContributors(model.getContributors_data(), model.getTotal_members(), viewHolder);

                // The owner gets "add titles", a member gets "suggest titles", and anyone else
                // gets "join" plus the type. Each branch sets label, text color, tint and
                // listener, so a recycled holder carries nothing over from its previous row.
                if (model.getOwner_id() != null) {
                    if (model.getOwner_id().equals(currentUserId)) {
                        // The owner's button uses accent-colored text on a white tint.
                        viewHolder.addTitlesButton.setText("add titles");
                        viewHolder.addTitlesButton.setTextColor(context.getResources().getColor(R.color.selected_color_new));

                        viewHolder.addTitlesButton.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
                        viewHolder.addTitlesButton.setOnClickListener(new OwnerAddTitlesClickListener(this, model));
                    } else if (model.isIs_member()) {
                        // Members get the inverted style: white text on the accent tint.
                        viewHolder.addTitlesButton.setText("suggest titles");
                        viewHolder.addTitlesButton.setTextColor(context.getResources().getColor(R.color.white));

                        viewHolder.addTitlesButton.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.selected_color_new)));
                        viewHolder.addTitlesButton.setOnClickListener(new WatchlistJoinListener(this, model));
                    } else {
                        viewHolder.addTitlesButton.setText("join " + type);
                        viewHolder.addTitlesButton.setTextColor(context.getResources().getColor(R.color.selected_color_new));

                        viewHolder.addTitlesButton.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
                        // The join listener also receives the adapter position captured at this
                        // bind.
                        viewHolder.addTitlesButton.setOnClickListener(new JoinWatchlistClickListener(this, model, position));
                    }
                } else {
                    // A list with no owner id is never treated as the user's own. Member taps go
                    // to WatchlistJoinTrackListener, and other taps go to
                    // WatchlistAddTitlesClickListener, which acts through joinHelper or
                    // suggestHelper.
                    if (model.isIs_member()) {
                        viewHolder.addTitlesButton.setText("suggest titles");
                        viewHolder.addTitlesButton.setTextColor(context.getResources().getColor(R.color.white));

                        viewHolder.addTitlesButton.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.selected_color_new)));
                        viewHolder.addTitlesButton.setOnClickListener(new WatchlistJoinTrackListener(this, model));
                    } else {
                        viewHolder.addTitlesButton.setText("join " + type);
                        viewHolder.addTitlesButton.setTextColor(context.getResources().getColor(R.color.selected_color_new));

                        viewHolder.addTitlesButton.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
                        viewHolder.addTitlesButton.setOnClickListener(new WatchlistAddTitlesClickListener(this, model, position));
                    }
                }

                // Tapping the card outside the button opens the list's titles screen.
                viewHolder.itemView.setOnClickListener(new WatchlistItemClickListener(this, model));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row; the parent is passed
        // only for layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.watchlist_new_item_layout_v3, parent, false);
        return new WatchlistViewHolder(view);
    }

    /**
     * Holds view references looked up once when the row is inflated, so binding does not repeat
     * findViewById calls.
     */
    public final class WatchlistViewHolder extends RecyclerView.ViewHolder {
        public CustomTextView headingText;
        public AppCompatButton addTitlesButton;
        public ImageView posterImage1;
        public ImageView posterImage2;
        public ImageView posterImage3;
        public LinearLayout usersLayout;
        public CustomCircularImageView userAvatar1;
        public CustomCircularImageView userAvatar2;
        public CustomCircularImageView userAvatar3;
        /**
         * Shows the "+N people joined this sharelist" line set by bindContributors.
         */
        public CustomTextView othersText;
        public CustomTextView createdByText;
        /**
         * Wrap posters 2 and 3; binding hides them with INVISIBLE when there are fewer posters.
         */
        public CardView card2;
        public CardView card3;

        public WatchlistViewHolder(View itemView) {
            super(itemView);
            addTitlesButton = itemView.findViewById(R.id.btn_add_titles);
            headingText = itemView.findViewById(R.id.txt_heading);
            posterImage1 = itemView.findViewById(R.id.poster_img);
            posterImage2 = itemView.findViewById(R.id.poster_img2);
            posterImage3 = itemView.findViewById(R.id.poster_img3);
            usersLayout = itemView.findViewById(R.id.ll_users);
            userAvatar1 = itemView.findViewById(R.id.iv_user_1);
            userAvatar2 = itemView.findViewById(R.id.iv_user_2);
            userAvatar3 = itemView.findViewById(R.id.iv_user_3);
            othersText = itemView.findViewById(R.id.txt_others);
            createdByText = itemView.findViewById(R.id.txt_created_by);
            card2 = itemView.findViewById(R.id.cv_2);
            card3 = itemView.findViewById(R.id.cv_3);
        }
    }
}
