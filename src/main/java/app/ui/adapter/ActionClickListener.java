/*
 * Handles a tap on a list row for three kinds of list, picking the behavior from actionType at
 * click time and casting the stored adapter and data to the types that mode needs. Mode 0 either
 * opens a friend's chat or, when the row is marked shared, builds a Message from the sharing
 * fragment's fields and writes it under the friend's room, with callbacks handling the results.
 * Mode 1 updates a notification's status, logs an analytics event and routes by notification type
 * to a dialog, a screen or a discover-post request. Any other mode logs a tag event, repoints one
 * section of the parent section adapter and refreshes both lists.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;
import app.endpoints.ApiEndpoints;
import app.listeners.ChatCreateCallback;
import app.listeners.ShareChatFailureListener;
import app.listeners.ShareChatMessageCallback;
import app.listeners3.DialogClickListener;
import app.support.SnackbarHelper;

import com.privodor.app.R;
import com.privodor.app.data.model.chat.Message;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.data.model.home.WhomCollectionDataModel;
import com.privodor.app.data.model.notification.NotificationDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.fragment.ShareChatListFragment;
import com.google.firebase.firestore.DocumentReference;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;

import navigation.NavigationHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
    // 0: share to a friend's chat, 1: notification click, otherwise: collection tag click
    public final int actionType;
    /**
     * Declared as the base adapter type; onClick casts it to FriendsSearchAdapter3,
     * NotificationAdapter or CollectionTagAdapter depending on actionType, so a mismatched pair
     * throws ClassCastException on tap.
     */
    public final RecyclerView.Adapter adapter;
    public final int position;
    /**
     * Row model whose concrete type also depends on actionType: FriendsSearchDataModel,
     * NotificationDataModel or WhomCollectionDataModel.
     */
    public final Object data;

    /**
     * General constructor; the caller must pass an adapter and data that match the chosen
     * actionType.
     */
    public ActionClickListener(RecyclerView.Adapter adapter, Object data, int position, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                 FriendsSearchAdapter3 friendsAdapter = (FriendsSearchAdapter3) this.adapter;
                 FriendsSearchDataModel data = (FriendsSearchDataModel) this.data;
                 int position = this.position;
                 Objects.requireNonNull(friendsAdapter);
                 // Only rows flagged as shared go through the send path; other rows just open the
                 // chat with that friend.
                 if (data.isShared()) {
                     // The adapter's listener must be a ShareChatListFragment here, since its
                     // friend list, message fields and Firestore handle are read directly.
                     ShareChatListFragment fragment = (ShareChatListFragment) friendsAdapter.listener;
                     String roomId = fragment.friendsList.get(position).getRoom_id();
                     // messageType is static, so it is shared by every ShareChatListFragment; for
                     // "post" or "meme" the text becomes e.g. "post from @" plus the title, and
                     // for any other type messageText keeps whatever value it already had.
                     if (ShareChatListFragment.messageType.equalsIgnoreCase("post")) {
                         StringBuilder postBuilder = new StringBuilder();
                         postBuilder.append("post from @");
                         postBuilder.append(fragment.title);
                         fragment.messageText = postBuilder.toString();
                     } else if (ShareChatListFragment.messageType.equalsIgnoreCase("meme")) {
                         StringBuilder memeBuilder = new StringBuilder();
                         memeBuilder.append("meme from @");
                         memeBuilder.append(fragment.title);
                         fragment.messageText = memeBuilder.toString();
                     }
                     // Text that is empty or only whitespace ends the click silently, with no
                     // message and no snackbar.
                     if (fragment.messageText.trim().length() != 0) {
                         // A friend with no room id cannot receive a share; the else branch shows
                         // a snackbar instead.
                         if (roomId != null) {
                             // The reference is stored on the fragment so ChatCreateCallback can
                             // use it when its task completes.
                             fragment.sharedDocument = fragment.firestore.a("users").m(fragment.friendsList.get(position).getUuid());
                             ChatCreateCallback chatCallback = new ChatCreateCallback(fragment, position, roomId);
                             fragment.sharedDocument.a("chats").m(roomId).b().addOnCompleteListener(chatCallback);

                             // A new document reference is made first so its id can be copied into
                             // the message before anything is written.
                             DocumentReference messageDocument = fragment.firestore.a("rooms").m(roomId).a("messages").l();
                             // Timestamp text uses a 24-hour year-month-day hour:minute:second
                             // pattern in the device's default locale.
                             SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                             Date now = new Date();
                             String createdAt = dateFormat.format(now);
                             Message message = new Message();
                             message.setId(messageDocument.c());
                             message.setMessage(fragment.messageText);
                             message.setSender(fragment.currentUserId);
                             message.setCreated_at(createdAt);
                             message.setSeen(false);
                             message.setType(ShareChatListFragment.messageType);
                             message.setUrl(fragment.imageUrl);

                             // A reel id takes priority; without it, both tmdbId and mediaType are
                             // needed.
                             if (fragment.reelId != null) {
                                 message.setReel_id(fragment.reelId);
                             } else if (fragment.tmdbId != null && fragment.mediaType != null) {
                                 message.setTmdb_id(fragment.tmdbId);
                                 message.setMedia_type(fragment.mediaType);
                             } else {
                                 // With no reel id and no complete tmdb pair the click ends here:
                                 // the chat task above has already been started, but no message is
                                 // written.
                                 return;
                             }

                             if (ShareChatListFragment.messageType.equalsIgnoreCase("meme")) {
                                 message.setMeme_type(fragment.memeType);
                             }

                             // The users list always holds exactly two ids, the sender first and
                             // the friend second.
                             ArrayList<String> users = new ArrayList<>();
                             users.add(fragment.currentUserId);
                             users.add(fragment.friendsList.get(position).getUuid());
                             message.setUsers(users);
                             ShareChatMessageCallback messageCallback = new ShareChatMessageCallback(fragment, message, roomId, position);
                             ShareChatFailureListener failureListener = new ShareChatFailureListener(fragment);
                             // Success is handled by ShareChatMessageCallback, which gets the
                             // message, room id and row position; failure is passed to
                             // ShareChatFailureListener.
                             messageDocument.d(message).addOnSuccessListener(messageCallback).addOnFailureListener(failureListener);
                         } else {
                             SnackbarHelper.showSnackbar((Activity) fragment.context, "You are not allowed to make conversation.");
                         }
                     }
                 } else {
                     friendsAdapter.openChat(view, position);
                 }
                break;
            }
            case 1: {
                NotificationAdapter notificationAdapter = (NotificationAdapter) this.adapter;
                int position7 = this.position;
                NotificationDataModel notiData = (NotificationDataModel) this.data;
                // The status update runs first, for every notification type, before analytics and
                // routing.
                notificationAdapter.userSession.updateStatus(notificationAdapter.activity, notificationAdapter.notifications.get(position7).getNotification_id(), position7);
                Properties props = new Properties();
                props.addAttribute("title", notificationAdapter.notifications.get(position7).getTitle());
                props.addAttribute("notification_click", "yes");

                AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(notificationAdapter.context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(analyticsTracker.context, "FR3_Notification", props);
                String type = notificationAdapter.notifications.get(position7).getNotification_type();
                // follow, bonus and birthday match in any case, while follow_request_accept and
                // referral_bonus must match exactly; all five open the sender's profile, and only
                // when a user id is present.
                if (!type.equalsIgnoreCase("follow") && !type.equals("follow_request_accept") && !type.equals("referral_bonus") && !type.equalsIgnoreCase("bonus") && !type.equalsIgnoreCase("birthday")) {
                    if (type.equalsIgnoreCase("follow_request")) {
                        Dialog dialog = new Dialog(notificationAdapter.context);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_join_req_accept);
                        CustomTextView txtHead = dialog.findViewById(R.id.txt_header);
                        txtHead.setText("Follow Request");
                        // The decline button gets RejectRequestClickListener and the accept button
                        // AcceptRequestClickListener, whatever the local variable names say.
                        RelativeLayout btnOk = dialog.findViewById(R.id.btn_decline);
                        RelativeLayout btnCancel = dialog.findViewById(R.id.btn_accept);
                        CustomTextView textView2 = dialog.findViewById(R.id.txt_message);
                        ImageButton imgclose = dialog.findViewById(R.id.btn_close);
                        textView2.setText(String.format("%s has requested to follow you. Accept or decline.", notiData.getUsername()));
                        // The close icon only dismisses the dialog; touching outside does the same
                        // because of the flag set below.
                        imgclose.setOnClickListener(new DialogClickListener(dialog, 1));
                        btnOk.setOnClickListener(new RejectRequestClickListener(notificationAdapter, dialog, notiData, position7));
                        btnCancel.setOnClickListener(new AcceptRequestClickListener(notificationAdapter, dialog, notiData, position7));
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.getWindow().setGravity(Gravity.CENTER);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.show();
                    } else if (type.equalsIgnoreCase("watchlist")) {
                        notificationAdapter.navigateToWatchlist(view, notificationAdapter.notifications.get(position7).getWatchlist_id());
                    } else if (type.equalsIgnoreCase("watchlist_media")) {
                        notificationAdapter.navigateToWatchlist(view, notificationAdapter.notifications.get(position7).getWatchlist_id());
                    } else if (!type.equalsIgnoreCase("like_media") && !type.equalsIgnoreCase("rate_media") && !type.equalsIgnoreCase("review") && !type.equalsIgnoreCase("av_review") && !type.equalsIgnoreCase("share_trailer") && !type.equalsIgnoreCase("respond_review") && !type.equalsIgnoreCase("notify_me") && !type.equalsIgnoreCase("review_approve") && !type.equalsIgnoreCase("review_reject")) {
                        // suggest_title, watchlist_request and watchlist_invite open the
                        // share-list screen through the dashboard's nav host.
                        if (!type.equalsIgnoreCase("suggest_title") && !type.equalsIgnoreCase("watchlist_request") && !type.equalsIgnoreCase("watchlist_invite")) {
                            // suggest_accept, watchlist_request_accept and watchlist_join open the
                            // notification's watchlist.
                            if (!type.equalsIgnoreCase("suggest_accept") && !type.equalsIgnoreCase("watchlist_request_accept") && !type.equalsIgnoreCase("watchlist_join")) {
                                // Only discover_post_like and report_error remain; any other type
                                // does nothing on tap.
                                if (type.equalsIgnoreCase("discover_post_like")) {
                                    String discoverPostId = notificationAdapter.notifications.get(position7).getPost_id();
                                    String discoverPostUrl = null;
                                    // With no post id the request is skipped and no loading
                                    // indicator is shown.
                                    if (discoverPostId != null) {
                                        notificationAdapter.userSession.view.get().onLoadStart();
                                        // With post id "p1", page count 2 and include flag true,
                                        // the URL is discoverPostList +
                                        // "?post_id=p1&page=2&pagelimit=10&include_viewed_clips=true".
                                        discoverPostUrl = ApiEndpoints.discoverPostList + "?post_id=" + discoverPostId + "&page=" + notificationAdapter.userSession.repository.getPageCount() + "&pagelimit=10&include_viewed_clips=" + notificationAdapter.userSession.repository.getIncludeViewedClips();
                                    }
                                    // lazily create the shared API service
                                    if (ApiClientHolder.apiService == null) {
                                        ApiClientHolder.apiService = new ApiClientBuilder().client.b();
                                    }
                                    String authToken = notificationAdapter.userSession.repository.getAccessToken();
                                    if (discoverPostUrl != null) {
                                        // The token is sent as a Bearer Authorization value;
                                        // DiscoverResponseCallback handles the response with the
                                        // adapter.
                                        ApiClientHolder.apiService.getDiscoverPosts(discoverPostUrl, "Bearer " + authToken)
                                                .enqueue(new DiscoverResponseCallback(notificationAdapter));
                                    }
                                } else if (type.equalsIgnoreCase("report_error")) {
                                    // Navigates from the tapped view's controller to the point
                                    // summary screen without arguments.
                                    NavOptions navOpts = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                                    NavigationHelper.findNavController(view).navigate(R.id.nav_point_summary, null, navOpts);
                                }
                            } else {
                                notificationAdapter.navigateToWatchlist(view, notificationAdapter.notifications.get(position7).getWatchlist_id());
                            }
                        } else {
                            // The context must be a DashboardActivity for this cast; any failure,
                            // including a bad cast or navigation error, is caught and only
                            // printed.
                            try {
                                NavOptions navOpts = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                                NavigationHelper.findNavController(((DashboardActivity) notificationAdapter.context).findViewById(R.id.nav_host_fragment))
                                        .navigate(R.id.nav_sharelist, null, navOpts);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        notificationAdapter.navigateToMovieDetail(notificationAdapter.notifications.get(position7).getMedia(), notificationAdapter.notifications.get(position7).getMedia_type());
                    }
                } else if (notificationAdapter.notifications.get(position7).getUser_id() != null) {
                    notificationAdapter.navigateToProfile(view, notificationAdapter.notifications.get(position7).getUser_id(), notificationAdapter.userSession);
                }
                break;
            }
            // Any actionType other than 0 or 1 lands here, so an unexpected value is treated as a
            // collection tag click.
            default: {
                CollectionTagAdapter tagAdapter = (CollectionTagAdapter) this.adapter;
                WhomCollectionDataModel tagData = (WhomCollectionDataModel) this.data;
                int position2 = this.position;
                Objects.requireNonNull(tagAdapter);
                // Analytics errors are caught so that the section update below still runs.
                try {
                    Properties props = new Properties();
                    props.addAttribute("tag", tagData.getName());
                    AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(tagAdapter.context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(analyticsTracker.context, "FR3_Frenzi", props);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String collection_uuid = tagData.getCollection_uuid();
                // The tag adapter's LayoutMode doubles as the index of its section inside the
                // parent MoreSectionAdapter.
                int layoutMode = tagAdapter.LayoutMode;
                CollectionTagAdapter.OnTagClickListener listener = tagAdapter.listener;
                // Without a listener only the tag highlight changes; with one, the listener must
                // be a MoreSectionAdapter or the cast throws.
                if (listener != null) {
                    MoreSectionAdapter moreSectionAdapter = (MoreSectionAdapter) listener;
                    moreSectionAdapter.sections.get(layoutMode).setSelected_sub_filter_pos(position2);
                    // The section's endpoint becomes "collectionsmedia/" plus the collection uuid,
                    // and clearing the loaded flag makes it fetch again.
                    moreSectionAdapter.sections.get(layoutMode).setEndpoint("collectionsmedia/" + collection_uuid);
                    moreSectionAdapter.sections.get(layoutMode).setSectionLoaded(false);
                    // The parent row is refreshed one second later on the current thread's looper
                    // rather than at once.
                    new Handler().postDelayed(() -> {
                        moreSectionAdapter.notifyItemChanged(layoutMode);
                    }, 1000);
                }
                // The tapped tag becomes the only highlighted one; the whole tag list rebinds to
                // clear the old highlight.
                tagAdapter.selectedPosition = position2;
                tagAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Shortcut for notification rows that fixes actionType to 1, with position and data in a
     * different order from the general constructor.
     */
    public ActionClickListener(NotificationAdapter adapter, int position, NotificationDataModel data) {
        this.actionType = 1;
        this.adapter = adapter;
        this.position = position;
        this.data = data;
    }
}
