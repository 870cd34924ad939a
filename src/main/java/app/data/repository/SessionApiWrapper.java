/*
 * Acts as the app's single ApiService. Each network method hands its arguments to the
 * ApiClientHolder in api, and the result comes back only through the ResponseCallback the caller
 * passed. Each stored-value method reads or writes the AppPreferencesImpl in prefs. Most requests
 * keep the caller's argument order. The exceptions include login, which is encrypted and posted
 * here, advanced search, whose Activity is moved to the front, and a group of calls that fill the
 * token slot from the stored access token. Local values go either through prefs' accessors or
 * straight to keys in prefs.prefs, so a value written one way and read the other matches only if
 * the accessor uses that key. The wrapper caches nothing; its only state is its three fields, and
 * event names go to the AnalyticsTracker built in the constructor.
 */
package app.data.repository;

import android.app.Activity;

import analytics.AnalyticsTracker;

import app.api.ApiClientHolder;
import app.api.CallbackApiService;
import app.api.EncryptedPostCallback;
import app.prefs.AppPreferences;
import app.prefs.AppPreferencesImpl;

import app.network.ResponseCallback;

import com.privodor.app.data.model.dynamicLink.DynamicLinkDataModel;
import com.privodor.app.data.model.login.LoginRequestModel;
import com.privodor.app.data.model.register.RegisterRequestBodyModel;
import com.privodor.app.data.model.sociallogin.SocialLoginRequestModel;

import app.endpoints.ApiEndpoints;
import app.support.EncryptHelper;

import org.json.JSONObject;

/**
 * Facade over two stores. Network calls are forwarded to api unchanged and in the same argument
 * order, and local state is read and written through prefs. A few keys are handled here directly
 * on prefs.prefs instead of through prefs' own accessors, so a getter and its setter
 * can sit on different paths. Those pairs are noted where they occur. No network method returns a
 * value; results reach the caller only through the ResponseCallback it passes in.
 */
public final class SessionApiWrapper implements ApiService {
    /**
     * Every network method except loginUser reaches the server through this object. Because the
     * field is final, the client a wrapper talks to is fixed once the constructor has run.
     */
    public final ApiClientHolder api;
    /**
     * This field is public and not final, so code holding the wrapper can swap it. Both the
     * accessor calls and the direct key reads and writes through prefs.prefs go to whatever object
     * is stored here at the moment of the call.
     */
    public AppPreferencesImpl prefs;
    /**
     * Used only by logEvent; no network or preference method touches it.
     */
    public AnalyticsTracker analytics;

    /**
     * The parameters are declared as interfaces, but both are cast to concrete classes at once.
     * Passing any other CallbackApiService or AppPreferences implementation throws ClassCastException
     * during construction.
     */
    public SessionApiWrapper(CallbackApiService api, AppPreferences prefs) {
        this.api = (ApiClientHolder) api;
        this.prefs = (AppPreferencesImpl) prefs;
        // Each wrapper builds its own tracker here instead of receiving one, so two wrappers log
        // through separate AnalyticsTracker instances.
        this.analytics = new AnalyticsTracker();
    }

    /**
     * Writes PREF_NOTIFY_PLAY_COUNTER straight into prefs.prefs, while getNotifyPlayCounter reads
     * through prefs.getNotifyPlayCounter(). The pair round-trips only if that accessor reads this
     * same key. The boolean that commit() returns is not checked.
     */
    @Override
    public void setNotifyPlayCounter(int count) {
        prefs.prefs.edit().putInt("PREF_NOTIFY_PLAY_COUNTER", count).commit();
    }

    /**
     * Stores the value under PREF_HAVE_YOU_WATCHED_REQ_COUNTER by direct key. getDidYouWatchDate
     * reads it back through prefs.getHaveYouWatchedReqCounter() rather than by this key, so the
     * two match only if that accessor uses it.
     */
    @Override
    public void setDidYouWatchDate(String value) {
        prefs.prefs.edit().putString("PREF_HAVE_YOU_WATCHED_REQ_COUNTER", value).commit();
    }

    /**
     * Login is the only network call not sent through api. A fresh EncryptHelper encrypts it, and
     * the encrypted body is posted to otpLogin for the caller's callback. The token argument is
     * not forwarded anywhere.
     */
    @Override
    public void loginUser(Activity activity, LoginRequestModel loginRequestModel, String token, ResponseCallback callback) {
        // The model converts itself through its own toJsonObject, taking itself as the argument,
        // so a null loginRequestModel throws NullPointerException before anything is encrypted.
        // The callback reaches the caller only wrapped in EncryptedPostCallback, built with
        // ApiEndpoints.otpLogin and a null second argument. No prefs value is written here, so any
        // session data from the reply must be stored by the caller.
        new EncryptHelper().encrypt(activity, loginRequestModel.toJsonObject(loginRequestModel), new EncryptedPostCallback(ApiEndpoints.otpLogin, null, callback));
    }

    /**
     * setMuted and isMuted both use PREF_KEY_IS_MUTED directly, so what is written here is exactly
     * what isMuted returns. A key that was never written reads as false.
     */
    @Override
    public void setMuted(boolean isMuted) {
        prefs.prefs.edit().putBoolean("PREF_KEY_IS_MUTED", isMuted).commit();
    }

    /**
     * The return type is the boxed Boolean, but getBoolean yields a primitive with default false,
     * so the result is never null. It reads false until markFirstTimeSplashScreenSeen has run once
     * and true from then on.
     */
    @Override
    public Boolean isFirstTimeSplashScreen() {
        return prefs.prefs.getBoolean("PREF_KEY_FIRST_TIME_SPLASH_SCREEN", false);
    }

    // The argument is ignored; the flag is always stored as true.
    @Override
    public void markFirstTimeSplashScreenSeen(boolean seen) {
        prefs.prefs.edit().putBoolean("PREF_KEY_FIRST_TIME_SPLASH_SCREEN", true).commit();
    }

    /**
     * Reads PREF_KEY_REVIEW_SUBMITTED directly with default false. setReviewSubmitted writes
     * through prefs.setReviewSubmitted() instead, so the two agree only if that accessor uses this
     * key.
     */
    @Override
    public boolean isReviewSubmitted() {
        return prefs.prefs.getBoolean("PREF_KEY_REVIEW_SUBMITTED", false);
    }

    /**
     * Reads PREF_KEY_MOENGAGE_FIRST_SEEN directly with default false, while setMoengageFirstSeen
     * goes through prefs.setMoengageFirstSeen(). This is another pair split across the two paths.
     */
    @Override
    public boolean isMoengageFirstSeen() {
        return prefs.prefs.getBoolean("PREF_KEY_MOENGAGE_FIRST_SEEN", false);
    }

    /**
     * Writes an int under PREF_VER_REQ, and getVerReq reads through prefs.getVerReq(). This key is
     * separate from PREF_VER_REQ_COUNTER, which holds a long and is handled by getVerReqCounter
     * and setVerReqCounter.
     */
    @Override
    public void setVerReq(int value) {
        prefs.prefs.edit().putInt("PREF_VER_REQ", value).commit();
    }

    /**
     * Direct read with default false. In this class the only writer of PREF_IS_INSTALL_FOR_YOU is
     * clearInstallForYou, which stores false.
     */
    @Override
    public boolean isInstallForYou() {
        return prefs.prefs.getBoolean("PREF_IS_INSTALL_FOR_YOU", false);
    }

    // The argument is ignored; the flag is always stored as true.
    @Override
    public void markGenreSeen(boolean seen) {
        // No method in this class reads PREF_IS_GENRE back.
        prefs.prefs.edit().putBoolean("PREF_IS_GENRE", true).commit();
    }

    @Override
    public boolean isMuted() {
        return prefs.prefs.getBoolean("PREF_KEY_IS_MUTED", false);
    }

    /**
     * Writes PREF_UNIQUE_NAME by direct key, but getUniqueName reads through
     * prefs.getUniqueName(), so this is a split pair.
     */
    @Override
    public void setUniqueName(String name) {
        prefs.prefs.edit().putString("PREF_UNIQUE_NAME", name).commit();
    }

    // The argument is ignored; the flag is always stored as false.
    @Override
    public void clearInstallForYou(boolean clear) {
        prefs.prefs.edit().putBoolean("PREF_IS_INSTALL_FOR_YOU", false).commit();
    }

    /**
     * Returns null when PREF_FACEBOOK_ACCESS_TOKEN has never been written. No method in this class
     * writes that key, so callers must handle null.
     */
    @Override
    public String getFacebookAccessToken() {
        return prefs.prefs.getString("PREF_FACEBOOK_ACCESS_TOKEN", null);
    }

    /**
     * The value is kept as a long with default 0L, so an empty store reads 0. setVerReqCounter
     * writes the same key directly, so this pair always round-trips; for example, writing 5 reads
     * back 5.
     */
    @Override
    public long getVerReqCounter() {
        return prefs.prefs.getLong("PREF_VER_REQ_COUNTER", 0L);
    }

    @Override
    public void setVerReqCounter(long counter) {
        prefs.prefs.edit().putLong("PREF_VER_REQ_COUNTER", counter).commit();
    }

    /**
     * Goes through the accessor, while its setter writes PREF_NOTIFY_PLAY_COUNTER directly.
     */
    @Override
    public int getNotifyPlayCounter() {
        return prefs.getNotifyPlayCounter();
    }

    /**
     * Both this and setLanguageType go through prefs' accessors, so they share whatever key prefs
     * uses.
     */
    @Override
    public String getLanguageType() {
        return prefs.getLanguageType();
    }

    /**
     * A plain forward. The Activity comes first here, but other methods take it second, fourth or
     * last, or not at all, so each caller must follow that method's own signature.
     */
    @Override
    public void getStoryUsers(Activity fragmentContext, String token, int limit, ResponseCallback callback) {
        api.getStoryUsers(fragmentContext, token, limit, callback);
    }

    /**
     * The request sent is api.getPagedFeed with the same three values in the same order, so trace
     * this request in the client under that name.
     */
    @Override
    public void getAllUsers(Activity fragmentContext, String id, int page, ResponseCallback callback) {
        api.getPagedFeed(fragmentContext, id, page, callback);
    }

    @Override
    public void getComments(Activity ctx, String path, String query, String type, int page, ResponseCallback callback) {
        api.getComments(ctx, path, query, type, page, callback);
    }

    /**
     * Reaches api.searchSharelists with all six arguments unchanged.
     */
    @Override
    public void search(Activity ctx, String path, String query, String type, int page, ResponseCallback callback) {
        api.searchSharelists(ctx, path, query, type, page, callback);
    }

    /**
     * The int count is forwarded as given; this wrapper does not adjust or check it.
     */
    @Override
    public void postReelLike(Activity ctx, String path, String reelId, String base, int count, ResponseCallback callback) {
        api.postReelLike(ctx, path, reelId, base, count, callback);
    }

    /**
     * One of two fetchPage overloads. This one takes an Activity and reaches api.getMediaSections,
     * while the four-argument form without an Activity reaches api.getTargetUserFeed.
     */
    @Override
    public void fetchPage(Activity fragmentContext, String token, String cursor, String id, int limit, int type, ResponseCallback callback) {
        api.getMediaSections(fragmentContext, token, cursor, id, limit, type, callback);
    }

    @Override
    public void postWatchStatus(Activity fragmentContext, String id, JSONObject body, ResponseCallback callback) {
        api.postWatchStatus(fragmentContext, id, body, callback);
    }

    @Override
    public void getFavorites(Activity fragmentContext, String id, int limit, ResponseCallback callback) {
        api.getFavorites(fragmentContext, id, limit, callback);
    }

    /**
     * Ten arguments pass through in the same positions, including two String tokens, token and
     * token1. Since most are Strings, swapping two of them still compiles, so argument order at
     * the call site is the only safeguard.
     */
    @Override
    public void postMediaComment(Activity fragmentContext, String token, String type, String comment, String parentId, String id, String state, String uuid, String token1, ResponseCallback callback) {
        api.postMediaComment(fragmentContext, token, type, comment, parentId, id, state, uuid, token1, callback);
    }

    /**
     * One of three searchTitles overloads. This five-argument form reaches api.searchReplies. The
     * other two take six arguments and are told apart by whether the fourth is a boolean
     * (searchMediaOrAll) or an int (searchMediaAll).
     */
    @Override
    public void searchTitles(Activity ctx, String path, String query, int limit, ResponseCallback callback) {
        api.searchReplies(ctx, path, query, limit, callback);
    }

    /**
     * Goes through prefs' accessor, whereas isReviewSubmitted reads PREF_KEY_REVIEW_SUBMITTED
     * directly.
     */
    @Override
    public void setReviewSubmitted(boolean v) {
        prefs.setReviewSubmitted(v);
    }

    /**
     * isInstalled also goes through prefs, so this pair stays on one path.
     */
    @Override
    public void markInstalled() {
        prefs.markInstalled();
    }

    /**
     * Needs no Activity; only the two strings and the callback reach the client.
     */
    @Override
    public void getSharelistDetail(String base, String base1, ResponseCallback callback) {
        api.getSharelistDetail(base, base1, callback);
    }

    /**
     * Returns what setRemember stores, since both go through prefs' remember accessors. No
     * separate content-warning value exists in this class.
     */
    @Override
    public String getContentWarning() {
        return prefs.getRemember();
    }

    @Override
    public void getNotifications(Activity fragmentContext, String id, int page, int limit, ResponseCallback callback) {
        api.getNotifications(fragmentContext, id, page, limit, callback);
    }

    @Override
    public void getProfile(String base, Activity ctx, ResponseCallback callback) {
        api.getProfile(base, ctx, callback);
    }

    /**
     * The request sent is api.deleteWatchlistItem with the same five arguments.
     */
    @Override
    public void updateItem(Activity ctx, String path, String id, String url, ResponseCallback callback) {
        api.deleteWatchlistItem(ctx, path, id, url, callback);
    }

    @Override
    public void getHomeBanners(Activity ctx, String path, ResponseCallback callback) {
        api.getHomeBanners(ctx, path, callback);
    }

    /**
     * There are two getRecommendations overloads. This three-argument form reaches
     * api.getRecommendations, and the five-argument form with a postId reaches
     * api.getPostRecommendations.
     */
    @Override
    public void getRecommendations(Activity ctx, String path, int page, ResponseCallback callback) {
        api.getRecommendations(ctx, path, page, callback);
    }

    /**
     * This form reaches api.getPostRecommendations, not the client method of the same name.
     */
    @Override
    public void getRecommendations(Activity activity, String token, String postId, int page, ResponseCallback callback) {
        api.getPostRecommendations(activity, token, postId, page, callback);
    }

    @Override
    public void addPostRecommendation(Activity activity, String token, String message, String postId, String media, String mediaType, ResponseCallback callback) {
        api.addPostRecommendation(activity, token, message, postId, media, mediaType, callback);
    }

    @Override
    public void searchMedia(Activity ctx, String path, String id, int page, int limit, ResponseCallback callback) {
        api.searchMedia(ctx, path, id, page, limit, callback);
    }

    @Override
    public void postFeedback(Activity ctx, String path, int page, String type, ResponseCallback callback) {
        api.postFeedback(ctx, path, page, type, callback);
    }

    @Override
    public void getFaqs(Activity ctx, String token, int page, ResponseCallback callback) {
        api.getFaqs(ctx, token, page, callback);
    }

    @Override
    public void submitSupport(Activity ctx, String token, JSONObject entries, ResponseCallback callback) {
        api.submitSupport(ctx, token, entries, callback);
    }

    /**
     * Sent as api.postCommentReport. The other reportReview overload, which takes a token and a
     * JSONObject, reaches api.reportReview instead.
     */
    @Override
    public void reportReview(Activity fragmentContext, String token, String type, ResponseCallback callback) {
        api.postCommentReport(fragmentContext, token, type, callback);
    }

    /**
     * Sent as api.getPagedList. The int parameter named token is passed in the fifth slot exactly
     * as received.
     */
    @Override
    public void getWatchlists(Activity ctx, String path, String uuid, String query, int token, ResponseCallback callback) {
        api.getPagedList(ctx, path, uuid, query, token, callback);
    }

    @Override
    public void postNotificationRead(Activity ctx, String path, String notificationId, ResponseCallback callback) {
        api.postNotificationRead(ctx, path, notificationId, callback);
    }

    @Override
    public void getPersonOrTitle(Activity ctx, String path, String id, String currentViewPath, ResponseCallback callback) {
        api.getPersonOrTitle(ctx, path, id, currentViewPath, callback);
    }

    @Override
    public void deleteSharelist(Activity ctx, String path, String id, ResponseCallback callback) {
        api.deleteSharelist(ctx, path, id, callback);
    }

    /**
     * The Activity comes third here, after the data object, matching api.postSettings' own order.
     */
    @Override
    public void postSettings(String interests, JSONObject data1, Activity ctx, ResponseCallback callback) {
        api.postSettings(interests, data1, ctx, callback);
    }

    @Override
    public void setFcmToken(String fcmToken) {
        prefs.setFcmToken(fcmToken);
    }

    /**
     * Maps to prefs.setUserCinescore; getCinescore reads back through prefs.getUserCinescore.
     */
    @Override
    public void setCinescore(int userCinescore) {
        prefs.setUserCinescore(userCinescore);
    }

    /**
     * Returns a String, although setDynamicLinkData takes a DynamicLinkDataModel. Any conversion
     * between the two happens inside prefs.
     */
    @Override
    public String getDynamicLinkData() {
        return prefs.getDynamicLinkData();
    }

    @Override
    public void postCreateOrder(Activity ctx, String id, JSONObject body, ResponseCallback callback) {
        api.postCreateOrder(ctx, id, body, callback);
    }

    /**
     * isForceUpdate reads back through prefs.isForceUpdate, so both sides use the accessor path.
     */
    @Override
    public void setForceUpdate(boolean forceupdate) {
        prefs.setForceUpdate(forceupdate);
    }

    @Override
    public void getLatestItems(Activity ctx, String path, int page, ResponseCallback callback) {
        api.getLatestItems(ctx, path, page, callback);
    }

    @Override
    public void setGoogleAccessToken(String accessToken) {
        prefs.setGoogleAccessToken(accessToken);
    }

    /**
     * Sent as api.searchWatchlist with page and limit in the same order.
     */
    @Override
    public void getTertiaryList(Activity ctx, String path, String id, int page, int limit, ResponseCallback callback) {
        api.searchWatchlist(ctx, path, id, page, limit, callback);
    }

    @Override
    public void postPlanUpdate(String base, JSONObject data1, Activity ctx, ResponseCallback callback) {
        api.postPlanUpdate(base, data1, ctx, callback);
    }

    /**
     * Backed by prefs.getUserImage; setProfileImage writes through prefs.setUserImage.
     */
    @Override
    public String getProfileImage() {
        return prefs.getUserImage();
    }

    @Override
    public void getFilteredMedia(Activity ctx, String path, String type, int page, ResponseCallback callback) {
        api.getFilteredMedia(ctx, path, type, page, callback);
    }

    /**
     * Despite the set prefix, this is a network call to api.postAdultSetting, and nothing is
     * stored in prefs.
     */
    @Override
    public void setAdultPost(Activity ctx, String id, String base, ResponseCallback callback) {
        api.postAdultSetting(ctx, id, base, callback);
    }

    @Override
    public void postToEndpoint(Activity ctx, String path, String uuid, JSONObject body, ResponseCallback callback) {
        api.postToEndpoint(ctx, path, uuid, body, callback);
    }

    @Override
    public void getSuggestions(Activity ctx, String path, ResponseCallback callback) {
        api.getSuggestions(ctx, path, callback);
    }

    /**
     * Sends api.getProfileTracker, the same request getProfileTracker makes with the same argument
     * order.
     */
    @Override
    public void loadContent(Activity ctx, String path, ResponseCallback callback) {
        api.getProfileTracker(ctx, path, callback);
    }

    @Override
    public void searchMediaByTitle(Activity ctx, String path, String id, int query, ResponseCallback callback) {
        api.searchMediaByTitle(ctx, path, id, query, callback);
    }

    /**
     * Backed by prefs.getIncludeViewedClip, singular, as an int. setIncludeViewedClips writes
     * through prefs.setIncludeViewedClip.
     */
    @Override
    public int getIncludeViewedClips() {
        return prefs.getIncludeViewedClip();
    }

    /**
     * Unlike loginUser, this passes the request model object straight to api.socialLogin with no
     * encryption step in this class.
     */
    @Override
    public void socialLogin(Activity ctx, SocialLoginRequestModel body, String path, String id, String id1, ResponseCallback callback) {
        api.socialLogin(ctx, body, path, id, id1, callback);
    }

    @Override
    public String getGoogleAccessToken() {
        return prefs.getGoogleAccessToken();
    }

    /**
     * Sent as api.getWatchlistPage and takes no Activity.
     */
    @Override
    public void fetchMedia(String id, String path, int offset, ResponseCallback callback) {
        api.getWatchlistPage(id, path, offset, callback);
    }

    @Override
    public void getCategoryList(Activity ctx, String path, String id, int page, ResponseCallback callback) {
        api.getCategoryList(ctx, path, id, page, callback);
    }

    /**
     * Sent as api.postSubscription with the body unchanged.
     */
    @Override
    public void submitRequest(Activity ctx, String path, JSONObject body, ResponseCallback callback) {
        api.postSubscription(ctx, path, body, callback);
    }

    @Override
    public void getDateRangeList(Activity fragmentContext, String id, int base, String above, ResponseCallback callback) {
        api.getDateRangeList(fragmentContext, id, base, above, callback);
    }

    /**
     * Stored through prefs. getAccessToken reads it back, and clearSearchHistory and the liker and
     * follower lookups below also read it to fill their token slot.
     */
    @Override
    public void setAccessToken(String accessToken) {
        prefs.setAccessToken(accessToken);
    }

    @Override
    public void getTrending(Activity fragmentContext, String path, int query, ResponseCallback callback) {
        api.getTrending(fragmentContext, path, query, callback);
    }

    @Override
    public String getUniqueName() {
        return prefs.getUniqueName();
    }

    @Override
    public void setDynamicLinkData(DynamicLinkDataModel dynamicLinkData) {
        prefs.setDynamicLinkData(dynamicLinkData);
    }

    /**
     * Sent as api.postMessage, with the Activity fourth, just before the callback.
     */
    @Override
    public void sendShareMessage(String path, String message, String uuid, Activity ctx, ResponseCallback callback) {
        api.postMessage(path, message, uuid, ctx, callback);
    }

    /**
     * Because the class is final, this cannot be overridden, so the in-class calls that use it
     * always get prefs.getAccessToken().
     */
    @Override
    public String getAccessToken() {
        return prefs.getAccessToken();
    }

    /**
     * Sent as api.postRating, with the int rating in the fifth position between the two id
     * strings.
     */
    @Override
    public void rateItem(Activity ctx, String path, String id, String uuid, int rating, String secondaryId, String e, ResponseCallback callback) {
        api.postRating(ctx, path, id, uuid, rating, secondaryId, e, callback);
    }

    @Override
    public void postFollowUser(Activity fragmentContext, String token, String user_type, ResponseCallback callback) {
        api.postFollowUser(fragmentContext, token, user_type, callback);
    }

    /**
     * Sends api.postOtpVerify; signIn sends the identical request with the identical argument
     * order.
     */
    @Override
    public void verifyOtp(Activity fragmentContext, String token, JSONObject body, ResponseCallback callback) {
        api.postOtpVerify(fragmentContext, token, body, callback);
    }

    /**
     * Sent as api.postDateOfBirth.
     */
    @Override
    public void updateBirthday(Activity ctx, String id, String base, ResponseCallback callback) {
        api.postDateOfBirth(ctx, id, base, callback);
    }

    /**
     * The caller supplies no token. The access token held in prefs at the time of the call is
     * inserted as the second argument, ahead of userId, so the request carries whatever
     * prefs.getAccessToken() returns at that moment.
     */
    @Override
    public void clearSearchHistory(Activity ctx, String userId, ResponseCallback callback) {
        api.postClearSearchHistory(ctx, prefs.getAccessToken(), userId, callback);
    }

    /**
     * Sent as api.removeSearchHistoryItem with token, id and type unchanged.
     */
    @Override
    public void fetchArticle(Activity ctx, String token, String id, String type, ResponseCallback callback) {
        api.removeSearchHistoryItem(ctx, token, id, type, callback);
    }

    /**
     * Sent as api.searchTitlesPaged, with page and pageSize in the same order.
     */
    @Override
    public void saveArticle(Activity ctx, String token, String query, int page, int pageSize, ResponseCallback callback) {
        api.searchTitlesPaged(ctx, token, query, page, pageSize, callback);
    }

    /**
     * Sent as api.searchPeople, with the same argument shape as saveArticle.
     */
    @Override
    public void updateArticle(Activity ctx, String token, String query, int page, int pageSize, ResponseCallback callback) {
        api.searchPeople(ctx, token, query, page, pageSize, callback);
    }

    /**
     * Sent as api.getTopSearches.
     */
    @Override
    public void getTopMedia(Activity ctx, String token, int page, ResponseCallback callback) {
        api.getTopSearches(ctx, token, page, callback);
    }

    @Override
    public void getRecentSearches(Activity ctx, String token, String query, String type, int page, String section, ResponseCallback callback) {
        api.getRecentSearches(ctx, token, query, type, page, section, callback);
    }

    /**
     * The arguments are reordered here. ctx arrives fourth but is moved to the front for
     * api.advancedSearch, while token, filters and page keep their relative order.
     */
    @Override
    public void fetchAdvanceSearchResults(String token, String filters, int page, Activity ctx, ResponseCallback callback) {
        api.advancedSearch(ctx, token, filters, page, callback);
    }

    /**
     * getFileTypeName reads back through prefs.getFileTypeName.
     */
    @Override
    public void setFileTypeName(String fileTypeName) {
        prefs.setFileTypeName(fileTypeName);
    }

    @Override
    public void getCurrentUser(String base, Activity ctx, ResponseCallback callback) {
        api.getCurrentUser(base, ctx, callback);
    }

    @Override
    public int getCinescore() {
        return prefs.getUserCinescore();
    }

    @Override
    public void getTrendingCollections(Activity fragmentContext, String path, int value, ResponseCallback callback) {
        api.getTrendingCollections(fragmentContext, path, value, callback);
    }

    @Override
    public void getPersonLists(Activity fragmentContext, String token, String cursor, ResponseCallback callback) {
        api.getPersonLists(fragmentContext, token, cursor, callback);
    }

    /**
     * Sent as api.postUpdate.
     */
    @Override
    public void postItemAndNotify(Activity ctx, String path, JSONObject body, ResponseCallback callback) {
        api.postUpdate(ctx, path, body, callback);
    }

    @Override
    public void getPostComments(String id, String path, int offset, ResponseCallback callback) {
        api.getPostComments(id, path, offset, callback);
    }

    @Override
    public void searchUsers(Activity ctx, String path, String id, String path3, int query, ResponseCallback callback) {
        api.searchUsers(ctx, path, id, path3, query, callback);
    }

    /**
     * setChatCount writes through prefs.setChatCount, so both sides use the accessor path.
     */
    @Override
    public int getChatCount() {
        return prefs.getChatCount();
    }

    @Override
    public void getByKey(Activity ctx, String path, String id, String cursor, ResponseCallback callback) {
        api.getByKey(ctx, path, id, cursor, callback);
    }

    @Override
    public void getPersonContent(Activity ctx, String path, String id, int offset, ResponseCallback callback) {
        api.getPersonContent(ctx, path, id, offset, callback);
    }

    /**
     * Sent as api.postSectionTimer, with the int base passed as given.
     */
    @Override
    public void trackStayTime(Activity ctx, String path, String id, int base, ResponseCallback callback) {
        api.postSectionTimer(ctx, path, id, base, callback);
    }

    /**
     * Sent as api.getMediaByType, with the int value between type and base.
     */
    @Override
    public void sendRequest(Activity ctx, String path, String id, String type, int value, String base, ResponseCallback callback) {
        api.getMediaByType(ctx, path, id, type, value, base, callback);
    }

    @Override
    public void getSearchResults(Activity fragmentContext, String id, int value, String id1, ResponseCallback callback) {
        api.getSearchResults(fragmentContext, id, value, id1, callback);
    }

    @Override
    public void getUpcoming(Activity fragmentContext, String id, int forkSec, ResponseCallback callback) {
        api.getUpcoming(fragmentContext, id, forkSec, callback);
    }

    /**
     * setVerificationRequired writes through prefs, so this pair shares one path.
     */
    @Override
    public boolean isVerificationRequired() {
        return prefs.isVerificationRequired();
    }

    /**
     * Sent as api.postFeedbackDetail with the JSONObject unchanged.
     */
    @Override
    public void updateProfile(Activity ctx, String id, JSONObject data1, ResponseCallback callback) {
        api.postFeedbackDetail(ctx, id, data1, callback);
    }

    @Override
    public void setPreLoadedReels(String preLoadedReels) {
        prefs.setPreLoadedReels(preLoadedReels);
    }

    /**
     * There are two getGenres overloads: (String id, Activity ctx) and (Activity activity, String
     * token), each mapped to the matching api.getGenres. A call with null in both leading slots
     * would match both overloads, and Java rejects such a call at compile time.
     */
    @Override
    public void getGenres(String id, Activity ctx, ResponseCallback callback) {
        api.getGenres(id, ctx, callback);
    }

    /**
     * getPageCount reads back through prefs.getPageCount.
     */
    @Override
    public void setPageCount(int pageCounts) {
        prefs.setPageCount(pageCounts);
    }

    @Override
    public void setFilterVisible(boolean filterVisible) {
        prefs.setFilterVisible(filterVisible);
    }

    @Override
    public void getPlanDetails(Activity ctx, String path, ResponseCallback callback) {
        api.getPlanDetails(ctx, path, callback);
    }

    /**
     * The boolean fourth argument is what sets this overload apart, and it is sent as
     * api.searchMediaOrAll.
     */
    @Override
    public void searchTitles(Activity fragmentContext, String token, String path, boolean isAll, int pos, ResponseCallback callback) {
        api.searchMediaOrAll(fragmentContext, token, path, isAll, pos, callback);
    }

    /**
     * Sent as api.postShareUpdate, with the Activity third.
     */
    @Override
    public void deleteReview(String base, String postId, Activity ctx, ResponseCallback callback) {
        api.postShareUpdate(base, postId, ctx, callback);
    }

    /**
     * There are two getRatings overloads: (base, ctx) reaches api.getRatings with those two, and
     * the six-argument form with user, mediaType and page reaches the client's six-argument
     * getRatings.
     */
    @Override
    public void getRatings(String base, Activity ctx, ResponseCallback callback) {
        api.getRatings(base, ctx, callback);
    }

    @Override
    public void postToPerson(String token, String data, JSONObject body, ResponseCallback callback) {
        api.postToPerson(token, data, body, callback);
    }

    /**
     * Sent as api.getPostFeed with nine arguments and no Activity. The two booleans, start and
     * mandatary, sit side by side and would still compile if swapped.
     */
    @Override
    public void getReels(String path, String id, String type, int limit, boolean start, boolean mandatary, int forkSec, String id1, ResponseCallback callback) {
        api.getPostFeed(path, id, type, limit, start, mandatary, forkSec, id1, callback);
    }

    /**
     * Sent as api.getPlanList, with the Activity fourth.
     */
    @Override
    public void fetchPlansPage(String id, String path, int offset, Activity ctx, ResponseCallback callback) {
        api.getPlanList(id, path, offset, ctx, callback);
    }

    /**
     * Goes through prefs, like setSkipped and isSkipped, which also reach the skip value through
     * prefs.
     */
    @Override
    public void resetSkip() {
        prefs.resetSkip();
    }

    @Override
    public void postMediaType(Activity fragmentContext, String token, String uuid, String type, ResponseCallback callback) {
        api.postMediaType(fragmentContext, token, uuid, type, callback);
    }

    /**
     * Reads through prefs.getHaveYouWatchedReqCounter, whereas setDidYouWatchDate writes
     * PREF_HAVE_YOU_WATCHED_REQ_COUNTER directly.
     */
    @Override
    public String getDidYouWatchDate() {
        return prefs.getHaveYouWatchedReqCounter();
    }

    /**
     * Sent as api.getBlogs with the boolean refresh unchanged.
     */
    @Override
    public void getCinescoreBanners(Activity fragmentContext, String id, boolean refresh, ResponseCallback callback) {
        api.getBlogs(fragmentContext, id, refresh, callback);
    }

    @Override
    public void postJsonRequest(Activity fragmentContext, String path, JSONObject data1, ResponseCallback callback) {
        api.postJsonRequest(fragmentContext, path, data1, callback);
    }

    /** The media file the user picked or recorded for an upload (review, clip, post). */
    @Override
    public void setSelectedVideoPath(String path) {
        // Kept in prefs' file-name slot, which getSelectedVideoPath reads back through
        // getFileName. setFileTypeName holds a separate value.
        prefs.setFileName(path);
    }

    @Override
    public String getSelectedVideoPath() {
        return prefs.getFileName();
    }

    /** The ad settings (status_flag) the dashboard keeps for the discover screen. */
    @Override
    public void setPreLoadedAd(String ad) {
        // Stored as a plain String through prefs and read back through getPreLoadedAd; any parsing
        // is left to callers.
        prefs.setPreLoadedAd(ad);
    }

    @Override
    public String getPreLoadedAd() {
        return prefs.getPreLoadedAd();
    }

    @Override
    public String getFileTypeName() {
        return prefs.getFileTypeName();
    }

    /**
     * This getSuggestions overload is sent as api.getNewsFeed, not api.getSuggestions. The
     * three-argument form reaches api.getSuggestions.
     */
    @Override
    public void getSuggestions(Activity fragmentContext, String id, int page, boolean refresh, ResponseCallback callback) {
        api.getNewsFeed(fragmentContext, id, page, refresh, callback);
    }

    /**
     * There are two getUserProfile overloads. This one reaches api.getUserProfile, and the form
     * with an extra id reaches api.getUserStatus.
     */
    @Override
    public void getUserProfile(Activity ctx, String token, ResponseCallback callback) {
        api.getUserProfile(ctx, token, callback);
    }

    /**
     * Same request as loadContent.
     */
    @Override
    public void getProfileTracker(Activity ctx, String token, ResponseCallback callback) {
        api.getProfileTracker(ctx, token, callback);
    }

    @Override
    public void sendDeviceDetails(String token, JSONObject details, Activity ctx, ResponseCallback callback) {
        api.sendDeviceDetails(token, details, ctx, callback);
    }

    @Override
    public void getOttNews(Activity ctx, String token, boolean all, ResponseCallback callback) {
        api.getOttNews(ctx, token, all, callback);
    }

    /**
     * Sent as api.getWatchlistItems with eight values in the same order.
     */
    @Override
    public void getWatchlistMedia(Activity ctx, String id, String path, String id1, String path3, String cursor, int offset, String id2, ResponseCallback callback) {
        api.getWatchlistItems(ctx, id, path, id1, path3, cursor, offset, id2, callback);
    }

    /**
     * Sent as api.confirmOrder, with the Activity third.
     */
    @Override
    public void submitContent(String path, JSONObject body, Activity ctx, ResponseCallback callback) {
        api.confirmOrder(path, body, ctx, callback);
    }

    /**
     * Sent as api.postDeviceInfo and takes no Activity.
     */
    @Override
    public void linkDevice(String os_type, JSONObject body, ResponseCallback callback) {
        api.postDeviceInfo(os_type, body, callback);
    }

    @Override
    public void getUserMedia(Activity ctx, String path, String id, String path3, int limit, ResponseCallback callback) {
        api.getUserMedia(ctx, path, id, path3, limit, callback);
    }

    /**
     * setLoginType writes through prefs. The separate PREF_LOGIN_ERROR key is written directly by
     * setLoginError.
     */
    @Override
    public String getLoginType() {
        return prefs.getLoginType();
    }

    @Override
    public void setIncludeViewedClips(int includeOrExclude) {
        prefs.setIncludeViewedClip(includeOrExclude);
    }

    /**
     * Needs no Activity; only the token and page_size reach api.getPeople.
     */
    @Override
    public void getPeople(String token, int page_size, ResponseCallback callback) {
        api.getPeople(token, page_size, callback);
    }

    @Override
    public void getFeaturedContent(String id, ResponseCallback callback) {
        api.getFeaturedContent(id, callback);
    }

    @Override
    public void searchReplyList(Activity ctx, String path, String query, int msg, ResponseCallback callback) {
        api.searchReplyList(ctx, path, query, msg, callback);
    }

    @Override
    public String getPreLoadedReels() {
        return prefs.getPreLoadedReels();
    }

    @Override
    public void setVerificationRequired(boolean isVerify) {
        prefs.setVerificationRequired(isVerify);
    }

    @Override
    public void getUnreadCount(Activity ctx, String path, ResponseCallback callback) {
        api.getUnreadCount(ctx, path, callback);
    }

    /**
     * Sent as api.getUserStatus, not api.getUserProfile.
     */
    @Override
    public void getUserProfile(Activity baseContext, String token, String id, ResponseCallback callback) {
        api.getUserStatus(baseContext, token, id, callback);
    }

    /**
     * Sent as api.postRedeemCoupon, with the Activity fourth.
     */
    @Override
    public void sendContent(String base, JSONObject data1, String id, Activity ctx, ResponseCallback callback) {
        api.postRedeemCoupon(base, data1, id, ctx, callback);
    }

    @Override
    public void postReview(Activity ctx, String path, String id, String value, String message, String id1, String id2, ResponseCallback callback) {
        api.postReview(ctx, path, id, value, message, id1, id2, callback);
    }

    @Override
    public void searchQuery(Activity ctx, String path, String id, int query, ResponseCallback callback) {
        api.searchQuery(ctx, path, id, query, callback);
    }

    @Override
    public void postReel(Activity ctx, String path, String id, String base, ResponseCallback callback) {
        api.postReel(ctx, path, id, base, callback);
    }

    @Override
    public void setLoginType(String loginType) {
        prefs.setLoginType(loginType);
    }

    /**
     * Sent as api.getAccountInfo.
     */
    @Override
    public void fetchContent(String path, Activity ctx, ResponseCallback callback) {
        api.getAccountInfo(path, ctx, callback);
    }

    @Override
    public void setLanguageType(String languageType) {
        prefs.setLanguageType(languageType);
    }

    /**
     * getContentWarning is the reader for what this stores.
     */
    @Override
    public void setRemember(String remember) {
        prefs.setRemember(remember);
    }

    /**
     * Maps to prefs.setUserImage; getProfileImage is the reader.
     */
    @Override
    public void setProfileImage(String userImage) {
        prefs.setUserImage(userImage);
    }

    /**
     * Sent as api.postPayload and takes no Activity.
     */
    @Override
    public void reportError(String id, JSONObject payload, ResponseCallback callback) {
        api.postPayload(id, payload, callback);
    }

    @Override
    public void getInvoiceList(String base, String path, int offset, Activity ctx, ResponseCallback callback) {
        api.getInvoiceList(base, path, offset, ctx, callback);
    }

    @Override
    public void getProfileStats(Activity baseContext, String id, ResponseCallback callback) {
        api.getProfileStats(baseContext, id, callback);
    }

    /**
     * The model object goes to api.registerUser as is; unlike loginUser, no JSON conversion or
     * encryption happens here.
     */
    @Override
    public void registerUser(Activity activity, RegisterRequestBodyModel registerRequestBodyModel, ResponseCallback callback) {
        api.registerUser(activity, registerRequestBodyModel, callback);
    }

    /** The reason the last Google sign-in failed, kept beside the login type. */
    @Override
    public void setLoginError(String loginError) {
        // Direct write to PREF_LOGIN_ERROR. No method in this class reads that key back.
        prefs.prefs.edit().putString("PREF_LOGIN_ERROR", loginError).commit();
    }

    @Override
    public void fetchUserData(Activity activity, String token, ResponseCallback callback) {
        api.fetchUserData(activity, token, callback);
    }

    /**
     * The section string is passed after the body, in the same order api.updateUserData takes.
     */
    @Override
    public void updateUserData(Activity activity, String token, JSONObject body, String section, ResponseCallback callback) {
        api.updateUserData(activity, token, body, section, callback);
    }

    @Override
    public void getLanguages(String token, ResponseCallback callback) {
        api.getLanguages(token, callback);
    }

    @Override
    public void getAppLanguages(String token, ResponseCallback callback) {
        api.getAppLanguages(token, callback);
    }

    @Override
    public void postLanguagePreferences(Activity activity, String token, JSONObject body, String section, ResponseCallback callback) {
        api.postLanguagePreferences(activity, token, body, section, callback);
    }

    @Override
    public void getOttServices(Activity activity, String token, int page, ResponseCallback callback) {
        api.getOttServices(activity, token, page, callback);
    }

    /**
     * The Activity-first getGenres overload; see the other form for how the two are told apart.
     */
    @Override
    public void getGenres(Activity activity, String token, ResponseCallback callback) {
        api.getGenres(activity, token, callback);
    }

    @Override
    public void resendInvoiceOtp(String token, JSONObject body, Activity activity, ResponseCallback callback) {
        api.resendInvoiceOtp(token, body, activity, callback);
    }

    @Override
    public void getTopPicks(Activity fragmentContext, String token, int uid, ResponseCallback callback) {
        api.getTopPicks(fragmentContext, token, uid, callback);
    }

    /**
     * Despite its name, this sends api.getMediaInfo.
     */
    @Override
    public void subscribe(Activity ctx, String path, String id, ResponseCallback callback) {
        api.getMediaInfo(ctx, path, id, callback);
    }

    /**
     * There are two getMediaPage overloads. This three-String form reaches api.getMediaPage, and
     * the twelve-argument form reaches api.getSharelistMedia.
     */
    @Override
    public void getMediaPage(Activity activity, String token, String media, ResponseCallback callback) {
        api.getMediaPage(activity, token, media, callback);
    }

    @Override
    public void getSimilarMedia(Activity activity, String token, String media, int page, ResponseCallback callback) {
        api.getSimilarMedia(activity, token, media, page, callback);
    }

    @Override
    public void getMediaCastCrew(Activity activity, String token, String media, String type, int page, ResponseCallback callback) {
        api.getMediaCastCrew(activity, token, media, type, page, callback);
    }

    @Override
    public void getMediaTrailers(Activity activity, String token, String media, int page, ResponseCallback callback) {
        api.getMediaTrailers(activity, token, media, page, callback);
    }

    @Override
    public void getViewingOptions(Activity activity, String token, String media, ResponseCallback callback) {
        api.getViewingOptions(activity, token, media, callback);
    }

    @Override
    public void getMediaReviews(Activity activity, String token, String media, int page, ResponseCallback callback) {
        api.getMediaReviews(activity, token, media, page, callback);
    }

    @Override
    public void postAlreadyWatched(Activity activity, String token, String media, boolean watched, ResponseCallback callback) {
        api.postAlreadyWatched(activity, token, media, watched, callback);
    }

    @Override
    public void getFeaturedReviews(Activity activity, String token, String media, String type, ResponseCallback callback) {
        api.getFeaturedReviews(activity, token, media, type, callback);
    }

    /**
     * The client's token slot is filled from getAccessToken() instead of the user argument, which
     * is not passed on. getMediaReelLikers, getReelLikers, getReviewLikers, getAwaitingReelLikers,
     * getCommentLikers, getReplyLikers and the page-taking getFollowers do the same, so they send
     * the stored token even if a caller passes something else.
     */
    @Override
    public void getMediaLikers(Activity activity, String user, String media, String listType, String ratedFilter, int page, ResponseCallback callback) {
        api.getMediaLikers(activity, getAccessToken(), media, listType, ratedFilter, page, callback);
    }

    /**
     * Uses the stored access token in the second slot, as getMediaLikers does.
     */
    @Override
    public void getMediaReelLikers(Activity activity, String user, String media, String reel, int page, ResponseCallback callback) {
        api.getMediaReelLikers(activity, getAccessToken(), media, reel, page, callback);
    }

    /**
     * Token comes from prefs; reel and listType follow in the caller's order.
     */
    @Override
    public void getReelLikers(Activity activity, String user, String reel, String listType, int page, ResponseCallback callback) {
        api.getReelLikers(activity, getAccessToken(), reel, listType, page, callback);
    }

    /**
     * Token comes from prefs; review and page are passed as given.
     */
    @Override
    public void getReviewLikers(Activity activity, String user, String review, int page, ResponseCallback callback) {
        api.getReviewLikers(activity, getAccessToken(), review, page, callback);
    }

    /**
     * Token comes from prefs, as in the other liker lookups.
     */
    @Override
    public void getAwaitingReelLikers(Activity activity, String user, String reel, int page, ResponseCallback callback) {
        api.getAwaitingReelLikers(activity, getAccessToken(), reel, page, callback);
    }

    /**
     * Token comes from prefs; comment and page are passed as given.
     */
    @Override
    public void getCommentLikers(Activity activity, String user, String comment, int page, ResponseCallback callback) {
        api.getCommentLikers(activity, getAccessToken(), comment, page, callback);
    }

    /**
     * Token comes from prefs; reply and page are passed as given.
     */
    @Override
    public void getReplyLikers(Activity activity, String user, String reply, int page, ResponseCallback callback) {
        api.getReplyLikers(activity, getAccessToken(), reply, page, callback);
    }

    /**
     * There are two getFollowers overloads. This one fills the token from prefs and forwards media
     * and page, while the three-argument (ctx, id) form forwards its own values to
     * api.getFollowers.
     */
    @Override
    public void getFollowers(Activity activity, String user, String media, int page, ResponseCallback callback) {
        api.getFollowers(activity, getAccessToken(), media, page, callback);
    }

    @Override
    public void getWatchlistSection(Activity ctx, String path, String id, int page, ResponseCallback callback) {
        api.getSectionItems(ctx, path, id, page, callback);
    }

    /**
     * Sends api.getViewingOptions with ctx, token and base, the same request getViewingOptions
     * makes.
     */
    @Override
    public void submitText(Activity ctx, String token, String base, String id, ResponseCallback callback) {
        api.getViewingOptions(ctx, token, base, callback);
    }

    @Override
    public boolean isForceUpdate() {
        return prefs.isForceUpdate();
    }

    @Override
    public void postUserSettings(Activity ctx, String id, JSONObject cipDetails, ResponseCallback callback) {
        api.postUserSettings(ctx, id, cipDetails, callback);
    }

    @Override
    public void putPostUrl(Activity ctx, String path, String uuid, ResponseCallback callback) {
        api.putPostUrl(ctx, path, uuid, callback);
    }

    /**
     * Sent as api.postOption.
     */
    @Override
    public void sendMediaAction(Activity ctx, String path, String id, ResponseCallback callback) {
        api.postOption(ctx, path, id, callback);
    }

    /**
     * The Activity parameter is named token and is passed in the client's first slot as the
     * Activity.
     */
    @Override
    public void getQuizList(Activity token, String base, String id, ResponseCallback callback) {
        api.getQuizList(token, base, id, callback);
    }

    @Override
    public void getPolls(Activity ctx, String token, String filter, int page, ResponseCallback callback) {
        api.getPolls(ctx, token, filter, page, callback);
    }

    @Override
    public void getQuizzes(Activity ctx, String token, String filter, int page, ResponseCallback callback) {
        api.getQuizzes(ctx, token, filter, page, callback);
    }

    @Override
    public void votePoll(Activity ctx, String token, String optionId, ResponseCallback callback) {
        api.votePoll(ctx, token, optionId, callback);
    }

    @Override
    public void startQuiz(Activity ctx, String token, String quizId, ResponseCallback callback) {
        api.startQuiz(ctx, token, quizId, callback);
    }

    /**
     * Sent as api.getQuiz.
     */
    @Override
    public void fetchQuiz(Activity ctx, String path, String path2, ResponseCallback callback) {
        api.getQuiz(ctx, path, path2, callback);
    }

    @Override
    public void getPageOfItems(Activity ctx, String path, int page, ResponseCallback callback) {
        api.getPageOfItems(ctx, path, page, callback);
    }

    @Override
    public void setChatCount(int chatCount) {
        prefs.setChatCount(chatCount);
    }

    @Override
    public void getSettingsPage(String path, ResponseCallback callback) {
        api.getSettingsPage(path, callback);
    }

    /**
     * Sent as api.postFollowStatus, with the body before user_token.
     */
    @Override
    public void postData(Activity fragmentContext, String token, JSONObject body, String user_token, ResponseCallback callback) {
        api.postFollowStatus(fragmentContext, token, body, user_token, callback);
    }

    @Override
    public void postDiscoverAction(String token, JSONObject body, String action, ResponseCallback callback) {
        api.postDiscoverAction(token, body, action, callback);
    }

    /**
     * setDuration writes through prefs, so both sides use the accessor path.
     */
    @Override
    public String getDuration() {
        return prefs.getDuration();
    }

    @Override
    public void getNotificationList(Activity ctx, String path, ResponseCallback callback) {
        api.getNotificationList(ctx, path, callback);
    }

    /**
     * Sent as api.getWatchlistByUserType.
     */
    @Override
    public void fetchLanding(Activity ctx, String path, String id, ResponseCallback callback) {
        api.getWatchlistByUserType(ctx, path, id, callback);
    }

    /**
     * isLanguageSelected reads back through prefs.
     */
    @Override
    public void setLanguageSelected(boolean languageSelected) {
        prefs.setLanguageSelected(languageSelected);
    }

    @Override
    public void getAnnouncements(Activity ctx, String path, int page, ResponseCallback callback) {
        api.getAnnouncements(ctx, path, page, callback);
    }

    @Override
    public void getPersonReport(String path, ResponseCallback callback) {
        api.getPersonReport(path, callback);
    }

    /**
     * There are two sendReviewRequest overloads. This (base, cursor, ctx) form reaches
     * api.postReviewText, while the Activity-first form with review and action reaches
     * api.sendReviewRequest.
     */
    @Override
    public void sendReviewRequest(String base, String cursor, Activity ctx, ResponseCallback callback) {
        api.postReviewText(base, cursor, ctx, callback);
    }

    @Override
    public void postReport(Activity fragmentContext, String id, JSONObject body, ResponseCallback callback) {
        api.postReport(fragmentContext, id, body, callback);
    }

    /**
     * Sent as api.postLikeStatus, with the int id third.
     */
    @Override
    public void rateReview(Activity ctx, String path, int id, String message, ResponseCallback callback) {
        api.postLikeStatus(ctx, path, id, message, callback);
    }

    @Override
    public void getCollectionDetail(Activity ctx, String path, String id, ResponseCallback callback) {
        api.getCollectionDetail(ctx, path, id, callback);
    }

    @Override
    public void getTopStories(Activity fragmentContext, String path, int packetId, ResponseCallback callback) {
        api.getTopStories(fragmentContext, path, packetId, callback);
    }

    /**
     * The int fourth argument is what sets this overload apart from the boolean one, and it is
     * sent as api.searchMediaAll.
     */
    @Override
    public void searchTitles(Activity ctx, String path, String id, int path3, int query, ResponseCallback callback) {
        api.searchMediaAll(ctx, path, id, path3, query, callback);
    }

    @Override
    public void postCategory(Activity ctx, String path, JSONObject body, ResponseCallback callback) {
        api.postCategory(ctx, path, body, callback);
    }

    /**
     * Sent as api.removeFromWishlist, with the path first and the Activity second.
     */
    @Override
    public void removeCartItem(String path, Activity ctx, JSONObject body, ResponseCallback callback) {
        api.removeFromWishlist(path, ctx, body, callback);
    }

    /**
     * Sent as api.searchPersons.
     */
    @Override
    public void getSecondaryList(Activity fragmentContext, String path, String query, int value, int id, ResponseCallback callback) {
        api.searchPersons(fragmentContext, path, query, value, id, callback);
    }

    /**
     * Sent as api.getPersonWatchlist with eight values in order.
     */
    @Override
    public void postShare(Activity ctx, String path, String id, String id1, String path3, String cursor, int offset, String uuid, ResponseCallback callback) {
        api.getPersonWatchlist(ctx, path, id, id1, path3, cursor, offset, uuid, callback);
    }

    @Override
    public void deleteItem(String path, String base, ResponseCallback callback) {
        api.deleteItem(path, base, callback);
    }

    @Override
    public void setDuration(String duration) {
        prefs.setDuration(duration);
    }

    @Override
    public void postCollection(Activity ctx, String path, JSONObject body, ResponseCallback callback) {
        api.postCollection(ctx, path, body, callback);
    }

    @Override
    public void postDeviceToken(String id, Activity ctx, ResponseCallback callback) {
        api.postDeviceToken(id, ctx, callback);
    }

    /**
     * Sent as api.getDetailsById.
     */
    @Override
    public void requestItem(Activity ctx, String path, String base, ResponseCallback callback) {
        api.getDetailsById(ctx, path, base, callback);
    }

    @Override
    public void getRecentActivity(Activity baseContext, String token, ResponseCallback callback) {
        api.getRecentActivity(baseContext, token, callback);
    }

    /**
     * Sent as api.postTagReel.
     */
    @Override
    public void submitRecommendation(Activity fragmentContext, String token, String id, String base, String message, String id1, ResponseCallback callback) {
        api.postTagReel(fragmentContext, token, id, base, message, id1, callback);
    }

    @Override
    public void getWatchlistSuggestions(Activity ctx, String path, String cursor, int offset, ResponseCallback callback) {
        api.getWatchlistSuggestions(ctx, path, cursor, offset, callback);
    }

    @Override
    public void postLike(Activity ctx, String path, JSONObject body, ResponseCallback callback) {
        api.postLike(ctx, path, body, callback);
    }

    @Override
    public void postKeyValue(Activity ctx, String path, String cursor, ResponseCallback callback) {
        api.postKeyValue(ctx, path, cursor, callback);
    }

    @Override
    public void getWhomWatchType(String base, String base1, String base2, ResponseCallback callback) {
        api.getWhomWatchType(base, base1, base2, callback);
    }

    @Override
    public void fetchWhomCollections(String token, String whomCategory, String ageRange, ResponseCallback callback) {
        api.getWhomCollections(token, whomCategory, ageRange, callback);
    }

    @Override
    public void removeAlreadyWatched(Activity activity, String token, String media, ResponseCallback callback) {
        api.removeAlreadyWatched(activity, token, media, callback);
    }

    @Override
    public void sendTvCode(String token, String code, JSONObject request, ResponseCallback callback) {
        api.sendTvCode(token, code, request, callback);
    }

    /**
     * Sent as api.getPaginatedPage.
     */
    @Override
    public void fetchRequestStatus(Activity ctx, String path, int offset, ResponseCallback callback) {
        api.getPaginatedPage(ctx, path, offset, callback);
    }

    @Override
    public void postTargetUser(Activity ctx, String path, String uuid, ResponseCallback callback) {
        api.postTargetUser(ctx, path, uuid, callback);
    }

    /**
     * Sent as api.getEntityList, with the boolean price passed as given.
     */
    @Override
    public void postGift(Activity ctx, String path, int offset, boolean price, String currentViewPath, ResponseCallback callback) {
        api.getEntityList(ctx, path, offset, price, currentViewPath, callback);
    }

    @Override
    public void getCategoryItems(Activity fragmentContext, String token, String cursor, String id, int page, String path3, ResponseCallback callback) {
        api.getCategoryItems(fragmentContext, token, cursor, id, page, path3, callback);
    }

    @Override
    public void getTopWatched(Activity fragmentContext, String path, int offset, ResponseCallback callback) {
        api.getTopWatched(fragmentContext, path, offset, callback);
    }

    @Override
    public boolean isFilterVisible() {
        return prefs.isFilterVisible();
    }

    /**
     * Sent as api.hideSuggestion and takes no Activity.
     */
    @Override
    public void ignoreSuggestion(String base, String cursor, ResponseCallback callback) {
        api.hideSuggestion(base, cursor, callback);
    }

    /**
     * Sent as api.searchDeals, with the Activity second to last.
     */
    @Override
    public void getFilteredResults(String base, String cursor, String id, int page, String id1, String base1, Activity ctx, ResponseCallback callback) {
        api.searchDeals(base, cursor, id, page, id1, base1, ctx, callback);
    }

    @Override
    public void postPreference(Activity ctx, String id, JSONObject data1, ResponseCallback callback) {
        api.postPreference(ctx, id, data1, callback);
    }

    @Override
    public void getDefaultMedia(Activity baseContext, String token, ResponseCallback callback) {
        api.getDefaultMedia(baseContext, token, callback);
    }

    @Override
    public void postBulkUpdate(String token, JSONObject precedent, Activity ctx, ResponseCallback callback) {
        api.postBulkUpdate(token, precedent, ctx, callback);
    }

    /**
     * Sent as api.postNotificationSettings.
     */
    @Override
    public void submitFeedback(Activity fragmentContext, String token, JSONObject body, String path, ResponseCallback callback) {
        api.postNotificationSettings(fragmentContext, token, body, path, callback);
    }

    @Override
    public void getReelMedia(Activity ctx, String id, String path, String id2, int page, ResponseCallback callback) {
        api.getReelMedia(ctx, id, path, id2, page, callback);
    }

    /**
     * Sent as api.postPurchase.
     */
    @Override
    public void updatePrivacy(Activity fragmentContext, String token, JSONObject body, ResponseCallback callback) {
        api.postPurchase(fragmentContext, token, body, callback);
    }

    /**
     * setCurrentUserId writes through prefs, so this pair stays on one path.
     */
    @Override
    public String getCurrentUserId() {
        return prefs.getCurrentUserId();
    }

    @Override
    public void postOtp(Activity baseContext, String id, ResponseCallback callback) {
        api.postOtp(baseContext, id, callback);
    }

    @Override
    public void getRedeemInfo(String token, Activity ctx, ResponseCallback callback) {
        api.getRedeemInfo(token, ctx, callback);
    }

    @Override
    public void getPageContent(Activity ctx, String path, int page, ResponseCallback callback) {
        api.getPageContent(ctx, path, page, callback);
    }

    @Override
    public void getInvoiceDetail(String path, String token, int palms, Activity ctx, ResponseCallback callback) {
        api.getInvoiceDetail(path, token, palms, ctx, callback);
    }

    @Override
    public void postPersonReport(String id, JSONObject body, ResponseCallback callback) {
        api.postPersonReport(id, body, callback);
    }

    /**
     * Sent as api.postMediaUpdate.
     */
    @Override
    public void getReportData(String path, String id, String base, ResponseCallback callback) {
        api.postMediaUpdate(path, id, base, callback);
    }

    /**
     * Sent as api.postMediaId.
     */
    @Override
    public void addTitle(Activity fragmentContext, String token, String id, ResponseCallback callback) {
        api.postMediaId(fragmentContext, token, id, callback);
    }

    @Override
    public void getMediaSection(Activity ctx, String path, String id, String path3, ResponseCallback callback) {
        api.getMediaSection(ctx, path, id, path3, callback);
    }

    /**
     * Sent as api.getCommentThread, with the int top last before the callback.
     */
    @Override
    public void publishPost(Activity ctx, String path, String query, String type, String secondaryId, String base, int top, ResponseCallback callback) {
        api.getCommentThread(ctx, path, query, type, secondaryId, base, top, callback);
    }

    @Override
    public boolean isLanguageSelected() {
        return prefs.isLanguageSelected();
    }

    /** Whether the streaming platforms (OTT) preference is set; the dashboard needs it with the language one. */
    @Override
    public boolean isOtt() {
        return prefs.isOtt();
    }

    @Override
    public void setOtt(boolean isOtt) {
        prefs.setOtt(isOtt);
    }

    @Override
    public void postPlanOrder(Activity ctx, String id, JSONObject data1, ResponseCallback callback) {
        api.postPlanOrder(ctx, id, data1, callback);
    }

    @Override
    public void getSectionList(Activity fragmentContext, String path, String query, int page, ResponseCallback callback) {
        api.getSectionList(fragmentContext, path, query, page, callback);
    }

    @Override
    public void getAllItems(Activity fragmentContext, String path, ResponseCallback callback) {
        api.getAllItems(fragmentContext, path, callback);
    }

    /**
     * setFcmToken writes through prefs.setFcmToken.
     */
    @Override
    public String getFcmToken() {
        return prefs.getFcmToken();
    }

    /**
     * This no-argument overload reads prefs. The getUserName(activity, token, callback) overload
     * is a network call, and the setter for this value is setUsername.
     */
    @Override
    public String getUserName() {
        return prefs.getUserName();
    }

    @Override
    public void setCurrentUserId(String userId) {
        prefs.setCurrentUserId(userId);
    }

    @Override
    public void getWatchHistory(Activity ctx, String base, int offset, ResponseCallback callback) {
        api.getWatchHistory(ctx, base, offset, callback);
    }

    @Override
    public void getMediaList(Activity fragmentContext, String path, String id, String token, int id1, ResponseCallback callback) {
        api.getMediaList(fragmentContext, path, id, token, id1, callback);
    }

    @Override
    public void getFollowers(Activity ctx, String id, ResponseCallback callback) {
        api.getFollowers(ctx, id, callback);
    }

    @Override
    public void postBillingInfo(String function, JSONObject function1, ResponseCallback callback) {
        api.postBillingInfo(function, function1, callback);
    }

    @Override
    public void getSubscriptions(Activity ctx, String path, ResponseCallback callback) {
        api.getSubscriptions(ctx, path, callback);
    }

    @Override
    public void postMediaAction(Activity ctx, String query, String path, JSONObject body, ResponseCallback callback) {
        api.postMediaAction(ctx, query, path, body, callback);
    }

    @Override
    public void getCommentsByType(Activity ctx, String path, String query, String base, ResponseCallback callback) {
        api.getCommentsByType(ctx, path, query, base, callback);
    }

    /**
     * Sent as api.postPersonChoice.
     */
    @Override
    public void toggleFan(Activity baseContext, String token, String cursor, ResponseCallback callback) {
        api.postPersonChoice(baseContext, token, cursor, callback);
    }

    @Override
    public void postVote(Activity fragmentContext, String token, JSONObject body, ResponseCallback callback) {
        api.postVote(fragmentContext, token, body, callback);
    }

    @Override
    public void getMediaSearchList(Activity fragmentContext, String query, String token, String base, ResponseCallback callback) {
        api.getMediaSearchList(fragmentContext, query, token, base, callback);
    }

    @Override
    public void getSectionMedia(Activity fragmentContext, String id, String path, String secondaryId, int id2, ResponseCallback callback) {
        api.getSectionMedia(fragmentContext, id, path, secondaryId, id2, callback);
    }

    @Override
    public void getPersonByWatch(String token, String id, Activity ctx, ResponseCallback callback) {
        api.getPersonByWatch(token, id, ctx, callback);
    }

    @Override
    public void postInsight(Activity fragmentContext, String token, String type, String cursor, int token2, ResponseCallback callback) {
        api.postInsight(fragmentContext, token, type, cursor, token2, callback);
    }

    /**
     * Sent as api.getReportSuggestions.
     */
    @Override
    public void getReportTypes(String base, ResponseCallback callback) {
        api.getReportSuggestions(base, callback);
    }

    @Override
    public int getPageCount() {
        return prefs.getPageCount();
    }

    @Override
    public void getMediaById(Activity ctx, String path, String id, ResponseCallback callback) {
        api.getMediaById(ctx, path, id, callback);
    }

    /**
     * Sent as api.postAccountUpdate.
     */
    @Override
    public void fetchDetails(Activity ctx, String path, JSONObject profileDetails, ResponseCallback callback) {
        api.postAccountUpdate(ctx, path, profileDetails, callback);
    }

    @Override
    public void postUserAction(String path, String base, ResponseCallback callback) {
        api.postUserAction(path, base, callback);
    }

    @Override
    public void getReelContent(Activity ctx, String path, String path3, String path4, String path5, int offset, ResponseCallback callback) {
        api.getReelContent(ctx, path, path3, path4, path5, offset, callback);
    }

    /**
     * Sent as api.getTrendingList, with the int max placed before the path.
     */
    @Override
    public void getHaveYouWatched(Activity ctx, int max, String path, ResponseCallback callback) {
        api.getTrendingList(ctx, max, path, callback);
    }

    /**
     * Sent as api.postWatchlistAdd.
     */
    @Override
    public void postItem(Activity ctx, String path, JSONObject body, ResponseCallback callback) {
        api.postWatchlistAdd(ctx, path, body, callback);
    }

    @Override
    public void getPrivacyList(Activity ctx, String path, int offset, String base, ResponseCallback callback) {
        api.getPrivacyList(ctx, path, offset, base, callback);
    }

    @Override
    public void getFollowData(Activity activity, String token, String user, ResponseCallback callback) {
        api.getFollowData(activity, token, user, callback);
    }

    @Override
    public void getUserReviews(Activity activity, String token, String user, String type, int page, ResponseCallback callback) {
        api.getUserReviews(activity, token, user, type, page, callback);
    }

    @Override
    public void getLikedTitles(Activity activity, String token, String sort, String user, int page, String mediaType, ResponseCallback callback) {
        api.getLikedTitles(activity, token, sort, user, page, mediaType, callback);
    }

    @Override
    public void getRatings(Activity activity, String token, String user, String mediaType, int page, ResponseCallback callback) {
        api.getRatings(activity, token, user, mediaType, page, callback);
    }

    @Override
    public void getAlreadyWatched(Activity activity, String token, String user, String mediaType, int page, ResponseCallback callback) {
        api.getAlreadyWatched(activity, token, user, mediaType, page, callback);
    }

    @Override
    public void getTrailerWatched(Activity activity, String token, String user, String mediaType, int page, ResponseCallback callback) {
        api.getTrailerWatched(activity, token, user, mediaType, page, callback);
    }

    @Override
    public void getAdViReviews(Activity activity, String token, String user, String mediaType, ResponseCallback callback) {
        api.getAdViReviews(activity, token, user, mediaType, callback);
    }

    @Override
    public void postMediaReport(Activity fragmentContext, String token, String base, ResponseCallback callback) {
        api.postMediaReport(fragmentContext, token, base, callback);
    }

    /**
     * The only use of analytics: the event name goes to the tracker from the constructor, and no
     * request or preference is involved.
     */
    @Override
    public void logEvent(String event) {
        analytics.logEvent(event);
    }

    @Override
    public void getPersonMedia(Activity ctx, String path, String id, int offset, int limit, ResponseCallback callback) {
        api.getPersonMedia(ctx, path, id, offset, limit, callback);
    }

    @Override
    public void postToCollection(String base, JSONObject data1, String uuid, ResponseCallback callback) {
        api.postToCollection(base, data1, uuid, callback);
    }

    /**
     * Delegates entirely to prefs.clearAll(). The keys written directly in this class live in
     * the same prefs.prefs, so whether they survive depends on what that method
     * removes.
     */
    @Override
    public void clearSession() {
        prefs.clearAll();
    }

    @Override
    public void getMediaReel(Activity ctx, String path, String id, int path3, ResponseCallback callback) {
        api.getMediaReel(ctx, path, id, path3, callback);
    }

    @Override
    public void postFavorite(Activity ctx, String path, JSONObject body, ResponseCallback callback) {
        api.postFavorite(ctx, path, body, callback);
    }

    /**
     * The reader for the int that setVerReq writes directly under PREF_VER_REQ.
     */
    @Override
    public int getVerReq() {
        return prefs.getVerReq();
    }

    /**
     * There are two getFeed overloads. This Activity-first form reaches api.getSectionFeed, and
     * the (token, bitrate) form reaches api.getFeed.
     */
    @Override
    public void getFeed(Activity fragmentContext, String token, String base, int page, ResponseCallback callback) {
        api.getSectionFeed(fragmentContext, token, base, page, callback);
    }

    /**
     * The fetchPage overload without an Activity, sent as api.getTargetUserFeed.
     */
    @Override
    public void fetchPage(String token, String id, int page, ResponseCallback callback) {
        api.getTargetUserFeed(token, id, page, callback);
    }

    @Override
    public void getPagedMedia(Activity ctx, String path, int offset, int limit, ResponseCallback callback) {
        api.getPagedMedia(ctx, path, offset, limit, callback);
    }

    /**
     * isSkipped reads back and resetSkip resets, both through prefs.
     */
    @Override
    public void setSkipped(boolean skipped) {
        prefs.setSkipped(skipped);
    }

    @Override
    public void getRecentItems(String id, int page, ResponseCallback callback) {
        api.getRecentItems(id, page, callback);
    }

    /**
     * The writer for the value that isMoengageFirstSeen reads directly under
     * PREF_KEY_MOENGAGE_FIRST_SEEN.
     */
    @Override
    public void setMoengageFirstSeen(boolean seen) {
        prefs.setMoengageFirstSeen(seen);
    }

    @Override
    public void postDeviceTokenUpdate(String id, String base, Activity ctx, ResponseCallback callback) {
        api.postDeviceTokenUpdate(id, base, ctx, callback);
    }

    @Override
    public void getReelComments(Activity fragmentContext, String token, String uuid, int page, ResponseCallback callback) {
        api.getReelComments(fragmentContext, token, uuid, page, callback);
    }

    /**
     * Sent as api.postPostWithTags with six strings and no Activity.
     */
    @Override
    public void postDiscoverVideo(String base, String base1, String base2, String id, String tags, String token, ResponseCallback callback) {
        api.postPostWithTags(base, base1, base2, id, tags, token, callback);
    }

    @Override
    public void getPromoList(String path, Activity ctx, ResponseCallback callback) {
        api.getPromoList(path, ctx, callback);
    }

    @Override
    public void getMediaRatings(Activity fragmentContext, String token, ResponseCallback callback) {
        api.getMediaRatings(fragmentContext, token, callback);
    }

    @Override
    public void getWatchlistMembers(Activity ctx, String path, String id, int offset, ResponseCallback callback) {
        api.getWatchlistPaged(ctx, path, id, offset, callback);
    }

    @Override
    public void getSuggestedPeople(String base, Activity ctx, ResponseCallback callback) {
        api.getSuggestedPeople(base, ctx, callback);
    }

    @Override
    public void getDealsPage(String base, String cursor, Activity ctx, ResponseCallback callback) {
        api.getDealsPage(base, cursor, ctx, callback);
    }

    /**
     * Sent as api.postWatchlistMove.
     */
    @Override
    public void removeMember(Activity ctx, String path, String id, String path3, ResponseCallback callback) {
        api.postWatchlistMove(ctx, path, id, path3, callback);
    }

    @Override
    public void getInboxCount(String base, String base1, Activity ctx, ResponseCallback callback) {
        api.getInboxCount(base, base1, ctx, callback);
    }

    /**
     * Sent as api.postSource.
     */
    @Override
    public void submitPaymentToken(String path, String base, Activity ctx, ResponseCallback callback) {
        api.postSource(path, base, ctx, callback);
    }

    /**
     * Sent as api.postCouponUse, with the boolean apply third.
     */
    @Override
    public void postCouponClick(String path, String base, boolean apply, Activity ctx, ResponseCallback callback) {
        api.postCouponUse(path, base, apply, ctx, callback);
    }

    @Override
    public void getFeed(String token, int bitrate, ResponseCallback callback) {
        api.getFeed(token, bitrate, callback);
    }

    /**
     * Returns a boxed Boolean taken from prefs.isSkipped(), so whether it can be null depends on
     * that accessor.
     */
    @Override
    public Boolean isSkipped() {
        return prefs.isSkipped();
    }

    @Override
    public void getWatchlistFeed(Activity ctx, String path, String id, int page, int limit, ResponseCallback callback) {
        api.getWatchlistFeed(ctx, path, id, page, limit, callback);
    }

    /**
     * Sent as api.postUserAction2.
     */
    @Override
    public void respondWatchlistRequest(Activity fragmentContext, String token, String cursor, String base, String cursor1, ResponseCallback callback) {
        api.postUserAction2(fragmentContext, token, cursor, base, cursor1, callback);
    }

    @Override
    public void postSettingsUpdate(Activity ctx, String path, JSONObject body, ResponseCallback callback) {
        api.postSettingsUpdate(ctx, path, body, callback);
    }

    @Override
    public void getMoreFeed(String feedDataModel, int position, ResponseCallback callback) {
        api.getMoreFeed(feedDataModel, position, callback);
    }

    @Override
    public boolean isInstalled() {
        return prefs.isInstalled();
    }

    /**
     * Sent as api.getItemCollection.
     */
    @Override
    public void removeCard(String path, String key, Activity ctx, ResponseCallback callback) {
        api.getItemCollection(path, key, ctx, callback);
    }

    @Override
    public void postLogout(Activity fragmentContext, String id, JSONObject body, ResponseCallback callback) {
        api.postLogout(fragmentContext, id, body, callback);
    }

    /**
     * Spelled setUsername; it writes through prefs.setUserName, which the no-argument getUserName
     * reads back.
     */
    @Override
    public void setUsername(String userName) {
        prefs.setUserName(userName);
    }

    @Override
    public void getMediaFeed(Activity fragmentContext, String id, String path, int from, ResponseCallback callback) {
        api.getMediaFeed(fragmentContext, id, path, from, callback);
    }

    @Override
    public void getBrowse(Activity fragmentContext, String path, ResponseCallback callback) {
        api.getBrowse(fragmentContext, path, callback);
    }

    /**
     * Sent as api.getUserWatchlistPage.
     */
    @Override
    public void getWatchlistRequests(Activity baseContext, String token, String id, int page, ResponseCallback callback) {
        api.getUserWatchlistPage(baseContext, token, id, page, callback);
    }

    /**
     * Sent as api.getDetailsByName.
     */
    @Override
    public void getDetails(Activity ctx, String path, String id, ResponseCallback callback) {
        api.getDetailsByName(ctx, path, id, callback);
    }

    @Override
    public void getTitleLookup(Activity ctx, String path, String path2, String cursor, ResponseCallback callback) {
        api.getTitleLookup(ctx, path, path2, cursor, callback);
    }

    @Override
    public void getUpcomingFeed(Activity ctx, String base, int offset, ResponseCallback callback) {
        api.getUpcomingFeed(ctx, base, offset, callback);
    }

    @Override
    public void postCategoryUpdate(Activity ctx, String token, JSONObject body, ResponseCallback callback) {
        api.postCategoryUpdate(ctx, token, body, callback);
    }

    @Override
    public void getPageFeed(String path, Activity ctx, int page, ResponseCallback callback) {
        api.getPageFeed(path, ctx, page, callback);
    }

    @Override
    public void getSectionItemsMedia(Activity ctx, String path, String id, String path3, int size, ResponseCallback callback) {
        api.getSectionItemsMedia(ctx, path, id, path3, size, callback);
    }

    @Override
    public void getTags(Activity ctx, String path, ResponseCallback callback) {
        api.getTags(ctx, path, callback);
    }

    /**
     * getRefreshToken reads back through prefs.getRefreshToken.
     */
    @Override
    public void setRefreshToken(String refreshToken) {
        prefs.setRefreshToken(refreshToken);
    }

    @Override
    public void getCollectionItems(String path, ResponseCallback callback) {
        api.getCollectionItems(path, callback);
    }

    /**
     * Sent as api.postToUrl.
     */
    @Override
    public void uploadPayload(String path, String id, JSONObject body, Activity ctx, ResponseCallback callback) {
        api.postToUrl(path, id, body, ctx, callback);
    }

    /**
     * Sent as api.postReport2.
     */
    @Override
    public void reportPost(String token, JSONObject reportJS, ResponseCallback callback) {
        api.postReport2(token, reportJS, callback);
    }

    /**
     * Sent as api.postMediaOnly.
     */
    @Override
    public void addToWatchlist(Activity fragmentContext, String token, String id, ResponseCallback callback) {
        api.postMediaOnly(fragmentContext, token, id, callback);
    }

    /**
     * Sent as api.getSharelistMedia with all eleven values in order. The two ints, mFreePacketId
     * and sensorId, sit side by side and would still compile if swapped.
     */
    @Override
    public void getMediaPage(Activity ctx, String path, String query, String base, String base1, String base2, int mFreePacketId, int sensorId, String id, String label, String primarySection, ResponseCallback callback) {
        api.getSharelistMedia(ctx, path, query, base, base1, base2, mFreePacketId, sensorId, id, label, primarySection, callback);
    }

    /**
     * Sent as api.postSignup.
     */
    @Override
    public void verifyMobile(Activity ctx, String token, JSONObject signupDetails, ResponseCallback callback) {
        api.postSignup(ctx, token, signupDetails, callback);
    }

    /**
     * Sent as api.postCollectionItem.
     */
    @Override
    public void postShareSheet(Activity fragmentContext, String token, String id, JSONObject body, ResponseCallback callback) {
        api.postCollectionItem(fragmentContext, token, id, body, callback);
    }

    @Override
    public void getCommentFeed(Activity fragmentContext, String token, String type, int page, ResponseCallback callback) {
        api.getCommentFeed(fragmentContext, token, type, page, callback);
    }

    @Override
    public String getRefreshToken() {
        return prefs.getRefreshToken();
    }

    /**
     * Read through prefs; this class has no setter for it.
     */
    @Override
    public int getAppOpenCount() {
        return prefs.getAppOpenCount();
    }

    @Override
    public void getRecentFeed(Activity fragmentContext, String path, int top, ResponseCallback callback) {
        api.getRecentFeed(fragmentContext, path, top, callback);
    }

    @Override
    public void setUserType(String userType) {
        prefs.setUserType(userType);
    }

    @Override
    public String getUserType() {
        return prefs.getUserType();
    }

    /**
     * Maps to prefs.setUserFrenziPoints; getFrenziPoints reads through prefs.getUserFrenziPoints.
     */
    @Override
    public void setFrenziPoints(int points) {
        prefs.setUserFrenziPoints(points);
    }

    @Override
    public int getFrenziPoints() {
        return prefs.getUserFrenziPoints();
    }

    /** Set once a sign-in has completed on this device; read back by isLoggedIn. */
    @Override
    public void setLoggedIn(boolean loggedIn) {
        // Stores the value exactly as passed, so false clears the flag. isLoggedIn reads
        // PREF_KEY_IS_LOGGED_IN directly with default false, so this pair always round-trips.
        prefs.prefs.edit().putBoolean("PREF_KEY_IS_LOGGED_IN", loggedIn).commit();
    }

    @Override
    public boolean isLoggedIn() {
        return prefs.prefs.getBoolean("PREF_KEY_IS_LOGGED_IN", false);
    }

    /**
     * Sent as api.postSearchUpdate, with the body before the id.
     */
    @Override
    public void requestWithParams(Activity ctx, String path, JSONObject body, String id, ResponseCallback callback) {
        api.postSearchUpdate(ctx, path, body, id, callback);
    }

    @Override
    public void postNotificationDelete(Activity ctx, String path, String base, ResponseCallback callback) {
        api.postNotificationDelete(ctx, path, base, callback);
    }

    @Override
    public void getNotificationCenter(Activity ctx, String token, String type, int page, ResponseCallback callback) {
        api.getNotificationCenter(ctx, token, type, page, callback);
    }

    @Override
    public void acceptRequest(Activity ctx, String token, String userId, ResponseCallback callback) {
        api.acceptRequest(ctx, token, userId, callback);
    }

    @Override
    public void declineRequest(Activity ctx, String token, String userId, ResponseCallback callback) {
        api.declineRequest(ctx, token, userId, callback);
    }

    /**
     * Handled entirely in prefs. The direct-key counters in this class, PREF_NOTIFY_PLAY_COUNTER
     * and PREF_VER_REQ_COUNTER, are reset here only if prefs.resetCounters clears those keys.
     */
    @Override
    public void resetCounters() {
        prefs.resetCounters();
    }

    @Override
    public void postItemUpdate(String path, String path2, JSONObject postData1, ResponseCallback callback) {
        api.postItemUpdate(path, path2, postData1, callback);
    }

    @Override
    public void getReelFeed(Activity fragmentContext, String id, String path, int page, ResponseCallback callback) {
        api.getReelFeed(fragmentContext, id, path, page, callback);
    }

    /**
     * Sent as api.postPasswordReset.
     */
    @Override
    public void resendOtp(Activity ctx, String path, JSONObject body, ResponseCallback callback) {
        api.postPasswordReset(ctx, path, body, callback);
    }

    /**
     * Sent as api.getTopList.
     */
    @Override
    public void fetchFeed(String path, ResponseCallback callback) {
        api.getTopList(path, callback);
    }

    @Override
    public void getHeroList(Activity ctx, String path, ResponseCallback callback) {
        api.getHeroList(ctx, path, callback);
    }

    @Override
    public void getEpisodeFeed(String path, String URL, int startRating, Activity fragmentContext, ResponseCallback callback) {
        api.getEpisodeFeed(path, URL, startRating, fragmentContext, callback);
    }

    /**
     * Stored through prefs; this class has no getter for it.
     */
    @Override
    public void setDeviceId(String deviceId) {
        prefs.setDeviceId(deviceId);
    }

    @Override
    public void getDailyPicks(Activity fragmentContext, String token, ResponseCallback callback) {
        api.getDailyPicks(fragmentContext, token, callback);
    }

    @Override
    public void postStatus(Activity fragmentContext, String token, JSONObject body, ResponseCallback callback) {
        api.postStatus(fragmentContext, token, body, callback);
    }

    @Override
    public void getEventList(Activity ctx, String path, ResponseCallback callback) {
        api.getEventList(ctx, path, callback);
    }

    // Requests the screens make that had no method here before

    @Override
    public void fetchNotificationCounts(Activity activity, String token, ResponseCallback callback) {
        // Each method from here to getReportedAccounts forwards its arguments to the client method
        // of the same name, in the same order, except where noted.
        api.fetchNotificationCounts(activity, token, callback);
    }

    @Override
    public void fetchReviewStats(String token, Activity activity, ResponseCallback callback) {
        api.fetchReviewStats(token, activity, callback);
    }

    @Override
    public void fetchMediaDetails(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        api.fetchMediaDetails(activity, token, body, callback);
    }

    @Override
    public void activateTv(Activity activity, String token, String code, ResponseCallback callback) {
        api.activateTv(activity, token, code, callback);
    }

    @Override
    public void getDevices(String token, ResponseCallback callback) {
        api.getDevices(token, callback);
    }

    @Override
    public void activateDevice(String token, String code, ResponseCallback callback) {
        api.activateDevice(token, code, callback);
    }

    @Override
    public void removeDevice(String token, String device, ResponseCallback callback) {
        api.removeDevice(token, device, callback);
    }

    @Override
    public void getActivityData(Activity activity, String token, ResponseCallback callback) {
        api.getActivityData(activity, token, callback);
    }

    @Override
    public void getBirthdayByDate(Activity activity, String token, String date, ResponseCallback callback) {
        api.getBirthdayByDate(activity, token, date, callback);
    }

    @Override
    public void joinWatchlist(Activity activity, String token, String watchlistId, ResponseCallback callback) {
        api.joinWatchlist(activity, token, watchlistId, callback);
    }

    @Override
    public void getPublicWatchlists(Activity activity, String token, int page, ResponseCallback callback) {
        api.getPublicWatchlists(activity, token, page, callback);
    }

    @Override
    public void getWatchlistDetail(Activity activity, String token, String watchlistId, ResponseCallback callback) {
        api.getWatchlistDetail(activity, token, watchlistId, callback);
    }

    @Override
    public void addMediaToWatchlist(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        api.postWatchlistMediaRequest(activity, token, body, callback);
    }

    /**
     * Does not call api directly. It goes through this class's own fetchAdState, with mobile in
     * the placement slot, so the request sent is the same one fetchAdState makes.
     */
    @Override
    public void requestOtp(Activity activity, String token, String mobile, ResponseCallback callback) {
        // its one caller (the wishlist's ShopPresenter) asks an ad placement's state under this name
        fetchAdState(activity, token, mobile, callback);
    }

    @Override
    public void sendOTPMobile(String token, JSONObject body, Activity activity, ResponseCallback callback) {
        api.sendOTPMobile(token, body, activity, callback);
    }

    @Override
    public void verifyCaptcha(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        api.verifyCaptcha(activity, token, body, callback);
    }

    /**
     * There are two verifyCaptcha overloads, split by a JSONObject or a String third argument. A
     * literal null there would match both, and the call would not compile without a cast.
     */
    @Override
    public void verifyCaptcha(Activity activity, String token, String captchaToken, ResponseCallback callback) {
        api.verifyCaptcha(activity, token, captchaToken, callback);
    }

    @Override
    public void blockUser(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        api.blockUser(activity, token, body, callback);
    }

    @Override
    public void updateMuteStatus(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        api.updateMuteStatus(activity, token, body, callback);
    }

    @Override
    public void verifyDeleteAccount(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        api.verifyDeleteAccount(activity, token, body, callback);
    }

    @Override
    public void fetchFriends(Activity activity, String token, String search, int page, int pageLimit, ResponseCallback callback) {
        api.fetchFriends(activity, token, search, page, pageLimit, callback);
    }

    @Override
    public void fetchOttServices(Activity activity, String token, ResponseCallback callback) {
        api.fetchOttServices(activity, token, callback);
    }

    /**
     * Also reached through requestOtp, which passes its mobile argument as the placement.
     */
    @Override
    public void fetchAdState(Activity activity, String token, String placement, ResponseCallback callback) {
        api.fetchAdState(activity, token, placement, callback);
    }

    @Override
    public void fetchEarnTiles(Activity activity, String token, ResponseCallback callback) {
        api.fetchEarnTiles(activity, token, callback);
    }

    @Override
    public void fetchRedeemTiles(String token, ResponseCallback callback) {
        api.fetchRedeemTiles(token, callback);
    }

    @Override
    public void getOrderDetails(String token, String invoiceId, Activity activity, ResponseCallback callback) {
        api.getOrderDetails(token, invoiceId, activity, callback);
    }

    /**
     * The token-and-body reportReview overload, sent as api.reportReview rather than
     * postCommentReport.
     */
    @Override
    public void reportReview(String token, JSONObject body, ResponseCallback callback) {
        api.reportReview(token, body, callback);
    }

    @Override
    public void fetchData(Activity activity, String token, ResponseCallback callback) {
        api.fetchData(activity, token, callback);
    }

    @Override
    public void updateAllowPost(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        api.updateAllowPost(activity, token, body, callback);
    }

    @Override
    public void removeRecommendation(Activity activity, String token, String source, String media, ResponseCallback callback) {
        api.removeRecommendation(activity, token, source, media, callback);
    }

    @Override
    public void sendChatUpdate(Activity activity, String token, ResponseCallback callback) {
        api.sendChatUpdate(activity, token, callback);
    }

    @Override
    public void sendChatNotification(String token, String receiver, String message, Activity activity, ResponseCallback callback) {
        api.sendChatNotification(token, receiver, message, activity, callback);
    }

    @Override
    public void getFollowList(Activity activity, String token, int page, boolean isFollowing, String userId, ResponseCallback callback) {
        api.getFollowList(activity, token, page, isFollowing, userId, callback);
    }

    /** The code that confirms a new e-mail or mobile number (AccountVerifyActivity), sent with the user's token. */
    @Override
    public void signIn(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        // Same api.postOtpVerify call as verifyOtp, with identical order. Nothing is written to
        // prefs here on success.
        api.postOtpVerify(activity, token, body, callback);
    }

    @Override
    public void getReferralStats(String token, Activity activity, ResponseCallback callback) {
        api.getReferralStats(token, activity, callback);
    }

    @Override
    public void getReviews(Activity activity, String token, int page, ResponseCallback callback) {
        api.getReviews(activity, token, page, callback);
    }

    @Override
    public void getCelebrityList(Activity activity, String token, ResponseCallback callback) {
        api.getCelebrityList(activity, token, callback);
    }

    @Override
    public void fetchEpisode(Activity activity, String token, int page, ResponseCallback callback) {
        api.fetchEpisode(activity, token, page, callback);
    }

    @Override
    public void fetchItem(Activity activity, String token, int page, ResponseCallback callback) {
        api.fetchItem(activity, token, page, callback);
    }

    @Override
    public void addToCart(String token, JSONObject body, Activity activity, ResponseCallback callback) {
        api.addToCart(token, body, activity, callback);
    }

    @Override
    public void searchContent(String token, String query, Activity activity, ResponseCallback callback) {
        api.searchContent(token, query, activity, callback);
    }

    @Override
    public void fetchUnwatched(Activity activity, String token, int page, String section, ResponseCallback callback) {
        api.fetchUnwatched(activity, token, page, section, callback);
    }

    // The watchlist and sharelist screens' requests
    @Override
    public void getWatchlistLanding(Activity activity, String token, String section, ResponseCallback callback) {
        api.getWatchlistLanding(activity, token, section, callback);
    }

    @Override
    public void getLastCreatedWatchlist(Activity activity, String token, ResponseCallback callback) {
        api.getLastCreatedWatchlist(activity, token, callback);
    }

    @Override
    public void getPendingJoinRequests(Activity activity, String token, int page, int pageLimit, ResponseCallback callback) {
        api.getPendingJoinRequests(activity, token, page, pageLimit, callback);
    }

    @Override
    public void getMyWatchlistJoinRequests(Activity activity, String token, int page, int pageLimit, ResponseCallback callback) {
        api.getMyWatchlistJoinRequests(activity, token, page, pageLimit, callback);
    }

    @Override
    public void getPendingSuggestions(Activity activity, String token, String watchlistId, int page, int pageLimit, ResponseCallback callback) {
        api.getPendingSuggestions(activity, token, watchlistId, page, pageLimit, callback);
    }

    @Override
    public void respondToMediaRequest(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        api.respondToMediaRequest(activity, token, body, callback);
    }

    @Override
    public void respondToWatchlistRequest(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        api.respondToWatchlistRequest(activity, token, body, callback);
    }

    /**
     * The body is a String here, while the two sibling respond methods take a JSONObject.
     */
    @Override
    public void respondToOwnerRequest(Activity activity, String token, String body, ResponseCallback callback) {
        api.respondToOwnerRequest(activity, token, body, callback);
    }

    @Override
    public void searchWatchlists(Activity activity, String token, String section, String query, int page, ResponseCallback callback) {
        api.searchWatchlists(activity, token, section, query, page, callback);
    }

    @Override
    public void trackScreenTime(Activity activity, String token, String screen, int seconds, ResponseCallback callback) {
        api.trackScreenTime(activity, token, screen, seconds, callback);
    }

    @Override
    public void mediaAction(Activity activity, String token, String mediaId, ResponseCallback callback) {
        api.mediaAction(activity, token, mediaId, callback);
    }

    @Override
    public void sendItemAction(Activity activity, String token, String mediaId, String type, ResponseCallback callback) {
        api.sendItemAction(activity, token, mediaId, type, callback);
    }

    @Override
    public void submitMediaText(Activity activity, String token, String mediaId, String text, ResponseCallback callback) {
        // Sends api.getViewingOptions with activity, token and mediaId, the same request
        // getViewingOptions makes.
        api.getViewingOptions(activity, token, mediaId, callback);
    }

    @Override
    public void postWithKey(Activity activity, String token, String key, JSONObject body, ResponseCallback callback) {
        api.postWithKey(activity, token, key, body, callback);
    }

    @Override
    public void likeItem(Activity activity, String token, String review, ResponseCallback callback) {
        api.likeItem(activity, token, review, callback);
    }

    @Override
    public void submitDialogAction(Activity activity, String token, String notificationId, String action, ResponseCallback callback) {
        api.submitDialogAction(activity, token, notificationId, action, callback);
    }

    @Override
    public void requestDeleteAccountOtp(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        api.requestDeleteAccountOtp(activity, token, body, callback);
    }

    /**
     * The Activity-first sendReviewRequest overload, sent as api.sendReviewRequest.
     */
    @Override
    public void sendReviewRequest(Activity activity, String token, String review, String action, ResponseCallback callback) {
        api.sendReviewRequest(activity, token, review, action, callback);
    }

    // The activity feed's cinescore and connect rows (Feedv2Fragment)

    @Override
    public void getActors(Activity activity, String token, int page, ResponseCallback callback) {
        api.getActors(activity, token, page, callback);
    }

    @Override
    public void getActresses(Activity activity, String token, int page, ResponseCallback callback) {
        api.getActresses(activity, token, page, callback);
    }

    @Override
    public void getDirectors(Activity activity, String token, int page, ResponseCallback callback) {
        api.getDirectors(activity, token, page, callback);
    }

    @Override
    public void getTopDecades(Activity activity, String token, ResponseCallback callback) {
        api.getTopDecades(activity, token, callback);
    }

    @Override
    public void getTopGenres(Activity activity, String token, ResponseCallback callback) {
        api.getTopGenres(activity, token, callback);
    }

    @Override
    public void getTopLanguages(Activity activity, String token, ResponseCallback callback) {
        api.getTopLanguages(activity, token, callback);
    }

    @Override
    public void getCinescoreSection(Activity activity, String token, ResponseCallback callback) {
        api.getCinescoreSection(activity, token, callback);
    }

    /**
     * The boolean isInitial is passed after page, in the client's order.
     */
    @Override
    public void getCinematchUsers(Activity activity, String token, int page, boolean isInitial, ResponseCallback callback) {
        api.getCinematchUsers(activity, token, page, isInitial, callback);
    }

    @Override
    public void getCelebritiesList(Activity activity, String token, int page, ResponseCallback callback) {
        api.getCelebritiesList(activity, token, page, callback);
    }

    @Override
    public void getDealsSummary(String token, Activity activity, ResponseCallback callback) {
        api.getDealsSummary(token, activity, callback);
    }

    @Override
    public void getFeaturedDeals(Activity activity, String token, String category, int page, ResponseCallback callback) {
        api.getFeaturedDeals(activity, token, category, page, callback);
    }

    @Override
    public void getWishlist(String token, Activity activity, int page, ResponseCallback callback) {
        api.getWishlist(token, activity, page, callback);
    }

    @Override
    public void toggleWishlist(String token, Activity activity, String subscriptionId, ResponseCallback callback) {
        api.toggleWishlist(token, activity, subscriptionId, callback);
    }

    /**
     * There are two getSubscriptions overloads. (ctx, path) reaches the two-value
     * api.getSubscriptions, and this (token, type, page, activity) form reaches the four-value
     * one.
     */
    @Override
    public void getSubscriptions(String token, String type, int page, Activity activity, ResponseCallback callback) {
        api.getSubscriptions(token, type, page, activity, callback);
    }

    @Override
    public void getCoupons(String token, String invoiceId, int page, Activity activity, ResponseCallback callback) {
        api.getCoupons(token, invoiceId, page, activity, callback);
    }

    @Override
    public void fetchCustomer(String token, Activity activity, ResponseCallback callback) {
        api.fetchCustomer(token, activity, callback);
    }

    @Override
    public void fetchCart(String token, Activity activity, ResponseCallback callback) {
        api.fetchCart(token, activity, callback);
    }

    @Override
    public void fetchSubscriptionInfo(String token, Activity activity, ResponseCallback callback) {
        api.fetchSubscriptionInfo(token, activity, callback);
    }

    @Override
    public void getPointsInfo(Activity activity, String token, ResponseCallback callback) {
        api.getPointsInfo(activity, token, callback);
    }

    @Override
    public void getPointSummary(Activity activity, String token, int page, String filter, ResponseCallback callback) {
        api.getPointSummary(activity, token, page, filter, callback);
    }

    /**
     * The network getUserName; the no-argument overload reads prefs instead.
     */
    @Override
    public void getUserName(Activity activity, String token, ResponseCallback callback) {
        api.getUserName(activity, token, callback);
    }

    @Override
    public void updateUserName(Activity activity, String token, JSONObject body, ResponseCallback callback) {
        api.updateUserName(activity, token, body, callback);
    }

    @Override
    public void getReportedAccounts(Activity activity, String token, int page, int pageLimit, ResponseCallback callback) {
        api.getReportedAccounts(activity, token, page, pageLimit, callback);
    }

    // End of the requests added for the screens

    @Override
    public void fetchFriendRecommendations(String token, int page, ResponseCallback callback) {
        api.fetchFriendRecommendations(token, page, callback);
    }

    @Override
    public void fetchFriendClips(String token, int page, ResponseCallback callback) {
        api.fetchFriendClips(token, page, callback);
    }

    @Override
    public void fetchFriendReviews(String token, int page, ResponseCallback callback) {
        api.fetchFriendReviews(token, page, callback);
    }

    @Override
    public void fetchFriendWatchLists(String token, int page, ResponseCallback callback) {
        api.fetchFriendWatchLists(token, page, callback);
    }

    @Override
    public void getFeaturedReview(Activity activity, String token, ResponseCallback callback) {
        api.getFeaturedReview(activity, token, callback);
    }

    @Override
    public void getTopFans(Activity activity, String token, String person, int page, int pageLimit, ResponseCallback callback) {
        api.getTopFans(activity, token, person, page, pageLimit, callback);
    }

    @Override
    public void getTopCreators(Activity activity, String token, int page, ResponseCallback callback) {
        api.getTopCreators(activity, token, page, callback);
    }

    @Override
    public void getTopReviewers(Activity activity, String token, int page, ResponseCallback callback) {
        api.getTopReviewers(activity, token, page, callback);
    }

    @Override
    public void fetchFilterOptions(String token, ResponseCallback callback) {
        api.fetchFilterOptions(token, callback);
    }

    /**
     * The int like is passed after the media id, unchanged.
     */
    @Override
    public void likeRecommendation(Activity activity, String token, String source, String media, int like, ResponseCallback callback) {
        api.likeRecommendation(activity, token, source, media, like, callback);
    }
}
