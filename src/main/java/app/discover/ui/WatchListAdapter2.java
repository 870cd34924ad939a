/*
 * Binds each watchlist or sharelist to a card showing its name, who created it, up to three
 * posters and an action button. It also shows up to three member avatars with a count of further
 * members. The current user's id is read once in the constructor from the presenter's session
 * manager. The button's label, colours and click listener depend on whether that user owns the
 * list, is a member, or neither. Bind errors are caught and printed, so a failing row keeps
 * whatever its views already showed. openAddMedia is a static helper that opens the add-media
 * screen for a list.
 */
package app.discover.ui;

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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.moviedetail.review.LikersDataModel;
import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import app.callbacks3.RequestSender;
import app.support.AppUtils;
import navigation.NavigationHelper;
import androidx.navigation.NavOptions;

import java.util.ArrayList;
import java.util.List;

public final class WatchListAdapter2 extends RecyclerView.Adapter {
    public Context context;
    /**
     * Read once at construction, so this adapter does not see a later change of signed-in user. It
     * is compared with each list's owner id.
     */
    public String currentUserId;
    public RequestSender sharelistPresenter;
    /**
     * Starts empty, so getItemCount is 0 until lists are added.
     */
    public List<WatchListDataModel> watchlists;

    /**
     * Holds every view a card needs. card2 and card3 wrap the second and third posters and are
     * hidden or shown by poster count.
     */
    public final class WatchListViewHolder extends RecyclerView.ViewHolder {
        public AppCompatButton addTitlesButton;
        public CardView card2, card3;
        public LinearLayout usersLayout;
        public CustomCircularImageView user1Image, user2Image, user3Image;
        public CustomTextView createdByText, headingText, othersText;
        public ImageView posterImage, posterImage2, posterImage3;

        public WatchListViewHolder(View view) {
            super(view);
            this.addTitlesButton = (AppCompatButton) view.findViewById(R.id.btn_add_titles);
            this.headingText = (CustomTextView) view.findViewById(R.id.txt_heading);
            this.posterImage = (ImageView) view.findViewById(R.id.poster_img);
            this.posterImage2 = (ImageView) view.findViewById(R.id.poster_img2);
            this.posterImage3 = (ImageView) view.findViewById(R.id.poster_img3);
            this.usersLayout = (LinearLayout) view.findViewById(R.id.ll_users);
            this.user1Image = (CustomCircularImageView) view.findViewById(R.id.iv_user_1);
            this.user2Image = (CustomCircularImageView) view.findViewById(R.id.iv_user_2);
            this.user3Image = (CustomCircularImageView) view.findViewById(R.id.iv_user_3);
            this.othersText = (CustomTextView) view.findViewById(R.id.txt_others);
            this.createdByText = (CustomTextView) view.findViewById(R.id.txt_created_by);
            this.card3 = (CardView) view.findViewById(R.id.cv_3);
            this.card2 = (CardView) view.findViewById(R.id.cv_2);
        }
    }

    public WatchListAdapter2(Context context, RequestSender sharelistPresenter) {
        this.context = context;
        this.watchlists = new ArrayList();
        // sharelistPresenter must not be null, since its session manager is asked for the user id
        // here.
        this.currentUserId = sharelistPresenter.sessionManager.getCurrentUserId();
        this.sharelistPresenter = sharelistPresenter;
    }

    /**
     * A null contributors_data hides the avatar row and clears the member text.
     */
    public final void bindContributors(List<LikersDataModel> contributors_data, int total_members, WatchListViewHolder viewHolder) {
        // Avatars and the member count come from two fields of the list: the contributors to draw
        // and the total member count.
        if (contributors_data != null) {
            viewHolder.usersLayout.setVisibility(View.VISIBLE);
            // A total_members of 0 skips the count and clears othersText.
            if (total_members != 0) {
                StringBuilder sb = new StringBuilder();
                // The extra count is total_members minus the number of contributors. For example,
                // 10 members with 3 contributors sets "+" and formatCount(7) before " people
                // joined this sharelist".
                int total = total_members - contributors_data.size();
                if (total > 0) {
                    sb.append("+");
                    sb.append(AppUtils.formatCount(total));
                    sb.append(" people joined this sharelist");
                    viewHolder.othersText.setText(sb.toString());
                }
                else {
                    // When contributors are as many as or more than total_members, the text is
                    // just " people joined this sharelist", with a leading space and no number.
                    sb.append(" people joined this sharelist");
                    viewHolder.othersText.setText(sb.toString());
                }
            }
            else {
                viewHolder.othersText.setText("");
            }
            // Only the first three contributors get avatars; any beyond that are counted in the
            // text but not drawn.
            if (contributors_data.size() > 2) {
                viewHolder.user1Image.setVisibility(View.VISIBLE);
                viewHolder.user2Image.setVisibility(View.VISIBLE);
                viewHolder.user3Image.setVisibility(View.VISIBLE);
                // Each avatar shows the small user placeholder while loading and if the image
                // fails.
                Glide.with(this.context).load(contributors_data.get(0).getUser__profile_image()).placeholder(R.drawable.ic_small_user_placeholder).error(R.drawable.ic_small_user_placeholder).into(viewHolder.user1Image);
                Glide.with(this.context).load(contributors_data.get(1).getUser__profile_image()).placeholder(R.drawable.ic_small_user_placeholder).error(R.drawable.ic_small_user_placeholder).into(viewHolder.user2Image);
                Glide.with(this.context).load(contributors_data.get(2).getUser__profile_image()).placeholder(R.drawable.ic_small_user_placeholder).error(R.drawable.ic_small_user_placeholder).into(viewHolder.user3Image);
            }
            else if (contributors_data.size() > 1) {
                viewHolder.user1Image.setVisibility(View.VISIBLE);
                viewHolder.user2Image.setVisibility(View.VISIBLE);
                // With two contributors the third avatar is set GONE, so a recycled row does not
                // keep an image from an earlier list.
                viewHolder.user3Image.setVisibility(View.GONE);
                Glide.with(this.context).load(contributors_data.get(0).getUser__profile_image()).placeholder(R.drawable.ic_small_user_placeholder).error(R.drawable.ic_small_user_placeholder).into(viewHolder.user1Image);
                Glide.with(this.context).load(contributors_data.get(1).getUser__profile_image()).placeholder(R.drawable.ic_small_user_placeholder).error(R.drawable.ic_small_user_placeholder).into(viewHolder.user2Image);
            }
            else if (contributors_data.size() == 1) {
                viewHolder.user1Image.setVisibility(View.VISIBLE);
                viewHolder.user2Image.setVisibility(View.GONE);
                viewHolder.user3Image.setVisibility(View.GONE);
                Glide.with(this.context).load(contributors_data.get(0).getUser__profile_image()).placeholder(R.drawable.ic_small_user_placeholder).error(R.drawable.ic_small_user_placeholder).into(viewHolder.user1Image);
            }
            else {
                // An empty contributor list hides the avatar row but keeps the member text set
                // above.
                viewHolder.usersLayout.setVisibility(View.GONE);
            }
        }
        else {
            viewHolder.usersLayout.setVisibility(View.GONE);
            viewHolder.othersText.setText("");
        }
    }

    /**
     * Opens the add-media screen with the list id and role as arguments. adapter.context must be a
     * DashboardActivity, or the cast throws.
     */
    public static void openAddMedia(WatchListAdapter2 adapter, String watchlistId, String role) {
        Bundle bundle = new Bundle();
        bundle.putString("watchlist_id", watchlistId);
        bundle.putString("role", role);
        // Same four animation settings as the bundle detail navigation, with no pop-enter
        // animation.
        NavOptions build = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController((DashboardActivity) adapter.context).navigate(R.id.nav_add_media, bundle, build);
    }

    @Override
    public final int getItemCount() {
        return this.watchlists.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        WatchListViewHolder viewHolder = (WatchListViewHolder) holder;
        // Any exception while binding is caught and printed, so the row is left partly bound
        // instead of crashing the list.
        try {
            if (this.watchlists != null && this.watchlists.size() > 0) {
                // Position i indexes watchlists directly; rows are not filtered or reordered.
                WatchListDataModel watchListDataModel = this.watchlists.get(i);
                viewHolder.headingText.setText(watchListDataModel.getCategory_name());
                // currentUserId is the receiver, so a null owner id counts as not owned and shows
                // the created-by line.
                if (this.currentUserId.equals(watchListDataModel.getOwner_id())) {
                    viewHolder.createdByText.setVisibility(View.GONE);
                }
                else {
                    viewHolder.createdByText.setVisibility(View.VISIBLE);
                    viewHolder.createdByText.setText("created by ".concat(String.valueOf(watchListDataModel.getOwner_username())));
                }
                // Public lists are called sharelists and private ones watchlists in the join
                // button label.
                String str = watchListDataModel.isIs_public() ? "sharelist" : "watchlist";
                String poster_path = null;
                // poster paths that are not full https URLs are prefixed with the TMDB image base
                if (watchListDataModel.getPosters() != null && watchListDataModel.getPosters().size() > 0) {
                    // Poster layout by count: one poster shows only the first card and two posters
                    // show two cards. Three or more show three cards and load only the first three
                    // posters.
                    if (watchListDataModel.getPosters().size() == 1) {
                        poster_path = watchListDataModel.getPosters().get(0).getWatchlist__media__poster_path();
                        // A path such as "/abc.jpg" does not start with "https", so the image base
                        // is put in front of it; a full https URL is used as is.
                        if (poster_path == null || !poster_path.startsWith("https")) {
                            poster_path = "https://image.tmdb.org/t/p/w500".concat(String.valueOf(poster_path));
                        }
                        viewHolder.user1Image.setVisibility(View.VISIBLE);
                        // INVISIBLE rather than GONE keeps the hidden cards' space in the layout.
                        viewHolder.card2.setVisibility(View.INVISIBLE);
                        viewHolder.card3.setVisibility(View.INVISIBLE);
                        // Each poster uses centerCrop and the card placeholder both while loading
                        // and on failure.
                        Glide.with(this.context).load(poster_path).centerCrop().placeholder(R.drawable.ic_card_placeholders).error(R.drawable.ic_card_placeholders).into(viewHolder.posterImage);
                    }
                    else if (watchListDataModel.getPosters() != null && watchListDataModel.getPosters().size() == 2) {
                        poster_path = watchListDataModel.getPosters().get(0).getWatchlist__media__poster_path();
                        if (poster_path == null || !poster_path.startsWith("https")) {
                            poster_path = "https://image.tmdb.org/t/p/w500".concat(String.valueOf(poster_path));
                        }
                        viewHolder.user1Image.setVisibility(View.VISIBLE);
                        viewHolder.card2.setVisibility(View.VISIBLE);
                        viewHolder.card3.setVisibility(View.INVISIBLE);
                        Glide.with(this.context).load(poster_path).centerCrop().placeholder(R.drawable.ic_card_placeholders).error(R.drawable.ic_card_placeholders).into(viewHolder.posterImage);
                        // The second poster goes through the same https check before loading into
                        // posterImage2.
                        String poster_path2 = watchListDataModel.getPosters().get(1).getWatchlist__media__poster_path();
                        if (poster_path2 == null || !poster_path2.startsWith("https")) {
                            poster_path2 = "https://image.tmdb.org/t/p/w500".concat(String.valueOf(poster_path2));
                        }
                        String poster_path3 = poster_path2;
                        Glide.with(this.context).load(poster_path3).centerCrop().placeholder(R.drawable.ic_card_placeholders).error(R.drawable.ic_card_placeholders).into(viewHolder.posterImage2);
                    }
                    else if (watchListDataModel.getPosters() != null && watchListDataModel.getPosters().size() > 2) {
                        poster_path = watchListDataModel.getPosters().get(0).getWatchlist__media__poster_path();
                        if (poster_path == null || !poster_path.startsWith("https")) {
                            poster_path = "https://image.tmdb.org/t/p/w500".concat(String.valueOf(poster_path));
                        }
                        // With three or more posters all three avatar views are also made visible
                        // here, before bindContributors sets them again from the contributor list.
                        viewHolder.user1Image.setVisibility(View.VISIBLE);
                        viewHolder.user2Image.setVisibility(View.VISIBLE);
                        viewHolder.user3Image.setVisibility(View.VISIBLE);
                        viewHolder.card2.setVisibility(View.VISIBLE);
                        viewHolder.card3.setVisibility(View.VISIBLE);
                        Glide.with(this.context).load(poster_path).centerCrop().placeholder(R.drawable.ic_card_placeholders).error(R.drawable.ic_card_placeholders).into(viewHolder.posterImage);
                        String poster_path4 = watchListDataModel.getPosters().get(1).getWatchlist__media__poster_path();
                        if (poster_path4 == null || !poster_path4.startsWith("https")) {
                            poster_path4 = "https://image.tmdb.org/t/p/w500".concat(String.valueOf(poster_path4));
                        }
                        String poster_path5 = poster_path4;
                        Glide.with(this.context).load(poster_path5).centerCrop().placeholder(R.drawable.ic_card_placeholders).error(R.drawable.ic_card_placeholders).into(viewHolder.posterImage2);
                        // Posters past the third are ignored; the third loads into posterImage3.
                        String poster_path6 = watchListDataModel.getPosters().get(2).getWatchlist__media__poster_path();
                        if (poster_path6 == null || !poster_path6.startsWith("https")) {
                            poster_path6 = "https://image.tmdb.org/t/p/w500".concat(String.valueOf(poster_path6));
                        }
                        String poster_path7 = poster_path6;
                        Glide.with(this.context).load(poster_path7).centerCrop().placeholder(R.drawable.ic_card_placeholders).error(R.drawable.ic_card_placeholders).into(viewHolder.posterImage3);
                    }
                }
                else {
                    // With no posters, the layout matches the single-poster case, and posterImage
                    // shows the card placeholder.
                    viewHolder.user1Image.setVisibility(View.VISIBLE);
                    viewHolder.card2.setVisibility(View.INVISIBLE);
                    viewHolder.card3.setVisibility(View.INVISIBLE);
                    // Clearing cancels any Glide load still pending for this recycled view, so it
                    // cannot replace the placeholder set next.
                    Glide.with(this.context).clear(viewHolder.posterImage);
                    viewHolder.posterImage.setImageResource(R.drawable.ic_card_placeholders);
                }

                // Contributors are bound after the posters, so their avatar visibility settles
                // what the poster branches set.
                bindContributors(watchListDataModel.getContributors_data(), watchListDataModel.getTotal_members(), viewHolder);
                // Button states: the owner gets "add titles" on white, and a member gets "suggest
                // titles" on the selected colour. Anyone else gets "join sharelist" or "join
                // watchlist". Each state sets text, text colour and tint together, so a recycled
                // row never mixes states.
                if (watchListDataModel.getOwner_id() != null) {
                    if (watchListDataModel.getOwner_id().equals(this.currentUserId)) {
                        viewHolder.addTitlesButton.setText("add titles");
                        // Colours are looked up from resources on each bind through the adapter's
                        // context.
                        viewHolder.addTitlesButton.setTextColor(this.context.getResources().getColor(R.color.selected_color_new));
                        viewHolder.addTitlesButton.setBackgroundTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.white)));

                        // The owner's button listener gets the list but not the row position.
                        viewHolder.addTitlesButton.setOnClickListener(new WatchlistJoinClickListener(this, watchListDataModel));
                    }
                    else if (watchListDataModel.isIs_member()) {
                        viewHolder.addTitlesButton.setText("suggest titles");
                        viewHolder.addTitlesButton.setTextColor(this.context.getResources().getColor(R.color.white));
                        viewHolder.addTitlesButton.setBackgroundTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.selected_color_new)));

                        viewHolder.addTitlesButton.setOnClickListener(new WatchlistSuggestClickListener(this, watchListDataModel));
                    }
                    else {
                        AppCompatButton appCompatButton = viewHolder.addTitlesButton;
                        StringBuilder sb = new StringBuilder("join ");
                        sb.append(str);
                        appCompatButton.setText(sb.toString());
                        viewHolder.addTitlesButton.setTextColor(this.context.getResources().getColor(R.color.selected_color_new));
                        viewHolder.addTitlesButton.setBackgroundTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.white)));
                        // This join listener also gets the row position i.
                        viewHolder.addTitlesButton.setOnClickListener(new WatchlistOpenClickListener(this, watchListDataModel, i));
                    }
                }
                else if (watchListDataModel.isIs_member()) {
                    viewHolder.addTitlesButton.setText("suggest titles");
                    viewHolder.addTitlesButton.setTextColor(this.context.getResources().getColor(R.color.white));
                    viewHolder.addTitlesButton.setBackgroundTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.selected_color_new)));

                    viewHolder.addTitlesButton.setOnClickListener(new WatchlistSuggestTitleClickListener(this, watchListDataModel));
                }
                else {
                    AppCompatButton appCompatButton = viewHolder.addTitlesButton;
                    StringBuilder sb = new StringBuilder("join ");
                    sb.append(str);
                    appCompatButton.setText(sb.toString());
                    viewHolder.addTitlesButton.setTextColor(this.context.getResources().getColor(R.color.selected_color_new));
                    viewHolder.addTitlesButton.setBackgroundTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.white)));

                    viewHolder.addTitlesButton.setOnClickListener(new WatchlistOpenAltClickListener(this, watchListDataModel, i));
                }
                // The whole card gets its own listener, separate from the button's.
                viewHolder.itemView.setOnClickListener(new WatchlistDetailClickListener(this, watchListDataModel));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each card is inflated from the v3 watchlist item layout without attaching it to the
        // parent, as RecyclerView requires.
        return new WatchListViewHolder(LayoutInflater.from(this.context).inflate(R.layout.watchlist_new_item_layout_v3, viewGroup, false));
    }
}
