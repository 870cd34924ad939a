/*
 * Shows a list of notification records as swipeable RecyclerView rows, where each row displays
 * either a notification or a native ad slot. onBindViewHolder picks the row's two text lines from
 * the record's notification_type, loads the avatar with Glide, and attaches click listeners that
 * receive this adapter, the record and its position. The navigate methods build argument bundles
 * and open the movie detail, profile or watchlist screens, all with the same slide animations. Ad
 * rows lock dragging and either start a native ad load or show the adapter's nativeAd. The
 * notifications list starts empty, so rows appear only after callers fill it.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.f_2;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import adclient.ClientRegistry;
import adclient.LoaderClient;
import adclient.LoaderClientTask;
import adclient.LoaderFactory;
import adclient.StubLoader;
import adclient.StubLoaderProxy;
import ads.AdSpec;
import ads.NativeAdFetcher;
import adutil.AdLogger;
import adutil.AdapterFactory;
import adutil.NativeAdListenerAdapter;

import app.callbacks3.MediaPresenter;
import app.ui.theme.DrawableHolder;
import app.support.AppUtils;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.notification.NotificationDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.utils.ads.native_ads.TemplateView;
import com.privodor.app.utils.swipelayout.SwipeRevealLayout;
import com.privodor.app.utils.swipelayout.SwipeStateManager;

import com.privodor.app.ads.NativeAdHolder;
import navigation.NavigationHelper;

import java.util.ArrayList;
import java.util.List;

public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
    /**
     * The constructor casts this context to Activity, and navigateToMovieDetail casts it to
     * DashboardActivity, so a context that is not an Activity makes the constructor throw
     * ClassCastException.
     */
    public final Context context;
    /**
     * This is the backing list for getItemCount and onBindViewHolder. It holds notification
     * records and ad placeholders in display order, and it starts empty.
     */
    public List<NotificationDataModel> notifications;
    /**
     * Every ad row shows this one native ad. While it is null, each bind of an ad row starts its
     * own load.
     */
    public NativeAdHolder nativeAd;
    /**
     * This is stored from the constructor. navigateToProfile reads the current user id from a
     * session passed in as a parameter, not from this field.
     */
    public MediaPresenter userSession;
    public Activity activity;

    /**
     * Swipe state is kept per string key. onBindViewHolder uses the position as the key, so reveal
     * state follows the position, not the record.
     */
    public final SwipeStateManager viewBinder;

    public NotificationAdapter(Context context,MediaPresenter userSession) {
        this.context = context;
        activity = (Activity) context;
        this.notifications = new ArrayList<>();
        this.userSession= userSession;
        this.viewBinder = new SwipeStateManager();

    }

    /**
     * Every view type inflates the same layout, which contains both the notification foreground
     * and the ad template; bind decides which one is visible. attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    @Override
    public final NotificationViewHolder onCreateViewHolder(ViewGroup parent, int i) {


        View view = LayoutInflater
                .from(this.context).inflate(R.layout.follow_notification_list_item,
                        parent, false);

        return new NotificationViewHolder(view);
    }

    /**
     * Opens movie detail through the nav host found inside DashboardActivity. Any failure, such as
     * a context of another type or a missing nav host, is caught and printed, and in that case the
     * call does nothing.
     */
    public final void navigateToMovieDetail(String endPoint,
                                      String mediaType) {
        try{
            Bundle notify_bundle_title = new Bundle();
            notify_bundle_title.putString("end_point", endPoint);
            notify_bundle_title.putString("media_type",mediaType);

            // Pop-enter animation 0 means no animation plays on that screen when the user returns
            // to it.
            NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
            NavigationHelper.findNavController(((DashboardActivity) this.context).findViewById(R.id.nav_host_fragment)).navigate(R.id.nav_movie_detail, notify_bundle_title, navOptions);
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Opens the profile screen and checks whether the target is the logged-in user. For example,
     * if uId "42" equals the current id "42", both user and user_id are null, meaning the user's
     * own profile. If uId is "7", the bundle gets user "otherUser" and user_id "7". uId must be
     * non-null because equals is called on it.
     */
    public final void navigateToProfile(View v, String uId , MediaPresenter userSession){
        String loggedInuid=userSession.dataManager.getCurrentUserId();
        Bundle bundle= new Bundle();
        bundle.putString("user",uId.equals(loggedInuid)?null:"otherUser");
        String targetUserId = uId.equals(loggedInuid)?null:uId;
        bundle.putString("user_id", targetUserId);
        bundle.putString("from","notification");
        NavOptions navOptions=new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        // Finds the controller from the clicked view rather than from the activity's nav host.
        // Unlike navigateToMovieDetail, nothing here is wrapped in a try.
        NavigationHelper.findNavController(v).navigate(R.id.nav_profile, bundle, navOptions);
    }

    /**
     * Opens the watchlist movies screen from the clicked view, using the same animations as the
     * other navigate methods.
     */
    public final void navigateToWatchlist(View v, String watchlistUid) {
        Bundle bundle =  f_2.b("watchlist_id", watchlistUid);
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(v).navigate(R.id.nav_watchlist_movies, bundle, navOptions);
    }

    /**
     * The whole bind runs inside a try. If an exception occurs, it is printed, and the row keeps
     * whatever values were set on the holder before the failure.
     */
    @Override
    public final void onBindViewHolder(NotificationViewHolder holder,final int position) {
        try {
            // An empty list returns at once. The position check below skips any position past the
            // end of the list.
            if (notifications.size() == 0)
                return;

            if(position<this.notifications.size()){
                // Each bind enables the swipe manager, unlocks drag and registers the layout under
                // the position key. It then asks for that key to be closed, so a recycled row
                // starts out closed.
                viewBinder.enabled = true;
                NotificationViewHolder.getSwipeLayout(holder).setLockDrag(false);
                viewBinder.bind(NotificationViewHolder.getSwipeLayout(holder),String.valueOf(position));
                viewBinder.closeLayout(String.valueOf(position));
                NotificationDataModel notification = notifications.get(position);
                // Notification records fill the text and avatar and show the foreground. Ad
                // records lock drag and show the ad template instead.
                if (!notification.isAds()) {

                    AppUtils appUtils = new AppUtils();
                    if (notification.getCreated_at() != null) {
                        // The relative time text decides whether the badge shows, so the badge
                        // depends on the exact wording AppUtils produces.
                        String timeAgo = appUtils.timeAgo(notification.getCreated_at());
                        holder.timeText.setText(timeAgo);
                        // A read record always hides the badge. An unread one shows it only when
                        // the time text contains "min" or "hr" or equals "just now". For example,
                        // "5 min ago" shows the badge and "3 days ago" hides it.
                        if (notification.isRead()) {
                            holder.newBadge.setVisibility(View.GONE);
                        } else if (timeAgo != null && (timeAgo.contains("min") || timeAgo.contains("hr") || timeAgo.equals("just now"))) {
                            holder.newBadge.setVisibility(View.VISIBLE);
                        } else {
                            holder.newBadge.setVisibility(View.GONE);
                        }

                    } else {
                        // With no creation time, the row shows "NA" and no badge.
                        holder.timeText.setText("NA");
                        holder.newBadge.setVisibility(View.GONE);
                    }
                    // The profile image falls back to default_profile both while loading and on
                    // error. The notify_me case loads again into the same view, replacing this
                    // request.
                    Glide.with(this.context).load(notification.getProfile_image()).centerCrop().placeholder( R.drawable.default_profile).error( R.drawable.default_profile).into(NotificationViewHolder.getAvatar(holder));
                    // Some cases below hide this line, and holders are recycled, so it is made
                    // visible again on every bind.
                    holder.notificationText.setVisibility(View.VISIBLE);
                    // A null type throws inside the switch and ends in the outer catch. An
                    // unlisted type reaches default and leaves both text views as the previous
                    // binding left them.
                    switch (notification.getNotification_type()) {
                        case "watching_now":
                            holder.notificationText.setText(notification.getUsername());
                            holder.messageText.setText(String.format("is watching %s", notification.getTitle()));
                            break;
                        case "like_media":
                            holder.notificationText.setText(notification.getUsername());
                            holder.messageText.setText(String.format("recommends %s", notification.getTitle()));
                            break;
                        case "rate_media":
                            holder.notificationText.setText(notification.getUsername());
                            holder.messageText.setText(String.format("gave %s star rating to %s", notification.getRatings(), notification.getTitle()));
                            break;
                        case "review":
                            holder.notificationText.setText(notification.getUsername());
                            holder.messageText.setText(String.format("posted a review on %s", notification.getTitle()));
                            break;
                        case "av_review":
                            holder.notificationText.setText(notification.getUsername());
                            // If the comment type is neither audio nor video, messageText is not
                            // set here. A null comment type throws and ends in the outer catch.
                            if (notification.getComment_type().equalsIgnoreCase("audio")) {

                                holder.messageText.setText(String.format("posted an audio review on %s", notification.getTitle()));
                            } else {
                                if (notification.getComment_type().equalsIgnoreCase("video")) {
                                    holder.messageText.setText(String.format("posted a video review on %s", notification.getTitle()));
                                }
                            }
                            break;
                        case "review_request":
                            holder.notificationText.setText(notification.getUsername());
                            holder.messageText.setText(String.format("has requested a review on %s", notification.getTitle()));
                            break;
                        case "like_review":
                            holder.notificationText.setText(notification.getUsername());
                            holder.messageText.setText(String.format("liked your review on %s", notification.getTitle()));
                            break;
                        case "follow":
                            holder.notificationText.setText(notification.getUsername());
                            holder.messageText.setText("started following you");
                            break;
                        case "follow_request":
                            holder.notificationText.setText(notification.getUsername());
                            holder.messageText.setText("has sent a request to follow you");
                            break;
                        case "follow_request_accept":
                            holder.notificationText.setText(notification.getUsername());
                            holder.messageText.setText("accepted your request to follow");
                            break;
                        case "feed_comment":
                            holder.notificationText.setText(notification.getUsername());
                            // This feed case and the four after it use the same pattern: they
                            // include the title only when it is non-null and fall back to a
                            // shorter sentence otherwise.
                            if (notification.getTitle() != null) {
                                holder.messageText.setText(String.format("commented on your post on %s", notification.getTitle()));
                            } else {
                                holder.messageText.setText("commented on your post");
                            }
                            break;
                        case "feed_reply":
                            holder.notificationText.setText(notification.getUsername());
                            if (notification.getTitle() != null) {
                                holder.messageText.setText(String.format("replied on your comment on %s", notification.getTitle()));
                            } else {
                                holder.messageText.setText("replied on your comment");
                            }
                            break;
                        case "feed_comment_like":
                            holder.notificationText.setText(notification.getUsername());
                            if (notification.getTitle() != null) {
                                holder.messageText.setText(String.format("liked your comment on %s", notification.getTitle()));
                            } else {
                                holder.messageText.setText("liked your comment");
                            }
                            break;
                        case "feed_reply_like":
                            holder.notificationText.setText(notification.getUsername());
                            if (notification.getTitle() != null) {
                                holder.messageText.setText(String.format("liked your reply on %s", notification.getTitle()));
                            } else {
                                holder.messageText.setText("liked your reply");
                            }
                            break;
                        case "feed_post_like":
                            holder.notificationText.setText(notification.getUsername());
                            if (notification.getTitle() != null) {
                                holder.messageText.setText(String.format("liked your post on %s", notification.getTitle()));
                            } else {
                                holder.messageText.setText("liked your post");
                            }
                            break;
                        case "notify_me":
                            // Here the title goes on the name line and the poster replaces the
                            // profile image as the avatar.
                            holder.notificationText.setText(notification.getTitle());
                            holder.messageText.setText("is now streaming");
                            Glide.with(this.context)
                                    .load(notification.getPoster())
                                    .centerCrop()
                                    .placeholder( R.drawable.default_profile)
                                    .error( R.drawable.default_profile)
                                    .into(NotificationViewHolder.getAvatar(holder));
                            break;
                        case "like_recommendation":
                            holder.notificationText.setText(notification.getUsername());
                            holder.messageText.setText(String.format("liked your recommendation of %s", notification.getTitle()));
                            break;
                        case "add_recommendation":
                            holder.notificationText.setText(notification.getUsername());
                            // This case reads feed_string instead of the title.
                            holder.messageText.setText(String.format("has given a recommendation on %s", notification.getFeed_string()));
                            break;
                        case "referral_bonus":
                            holder.notificationText.setText("Congratulations");
                            // The sentence is filled from the record's points and username, in
                            // that order.
                            holder.messageText.setText(String.format("you have earned %s points for referring %s", notification.getPoints(), notification.getUsername()));
                            break;
                        case "share_trailer":
                            holder.notificationText.setText(notification.getUsername());
                            holder.messageText.setText(String.format("has posted a Trailer of %s", notification.getTitle()));
                            break;
                        case "respond_review":
                            holder.notificationText.setText(notification.getUsername());
                            holder.messageText.setText(String.format("has posted a review for %s on your request", notification.getTitle()));
                            break;
                        case "shared_review":
                            holder.notificationText.setText(notification.getUsername());
                            holder.messageText.setText(String.format("has shared your review on %s", notification.getTitle()));
                            break;
                        case "bonus":
                            holder.notificationText.setText("Congratulations");
                            holder.messageText.setText("you have won 500 Reelio points bonus.");
                            break;
                        case "dislike_review":
                            holder.notificationText.setText(notification.getUsername());
                            holder.messageText.setText(String.format("has disliked your review on %s", notification.getTitle()));
                            break;
                        case "promotion":
                            holder.notificationText.setText("Congratulations");
                            // more_data chooses the tier sentence. Any other value leaves
                            // messageText unchanged, and a null value throws inside the switch.
                            switch (notification.getMore_data()) {
                                case "g_frexpert":
                                    holder.messageText.setText("you have become a Frexpert – Gold Member");
                                    break;
                                case "s_frexpert":
                                    holder.messageText.setText("you have become a Frexpert – Silver Member");
                                    break;
                                case "p_frexpert":
                                    holder.messageText.setText("you have become a Frexpert – Platinum Member");
                            }
                            break;
                        // These types show only the text from more_data and hide the name line.
                        case "birthday":
                        case "review_reject":
                        case "push_post":
                        case "flagged_review":
                        case "review_deleted":
                        case "report_error":
                            holder.notificationText.setVisibility(View.GONE);
                            holder.messageText.setText(notification.getMore_data());
                            break;
                        case "contributor_request":
                            holder.notificationText.setText(notification.getUsername());
                            holder.messageText.setText(String.format("has sent a request to contribute to your watchlist %s", notification.getWatchlist_name()));
                            break;
                        case "watchlist_media":
                            holder.notificationText.setText(notification.getUsername());
                            holder.messageText.setText(String.format("added %s to %s", notification.getTitle(), notification.getWatchlist_name()));
                            break;
                        case "suggest_title":
                            holder.notificationText.setText(notification.getUsername());
                            holder.messageText.setText(String.format("has suggested a title : %s", notification.getTitle()));
                            break;
                        case "suggest_accept":
                            holder.notificationText.setText(notification.getUsername());
                            holder.messageText.setText("has accepted your suggestion");
                            break;
                        case "watchlist_request":
                            holder.notificationText.setText(notification.getUsername());
                            holder.messageText.setText(String.format("has requested to join your watchlist %s", notification.getWatchlist_name()));
                            break;
                        case "watchlist_request_accept":
                            holder.notificationText.setText(notification.getUsername());
                            holder.messageText.setText(String.format("has accepted your request to join the watchlist %s", notification.getWatchlist_name()));
                            break;
                        case "watchlist_invite":
                            holder.notificationText.setText(notification.getUsername());
                            holder.messageText.setText(String.format("has invited you to join the watchlist %s", notification.getWatchlist_name()));
                            break;
                        case "watchlist_join":
                            holder.notificationText.setText(notification.getUsername());
                            holder.messageText.setText(String.format("joined your watchlist: %s", notification.getWatchlist_name()));
                            break;
                        case "review_approve":
                            // The name line is hidden and only the approval sentence shows, built
                            // from the title.
                            holder.notificationText.setVisibility(View.GONE);
                            holder.messageText.setText(String.format("your review on %s has been approved", notification.getTitle()));
                            break;
                        case "partner_request":
                            holder.notificationText.setText(notification.getUsername());
                            // The username appears both on the name line and inside the sentence.
                            holder.messageText.setText(String.format("%s has added you as his/her binge-watch partner to the %s", notification.getUsername(), notification.getPartner_group_name()));
                            break;
                        case "discover_post_like":
                            holder.notificationText.setText(notification.getUsername());
                            holder.messageText.setText(notification.getMore_data());
                            break;
                        default:
                    }
                    // Listeners are replaced on every bind, so a recycled holder never acts on the
                    // record it showed before.
                    holder.btnRead.setOnClickListener(new SwitchClickListener(this,notification,position,1));
                    holder.btnDelete.setOnClickListener(new NotificationReviewClickListener(this,notification,position,0));


                    // A tap on the avatar and a tap on the row body get different listeners for
                    // the same record and position.
                    NotificationViewHolder.getAvatar(holder).setOnClickListener(new NotificationClickListener(this, notification, position));
                    NotificationViewHolder.getForeground(holder).setOnClickListener(new ActionClickListener(this, position, notification));



                    // A recycled holder may last have shown an ad, so the ad view is hidden and
                    // the foreground shown again.
                    NotificationViewHolder.getAdView(holder).setVisibility(View.GONE);
                    NotificationViewHolder.getForeground(holder).setVisibility(View.VISIBLE);




                } else {
                    // Locking drag keeps the swipe actions of an ad row from being revealed.
                    NotificationViewHolder.getSwipeLayout(holder).setLockDrag(true);
                    AdSpec adSpec = new AdSpec.Builder().build();

                    // With no cached ad, each bind of an ad row builds a loader client and fetcher
                    // and sends a request. The load listener receives this adapter and the holder
                    // being bound.
                    if (nativeAd == null) {
                        Context adContext = this.context;
                        String adUnitId = adContext.getString( R.string.ad_adv_native_unit_id);
                        LoaderFactory loaderFactory = ClientRegistry.instance.loaderFactory;
                        AdapterFactory adapterFactory = new AdapterFactory();

                        // The task's execute result is cast to LoaderClient. A result of any other
                        // type throws here and ends in the outer catch.
                        LoaderClient loaderClient = (LoaderClient) new LoaderClientTask(loaderFactory, adContext, adUnitId, adapterFactory).execute(adContext, false);

                        NativeAdLoadListener loadListener = new NativeAdLoadListener(this, holder);

                        try {
                            // If adding the listener fails, the error is only logged and loading
                            // continues without it.
                            loaderClient.addNativeAdListener(new NativeAdListenerAdapter(loadListener));
                        } catch (RemoteException e) {
                            AdLogger.warn("Failed to add google native ad listener", e);
                        }


                        NativeAdFetcher adFetcher;
                        try {
                            // If building the loader throws RemoteException, a stub loader proxy
                            // takes its place, so adFetcher is always set before load runs.
                            adFetcher = new NativeAdFetcher(adContext, loaderClient.buildLoader());
                        } catch (RemoteException e) {
                            AdLogger.error("Failed to build AdLoader.", e);
                            // fall back to a stub loader when the real one can't be created
                            StubLoader stubLoader = new StubLoader();
                            adFetcher = new NativeAdFetcher(adContext, new StubLoaderProxy(stubLoader));
                        }
                        adFetcher.load(adSpec);

                    } else {
                        // The template is styled with a dark grey background before the cached ad
                        // is set on it.
                        DrawableHolder templateStyle = new DrawableHolder();
                        ColorDrawable backgroundColor = new ColorDrawable(this.context.getResources().getColor( R.color.colorDarkGrey));
                        templateStyle.backgroundDrawable = backgroundColor;
                        NotificationViewHolder.getAdView(holder).setStyles(templateStyle);
                        NotificationViewHolder.getAdView(holder).setNativeAd(nativeAd);
                    }

                    // The ad view becomes visible even while a load started above is still
                    // pending.
                    NotificationViewHolder.getForeground(holder).setVisibility(View.GONE);
                    NotificationViewHolder.getAdView(holder).setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final int getItemCount() {
        // The count includes ad placeholder entries as well as notifications.
        return this.notifications.size();
    }

    @Override
    public final long getItemId(int position) {
        // The item id is just the position, so two different records at the same position share an
        // id.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type. Because every type inflates the same layout, holders
        // are reused only for the position they were made for.
        return position;
    }

    /**
     * Caches the row's view lookups once, when the holder is created. The static getters return
     * these fields as they are.
     */
    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public CustomTextView btnDelete;
        public CustomTextView btnRead;
        public CustomTextView notificationText;
        public CustomTextView timeText;
        public CustomTextView messageText;
        public CustomTextView newBadge;
        public CustomCircularImageView avatar;
        public RelativeLayout foreground;
        public TemplateView adView;
        public SwipeRevealLayout swipeLayout;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            // The swipe layout wraps both the foreground and the ad template; bind locks or
            // unlocks it per record.
            swipeLayout =  itemView.findViewById( R.id.swipelayout);

            btnRead = itemView.findViewById( R.id.btn_read);
            btnDelete = itemView.findViewById( R.id.btn_delete);
            notificationText = (CustomTextView)itemView.findViewById( R.id.txt_notification);
            timeText = (CustomTextView)itemView.findViewById( R.id.notification_time);
            newBadge = (CustomTextView)itemView.findViewById( R.id.txt_new);
            avatar = (CustomCircularImageView)itemView.findViewById( R.id.img);
            foreground =  itemView.findViewById( R.id.foreground);
            this.adView =  itemView.findViewById(R.id.native_temp_ad_view);
            this.messageText =  itemView.findViewById(R.id.txt_msg);

        }
        public static RelativeLayout getForeground(NotificationAdapter.NotificationViewHolder holder) {
            RelativeLayout foreground = holder.foreground;

            return foreground;
        }

        public static CustomCircularImageView getAvatar(NotificationAdapter.NotificationViewHolder holder) {
            CustomCircularImageView avatar = holder.avatar;

            return avatar;
        }

        public static TemplateView getAdView(NotificationAdapter.NotificationViewHolder holder) {
            TemplateView adView = holder.adView;

            return adView;
        }

        public static SwipeRevealLayout getSwipeLayout(NotificationViewHolder notificationViewHolder) {
            return notificationViewHolder.swipeLayout;
        }
    }

}
