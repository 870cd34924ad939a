package app.data.repository;

import android.app.Activity;

import app.network.ResponseCallback;

import com.privodor.app.data.model.dynamicLink.DynamicLinkDataModel;
import com.privodor.app.data.model.login.LoginRequestModel;
import com.privodor.app.data.model.register.RegisterRequestBodyModel;
import com.privodor.app.data.model.sociallogin.SocialLoginRequestModel;

import org.json.JSONObject;

/**
 * The repository the presenters hold (as dataManager, apiService, api, repository): network calls
 * that answer through the caller's ResponseCallback, and the session values kept in preferences.
 * Implemented by SessionApiWrapper.
 */
public interface ApiService {

    void setNotifyPlayCounter(int count);

    void setDidYouWatchDate(String value);

    void loginUser(Activity activity, LoginRequestModel loginRequestModel, String token, ResponseCallback callback);

    void setMuted(boolean isMuted);

    Boolean isFirstTimeSplashScreen();

    void markFirstTimeSplashScreenSeen(boolean seen);

    boolean isReviewSubmitted();

    boolean isMoengageFirstSeen();

    void setVerReq(int value);

    boolean isInstallForYou();

    void markGenreSeen(boolean seen);

    boolean isMuted();

    void setUniqueName(String name);

    void clearInstallForYou(boolean clear);

    String getFacebookAccessToken();

    long getVerReqCounter();

    void setVerReqCounter(long counter);

    int getNotifyPlayCounter();

    String getLanguageType();

    void getStoryUsers(Activity fragmentContext, String token, int limit, ResponseCallback callback);

    void getAllUsers(Activity fragmentContext, String id, int page, ResponseCallback callback);

    void getComments(Activity ctx, String path, String query, String type, int page, ResponseCallback callback);

    void search(Activity ctx, String path, String query, String type, int page, ResponseCallback callback);

    void postReelLike(Activity ctx, String path, String reelId, String base, int count, ResponseCallback callback);

    void fetchPage(Activity fragmentContext, String token, String cursor, String id, int limit, int type, ResponseCallback callback);

    void postWatchStatus(Activity fragmentContext, String id, JSONObject body, ResponseCallback callback);

    void getFavorites(Activity fragmentContext, String id, int limit, ResponseCallback callback);

    void postMediaComment(Activity fragmentContext, String token, String type, String comment, String parentId, String id, String state, String uuid, String token1, ResponseCallback callback);

    void searchTitles(Activity ctx, String path, String query, int limit, ResponseCallback callback);

    void setReviewSubmitted(boolean v);

    /** Clears the submitted flag of the last review before a new review upload starts. */
    default void resetUploadState() {
        setReviewSubmitted(false);
    }

    void markInstalled();

    void getSharelistDetail(String base, String base1, ResponseCallback callback);

    String getContentWarning();

    void getNotifications(Activity fragmentContext, String id, int page, int limit, ResponseCallback callback);

    void getProfile(String base, Activity ctx, ResponseCallback callback);

    void updateItem(Activity ctx, String path, String id, String url, ResponseCallback callback);

    void getHomeBanners(Activity ctx, String path, ResponseCallback callback);

    void getRecommendations(Activity ctx, String path, int page, ResponseCallback callback);

    /** One page of the titles recommended on a clip (post). */
    void getRecommendations(Activity activity, String token, String postId, int page, ResponseCallback callback);

    /** Recommends a title on a clip (post); message may be null. */
    void addPostRecommendation(Activity activity, String token, String message, String postId, String media, String mediaType, ResponseCallback callback);

    void searchMedia(Activity ctx, String path, String id, int page, int limit, ResponseCallback callback);

    void postFeedback(Activity ctx, String path, int page, String type, ResponseCallback callback);

    /** One page of the FAQ list (native_main/faqlist). */
    void getFaqs(Activity ctx, String token, int page, ResponseCallback callback);

    /** A support request: subject, sub-subject, message and the profile e-mail (native_main/support). */
    void submitSupport(Activity ctx, String token, JSONObject entries, ResponseCallback callback);

    void reportReview(Activity fragmentContext, String token, String type, ResponseCallback callback);

    void getWatchlists(Activity ctx, String path, String uuid, String query, int token, ResponseCallback callback);

    void postNotificationRead(Activity ctx, String path, String notificationId, ResponseCallback callback);

    void getPersonOrTitle(Activity ctx, String path, String id, String currentViewPath, ResponseCallback callback);

    void deleteSharelist(Activity ctx, String path, String id, ResponseCallback callback);

    void postSettings(String interests, JSONObject data1, Activity ctx, ResponseCallback callback);

    void setFcmToken(String fcmToken);

    void setCinescore(int userCinescore);

    String getDynamicLinkData();

    void postCreateOrder(Activity ctx, String id, JSONObject body, ResponseCallback callback);

    void setForceUpdate(boolean forceupdate);

    void getLatestItems(Activity ctx, String path, int page, ResponseCallback callback);

    void setGoogleAccessToken(String accessToken);

    void getTertiaryList(Activity ctx, String path, String id, int page, int limit, ResponseCallback callback);

    void postPlanUpdate(String base, JSONObject data1, Activity ctx, ResponseCallback callback);

    String getProfileImage();

    void getFilteredMedia(Activity ctx, String path, String type, int page, ResponseCallback callback);

    void setAdultPost(Activity ctx, String id, String base, ResponseCallback callback);

    void postToEndpoint(Activity ctx, String path, String uuid, JSONObject body, ResponseCallback callback);

    void getSuggestions(Activity ctx, String path, ResponseCallback callback);

    void loadContent(Activity ctx, String path, ResponseCallback callback);

    void searchMediaByTitle(Activity ctx, String path, String id, int query, ResponseCallback callback);

    int getIncludeViewedClips();

    void socialLogin(Activity ctx, SocialLoginRequestModel body, String path, String id, String id1, ResponseCallback callback);

    String getGoogleAccessToken();

    void fetchMedia(String id, String path, int offset, ResponseCallback callback);

    void getCategoryList(Activity ctx, String path, String id, int page, ResponseCallback callback);

    void submitRequest(Activity ctx, String path, JSONObject body, ResponseCallback callback);

    void getDateRangeList(Activity fragmentContext, String id, int base, String above, ResponseCallback callback);

    void setAccessToken(String accessToken);

    void getTrending(Activity fragmentContext, String path, int query, ResponseCallback callback);

    String getUniqueName();

    void setDynamicLinkData(DynamicLinkDataModel dynamicLinkData);

    void sendShareMessage(String path, String message, String uuid, Activity ctx, ResponseCallback callback);

    String getAccessToken();

    void rateItem(Activity ctx, String path, String id, String uuid, int rating, String secondaryId, String e, ResponseCallback callback);

    void postFollowUser(Activity fragmentContext, String token, String user_type, ResponseCallback callback);

    void verifyOtp(Activity fragmentContext, String token, JSONObject body, ResponseCallback callback);

    void updateBirthday(Activity ctx, String id, String base, ResponseCallback callback);

    void clearSearchHistory(Activity ctx, String userId, ResponseCallback callback);

    /** Removes one search-history entry (id of the given type: person, media, watchlist or tag). */
    void fetchArticle(Activity ctx, String token, String id, String type, ResponseCallback callback);

    /** Titles matching query, pageSize a page. */
    void saveArticle(Activity ctx, String token, String query, int page, int pageSize, ResponseCallback callback);

    /** People matching query, pageSize a page. */
    void updateArticle(Activity ctx, String token, String query, int page, int pageSize, ResponseCallback callback);

    void getTopMedia(Activity ctx, String token, int page, ResponseCallback callback);

    void getRecentSearches(Activity ctx, String token, String query, String type, int page, String section, ResponseCallback callback);

    /** Titles that match the advanced-search filters (a JSON object as text). */
    void fetchAdvanceSearchResults(String token, String filters, int page, Activity ctx, ResponseCallback callback);

    void setFileTypeName(String fileTypeName);

    void getCurrentUser(String base, Activity ctx, ResponseCallback callback);

    int getCinescore();

    void getTrendingCollections(Activity fragmentContext, String path, int value, ResponseCallback callback);

    void getPersonLists(Activity fragmentContext, String token, String cursor, ResponseCallback callback);

    void postItemAndNotify(Activity ctx, String path, JSONObject body, ResponseCallback callback);

    void getPostComments(String id, String path, int offset, ResponseCallback callback);

    void searchUsers(Activity ctx, String path, String id, String path3, int query, ResponseCallback callback);

    int getChatCount();

    void getByKey(Activity ctx, String path, String id, String cursor, ResponseCallback callback);

    void getPersonContent(Activity ctx, String path, String id, int offset, ResponseCallback callback);

    void trackStayTime(Activity ctx, String path, String id, int base, ResponseCallback callback);

    void sendRequest(Activity ctx, String path, String id, String type, int value, String base, ResponseCallback callback);

    void getSearchResults(Activity fragmentContext, String id, int value, String id1, ResponseCallback callback);

    void getUpcoming(Activity fragmentContext, String id, int forkSec, ResponseCallback callback);

    boolean isVerificationRequired();

    void updateProfile(Activity ctx, String id, JSONObject data1, ResponseCallback callback);

    void setPreLoadedReels(String preLoadedReels);

    void getGenres(String id, Activity ctx, ResponseCallback callback);

    void setPageCount(int pageCounts);

    void setFilterVisible(boolean filterVisible);

    void getPlanDetails(Activity ctx, String path, ResponseCallback callback);

    void searchTitles(Activity fragmentContext, String token, String path, boolean isAll, int pos, ResponseCallback callback);

    void deleteReview(String base, String postId, Activity ctx, ResponseCallback callback);

    void getRatings(String base, Activity ctx, ResponseCallback callback);

    void postToPerson(String token, String data, JSONObject body, ResponseCallback callback);

    void getReels(String path, String id, String type, int limit, boolean start, boolean mandatary, int forkSec, String id1, ResponseCallback callback);

    void fetchPlansPage(String id, String path, int offset, Activity ctx, ResponseCallback callback);

    void resetSkip();

    void postMediaType(Activity fragmentContext, String token, String uuid, String type, ResponseCallback callback);

    String getDidYouWatchDate();

    void getCinescoreBanners(Activity fragmentContext, String id, boolean refresh, ResponseCallback callback);

    void postJsonRequest(Activity fragmentContext, String path, JSONObject data1, ResponseCallback callback);

    String getFileTypeName();

    void setPreLoadedAd(String ad);

    String getPreLoadedAd();

    void setSelectedVideoPath(String path);

    String getSelectedVideoPath();

    void getSuggestions(Activity fragmentContext, String id, int page, boolean refresh, ResponseCallback callback);

    /** The signed-in user's profile: picture, names, cinescore, points, settings (native_main/userdetails). */
    void getUserProfile(Activity ctx, String token, ResponseCallback callback);

    /** What the account still lacks: language and platform preferences, verified mobile or e-mail, social sign-in. */
    void getProfileTracker(Activity ctx, String token, ResponseCallback callback);

    /** The device the app runs on (model, type, IP address), sent once the dashboard is ready. */
    void sendDeviceDetails(String token, JSONObject details, Activity ctx, ResponseCallback callback);

    /** News from the streaming platforms (native_main/trendingnewsdata): the whole list, or the first few for a banner. */
    void getOttNews(Activity ctx, String token, boolean all, ResponseCallback callback);

    void getWatchlistMedia(Activity ctx, String id, String path, String id1, String path3, String cursor, int offset, String id2, ResponseCallback callback);

    void submitContent(String path, JSONObject body, Activity ctx, ResponseCallback callback);

    void linkDevice(String os_type, JSONObject body, ResponseCallback callback);

    void getUserMedia(Activity ctx, String path, String id, String path3, int limit, ResponseCallback callback);

    String getLoginType();

    void setIncludeViewedClips(int includeOrExclude);

    void getPeople(String token, int page_size, ResponseCallback callback);

    void getFeaturedContent(String id, ResponseCallback callback);

    void searchReplyList(Activity ctx, String path, String query, int msg, ResponseCallback callback);

    String getPreLoadedReels();

    void setVerificationRequired(boolean isVerify);

    void getUnreadCount(Activity ctx, String path, ResponseCallback callback);

    void getUserProfile(Activity baseContext, String token, String id, ResponseCallback callback);

    void sendContent(String base, JSONObject data1, String id, Activity ctx, ResponseCallback callback);

    void postReview(Activity ctx, String path, String id, String value, String message, String id1, String id2, ResponseCallback callback);

    void searchQuery(Activity ctx, String path, String id, int query, ResponseCallback callback);

    void postReel(Activity ctx, String path, String id, String base, ResponseCallback callback);

    void setLoginType(String loginType);

    void fetchContent(String path, Activity ctx, ResponseCallback callback);

    void setLanguageType(String languageType);

    void setRemember(String remember);

    void setProfileImage(String userImage);

    void reportError(String id, JSONObject payload, ResponseCallback callback);

    void getInvoiceList(String base, String path, int offset, Activity ctx, ResponseCallback callback);

    void getProfileStats(Activity baseContext, String id, ResponseCallback callback);

    void registerUser(Activity activity, RegisterRequestBodyModel registerRequestBodyModel, ResponseCallback callback);

    void setLoginError(String loginError);

    void fetchUserData(Activity activity, String token, ResponseCallback callback);

    void updateUserData(Activity activity, String token, JSONObject body, String section, ResponseCallback callback);

    void getLanguages(String token, ResponseCallback callback);

    void getAppLanguages(String token, ResponseCallback callback);

    void postLanguagePreferences(Activity activity, String token, JSONObject body, String section, ResponseCallback callback);

    void getOttServices(Activity activity, String token, int page, ResponseCallback callback);

    void getGenres(Activity activity, String token, ResponseCallback callback);

    void resendInvoiceOtp(String token, JSONObject body, Activity activity, ResponseCallback callback);

    void getTopPicks(Activity fragmentContext, String token, int uid, ResponseCallback callback);

    void subscribe(Activity ctx, String path, String id, ResponseCallback callback);

    /** Requests a title's media page (details, seasons, cast, flags) by uuid or unique title. */
    void getMediaPage(Activity activity, String token, String media, ResponseCallback callback);

    /** Requests one page of titles similar to a title. */
    void getSimilarMedia(Activity activity, String token, String media, int page, ResponseCallback callback);

    /** Requests one page of a title's cast (type "cast") or crew ("crew"). */
    void getMediaCastCrew(Activity activity, String token, String media, String type, int page, ResponseCallback callback);

    /** Requests one page of a title's trailers and clips. */
    void getMediaTrailers(Activity activity, String token, String media, int page, ResponseCallback callback);

    /** Requests where a title can be watched: free, rent and subscription platforms. */
    void getViewingOptions(Activity activity, String token, String media, ResponseCallback callback);

    /** Requests one page of a title's reviews. */
    void getMediaReviews(Activity activity, String token, String media, int page, ResponseCallback callback);

    /** Requests marks a title as watched, or takes the mark back. */
    void postAlreadyWatched(Activity activity, String token, String media, boolean watched, ResponseCallback callback);

    /** Requests a title's featured reviews of one type ("text", "audio", "video"). */
    void getFeaturedReviews(Activity activity, String token, String media, String type, ResponseCallback callback);

    /** Requests the users who liked ("like"), disliked, watched or rated ("rate", ratedFilter "friends" for friends only) a title (signed in as the session's user; user is the one the list is for). */
    void getMediaLikers(Activity activity, String user, String media, String listType, String ratedFilter, int page, ResponseCallback callback);

    /** Requests the users who liked a title's reel (signed in as the session's user; user is the one the list is for). */
    void getMediaReelLikers(Activity activity, String user, String media, String reel, int page, ResponseCallback callback);

    /** Requests the users who reacted (listType) to a reel (signed in as the session's user; user is the one the list is for). */
    void getReelLikers(Activity activity, String user, String reel, String listType, int page, ResponseCallback callback);

    /** Requests the users who liked a review (signed in as the session's user; user is the one the list is for). */
    void getReviewLikers(Activity activity, String user, String review, int page, ResponseCallback callback);

    /** Requests the users who liked a reel awaiting review (signed in as the session's user; user is the one the list is for). */
    void getAwaitingReelLikers(Activity activity, String user, String reel, int page, ResponseCallback callback);

    /** Requests the users who liked a comment (signed in as the session's user; user is the one the list is for). */
    void getCommentLikers(Activity activity, String user, String comment, int page, ResponseCallback callback);

    /** Requests the users who liked a reply (signed in as the session's user; user is the one the list is for). */
    void getReplyLikers(Activity activity, String user, String reply, int page, ResponseCallback callback);

    /** Requests the user's friends who watched a title (signed in as the session's user; user is the one the list is for). */
    void getFollowers(Activity activity, String user, String media, int page, ResponseCallback callback);

    void getWatchlistSection(Activity ctx, String path, String id, int page, ResponseCallback callback);

    void submitText(Activity ctx, String token, String base, String id, ResponseCallback callback);

    boolean isForceUpdate();

    void postUserSettings(Activity ctx, String id, JSONObject cipDetails, ResponseCallback callback);

    void putPostUrl(Activity ctx, String path, String uuid, ResponseCallback callback);

    void sendMediaAction(Activity ctx, String path, String id, ResponseCallback callback);

    void getQuizList(Activity token, String base, String id, ResponseCallback callback);

    void getPolls(Activity ctx, String token, String filter, int page, ResponseCallback callback);

    void getQuizzes(Activity ctx, String token, String filter, int page, ResponseCallback callback);

    void votePoll(Activity ctx, String token, String optionId, ResponseCallback callback);

    void startQuiz(Activity ctx, String token, String quizId, ResponseCallback callback);

    void fetchQuiz(Activity ctx, String path, String path2, ResponseCallback callback);

    void getPageOfItems(Activity ctx, String path, int page, ResponseCallback callback);

    void setChatCount(int chatCount);

    void getSettingsPage(String path, ResponseCallback callback);

    void postData(Activity fragmentContext, String token, JSONObject body, String user_token, ResponseCallback callback);

    void postDiscoverAction(String token, JSONObject body, String action, ResponseCallback callback);

    String getDuration();

    void getNotificationList(Activity ctx, String path, ResponseCallback callback);

    void fetchLanding(Activity ctx, String path, String id, ResponseCallback callback);

    void setLanguageSelected(boolean languageSelected);

    void getAnnouncements(Activity ctx, String path, int page, ResponseCallback callback);

    void getPersonReport(String path, ResponseCallback callback);

    void sendReviewRequest(String base, String cursor, Activity ctx, ResponseCallback callback);

    void postReport(Activity fragmentContext, String id, JSONObject body, ResponseCallback callback);

    void rateReview(Activity ctx, String path, int id, String message, ResponseCallback callback);

    void getCollectionDetail(Activity ctx, String path, String id, ResponseCallback callback);

    void getTopStories(Activity fragmentContext, String path, int packetId, ResponseCallback callback);

    void searchTitles(Activity ctx, String path, String id, int path3, int query, ResponseCallback callback);

    void postCategory(Activity ctx, String path, JSONObject body, ResponseCallback callback);

    void removeCartItem(String path, Activity ctx, JSONObject body, ResponseCallback callback);

    void getSecondaryList(Activity fragmentContext, String path, String query, int value, int id, ResponseCallback callback);

    void postShare(Activity ctx, String path, String id, String id1, String path3, String cursor, int offset, String uuid, ResponseCallback callback);

    void deleteItem(String path, String base, ResponseCallback callback);

    void setDuration(String duration);

    void postCollection(Activity ctx, String path, JSONObject body, ResponseCallback callback);

    void postDeviceToken(String id, Activity ctx, ResponseCallback callback);

    void requestItem(Activity ctx, String path, String base, ResponseCallback callback);

    void getRecentActivity(Activity baseContext, String token, ResponseCallback callback);

    void submitRecommendation(Activity fragmentContext, String token, String id, String base, String message, String id1, ResponseCallback callback);

    void getWatchlistSuggestions(Activity ctx, String path, String cursor, int offset, ResponseCallback callback);

    void postLike(Activity ctx, String path, JSONObject body, ResponseCallback callback);

    void postKeyValue(Activity ctx, String path, String cursor, ResponseCallback callback);

    void getWhomWatchType(String base, String base1, String base2, ResponseCallback callback);

    /** The collections of one "whom are you watching with" category ("see all"); ageRange may be null. */
    void fetchWhomCollections(String token, String whomCategory, String ageRange, ResponseCallback callback);

    /** Takes a title off the user's already-watched list. */
    void removeAlreadyWatched(Activity activity, String token, String media, ResponseCallback callback);

    /** Plays a title on the TV that shows code; request holds the title ("media") and its "ott_deep_link". */
    void sendTvCode(String token, String code, JSONObject request, ResponseCallback callback);

    void fetchRequestStatus(Activity ctx, String path, int offset, ResponseCallback callback);

    void postTargetUser(Activity ctx, String path, String uuid, ResponseCallback callback);

    void postGift(Activity ctx, String path, int offset, boolean price, String currentViewPath, ResponseCallback callback);

    void getCategoryItems(Activity fragmentContext, String token, String cursor, String id, int page, String path3, ResponseCallback callback);

    void getTopWatched(Activity fragmentContext, String path, int offset, ResponseCallback callback);

    boolean isFilterVisible();

    void ignoreSuggestion(String base, String cursor, ResponseCallback callback);

    void getFilteredResults(String base, String cursor, String id, int page, String id1, String base1, Activity ctx, ResponseCallback callback);

    void postPreference(Activity ctx, String id, JSONObject data1, ResponseCallback callback);

    void getDefaultMedia(Activity baseContext, String token, ResponseCallback callback);

    void postBulkUpdate(String token, JSONObject precedent, Activity ctx, ResponseCallback callback);

    void submitFeedback(Activity fragmentContext, String token, JSONObject body, String path, ResponseCallback callback);

    void getReelMedia(Activity ctx, String id, String path, String id2, int page, ResponseCallback callback);

    void updatePrivacy(Activity fragmentContext, String token, JSONObject body, ResponseCallback callback);

    String getCurrentUserId();

    void postOtp(Activity baseContext, String id, ResponseCallback callback);

    void getRedeemInfo(String token, Activity ctx, ResponseCallback callback);

    void getPageContent(Activity ctx, String path, int page, ResponseCallback callback);

    void getInvoiceDetail(String path, String token, int palms, Activity ctx, ResponseCallback callback);

    void postPersonReport(String id, JSONObject body, ResponseCallback callback);

    void getReportData(String path, String id, String base, ResponseCallback callback);

    void addTitle(Activity fragmentContext, String token, String id, ResponseCallback callback);

    void getMediaSection(Activity ctx, String path, String id, String path3, ResponseCallback callback);

    void publishPost(Activity ctx, String path, String query, String type, String secondaryId, String base, int top, ResponseCallback callback);

    boolean isLanguageSelected();

    boolean isOtt();

    void setOtt(boolean isOtt);

    void postPlanOrder(Activity ctx, String id, JSONObject data1, ResponseCallback callback);

    void getSectionList(Activity fragmentContext, String path, String query, int page, ResponseCallback callback);

    void getAllItems(Activity fragmentContext, String path, ResponseCallback callback);

    String getFcmToken();

    String getUserName();

    void setCurrentUserId(String userId);

    void getWatchHistory(Activity ctx, String base, int offset, ResponseCallback callback);

    void getMediaList(Activity fragmentContext, String path, String id, String token, int id1, ResponseCallback callback);

    void getFollowers(Activity ctx, String id, ResponseCallback callback);

    void postBillingInfo(String function, JSONObject function1, ResponseCallback callback);

    void getSubscriptions(Activity ctx, String path, ResponseCallback callback);

    void postMediaAction(Activity ctx, String query, String path, JSONObject body, ResponseCallback callback);

    void getCommentsByType(Activity ctx, String path, String query, String base, ResponseCallback callback);

    void toggleFan(Activity baseContext, String token, String cursor, ResponseCallback callback);

    void postVote(Activity fragmentContext, String token, JSONObject body, ResponseCallback callback);

    void getMediaSearchList(Activity fragmentContext, String query, String token, String base, ResponseCallback callback);

    void getSectionMedia(Activity fragmentContext, String id, String path, String secondaryId, int id2, ResponseCallback callback);

    void getPersonByWatch(String token, String id, Activity ctx, ResponseCallback callback);

    void postInsight(Activity fragmentContext, String token, String type, String cursor, int token2, ResponseCallback callback);

    void getReportTypes(String base, ResponseCallback callback);

    int getPageCount();

    void getMediaById(Activity ctx, String path, String id, ResponseCallback callback);

    void fetchDetails(Activity ctx, String path, JSONObject profileDetails, ResponseCallback callback);

    void postUserAction(String path, String base, ResponseCallback callback);

    void getReelContent(Activity ctx, String path, String path3, String path4, String path5, int offset, ResponseCallback callback);

    void getHaveYouWatched(Activity ctx, int max, String path, ResponseCallback callback);

    void postItem(Activity ctx, String path, JSONObject body, ResponseCallback callback);

    void getPrivacyList(Activity ctx, String path, int offset, String base, ResponseCallback callback);

    /** What the viewer and the user have in common (common watchlists and titles). */
    void getFollowData(Activity activity, String token, String user, ResponseCallback callback);

    /** A page of the reviews a user wrote (type text or all); user null means the signed-in user. */
    void getUserReviews(Activity activity, String token, String user, String type, int page, ResponseCallback callback);

    /** A page of the titles a user liked, in the given sort; mediaType null means every type. */
    void getLikedTitles(Activity activity, String token, String sort, String user, int page, String mediaType, ResponseCallback callback);

    /** A page of the titles a user rated. */
    void getRatings(Activity activity, String token, String user, String mediaType, int page, ResponseCallback callback);

    /** A page of the titles a user has already watched. */
    void getAlreadyWatched(Activity activity, String token, String user, String mediaType, int page, ResponseCallback callback);

    /** A page of the trailers a user watched. */
    void getTrailerWatched(Activity activity, String token, String user, String mediaType, int page, ResponseCallback callback);

    /** The audio and video reviews a user posted. */
    void getAdViReviews(Activity activity, String token, String user, String mediaType, ResponseCallback callback);

    void postMediaReport(Activity fragmentContext, String token, String base, ResponseCallback callback);

    void logEvent(String event);

    void getPersonMedia(Activity ctx, String path, String id, int offset, int limit, ResponseCallback callback);

    void postToCollection(String base, JSONObject data1, String uuid, ResponseCallback callback);

    void clearSession();

    void getMediaReel(Activity ctx, String path, String id, int path3, ResponseCallback callback);

    void postFavorite(Activity ctx, String path, JSONObject body, ResponseCallback callback);

    int getVerReq();

    void getFeed(Activity fragmentContext, String token, String base, int page, ResponseCallback callback);

    void fetchPage(String token, String id, int page, ResponseCallback callback);

    void getPagedMedia(Activity ctx, String path, int offset, int limit, ResponseCallback callback);

    void setSkipped(boolean skipped);

    void getRecentItems(String id, int page, ResponseCallback callback);

    void setMoengageFirstSeen(boolean seen);

    void postDeviceTokenUpdate(String id, String base, Activity ctx, ResponseCallback callback);

    void getReelComments(Activity fragmentContext, String token, String uuid, int page, ResponseCallback callback);

    void postDiscoverVideo(String base, String base1, String base2, String id, String tags, String token, ResponseCallback callback);

    void getPromoList(String path, Activity ctx, ResponseCallback callback);

    void getMediaRatings(Activity fragmentContext, String token, ResponseCallback callback);

    void getWatchlistMembers(Activity ctx, String path, String id, int offset, ResponseCallback callback);

    void getSuggestedPeople(String base, Activity ctx, ResponseCallback callback);

    void getDealsPage(String base, String cursor, Activity ctx, ResponseCallback callback);

    void removeMember(Activity ctx, String path, String id, String path3, ResponseCallback callback);

    void getInboxCount(String base, String base1, Activity ctx, ResponseCallback callback);

    void submitPaymentToken(String path, String base, Activity ctx, ResponseCallback callback);

    void postCouponClick(String path, String base, boolean apply, Activity ctx, ResponseCallback callback);

    void getFeed(String token, int bitrate, ResponseCallback callback);

    Boolean isSkipped();

    void getWatchlistFeed(Activity ctx, String path, String id, int page, int limit, ResponseCallback callback);

    void respondWatchlistRequest(Activity fragmentContext, String token, String cursor, String base, String cursor1, ResponseCallback callback);

    void postSettingsUpdate(Activity ctx, String path, JSONObject body, ResponseCallback callback);

    void getMoreFeed(String feedDataModel, int position, ResponseCallback callback);

    boolean isInstalled();

    void removeCard(String path, String key, Activity ctx, ResponseCallback callback);

    void postLogout(Activity fragmentContext, String id, JSONObject body, ResponseCallback callback);

    void setUsername(String userName);

    void getMediaFeed(Activity fragmentContext, String id, String path, int from, ResponseCallback callback);

    void getBrowse(Activity fragmentContext, String path, ResponseCallback callback);

    void getWatchlistRequests(Activity baseContext, String token, String id, int page, ResponseCallback callback);

    void getDetails(Activity ctx, String path, String id, ResponseCallback callback);

    void getTitleLookup(Activity ctx, String path, String path2, String cursor, ResponseCallback callback);

    void getUpcomingFeed(Activity ctx, String base, int offset, ResponseCallback callback);

    void postCategoryUpdate(Activity ctx, String token, JSONObject body, ResponseCallback callback);

    void getPageFeed(String path, Activity ctx, int page, ResponseCallback callback);

    void getSectionItemsMedia(Activity ctx, String path, String id, String path3, int size, ResponseCallback callback);

    void getTags(Activity ctx, String path, ResponseCallback callback);

    void setRefreshToken(String refreshToken);

    void getCollectionItems(String path, ResponseCallback callback);

    void uploadPayload(String path, String id, JSONObject body, Activity ctx, ResponseCallback callback);

    void reportPost(String token, JSONObject reportJS, ResponseCallback callback);

    void addToWatchlist(Activity fragmentContext, String token, String id, ResponseCallback callback);

    void getMediaPage(Activity ctx, String path, String query, String base, String base1, String base2, int mFreePacketId, int sensorId, String id, String label, String primarySection, ResponseCallback callback);

    void verifyMobile(Activity ctx, String token, JSONObject signupDetails, ResponseCallback callback);

    void postShareSheet(Activity fragmentContext, String token, String id, JSONObject body, ResponseCallback callback);

    void getCommentFeed(Activity fragmentContext, String token, String type, int page, ResponseCallback callback);

    String getRefreshToken();

    int getAppOpenCount();

    void getRecentFeed(Activity fragmentContext, String path, int top, ResponseCallback callback);

    void setUserType(String userType);

    String getUserType();

    void setFrenziPoints(int points);

    int getFrenziPoints();

    void setLoggedIn(boolean loggedIn);

    boolean isLoggedIn();

    void requestWithParams(Activity ctx, String path, JSONObject body, String id, ResponseCallback callback);

    void postNotificationDelete(Activity ctx, String path, String base, ResponseCallback callback);

    void getNotificationCenter(Activity ctx, String token, String type, int page, ResponseCallback callback);

    void acceptRequest(Activity ctx, String token, String userId, ResponseCallback callback);

    void declineRequest(Activity ctx, String token, String userId, ResponseCallback callback);

    void resetCounters();

    void postItemUpdate(String path, String path2, JSONObject postData1, ResponseCallback callback);

    void getReelFeed(Activity fragmentContext, String id, String path, int page, ResponseCallback callback);

    void resendOtp(Activity ctx, String path, JSONObject body, ResponseCallback callback);

    void fetchFeed(String path, ResponseCallback callback);

    void getHeroList(Activity ctx, String path, ResponseCallback callback);

    void getEpisodeFeed(String path, String URL, int startRating, Activity fragmentContext, ResponseCallback callback);

    void setDeviceId(String deviceId);

    void getDailyPicks(Activity fragmentContext, String token, ResponseCallback callback);

    void postStatus(Activity fragmentContext, String token, JSONObject body, ResponseCallback callback);

    void getEventList(Activity ctx, String path, ResponseCallback callback);

    // Requests the screens make that had no method here before

    void fetchNotificationCounts(Activity activity, String token, ResponseCallback callback);

    void fetchReviewStats(String token, Activity activity, ResponseCallback callback);

    /** The media tiles of the titles named in body's "medias" list. */
    void fetchMediaDetails(Activity activity, String token, JSONObject body, ResponseCallback callback);

    void activateTv(Activity activity, String token, String code, ResponseCallback callback);

    void getDevices(String token, ResponseCallback callback);

    void activateDevice(String token, String code, ResponseCallback callback);

    void removeDevice(String token, String device, ResponseCallback callback);

    void getActivityData(Activity activity, String token, ResponseCallback callback);

    void getBirthdayByDate(Activity activity, String token, String date, ResponseCallback callback);

    void joinWatchlist(Activity activity, String token, String watchlistId, ResponseCallback callback);
    /** One page of the app's public watchlists, which a user may join. */
    void getPublicWatchlists(Activity activity, String token, int page, ResponseCallback callback);

    void getWatchlistDetail(Activity activity, String token, String watchlistId, ResponseCallback callback);

    void addMediaToWatchlist(Activity activity, String token, JSONObject body, ResponseCallback callback);

    void requestOtp(Activity activity, String token, String mobile, ResponseCallback callback);

    void sendOTPMobile(String token, JSONObject body, Activity activity, ResponseCallback callback);

    void verifyCaptcha(Activity activity, String token, JSONObject body, ResponseCallback callback);

    void verifyCaptcha(Activity activity, String token, String captchaToken, ResponseCallback callback);

    void blockUser(Activity activity, String token, JSONObject body, ResponseCallback callback);

    void updateMuteStatus(Activity activity, String token, JSONObject body, ResponseCallback callback);

    void verifyDeleteAccount(Activity activity, String token, JSONObject body, ResponseCallback callback);

    void fetchFriends(Activity activity, String token, String search, int page, int pageLimit, ResponseCallback callback);

    void fetchOttServices(Activity activity, String token, ResponseCallback callback);

    void fetchAdState(Activity activity, String token, String placement, ResponseCallback callback);

    void fetchEarnTiles(Activity activity, String token, ResponseCallback callback);

    void fetchRedeemTiles(String token, ResponseCallback callback);

    void getOrderDetails(String token, String invoiceId, Activity activity, ResponseCallback callback);

    void reportReview(String token, JSONObject body, ResponseCallback callback);

    void fetchData(Activity activity, String token, ResponseCallback callback);

    void updateAllowPost(Activity activity, String token, JSONObject body, ResponseCallback callback);

    void removeRecommendation(Activity activity, String token, String source, String media, ResponseCallback callback);

    void sendChatUpdate(Activity activity, String token, ResponseCallback callback);
    void sendChatNotification(String token, String receiver, String message, Activity activity, ResponseCallback callback);
    void getFollowList(Activity activity, String token, int page, boolean isFollowing, String userId, ResponseCallback callback);

    void signIn(Activity activity, String token, JSONObject body, ResponseCallback callback);

    void getReferralStats(String token, Activity activity, ResponseCallback callback);

    void getReviews(Activity activity, String token, int page, ResponseCallback callback);

    void getCelebrityList(Activity activity, String token, ResponseCallback callback);

    void fetchEpisode(Activity activity, String token, int page, ResponseCallback callback);

    void fetchItem(Activity activity, String token, int page, ResponseCallback callback);

    void addToCart(String token, JSONObject body, Activity activity, ResponseCallback callback);

    void searchContent(String token, String query, Activity activity, ResponseCallback callback);

    void fetchUnwatched(Activity activity, String token, int page, String section, ResponseCallback callback);

    // The watchlist and sharelist screens' requests
    /** The sharelist landing page of one section. */
    void getWatchlistLanding(Activity activity, String token, String section, ResponseCallback callback);

    /** The titles of the last created watchlist, for a user who has none yet. */
    void getLastCreatedWatchlist(Activity activity, String token, ResponseCallback callback);

    /** A page of the join requests the user sent that wait for an answer. */
    void getPendingJoinRequests(Activity activity, String token, int page, int pageLimit, ResponseCallback callback);

    /** A page of the join requests to the user's own watchlists. */
    void getMyWatchlistJoinRequests(Activity activity, String token, int page, int pageLimit, ResponseCallback callback);

    /** A page of the titles suggested to the user's watchlists (to one list when watchlistId is set). */
    void getPendingSuggestions(Activity activity, String token, String watchlistId, int page, int pageLimit, ResponseCallback callback);

    /** Accepts or rejects a suggested title ({"media_id", "watchlist_id", "action", "user_id"}). */
    void respondToMediaRequest(Activity activity, String token, JSONObject body, ResponseCallback callback);

    /** Accepts or rejects a join request to one of the user's watchlists. */
    void respondToWatchlistRequest(Activity activity, String token, JSONObject body, ResponseCallback callback);

    /** Answers a join request the user sent (body is the JSON text). */
    void respondToOwnerRequest(Activity activity, String token, String body, ResponseCallback callback);

    /** A page of the watchlists of one section whose name matches the query. */
    void searchWatchlists(Activity activity, String token, String section, String query, int page, ResponseCallback callback);

    /** Reports the seconds spent on a screen. */
    void trackScreenTime(Activity activity, String token, String screen, int seconds, ResponseCallback callback);

    /** Switches the notify-me flag of a title. */
    void mediaAction(Activity activity, String token, String mediaId, ResponseCallback callback);

    /** Reports an error on a title (type names it). */
    void sendItemAction(Activity activity, String token, String mediaId, String type, ResponseCallback callback);

    /** The viewing options of a title, asked by the sharelist's where-to-watch sheet (text: mobile or tv). */
    void submitMediaText(Activity activity, String token, String mediaId, String text, ResponseCallback callback);

    /** Adds a title to, or takes it off, the sharelists named in the body; key is the title's uuid. */
    void postWithKey(Activity activity, String token, String key, JSONObject body, ResponseCallback callback);

    void likeItem(Activity activity, String token, String review, ResponseCallback callback);

    void submitDialogAction(Activity activity, String token, String notificationId, String action, ResponseCallback callback);

    void requestDeleteAccountOtp(Activity activity, String token, JSONObject body, ResponseCallback callback);

    void sendReviewRequest(Activity activity, String token, String review, String action, ResponseCallback callback);

    // The activity feed's cinescore and connect rows (Feedv2Fragment)

    void getActors(Activity activity, String token, int page, ResponseCallback callback);

    void getActresses(Activity activity, String token, int page, ResponseCallback callback);

    void getDirectors(Activity activity, String token, int page, ResponseCallback callback);

    void getTopDecades(Activity activity, String token, ResponseCallback callback);

    void getTopGenres(Activity activity, String token, ResponseCallback callback);

    void getTopLanguages(Activity activity, String token, ResponseCallback callback);

    void getCinescoreSection(Activity activity, String token, ResponseCallback callback);

    void getCinematchUsers(Activity activity, String token, int page, boolean isInitial, ResponseCallback callback);

    void getCelebritiesList(Activity activity, String token, int page, ResponseCallback callback);

    /** The connect screen's sections: one page (of 10) of what the user's friends recommended, posted as clips, reviewed, or shared as lists. */
    void fetchFriendRecommendations(String token, int page, ResponseCallback callback);

    void fetchFriendClips(String token, int page, ResponseCallback callback);

    void fetchFriendReviews(String token, int page, ResponseCallback callback);

    void fetchFriendWatchLists(String token, int page, ResponseCallback callback);

    /** The featured reviews of every title (the reviews screen's pager). */
    void getFeaturedReview(Activity activity, String token, ResponseCallback callback);

    /** One page of a person's top fans (the actor page and its "see all"). */
    void getTopFans(Activity activity, String token, String person, int page, int pageLimit, ResponseCallback callback);

    /** Deals: the categories, the user's points, plan limits and cart quantity (subscription/category). */
    void getDealsSummary(String token, Activity activity, ResponseCallback callback);

    /** Deals: one page of featured deals of a category. */
    void getFeaturedDeals(Activity activity, String token, String category, int page, ResponseCallback callback);

    /** Deals: one page of the user's wishlist. */
    void getWishlist(String token, Activity activity, int page, ResponseCallback callback);

    /** Deals: adds a deal to the wishlist, or takes it off when it is there. */
    void toggleWishlist(String token, Activity activity, String subscriptionId, ResponseCallback callback);

    /** One page of the app's top creators, and of its top reviewers (a person's "see all"). */
    void getTopCreators(Activity activity, String token, int page, ResponseCallback callback);

    void getTopReviewers(Activity activity, String token, int page, ResponseCallback callback);

    /** The platforms, languages and genres offered as filters (data.platforms, data.languages, data.genres). */
    void fetchFilterOptions(String token, ResponseCallback callback);

    /** Purchased subscriptions of one kind ("used" or "unused"), one page. */
    void getSubscriptions(String token, String type, int page, Activity activity, ResponseCallback callback);

    /** The coupons bought with one invoice (all when invoiceId is null), one page. */
    void getCoupons(String token, String invoiceId, int page, Activity activity, ResponseCallback callback);

    /** Payment: creates (or returns) the user's payment customer. */
    void fetchCustomer(String token, Activity activity, ResponseCallback callback);

    /** Cart: the plans in the user's cart, one CartSummaryModel each (subscription/cartlist). */
    void fetchCart(String token, Activity activity, ResponseCallback callback);

    /** Deals: the user's points and the plan types (subscription/plantypes). */
    void fetchSubscriptionInfo(String token, Activity activity, ResponseCallback callback);

    /** Orders: one page of the user's invoices (the invoice list with an empty filter). */
    default void getOrderHistory(Activity activity, String token, int page, ResponseCallback callback) {
        getInvoiceList(token, "{}", page, activity, callback);
    }

    /** Likes (like 1) or unlikes (like 0) a title recommended on a clip (source). */
    void likeRecommendation(Activity activity, String token, String source, String media, int like, ResponseCallback callback);

    /** Points: the user's points total (data.frenzi_points). */
    void getPointsInfo(Activity activity, String token, ResponseCallback callback);

    /** Points: one page of the user's point transactions, filtered by "all", "this_week" or "last_30_days". */
    void getPointSummary(Activity activity, String token, int page, String filter, ResponseCallback callback);

    /** Called when the search screen opens; this repository keeps no cached search state to refresh. */
    default void refresh() {
    }

    /** Username: the user's unique name (data.unique_name). */
    void getUserName(Activity activity, String token, ResponseCallback callback);

    /** Username: changes the user's unique name ({"unique_name"}). */
    void updateUserName(Activity activity, String token, JSONObject body, ResponseCallback callback);

    /** One page of the users the user reported. */
    void getReportedAccounts(Activity activity, String token, int page, int pageLimit, ResponseCallback callback);

    // End of the requests added for the screens

    /** A server error a screen does not show (type, e.g. "SERVER_ERROR"): written to the log under the screen's tag. */
    default void logError(String type, String message, String tag) {
        android.util.Log.e(tag, type + ": " + message);
    }

    /** The session's token, as the "see all" screens ask for it (the same as getAccessToken). */
    default String getAuthToken() {
        return getAccessToken();
    }

    /** The platforms offered in the "see all" filter sheet: every streaming platform. */
    default void fetchPlatforms(String token, Activity activity, ResponseCallback callback) {
        fetchOttServices(activity, token, callback);
    }

    /** The languages offered in the "see all" filter sheet. */
    default void fetchLanguages(String token, Activity activity, ResponseCallback callback) {
        getLanguages(token, callback);
    }

    /** The genres offered in the "see all" filter sheet. */
    default void fetchGenres(String token, Activity activity, ResponseCallback callback) {
        getGenres(activity, token, callback);
    }

    /** The platforms of a free-to-watch "see all" list: every streaming platform. */
    default void fetchFreePlatforms(Activity activity, String token, ResponseCallback callback) {
        fetchOttServices(activity, token, callback);
    }
}
