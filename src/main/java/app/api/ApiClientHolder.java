/*
 * Sends every request the screens make through one Retrofit service held in the static apiService
 * field. A typical method builds its URL from ApiEndpoints constants and query values and creates
 * the service on first use. It then enqueues a GET through BearerCalls.get, or a post, put,
 * delete, patch or fetch call with a "Bearer " header, wrapping the caller's callback in a
 * RetrofitCallbackWrapper. Write bodies are JSONObject text or raw strings. Sign-in, registration
 * and OTP calls hand their JSON to EncryptHelper with an EncryptedPostCallback instead. Private
 * helpers carry the steps that groups of methods share.
 */
package app.api;

import android.app.Activity;
import android.os.Build;
import android.util.Log;

import calls.BearerCalls;

import app.network.ResponseCallback;

import com.amazonaws.AmazonWebServiceClient;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.kms.AWSKMSClient;
import com.amazonaws.services.kms.model.EncryptRequest;
import com.privodor.app.data.model.login.LoginRequestModel;
import com.privodor.app.data.model.register.RegisterRequestBodyModel;
import com.privodor.app.data.model.sociallogin.SocialLoginRequestModel;

import network.RequestService;

import app.endpoints.ApiEndpoints;

import json.JsonParser;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import app.support.EncryptHelper;
import app.support.AppUtils;

import app.support.EncryptTask;

import text.UrlText;

import tint.ColorTintHelper;

/**
 * Implements CallbackApiService. Each method builds an endpoint URL, a Bearer header and, for writes, a
 * JSON body, then attaches an observer that wraps the caller's ResponseCallback. No method returns
 * a result, so every outcome reaches the caller only through that callback. When building the
 * request fails inside one of the broad try blocks, the trace is printed and the callback is never
 * reached.
 */
public final class ApiClientHolder implements CallbackApiService {
    /**
     * Shared by all instances and created lazily by whichever method first finds it null. Every
     * method repeats the null check right before use, so no call depends on another having run
     * first. That includes encryptAndPost, which does the check on its worker thread.
     */
    public static ApiService apiService;

    // Runs on a worker thread: encrypts the payload with KMS and posts the Base64 ciphertext.
    public static void encryptAndPost(ApiClientHolder service, AWSKMSClient client, EncryptRequest request,
            ResponseCallback callback) {
        // The KMS call, the encoding and the post share one try. Any failure, including a network
        // or KMS error, is only printed, and the callback is never invoked on that path.
        try {
            // The KMS encrypt call blocks on the network, which is why this method has to stay off
            // the main thread.
            ByteBuffer ciphertextBlob = client.encrypt(request).getCiphertextBlob();
            // Both branches below assign it. Either way it ends up holding the Base64 text of the
            // ciphertext buffer's backing array, which then becomes the only field of the posted
            // object.
            String encoded = null;
            // java.util.Base64 exists only from API 26; older devices use the platform encoder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The basic encoder pads its output and never inserts line breaks, so for the same
                // bytes this branch gives the same text as the NO_WRAP branch on older devices.
                encoded = Base64.getEncoder().encodeToString(ciphertextBlob.array());
            } else {
                encoded = android.util.Base64.encodeToString(ciphertextBlob.array(), android.util.Base64.NO_WRAP);
            }
            JSONObject object = new JSONObject();
            try {
                // When encoded is null, org.json removes the "data" key instead of storing a null
                // value.
                object.put("data", encoded);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The service may be built here, on the worker thread, when this is its first use.
            // ApiClientBuilder gives Retrofit a callback executor that posts to the main looper,
            // and that executor does not depend on which thread enqueues.
            if (apiService == null) {
                apiService = new ApiClientBuilder().client.b();
            }
            // No token is passed on this call, unlike the Bearer-authenticated methods below.
            apiService.postPublic(ApiEndpoints.socialLoginEncrypt, object.toString())
                    .enqueue(new RetrofitCallbackWrapper(callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The path is a literal rather than an ApiEndpoints constant, and the page size is fixed at
     * 10. Page 2 gives "connect/story_users?page=2&pagelimit=10".
     */
    @Override
    public final void getStoryUsers(Activity activity, String token, int page, ResponseCallback callback) {
        String url = "connect/story_users?page=" + page + "&pagelimit=" + 10;
        if (apiService == null) {
            // The first method that finds the field null builds the service. ApiClientBuilder
            // reads RequestService.baseUrl only at that moment, so a base URL set later does not
            // reach the cached service.
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getPagedFeed(Activity activity, String token, int page, ResponseCallback callback) {
        // d_2.d appends the endpoint, "?page=", the page and "&pagelimit=", and the 10 then closes
        // the string. Page 1 gives connections + "?page=1&pagelimit=10".
        StringBuilder builder = new StringBuilder();
        android.support.v4.media.d_2.d(builder, ApiEndpoints.connections, "?page=", page, "&pagelimit=");
        String url = builder.append(10).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * A non-empty targetUser selects the comment feed for that user with category=single.
     * Otherwise the request lists the caller's own comments. commentType is sent in both forms.
     */
    @Override
    public final void getComments(Activity activity, String token, String targetUser, String commentType,
            int page, ResponseCallback callback) {
        // Take targetUser "u1", commentType "text" and page 2. The first form gives commentFeed +
        // "?target_user=u1&comment_type=text&category=single&page=2&pagelimit=10". The second
        // gives userComments + "?page=2&pagelimit=10&comment_type=text", with comment_type after
        // the paging.
        String url;
        // Both null and "" select the caller's own comments. targetUser and commentType go into
        // the query as given, without the Uri.encode applied to free-text search values elsewhere
        // in this class.
        if (targetUser != null && !targetUser.equals("")) {
            StringBuilder builder = new StringBuilder();
            android.support.v4.media.h_2.h(builder, ApiEndpoints.commentFeed, "?target_user=", targetUser,
                    "&comment_type=");
            android.support.v4.media.d_2.d(builder, commentType, "&category=single&page=", page, "&pagelimit=");
            url = builder.append(10).toString();
        } else {
            StringBuilder builder = new StringBuilder();
            android.support.v4.media.d_2.d(builder, ApiEndpoints.userComments, "?page=", page, "&pagelimit=");
            // StringBuilder appends a null commentType as the text "null".
            url = builder.append(10).append("&comment_type=").append(commentType).toString();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void searchSharelists(Activity activity, String token, String section, String search, int page,
            ResponseCallback callback) {
        // c_2.e starts the builder with the literal path, the section as given and the
        // Uri.encode'd search, ending at "&page=". UrlText.finishPaging then receives the page,
        // "&pagelimit=" and 10. Encoding turns "star wars" into "star%20wars", while section is
        // inserted unchanged.
        String url = UrlText.finishPaging(android.support.v4.media.c_2.e("sharelist/search?section=", section,
                "&search=", android.net.Uri.encode(search), "&page="), page, "&pagelimit=", 10);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Posts {"media", "reel", "like_status"} to reelLike. A null media or reel drops that key,
     * because put with a null value removes it, while the int like_status is always present.
     */
    @Override
    public final void postReelLike(Activity activity, String token, String reel, String media, int likeStatus,
            ResponseCallback callback) {
        // For a string key and String or int values, put cannot fail here. The catch only
        // satisfies the checked exception, and the same pattern recurs in the methods below.
        JSONObject object = new JSONObject();
        try {
            object.put("media", media);
            object.put("reel", reel);
            object.put("like_status", likeStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The header is plain string joining, so a null token becomes "Bearer null". Nothing here
        // checks the token before the call is enqueued; the same holds for every bearer method in
        // this class.
        apiService.post(ApiEndpoints.reelLike, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * The caller sets the page size, and section comes last.
     */
    @Override
    public final void getMediaSections(Activity activity, String token, String mediaId, String section, int page,
            int pageLimit, ResponseCallback callback) {
        // No "?" is added before media_id, so addToWatchlistAlt has to end with "?" or "&".
        // mediaId "m1", page 1, limit 20 and section "s" give addToWatchlistAlt +
        // "media_id=m1&page=1&pagelimit=20&section=s".
        StringBuilder builder = new StringBuilder();
        android.support.v4.media.h_2.h(builder, ApiEndpoints.addToWatchlistAlt, "media_id=", mediaId, "&page=");
        String url = builder.append(page).append("&pagelimit=").append(pageLimit).append("&section=").append(section)
                .toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Posts the caller's JSON to storyViews with nothing added or checked. body must not be null,
     * since its toString is called before anything is enqueued and the exception would escape to
     * the caller.
     */
    @Override
    public final void postWatchStatus(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.storyViews, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getFavorites(Activity activity, String token, int page, ResponseCallback callback) {
        // Pages activityFeed ten at a time. Page 4 gives activityFeed + "?page=4&pagelimit=10",
        // and the page number is written in decimal as given, so 0 or a negative page is sent as
        // it is.
        StringBuilder builder = new StringBuilder();
        android.support.v4.media.d_2.d(builder, ApiEndpoints.activityFeed, "?page=", page, "&pagelimit=");
        String url = builder.append(10).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * media takes precedence. tmdb_id and media_type are sent only as a pair, and only when media
     * is null. If neither is usable, no media identifier is put at all. comment is always sent as
     * an empty string.
     */
    @Override
    public final void postMediaComment(Activity activity, String token, String media, String tmdbId, String mediaType,
            String commentType, String commentUrl, String duration, String allowAdultPost,
            ResponseCallback callback) {
        JSONObject object = new JSONObject();
        try {
            if (media != null) {
                object.put("media", media);
            } else if (tmdbId != null && mediaType != null) {
                object.put("tmdb_id", tmdbId);
                object.put("media_type", mediaType);
            }
            object.put("comment", "");
            // A null commentType, commentUrl, duration or allowAdultPost removes that key rather
            // than sending a JSON null, so the server sees the field as absent.
            object.put("comment_type", commentType);
            object.put("comment_url", commentUrl);
            object.put("duration", duration);
            object.put("allow_adult_post", allowAdultPost);
            // Writes the finished body to the error log under the tag "jsonObject" on each call,
            // before the service is created or the request enqueued.
            Log.e("jsonObject", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.mediaComment, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void searchReplies(Activity activity, String token, String query, int page,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // h_2.h appends appSearch, "?query=", the encoded query and "&page=", and finishPaging
        // adds the page with a size of 10. "a&b" is sent as "a%26b", so it stays one value instead
        // of starting a new parameter.
        android.support.v4.media.h_2.h(builder, ApiEndpoints.appSearch, "?query=", android.net.Uri.encode(query), "&page=");
        String url = UrlText.finishPaging(builder, page, "&pagelimit=", 10);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getSharelistDetail(String token, String storyId, ResponseCallback callback) {
        // storyId becomes the last path segment, so "s9" gives stories + "/s9". The request is a
        // DELETE of that path with the bearer header, and searchContent reads stories with
        // "?user=".
        String url = androidx.fragment.app.a_2.a(new StringBuilder(), ApiEndpoints.stories, "/", storyId);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.delete(url, "Bearer " + token).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getNotifications(Activity activity, String token, int page, int pageLimit,
            ResponseCallback callback) {
        // The caller sets the page size: page 2 with pageLimit 20 gives userReels +
        // "?page=2&pagelimit=20". postMediaReport posts raw text to the same userReels endpoint.
        StringBuilder builder = new StringBuilder();
        android.support.v4.media.d_2.d(builder, ApiEndpoints.userReels, "?page=", page, "&pagelimit=");
        String url = builder.append(pageLimit).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * A bare bearer GET of accountInfo, with no query string and nothing taken from the caller but
     * the token.
     */
    @Override
    public final void getProfile(String token, Activity activity, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.accountInfo)
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void deleteWatchlistItem(Activity activity, String token, String watchlistId, String mediaId,
            ResponseCallback callback) {
        // mediaId goes in the path and watchlistId in the query, so "m1" and "w2" give
        // watchlistMedia + "/m1?watchlist_id=w2", sent as a DELETE with the bearer header.
        StringBuilder builder = new StringBuilder();
        android.support.v4.media.h_2.h(builder, ApiEndpoints.watchlistMedia, "/", mediaId, "?watchlist_id=");
        String url = builder.append(watchlistId).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.delete(url, "Bearer " + token).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getHomeBanners(Activity activity, String token, ResponseCallback callback) {
        // The URL is the eventList constant as it stands, with no paging or filters added.
        String url = ApiEndpoints.eventList;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getRecommendations(Activity activity, String token, int page, ResponseCallback callback) {
        // Pages the favorites endpoint with a fixed size of 10. Page 1 gives favorites +
        // "?page=1&pagelimit=10".
        StringBuilder builder = new StringBuilder();
        android.support.v4.media.d_2.d(builder, ApiEndpoints.favorites, "?page=", page, "&pagelimit=");
        String url = builder.append(10).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** One page of the titles recommended on a clip (post). */
    public final void getPostRecommendations(Activity activity, String token, String postId, int page, ResponseCallback callback) {
        // postId is inserted as given: "p1" and page 3 give postRecommendations +
        // "?post_id=p1&page=3&pagelimit=10". addPostRecommendation posts to the same endpoint.
        String url = ApiEndpoints.postRecommendations + "?post_id=" + postId + "&page=" + page + "&pagelimit=10";
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Recommends a title on a clip (post); message may be null. */
    public final void addPostRecommendation(Activity activity, String token, String message, String postId, String media, String mediaType, ResponseCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("post_id", postId);
            body.put("media", media);
            body.put("media_type", mediaType);
            // Only message is checked explicitly. A null postId, media or mediaType is also
            // dropped, because put with a null value removes the key.
            if (message != null) {
                body.put("message", message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.postRecommendations, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * A null search omits the search parameter, but an empty string is still sent as a search.
     */
    @Override
    public final void searchMedia(Activity activity, String token, String search, int page, int pageLimit,
            ResponseCallback callback) {
        String url;
        if (search == null) {
            StringBuilder builder = new StringBuilder();
            android.support.v4.media.d_2.d(builder, ApiEndpoints.shareLists, "?page=", page, "&pagelimit=");
            // With search null, page 1 and pageLimit 20, the URL is shareLists +
            // "?page=1&pagelimit=20". fetchFriendWatchLists pages the same endpoint with a fixed
            // 10 through getConnectPage.
            url = builder.append(pageLimit).toString();
        } else {
            StringBuilder builder = new StringBuilder();
            // search passes through Uri.encode here, so "" yields "?search=&page=" before
            // finishPaging adds the page and the caller's page size.
            android.support.v4.media.h_2.h(builder, ApiEndpoints.shareLists, "?search=", android.net.Uri.encode(search), "&page=");
            url = UrlText.finishPaging(builder, page, "&pagelimit=", pageLimit);
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postFeedback(Activity activity, String token, int rating, String comments,
            ResponseCallback callback) {
        // Sends {"feedback_rating", "additional_comments"} to submitFeedback. A null comments
        // drops its key, while the int rating is always present. getAllItems reads the same
        // endpoint with a GET.
        JSONObject object = new JSONObject();
        try {
            object.put("feedback_rating", rating);
            object.put("additional_comments", comments);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.submitFeedback, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getFaqs(Activity activity, String token, int page, ResponseCallback callback) {
        // Pages faqList ten at a time, starting the query with "?page=". Page 2 gives faqList +
        // "?page=2&pagelimit=10".
        StringBuilder builder = new StringBuilder();
        android.support.v4.media.d_2.d(builder, ApiEndpoints.faqList, "?page=", page, "&pagelimit=");
        String url = builder.append(10).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * entries is posted to support as its toString text. The method adds no field of its own, so
     * the caller builds the whole form.
     */
    @Override
    public final void submitSupport(Activity activity, String token, JSONObject entries, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.support, "Bearer " + token, entries.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postCommentReport(Activity activity, String token, String comment, ResponseCallback callback) {
        // Body {"comment": comment} goes to commentReply, the endpoint postBillingInfo also posts
        // its caller-built body to. A null comment leaves "{}".
        JSONObject object = new JSONObject();
        try {
            object.put("comment", comment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.commentReply, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * baseUrl may already have a query string, and the paging parameters join with "?" or "&" to
     * match. For page 2, "feed" gives "feed?page=2&pagelimit=10" and "feed?t=a" gives
     * "feed?t=a&page=2&pagelimit=10". sort is added only when non-null. baseUrl must not be null.
     */
    @Override
    public final void getPagedList(Activity activity, String token, String baseUrl, String sort, int page,
            ResponseCallback callback) {
        String url;
        // contains looks anywhere in baseUrl, so any "?" in it switches the join to "&".
        if (baseUrl.contains("?")) {
            url = baseUrl + "&page=" + page + "&pagelimit=10";
        } else {
            url = baseUrl + "?page=" + page + "&pagelimit=10";
        }
        // sort follows the paging as given: "feed", page 2 and sort "new" give
        // "feed?page=2&pagelimit=10&sort=new".
        if (sort != null) {
            url = android.support.v4.media.g.c(url, "&sort=", sort);
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postNotificationRead(Activity activity, String token, String notificationId,
            ResponseCallback callback) {
        // Marks one notification read with {"notification_id"}. postNotificationDelete sends the
        // same body shape to deleteNotification, so only the endpoint tells the two apart.
        JSONObject object = new JSONObject();
        try {
            object.put("notification_id", notificationId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.readNotification, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * uniqueTitle wins over person when both are given.
     */
    @Override
    public final void getPersonOrTitle(Activity activity, String token, String person, String uniqueTitle,
            ResponseCallback callback) {
        // Neither form adds "?" before its key, so personTitle must end with one. person "p7"
        // gives personTitle + "person=p7", and any non-null uniqueTitle, even "", wins.
        String url = uniqueTitle == null
                ? androidx.fragment.app.a_2.a(new StringBuilder(), ApiEndpoints.personTitle, "person=", person)
                : androidx.fragment.app.a_2.a(new StringBuilder(), ApiEndpoints.personTitle, "unique_title=",
                        uniqueTitle);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void deleteSharelist(Activity activity, String token, String reviewId, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // reviewId becomes the last path segment under reviews, and the request is a DELETE: "r4"
        // gives reviews + "/r4".
        apiService.delete(androidx.fragment.app.a_2.a(new StringBuilder(), ApiEndpoints.reviews, "/", reviewId),
                "Bearer " + token).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * The caller's JSON goes to settings unchanged. Note the parameter order here, with the token
     * first and the Activity third.
     */
    @Override
    public final void postSettings(String token, JSONObject body, Activity activity, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.settings, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postCreateOrder(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.contentGroup, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * The page is joined with "&", so latestContent must already carry its own query string.
     */
    @Override
    public final void getLatestItems(Activity activity, String token, int page, ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // page 2 gives latestContent + "&page=2&pagelimit=10". The "&" only forms a valid query
        // when latestContent already ends in a query of its own.
        android.support.v4.media.d_2.d(builder, ApiEndpoints.latestContent, "&page=", page, "&pagelimit=");
        String url = builder.append(10).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Uses a literal relative path with a caller-chosen page size. For example, query "fav", page
     * 2 and limit 10 give "native_main/watchlistsearch?query=fav&page=2&pagelimit=10".
     */
    @Override
    public final void searchWatchlist(Activity activity, String token, String query, int page, int pageLimit,
            ResponseCallback callback) {
        // Uri.encode turns "my list" into "my%20list", so spaces and "&" stay inside the query
        // value. page and pageLimit are written as decimal numbers.
        String url = "native_main/watchlistsearch?query=" + android.net.Uri.encode(query) + "&page=" + page + "&pagelimit=" + pageLimit;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postPlanUpdate(String token, JSONObject body, Activity activity, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.purchase, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * section is optional and is appended after the fixed paging of 10.
     */
    @Override
    public final void getFilteredMedia(Activity activity, String token, String section, int page,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // section is added after the paging and is not encoded. Page 1 with section "new" gives
        // topPicks + "?page=1&pagelimit=10&section=new"; postOption posts to the same topPicks
        // endpoint.
        android.support.v4.media.d_2.d(builder, ApiEndpoints.topPicks, "?page=", page, "&pagelimit=");
        String url = builder.append(10).toString();
        if (section != null) {
            url = android.support.v4.media.g.c(url, "&section=", section);
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * The object is created before the put, so it is never null when serialized below.
     */
    @Override
    public final void postAdultSetting(Activity activity, String token, String allowAdultPost,
            ResponseCallback callback) {
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("allow_adult_post", allowAdultPost);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A null allowAdultPost removes the key, so the PUT then carries "{}". put with this
        // literal key and a String value cannot throw, so object is always assigned by this point.
        apiService.put(ApiEndpoints.adultContentPreference, "Bearer " + token,
                object.toString()).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * url is used whole as the request address, so the caller supplies the endpoint and any query.
     * Only the bearer header and body are added here.
     */
    @Override
    public final void postToEndpoint(Activity activity, String url, String token, JSONObject body,
            ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(url, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** A viewer's action on a clip (like, comment, reply, view), named in the query. */
    @Override
    public final void postDiscoverAction(String token, JSONObject body, String action, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // action is joined to discoverPostActivity with no separator. "like" gives
        // discoverPostActivity + "like", so the constant has to end exactly where the action name
        // begins.
        apiService.post(ApiEndpoints.discoverPostActivity + action, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * A bare bearer GET of the tags endpoint with no query.
     */
    @Override
    public final void getSuggestions(Activity activity, String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.tags).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getFreeMedia(Activity activity, String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // ColorTintHelper.join receives an empty builder, subscriptionPlans and "?is_free=true".
        // getUpcoming reads the same endpoint with only "?page=", and postSearchUpdate posts to
        // it.
        BearerCalls.get("Bearer ", token, apiService,
                ColorTintHelper.join(new StringBuilder(), ApiEndpoints.subscriptionPlans, "?is_free=true"))
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Reel lists use 7 items per page.
     */
    @Override
    public final void searchMediaByTitle(Activity activity, String token, String media, int page,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // Reels by title are paged 7 at a time. media goes in unencoded after "?media=", and
        // finishPaging adds the page.
        android.support.v4.media.h_2.h(builder, ApiEndpoints.reelsByMedia, "?media=", media, "&page=");
        String url = UrlText.finishPaging(builder, page, "&pagelimit=", 7);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Builds the social-login JSON, prepares a KMS EncryptRequest from values kept in SecurePrefs,
     * and hands the client, request and callback to an EncryptTask on a new thread. This method
     * returns as soon as that thread starts, so nothing about the request's outcome is known here.
     */
    @Override
    public final void socialLogin(Activity activity, SocialLoginRequestModel model, String deviceId,
            String deviceToken, String socialAccessToken, ResponseCallback callback) {
        // Every field is a top-level key of one flat object, and its toString text is what later
        // becomes the KMS plaintext.
        JSONObject object = new JSONObject();
        try {
            object.put("social_id", model.getSocial_id());
            object.put("social_type", model.getSocial_type());
            object.put("username", model.getUsername());
            object.put("email", model.getEmail());
            object.put("profile_image", model.getProfile_image());
            object.put("device_id", deviceId);
            object.put("device_token", deviceToken);
            object.put("social_access_token", socialAccessToken);
            // referred_by is added only when present. The other fields are put even when null, and
            // org.json omits any key whose value is null.
            if (model.getReferred_by() != null) {
                object.put("referred_by", model.getReferred_by());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reading the stored values, building the client and starting the thread share one try. If
        // any step fails, the trace is printed, no thread starts and the callback never runs.
        try {
            // Four values are read by property name through AppUtils.readConfigProperty with the
            // activity. The first two form the credentials, the third names the region for
            // Region.getRegion and the fourth is the KMS key id.
            String accessKey = AppUtils.readConfigProperty("DEUG_1", activity);
            String secretKey = AppUtils.readConfigProperty("DEUG_2", activity);
            String region = AppUtils.readConfigProperty("MY_REGION", activity);
            String keyId = AppUtils.readConfigProperty("KEY_ID", activity);
            BasicAWSCredentials credentials = new BasicAWSCredentials(accessKey, secretKey);
            AmazonWebServiceClient client = new AWSKMSClient(credentials);
            // The client's region is set before the request object is built, so the encrypt call
            // made later on the worker thread goes to that region.
            client.setRegion(Region.getRegion(region));
            EncryptRequest request = new EncryptRequest();
            request.setKeyId(keyId);
            // KMS receives the UTF-8 bytes of the JSON text, so whoever decrypts it must read it
            // back as UTF-8.
            request.setPlaintext(ByteBuffer.wrap(object.toString().getBytes(StandardCharsets.UTF_8)));
            // The thread is neither kept nor joined, so this method cannot wait for the post or
            // cancel it. A second call starts a second thread and a second encryption.
            new Thread(new EncryptTask(this, client, request, callback, 1)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The read is a POST with the empty JSON body "{}". watchlistId follows the endpoint directly,
     * so the constant must end with its parameter name. For page 2 the URL ends with id +
     * "&page=2&pagelimit=10".
     */
    @Override
    public final void getWatchlistPage(String token, String watchlistId, int page, ResponseCallback callback) {
        String url = ApiEndpoints.shareListMedias + watchlistId + "&page=" + page + "&pagelimit=10";
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The literal "{}" is posted as the body, so the server receives an empty JSON object even
        // though the call only reads a page.
        apiService.post(url, "Bearer " + token, "{}").enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * No page limit is sent. category follows the page.
     */
    @Override
    public final void getCategoryList(Activity activity, String token, String category, int page,
            ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The service is copied to a local after the lazy creation, and the URL is built
        // afterwards. Page 1 and category "gold" give badges + "?page=1&category=gold".
        ApiService service = apiService;
        StringBuilder builder = new StringBuilder();
        android.support.v4.media.d_2.d(builder, ApiEndpoints.badges, "?page=", page, "&category=");
        BearerCalls.get("Bearer ", token, service, builder.append(category).toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postSubscription(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The caller's body goes to watchStatus unchanged; body must not be null, since its
        // toString runs before the call.
        apiService.post(ApiEndpoints.watchStatus, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * date_range is added after paging only when dateRange is non-null.
     */
    @Override
    public final void getDateRangeList(Activity activity, String token, int page, String dateRange,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // page 2 with dateRange "week" gives dateRangeList +
        // "?page=2&pagelimit=10&date_range=week". With null, the URL stops after the 10.
        android.support.v4.media.d_2.d(builder, ApiEndpoints.dateRangeList, "?page=", page, "&pagelimit=");
        String url = builder.append(10).toString();
        if (dateRange != null) {
            url = android.support.v4.media.g.c(url, "&date_range=", dateRange);
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getTrending(Activity activity, String token, int page, ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // Pages the recommendations endpoint ten at a time. Page 1 gives recommendations +
        // "?page=1&pagelimit=10".
        android.support.v4.media.d_2.d(builder, ApiEndpoints.recommendations, "?page=", page, "&pagelimit=");
        String url = builder.append(10).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postMessage(String token, String user, String message, Activity activity,
            ResponseCallback callback) {
        // Body {"user", "message"} goes to chatMessage. A null message drops the key, and the
        // request still goes out with only the user.
        JSONObject object = new JSONObject();
        try {
            object.put("user", user);
            object.put("message", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.chatMessage, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * ratingType only decides which score field is sent. An empty ratingType sends ratings, and
     * any other value sends like_status. ratingType must not be null.
     */
    @Override
    public final void postRating(Activity activity, String token, String media, String ratings, int likeStatus,
            String ratingType, String allowAdultPost, ResponseCallback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("media", media);
            object.put("allow_adult_post", allowAdultPost);
            // ratingType "" with ratings "4.5" sends "ratings":"4.5". "like" with likeStatus 1
            // sends "like_status":1, and ratings is then not sent.
            if (ratingType.equals("")) {
                object.put("ratings", ratings);
            } else {
                object.put("like_status", likeStatus);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.mediaRating, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postFollowUser(Activity activity, String token, String targetUser, ResponseCallback callback) {
        JSONObject object = new JSONObject();
        try {
            // Posts {"target_user"} to userBlock, the endpoint blockUser also posts to with a
            // caller-built body that carries is_blocked.
            object.put("target_user", targetUser);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.userBlock, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * This posts to the same dateOfBirth endpoint that getDateOfBirth reads.
     */
    @Override
    public final void postDateOfBirth(Activity activity, String token, String dob, ResponseCallback callback) {
        // The endpoint is read into a local first. A null dob leaves the body "{}", which is still
        // posted.
        String dateOfBirthUrl = ApiEndpoints.dateOfBirth;
        JSONObject object = new JSONObject();
        try {
            object.put("dob", dob);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(dateOfBirthUrl, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Clears the signed-in user's chat and search history. */
    public final void postClearSearchHistory(Activity activity, String token, String userId, ResponseCallback callback) {
        // Sends {"user_id"} to clearSearchHistory. removeSearchHistoryItem uses the same endpoint
        // with {"id", "type"} instead, so the body alone tells the two requests apart.
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.clearSearchHistory, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Removes the signed-in user's history entry for id (of the given type). */
    @Override
    public final void removeSearchHistoryItem(Activity activity, String token, String id, String type, ResponseCallback callback) {
        // id and type are put as given; a null in either drops that key, and the request still
        // goes to clearSearchHistory.
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.clearSearchHistory, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void searchTitlesPaged(Activity activity, String token, String query, int page, int pageSize, ResponseCallback callback) {
        // This is the appSearch endpoint that searchReplies uses, but with the caller's page size.
        // "dune", page 1 and size 20 give appSearch + "?query=dune&page=1&pagelimit=20".
        String url = ApiEndpoints.appSearch + "?query=" + android.net.Uri.encode(query) + "&page=" + page + "&pagelimit=" + pageSize;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void searchPeople(Activity activity, String token, String query, int page, int pageSize, ResponseCallback callback) {
        // search_type is fixed to person. "tom", page 2 and size 10 give searchAll +
        // "?query=tom&search_type=person&page=2&pagelimit=10".
        String url = ApiEndpoints.searchAll + "?query=" + android.net.Uri.encode(query) + "&search_type=person&page=" + page + "&pagelimit=" + pageSize;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getTopSearches(Activity activity, String token, int page, ResponseCallback callback) {
        // Only the page is sent, with no page size. Page 1 gives topSearches + "?page=1".
        String url = ApiEndpoints.topSearches + "?page=" + page;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getRecentSearches(Activity activity, String token, String query, String type, int page, String section, ResponseCallback callback) {
        // Only query is encoded; type and section go in as given, in the order query, type,
        // section, page. For example: recentSearches + "?query=x&type=media&section=s&page=1".
        String url = ApiEndpoints.recentSearches + "?query=" + android.net.Uri.encode(query) + "&type=" + type + "&section=" + section + "&page=" + page;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** filters is the JSON body as text; the page goes in the query string. */
    @Override
    public final void advancedSearch(Activity activity, String token, String filters, int page, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The page goes in the query, while filters is posted as raw text unchanged, so the caller
        // must pass the JSON already written. Page 3 gives advancedSearch + "?page=3".
        apiService.post(ApiEndpoints.advancedSearch + "?page=" + page, "Bearer " + token, filters)
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * This getGenres takes the token first and reads nativeGenres. The overload that takes the
     * Activity first reads genreListV2, so the argument order decides which endpoint is hit.
     */
    @Override
    public final void getGenres(String token, Activity activity, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.nativeGenres).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * The int flag is sent as its decimal text, so 1 becomes "is_trending_collection=1".
     */
    @Override
    public final void getTrendingCollections(Activity activity, String token, int isTrendingCollection,
            ResponseCallback callback) {
        String url = ApiEndpoints.trendingCollections + "?is_trending_collection=" + isTrendingCollection;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getPersonLists(Activity activity, String token, String watchlistId,
            ResponseCallback callback) {
        // watchlistId becomes the last path segment of appWatchlists, and the request is a DELETE:
        // "w5" gives appWatchlists + "/w5".
        String url = androidx.fragment.app.a_2.a(new StringBuilder(), ApiEndpoints.appWatchlists, "/", watchlistId);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.delete(url, "Bearer " + token).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postUpdate(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The caller's body goes to watchlistCreate unchanged.
        apiService.post(ApiEndpoints.watchlistCreate, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getPostComments(String token, String postId, int page, ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        android.support.v4.media.h_2.h(builder, ApiEndpoints.postComments, "?post_id=", postId, "&page=");
        // androidx.activity.g.e appends the page and then "&pagelimit=10". postId "p2" and page 1
        // give postComments + "?post_id=p2&page=1&pagelimit=10".
        String url = androidx.activity.g.e(builder, page, "&pagelimit=10");
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * baseUrl must not contain a query, because search starts with "?". For example, "lists", "x"
     * and page 1 give "lists?search=x&page=1&pagelimit=10".
     */
    @Override
    public final void searchUsers(Activity activity, String baseUrl, String token, String search, int page,
            ResponseCallback callback) {
        // Uri.encode keeps "a&b" as one value by sending "a%26b". baseUrl itself is used as given.
        String url = baseUrl + "?search=" + android.net.Uri.encode(search) + "&page=" + page + "&pagelimit=10";
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * The caller chooses the query parameter name through key. value follows the "=" unchanged.
     */
    @Override
    public final void getByKey(Activity activity, String token, String value, String key,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // key and value are inserted unencoded. Key "unique_title" and value "dune" give
        // mediaDetail + "?unique_title=dune".
        android.support.v4.media.h_2.h(builder, ApiEndpoints.mediaDetail, "?", key, "=");
        String url = builder.append(value).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getPersonContent(Activity activity, String token, String userId, int page,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // userId becomes a path segment under followers. finishPaging then appends the page with a
        // size of 10 after "?page=".
        android.support.v4.media.h_2.h(builder, ApiEndpoints.followers, "/", userId, "?page=");
        String url = UrlText.finishPaging(builder, page, "&pagelimit=", 10);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postSectionTimer(Activity activity, String token, String section, int seconds,
            ResponseCallback callback) {
        // Body {"section", "seconds"} goes to watchTime. trackScreenTime calls this with the
        // screen name as the section.
        JSONObject object = new JSONObject();
        try {
            object.put("section", section);
            object.put("seconds", seconds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.watchTime, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * sortType chooses the URL form and is compared ignoring case. "search" uses the search
     * endpoint and ignores user. "profile" ignores user. Any other value filters by user when user
     * is non-empty. sortType must not be null. Page size is 10 in every form.
     */
    @Override
    public final void getMediaByType(Activity activity, String token, String user, String mediaType, int page,
            String sortType, ResponseCallback callback) {
        String url;
        if (sortType.equalsIgnoreCase("search")) {
            StringBuilder builder = new StringBuilder();
            android.support.v4.media.d_2.d(builder, ApiEndpoints.mediaByTypeSearch, "?page=", page, "&pagelimit=");
            // With page 2 and mediaType "movie", "search" gives mediaByTypeSearch +
            // "?page=2&pagelimit=10&media_type=movie". A user "u1" in the third form gives
            // mediaByType + "?user=u1&media_type=movie&page=2&pagelimit=10".
            url = builder.append(10).append("&media_type=").append(mediaType).toString();
        } else if (sortType.equalsIgnoreCase("profile")) {
            StringBuilder builder = new StringBuilder();
            android.support.v4.media.h_2.h(builder, ApiEndpoints.mediaByType, "?media_type=", mediaType, "&page=");
            url = UrlText.finishPaging(builder, page, "&pagelimit=", 10);
        } else if (user != null && !user.equals("")) {
            StringBuilder builder = new StringBuilder();
            android.support.v4.media.h_2.h(builder, ApiEndpoints.mediaByType, "?user=", user, "&media_type=");
            android.support.v4.media.d_2.d(builder, mediaType, "&page=", page, "&pagelimit=");
            url = builder.append(10).toString();
        } else {
            StringBuilder builder = new StringBuilder();
            android.support.v4.media.h_2.h(builder, ApiEndpoints.mediaByType, "?media_type=", mediaType, "&page=");
            url = UrlText.finishPaging(builder, page, "&pagelimit=", 10);
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * query is appended directly after searchResults, so that constant has to end with the
     * parameter name and "=". For page 2 the URL ends with query + "&page=2&pagelimit=10".
     */
    @Override
    public final void getSearchResults(Activity activity, String token, int page, String query,
            ResponseCallback callback) {
        String url = ApiEndpoints.searchResults + query + "&page=" + page + "&pagelimit=10";
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // query is joined unencoded, so the caller encodes anything that must stay inside one
        // value.
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Only the page number is sent, with no page limit.
     */
    @Override
    public final void getUpcoming(Activity activity, String token, int page, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // This is the subscriptionPlans endpoint that getFreeMedia reads with "?is_free=true" and
        // postSearchUpdate posts to. Page 3 gives subscriptionPlans + "?page=3".
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.subscriptionPlans + "?page=" + page)
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postFeedbackDetail(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The caller's body goes to profileUpdate unchanged.
        apiService.post(ApiEndpoints.profileUpdate, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getCurrentUser(String token, Activity activity, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A bare bearer GET of promos; the token comes first in this method's arguments.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.promos).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getPlanDetails(Activity activity, String token, ResponseCallback callback) {
        // The free and explore tabs' language and genre chips: {languages, genres} of every preference.
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // fetchFilterOptions makes this same GET. postCategory posts to allPreferences, and
        // getTopWatched pages it ten at a time.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.allPreferences).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * mediaOnly narrows the search to media, otherwise all types are searched. No page limit is
     * sent, so the server's default applies.
     */
    @Override
    public final void searchMediaOrAll(Activity activity, String token, String query, boolean mediaOnly, int page,
            ResponseCallback callback) {
        String searchType = mediaOnly ? "media" : "all";
        StringBuilder builder = new StringBuilder();
        // query "dune", mediaOnly true and page 1 give searchAll +
        // "?query=dune&search_type=media&page=1". The request goes through apiService.fetch rather
        // than BearerCalls.get.
        android.support.v4.media.h_2.h(builder, ApiEndpoints.searchAll, "?query=", android.net.Uri.encode(query), "&search_type=");
        String url = builder.append(searchType).append("&page=").append(page).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.fetch(url, "Bearer " + token).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postShareUpdate(String token, String shareId, Activity activity, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // shareId is handed to ColorTintHelper.join after shareUpdate, with no separator added
        // here, and the request is a DELETE.
        apiService.delete(ColorTintHelper.join(new StringBuilder(), ApiEndpoints.shareUpdate, shareId),
                "Bearer " + token).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * This getRatings takes the token first and reads suggestionsDefault. The overload with
     * Activity, token, user, mediaType and page reads userRating instead.
     */
    @Override
    public final void getRatings(String token, Activity activity, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.suggestionsDefault)
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postToPerson(String token, String groupId, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A PUT of the caller's body to groups + "/" + groupId. deleteItem deletes the same path,
        // and postUserAction patches it.
        apiService.put(androidx.fragment.app.a_2.a(new StringBuilder(), ApiEndpoints.groups, "/", groupId),
                "Bearer " + token, body.toString()).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Builds the feed URL from several optional filters, and later assignments overwrite earlier
     * ones. Precedence runs from postId with mediaOrWatchlistId, to postId alone, to
     * mediaOrWatchlistId alone, to the default form. Only the default form carries
     * include_viewed_clips. Page size is always 5.
     */
    @Override
    public final void getPostFeed(String token, String postId, String mediaOrWatchlistId, int page,
            boolean createdByMe, boolean isWatchlist, int includeViewedClips, String createdUser,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        String feedUrl = ApiEndpoints.motFeed;
        // The default form: page 1 with includeViewedClips 0 gives motFeed +
        // "?page=1&pagelimit=5&include_viewed_clips=0".
        android.support.v4.media.d_2.d(builder, feedUrl, "?page=", page, "&pagelimit=5&include_viewed_clips=");
        String url = builder.append(includeViewedClips).toString();
        if (mediaOrWatchlistId != null) {
            if (!isWatchlist) {
                // For example, page 2 with media id "m7" gives feedUrl +
                // "?page=2&pagelimit=5&media=m7".
                url = feedUrl + "?page=" + page + "&pagelimit=5&media=" + mediaOrWatchlistId;
            } else {
                // For example, page 2 with watchlist id "w3" gives feedUrl +
                // "?watchlist_id=w3&page=2&pagelimit=5".
                url = feedUrl + "?watchlist_id=" + mediaOrWatchlistId + "&page=" + page + "&pagelimit=5";
            }
        }
        if (postId != null) {
            // This replaces whatever media or watchlist form was chosen above.
            url = feedUrl + "?post_id=" + postId + "&page=" + page + "&pagelimit=5";
        }
        // This form does not look at isWatchlist, so the id goes out as media even when it names a
        // watchlist.
        if (postId != null && mediaOrWatchlistId != null) {
            url = ColorTintHelper.join(new StringBuilder().append(feedUrl).append("?post_id=").append(postId)
                    .append("&page=").append(page), "&pagelimit=5&media=", mediaOrWatchlistId);
        }
        // createdByMe wins over createdUser. The created_user filter is added to whichever form
        // was chosen above, so it must come after the precedence steps.
        if (createdByMe) {
            // The default URL above with createdByMe true becomes motFeed +
            // "?page=1&pagelimit=5&include_viewed_clips=0&created_user=myself".
            url = url + "&created_user=myself";
        } else if (createdUser != null) {
            url = android.support.v4.media.g.c(url, "&created_user=", createdUser);
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getPlanList(String token, String planType, int page, Activity activity,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // No page size is sent. Plan type "t1" and page 2 give planList + "?plan_type=t1&page=2".
        android.support.v4.media.h_2.h(builder, ApiEndpoints.planList, "?plan_type=", planType, "&page=");
        String url = builder.append(page).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postMediaType(Activity activity, String token, String media, String mediaType,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // A bearer GET, not a post. Media "m1" and mediaType "tv" give watchProviders +
        // "?media=m1&media_type=tv".
        android.support.v4.media.h_2.h(builder, ApiEndpoints.watchProviders, "?media=", media, "&media_type=");
        String url = builder.append(mediaType).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * The boolean is rendered as "true" or "false" in the query.
     */
    @Override
    public final void getBlogs(Activity activity, String token, boolean isBlog, ResponseCallback callback) {
        String url = ApiEndpoints.blogs + "?is_blog=" + isBlog;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postJsonRequest(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The caller's body goes to quizAnswer unchanged.
        apiService.post(ApiEndpoints.quizAnswer, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * isStory switches to a separate endpoint and drops the page parameter entirely.
     */
    @Override
    public final void getNewsFeed(Activity activity, String token, int page, boolean isStory,
            ResponseCallback callback) {
        // page 2 without isStory gives newsFeed + "?page=2". With isStory, the URL is
        // newsFeedStory as it stands.
        String url = ApiEndpoints.newsFeed + "?page=" + page;
        if (isStory) {
            url = ApiEndpoints.newsFeedStory;
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getUserProfile(Activity activity, String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A bare bearer GET of userDetails.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.userDetails).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getProfileTracker(Activity activity, String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.profileTracker).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void sendDeviceDetails(String token, JSONObject details, Activity activity, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // details is posted to deviceDetails as its toString text. The caller decides every field.
        apiService.post(ApiEndpoints.deviceDetails, "Bearer " + token, details.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** all: every news item; otherwise the first five. */
    @Override
    public final void getOttNews(Activity activity, String token, boolean all, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // With all false, "?pagelimit=5" is appended to trendingNewsData, so that constant must
        // carry no query of its own. With all true, the bare constant is sent.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.trendingNewsData + (all ? "" : "?pagelimit=5")).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * When uniqueTitle is present it replaces watchlistId as the lookup key. Page size is fixed at
     * 10. sort is added only when non-empty. exclude_already_watched=yes is added whenever
     * excludeWatched is non-null, and its value is never used. The request is a POST whose body is
     * the given raw text.
     */
    @Override
    public final void getWatchlistItems(Activity activity, String token, String watchlistId, String sort,
            String excludeWatched, String body, int page, String uniqueTitle, ResponseCallback callback) {
        String query;
        // Only null falls back to watchlistId. An empty uniqueTitle still gives "?unique_title="
        // with no value.
        if (uniqueTitle != null) {
            query = "?unique_title=" + uniqueTitle;
        } else {
            query = "?watchlist_id=" + watchlistId;
        }
        // For page 3, sort "az" and no exclusion, the part after the query is
        // "&page=3&pagelimit=10&sort=az". With an exclusion as well,
        // "&exclude_already_watched=yes" follows the sort.
        String url = sort != null && !sort.equalsIgnoreCase("")
                ? excludeWatched != null
                ? ApiEndpoints.watchlistItems + query + "&page=" + page + "&pagelimit=10&sort=" + sort
                        + "&exclude_already_watched=yes"
                : ApiEndpoints.watchlistItems + query + "&page=" + page + "&pagelimit=10&sort=" + sort
                : excludeWatched != null
                ? ApiEndpoints.watchlistItems + query + "&page=" + page + "&pagelimit=10&exclude_already_watched=yes"
                : ApiEndpoints.watchlistItems + query + "&page=" + page + "&pagelimit=10";
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // body is raw text the caller provides, and it is posted as it is.
        apiService.post(url, "Bearer " + token, body).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postVerify(String token, JSONObject body, Activity activity, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The caller's body goes to paymentVerify unchanged.
        apiService.post(ApiEndpoints.paymentVerify, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postDeviceInfo(String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The caller's body goes to groupJoin unchanged.
        apiService.post(ApiEndpoints.groupJoin, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * There are four forms, chosen by whether mediaType is non-null and whether user is non-empty.
     * An empty user counts as absent, but an empty mediaType is still sent. Page size is 10.
     */
    @Override
    public final void getUserMedia(Activity activity, String token, String user, String mediaType, int page,
            ResponseCallback callback) {
        String url;
        // For page 1 and mediaType "movie": with user "u1" the URL is ratedMedia +
        // "?user=u1&media_type=movie&page=1&pagelimit=10". Without a user it is ratedMedia +
        // "?page=1&pagelimit=10&media_type=movie", so media_type moves after the paging.
        if (mediaType != null) {
            if (user != null && !user.equals("")) {
                StringBuilder builder = new StringBuilder();
                android.support.v4.media.h_2.h(builder, ApiEndpoints.ratedMedia, "?user=", user, "&media_type=");
                android.support.v4.media.d_2.d(builder, mediaType, "&page=", page, "&pagelimit=");
                url = builder.append(10).toString();
            } else {
                StringBuilder builder = new StringBuilder();
                android.support.v4.media.d_2.d(builder, ApiEndpoints.ratedMedia, "?page=", page, "&pagelimit=");
                url = builder.append(10).append("&media_type=").append(mediaType).toString();
            }
        } else if (user != null && !user.equals("")) {
            StringBuilder builder = new StringBuilder();
            android.support.v4.media.h_2.h(builder, ApiEndpoints.ratedMedia, "?user=", user, "&page=");
            url = UrlText.finishPaging(builder, page, "&pagelimit=", 10);
        } else {
            StringBuilder builder = new StringBuilder();
            android.support.v4.media.d_2.d(builder, ApiEndpoints.ratedMedia, "?page=", page, "&pagelimit=");
            url = builder.append(10).toString();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getPeople(String token, int page, ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // Pages groupPosts ten at a time. Page 1 gives groupPosts + "?page=1&pagelimit=10".
        android.support.v4.media.d_2.d(builder, ApiEndpoints.groupPosts, "?page=", page, "&pagelimit=");
        String url = builder.append(10).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getFeaturedContent(String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A bare bearer GET of groupCategories.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.groupCategories)
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Page size is 7, as for reels.
     */
    @Override
    public final void searchReplyList(Activity activity, String token, String reply, int page,
            ResponseCallback callback) {
        // This reads the replyLikes endpoint that getReplyLikers uses, but finishPaging pages it 7
        // at a time instead of 10 written inline.
        StringBuilder builder = new StringBuilder();
        android.support.v4.media.h_2.h(builder, ApiEndpoints.replyLikes, "?reply=", reply, "&page=");
        String url = UrlText.finishPaging(builder, page, "&pagelimit=", 7);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getUnreadCount(Activity activity, String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A bare bearer GET of planDetails.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.planDetails)
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * An empty or null user requests the endpoint with no user parameter, which covers the
     * caller's own status.
     */
    @Override
    public final void getUserStatus(Activity activity, String token, String user, ResponseCallback callback) {
        // user "u3" gives userStatus + "?user=u3", with the id unencoded.
        String url = user != null && !user.equals("")
                ? androidx.fragment.app.a_2.a(new StringBuilder(), ApiEndpoints.userStatus, "?user=", user)
                : ApiEndpoints.userStatus;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * The redeem parameter is added only when redeem equals "true" ignoring case. Any other value
     * posts to the bare endpoint. redeem must not be null.
     */
    @Override
    public final void postRedeemCoupon(String token, JSONObject body, String redeem, Activity activity,
            ResponseCallback callback) {
        // redeem is appended as given, so "TRUE" passes the check and gives paymentIntent +
        // "?redeem=TRUE", while "yes" posts to the bare paymentIntent.
        String url = redeem.equalsIgnoreCase("true")
                ? androidx.fragment.app.a_2.a(new StringBuilder(), ApiEndpoints.paymentIntent, "?redeem=", redeem)
                : ApiEndpoints.paymentIntent;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(url, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Uses the same media versus tmdb_id pairing as postMediaClip and posts to the same
     * mediaComment endpoint, but with caller-supplied comment text.
     */
    @Override
    public final void postReview(Activity activity, String token, String media, String tmdbId,
            String mediaType, String comment, String allowAdultPost, ResponseCallback callback) {
        JSONObject object = new JSONObject();
        try {
            if (media != null) {
                object.put("media", media);
            } else if (tmdbId != null && mediaType != null) {
                object.put("tmdb_id", tmdbId);
                object.put("media_type", mediaType);
            }
            // A null comment or allowAdultPost removes that key instead of sending null.
            object.put("comment", comment);
            object.put("allow_adult_post", allowAdultPost);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.mediaComment, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void searchQuery(Activity activity, String token, String query, int page,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // query "x y" and page 2 give appUserSearch + "?query=x%20y&page=2". No page size is sent,
        // and the request goes through apiService.fetch.
        android.support.v4.media.h_2.h(builder, ApiEndpoints.appUserSearch, "?query=", android.net.Uri.encode(query), "&page=");
        String url = builder.append(page).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.fetch(url, "Bearer " + token).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Both fields are put even when null, and org.json then omits them.
     */
    @Override
    public final void postReel(Activity activity, String token, String reel, String media,
            ResponseCallback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("media", media);
            object.put("reel", reel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.postReel, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getAccountInfo(String token, Activity activity, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A bare bearer GET of subscriptionStatus.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.subscriptionStatus)
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postPayload(String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // Posts the caller's body to mediaReport. postMediaUpdate reads the same endpoint with a
        // GET that carries media and type.
        apiService.post(ApiEndpoints.mediaReport, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * The read is a POST that carries the caller's raw body text. The page size is 15, larger than
     * the usual 10.
     */
    @Override
    public final void getInvoiceList(String token, String body, int page, Activity activity,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // page 2 gives invoiceList + "?page=2&pagelimit=15".
        android.support.v4.media.d_2.d(builder, ApiEndpoints.invoiceList, "?page=", page, "&pagelimit=");
        String url = builder.append(15).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(url, "Bearer " + token, body).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getProfileStats(Activity activity, String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.recentActivity)
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Serializes the model with JsonParser and re-parses it into a JSONObject before encryption.
     * If the parse fails, null is still passed to encrypt. This method never touches apiService,
     * so what happens after encryption is up to RegisterEncryptCallback.
     */
    @Override
    public final void registerUser(Activity activity, RegisterRequestBodyModel model, ResponseCallback callback) {
        // The model goes through JsonParser to text and back into a JSONObject, so EncryptHelper
        // receives org.json's view of the same fields.
        String json = new JsonParser().toJson(model);
        JSONObject object;
        try {
            object = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            object = null;
        }
        // EncryptedPostCallback gets createAccount, a null token and the caller's callback, so the
        // outcome reaches the caller only through that callback.
        new EncryptHelper().encrypt(activity, object, new EncryptedPostCallback(ApiEndpoints.createAccount, null, callback));
    }

    /** The number of titles the user's chosen languages and platforms give (onboarding). */
    @Override
    public final void fetchUserData(Activity activity, String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A bare bearer GET of onboardingMediaCount.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.onboardingMediaCount).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Saves the chosen platforms ({"platform": [uuids]}); section, when given, is the query that follows. */
    @Override
    public final void updateUserData(Activity activity, String token, JSONObject body, String section, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // section is appended to subscriptionListV2 as given, so the caller supplies the "?".
        // "?section=onboarding" gives subscriptionListV2 + "?section=onboarding". getOttServices
        // pages the same endpoint.
        apiService.post(section != null ? ApiEndpoints.subscriptionListV2 + section : ApiEndpoints.subscriptionListV2,
                "Bearer " + token, body.toString()).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getLanguages(String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // postLanguagePreferences posts to this same languageListV2 endpoint.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.languageListV2).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** The languages the app itself can be shown in. */
    @Override
    public final void getAppLanguages(String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A bare bearer GET of languagesNew, separate from the languageListV2 endpoint that
        // getLanguages reads.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.languagesNew).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Saves the chosen languages ({"language": [uuids]}); section, when given, is the query that follows. */
    @Override
    public final void postLanguagePreferences(Activity activity, String token, JSONObject body, String section, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // section is appended as given, as in updateUserData. A null section posts to the bare
        // languageListV2.
        apiService.post(section != null ? ApiEndpoints.languageListV2 + section : ApiEndpoints.languageListV2,
                "Bearer " + token, body.toString()).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** One page of ten streaming platforms, the user's own marked. */
    @Override
    public final void getOttServices(Activity activity, String token, int page, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // page 2 gives subscriptionListV2 + "?page=2&pagelimit=10".
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.subscriptionListV2 + "?page=" + page + "&pagelimit=10")
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** The genres, the user's own marked. */
    @Override
    public final void getGenres(Activity activity, String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The Activity-first overload. It reads genreListV2, while the token-first getGenres reads
        // nativeGenres.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.genreListV2).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Sends the payment's one-time code again ({"invoice_id": ...}). */
    @Override
    public final void resendInvoiceOtp(String token, JSONObject body, Activity activity, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // This is the subscriptionOtp endpoint that requestOtp and sendOTPMobile use; only the
        // body differs.
        apiService.post(ApiEndpoints.subscriptionOtp, "Bearer " + token, body.toString()).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getTopPicks(Activity activity, String token, int page, ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // Pages watchHistory. Page 3 gives watchHistory + "?page=3&pagelimit=10".
        android.support.v4.media.d_2.d(builder, ApiEndpoints.watchHistory, "?page=", page, "&pagelimit=");
        String url = builder.append(10).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getMediaInfo(Activity activity, String token, String media, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // media "m1" gives mediaWatchStatus + "?media=m1", with media inserted unencoded.
        BearerCalls.get("Bearer ", token, apiService,
                androidx.fragment.app.a_2.a(new StringBuilder(), ApiEndpoints.mediaWatchStatus, "?media=", media))
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * GET mediapage?media=: the title's details, by uuid or unique title.
     */
    @Override
    public final void getMediaPage(Activity activity, String token, String media, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // media "m1" gives mediaPage + "?media=m1", with no paging.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.mediaPage + "?media=" + media).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * GET similardata: one page of titles like this one.
     */
    @Override
    public final void getSimilarMedia(Activity activity, String token, String media, int page, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // media "m1" and page 2 give similarData + "?media=m1&page=2&pagelimit=10".
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.similarData + "?media=" + media + "&page=" + page + "&pagelimit=10").enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * GET mediacastcrew: one page of the cast (type "cast") or the crew ("crew").
     */
    @Override
    public final void getMediaCastCrew(Activity activity, String token, String media, String type, int page, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // media "m1", type "crew" and page 1 give mediaCastCrew +
        // "?media=m1&type=crew&page=1&pagelimit=10".
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.mediaCastCrew + "?media=" + media + "&type=" + type + "&page=" + page + "&pagelimit=10").enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * GET mediatrailers: one page of the title's trailers and clips.
     */
    @Override
    public final void getMediaTrailers(Activity activity, String token, String media, int page, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // media "m1" and page 1 give mediaTrailers + "?media=m1&page=1&pagelimit=10".
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.mediaTrailers + "?media=" + media + "&page=" + page + "&pagelimit=10").enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * GET viewingoptions: the free, rent and subscription platforms of the title.
     */
    @Override
    public final void getViewingOptions(Activity activity, String token, String media, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // media "m1" gives viewingOptions + "?media=m1", with no paging.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.viewingOptions + "?media=" + media).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * GET frenziallreviews: one page of the title's reviews, newest first.
     */
    @Override
    public final void getMediaReviews(Activity activity, String token, String media, int page, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // media "m1" and page 1 give appAllReviews + "?media=m1&page=1&pagelimit=10". getReviews
        // reads the same endpoint without media.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.appAllReviews + "?media=" + media + "&page=" + page + "&pagelimit=10").enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * POST useralreadywatched {"media"} marks the title as watched; removeuseralreadywatched takes the
     * mark back.
     */
    @Override
    public final void postAlreadyWatched(Activity activity, String token, String media, boolean watched,
            ResponseCallback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("media", media);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // watched picks the endpoint, and the body {"media"} is the same for both.
        // removeAlreadyWatched instead puts the id in the path of removeUserAlreadyWatched,
        // through a separate service method.
        apiService.post(watched ? ApiEndpoints.userAlreadyWatched : ApiEndpoints.removeUserAlreadyWatched,
                "Bearer " + token, object.toString()).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * GET featuredreviews: a title's featured reviews of one type.
     */
    @Override
    public final void getFeaturedReviews(Activity activity, String token, String media, String type, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // media "m1" and type "text" give featuredReviews + "?media=m1&comment_type=text".
        // getFeaturedReview reads the bare constant.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.featuredReviews + "?media=" + media + "&comment_type=" + type)
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * GET userLikeRate: the users who liked ("like"), disliked, watched or rated ("rate", ratedFilter "friends" for friends only) a title.
     */
    @Override
    public final void getMediaLikers(Activity activity, String token, String media, String listType, String ratedFilter, int page, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A null ratedFilter becomes "", so the query still carries "&rated=" with no value. Media
        // "m1", listType "rate", a null filter and page 1 give userLikeRate +
        // "?media=m1&type=rate&rated=&page=1&pagelimit=10".
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.userLikeRate + "?media=" + media + "&type=" + listType + "&rated=" + (ratedFilter == null ? "" : ratedFilter) + "&page=" + page + "&pagelimit=10").enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * GET reelInsightsDetail: the users who liked a title's reel.
     */
    @Override
    public final void getMediaReelLikers(Activity activity, String token, String media, String reel, int page, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // reelInsightsDetail serves this method and the next two; only the query keys differ.
        // postInsight posts to the same endpoint with paging of 7.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.reelInsightsDetail + "?media=" + media + "&reel=" + reel + "&page=" + page + "&pagelimit=10").enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * GET reelInsightsDetail: the users who reacted (listType) to a reel.
     */
    @Override
    public final void getReelLikers(Activity activity, String token, String reel, String listType, int page, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // reel "r1", listType "like" and page 1 give reelInsightsDetail +
        // "?reel=r1&type=like&page=1&pagelimit=10".
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.reelInsightsDetail + "?reel=" + reel + "&type=" + listType + "&page=" + page + "&pagelimit=10").enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * GET reviewLikers: the users who liked a review.
     */
    @Override
    public final void getReviewLikers(Activity activity, String token, String review, int page, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // review "v1" and page 2 give reviewLikers + "?review=v1&page=2&pagelimit=10".
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.reviewLikers + "?review=" + review + "&page=" + page + "&pagelimit=10").enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * GET reelInsightsDetail: the users who liked a reel awaiting review.
     */
    @Override
    public final void getAwaitingReelLikers(Activity activity, String token, String reel, int page, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The reel id is sent under awaiting_reel rather than reel, which is what sets this query
        // apart from getReelLikers.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.reelInsightsDetail + "?awaiting_reel=" + reel + "&page=" + page + "&pagelimit=10").enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * GET commentLike: the users who liked a comment.
     */
    @Override
    public final void getCommentLikers(Activity activity, String token, String comment, int page, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A GET of commentLike. postLikeStatus posts to the same endpoint with {"like_status",
        // "comment"}.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.commentLike + "?comment=" + comment + "&page=" + page + "&pagelimit=10").enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * GET replyLikes: the users who liked a reply.
     */
    @Override
    public final void getReplyLikers(Activity activity, String token, String reply, int page, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // Ten per page here, where searchReplyList reads the same replyLikes endpoint with 7.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.replyLikes + "?reply=" + reply + "&page=" + page + "&pagelimit=10").enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * GET friendsWatched: the user's friends who watched a title.
     */
    @Override
    public final void getFollowers(Activity activity, String token, String media, int page, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // This getFollowers takes media and page and reads friendsWatched. The three-argument
        // overload reads liveTv.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.friendsWatched + "?media=" + media + "&page=" + page + "&pagelimit=10").enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getSectionItems(Activity activity, String token, String section, int page,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // section goes in unencoded ahead of "&page=", and finishPaging then adds the page with a
        // size of 10.
        android.support.v4.media.h_2.h(builder, ApiEndpoints.sectionItems, "?section=", section, "&page=");
        String url = UrlText.finishPaging(builder, page, "&pagelimit=", 10);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * description is added only when non-null.
     */
    @Override
    public final void postMediaDescription(Activity activity, String token, String media, String description,
            ResponseCallback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("media", media);
            if (description != null) {
                object.put("description", description);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The body goes to watchlistAdd; a null media drops that key too.
        apiService.post(ApiEndpoints.watchlistAdd, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postUserSettings(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A PUT of the caller's body to watchlistUpdate. getBrowse reads the same endpoint with a
        // GET.
        apiService.put(ApiEndpoints.watchlistUpdate, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void putPostUrl(Activity activity, String token, String mediaId, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // mediaId becomes the last path segment of mediaCheck, and the request goes through
        // apiService.fetch with the bearer header.
        apiService.fetch(androidx.fragment.app.a_2.a(new StringBuilder(), ApiEndpoints.mediaCheck, "/", mediaId),
                "Bearer " + token).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * This posts to topPicks, the endpoint that getTopPicks reads with paging.
     */
    @Override
    public final void postOption(Activity activity, String token, String option, ResponseCallback callback) {
        String topPicksUrl = ApiEndpoints.topPicks;
        JSONObject object = new JSONObject();
        try {
            // A null option leaves the posted body "{}".
            object.put("option", option);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(topPicksUrl, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getQuizList(Activity activity, String token, String query, ResponseCallback callback) {
        // query is joined to userQuizList by ColorTintHelper.join, so the caller supplies its own
        // "?". getQuizzes pages the same endpoint with "?filter=" instead.
        String url = ColorTintHelper.join(new StringBuilder(), ApiEndpoints.userQuizList, query);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** A page of polls for a tab ("new" or "participated"). */
    public final void getPolls(Activity activity, String token, String filter, int page, ResponseCallback callback) {
        // Uses the same paging as getQuizzes, against userPollList; getPage holds the shared
        // steps.
        getPage(ApiEndpoints.userPollList, token, filter, page, callback);
    }

    /** A page of quizzes for a tab ("new" or "participated"). */
    public final void getQuizzes(Activity activity, String token, String filter, int page, ResponseCallback callback) {
        // Uses the same paging as getPolls, against userQuizList.
        getPage(ApiEndpoints.userQuizList, token, filter, page, callback);
    }

    private void getPage(String endpoint, String token, String filter, int page, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // filter "new" and page 1 give endpoint + "?filter=new&page=1". No page size is sent, and
        // filter is not encoded.
        String url = endpoint + "?filter=" + filter + "&page=" + page;
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Votes for one option of a poll. */
    public final void votePoll(Activity activity, String token, String optionId, ResponseCallback callback) {
        try {
            // optionId is the only field, posted to pollVote through postStatus. Unlike the other
            // builders, a JSONException reaches the caller through onError and no request is sent.
            postStatus(activity, token, new JSONObject().put("option", optionId), callback);
        } catch (JSONException e) {
            callback.onError(e);
        }
    }

    /** Starts a quiz: its questions come back. */
    public final void startQuiz(Activity activity, String token, String quizId, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // quizId "q1" gives startQuiz + "?quiz=q1". getQuiz uses the same "?quiz=" key against the
        // quiz endpoint.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.startQuiz + "?quiz=" + quizId)
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getQuiz(Activity activity, String token, String quiz, ResponseCallback callback) {
        // quiz "q1" gives quiz + "?quiz=q1", with the id unencoded.
        String url = androidx.fragment.app.a_2.a(new StringBuilder(), ApiEndpoints.quiz, "?quiz=", quiz);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * homeApi must already contain a query, because the page is joined with "&".
     */
    @Override
    public final void getPageOfItems(Activity activity, String token, int page, ResponseCallback callback) {
        // page 2 gives homeApi + "&page=2", with no page size.
        String url = ApiEndpoints.homeApi + "&page=" + page;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getSettingsPage(String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A GET of userLists. postNotificationSettings posts to the same endpoint, with an
        // optional suffix.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.userLists).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Picks the endpoint from followStatus, compared after lowercasing. "unfollow", "requested"
     * and "following" go to the unfollow endpoint. Any other value, including an empty string,
     * goes to follow. followStatus must not be null.
     */
    @Override
    public final void postFollowStatus(Activity activity, String token, JSONObject body, String followStatus,
            ResponseCallback callback) {
        String url = ApiEndpoints.followUser;
        String status = followStatus.toLowerCase();
        // A switch on a String compares with equals after the lowercasing, so "Following" and
        // "REQUESTED" go to unfollowUser, while "follow" goes to followUser.
        switch (status) {
            case "unfollow":
            case "requested":
            case "following":
                url = ApiEndpoints.unfollowUser;
                break;
            default:
                break;
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(url, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getNotificationList(Activity activity, String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A bare bearer GET of appConfig.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.appConfig).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getWatchlistByUserType(Activity activity, String token, String userType,
            ResponseCallback callback) {
        // userType "own" gives watchlistLanding + "?watchlist_user_type=own". getWatchlistLanding
        // sends its section through here.
        String url = androidx.fragment.app.a_2.a(new StringBuilder(), ApiEndpoints.watchlistLanding,
                "?watchlist_user_type=", userType);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getAnnouncements(Activity activity, String token, int page, ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // Pages watchedMedia ten at a time. postLike posts to the same endpoint.
        android.support.v4.media.d_2.d(builder, ApiEndpoints.watchedMedia, "?page=", page, "&pagelimit=");
        String url = builder.append(10).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * This uses the same literal path that postPersonReport writes to.
     */
    @Override
    public final void getPersonReport(String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // No ApiEndpoints constant is used; the literal path is shared with postPersonReport.
        BearerCalls.get("Bearer ", token, apiService, "native_main/person_report")
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postReviewText(String token, String review, Activity activity, ResponseCallback callback) {
        JSONObject object = new JSONObject();
        try {
            // Body {"review"} goes to mediaReview. A null review leaves "{}".
            object.put("review", review);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.mediaReview, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postReport(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A PUT, not a POST, of the caller's body to profilePut.
        apiService.put(ApiEndpoints.profilePut, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postLikeStatus(Activity activity, String token, int likeStatus, String comment,
            ResponseCallback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("like_status", likeStatus);
            // likeStatus is an int and is always present. A null comment drops its key.
            object.put("comment", comment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.commentLike, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getCollectionDetail(Activity activity, String token, String query, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // query is joined to personWatchlist by ColorTintHelper.join, with no separator added
        // here.
        BearerCalls.get("Bearer ", token, apiService,
                ColorTintHelper.join(new StringBuilder(), ApiEndpoints.personWatchlist, query))
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getTopStories(Activity activity, String token, int page, ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // Pages the upcoming endpoint. Page 1 gives upcoming + "?page=1&pagelimit=10".
        android.support.v4.media.d_2.d(builder, ApiEndpoints.upcoming, "?page=", page, "&pagelimit=");
        String url = builder.append(10).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Uses a literal relative path with a caller-chosen page size. For example, query "dune", page
     * 1 and limit 20 give "native_main/mediasearch?query=dune&page=1&pagelimit=20".
     */
    @Override
    public final void searchMediaAll(Activity activity, String token, String query, int page, int pageLimit,
            ResponseCallback callback) {
        // Uri.encode makes "the office" into "the%20office" in the query.
        String url = "native_main/mediasearch?query=" + android.net.Uri.encode(query) + "&page=" + page + "&pagelimit=" + pageLimit;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postCategory(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // Posts to allPreferences, the endpoint that getPlanDetails and fetchFilterOptions read.
        apiService.post(ApiEndpoints.allPreferences, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postCollectionUpdate(String token, Activity activity, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // Posts to recentFeed, which getPageFeed pages.
        apiService.post(ApiEndpoints.recentFeed, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Uses the same shape as searchMedia against the person search path.
     */
    @Override
    public final void searchPersons(Activity activity, String token, String query, int page, int pageLimit,
            ResponseCallback callback) {
        // Same shape as searchMediaAll and searchWatchlist, on the personsearch path. "tom", page
        // 1 and limit 10 give "native_main/personsearch?query=tom&page=1&pagelimit=10".
        String url = "native_main/personsearch?query=" + android.net.Uri.encode(query) + "&page=" + page + "&pagelimit=" + pageLimit;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Uses the same sort and exclusion rules as getWatchlistItems, keyed by person, with a page
     * size of 10. removeMedia, when non-null, is added last, after paging and sort. The request is
     * a POST that carries body as raw text.
     */
    @Override
    public final void getPersonWatchlist(Activity activity, String token, String person, String sort,
            String excludeWatched, String body, int page, String removeMedia, ResponseCallback callback) {
        String url;
        if (sort != null && !sort.equalsIgnoreCase("")) {
            if (excludeWatched != null) {
                StringBuilder builder = new StringBuilder();
                android.support.v4.media.h_2.h(builder, ApiEndpoints.personMedia, "?person=", person, "&page=");
                url = ColorTintHelper.join(builder.append(page).append("&pagelimit=").append(10).append("&sort="),
                        sort, "&exclude_already_watched=yes");
            } else {
                StringBuilder builder = new StringBuilder();
                android.support.v4.media.h_2.h(builder, ApiEndpoints.personMedia, "?person=", person, "&page=");
                // person "p1", page 2 and sort "az" give personMedia +
                // "?person=p1&page=2&pagelimit=10&sort=az".
                url = builder.append(page).append("&pagelimit=").append(10).append("&sort=").append(sort).toString();
            }
        } else if (excludeWatched != null) {
            StringBuilder builder = new StringBuilder();
            android.support.v4.media.h_2.h(builder, ApiEndpoints.personMedia, "?person=", person, "&page=");
            url = builder.append(page).append("&pagelimit=").append(10).append("&exclude_already_watched=yes")
                    .toString();
        } else {
            StringBuilder builder = new StringBuilder();
            android.support.v4.media.h_2.h(builder, ApiEndpoints.personMedia, "?person=", person, "&page=");
            url = UrlText.finishPaging(builder, page, "&pagelimit=", 10);
        }
        if (removeMedia != null) {
            // Added after every other parameter. The sort example above with removeMedia "m9" ends
            // in "&sort=az&remove_media=m9".
            url = android.support.v4.media.g.c(url, "&remove_media=", removeMedia);
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(url, "Bearer " + token, body).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void deleteItem(String token, String groupId, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A DELETE of groups + "/" + groupId: "g1" gives groups + "/g1".
        apiService.delete(androidx.fragment.app.a_2.a(new StringBuilder(), ApiEndpoints.groups, "/", groupId),
                "Bearer " + token).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postCollection(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The caller's body goes to userPreferences unchanged.
        apiService.post(ApiEndpoints.userPreferences, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postDeviceToken(String token, Activity activity, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A GET through apiService.fetch of deviceCheck, with no query.
        apiService.fetch(ApiEndpoints.deviceCheck, "Bearer " + token).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Always requests page 1.
     */
    @Override
    public final void getDetailsById(Activity activity, String token, String itemId, ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        android.support.v4.media.h_2.h(builder, ApiEndpoints.detailsById, "/", itemId, "?page=");
        // itemId "i1" gives detailsById + "/i1?page=1", and no page size is sent.
        String url = builder.append(1).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getRecentActivity(Activity activity, String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The bare notificationCenter. getNotificationCenter reads it with type and paging.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.notificationCenter)
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * When media is null, this falls back to tmdb_id and media_type without checking them, unlike
     * postMediaClip. org.json drops either key if its value is null.
     */
    @Override
    public final void postTagReel(Activity activity, String token, String reel, String media, String tmdbId,
            String mediaType, ResponseCallback callback) {
        JSONObject object = new JSONObject();
        try {
            if (media != null) {
                object.put("media", media);
            } else {
                object.put("tmdb_id", tmdbId);
                object.put("media_type", mediaType);
            }
            // reel is put after the media fields. A null reel drops its key like the others.
            object.put("reel", reel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.reelTag, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getWatchlistSuggestions(Activity activity, String token, String watchlistId, int page,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        android.support.v4.media.h_2.h(builder, ApiEndpoints.watchlistPaged, "?watchlist_id=", watchlistId,
                "&page=");
        // watchlistId "w1" goes into the query unencoded, and finishPaging adds the page with a
        // size of 10. postWatchlistAdd posts to the same watchlistPaged endpoint.
        String url = UrlText.finishPaging(builder, page, "&pagelimit=", 10);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postLike(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // Posts to watchedMedia, which getAnnouncements pages.
        apiService.post(ApiEndpoints.watchedMedia, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * The caller chooses the field name. org.json rejects a null key, which leaves the object
     * empty, and the empty object is still encrypted.
     */
    @Override
    public final void postKeyValue(Activity activity, String value, String key, ResponseCallback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // EncryptedPostCallback gets loginOtp and a null token, so no bearer value is handed on
        // from here.
        new EncryptHelper().encrypt(activity, object, new EncryptedPostCallback(ApiEndpoints.loginOtp, null, callback));
    }

    @Override
    public final void getWhomWatchType(String token, String whomWatchType, String mediaId,
            ResponseCallback callback) {
        // whomWatchType "family" gives whomWatchType + "?whom_watch_type=family".
        String url = androidx.fragment.app.a_2.a(new StringBuilder(), ApiEndpoints.whomWatchType,
                "?whom_watch_type=", whomWatchType);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** The collections of one "whom are you watching with" category, for the age range when one is given. */
    public final void getWhomCollections(String token, String whomCategory, String ageRange, ResponseCallback callback) {
        // Category "kids" with ageRange "5-8" gives whomWatchingCollectionMetadata +
        // "?whom_watch_type=kids&age_range=5-8". A null ageRange ends the URL after the category.
        String url = ApiEndpoints.whomWatchingCollectionMetadata + "?whom_watch_type=" + whomCategory
                + (ageRange != null ? "&age_range=" + ageRange : "");
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Takes a title off the user's already-watched list (the title's id ends the path). */
    public final void removeAlreadyWatched(Activity activity, String token, String media, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The id goes in the path here, so "m1" gives removeUserAlreadyWatched + "/m1", through
        // the service's own removeAlreadyWatched method. postAlreadyWatched with watched false
        // instead posts {"media"} to the bare constant.
        apiService.removeAlreadyWatched(ApiEndpoints.removeUserAlreadyWatched + "/" + media, "Bearer " + token)
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * As in getLatestContent, trendingFeed must already contain a query for the "&page=" join to
     * form a valid URL.
     */
    @Override
    public final void getPaginatedPage(Activity activity, String token, int page, ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // page 3 gives trendingFeed + "&page=3&pagelimit=10".
        android.support.v4.media.d_2.d(builder, ApiEndpoints.trendingFeed, "&page=", page, "&pagelimit=");
        String url = builder.append(10).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * This public four-argument postTargetUser posts to unblockUser. The private overload takes a
     * URL String as its first argument, which is what acceptRequest and declineRequest pass, so
     * the type of the first argument decides which one runs.
     */
    @Override
    public final void postTargetUser(Activity activity, String token, String targetUser, ResponseCallback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("target_user", targetUser);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.unblockUser, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * isTvShow selects the endpoint, and a non-empty user adds a filter. For page 1 and user "u9",
     * the result is baseUrl + "?user=u9&page=1&pagelimit=10". An empty user gives baseUrl +
     * "?page=1&pagelimit=10".
     */
    @Override
    public final void getEntityList(Activity activity, String token, int page, boolean isTvShow, String user,
            ResponseCallback callback) {
        String baseUrl;
        if (isTvShow) {
            baseUrl = ApiEndpoints.tvShows;
        } else {
            baseUrl = ApiEndpoints.movies;
        }
        String url = user != null && !user.equals("")
                ? baseUrl + "?user=" + user + "&page=" + page + "&pagelimit=10"
                : baseUrl + "?page=" + page + "&pagelimit=10";
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Only a null user omits the user filter, so an empty user is still sent. mediaType, when
     * present, comes before the page parameters. Page size is 10.
     */
    @Override
    public final void getCategoryItems(Activity activity, String token, String category, String user, int page,
            String mediaType, ResponseCallback callback) {
        String url;
        if (user != null) {
            StringBuilder builder = new StringBuilder();
            android.support.v4.media.h_2.h(builder, ApiEndpoints.categoryItems, "?category=", category, "&user=");
            url = builder.append(user).toString();
        } else {
            url = androidx.fragment.app.a_2.a(new StringBuilder(), ApiEndpoints.categoryItems, "?category=",
                    category);
        }
        // category "c1", no user, mediaType "tv" and page 2 give categoryItems +
        // "?category=c1&media_type=tv&page=2&pagelimit=10".
        String pagedUrl = (mediaType != null ? android.support.v4.media.g.c(url, "&media_type=", mediaType) : url)
                + "&page=" + page + "&pagelimit=10";
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, pagedUrl).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getTopWatched(Activity activity, String token, int page, ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // Pages allPreferences ten at a time; this is the endpoint that getPlanDetails reads
        // without paging.
        android.support.v4.media.d_2.d(builder, ApiEndpoints.allPreferences, "?page=", page, "&pagelimit=");
        String url = builder.append(10).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Unlike the other builders here, a JSON failure is rethrown, so no request is sent in that
     * case.
     */
    @Override
    public final void hideSuggestion(String token, String targetUser, ResponseCallback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("target_user", targetUser);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // Posts to a literal relative path rather than an ApiEndpoints constant.
        apiService.post("native_main/hidesuggestion", "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * category and plan_type become empty strings when null and are therefore left out.
     * excludeDeal, when present, is added last.
     */
    @Override
    public final void searchDeals(String token, String planType, String search, int page, String category,
            String excludeDeal, Activity activity, ResponseCallback callback) {
        String categoryParam = category != null ? "&category=" + category : "";
        String planTypeParam = planType != null ? "&plan_type=" + planType : "";
        StringBuilder builder = new StringBuilder();
        android.support.v4.media.h_2.h(builder, ApiEndpoints.singleSubscriptions, "?search=", android.net.Uri.encode(search), "&page=");
        // search "4k tv", page 1, category "c" and no planType give singleSubscriptions +
        // "?search=4k%20tv&page=1&category=c". No page size is sent.
        String url = builder.append(page).append(categoryParam).append(planTypeParam).toString();
        if (excludeDeal != null) {
            url = android.support.v4.media.g.c(url, "&exclude_deal=", excludeDeal);
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postPreference(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A PUT to interests, not a POST.
        apiService.put(ApiEndpoints.interests, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getDefaultMedia(Activity activity, String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A bare bearer GET of earnings.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.earnings).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postBulkUpdate(String token, JSONObject body, Activity activity, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The section is the literal "new", so the URL is offers + "?section=new".
        apiService.post(androidx.fragment.app.a_2.a(new StringBuilder(), ApiEndpoints.offers, "?section=", "new"),
                "Bearer " + token, body.toString()).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * suffix, when non-null, is appended to userLists unchanged, so the caller must supply any
     * separator.
     */
    @Override
    public final void postNotificationSettings(Activity activity, String token, JSONObject body, String suffix,
            ResponseCallback callback) {
        String url = ApiEndpoints.userLists;
        if (suffix != null) {
            // suffix "?type=push" gives userLists + "?type=push".
            url = url + suffix;
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(url, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Page size is 7, with both reel and media in the query.
     */
    @Override
    public final void getReelMedia(Activity activity, String token, String media, String reel, int page,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // reel "r1", media "m1" and page 1 give reelMedia +
        // "?reel=r1&media=m1&page=1&pagelimit=7".
        android.support.v4.media.h_2.h(builder, ApiEndpoints.reelMedia, "?reel=", reel, "&media=");
        android.support.v4.media.d_2.d(builder, media, "&page=", page, "&pagelimit=");
        String url = builder.append(7).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postPurchase(Activity activity, String token, JSONObject body,
            ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The caller's body goes to profileSettings unchanged.
        apiService.post(ApiEndpoints.profileSettings, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * The OTP id is encrypted before sending. No token is taken, and the request depends entirely
     * on PostOtpCallback.
     */
    @Override
    public final void postOtp(Activity activity, String otpId, ResponseCallback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("otp_id", otpId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // EncryptedPostCallback gets resendOtp and a null token, as in postKeyValue and login.
        new EncryptHelper().encrypt(activity, object, new EncryptedPostCallback(ApiEndpoints.resendOtp, null, callback));
    }

    @Override
    public final void getRedeemInfo(String token, Activity activity, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A bare bearer GET of rewards.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.rewards).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Only the page number is sent, with no page limit.
     */
    @Override
    public final void getPageContent(Activity activity, String token, int page, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // page 2 gives upcomingFeed + "?page=2".
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.upcomingFeed + "?page=" + page)
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getInvoiceDetail(String token, String invoiceId, int page, Activity activity,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // invoiceId "i1" and page 1 give invoiceDetail + "?invoice_id=i1&page=1", with no page
        // size. getEpisodeFeed reads invoiceDetail with only "?page=".
        android.support.v4.media.h_2.h(builder, ApiEndpoints.invoiceDetail, "?invoice_id=", invoiceId, "&page=");
        String url = builder.append(page).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postPersonReport(String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The same literal path that getPersonReport reads, here used for a POST of the caller's
        // body.
        apiService.post("native_main/person_report", "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * media and type are both required in the query and are appended as given.
     */
    @Override
    public final void postMediaUpdate(String token, String media, String type, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        ApiService service = apiService;
        StringBuilder builder = new StringBuilder();
        // media "m1" and type "spam" give mediaReport + "?media=m1&type=spam", read with a bearer
        // GET. postPayload posts to mediaReport.
        android.support.v4.media.h_2.h(builder, ApiEndpoints.mediaReport, "?media=", media, "&type=");
        BearerCalls.get("Bearer ", token, service, builder.append(type).toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postMediaId(Activity activity, String token, String mediaId, ResponseCallback callback) {
        JSONObject object = new JSONObject();
        try {
            // Body {"media_id"} goes to markWatched. A null id leaves "{}".
            object.put("media_id", mediaId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.markWatched, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getMediaSection(Activity activity, String token, String media, String section,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // media "m1" and section "cast" give mediaSections + "?media=m1&section=cast".
        android.support.v4.media.h_2.h(builder, ApiEndpoints.mediaSections, "?media=", media, "&section=");
        String url = builder.append(section).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * A non-empty mediaId adds media_id. Category, comment_type and sort_order are sent in both
     * forms.
     */
    @Override
    public final void getCommentThread(Activity activity, String token, String mediaId, String category,
            String sortOrder, String commentType, int page, ResponseCallback callback) {
        String url;
        if (mediaId != null && !mediaId.equals("")) {
            StringBuilder builder = new StringBuilder();
            android.support.v4.media.d_2.d(builder, ApiEndpoints.commentFeed, "?page=", page, "&pagelimit=");
            builder.append(10);
            builder.append("&category=");
            builder.append(category);
            builder.append("&comment_type=");
            // With mediaId "m1", page 1, category "c", commentType "t" and sortOrder "s", the URL
            // is commentFeed +
            // "?page=1&pagelimit=10&category=c&comment_type=t&media_id=m1&sort_order=s". Without a
            // mediaId, "&media_id=m1" is the only part missing.
            android.support.v4.media.h_2.h(builder, commentType, "&media_id=", mediaId, "&sort_order=");
            url = builder.append(sortOrder).toString();
        } else {
            StringBuilder builder = new StringBuilder();
            android.support.v4.media.d_2.d(builder, ApiEndpoints.commentFeed, "?page=", page, "&pagelimit=");
            url = androidx.fragment.app.a_2.a(builder.append(10).append("&category=").append(category)
                    .append("&comment_type="), commentType, "&sort_order=", sortOrder);
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postPlanOrder(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The caller's body goes to poll unchanged.
        apiService.post(ApiEndpoints.poll, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Page size is 7, and reelId is placed in the path.
     */
    @Override
    public final void getSectionList(Activity activity, String token, String reelId, int page,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // reelId becomes a path segment under reelDetail, followed by "?page=" and, through
        // finishPaging, the page with a size of 7.
        android.support.v4.media.h_2.h(builder, ApiEndpoints.reelDetail, "/", reelId, "?page=");
        String url = UrlText.finishPaging(builder, page, "&pagelimit=", 7);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getAllItems(Activity activity, String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A GET of submitFeedback, the endpoint postFeedback posts ratings to.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.submitFeedback).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getWatchHistory(Activity activity, String token, int page, ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // Pages followRequests ten at a time. Page 1 gives followRequests +
        // "?page=1&pagelimit=10".
        android.support.v4.media.d_2.d(builder, ApiEndpoints.followRequests, "?page=", page, "&pagelimit=");
        String url = builder.append(10).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Follows the same user and mediaType selection as getRatedMedia, against the likedMedia
     * endpoint.
     */
    @Override
    public final void getMediaList(Activity activity, String token, String user, String mediaType, int page,
            ResponseCallback callback) {
        String url;
        if (mediaType != null) {
            if (user != null && !user.equals("")) {
                StringBuilder builder = new StringBuilder();
                android.support.v4.media.h_2.h(builder, ApiEndpoints.likedMedia, "?user=", user, "&media_type=");
                android.support.v4.media.d_2.d(builder, mediaType, "&page=", page, "&pagelimit=");
                url = builder.append(10).toString();
            } else {
                StringBuilder builder = new StringBuilder();
                android.support.v4.media.d_2.d(builder, ApiEndpoints.likedMedia, "?page=", page, "&pagelimit=");
                // Uses the same four forms as getUserMedia, against likedMedia. getLikedTitles
                // reads likedMedia too, with a sort and userParam.
                url = builder.append(10).append("&media_type=").append(mediaType).toString();
            }
        } else if (user != null && !user.equals("")) {
            StringBuilder builder = new StringBuilder();
            android.support.v4.media.h_2.h(builder, ApiEndpoints.likedMedia, "?user=", user, "&page=");
            url = UrlText.finishPaging(builder, page, "&pagelimit=", 10);
        } else {
            StringBuilder builder = new StringBuilder();
            android.support.v4.media.d_2.d(builder, ApiEndpoints.likedMedia, "?page=", page, "&pagelimit=");
            url = builder.append(10).toString();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getFollowers(Activity activity, String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The three-argument getFollowers is a bare GET of liveTv. The overload with media and
        // page reads friendsWatched.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.liveTv).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postBillingInfo(String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // Posts to commentReply, the endpoint postCommentReport also uses.
        apiService.post(ApiEndpoints.commentReply, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getSubscriptions(Activity activity, String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // This getSubscriptions takes the Activity first and reads homeBanners. The overload that
        // takes the token and a type reads subscriptionList.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.homeBanners)
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * The media id goes in the query, while the post content is the body.
     */
    @Override
    public final void postMediaAction(Activity activity, String token, String mediaId, JSONObject body,
            ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // No "?" is added before media_id, so mediaPostCreate must end with one. "m1" gives
        // mediaPostCreate + "media_id=m1".
        apiService.post(androidx.fragment.app.a_2.a(new StringBuilder(), ApiEndpoints.mediaPostCreate, "media_id=",
                mediaId), "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * A non-null media switches to the form that also carries media. comment_type is sent in both
     * forms.
     */
    @Override
    public final void getCommentsByType(Activity activity, String token, String media, String commentType,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        String commentsUrl = ApiEndpoints.commentsByType;
        // A null media gives commentsByType + "?comment_type=t". Media "m1" gives commentsByType +
        // "?media=m1&comment_type=t".
        String url = androidx.fragment.app.a_2.a(builder, commentsUrl, "?comment_type=", commentType);
        if (media != null) {
            url = commentsUrl + "?media=" + media + "&comment_type=" + commentType;
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postPersonChoice(Activity activity, String token, String person, ResponseCallback callback) {
        JSONObject object = new JSONObject();
        try {
            // Body {"person"} goes to personChoice. A null person leaves "{}".
            object.put("person", person);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.personChoice, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postVote(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // Posts to userReport. submitMediaText posts {"media", "message"} to the same endpoint.
        apiService.post(ApiEndpoints.userReport, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * There is no page argument, so this always requests page 1 with 10 items. The user and
     * mediaType selection otherwise matches getRatedMedia.
     */
    @Override
    public final void getMediaSearchList(Activity activity, String token, String user, String mediaType,
            ResponseCallback callback) {
        String url;
        if (mediaType != null) {
            if (user != null && !user.equals("")) {
                StringBuilder builder = new StringBuilder();
                android.support.v4.media.h_2.h(builder, ApiEndpoints.watchedList, "?user=", user, "&media_type=");
                // With mediaType "movie" and no user, the URL is watchedList +
                // "?page=1&pagelimit=10&media_type=movie". getAlreadyWatched reads watchedList
                // with a caller-chosen page.
                android.support.v4.media.d_2.d(builder, mediaType, "&page=", 1, "&pagelimit=");
                url = builder.append(10).toString();
            } else {
                StringBuilder builder = new StringBuilder();
                android.support.v4.media.d_2.d(builder, ApiEndpoints.watchedList, "?page=", 1, "&pagelimit=");
                url = builder.append(10).append("&media_type=").append(mediaType).toString();
            }
        } else if (user != null && !user.equals("")) {
            StringBuilder builder = new StringBuilder();
            android.support.v4.media.h_2.h(builder, ApiEndpoints.watchedList, "?user=", user, "&page=");
            url = UrlText.finishPaging(builder, 1, "&pagelimit=", 10);
        } else {
            StringBuilder builder = new StringBuilder();
            android.support.v4.media.d_2.d(builder, ApiEndpoints.watchedList, "?page=", 1, "&pagelimit=");
            url = builder.append(10).toString();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Follows the same user and mediaType selection as getRatedMedia, against the dislikedMedia
     * endpoint.
     */
    @Override
    public final void getSectionMedia(Activity activity, String token, String user, String mediaType, int page,
            ResponseCallback callback) {
        String url;
        if (mediaType != null) {
            if (user != null && !user.equals("")) {
                StringBuilder builder = new StringBuilder();
                android.support.v4.media.h_2.h(builder, ApiEndpoints.dislikedMedia, "?user=", user,
                        "&media_type=");
                // Uses the same four forms as getUserMedia, against dislikedMedia. User "u1" and
                // mediaType "tv" on page 2 give dislikedMedia +
                // "?user=u1&media_type=tv&page=2&pagelimit=10".
                android.support.v4.media.d_2.d(builder, mediaType, "&page=", page, "&pagelimit=");
                url = builder.append(10).toString();
            } else {
                StringBuilder builder = new StringBuilder();
                android.support.v4.media.d_2.d(builder, ApiEndpoints.dislikedMedia, "?page=", page, "&pagelimit=");
                url = builder.append(10).append("&media_type=").append(mediaType).toString();
            }
        } else if (user != null && !user.equals("")) {
            StringBuilder builder = new StringBuilder();
            android.support.v4.media.h_2.h(builder, ApiEndpoints.dislikedMedia, "?user=", user, "&page=");
            url = UrlText.finishPaging(builder, page, "&pagelimit=", 10);
        } else {
            StringBuilder builder = new StringBuilder();
            android.support.v4.media.d_2.d(builder, ApiEndpoints.dislikedMedia, "?page=", page, "&pagelimit=");
            url = builder.append(10).toString();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getPersonByWatch(String token, String receiptId, Activity activity,
            ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // receiptId is joined to purchaseReceipt by ColorTintHelper.join, with no separator added
        // here.
        BearerCalls.get("Bearer ", token, apiService,
                ColorTintHelper.join(new StringBuilder(), ApiEndpoints.purchaseReceipt, receiptId))
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * This is a POST despite its name. insight_type and reel go in the body, while paging goes in
     * the query with 7 items per page.
     */
    @Override
    public final void postInsight(Activity activity, String token, String reel, String insightType, int page,
            ResponseCallback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("insight_type", insightType);
            object.put("reel", reel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringBuilder builder = new StringBuilder();
        android.support.v4.media.d_2.d(builder, ApiEndpoints.reelInsightsDetail, "?page=", page, "&pagelimit=");
        // page 1 gives reelInsightsDetail + "?page=1&pagelimit=7", posted with {"insight_type",
        // "reel"}.
        String url = builder.append(7).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(url, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getReportSuggestions(String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A bare bearer GET of topList.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.topList).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getMediaById(Activity activity, String token, String media,
            ResponseCallback callback) {
        String url = androidx.fragment.app.a_2.a(new StringBuilder(), ApiEndpoints.mediaAvailability, "?media=",
                media);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // media "m1" gives mediaAvailability + "?media=m1", sent through apiService.fetch.
        apiService.fetch(url, "Bearer " + token).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postAccountUpdate(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The caller's body goes to contactSync unchanged.
        apiService.post(ApiEndpoints.contactSync, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postUserAction(String token, String groupId, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A PATCH of groups + "/" + groupId with no body. postToPerson PUTs to the same path, and
        // deleteItem deletes it.
        apiService.patch(androidx.fragment.app.a_2.a(new StringBuilder(), ApiEndpoints.groups, "/", groupId),
                "Bearer " + token).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * A non-null section rebuilds the whole URL so that section comes after paging. The page size
     * is 7 either way.
     */
    @Override
    public final void getReelContent(Activity activity, String token, String media, String content, String section,
            int page, ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        String stripUrl = ApiEndpoints.reelStrip;
        android.support.v4.media.h_2.h(builder, stripUrl, "?media=", media, "&content=");
        android.support.v4.media.d_2.d(builder, content, "&page=", page, "&pagelimit=");
        // Without a section, media "m1", content "c" and page 1 give reelStrip +
        // "?media=m1&content=c&page=1&pagelimit=7".
        String url = builder.append(7).toString();
        if (section != null) {
            url = ColorTintHelper.join(android.support.v4.media.c_2.e(stripUrl, "?media=", media, "&content=",
                    content).append("&page=").append(page).append("&pagelimit=").append(7), "&section=", section);
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getTrendingList(Activity activity, int page, String token, ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // Pages trendingList ten at a time. The page comes second in the arguments, before the
        // token.
        android.support.v4.media.d_2.d(builder, ApiEndpoints.trendingList, "?page=", page, "&pagelimit=");
        String url = builder.append(10).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * This posts to watchlistPaged, the endpoint that getWatchlistPaged reads with GET.
     */
    @Override
    public final void postWatchlistAdd(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // Posts to watchlistPaged, the endpoint getWatchlistSuggestions reads with GET.
        // postWithKey ends here.
        apiService.post(ApiEndpoints.watchlistPaged, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * The user filter is added only when user is non-empty. Without it, the request returns the
     * caller's own lists.
     */
    @Override
    public final void getPrivacyList(Activity activity, String token, int page, String user,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // The privacy value is null, which StringBuilder writes as "null", and "m" is the sort.
        // Page 1 gives userWatchlist + "?privacy=null&sort=m&page=1&pagelimit=10", followed by
        // "&user=u1" for user "u1".
        android.support.v4.media.h_2.h(builder, ApiEndpoints.userWatchlist, "?privacy=", null, "&sort=");
        android.support.v4.media.d_2.d(builder, "m", "&page=", page, "&pagelimit=");
        String url = builder.append(10).toString();
        if (user != null && !user.equals("")) {
            url = android.support.v4.media.g.c(url, "&user=", user);
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** What the viewer and the user have in common (common watchlists and titles). */
    @Override
    public final void getFollowData(Activity activity, String token, String user, ResponseCallback callback) {
        // user is joined to profileCommons with no separator, so the constant must end where the
        // id begins. A null user becomes the text "null".
        getUserList(ApiEndpoints.profileCommons + user, token, callback);
    }

    /** A page of the reviews a user wrote (type text or all); user null means the signed-in user. */
    @Override
    public final void getUserReviews(Activity activity, String token, String user, String type, int page, ResponseCallback callback) {
        // type "text", page 1 and no user give myReviews + "?type=text&page=1&pagelimit=10".
        // userParam adds "&user=u1" for "u1".
        getUserList(ApiEndpoints.myReviews + "?type=" + type + "&page=" + page + "&pagelimit=10" + userParam(user), token, callback);
    }

    /** A page of the titles a user liked, in the given sort; mediaType null means every type. */
    @Override
    public final void getLikedTitles(Activity activity, String token, String sort, String user, int page, String mediaType, ResponseCallback callback) {
        // sort "recent", page 1, no user and mediaType "tv" give likedMedia +
        // "?sort=recent&page=1&pagelimit=10&media_type=tv".
        getUserList(ApiEndpoints.likedMedia + "?sort=" + sort + "&page=" + page + "&pagelimit=10" + userParam(user) + (mediaType != null ? "&media_type=" + mediaType : ""), token, callback);
    }

    /** A page of the titles a user rated. */
    @Override
    public final void getRatings(Activity activity, String token, String user, String mediaType, int page, ResponseCallback callback) {
        // mediaType goes in as given even when null, and string joining writes a null as "null".
        getUserList(ApiEndpoints.userRating + "?media_type=" + mediaType + "&page=" + page + "&pagelimit=10" + userParam(user), token, callback);
    }

    /** A page of the titles a user has already watched. */
    @Override
    public final void getAlreadyWatched(Activity activity, String token, String user, String mediaType, int page, ResponseCallback callback) {
        // Same query shape as getRatings, against watchedList.
        getUserList(ApiEndpoints.watchedList + "?media_type=" + mediaType + "&page=" + page + "&pagelimit=10" + userParam(user), token, callback);
    }

    /** A page of the trailers a user watched. */
    @Override
    public final void getTrailerWatched(Activity activity, String token, String user, String mediaType, int page, ResponseCallback callback) {
        // Same query shape as getRatings, against watchedTrailers.
        getUserList(ApiEndpoints.watchedTrailers + "?media_type=" + mediaType + "&page=" + page + "&pagelimit=10" + userParam(user), token, callback);
    }

    /** The audio and video reviews a user posted. */
    @Override
    public final void getAdViReviews(Activity activity, String token, String user, String mediaType, ResponseCallback callback) {
        // No paging: mediaType "tv" and user "u1" give myAvReviews + "?media_type=tv&user=u1".
        getUserList(ApiEndpoints.myAvReviews + "?media_type=" + mediaType + userParam(user), token, callback);
    }

    /** "&user=" and the id, or nothing for the signed-in user (null or empty). */
    private static String userParam(String user) {
        // Every caller puts this after a query that already has "?", which is why a non-empty
        // result starts with "&".
        return user != null && !user.isEmpty() ? "&user=" + user : "";
    }

    private void getUserList(String url, String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // Shared by the profile list readers above: one bearer GET of the finished URL.
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * body is posted as raw text, not as a JSONObject.
     */
    @Override
    public final void postMediaReport(Activity activity, String token, String body, ResponseCallback callback) {
        String url = ApiEndpoints.userReels;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // body is raw text, posted unchanged to userReels.
        apiService.post(url, "Bearer " + token, body).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * The caller sets the page size.
     */
    @Override
    public final void getPersonMedia(Activity activity, String token, String person, int page, int pageLimit,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        android.support.v4.media.h_2.h(builder, ApiEndpoints.personReels, "?person=", person, "&page=");
        // person "p1", page 1 and limit 20 reach finishPaging as personReels + "?person=p1&page=",
        // together with 1, "&pagelimit=" and 20.
        String url = UrlText.finishPaging(builder, page, "&pagelimit=", pageLimit);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postToCollection(String token, JSONObject body, String action, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // action is joined to postActions by ColorTintHelper.join. postReport2 is this call with
        // action "report".
        apiService.post(ColorTintHelper.join(new StringBuilder(), ApiEndpoints.postActions, action),
                "Bearer " + token, body.toString()).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Page size is 5.
     */
    @Override
    public final void getMediaReel(Activity activity, String token, String media, int page,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        android.support.v4.media.h_2.h(builder, ApiEndpoints.mediaCommentsList, "?media=", media, "&page=");
        // Five per page. media goes in unencoded ahead of "&page=".
        String url = UrlText.finishPaging(builder, page, "&pagelimit=", 5);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postFavorite(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The caller's body goes to quizSubmit unchanged.
        apiService.post(ApiEndpoints.quizSubmit, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * section is optional and follows the paging, with 10 items per page.
     */
    @Override
    public final void getSectionFeed(Activity activity, String token, String section, int page,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        android.support.v4.media.d_2.d(builder, ApiEndpoints.filteredMedia, "?page=", page, "&pagelimit=");
        // page 1 with section "new" gives filteredMedia + "?page=1&pagelimit=10&section=new".
        String url = builder.append(10).toString();
        if (section != null) {
            url = android.support.v4.media.g.c(url, "&section=", section);
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * targetUserFeed must already contain a query, since both target_user and page join with "&".
     * target_user is optional, and page always comes last.
     */
    @Override
    public final void getTargetUserFeed(String token, String targetUser, int page, ResponseCallback callback) {
        String url = ApiEndpoints.targetUserFeed;
        if (targetUser != null) {
            url = android.support.v4.media.g.c(url, "&target_user=", targetUser);
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // targetUser "u1" and page 2 give targetUserFeed + "&target_user=u1&page=2". Without a
        // target, the URL is targetUserFeed + "&page=2".
        BearerCalls.get("Bearer ", token, apiService, url + "&page=" + page)
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getPagedMedia(Activity activity, String token, int page, int pageLimit,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // The caller picks the size: page 1 with 15 gives reelsFeed + "?page=1&pagelimit=15".
        // postCategoryUpdate posts to reelsFeed.
        android.support.v4.media.d_2.d(builder, ApiEndpoints.reelsFeed, "?page=", page, "&pagelimit=");
        String url = builder.append(pageLimit).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getRecentItems(String token, int page, ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // Pages groupMembers ten at a time.
        android.support.v4.media.d_2.d(builder, ApiEndpoints.groupMembers, "?page=", page, "&pagelimit=");
        String url = builder.append(10).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postDeviceTokenUpdate(String token, String deviceToken, Activity activity,
            ResponseCallback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("device_token", deviceToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A PUT of {"device_token"} to deviceTokenUpdate. A null deviceToken leaves "{}".
        apiService.put(ApiEndpoints.deviceTokenUpdate, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getReelComments(Activity activity, String token, String reel, int page,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // reel "r1" goes in unencoded ahead of "&page=", and finishPaging adds the page with a
        // size of 10.
        android.support.v4.media.h_2.h(builder, ApiEndpoints.reelComments, "?reel=", reel, "&page=");
        String url = UrlText.finishPaging(builder, page, "&pagelimit=", 10);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * postType decides the id key. Any postType containing "collection" sends itemId as watchlist,
     * and anything else sends it as media. postType must not be null.
     */
    @Override
    public final void postPostWithTags(String token, String itemId, String postUrl, String description, String postType,
            String tags, ResponseCallback callback) {
        JSONObject object = new JSONObject();
        try {
            // contains is case-sensitive, so "collection_post" sends watchlist, but "Collection"
            // sends media.
            if (postType.contains("collection")) {
                object.put("watchlist", itemId);
            } else {
                object.put("media", itemId);
            }
            object.put("post_url", postUrl);
            object.put("description", description);
            object.put("post_type", postType);
            // tags are sent only when longer than three characters. "abc" is dropped and "abcd" is
            // sent.
            if (tags != null && tags.length() > 3) {
                object.put("tags", tags);
                Log.w("tags", tags);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // Posts go to the same motFeed endpoint that getPostFeed reads, with section=app.
        apiService.post(ColorTintHelper.join(new StringBuilder(), ApiEndpoints.motFeed, "?section=app"),
                "Bearer " + token, object.toString()).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getPromoList(String token, Activity activity, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A bare bearer GET of promoList.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.promoList).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getMediaRatings(Activity activity, String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A bare bearer GET of ratingsList.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.ratingsList).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getWatchlistPaged(Activity activity, String token, String watchlistId, int page,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        android.support.v4.media.h_2.h(builder, ApiEndpoints.watchlistCollaborators, "?watchlist_id=", watchlistId,
                "&page=");
        // watchlistId goes in unencoded ahead of "&page=", and finishPaging adds the page with a
        // size of 10.
        String url = UrlText.finishPaging(builder, page, "&pagelimit=", 10);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getSuggestedPeople(String token, Activity activity, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A bare bearer GET of wallet.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.wallet).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Uses cursor paging with a fixed size of 5. A null startingAfter fetches the first page.
     * Otherwise the request asks for the 5 entries after that cursor.
     */
    @Override
    public final void getDealsPage(String token, String startingAfter, Activity activity,
            ResponseCallback callback) {
        String url;
        if (startingAfter == null) {
            url = ApiEndpoints.cardList + "?pagelimit=5";
        } else {
            StringBuilder builder = new StringBuilder();
            // Cursor "c_5" gives cardList + "?pagelimit=5&starting_after=c_5". The first page is
            // cardList + "?pagelimit=5".
            android.support.v4.media.d_2.d(builder, ApiEndpoints.cardList, "?pagelimit=", 5, "&starting_after=");
            url = builder.append(startingAfter).toString();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Every exception from building the body is caught and printed, and the request is still sent.
     */
    @Override
    public final void postWatchlistMove(Activity activity, String token, String watchlistId, String user,
            ResponseCallback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("watchlist_id", watchlistId);
            // A null watchlistId or user drops that key from the body.
            object.put("user", user);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.watchlistMove, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getInboxCount(String token, String listType, Activity activity, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // listType is joined to inboxCount by ColorTintHelper.join, with no separator added here.
        BearerCalls.get("Bearer ", token, apiService,
                ColorTintHelper.join(new StringBuilder(), ApiEndpoints.inboxCount, listType))
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postSource(String token, String source, Activity activity, ResponseCallback callback) {
        JSONObject object = new JSONObject();
        try {
            // Body {"source"} goes to paymentSource. A null source leaves "{}".
            object.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.paymentSource, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postCouponUse(String token, String couponId, boolean userUsed, Activity activity,
            ResponseCallback callback) {
        JSONObject object = new JSONObject();
        try {
            // A null couponId drops its key, while user_used is always present.
            object.put("coupon_id", couponId);
            // user_used is sent as the string "true" or "false", not as a JSON boolean.
            object.put("user_used", "" + userUsed);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.coupon, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getFeed(String token, int page, ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // Pages groupInvites ten at a time.
        android.support.v4.media.d_2.d(builder, ApiEndpoints.groupInvites, "?page=", page, "&pagelimit=");
        String url = builder.append(10).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * The caller sets the page size. watchlist_id is optional and comes after paging.
     */
    @Override
    public final void getWatchlistFeed(Activity activity, String token, String watchlistId, int page, int pageLimit,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // page 1 with pageLimit 20 and watchlistId "w1" gives watchlistFeed +
        // "?page=1&pagelimit=20&watchlist_id=w1".
        android.support.v4.media.d_2.d(builder, ApiEndpoints.watchlistFeed, "?page=", page, "&pagelimit=");
        String url = builder.append(pageLimit).toString();
        if (watchlistId != null) {
            url = android.support.v4.media.g.c(url, "&watchlist_id=", watchlistId);
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * The watchlist goes in the query, while user and action go in the body.
     */
    @Override
    public final void postUserAction2(Activity activity, String token, String watchlistId, String user,
            String action, ResponseCallback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("user", user);
            object.put("action", action);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // watchlistId "w1" gives watchlistMember + "?watchlist_id=w1", posted with {"user",
        // "action"}.
        String url = androidx.fragment.app.a_2.a(new StringBuilder(), ApiEndpoints.watchlistMember,
                "?watchlist_id=", watchlistId);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(url, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postSettingsUpdate(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The caller's body goes to customList unchanged.
        apiService.post(ApiEndpoints.customList, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getMoreFeed(String token, int page, ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // Pages myGroups ten at a time.
        android.support.v4.media.d_2.d(builder, ApiEndpoints.myGroups, "?page=", page, "&pagelimit=");
        String url = builder.append(10).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getItemCollection(String token, String cardId, Activity activity, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A DELETE of cards + "/" + cardId: "c1" gives cards + "/c1".
        apiService.delete(androidx.fragment.app.a_2.a(new StringBuilder(), ApiEndpoints.cards, "/", cardId),
                "Bearer " + token).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postLogout(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The caller's body goes to contactUs unchanged.
        apiService.post(ApiEndpoints.contactUs, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getMediaFeed(Activity activity, String token, String media, int page,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // media goes in unencoded ahead of "&page=", and finishPaging adds the page with a size of
        // 10.
        android.support.v4.media.h_2.h(builder, ApiEndpoints.mediaReels, "?media=", media, "&page=");
        String url = UrlText.finishPaging(builder, page, "&pagelimit=", 10);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * This GETs the same watchlistUpdate endpoint that updateWatchlist writes with PUT.
     */
    @Override
    public final void getBrowse(Activity activity, String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.watchlistUpdate)
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getUserWatchlistPage(Activity activity, String token, String watchlistId, int page,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // watchlistId goes into the watchlistSuggestions query unencoded, and finishPaging adds
        // the page with a size of 10.
        android.support.v4.media.h_2.h(builder, ApiEndpoints.watchlistSuggestions, "?watchlist_id=", watchlistId,
                "&page=");
        String url = UrlText.finishPaging(builder, page, "&pagelimit=", 10);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getDetailsByName(Activity activity, String token, String query, ResponseCallback callback) {
        // query is joined to personDetails by ColorTintHelper.join, so the caller supplies its own
        // "?" and keys.
        String url = ColorTintHelper.join(new StringBuilder(), ApiEndpoints.personDetails, query);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * uniqueTitle wins over tmdbId. Both forms start the query with "?", so lookupUrl must not
     * carry a query of its own.
     */
    @Override
    public final void getTitleLookup(Activity activity, String token, String tmdbId, String uniqueTitle,
            ResponseCallback callback) {
        String lookupUrl = ApiEndpoints.titleLookup;
        // uniqueTitle "dune" gives titleLookup + "?unique_title=dune". With only tmdbId "t1", the
        // URL is titleLookup + "?tmdb_id=t1", and a null tmdbId becomes "null".
        String url = uniqueTitle != null ? android.support.v4.media.g.c(lookupUrl, "?unique_title=", uniqueTitle)
                : android.support.v4.media.g.c(lookupUrl, "?tmdb_id=", tmdbId);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getUpcomingFeed(Activity activity, String token, int page, ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // Pages followers ten at a time. getFollowList and getPersonContent read followers with a
        // user id in the path.
        android.support.v4.media.d_2.d(builder, ApiEndpoints.followers, "?page=", page, "&pagelimit=");
        String url = builder.append(10).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postCategoryUpdate(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        String url = ApiEndpoints.reelsFeed;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The caller's body goes to reelsFeed, which getPagedMedia reads.
        apiService.post(url, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Only the page number is sent, with no page limit.
     */
    @Override
    public final void getPageFeed(String token, Activity activity, int page, ResponseCallback callback) {
        // page 2 gives recentFeed + "?page=2".
        String url = ApiEndpoints.recentFeed + "?page=" + page;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getSectionItemsMedia(Activity activity, String token, String section, String media, int page,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        android.support.v4.media.h_2.h(builder, ApiEndpoints.sectionMedia, "?section=", section, "&page=");
        // section "s", page 1 and media "m1" give sectionMedia +
        // "?section=s&page=1&pagelimit=10&media=m1".
        String url = builder.append(page).append("&pagelimit=10&media=").append(media).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getTags(Activity activity, String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A bare bearer GET of browse.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.browse).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getCollectionItems(String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A bare GET of groups, the path that other methods extend with "/" + groupId.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.groups).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postToUrl(String token, String orderId, JSONObject body, Activity activity,
            ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // orderId is joined to orderUpdate by ColorTintHelper.join, and the body goes out with a
        // PUT.
        apiService.put(ColorTintHelper.join(new StringBuilder(), ApiEndpoints.orderUpdate, orderId),
                "Bearer " + token, body.toString()).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postReport2(String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // This is postToCollection with the action fixed to "report".
        apiService.post(ColorTintHelper.join(new StringBuilder(), ApiEndpoints.postActions, "report"),
                "Bearer " + token, body.toString()).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postMediaOnly(Activity activity, String token, String media, ResponseCallback callback) {
        JSONObject object = new JSONObject();
        try {
            // Body {"media"} goes to watchlistToggle. A null media leaves "{}".
            object.put("media", media);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.watchlistToggle, "Bearer " + token, object.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Produces one of two URL shapes. If path already names a sharelist section, path is used as
     * given with only page, pagelimit and an optional sort added. In that case excludeWatched,
     * mediaType, dateRange and isFree are ignored. Otherwise the URL is absolute:
     * RequestService.baseUrl, then "native_main/", then path, always followed by
     * prefered_platforms=yes before the optional date_range and is_free. Either way the request is
     * a POST that carries body as raw text.
     */
    @Override
    public final void getSharelistMedia(Activity activity, String token, String path, String sort,
            String excludeWatched, String body, int page, int pageLimit, String mediaType, String dateRange,
            String isFree, ResponseCallback callback) {
        // Path "sharelist/medias?section=new" with page 1 and pageLimit 10 takes the section form
        // and gives "sharelist/medias?section=new&page=1&pagelimit=10".
        boolean isSharelistSection = path.contains("sharelist/medias?section");
        String pageSeparator = "&page=";
        String url;
        if (isSharelistSection) {
            // An empty sort counts as no sort.
            if (sort != null && !sort.equalsIgnoreCase("")) {
                url = ColorTintHelper.join(new StringBuilder().append(path).append("&page=").append(page)
                        .append("&pagelimit=").append(pageLimit), "&sort=", sort);
            } else {
                url = path + "&page=" + page + "&pagelimit=" + pageLimit;
            }
        } else {
            String baseUrl;
            if (sort != null && !sort.equalsIgnoreCase("")) {
                // Only the presence of excludeWatched matters. Its value is never sent, and the
                // parameter is always exclude_already_watched=yes.
                if (excludeWatched != null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(RequestService.baseUrl);
                    builder.append("native_main/");
                    builder.append(path);
                    // path may already carry a query, in which case the page parameter joins with
                    // "&". With page 2 and pageLimit 10, path "top" gives
                    // ...native_main/top?page=2&pagelimit=10. Path "top?g=1" gives
                    // ...native_main/top?g=1&page=2&pagelimit=10.
                    builder.append(!path.contains("?") ? "?page=" : pageSeparator);
                    builder.append(page);
                    builder.append("&pagelimit=");
                    builder.append(pageLimit);
                    android.support.v4.media.h_2.h(builder, "&sort=", sort, "&exclude_already_watched=yes",
                            "&media_type=");
                    // With sort "az", an exclusion and mediaType "movie", the tail is
                    // "&page=1&pagelimit=10&sort=az&exclude_already_watched=yes&media_type=movie".
                    baseUrl = builder.append(mediaType).toString();
                } else {
                    // Without an exclusion, the tail is
                    // "&page=1&pagelimit=10&sort=az&media_type=movie"; here too media_type comes
                    // last.
                    baseUrl = new StringBuilder().append(RequestService.baseUrl).append("native_main/").append(path)
                            .append(!path.contains("?") ? "?page=" : pageSeparator).append(page).append("&pagelimit=")
                            .append(pageLimit).append("&sort=").append(sort).append("&media_type=").append(mediaType)
                            .toString();
                }
            } else {
                baseUrl = excludeWatched != null
                        ? androidx.fragment.app.a_2.a(new StringBuilder().append(RequestService.baseUrl)
                        .append("native_main/").append(path).append(!path.contains("?") ? "?page=" : pageSeparator)
                        .append(page).append("&pagelimit=").append(pageLimit), "&exclude_already_watched=yes",
                        "&media_type=", mediaType)
                        : ColorTintHelper.join(new StringBuilder().append(RequestService.baseUrl).append("native_main/")
                        .append(path).append(!path.contains("?") ? "?page=" : pageSeparator).append(page)
                        .append("&pagelimit=").append(pageLimit), "&media_type=", mediaType);
            }
            // This parameter is added in every non-section form, after media_type and before the
            // optional filters below.
            url = baseUrl + "&prefered_platforms=yes";
            if (dateRange != null) {
                // A date range "week" adds "&date_range=week" after "&prefered_platforms=yes".
                url = android.support.v4.media.g.c(url, "&date_range=", dateRange);
            }
            // isFree is only tested against null, so any non-null value requests is_free=true.
            if (isFree != null) {
                url = url + "&is_free=true";
            }
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(url, "Bearer " + token, body).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postCollectionItem(Activity activity, String token, String watchlistId, JSONObject body,
            ResponseCallback callback) {
        // A PUT of watchlistEdit + "/" + watchlistId: "w1" gives watchlistEdit + "/w1".
        String url = androidx.fragment.app.a_2.a(new StringBuilder(), ApiEndpoints.watchlistEdit, "/", watchlistId);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.put(url, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Page size is 7, matching reply likes.
     */
    @Override
    public final void getCommentFeed(Activity activity, String token, String comment, int page,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // comment goes in unencoded ahead of "&page=", and finishPaging adds the page with a size
        // of 7.
        android.support.v4.media.h_2.h(builder, ApiEndpoints.commentReplies, "?comment=", comment, "&page=");
        String url = UrlText.finishPaging(builder, page, "&pagelimit=", 7);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Only the page number is sent, and the page size is left to the server.
     */
    @Override
    public final void getRecentFeed(Activity activity, String token, int page, ResponseCallback callback) {
        // page 2 gives pointsHistory + "?page=2". getPointSummary reads the same endpoint with a
        // filter.
        String url = ApiEndpoints.pointsHistory + "?page=" + page;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * suffix, when non-null, is appended to subscriptionPlans unchanged.
     */
    @Override
    public final void postSearchUpdate(Activity activity, String token, JSONObject body, String suffix,
            ResponseCallback callback) {
        String url = ApiEndpoints.subscriptionPlans;
        if (suffix != null) {
            // suffix "?type=a" gives subscriptionPlans + "?type=a".
            url = url + suffix;
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(url, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postNotificationDelete(Activity activity, String token, String notificationId,
            ResponseCallback callback) {
        JSONObject object = new JSONObject();
        try {
            // Uses the same body shape as postNotificationRead, sent to deleteNotification.
            object.put("notification_id", notificationId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.deleteNotification, "Bearer " + token,
                object.toString()).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getNotificationCenter(Activity activity, String token, String type, int page,
            ResponseCallback callback) {
        // type "all" and page 2 give notificationCenter + "?type=all&page=2&pagelimit=10".
        String url = ApiEndpoints.notificationCenter + "?type=" + type + "&page=" + page + "&pagelimit=" + 10;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Accepts the follow request of userId: {"target_user": userId}. */
    @Override
    public final void acceptRequest(Activity activity, String token, String userId, ResponseCallback callback) {
        // The URL String as first argument selects the private postTargetUser overload, which
        // posts {"target_user": userId} to acceptRequest.
        postTargetUser(ApiEndpoints.acceptRequest, token, userId, callback);
    }

    @Override
    public final void declineRequest(Activity activity, String token, String userId, ResponseCallback callback) {
        // The same call as acceptRequest, against the declineRequest endpoint.
        postTargetUser(ApiEndpoints.declineRequest, token, userId, callback);
    }

    /**
     * Shared by acceptRequest and declineRequest. A null userId leaves the body "{}".
     */
    private void postTargetUser(String url, String token, String userId, ResponseCallback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("target_user", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(url, "Bearer " + token, object.toString()).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postItemUpdate(String token, String postId, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A PUT of groupPostEdit + "/" + postId with the caller's body.
        apiService.put(androidx.fragment.app.a_2.a(new StringBuilder(), ApiEndpoints.groupPostEdit, "/", postId),
                "Bearer " + token, body.toString()).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Page size is 7.
     */
    @Override
    public final void getReelFeed(Activity activity, String token, String reel, int page,
            ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        android.support.v4.media.h_2.h(builder, ApiEndpoints.reelFeed, "?reel=", reel, "&page=");
        // reel goes in unencoded ahead of "&page=", and finishPaging adds the page with a size of
        // 7.
        String url = UrlText.finishPaging(builder, page, "&pagelimit=", 7);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getTopList(String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A bare bearer GET of groupFeed.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.groupFeed).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getHeroList(Activity activity, String token, ResponseCallback callback) {
        // A bare bearer GET of groupSuggestions.
        String url = ApiEndpoints.groupSuggestions;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * The request is paged only by page number and sends no page limit.
     */
    @Override
    public final void getEpisodeFeed(String token, String invoiceId, int page, Activity activity,
            ResponseCallback callback) {
        // page 3 gives invoiceDetail + "?page=3". getInvoiceDetail reads the same endpoint with an
        // invoice id.
        String url = ApiEndpoints.invoiceDetail + "?page=" + page;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * Always requests page 1 with 5 items.
     */
    @Override
    public final void getDailyPicks(Activity activity, String token, ResponseCallback callback) {
        StringBuilder builder = new StringBuilder();
        // The URL is fixed: dailyPicks + "?page=1&pagelimit=5".
        android.support.v4.media.d_2.d(builder, ApiEndpoints.dailyPicks, "?page=", 1, "&pagelimit=");
        String url = builder.append(5).toString();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void postStatus(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // Posts to pollVote; votePoll builds {"option"} and calls this method.
        apiService.post(ApiEndpoints.pollVote, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getEventList(Activity activity, String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A bare bearer GET of suggestions.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.suggestions)
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * The model's JSON is encrypted before anything leaves the device. The method takes no token,
     * and the request is issued from LoginCallback rather than here.
     */
    @Override
    public final void login(Activity activity, LoginRequestModel model, String versionCode,
            ResponseCallback callback) {
        // toJsonObject is called on the model with the model as its argument.
        // EncryptedPostCallback gets otpLogin and a null token.
        new EncryptHelper().encrypt(activity, model.toJsonObject(model), new EncryptedPostCallback(ApiEndpoints.otpLogin, null, callback));
    }

    /**
     * The body is encrypted first. The token travels to UpdateProfileCallback instead of being
     * used here.
     */
    @Override
    public final void postOtpVerify(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        // Unlike login, this passes the caller's token to EncryptedPostCallback, with
        // otpVerificationV3 as the endpoint.
        new EncryptHelper().encrypt(activity, body, new EncryptedPostCallback(ApiEndpoints.otpVerificationV3, token, callback));
    }

    /**
     * Like updateProfile, encryption comes first and the token is handed to
     * PostUserMediaActionCallback.
     */
    @Override
    public final void postSignup(Activity activity, String token, JSONObject body,
            ResponseCallback callback) {
        // The token goes to EncryptedPostCallback together with verificationOtpV3.
        new EncryptHelper().encrypt(activity, body, new EncryptedPostCallback(ApiEndpoints.verificationOtpV3, token, callback));
    }

    /**
     * Like updateProfile, encryption comes first and the token is handed to RegisterUserCallback.
     */
    @Override
    public final void postPasswordReset(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        // The token goes to EncryptedPostCallback together with resendVerificationOtpV3.
        new EncryptHelper().encrypt(activity, body, new EncryptedPostCallback(ApiEndpoints.resendVerificationOtpV3, token, callback));
    }

    // Requests the screens make that had no method here before

    /** The count of unread notifications, as the "data" int. */
    @Override
    public final void fetchNotificationCounts(Activity activity, String token, ResponseCallback callback) {
        // A bare bearer GET of unreadNotifications.
        String url = ApiEndpoints.unreadNotifications;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** The media tiles of the titles named in body's "medias" list. */
    public final void fetchMediaDetails(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The body, with its "medias" list, goes through the service's fetchMediaTiles method
        // rather than post.
        apiService.fetchMediaTiles(ApiEndpoints.mediaTile, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Today's review counters and whether the user may post another review. */
    @Override
    public final void fetchReviewStats(String token, Activity activity, ResponseCallback callback) {
        // A bare bearer GET of reviewCheck.
        String url = ApiEndpoints.reviewCheck;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Links a TV to the account with the code the TV shows. */
    @Override
    public final void activateTv(Activity activity, String token, String code, ResponseCallback callback) {
        JSONObject body = new JSONObject();
        try {
            // activateDevice sends the same {"code"} body to the same watchOnTvV1 endpoint. A null
            // code leaves "{}".
            body.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.watchOnTvV1, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Plays a title on the TV that shows code; request holds the title ("media") and its "ott_deep_link". */
    public final void sendTvCode(String token, String code, JSONObject request, ResponseCallback callback) {
        JSONObject body = new JSONObject();
        try {
            // The request is copied by printing and re-parsing it, so the put below does not
            // change the caller's object. If parsing fails, the put is skipped and "{}" is posted.
            body = new JSONObject(request.toString());
            body.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.watchOnTvV1, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** The TVs linked to the account. */
    @Override
    public final void getDevices(String token, ResponseCallback callback) {
        String url = ApiEndpoints.watchOnTv;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A bare GET of watchOnTv. removeDevice deletes watchOnTv + "/" + device.
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Links a TV to the account with the code the TV shows. */
    @Override
    public final void activateDevice(String token, String code, ResponseCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.watchOnTvV1, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Unlinks one TV (by its uuid) from the account. */
    @Override
    public final void removeDevice(String token, String device, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // device "d1" gives watchOnTv + "/d1".
        apiService.delete(ApiEndpoints.watchOnTv + "/" + device, "Bearer " + token).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** The signed-in user's birthday activity. */
    @Override
    public final void getActivityData(Activity activity, String token, ResponseCallback callback) {
        String url = ApiEndpoints.activityBirthday;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Birthdays of people in the titles on one date (yyyy-MM-dd). */
    @Override
    public final void getBirthdayByDate(Activity activity, String token, String date, ResponseCallback callback) {
        // date goes in unencoded after "?date=". getActivityData reads the bare activityBirthday.
        String url = ApiEndpoints.activityBirthday + "?date=" + date;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Asks to join a shared watchlist. */
    @Override
    public final void joinWatchlist(Activity activity, String token, String watchlistId, ResponseCallback callback) {
        JSONObject body = new JSONObject();
        try {
            // Body {"watchlist_id"} goes to joinWatchlist. A null id leaves "{}".
            body.put("watchlist_id", watchlistId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.joinWatchlist, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Reads one page of the app's public watchlists (the ones a user may join). */
    public final void getPublicWatchlists(Activity activity, String token, int page, ResponseCallback callback) {
        // page 2 gives appWatchlistV2 + "?page=2", with no page size.
        String url = ApiEndpoints.appWatchlistV2 + "?page=" + page;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Reads one watchlist's details (name, visibility, owner) for its edit screen. */
    @Override
    public final void getWatchlistDetail(Activity activity, String token, String watchlistId, ResponseCallback callback) {
        // watchlistId "w1" gives watchlistDetail + "?watchlist_id=w1".
        String url = ApiEndpoints.watchlistDetail + "?watchlist_id=" + watchlistId;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /**
     * A title for someone else's watchlist: a member asks to add or remove it, the owner accepts or
     * rejects a member's request ({"media_id", "watchlist_id", "action", "user_id"}).
     */
    @Override
    public final void postWatchlistMediaRequest(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // respondToMediaRequest forwards here with the same body.
        apiService.post(ApiEndpoints.watchlistMediaRequest, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Sends a purchase OTP to the mobile number. */
    @Override
    public final void requestOtp(Activity activity, String token, String mobile, ResponseCallback callback) {
        JSONObject body = new JSONObject();
        try {
            // Body {"mobile"} goes to subscriptionOtp. sendOTPMobile posts a caller-built body to
            // the same endpoint.
            body.put("mobile", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.subscriptionOtp, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Sends a purchase OTP; the body names the mobile number. */
    @Override
    public final void sendOTPMobile(String token, JSONObject body, Activity activity, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.subscriptionOtp, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Checks a reCAPTCHA token ("token") for an activity ("activity"). */
    @Override
    public final void verifyCaptcha(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // This is the JSONObject overload. The String overload builds {"token"} and posts to the
        // same captcha endpoint.
        apiService.post(ApiEndpoints.captcha, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Checks a reCAPTCHA token. */
    @Override
    public final void verifyCaptcha(Activity activity, String token, String captchaToken, ResponseCallback callback) {
        JSONObject body = new JSONObject();
        try {
            // A null captchaToken leaves "{}".
            body.put("token", captchaToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.captcha, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Blocks or unblocks a user: target_user and is_blocked. */
    @Override
    public final void blockUser(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // Uses the userBlock endpoint that postFollowUser also posts to, with the caller's
        // {"target_user", "is_blocked"}.
        apiService.post(ApiEndpoints.userBlock, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Mutes or unmutes a user: target_user and is_muted. */
    @Override
    public final void updateMuteStatus(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The caller's {"target_user", "is_muted"} goes to userMute unchanged.
        apiService.post(ApiEndpoints.userMute, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Deletes the account once the OTP in the body checks out. */
    @Override
    public final void verifyDeleteAccount(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // requestDeleteAccountOtp posts to deleteUserAccountOtp, while this post goes to
        // deleteUserAccount.
        apiService.post(ApiEndpoints.deleteUserAccount, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** One page of the friends list, filtered by search. */
    @Override
    public final void fetchFriends(Activity activity, String token, String search, int page, int pageLimit, ResponseCallback callback) {
        // search "a b", page 1 and limit 20 give friendsList +
        // "?search=a%20b&page=1&pagelimit=20".
        String url = ApiEndpoints.friendsList + "?search=" + android.net.Uri.encode(search) + "&page=" + page + "&pagelimit=" + pageLimit;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Every streaming platform. */
    @Override
    public final void fetchOttServices(Activity activity, String token, ResponseCallback callback) {
        // A bare bearer GET of providerListAll.
        String url = ApiEndpoints.providerListAll;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Whether the ad at one placement is on, and its settings. */
    @Override
    public final void fetchAdState(Activity activity, String token, String placement, ResponseCallback callback) {
        // placement is joined to advState with no separator, so the constant ends where the
        // placement begins.
        String url = ApiEndpoints.advState + placement;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** The ways to earn points. */
    @Override
    public final void fetchEarnTiles(Activity activity, String token, ResponseCallback callback) {
        // A bare bearer GET of howToEarnPoints.
        String url = ApiEndpoints.howToEarnPoints;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** The rewards points can be redeemed for. */
    @Override
    public final void fetchRedeemTiles(String token, ResponseCallback callback) {
        // A bare bearer GET of redeemAppPoints.
        String url = ApiEndpoints.redeemAppPoints;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** An order's details: its invoice summary. */
    @Override
    public final void getOrderDetails(String token, String invoiceId, Activity activity, ResponseCallback callback) {
        // invoiceId is joined to invoiceSummary with no separator: "i1" gives invoiceSummary +
        // "i1".
        String url = ApiEndpoints.invoiceSummary + invoiceId;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Reports a review: the review, the reasons and the details in the body. */
    @Override
    public final void reportReview(String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The caller's body goes to reportReview unchanged.
        apiService.post(ApiEndpoints.reportReview, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Who may post to the user and tag the user. */
    @Override
    public final void fetchData(Activity activity, String token, ResponseCallback callback) {
        String url = ApiEndpoints.allowPosts;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A GET of allowPosts. updateAllowPost posts to the same endpoint.
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Sets who may post to the user and tag the user. */
    @Override
    public final void updateAllowPost(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.allowPosts, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Takes back a recommendation of a title. */
    @Override
    public final void removeRecommendation(Activity activity, String token, String source, String media, ResponseCallback callback) {
        JSONObject body = new JSONObject();
        try {
            // Body {"source", "media"} goes to removePostRecommendations. likeRecommendation adds
            // "like" and posts to likePostRecommendations.
            body.put("source", source);
            body.put("media", media);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.removePostRecommendations, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Tells the backend a chat message was sent, so the receiver is notified. */
    @Override
    public final void sendChatUpdate(Activity activity, String token, ResponseCallback callback) {
        // The body is an empty object, so "{}" is posted. sendChatNotification posts {"receiver",
        // "message"} to the same chatNotification endpoint.
        JSONObject body = new JSONObject();
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.chatNotification, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** One page of the users userId follows (isFollowing) or who follow userId; no userId means the signed-in user. */
    @Override
    public final void getFollowList(Activity activity, String token, int page, boolean isFollowing, String userId, ResponseCallback callback) {
        // isFollowing true, userId "u1" and page 2 give following + "/u1?page=2&pagelimit=10". A
        // null userId drops the segment, while an empty one leaves a bare "/".
        String url = (isFollowing ? ApiEndpoints.following : ApiEndpoints.followers) + (userId != null ? "/" + userId : "") + "?page=" + page + "&pagelimit=10";
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Tells the backend that message was sent to receiver, so the receiver is notified. */
    @Override
    public final void sendChatNotification(String token, String receiver, String message, Activity activity, ResponseCallback callback) {
        JSONObject body = new JSONObject();
        try {
            // A null receiver or message drops that key.
            body.put("receiver", receiver);
            body.put("message", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.chatNotification, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Posts a sign-in body, unauthenticated, to url. */
    @Override
    public final void signIn(Activity activity, String url, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // No token is passed: this post takes only the url and the body text.
        apiService.post(url, body.toString()).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** The user's referrals and what they earned. */
    @Override
    public final void getReferralStats(String token, Activity activity, ResponseCallback callback) {
        // A bare bearer GET of referralDashboard.
        String url = ApiEndpoints.referralDashboard;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** One page of the newest reviews. */
    @Override
    public final void getReviews(Activity activity, String token, int page, ResponseCallback callback) {
        // page 2 gives appAllReviews + "?page=2&pagelimit=10".
        String url = ApiEndpoints.appAllReviews + "?page=" + page + "&pagelimit=" + 10;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** The people the user's titles feature most. */
    @Override
    public final void getCelebrityList(Activity activity, String token, ResponseCallback callback) {
        // The bare mostFavouritePerson. getCelebritiesList pages it with "?page=".
        String url = ApiEndpoints.mostFavouritePerson;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** One page of the users the user blocked. */
    @Override
    public final void fetchEpisode(Activity activity, String token, int page, ResponseCallback callback) {
        // page 1 gives userBlockAlt + "?page=1&pagelimit=10". fetchItem reads userMuteAlt the same
        // way.
        String url = ApiEndpoints.userBlockAlt + "?page=" + page + "&pagelimit=" + 10;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** One page of the users the user muted. */
    @Override
    public final void fetchItem(Activity activity, String token, int page, ResponseCallback callback) {
        // page 1 gives userMuteAlt + "?page=1&pagelimit=10".
        String url = ApiEndpoints.userMuteAlt + "?page=" + page + "&pagelimit=" + 10;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Adds a plan or deal to the cart. */
    @Override
    public final void addToCart(String token, JSONObject body, Activity activity, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // Posts to cartList. fetchCart reads cartListAlt.
        apiService.post(ApiEndpoints.cartList, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** The stories of one user (query is the user's uuid), as the stories screen (SearchPresenter.search) shows them. */
    @Override
    public final void searchContent(String token, String query, Activity activity, ResponseCallback callback) {
        // query "u1" gives stories + "?user=u1". getSharelistDetail deletes stories + "/" + an id.
        String url = ApiEndpoints.stories + "?user=" + query;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** One page of the titles in a section the user has not watched yet. */
    @Override
    public final void fetchUnwatched(Activity activity, String token, int page, String section, ResponseCallback callback) {
        // section "new" and page 1 give haveYouWatched + "?section=new&page=1&pagelimit=10".
        String url = ApiEndpoints.haveYouWatched + "?section=" + section + "&page=" + page + "&pagelimit=" + 10;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    // The watchlist and sharelist screens' requests
    /** The sharelist landing page of one section: the same request as the watchlist landing's. */
    public final void getWatchlistLanding(Activity activity, String token, String section, ResponseCallback callback) {
        // Forwards to getWatchlistByUserType, so section is sent as watchlist_user_type.
        getWatchlistByUserType(activity, token, section, callback);
    }

    /** The titles of the last created watchlist, for a user who has none yet. */
    public final void getLastCreatedWatchlist(Activity activity, String token, ResponseCallback callback) {
        // A bare bearer GET of firstWatchlist through bearerGet.
        bearerGet(token, ApiEndpoints.firstWatchlist, callback);
    }

    /** A page of the join requests the user sent that wait for an answer. */
    public final void getPendingJoinRequests(Activity activity, String token, int page, int pageLimit, ResponseCallback callback) {
        // page 1 and pageLimit 10 give watchlistJoinRequest + "?page=1&pagelimit=10".
        // respondToWatchlistRequest posts to the same endpoint.
        bearerGet(token, ApiEndpoints.watchlistJoinRequest + "?page=" + page + "&pagelimit=" + pageLimit, callback);
    }

    /** A page of the join requests to the user's own watchlists. */
    public final void getMyWatchlistJoinRequests(Activity activity, String token, int page, int pageLimit, ResponseCallback callback) {
        // Uses the same paging against privateWatchlistRequest, which respondToOwnerRequest posts
        // to.
        bearerGet(token, ApiEndpoints.privateWatchlistRequest + "?page=" + page + "&pagelimit=" + pageLimit, callback);
    }

    /** A page of the titles suggested to the user's watchlists (to one list when watchlistId is set). */
    public final void getPendingSuggestions(Activity activity, String token, String watchlistId, int page, int pageLimit, ResponseCallback callback) {
        String url = ApiEndpoints.pendingSuggestions + "?page=" + page + "&pagelimit=" + pageLimit;
        // watchlistId "w1" with page 1 and size 10 gives pendingSuggestions +
        // "?page=1&pagelimit=10&watchlist_id=w1".
        if (watchlistId != null) {
            url = url + "&watchlist_id=" + watchlistId;
        }
        bearerGet(token, url, callback);
    }

    /** Accepts or rejects a suggested title ({"media_id", "watchlist_id", "action", "user_id"}). */
    public final void respondToMediaRequest(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        // The same request as postWatchlistMediaRequest, with the body unchanged.
        postWatchlistMediaRequest(activity, token, body, callback);
    }

    /** Accepts or declines an owner's invitation to join a watchlist ({"watchlist_id", "action"}). */
    public final void respondToWatchlistRequest(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        // body is posted as its toString text through bearerPost.
        bearerPost(token, ApiEndpoints.watchlistJoinRequest, body.toString(), callback);
    }

    /**
     * The owner accepts or declines a request to join one of the user's private watchlists
     * ({"watchlist_id", "owner_id": the one asking, "action"}; body is the JSON text).
     */
    public final void respondToOwnerRequest(Activity activity, String token, String body, ResponseCallback callback) {
        // body is already JSON text here and is posted unchanged.
        bearerPost(token, ApiEndpoints.privateWatchlistRequest, body, callback);
    }

    /** A page of the watchlists of one section whose name matches the query. */
    public final void searchWatchlists(Activity activity, String token, String section, String query, int page, ResponseCallback callback) {
        // Forwards to searchSharelists, so query is Uri.encode'd and section is not.
        searchSharelists(activity, token, section, query, page, callback);
    }

    /** Reports the seconds spent on a screen, as the other screens' stay timers do. */
    public final void trackScreenTime(Activity activity, String token, String screen, int seconds, ResponseCallback callback) {
        // Forwards to postSectionTimer, with screen sent as the section.
        postSectionTimer(activity, token, screen, seconds, callback);
    }

    /** Switches the notify-me flag of a title. */
    public final void mediaAction(Activity activity, String token, String mediaId, ResponseCallback callback) {
        // Body {"media"} goes to mediaNotifyMe. A null mediaId leaves "{}".
        JSONObject body = new JSONObject();
        try {
            body.put("media", mediaId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        bearerPost(token, ApiEndpoints.mediaNotifyMe, body.toString(), callback);
    }

    /** Reports an error on a title (type names it). */
    public final void sendItemAction(Activity activity, String token, String mediaId, String type, ResponseCallback callback) {
        // Body {"media", "type"} goes to reportError. A null in either drops that key.
        JSONObject body = new JSONObject();
        try {
            body.put("media", mediaId);
            body.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        bearerPost(token, ApiEndpoints.reportError, body.toString(), callback);
    }

    /** Sends a text about a title. */
    public final void submitMediaText(Activity activity, String token, String mediaId, String text, ResponseCallback callback) {
        // Body {"media", "message"} goes to userReport, the endpoint postVote posts to.
        JSONObject body = new JSONObject();
        try {
            body.put("media", mediaId);
            body.put("message", text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        bearerPost(token, ApiEndpoints.userReport, body.toString(), callback);
    }

    /**
     * Adds a title to, or takes it off, the sharelists named in the body ({"categories",
     * "removed_categories", "media"}); key is the title's uuid. The same request as the watchlists'.
     */
    public final void postWithKey(Activity activity, String token, String key, JSONObject body, ResponseCallback callback) {
        try {
            // A media already in the body is kept, and key is then ignored. When media is added,
            // the caller's JSONObject is changed in place.
            if (!body.has("media")) {
                body.put("media", key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Forwards to postWatchlistAdd, so the body reaches watchlistPaged.
        postWatchlistAdd(activity, token, body, callback);
    }

    /** A GET with the bearer token, answered through the callback. */
    public final void bearerGet(String token, String url, ResponseCallback callback) {
        // Holds the lazy creation and the enqueue that most methods here write out inline, for
        // callers that already have a finished URL.
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** A POST of the body text with the bearer token, answered through the callback. */
    public final void bearerPost(String token, String url, String body, ResponseCallback callback) {
        // Does the same for a POST whose body is already text, so no toString step is needed.
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(url, "Bearer " + token, body).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Likes a review. */
    @Override
    public final void likeItem(Activity activity, String token, String review, ResponseCallback callback) {
        JSONObject body = new JSONObject();
        try {
            // Body {"review"} goes to likeReview. sendReviewRequest posts {"review", "action"} to
            // userRateReview.
            body.put("review", review);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.likeReview, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Answers a watchlist request from a notification: action is accept or decline. */
    @Override
    public final void submitDialogAction(Activity activity, String token, String notificationId, String action, ResponseCallback callback) {
        JSONObject body = new JSONObject();
        try {
            // Body {"notification_id", "action"} goes to watchlistRequests.
            body.put("notification_id", notificationId);
            body.put("action", action);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.watchlistRequests, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Sends the OTP that confirms deleting the account. */
    @Override
    public final void requestDeleteAccountOtp(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // verifyDeleteAccount posts to the sibling deleteUserAccount endpoint.
        apiService.post(ApiEndpoints.deleteUserAccountOtp, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Rates a review: action is like or dislike. */
    @Override
    public final void sendReviewRequest(Activity activity, String token, String review, String action, ResponseCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("review", review);
            body.put("action", action);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.userRateReview, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    // The activity feed's cinescore and connect rows (Feedv2Fragment)

    /** One page of the user's most watched actors (cinescore tab). */
    @Override
    public final void getActors(Activity activity, String token, int page, ResponseCallback callback) {
        // paged with "&" means cinescorePersonActor must already carry a query. Page 2 gives
        // cinescorePersonActor + "&page=2&pagelimit=10".
        String url = paged(ApiEndpoints.cinescorePersonActor, "&page=", page);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** One page of the user's most watched actresses (cinescore tab). */
    @Override
    public final void getActresses(Activity activity, String token, int page, ResponseCallback callback) {
        // The same as getActors, against cinescorePersonActress.
        String url = paged(ApiEndpoints.cinescorePersonActress, "&page=", page);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** One page of the user's most watched directors (cinescore tab). */
    @Override
    public final void getDirectors(Activity activity, String token, int page, ResponseCallback callback) {
        // The same as getActors, against cinescorePersonDirector.
        String url = paged(ApiEndpoints.cinescorePersonDirector, "&page=", page);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** The decades the user watched most (cinescore tab). */
    @Override
    public final void getTopDecades(Activity activity, String token, ResponseCallback callback) {
        String url = ApiEndpoints.cinescoreDecade;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** The genres the user watched most (cinescore tab). */
    @Override
    public final void getTopGenres(Activity activity, String token, ResponseCallback callback) {
        String url = ApiEndpoints.cinescoreGenre;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** The languages the user watched most (cinescore tab). */
    @Override
    public final void getTopLanguages(Activity activity, String token, ResponseCallback callback) {
        String url = ApiEndpoints.cinescoreLanguage;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** The user's cinescore: titles, movies and shows watched (cinescore tab). */
    @Override
    public final void getCinescoreSection(Activity activity, String token, ResponseCallback callback) {
        String url = ApiEndpoints.cinescore;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** One page of the users whose taste matches the user's (the feed's cinematch row); isInitial is the caller's own flag and is not sent. */
    @Override
    public final void getCinematchUsers(Activity activity, String token, int page, boolean isInitial, ResponseCallback callback) {
        // Here paged joins with "?": page 1 gives cinescoreTopFans + "?page=1&pagelimit=10".
        String url = paged(ApiEndpoints.cinescoreTopFans, "?page=", page);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** One page of the most followed people (the feed's celebrities row). */
    @Override
    public final void getCelebritiesList(Activity activity, String token, int page, ResponseCallback callback) {
        // page 2 gives mostFavouritePerson + "?page=2&pagelimit=10".
        String url = paged(ApiEndpoints.mostFavouritePerson, "?page=", page);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** A list endpoint's address for one page of ten: sep is "?" or "&" as the address needs. */
    private static String paged(String endpoint, String sep, int page) {
        // The page size is fixed at 10: ("e", "?", 3) gives "e?page=3&pagelimit=10".
        return endpoint + sep + page + "&pagelimit=" + 10;
    }

    /** Points: the user's points total. */
    public final void getPointsInfo(Activity activity, String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.appPointsSummary).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Points: one page of the user's point transactions under one filter. */
    public final void getPointSummary(Activity activity, String token, int page, String filter, ResponseCallback callback) {
        // filter "all" and page 2 give pointsHistory + "?page=2&filter=all". Only filter passes
        // through Uri.encode.
        String url = ApiEndpoints.pointsHistory + "?page=" + page + "&filter=" + android.net.Uri.encode(filter);
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Username: the user's unique name, read from the endpoint that changes it. */
    @Override
    public final void getUserName(Activity activity, String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A GET of changeUsername. updateUserName posts to the same endpoint.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.changeUsername).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Username: posts {"unique_name"}. */
    @Override
    public final void updateUserName(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.changeUsername, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** One page of the users the user reported. */
    @Override
    public final void getReportedAccounts(Activity activity, String token, int page, int pageLimit, ResponseCallback callback) {
        // page 1 with pageLimit 20 gives userReportAlt + "?page=1&pagelimit=20".
        String url = ApiEndpoints.userReportAlt + "?page=" + page + "&pagelimit=" + pageLimit;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    // End of the requests added for the screens

    @Override
    public final void fetchFriendRecommendations(String token, int page, ResponseCallback callback) {
        // recommended, clips, reviews and shareLists are all paged through getConnectPage.
        getConnectPage(ApiEndpoints.recommended, token, page, callback);
    }

    @Override
    public final void fetchFriendClips(String token, int page, ResponseCallback callback) {
        getConnectPage(ApiEndpoints.clips, token, page, callback);
    }

    @Override
    public final void fetchFriendReviews(String token, int page, ResponseCallback callback) {
        getConnectPage(ApiEndpoints.reviews, token, page, callback);
    }

    @Override
    public final void fetchFriendWatchLists(String token, int page, ResponseCallback callback) {
        getConnectPage(ApiEndpoints.shareLists, token, page, callback);
    }

    /** One page (of 10) of a connect/ list, for example "connect/clips?page=2&pagelimit=10". */
    private void getConnectPage(String endpoint, String token, int page, ResponseCallback callback) {
        // page 2 gives endpoint + "?page=2&pagelimit=10". topCreators and appTopReviewers use this
        // helper too.
        String url = endpoint + "?page=" + page + "&pagelimit=" + 10;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    @Override
    public final void getFeaturedReview(Activity activity, String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The bare featuredReviews. getFeaturedReviews adds media and comment_type.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.featuredReviews).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** For example person "p1", page 1, limit 9: "native_main/personfan?person=p1&page=1&pagelimit=9". */
    @Override
    public final void getTopFans(Activity activity, String token, String person, int page, int pageLimit, ResponseCallback callback) {
        String url = ApiEndpoints.personFan + "?person=" + person + "&page=" + page + "&pagelimit=" + pageLimit;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Deals: the categories, the user's points, plan limits and cart quantity. */
    public final void getDealsSummary(String token, Activity activity, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.subscriptionCategory).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Deals: one page of featured deals, of one category when category is given. */
    public final void getFeaturedDeals(Activity activity, String token, String category, int page, ResponseCallback callback) {
        // category "c1" and page 2 give featuredDeals + "?page=2&category=c1". A null category
        // leaves only the page.
        String url = ApiEndpoints.featuredDeals + "?page=" + page + (category != null ? "&category=" + category : "");
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Deals: one page of the user's wishlist. */
    public final void getWishlist(String token, Activity activity, int page, ResponseCallback callback) {
        // page 1 gives subscriptionWishlist + "?page=1". toggleWishlist and removeFromWishlist
        // post to the same endpoint.
        String url = ApiEndpoints.subscriptionWishlist + "?page=" + page;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Deals: adds a deal to the wishlist, or takes it off when it is there. */
    public final void toggleWishlist(String token, Activity activity, String subscriptionId, ResponseCallback callback) {
        JSONObject body = new JSONObject();
        try {
            // toggleWishlist sends {"subscription_id"}, while removeFromWishlist posts a
            // caller-built body to the same endpoint.
            body.put("subscription_id", subscriptionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.subscriptionWishlist, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** For example page 2: "native_main/topcreators?page=2&pagelimit=10". */
    @Override
    public final void getTopCreators(Activity activity, String token, int page, ResponseCallback callback) {
        getConnectPage(ApiEndpoints.topCreators, token, page, callback);
    }

    /** For example page 2: "native_main/frenzitopreviewers?page=2&pagelimit=10". */
    @Override
    public final void getTopReviewers(Activity activity, String token, int page, ResponseCallback callback) {
        getConnectPage(ApiEndpoints.appTopReviewers, token, page, callback);
    }

    @Override
    public final void fetchFilterOptions(String token, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // The same allPreferences GET as getPlanDetails.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.allPreferences).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Purchased subscriptions of one kind ("used" or "unused"), one page. */
    public final void getSubscriptions(String token, String type, int page, Activity activity, ResponseCallback callback) {
        // type "used" and page 1 give subscriptionList + "?type=used&page=1".
        String url = ApiEndpoints.subscriptionList + "?type=" + type + "&page=" + page;
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** The coupons bought with one invoice (all when invoiceId is null), one page. */
    public final void getCoupons(String token, String invoiceId, int page, Activity activity, ResponseCallback callback) {
        // invoiceId "i1" and page 2 give subscriptionListViaInvoice + "?page=2&invoice_id=i1".
        String url = ApiEndpoints.subscriptionListViaInvoice + "?page=" + page + (invoiceId != null ? "&invoice_id=" + invoiceId : "");
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, url).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Payment: creates (or returns) the user's payment customer. */
    public final void fetchCustomer(String token, Activity activity, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // A new empty JSONObject prints as "{}", so the post carries an empty object.
        apiService.post(ApiEndpoints.createCustomer, "Bearer " + token, new JSONObject().toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Wishlist: puts the plan {"uuid"} on the user's wishlist, or takes it off when it is there. */
    public final void removeFromWishlist(String token, Activity activity, JSONObject body, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.subscriptionWishlist, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Cart: the plans in the user's cart. */
    public final void fetchCart(String token, Activity activity, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        // Reads cartListAlt. addToCart posts to cartList.
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.cartListAlt).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Payment: settles an order ({"invoice_id", "payment_intent_id"}, and "otp" for one that points pay). */
    public final void confirmOrder(String token, JSONObject body, Activity activity, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.confirmPayment, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** Deals: the user's points and the plan types. */
    public final void fetchSubscriptionInfo(String token, Activity activity, ResponseCallback callback) {
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        BearerCalls.get("Bearer ", token, apiService, ApiEndpoints.planTypes).enqueue(new RetrofitCallbackWrapper(callback));
    }

    /** For example {"source": "reel1", "media": "m1", "like": 1}. */
    @Override
    public final void likeRecommendation(Activity activity, String token, String source, String media, int like, ResponseCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("source", source);
            body.put("media", media);
            // like is an int and is always present. A null source or media drops that key.
            body.put("like", like);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apiService == null) {
            apiService = new ApiClientBuilder().client.b();
        }
        apiService.post(ApiEndpoints.likePostRecommendations, "Bearer " + token, body.toString())
                .enqueue(new RetrofitCallbackWrapper(callback));
    }
}
