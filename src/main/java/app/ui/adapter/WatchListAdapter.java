/*
 * Shows watchlists as rows, each with a title, a sub-heading, an optional tag, a horizontal strip
 * of media tiles and an action button. The constructor used fixes layoutMode, which chooses in
 * onCreateViewHolder between a horizontal tile layout and a pager page layout. onBindViewHolder
 * compares each list's owner with currentUserId to choose the sub-heading, plus the button's text,
 * colours and click listener. updateMedia passes a new list to a UiRunnable that runs on the
 * activity's UI thread.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.callbacks3.ChatRequestTask;
import app.callbacks3.GiftRequests;
import app.ui.UiRunnable;
import app.support.AppUtils;
import decoration.SpacingItemDecoration;
import app.widget.ButtonTintHelper;

public final class WatchListAdapter extends RecyclerView.Adapter {
    /**
     * It is 0 after the ChatRequestTask constructor and 1 after the GiftRequests one, and only
     * onCreateViewHolder reads it.
     */
    public int layoutMode = 0;
    /**
     * Holds the view inflated most recently, since each onCreateViewHolder call overwrites it.
     */
    public View itemView;

    public Context context;
    public Activity activity;
    public List<WatchListDataModel> items;

    public WatchListListener listener;
    public String currentUserId;
    public ChatRequestTask session;

    /**
     * A single decoration with spacing 10, shared by the media lists of all holders.
     */
    public SpacingItemDecoration spacingDecoration;

    /**
     * The context must be an Activity because it is cast here. currentUserId is read from the
     * session once, so a later change of user does not reach this adapter.
     */
    public WatchListAdapter(Context context, ChatRequestTask session, WatchListListener listener) {
        this.context = context;
        this.activity = (Activity) this.context;
        this.items = new ArrayList<>();
        this.session = session;
        this.currentUserId = session.dataManager.getCurrentUserId();
        this.listener = listener;
        spacingDecoration = new SpacingItemDecoration(10);

    }

    /**
     * Unlike the other constructor, this one stores no session and selects the pager layout
     * through layoutMode 1.
     */
    public WatchListAdapter(Context context, GiftRequests session, WatchListListener listener) {
        this.context = context;
        this.activity = (Activity) this.context;
        this.items = new ArrayList<>();
        this.currentUserId = session.dataManager.getCurrentUserId();
        this.listener = listener;
        spacingDecoration = new SpacingItemDecoration(10);

        this.layoutMode = 1;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutMode == 0) {
            itemView = LayoutInflater.from(context).inflate(R.layout.horizonal_watchlist_tile_item_layout, parent, false);
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.watchlist_view_pager, parent, false);
        }

        return new WatchListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WatchListViewHolder watchListViewHolder = (WatchListViewHolder) holder;
        // A null or empty list leaves the holder unbound.
        if (items == null || items.size() == 0) {
            return;
        }

        WatchListDataModel item = items.get(position);
        watchListViewHolder.title.setText(item.getCategory_name().toLowerCase());
        // The owner sees the member count, for example "12 joined". A null owner id never equals
        // currentUserId, so that case takes the else branch.
        if (currentUserId.equals(item.getOwner_id())){
            watchListViewHolder.subHeading.setText(item.getTotal_members()+" joined");
            watchListViewHolder.subHeading.setVisibility(View.VISIBLE);
        }else{
            try {
                // When the id read from app config equals the current user, the sub-heading is
                // hidden. Otherwise it shows "created by" and the owner's username. If the read
                // throws, the error is printed and the sub-heading keeps whatever a recycled
                // holder last showed.
                String configUserId = AppUtils.readConfigProperty("FRENZ",context);
                // Hides the sub-heading when the current user is the configured user
                if (currentUserId.equals(configUserId)) {
                    watchListViewHolder.subHeading.setVisibility(View.GONE);
                } else {
                    watchListViewHolder.subHeading.setVisibility(View.VISIBLE);
                    watchListViewHolder.subHeading.setText("created by "+item.getOwner_username());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(context,
                RecyclerView.HORIZONTAL, false);
        // The shared decoration is removed first, so adding it again leaves exactly one copy on
        // this RecyclerView.
        watchListViewHolder.mediaRecycler.removeItemDecoration(spacingDecoration);

        // Every bind makes a new MediaTileAdapter with an empty list, attaches it and then fills
        // it with the watchlist's medias. Item animations are turned off.
        watchListViewHolder.media = new MediaTileAdapter(context,0,
                new ArrayList<>(),"watchlist_recommendation_media",null);
        watchListViewHolder.mediaRecycler.setLayoutManager(linearLayoutManager);
        watchListViewHolder.mediaRecycler.setItemAnimator(null);
        watchListViewHolder.mediaRecycler.addItemDecoration(spacingDecoration);
        watchListViewHolder.mediaRecycler.setAdapter(watchListViewHolder.media);
        watchListViewHolder.media.setItems(item.getMedias());

        watchListViewHolder.actionButton.setVisibility(View.VISIBLE);

        if (item.getWatchlist_tag() != null) {
            // Underscores in the tag become spaces, so "top_picks" becomes "top picks".
            String subtag = item.getWatchlist_tag().replace("_", " ");
            watchListViewHolder.tagText.setText(subtag);
            watchListViewHolder.tagText.setVisibility(View.VISIBLE);
        } else {
            watchListViewHolder.tagText.setVisibility(View.GONE);
        }

        // Public lists are called sharelist in the join text and the others watchlist, giving for
        // example "join sharelist".
        String nameText = item.isIs_public()?"sharelist":"watchlist";
        if (item.getOwner_id() != null) {
            // The owner gets "add titles", with selected_color_new passed to the first styling
            // call and white to ButtonTintHelper. A member gets "suggest titles" with the two
            // colours swapped. Anyone else gets the join text with the owner's colours. Each
            // branch attaches a listener that carries the item and its position.
            if (item.getOwner_id().equals(currentUserId)) {

                watchListViewHolder.actionButton.setText("add titles");
                AppCompatButton appCompatButton = watchListViewHolder.actionButton;
                androidx.fragment.app.a_2.d(context, R.color.selected_color_new, appCompatButton);
                ButtonTintHelper.setTint(context,R.color.white,watchListViewHolder.actionButton);
                watchListViewHolder.actionButton.setOnClickListener(new WatchlistJoinClickListener(this,item,position));

            }else{


                if (item.isIs_member()){
                    watchListViewHolder.actionButton.setText("suggest titles");
                    AppCompatButton appCompatButton = watchListViewHolder.actionButton;
                    androidx.fragment.app.a_2.d(context, R.color.white, appCompatButton);
                    ButtonTintHelper.setTint(context,R.color.selected_color_new,watchListViewHolder.actionButton);
                    watchListViewHolder.actionButton.setOnClickListener(new SuggestTitlesClickListener(this,item,position));
                }else{
                    watchListViewHolder.actionButton.setText("join "+nameText);
                    AppCompatButton appCompatButton = watchListViewHolder.actionButton;
                    androidx.fragment.app.a_2.d(context, R.color.selected_color_new, appCompatButton);
                    ButtonTintHelper.setTint(context,R.color.white,watchListViewHolder.actionButton);
                    watchListViewHolder.actionButton.setOnClickListener(new WatchlistJoinButtonClickListener(this,item,position));
                }

            }
        }else{
            // With no owner id, a member gets OwnerlessSuggestTitlesClickListener, and a
            // non-member gets the join text with WatchlistRemoveClickListener.
            if (item.isIs_member()){
                watchListViewHolder.actionButton.setText("suggest titles");
                AppCompatButton appCompatButton = watchListViewHolder.actionButton;
                androidx.fragment.app.a_2.d(context, R.color.white, appCompatButton);
                ButtonTintHelper.setTint(context,R.color.selected_color_new,watchListViewHolder.actionButton);
                watchListViewHolder.actionButton.setOnClickListener(new OwnerlessSuggestTitlesClickListener(this,item,position));
            }else{
                watchListViewHolder.actionButton.setText("join "+nameText);

                AppCompatButton appCompatButton = watchListViewHolder.actionButton;
                androidx.fragment.app.a_2.d(context, R.color.selected_color_new, appCompatButton);
                ButtonTintHelper.setTint(context,R.color.white,watchListViewHolder.actionButton);
                watchListViewHolder.actionButton.setOnClickListener(new WatchlistRemoveClickListener(this,item,position));
            }
        }

        // A tap on the whole row goes to WatchlistItemClickListener, which is given the item but
        // not its position.
        watchListViewHolder.itemView.setOnClickListener(new WatchlistItemClickListener(this,item));

    }



    public void updateMedia(List<WatchListDataModel> items) {
        // This method does not change items itself. It posts a UiRunnable, built from this
        // adapter, the new list and kind 6, to the activity's UI thread.
        this.activity.runOnUiThread(new UiRunnable(this, items, 6));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class WatchListViewHolder extends RecyclerView.ViewHolder {
        public CustomTextView title,subHeading;
        public RecyclerView mediaRecycler;
        public AppCompatButton actionButton;
        public CustomTextView tagText;
        /**
         * Set in onBindViewHolder and replaced on each bind, not in the constructor.
         */
        public MediaTileAdapter media;

        public WatchListViewHolder(View itemLayoutView) {
            super(itemLayoutView);

            this.title = itemLayoutView.findViewById(R.id.txt_heading);
            this.mediaRecycler = itemLayoutView.findViewById(R.id.recycler_watchlist_media);
            this.actionButton = itemLayoutView.findViewById(R.id.btn_join_watchlist);
            this.tagText = itemLayoutView.findViewById(R.id.txt_tag);
            this.subHeading = itemLayoutView.findViewById(R.id.txt_sub_heading);
        }

    }

    public interface WatchListListener {
        void onItemSelected(int position);
        void onActionClicked(String action, int position);
    }
}
