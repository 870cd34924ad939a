/*
 * Lists pending requests in two forms chosen by listType. A listType of 0 shows recommended media
 * with the poster, the title and who recommended it. Any other value shows a user asking to join a
 * watchlist. viewMode picks the tile layout when a holder is created. In the media form it also
 * decides whether the poster card replaces the image layout, and whether the watching users, the
 * member count and the trailer button are bound. Accept, decline and row taps are handed to
 * separate click listeners, each built with this adapter, the request and an action code.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.watchlist.PendingRequestModel;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public final class PendingRequestAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<PendingRequestModel> items;

    /**
     * 0 selects the media-recommendation binding; any other value selects the join-request
     * binding.
     */
    public int listType;
    public PendingRequestListener listener;
    /**
     * Holds the most recently inflated view; each onCreateViewHolder call overwrites it.
     */
    public View inflatedView;
    /**
     * 0 uses the plain tile layout; any other value uses the larger layout. The holder constructor
     * also reads this field, and only 1 looks up the larger layout's extra views.
     */
    public int viewMode = 0;

    /**
     * Only changes the join-request wording: true gives "wants to join", false gives "wants you to
     * join".
     */
    public boolean outgoing;


    public PendingRequestAdapter(Context context, PendingRequestListener listener, int listType, boolean outgoing, int viewMode) {
        this.context = context;
        this.listType = listType;
        this.items = new ArrayList<>();
        this.listener = listener;

        this.outgoing = outgoing;
        this.viewMode = viewMode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it changes whenever items shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for a row that
        // reports the same type. onCreateViewHolder ignores viewType.
        return position;
    }

    public void setPendingRequests(List<PendingRequestModel> list) {
        // Keeps the caller's list object, and addItems later appends into that same list.
        this.items = list;
        notifyDataSetChanged();
    }

    /** Appends a page of requests to the ones shown. */
    public void addItems(List<PendingRequestModel> list) {
        // The inserted range starts at the old size: with 10 shown and 5 added, rows 10 to 14 are
        // announced.
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // The cast comes before the empty check; every holder reaching here was created by
        // onCreateViewHolder as this type.
        final PendingRequestViewHolder castHolder = (PendingRequestViewHolder) holder;
        if (items == null || items.size() == 0) {
            return;
        }

        PendingRequestModel pendingRequest = items.get(position);

        if (listType == 0) {

            String profile = pendingRequest.getPoster();
            // Only a null poster, or one not starting with "https", takes the rebuilt path; an
            // https URL is loaded unchanged.
            if (profile == null || !profile.startsWith("https")) {
                profile = androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", profile);
            }

            // In the plain layout the poster card is shown and the image layout hidden; the larger
            // layout leaves both as inflated.
            if (viewMode == 0) {
                castHolder.imageLayout.setVisibility(View.GONE);
                castHolder.imageCard.setVisibility(View.VISIBLE);
            }

            com.bumptech.glide.Glide.with(context).load(profile)
                    .placeholder(R.drawable.ic_card_placeholders)
                    .error(R.drawable.ic_card_placeholders)
                    .into(castHolder.posterView);

            castHolder.titleView.setText(pendingRequest.getTitle());

            // user_name is preferred, and username is used when it is null.
            String by = pendingRequest.getUser_name() != null ? pendingRequest.getUser_name() : pendingRequest.getUsername();
            // Produces text such as Recommended by the recommender for ”the watchlist name”, using
            // the typographic quotes shown.
            castHolder.subTextView.setText(android.support.v4.media.h_2.e("Recommended by ").append(by).append(" for ”").append(pendingRequest.getWatchlist()).append("”").toString());
            castHolder.subTextView.setVisibility(View.VISIBLE);


            // Accept and decline both carry code 1 and a row tap carries 2; each listener receives
            // its code unchanged.
            castHolder.acceptButton.setOnClickListener(new RecommendClickListener(this, pendingRequest, 1));

            castHolder.declineButton.setOnClickListener(new UserActionClickListener(this, pendingRequest, 1));

            castHolder.itemView.setOnClickListener(new ActionClickListener2(this, pendingRequest, 2));

            // The member strip and trailer button belong to the larger layout, whose holder fields
            // are only looked up when viewMode is 1.
            if (viewMode == 1) {

                // When the total is 0 or less, the member views are not touched here.
                if (pendingRequest.getTotal_users_watchlisted() > 0) {
                    if (pendingRequest.getUsers_data() != null && pendingRequest.getUsers_data().size() != 0) {
                        // Up to three avatars fill the slots in order, and empty slots are hidden;
                        // two users load slots one and two and hide slot three.
                        if (pendingRequest.getUsers_data().size() >= 3) {

                            // The resource id passed is used as both the placeholder and the error
                            // image for every avatar.
                            Glide.with(context)
                                    .load(pendingRequest.getUsers_data().get(0))
                                    .centerCrop()
                                    .placeholder(2131231838)
                                    .error(2131231838)
                                    .into(castHolder.userImageOne);

                            Glide.with(context)
                                    .load(pendingRequest.getUsers_data().get(1))
                                    .centerCrop()
                                    .placeholder(2131231838)
                                    .error(2131231838)
                                    .into(castHolder.userImageTwo);

                            Glide.with(context)
                                    .load(pendingRequest.getUsers_data().get(2))
                                    .centerCrop()
                                    .placeholder(2131231838)
                                    .error(2131231838)
                                    .into(castHolder.userImageThree);


                        } else if (pendingRequest.getUsers_data().size() >= 2) {

                            Glide.with(context)
                                    .load(pendingRequest.getUsers_data().get(0))
                                    .centerCrop()
                                    .placeholder(2131231838)
                                    .error(2131231838)
                                    .into(castHolder.userImageOne);
                            Glide.with(context)
                                    .load(pendingRequest.getUsers_data().get(1))
                                    .centerCrop()
                                    .placeholder(2131231838)
                                    .error(2131231838)
                                    .into(castHolder.userImageTwo);
                            castHolder.userImageThree.setVisibility(View.GONE);

                        } else if (pendingRequest.getUsers_data().size() >= 1) {
                            Glide.with(context)
                                    .load(pendingRequest.getUsers_data().get(0))
                                    .centerCrop()
                                    .placeholder(2131231838)
                                    .error(2131231838)
                                    .into(castHolder.userImageOne);
                            castHolder.userImageTwo.setVisibility(View.GONE);
                            castHolder.userImageThree.setVisibility(View.GONE);
                        } else {
                            castHolder.userImageOne.setVisibility(View.GONE);
                            castHolder.userImageTwo.setVisibility(View.GONE);
                            castHolder.userImageThree.setVisibility(View.GONE);
                        }

                        // The count covers users beyond those pictured: a total of 7 with 3
                        // avatars gives "+4 added to their watchlist". When the two numbers match,
                        // only the phrase is shown.
                        if (((pendingRequest.getTotal_users_watchlisted() - pendingRequest.getUsers_data().size()) == 0)) {
                            castHolder.memberCountView.setText(" added to their watchlist");

                        } else {
                            castHolder.memberCountView.setText(android.support.v4.media.h_2.e("+").append((pendingRequest.getTotal_users_watchlisted() - pendingRequest.getUsers_data().size())).append(" added to their watchlist").toString());

                        }
                        castHolder.userCountLayout.setVisibility(View.VISIBLE);
                    } else {
                        castHolder.userCountLayout.setVisibility(View.GONE);
                    }
                }

                // getTrailer() must be non-null here. A null key hides the button with INVISIBLE,
                // which keeps its space in the layout.
                if (pendingRequest.getTrailer().getKey() != null) {
                    castHolder.watchTrailerButton.setVisibility(View.VISIBLE);
                    // The tag holds the bind-time position; a trailer tap is handed off with
                    // action code 1.
                    castHolder.watchTrailerButton.setTag(position);
                    castHolder.watchTrailerButton.setOnClickListener(new MediaClickListener2(this, pendingRequest, 1));
                } else {
                    castHolder.watchTrailerButton.setVisibility(View.INVISIBLE);

                }
            }


        } else {
            // Join requests show the owner's picture and username, with the same https check
            // applied to the profile image.
            String profile = pendingRequest.getOwner_profile_image();
            if (profile == null || !profile.startsWith("https")) {
                profile = androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", profile);
            }

            // Unlike the media form, this form shows the image layout and hides the poster card
            // whatever the viewMode is.
            castHolder.imageLayout.setVisibility(View.VISIBLE);
            castHolder.imageCard.setVisibility(View.GONE);

            com.bumptech.glide.Glide.with(context).load(
                            profile)
                    .placeholder(R.drawable.ic_user_placeholder)
                    .error(R.drawable.ic_user_placeholder)
                    .into(castHolder.userPicView);

            castHolder.titleView.setText(pendingRequest.getOwner_username());

            if (outgoing)
                castHolder.subTextView.setText(android.support.v4.media.h_2.e("wants to join ”").append(pendingRequest.getWatchlist()).append("”").toString());
            else
                castHolder.subTextView.setText(android.support.v4.media.h_2.e("wants you to join ”").append(pendingRequest.getWatchlist()).append("”").toString());
            castHolder.subTextView.setVisibility(View.VISIBLE);


            // Accept uses action code 4 and decline uses code 1 here; these rows get no row-tap
            // listener.
            castHolder.acceptButton.setOnClickListener(new CastClickListener(this, pendingRequest, 4));

            castHolder.declineButton.setOnClickListener(new ActionClickListener9(this, pendingRequest, 1));

        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;


        // The layout follows viewMode only.
        if (viewMode == 0) {
            inflatedView = LayoutInflater.from(context).inflate(R.layout.watchlist_add_media_tile, parent, false);
            holder = new PendingRequestViewHolder(inflatedView);
        } else {
            inflatedView = LayoutInflater.from(context).inflate(R.layout.watchlist_add_media_tile_more_layout, parent, false);
            holder = new PendingRequestViewHolder(inflatedView);
        }


        return holder;
    }


    /**
     * Defines accept and decline callbacks that take the request, its position and an
     * adapterRequest flag; this adapter only stores the implementation.
     */
    public interface PendingRequestListener {
        void onAccept(PendingRequestModel request, int position, boolean adapterRequest);

        void onDecline(PendingRequestModel request, int position, boolean adapterRequest);
    }


    /**
     * Declared as an inner class so its constructor can read the adapter's viewMode; fields from
     * the larger layout stay null when viewMode is not 1.
     */
    public final class PendingRequestViewHolder extends RecyclerView.ViewHolder {
        public ImageView posterView;
        public CustomCircularImageView userPicView;
        public CustomTextView titleView;

        public CardView imageCard;
        public RelativeLayout imageLayout;
        public LinearLayout acceptButton;
        public LinearLayout declineButton;
        public CustomTextView subTextView;

        public ImageView watchTrailerButton;

        public CustomTextView memberCountView;

        public CustomCircularImageView userImageOne, userImageTwo, userImageThree;
        public LinearLayout userCountLayout;


        public PendingRequestViewHolder(@NonNull View itemView) {
            super(itemView);


            posterView = itemView.findViewById(R.id.media_pic);
            titleView = itemView.findViewById(R.id.txt_name);
            acceptButton = itemView.findViewById(R.id.btn_accept);
            declineButton = itemView.findViewById(R.id.btn_decline);
            subTextView = itemView.findViewById(R.id.txt_sub_text);


            // Trailer, member-count and avatar views are looked up only for the larger layout;
            // binding only touches them when viewMode is 1.
            if (viewMode == 1) {
                watchTrailerButton = itemView.findViewById(R.id.btn_watch_trailer);
                memberCountView = itemView.findViewById(R.id.txt_member_count);

                userImageOne = itemView.findViewById(R.id.iv_user_1);
                userImageTwo = itemView.findViewById(R.id.iv_user_2);
                userImageThree = itemView.findViewById(R.id.iv_user_3);

                userCountLayout = itemView.findViewById(R.id.ll_count);

                imageCard = itemView.findViewById(R.id.img_card);
                imageLayout = itemView.findViewById(R.id.rl_img);

                userPicView = itemView.findViewById(R.id.user_pic);

            } else {
                imageCard = itemView.findViewById(R.id.img_card);
                imageLayout = itemView.findViewById(R.id.rl_img);

                userPicView = itemView.findViewById(R.id.user_pic);

            }


        }
    }
}
