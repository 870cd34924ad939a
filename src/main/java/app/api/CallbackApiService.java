/*
 * Declares the app's backend requests as void, callback-driven methods. Each one takes the
 * request's inputs, mostly an auth token plus IDs, paging ints or a JSONObject body. Each ends
 * with the ResponseCallback through which the result or the failure comes back. Most methods also
 * take the calling Activity, but its place in the list varies and several methods take none.
 * RetrofitCallbackWrapper wraps such a callback as a Retrofit Callback<JsonResponse>, handing a
 * successful body to onSuccess and an error to onError. Some names are overloaded (getGenres,
 * getRatings, getFollowers, verifyCaptcha), so the argument types alone decide which request runs.
 */
package app.api;

import android.app.Activity;

import com.privodor.app.data.model.login.LoginRequestModel;
import com.privodor.app.data.model.register.RegisterRequestBodyModel;
import com.privodor.app.data.model.sociallogin.SocialLoginRequestModel;

import org.json.JSONObject;

import app.network.ResponseCallback;

/**
 * No method here returns a value or declares a checked exception, so callers get results and
 * failures only through the callback's onSuccess and onError.
 */
public interface CallbackApiService {
  /**
   * registerUser, login and socialLogin take typed request models instead of a JSONObject, so the
   * shape of their bodies is fixed by those model classes rather than built by the caller.
   */
  void registerUser(Activity activity, RegisterRequestBodyModel model, ResponseCallback callback) ;

  /**
   * Apart from Activity and callback, this method takes only the token, so the token alone decides
   * whose data comes back.
   */
  void fetchUserData(Activity activity, String token, ResponseCallback callback);

  /**
   * body is a raw JSONObject whose keys the caller must match to the server. section is a free
   * String that the compiler cannot check. postLanguagePreferences has the same shape.
   */
  void updateUserData(Activity activity, String token, JSONObject body, String section, ResponseCallback callback);

  /**
   * getLanguages and getAppLanguages take no Activity, so they can be called without a screen.
   * Their results still arrive only through callback.
   */
  void getLanguages(String token, ResponseCallback callback);

  /**
   * Same parameters as getLanguages; the caller chooses between the two lists only by the method
   * it calls.
   */
  void getAppLanguages(String token, ResponseCallback callback);

  void postLanguagePreferences(Activity activity, String token, JSONObject body, String section, ResponseCallback callback);

  /**
   * This takes a page, while fetchOttServices further down takes none, so only this one lets the
   * caller step through results page by page.
   */
  void getOttServices(Activity activity, String token, int page, ResponseCallback callback);

  /**
   * One of two getGenres overloads. This one has Activity first, and the later one has authToken
   * first. Java picks between them by the order of the Activity and String arguments.
   */
  void getGenres(Activity activity, String token, ResponseCallback callback);

  /**
   * token and body come before Activity here, the reverse of most methods, so a caller can't rely
   * on a single parameter order across the interface.
   */
  void resendInvoiceOtp(String token, JSONObject body, Activity activity, ResponseCallback callback);

  /**
   * login takes a userauthtoken alongside the LoginRequestModel, so a token must be supplied even
   * on this request.
   */
  void login(Activity activity, LoginRequestModel model, String userauthtoken, ResponseCallback callback) ;

  /**
   * userauthtoken, src and param are three adjacent Strings, so passing them in the wrong order
   * still compiles.
   */
  void socialLogin(Activity activity, SocialLoginRequestModel model, String userauthtoken, String src, String param, ResponseCallback callback) ;

  /**
   * act_by_id is an int here, while getSharelistDetail and postTargetUser take it as a String, so
   * callers convert it to match each signature.
   */
  void getTrendingCollections(Activity activity, String userauthtoken, int act_by_id, ResponseCallback callback) ;

  /**
   * userid is an int; getQuizList and getUserStatus take a user id as a String instead.
   */
  void getPageOfItems(Activity activity, String userauthtoken, int userid, ResponseCallback callback) ;

  /**
   * Writing final on callback in an interface, here and in later declarations, has no effect on
   * implementations; they may declare the parameter final or not. first_name and last_name are
   * adjacent Strings, so only their order tells them apart.
   */
  void searchSharelists(Activity activity, String userauthtoken, String first_name, String last_name, int userid, final ResponseCallback callback) ;

  /**
   * userName and facebook sit next to userauthtoken as three Strings in a row, so a swapped
   * argument is not caught at compile time.
   */
  void getMediaList(Activity activity, String userauthtoken, String userName, String facebook, int userid, final ResponseCallback callback) ;

  /**
   * userBio and user_type are adjacent Strings, followed by userid as an int.
   */
  void getSectionMedia(Activity activity, String userauthtoken, String userBio, String user_type, int userid, final ResponseCallback callback) ;

  /**
   * devicetoken and devicetype are adjacent Strings, and version_code and userid are adjacent
   * ints, so each pair depends only on argument order.
   */
  void getMediaSections(Activity activity, String userauthtoken, String devicetoken, String devicetype, int version_code, int userid, final ResponseCallback callback) ;

  /**
   * The caller builds obj; the signature fixes no keys, so whatever the server expects must
   * already be in it.
   */
  void postUserSettings(Activity activity, String userauthtoken, JSONObject obj, final ResponseCallback callback);

  /**
   * clientagegroup is an int; searchMediaAll takes the same value alongside a clientId.
   */
  void getPaginatedPage(Activity activity, String userauthtoken, int clientagegroup, final ResponseCallback callback);

  /**
   * This takes eight Strings in a row (userauthtoken plus seven check_users_ values). Argument
   * position is the only thing tying each value to its field.
   */
  void postMediaComment(Activity activity, String userauthtoken, String check_users_userName, String check_users_fullName, String check_users_userBio, String check_users_location, String check_users_userImageURL, String check_users_backgroundImageURL, String check_users_instagram, final ResponseCallback callback);

  /**
   * act_reg_refFrndCode is a String and reg_user_id an int, so the compiler keeps these two apart,
   * unlike the String runs elsewhere.
   */
  void searchMediaByTitle(Activity activity, String userauthtoken, String act_reg_refFrndCode, int reg_user_id, final ResponseCallback callback);

  /**
   * This method takes no Activity, like several others, so it can be called without one.
   */
  void postUserAction(String userauthtoken, String device_id, final ResponseCallback callback);

  /**
   * userid and frndid are adjacent ints, so the two ids are told apart only by position.
   */
  void getNotifications(Activity activity, String userauthtoken, int userid, int frndid, final ResponseCallback callback);

  /**
   * authToken comes before the Activity here, the reverse of the order most methods use.
   */
  void getAccountInfo(String authToken, Activity act, final ResponseCallback callback);

  /**
   * email and password follow authToken as three adjacent Strings, so their order must be kept
   * exactly.
   */
  void postMediaDescription(Activity activity, String authToken, String email, String password, final ResponseCallback callback);

  /**
   * Takes nothing but Activity, authToken and callback, so the request carries no other caller
   * input.
   */
  void getSuggestions(Activity activity, String authToken, final ResponseCallback callback);

  /**
   * userid is an int here, as in getUpcoming and getTopPicks further down.
   */
  void getUpcomingFeed(Activity activity, String authToken, int userid, final ResponseCallback callback);

  /**
   * clientId and clientagegroup are adjacent ints after the fullName String.
   */
  void searchMediaAll(Activity activity, String userauthtoken, String fullName, int clientId, int clientagegroup, final ResponseCallback callback);

  /**
   * userId is an int followed by the email String, so mixing them up fails to compile.
   */
  void getPrivacyList(Activity activity, String authToken, int userId, String email, final ResponseCallback callback);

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

  /**
   * check_users_userName is the only input besides the token.
   */
  void postFollowUser(Activity activity, String authToken, String check_users_userName, final ResponseCallback callback);

  /**
   * name and userType are adjacent Strings before the int userId.
   */
  void getUserMedia(Activity activity, String authToken, String name, String userType, int userId, final ResponseCallback callback);

  /**
   * field is a single free String; the signature does not restrict its values.
   */
  void getQuiz(Activity activity, String authToken, String field, final ResponseCallback callback);

  /**
   * OtpId and Otp are adjacent Strings after authToken, so the three Strings depend on order.
   */
  void getTitleLookup(Activity activity, String authToken, String OtpId, String Otp, final ResponseCallback callback);

  /**
   * clientId is a String here but an int in other methods, so callers holding one form must
   * convert it.
   */
  void getCollectionDetail(Activity activity, String authToken, String clientId, final ResponseCallback callback);

  /**
   * authToken and params come before the Activity here; postBulkUpdate and postVerify use the same
   * order.
   */
  void postPlanUpdate(String authToken, JSONObject params, Activity activity, final ResponseCallback callback);

  /**
   * obj is passed as built by the caller, with no keys fixed by the signature.
   */
  void postPreference(Activity activity, String userauthtoken, JSONObject obj, final ResponseCallback callback);

  /**
   * userid is an int, the same type getLatestItems' neighbours use for user ids.
   */
  void getLatestItems(Activity activity, String userauthtoken, int userid, final ResponseCallback callback);

  /**
   * email is a String, followed by clientId and userId as adjacent ints.
   */
  void searchMedia(Activity activity, String authToken, String email, int clientId, int userId, final ResponseCallback callback);

  /**
   * Same parameter order as postPlanUpdate: token, params, Activity, callback.
   */
  void postBulkUpdate(String authToken, JSONObject params, Activity activity, final ResponseCallback callback);

  /**
   * passwordNew is a String and userId an int, so the two cannot be swapped by mistake.
   */
  void searchQuery(Activity activity, String authToken, String passwordNew, int userId, final ResponseCallback callback);

  /**
   * emailOtpId is the only input besides the token.
   */
  void postMediaId(Activity activity, String authToken, String emailOtpId, final ResponseCallback callback);

  /**
   * companyId is a String and jsonObject a body built by the caller. act is declared final, which
   * an interface does not enforce.
   */
  void postCollectionItem(final Activity act, String authToken, String companyId, JSONObject jsonObject, final ResponseCallback callback);

  /**
   * Nothing is passed beyond Activity, authToken and callback.
   */
  void postOtp(Activity activity, String authToken, final ResponseCallback callback);

  void getNotificationList(Activity activity, String authToken, final ResponseCallback callback);

  /**
   * field is a String and clientId an int, after a final Activity.
   */
  void getReelFeed(final Activity activity, String authToken, String field, int clientId, final ResponseCallback callback);

  /**
   * This takes no Activity. clientId is a String here while actbyId is an int.
   */
  void getPostComments(String authToken, String clientId, final int actbyId, final ResponseCallback callback);

  /**
   * clientId is a String and userId an int, unlike searchMediaAll where both ids are ints.
   */
  void getWatchlistPaged(Activity activity, String authToken, String clientId, int userId, final ResponseCallback callback);

  /**
   * public is implicit on interface methods, so this modifier, and the same one on later
   * declarations, changes nothing.
   */
  public void postStatus(Activity activity, String authToken, JSONObject params, final ResponseCallback callback);

  /**
   * clientId is an int here and plan a String, after a final Activity named act.
   */
  void getDateRangeList(final Activity act, String authToken, int clientId, String plan, final ResponseCallback callback);

  /**
   * userId is an int.
   */
  public void getTopStories(Activity activity, String authToken, int userId, final ResponseCallback callback);

  /**
   * clientTicketID and field are adjacent Strings after authToken, with the Activity placed before
   * callback.
   */
  void postMessage(String authToken, String clientTicketID, String field, Activity act, final ResponseCallback callback);

  /**
   * empCode, reporting_manager, items and selectedTypes are Strings split by the int act_by_id.
   * The Strings on either side of it can be swapped without a compile error.
   */
  void postRating(Activity activity, String authToken, String empCode, String reporting_manager, int act_by_id, String items, String selectedTypes, final ResponseCallback callback);

  /**
   * campID is the only input besides the token.
   */
  void getMediaInfo(Activity activity, String authToken, String campID, final ResponseCallback callback);

  /**
   * This and the media methods that follow take media as a String, with page as an int where
   * paging applies.
   */
  void getMediaPage(Activity activity, String token, String media, final ResponseCallback callback);

  /**
   * media then page: a String and an int, so their order is checked by the compiler.
   */
  void getSimilarMedia(Activity activity, String token, String media, int page, final ResponseCallback callback);

  /**
   * media and type are adjacent Strings before page.
   */
  void getMediaCastCrew(Activity activity, String token, String media, String type, int page, final ResponseCallback callback);

  void getMediaTrailers(Activity activity, String token, String media, int page, final ResponseCallback callback);

  /**
   * Unlike its neighbours, this takes no page.
   */
  void getViewingOptions(Activity activity, String token, String media, final ResponseCallback callback);

  void getMediaReviews(Activity activity, String token, String media, int page, final ResponseCallback callback);

  /**
   * watched is a boolean, so one method serves both setting and clearing the flag.
   */
  void postAlreadyWatched(Activity activity, String token, String media, boolean watched, final ResponseCallback callback);

  /**
   * media and type are adjacent Strings.
   */
  void getFeaturedReviews(Activity activity, String token, String media, String type, final ResponseCallback callback);

  /**
   * media, listType and ratedFilter are three adjacent Strings before page.
   */
  void getMediaLikers(Activity activity, String token, String media, String listType, String ratedFilter, int page, final ResponseCallback callback);

  /**
   * media and reel are adjacent Strings before page.
   */
  void getMediaReelLikers(Activity activity, String token, String media, String reel, int page, final ResponseCallback callback);

  /**
   * reel and listType are adjacent Strings before page.
   */
  void getReelLikers(Activity activity, String token, String reel, String listType, int page, final ResponseCallback callback);

  /**
   * The liker lookups for reviews, awaiting reels, comments and replies all share this shape: one
   * String id and a page.
   */
  void getReviewLikers(Activity activity, String token, String review, int page, final ResponseCallback callback);

  void getAwaitingReelLikers(Activity activity, String token, String reel, int page, final ResponseCallback callback);

  void getCommentLikers(Activity activity, String token, String comment, int page, final ResponseCallback callback);

  void getReplyLikers(Activity activity, String token, String reply, int page, final ResponseCallback callback);

  /**
   * One of two getFollowers overloads. This one takes media and page, while the one further down
   * takes only Activity, authToken and callback.
   */
  void getFollowers(Activity activity, String token, String media, int page, final ResponseCallback callback);

  /**
   * jsonObject is the whole body; the signature adds nothing to it.
   */
  void postSignup(Activity activity, String authToken, JSONObject jsonObject, final ResponseCallback callback);

  /**
   * userId is a String here, while other methods take it as an int.
   */
  void getQuizList(Activity activity, String authToken, String userId, final ResponseCallback callback);

  /**
   * authToken comes before a final Activity named act, and no other input is taken.
   */
  void postDeviceToken(String authToken, final Activity act, final ResponseCallback callback);

  /**
   * userId is an int here but a String in getUserStatus just below.
   */
  void getTopPicks(Activity activity, String authToken, int userId, final ResponseCallback callback);

  /**
   * userId is a String; getTopPicks, just above, takes it as an int.
   */
  void getUserStatus(Activity activity, String authToken, String userId, final ResponseCallback callback);

  void postWatchlistAdd(Activity activity, String authToken, JSONObject jsonObject, final ResponseCallback callback);

  /**
   * This takes no Activity. perpage is an int after the String clientId.
   */
  void getWatchlistPage(String authToken, String clientId, int perpage, final ResponseCallback callback);

  /**
   * userId and clientTicketId are adjacent Strings, then act_by_id as an int.
   */
  void postInsight(final Activity activity, String authToken, String userId, String clientTicketId, int act_by_id, final ResponseCallback callback);

  /**
   * cp_email and cp_email_otpId are adjacent Strings after authToken.
   */
  void getCommentsByType(Activity activity, String authToken, String cp_email, String cp_email_otpId, final ResponseCallback callback);

  /**
   * email is a String and clientId an int.
   */
  void searchReplyList(Activity activity, String authToken, String email, int clientId, final ResponseCallback callback);

  void getSectionItems(Activity activity, String authToken, String emailId, int clientId, final ResponseCallback callback);

  /**
   * remarks and leadTypeId are Strings, leadDisposition an int, then leadId a String. The int
   * separates the two String runs.
   */
  void getMediaByType(Activity activity, String authToken, String remarks, String leadTypeId, int leadDisposition, String leadId, final ResponseCallback callback);

  /**
   * userId is an int before the name String.
   */
  void postFeedback(Activity activity, String authToken, int userId, String name, final ResponseCallback callback);

  /**
   * page is the only input besides the token.
   */
  void getFaqs(Activity activity, String authToken, int page, final ResponseCallback callback);

  /**
   * entries is a caller-built JSONObject.
   */
  void submitSupport(Activity activity, String authToken, JSONObject entries, final ResponseCallback callback);

  /**
   * userId is an int.
   */
  void getTopWatched(Activity activity, String authToken, int userId, final ResponseCallback callback);

  /**
   * jsonObject is passed with the token; the signature fixes no keys.
   */
  void postLogout(Activity activity, String authToken, JSONObject jsonObject, final ResponseCallback callback);

  /**
   * authToken comes before a final Activity here.
   */
  void getSuggestedPeople(String authToken, final Activity activity, final ResponseCallback callback);

  void getProfileStats(Activity activity, String authToken, final ResponseCallback callback);

  /**
   * email is a String, then isArchive as a boolean and userId as an int, so each is type-checked.
   */
  void searchMediaOrAll(Activity activity, String authToken, String email, boolean isArchive, int userId, final ResponseCallback callback);

  /** Removes one entry of the search history. */
  void removeSearchHistoryItem(Activity activity, String token, String id, String type, final ResponseCallback callback);

  /**
   * page and pageSize are adjacent ints, so their order must be kept; searchPeople has the same
   * shape.
   */
  void searchTitlesPaged(Activity activity, String token, String query, int page, int pageSize, final ResponseCallback callback);

  void searchPeople(Activity activity, String token, String query, int page, int pageSize, final ResponseCallback callback);

  /**
   * Only a page is taken; there is no page size, unlike searchTitlesPaged.
   */
  void getTopSearches(Activity activity, String token, int page, final ResponseCallback callback);

  /**
   * query, type and section are Strings, with page placed between type and section, so the int
   * splits the Strings.
   */
  void getRecentSearches(Activity activity, String token, String query, String type, int page, String section, final ResponseCallback callback);

  /**
   * filters is one String rather than a JSONObject, so the caller encodes every filter into it.
   */
  void advancedSearch(Activity activity, String token, String filters, int page, final ResponseCallback callback);

  /**
   * authToken and parent_recipe_id come before the Activity.
   */
  void getPersonByWatch(String authToken, String parent_recipe_id, Activity activity, final ResponseCallback callback);

  /**
   * The second getGenres overload: authToken first, then the Activity, so it resolves separately
   * from the Activity-first version above.
   */
  void getGenres(String authToken, Activity activity, final ResponseCallback callback);

  /**
   * This takes no Activity. api_type is a String next to a caller-built jsonObject.
   */
  void postItemUpdate(String authToken, String api_type, JSONObject jsonObject, final ResponseCallback callback);

  /**
   * baseUrl is the first argument, ahead of authToken near the end. isBookedMeeting and
   * isCommonStage are adjacent booleans, and level and actbyId are ints apart from each other.
   */
  void getPostFeed(String baseUrl, String stageId, String disposition, int level, boolean isBookedMeeting, boolean isCommonStage, int actbyId, String authToken, final ResponseCallback callback);

  /**
   * actById is a String here, followed by pageSize as an int and then the Activity.
   */
  void getPlanList(String authToken, String actById, int pageSize, Activity activity, final ResponseCallback callback);

  /**
   * scheduledTime and meetingId are adjacent Strings after authToken.
   */
  void getMediaSection(Activity activity, String authToken, String scheduledTime, String meetingId, final ResponseCallback callback);

  /**
   * isarchive is a boolean here, while getPersonWatchlist takes a String isarchive.
   */
  void getBlogs(Activity activity, String authToken, boolean isarchive, final ResponseCallback callback);

  void postLike(Activity activity, String authToken, JSONObject jsonObject, final ResponseCallback callback);

  /**
   * userId is an int and isDontSkip a boolean.
   */
  void getNewsFeed(Activity activity, String authToken, int userId, boolean isDontSkip, final ResponseCallback callback);

  void getUserProfile(Activity activity, String authToken, final ResponseCallback callback);

  void getProfileTracker(Activity activity, String authToken, final ResponseCallback callback);

  /**
   * details is a JSONObject passed before the Activity.
   */
  void sendDeviceDetails(String authToken, JSONObject details, Activity activity, final ResponseCallback callback);

  /**
   * all is a boolean, so one method covers both values.
   */
  void getOttNews(Activity activity, String authToken, boolean all, final ResponseCallback callback);

  /**
   * isarchive is a String here, not a boolean. leadId,
   * userId, isarchive and nextLeadId are adjacent Strings, so a swap among them compiles.
   */
  void getPersonWatchlist(Activity activity, String authToken, String leadId, String userId, String isarchive, String nextLeadId, int clientId, String recipient_id, final ResponseCallback callback);

  /**
   * Same order as postPlanUpdate: token, params, Activity, callback.
   */
  void postVerify(String authToken, JSONObject params, Activity activity, final ResponseCallback callback);

  /**
   * This takes no Activity, only the token and params.
   */
  void postDeviceInfo(String authToken, JSONObject params, final ResponseCallback callback);

  /**
   * userId and pmsRecipeId are adjacent Strings, then clientId as an int.
   */
  void getReelMedia(Activity activity, String authToken, String userId, String pmsRecipeId, int clientId, final ResponseCallback callback);

  /**
   * This takes no Activity; actById is an int here but a String in getPlanList.
   */
  public void getRecentItems(String authToken, int actById, final ResponseCallback callback);

  /**
   * Only the token and callback are taken.
   */
  void getTopList(String authToken, final ResponseCallback callback);

  /**
   * clientId is a String and actById an int.
   */
  void getUserWatchlistPage(Activity activity, String authToken, String clientId, int actById, final ResponseCallback callback);

  void getHomeBanners(Activity activity, String authToken, final ResponseCallback callback);

  /**
   * clientId is the only input besides the token.
   */
  void getWatchlistByUserType(Activity activity, String authToken, String clientId, final ResponseCallback callback);

  /**
   * jsonObject and clientId come between authToken and the Activity.
   */
  public void postRedeemCoupon(String authToken, JSONObject jsonObject, String clientId, Activity activity, final ResponseCallback callback);

  /**
   * recipeId, filePath, userId, HeaderMessage and bookingDisposition are five adjacent Strings
   * after authToken, so only their order maps each value.
   */
  void postReview(Activity activity, String authToken, String recipeId, String filePath, String userId, String HeaderMessage, String bookingDisposition, final ResponseCallback callback);

  /**
   * userId is a String and clientId an int.
   */
  void getPersonContent(Activity activity, String authToken, String userId, int clientId, final ResponseCallback callback);

  /**
   * leadId and scheduledTime are adjacent Strings.
   */
  void postReel(Activity activity, String authToken, String leadId, String scheduledTime, final ResponseCallback callback);

  /**
   * authToken comes before the Activity, as in getCurrentUser and getRedeemInfo.
   */
  void getProfile(String authToken, Activity activity, final ResponseCallback callback);

  /**
   * This takes no Activity; params is the whole body.
   */
  void postBillingInfo(String authToken, JSONObject params, final ResponseCallback callback);

  /**
   * actById is a String and userId an int, then the Activity.
   */
  void getInvoiceList(String authToken, String actById, int userId, Activity activity, final ResponseCallback callback);

  void getAllItems(Activity activity, String authToken, final ResponseCallback callback);

  /**
   * userId is an int.
   */
  void getUpcoming(Activity activity, String authToken, int userId, final ResponseCallback callback);

  /**
   * OTP is the only input besides the token; postDateOfBirth has the same shape.
   */
  void postOption(Activity activity, String authToken, String OTP, final ResponseCallback callback);

  /**
   * commentId is a String and userId an int.
   */
  void getCommentFeed(Activity activity, String authToken, String commentId, int userId, final ResponseCallback callback);

  /**
   * meeting_id and ticket_id are adjacent Strings.
   */
  void getPersonOrTitle(Activity activity, String authToken, String meeting_id, String ticket_id, final ResponseCallback callback);

  /**
   * obj is a caller-built body.
   */
  void postVote(Activity activity, String authToken, JSONObject obj, final ResponseCallback callback);

  /**
   * companyId is the only input besides the token.
   */
  void postAdultSetting(Activity activity, String authToken, String companyId, final ResponseCallback callback);

  /**
   * getDetailsByName, getMediaById and getDetailsById each take a single String id after the
   * token.
   */
  void getDetailsByName(Activity activity, String authToken, String orderId, final ResponseCallback callback);

  void getMediaById(Activity activity, String authToken, String id, final ResponseCallback callback);

  /**
   * companyId is the only input besides the token.
   */
  void putPostUrl(Activity activity, String authToken, String companyId, final ResponseCallback callback);

  /**
   * offset is an int, the only input besides the token.
   */
  void getPagedFeed(Activity activity, String authToken, int offset, final ResponseCallback callback);

  /**
   * This takes no Activity, only the token.
   */
  void getCollectionItems(String authToken, final ResponseCallback callback);

  /**
   * jsonObject comes before clientId, then the callback.
   */
  void postNotificationSettings(Activity activity, String authToken, JSONObject jsonObject, String clientId, final ResponseCallback callback);

  void getSubscriptions(Activity activity, String authToken, final ResponseCallback callback);

  /**
   * clientId is the only input besides the token.
   */
  void postCommentReport(Activity activity, String authToken, String clientId, final ResponseCallback callback);

  /**
   * userId is an int.
   */
  void getPageContent(Activity activity, String authToken, int userId, final ResponseCallback callback);

  /**
   * This takes no Activity, only the token.
   */
  void getReportSuggestions(String authToken, final ResponseCallback callback);

  /**
   * authToken and clientId come before the Activity.
   */
  public void getItemCollection(String authToken, String clientId, Activity activity, final ResponseCallback callback);

  void postCategoryUpdate(Activity activity, String authToken, JSONObject jsonObject, final ResponseCallback callback);

  /**
   * userId is an int and clientId a String.
   */
  void postLikeStatus(Activity activity, String authToken, int userId, String clientId, final ResponseCallback callback);

  /**
   * actById is a String here.
   */
  void postTargetUser(Activity activity, String authToken, String actById, final ResponseCallback callback);

  /**
   * quotationId is an int.
   */
  void getRecommendations(Activity activity, String authToken, int quotationId, final ResponseCallback callback);

  /**
   * clientId is a String, then rate and pageNo as adjacent ints.
   */
  void getWatchlistFeed(Activity activity, String authToken, String clientId, int rate, int pageNo, final ResponseCallback callback);

  void postSubscription(Activity activity, String authToken, JSONObject jsonObject, final ResponseCallback callback);

  /**
   * authToken comes before the Activity named act, and params follows.
   */
  void postCollectionUpdate(String authToken, Activity act, JSONObject params, final ResponseCallback callback);

  /**
   * clientId is a String, then userId and actById as adjacent ints.
   */
  void searchWatchlist(Activity activity, String authToken, String clientId, int userId, int actById, final ResponseCallback callback);

  /**
   * recipeId, filePath, userId and HeaderMessage are Strings, then clientId as an int, then
   * bookingDisposition as a String. The int sits between the String runs.
   */
  void getWatchlistItems(Activity activity, String authToken, String recipeId, String filePath, String userId, String HeaderMessage, int clientId, String bookingDisposition, final ResponseCallback callback);

  /**
   * This takes no Activity: only authToken and clientTicketId, two adjacent Strings.
   */
  void deleteItem(String authToken, String clientTicketId, final ResponseCallback callback);

  void postFeedbackDetail(Activity activity, String authToken, JSONObject jsonObject, final ResponseCallback callback);

  /**
   * authToken comes before the Activity.
   */
  void getPromoList(String authToken, Activity activity, final ResponseCallback callback);

  void getDetailsById(Activity activity, String authToken, String ticket_id, final ResponseCallback callback);

  void getTags(Activity activity, String authToken, final ResponseCallback callback);

  /**
   * leadId, userId, ProductTypeId and sessionId are four adjacent Strings after authToken.
   */
  void postTagReel(Activity activity, String authToken, String leadId, String userId, String ProductTypeId, String sessionId, final ResponseCallback callback);

  /**
   * Phone is a String and cp_id an int.
   */
  void postSectionTimer(Activity activity, String authToken, String Phone, int cp_id, final ResponseCallback callback);

  /**
   * jsonObject is a caller-built body.
   */
  void postPasswordReset(Activity activity, String authToken, JSONObject jsonObject, final ResponseCallback callback);

  void postMediaReport(Activity activity, String authToken, String clientId, final ResponseCallback callback);

  /**
   * This takes no Activity. clientId and timeOff are adjacent Strings after authToken.
   */
  void postMediaUpdate(String authToken, String clientId, String timeOff, final ResponseCallback callback);

  void getTrending(Activity activity, String authToken, int userId, final ResponseCallback callback);

  /**
   * Same shape as postOption: OTP is the only input besides the token.
   */
  void postDateOfBirth(Activity activity, String authToken, String OTP, final ResponseCallback callback);

  /**
   * clientId is an int, isLead a boolean and viewId a String.
   */
  void getEntityList(Activity activity, String authToken, int clientId, boolean isLead, String viewId, final ResponseCallback callback);

  /**
   * orderId and paymentId are Strings, penaltyAmount an int, then sessionId a String.
   */
  void getCategoryItems(Activity activity, String authToken, String orderId, String paymentId, int penaltyAmount, String sessionId, final ResponseCallback callback);

  void getAnnouncements(Activity activity, String authToken, int userId, final ResponseCallback callback);

  /**
   * This takes no Activity; act_by_id is a String here, unlike getTrendingCollections.
   */
  void getSharelistDetail(String authToken, String act_by_id, final ResponseCallback callback);

  /**
   * search and status are Strings, actById an int, filter and tag Strings, then an Activity named
   * new_activity.
   */
  void searchDeals(String authToken, String search, String status, int actById, String filter, String tag, Activity new_activity, final ResponseCallback callback);

  public void postWatchStatus(Activity activity, String authToken, JSONObject params, final ResponseCallback callback);

  /**
   * Only Activity, authToken and callback are taken.
   */
  public void getDailyPicks(Activity activity, String authToken, final ResponseCallback callback);

  /**
   * authToken and params come before the Activity.
   */
  void postSettings(String authToken, JSONObject params, Activity activity, final ResponseCallback callback);

  /**
   * obj comes before ticket_id, a String.
   */
  void postSearchUpdate(Activity activity, String authToken, JSONObject obj, String ticket_id, final ResponseCallback callback);

  /**
   * user_id and user_email are adjacent Strings, then clientId as an int.
   */
  void searchUsers(Activity activity, String authToken, String user_id, String user_email, int clientId, final ResponseCallback callback);

  void postAccountUpdate(Activity activity, String authToken, JSONObject params, final ResponseCallback callback);

  void getFreeMedia(Activity activity, String authToken, final ResponseCallback callback);

  /**
   * Overloads the paged getRatings declared with the user-profile lists. This one takes authToken
   * then Activity, so the argument order alone routes a call here.
   */
  void getRatings(String authToken, Activity activity, final ResponseCallback callback);

  /**
   * userId is an int.
   */
  void getStoryUsers(Activity activity, String authToken, int userId, final ResponseCallback callback);

  /**
   * authToken and api_type are Strings, wa_id an int, then the Activity.
   */
  void getEpisodeFeed(String authToken, String api_type, int wa_id, Activity activity, final ResponseCallback callback);

  /**
   * This takes no Activity; jsonObject is the whole body.
   */
  void postPersonReport(String authToken, JSONObject jsonObject, final ResponseCallback callback);

  /**
   * This takes no Activity. search and clientId are adjacent Strings after authToken.
   */
  void getWhomWatchType(String authToken, String search, String clientId, final ResponseCallback callback);

  /**
   * filePath is the only input besides the token.
   */
  void postNotificationDelete(Activity activity, String authToken, String filePath, final ResponseCallback callback);

  /** One page (pagelimit 10) of the notifications tab type, "requests" or "remaining". */
  void getNotificationCenter(Activity activity, String authToken, String type, int page, final ResponseCallback callback);

  /**
   * acceptRequest and declineRequest take the same parameters, so the caller chooses the outcome
   * only by which method it calls.
   */
  void acceptRequest(Activity activity, String authToken, String userId, final ResponseCallback callback);

  void declineRequest(Activity activity, String authToken, String userId, final ResponseCallback callback);

  /**
   * quotation_path and quotation_id are adjacent Strings.
   */
  void postWatchlistMove(Activity activity, String authToken, String quotation_path, String quotation_id, final ResponseCallback callback);

  /**
   * Four adjacent Strings (Source_Content through Product_Content) come before State_Content as an
   * int.
   */
  void getCommentThread(Activity activity, String authToken, String Source_Content, String SubSource_Content, String Campaign_Content, String Product_Content, int State_Content, final ResponseCallback callback);

  /**
   * obj is a caller-built body.
   */
  void postCategory(Activity activity, String authToken, JSONObject obj, final ResponseCallback callback);

  /**
   * userId is declared final, which has no effect in an interface.
   */
  void searchReplies(Activity activity, String authToken, String OtpId, final int userId, final ResponseCallback callback);

  /**
   * The second getFollowers overload, with no media or page, so it resolves apart from the paged
   * one by argument count.
   */
  void getFollowers(Activity activity, String authToken, final ResponseCallback callback);

  /**
   * actByUID is an int here, but a String in postReviewText and postDeviceTokenUpdate.
   */
  void getWatchHistory(Activity activity, String authToken, int actByUID, final ResponseCallback callback);

  /**
   * code and api are adjacent Strings, then userId as an int.
   */
  public void postReelLike(Activity activity, String authToken, String code, String api, int userId, final ResponseCallback callback);

  void getDefaultMedia(Activity activity, String authToken, final ResponseCallback callback);

  /**
   * This takes no Activity; params is the whole body.
   */
  void postReport2(String authToken, JSONObject params, final ResponseCallback callback);

  void getBrowse(Activity activity, String authToken, final ResponseCallback callback);

  /**
   * clientId is final, which an interface does not enforce, and params follows it.
   */
  void postToEndpoint(final Activity activity, String authToken, final String clientId, JSONObject params, final ResponseCallback callback);

  /**
   * wa_number and product_type are adjacent Strings.
   */
  void postMediaType(Activity activity, String authToken, String wa_number, String product_type, final ResponseCallback callback);

  /**
   * fullName is the only input besides the token.
   */
  void postMediaOnly(Activity activity, String authToken, String fullName, final ResponseCallback callback);

  void postCollection(Activity activity, String authToken, JSONObject params, final ResponseCallback callback);

  /**
   * paramKey and paramValue are adjacent Strings, so swapping them still compiles.
   */
  void getByKey(Activity activity, String authToken, String paramKey, String paramValue, final ResponseCallback callback);

  /**
   * clientId and email are adjacent Strings, then userId as an int.
   */
  void getSectionItemsMedia(Activity activity, String authToken, String clientId, String email, int userId, final ResponseCallback callback);

  /**
   * actByUID is a String here, before the Activity named act.
   */
  void postReviewText(String authToken, String actByUID, Activity act, final ResponseCallback callback);

  /**
   * stage_id and disposition are Strings, then count as an int.
   */
  void getPagedList(Activity activity, String authToken, String stage_id, String disposition, int count, final ResponseCallback callback);

  /**
   * This takes no Activity, only the token.
   */
  void getFeaturedContent(String authToken, final ResponseCallback callback);

  /**
   * clientTicket is the only input besides the token.
   */
  void postPersonChoice(Activity activity, String authToken, String clientTicket, final ResponseCallback callback);

  /**
   * obj is a caller-built body; postFavorite, postPurchase and postReport share this shape.
   */
  void postSettingsUpdate(Activity activity, String userauthtoken, JSONObject obj, final ResponseCallback callback);

  /**
   * This takes no Activity. call_type is a String after authToken.
   */
  void hideSuggestion(String authToken, String call_type, final ResponseCallback callback);

  /**
   * meetingId, text and Source_Content are three adjacent Strings, then userId as an int.
   */
  void getReelContent(Activity activity, String authToken, String meetingId, String text, String Source_Content, int userId, final ResponseCallback callback);

  /**
   * act_user_id, an int, comes before authToken, unlike most methods where the token follows the
   * Activity.
   */
  void getTrendingList(Activity activity, int act_user_id, String authToken, final ResponseCallback callback);

  void postFavorite(Activity activity, String userauthtoken, JSONObject obj, final ResponseCallback callback);

  /**
   * userid is an int and recipe_id a String.
   */
  void getSearchResults(Activity activity, String userauthtoken, int userid, String recipe_id, final ResponseCallback callback);

  /**
   * companyId is the only input besides the token.
   */
  void postKeyValue(Activity activity, String authToken, String companyId, final ResponseCallback callback);

  /**
   * StaticCampaignId is a String, then MaxUse and TotalTimesUsed as adjacent ints. The callback
   * parameter here is named response.
   */
  void searchPersons(Activity activity, String authToken, String StaticCampaignId, int MaxUse, int TotalTimesUsed, final ResponseCallback response);

  /**
   * This takes no Activity. params comes before app_name.
   */
  void postToCollection(String authToken, JSONObject params, String app_name, final ResponseCallback callback);

  /**
   * text is a String and isdone an int.
   */
  void getSectionFeed(Activity activity, String authToken, String text, int isdone, final ResponseCallback callback);

  void postCreateOrder(Activity activity, String authToken, JSONObject obj, final ResponseCallback callback);

  /**
   * clientId is a String and act_by_id an int.
   */
  void getMediaFeed(Activity activity, String authToken, String clientId, int act_by_id, final ResponseCallback callback);

  /**
   * Both auth and new_activity are Strings here, so new_activity cannot stand in for the Activity
   * other methods take.
   */
  void getTargetUserFeed(String auth, String new_activity, int clientId, final ResponseCallback callback);

  /**
   * clientId and clientTicketIds are adjacent ints.
   */
  void getPagedMedia(Activity activity, String authToken, int clientId, int clientTicketIds, final ResponseCallback callback);

  /**
   * This takes no Activity; userId is an int. getMoreFeed has the same shape.
   */
  void getFeed(String authToken, int userId, final ResponseCallback callback);

  /**
   * authToken and clientId come before the Activity named act.
   */
  void getInboxCount(String authToken, String clientId, Activity act, final ResponseCallback callback);

  /**
   * productType is a String and clientId an int.
   */
  void getSectionList(Activity activity, String authToken, String productType, int clientId, final ResponseCallback callback);

  /**
   * Six Strings in a row, from auth_token to created_by, then a callback named response. The order
   * is the only mapping.
   */
  void postPostWithTags(String auth_token, String callLogActivityStartTime, String callLogActivityEndTime, String api_type, String user_id, String created_by, final ResponseCallback response);

  /**
   * authToken comes before the Activity.
   */
  void getCurrentUser(String authToken, Activity activity, final ResponseCallback callback);

  void getMediaRatings(Activity activity, String authToken, final ResponseCallback callback);

  /**
   * orderId is a String and clientId an int.
   */
  void getFilteredMedia(Activity activity, String authToken, String orderId, int clientId, final ResponseCallback callback);

  void getRedeemInfo(String authToken, Activity activity, final ResponseCallback callback);

  /**
   * authToken and callTicketId come before the Activity.
   */
  void getDealsPage(String authToken, String callTicketId, Activity activity, final ResponseCallback callback);

  /**
   * clientId and clientTicketId are adjacent Strings.
   */
  void deleteWatchlistItem(Activity activity, String authToken, String clientId, String clientTicketId, final ResponseCallback callback);

  /**
   * authToken and clientId come before the Activity named act.
   */
  void postShareUpdate(String authToken, String clientId, Activity act, final ResponseCallback callback);

  /**
   * source is the only input besides the token, placed before the Activity.
   */
  void postSource(String authToken, String source, Activity activity, final ResponseCallback callback);

  /**
   * userId is a String and isArchived a boolean, then the Activity and a callback named call.
   */
  void postCouponUse(String authToken, String userId, boolean isArchived, Activity activity, final ResponseCallback call);

  /**
   * This takes no Activity; userId is an int.
   */
  void getPeople(String authToken, int userId, final ResponseCallback callback);

  /**
   * clientId is a String, then susInterval and referralId as adjacent ints.
   */
  void getPersonMedia(Activity activity, String authToken, String clientId, int susInterval, int referralId, final ResponseCallback callback);

  /**
   * startDate, endDate and recipeId are three adjacent Strings after authToken.
   */
  void postUserAction2(Activity activity, String authToken, String startDate, String endDate, String recipeId, final ResponseCallback callback);

  void postPurchase(Activity activity, String userauthtoken, JSONObject obj, final ResponseCallback callback);

  void getMoreFeed(String authToken, int userId, final ResponseCallback callback);

  /**
   * actByUID is a String before the Activity named act.
   */
  void postDeviceTokenUpdate(String authToken, String actByUID, Activity act, final ResponseCallback callback);

  void postReport(Activity activity, String userauthtoken, JSONObject obj, final ResponseCallback callback);

  /**
   * pmsRecipeId is a String and clientId an int.
   */
  void getReelComments(Activity activity, String authToken, String pmsRecipeId, int clientId, final ResponseCallback callback);

  void getPlanDetails(Activity activity, String authToken, final ResponseCallback callback);

  /**
   * clientId is a String and userId an int.
   */
  void getWatchlistSuggestions(Activity activity, String authToken, String clientId, int userId, final ResponseCallback callback);

  /**
   * ticketId is the only input besides the token.
   */
  void deleteSharelist(Activity activity, String authToken, String ticketId, final ResponseCallback callback);

  /**
   * recipeId and bookingDisposition are adjacent Strings.
   */
  void getMediaSearchList(Activity activity, String authToken, String recipeId, String bookingDisposition, final ResponseCallback callback);

  /**
   * ticket_user_id is an int.
   */
  void getFavorites(Activity activity, String authToken, int ticket_user_id, final ResponseCallback callback);

  void postPlanOrder(Activity activity, String authToken, JSONObject jsonObject, final ResponseCallback callback);

  /**
   * authToken and the Activity named act come before updateField, an int.
   */
  void getPageFeed(String authToken, Activity act, int updateField, final ResponseCallback callback);

  /**
   * clientId and api_type are Strings, then clientTicketId as an int.
   */
  void getComments(Activity activity, String authToken, String clientId, String api_type, int clientTicketId, final ResponseCallback callback);

  void getUnreadCount(Activity activity, String authToken, final ResponseCallback callback);

  /**
   * This takes no Activity, only the token.
   */
  void getSettingsPage(String authToken, final ResponseCallback callback);

  /**
   * email_id and params come before the Activity.
   */
  void postToUrl(String authToken, String email_id, JSONObject params, Activity activity, final ResponseCallback callback);

  /**
   * This takes no Activity; jsonObject is the whole body.
   */
  void postPayload(String authToken, JSONObject jsonObject, final ResponseCallback callback);

  /**
   * clientId is the only input besides the token.
   */
  void postNotificationRead(Activity activity, String authToken, String clientId, final ResponseCallback callback);

  /**
   * This takes eleven inputs besides the callback. userId (String) and userid (int), and
   * campaignId and CampaignId, are distinct parameters because Java names are case-sensitive, so
   * each must be filled by position.
   */
  void getSharelistMedia(Activity activity, String authToken, String userId, String source, String campaignId, String productId, int noOfBookings, int userid, String tag, String spentData, String CampaignId, final ResponseCallback callback);

  void postUpdate(Activity activity, String authToken, JSONObject obj, final ResponseCallback callback);

  /**
   * userId is a String that comes before the obj body.
   */
  void postMediaAction(Activity activity, String authToken, String userId, JSONObject obj, final ResponseCallback callback);

  /**
   * patientCode is a String and userid an int.
   */
  void getCategoryList(Activity activity, String authToken, String patientCode, int userid, final ResponseCallback callback);

  /**
   * clientId is an int here.
   */
  void getRecentFeed(Activity activity, String authToken, int clientId, final ResponseCallback callback);

  /**
   * jsonObject comes before userid, a String, and the callback is named call.
   */
  void postFollowStatus(Activity activity, String authToken, JSONObject jsonObject, String userid, final ResponseCallback call);

  /**
   * This takes no Activity. body comes before the action String.
   */
  void postDiscoverAction(String authToken, JSONObject body, String action, final ResponseCallback callback);

  void getPersonLists(Activity activity, String authToken, String clientId, final ResponseCallback callback);

  /**
   * This takes no Activity. clientId comes before jsonObject.
   */
  void postToPerson(String authToken, String clientId, JSONObject jsonObject, final ResponseCallback callback);

  /**
   * clientId is a String and act_bY an int.
   */
  void getMediaReel(Activity activity, String authToken, String clientId, int act_bY, final ResponseCallback callback);

  void postJsonRequest(Activity activity, String authToken, JSONObject jsonObject, final ResponseCallback callback);

  /**
   * This takes no Activity, only the token.
   */
  void getPersonReport(String authToken, final ResponseCallback callback);

  void getRecentActivity(Activity activity, String authToken, final ResponseCallback callback);

  /**
   * api_type is a String and userid an int, then the Activity.
   */
  void getInvoiceDetail(String authToken, String api_type, int userid, Activity activity, final ResponseCallback callback);

  void getHeroList(Activity activity, String authToken, final ResponseCallback callback);

  /**
   * jsonObject is a caller-built body.
   */
  void postOtpVerify(Activity activity, String authToken, JSONObject jsonObject, final ResponseCallback callback);

  /**
   * Only Activity, authToken and callback are taken.
   */
  void getEventList(Activity activity, String authToken, final ResponseCallback callback);

  // Requests the screens make that had no method here before

  /** The count of unread notifications, as the "data" int. */
  void fetchNotificationCounts(Activity activity, String token, final ResponseCallback callback);

  /** Today's review counters and whether the user may post another review. */
  void fetchReviewStats(String token, Activity activity, final ResponseCallback callback);

  /** Links a TV to the account with the code the TV shows. */
  void activateTv(Activity activity, String token, String code, final ResponseCallback callback);

  /** The TVs linked to the account. */
  void getDevices(String token, final ResponseCallback callback);

  /** Links a TV to the account with the code the TV shows. */
  void activateDevice(String token, String code, final ResponseCallback callback);

  /** Unlinks one TV (by its uuid) from the account. */
  void removeDevice(String token, String device, final ResponseCallback callback);

  /** The signed-in user's birthday activity. */
  void getActivityData(Activity activity, String token, final ResponseCallback callback);

  /** Birthdays of people in the titles on one date (yyyy-MM-dd). */
  void getBirthdayByDate(Activity activity, String token, String date, final ResponseCallback callback);

  /** Asks to join a shared watchlist. */
  void joinWatchlist(Activity activity, String token, String watchlistId, final ResponseCallback callback);

  /**
   * watchlistId is a String; the callback here is not marked final, which makes no difference in
   * an interface.
   */
  void getWatchlistDetail(Activity activity, String token, String watchlistId, ResponseCallback callback);

  /**
   * body is a caller-built JSONObject.
   */
  void postWatchlistMediaRequest(Activity activity, String token, JSONObject body, ResponseCallback callback);

  /** Sends a purchase OTP to the mobile number. */
  void requestOtp(Activity activity, String token, String mobile, final ResponseCallback callback);

  /** Sends a purchase OTP; the body names the mobile number. */
  void sendOTPMobile(String token, JSONObject body, Activity activity, final ResponseCallback callback);

  /** Checks a reCAPTCHA token ("token") for an activity ("activity"). */
  void verifyCaptcha(Activity activity, String token, JSONObject body, final ResponseCallback callback);

  /** Checks a reCAPTCHA token. */
  void verifyCaptcha(Activity activity, String token, String captchaToken, final ResponseCallback callback);

  /** Blocks or unblocks a user: target_user and is_blocked. */
  void blockUser(Activity activity, String token, JSONObject body, final ResponseCallback callback);

  /** Mutes or unmutes a user: target_user and is_muted. */
  void updateMuteStatus(Activity activity, String token, JSONObject body, final ResponseCallback callback);

  /** Deletes the account once the OTP in the body checks out. */
  void verifyDeleteAccount(Activity activity, String token, JSONObject body, final ResponseCallback callback);

  /** One page of the friends list, filtered by search. */
  void fetchFriends(Activity activity, String token, String search, int page, int pageLimit, final ResponseCallback callback);

  /** Every streaming platform. */
  void fetchOttServices(Activity activity, String token, final ResponseCallback callback);

  /** Whether the ad at one placement is on, and its settings. */
  void fetchAdState(Activity activity, String token, String placement, final ResponseCallback callback);

  /** The ways to earn points. */
  void fetchEarnTiles(Activity activity, String token, final ResponseCallback callback);

  /** The rewards points can be redeemed for. */
  void fetchRedeemTiles(String token, final ResponseCallback callback);

  /** An order's details: its invoice summary. */
  void getOrderDetails(String token, String invoiceId, Activity activity, final ResponseCallback callback);

  /** Reports a review: the review, the reasons and the details in the body. */
  void reportReview(String token, JSONObject body, final ResponseCallback callback);

  /** Who may post to the user and tag the user. */
  void fetchData(Activity activity, String token, final ResponseCallback callback);

  /** Sets who may post to the user and tag the user. */
  void updateAllowPost(Activity activity, String token, JSONObject body, final ResponseCallback callback);

  /** Takes back a recommendation of a title. */
  void removeRecommendation(Activity activity, String token, String source, String media, final ResponseCallback callback);

  /** Tells the backend a chat message was sent, so the receiver is notified. */
  void sendChatUpdate(Activity activity, String token, final ResponseCallback callback);
  /**
   * receiver and message are adjacent Strings after token, so swapping them still compiles; the
   * Activity comes before the callback.
   */
  void sendChatNotification(String token, String receiver, String message, Activity activity, final ResponseCallback callback);
  /**
   * page is an int, isFollowing a boolean and userId a String, so each argument is type-checked.
   * One method serves both values of isFollowing.
   */
  void getFollowList(Activity activity, String token, int page, boolean isFollowing, String userId, final ResponseCallback callback);

  /** Posts a sign-in body, unauthenticated, to url. */
  void signIn(Activity activity, String url, JSONObject body, final ResponseCallback callback);

  /** The user's referrals and what they earned. */
  void getReferralStats(String token, Activity activity, final ResponseCallback callback);

  /** One page of the newest reviews. */
  void getReviews(Activity activity, String token, int page, final ResponseCallback callback);

  /** The people the user's titles feature most. */
  void getCelebrityList(Activity activity, String token, final ResponseCallback callback);

  /** One page of the users the user blocked. */
  void fetchEpisode(Activity activity, String token, int page, final ResponseCallback callback);

  /** One page of the users the user muted. */
  void fetchItem(Activity activity, String token, int page, final ResponseCallback callback);

  /** Adds a plan or deal to the cart. */
  void addToCart(String token, JSONObject body, Activity activity, final ResponseCallback callback);

  /** Suggestions for a search query. */
  void searchContent(String token, String query, Activity activity, final ResponseCallback callback);

  /** One page of the titles in a section the user has not watched yet. */
  void fetchUnwatched(Activity activity, String token, int page, String section, final ResponseCallback callback);

  /** Likes a review. */
  void likeItem(Activity activity, String token, String review, final ResponseCallback callback);

  /** Answers a watchlist request from a notification: action is accept or decline. */
  void submitDialogAction(Activity activity, String token, String notificationId, String action, final ResponseCallback callback);

  /** Sends the OTP that confirms deleting the account. */
  void requestDeleteAccountOtp(Activity activity, String token, JSONObject body, final ResponseCallback callback);

  /** Rates a review: action is like or dislike. */
  void sendReviewRequest(Activity activity, String token, String review, String action, final ResponseCallback callback);

  // The activity feed's cinescore and connect rows (Feedv2Fragment)

  /** One page of the user's most watched actors (cinescore tab). */
  void getActors(Activity activity, String token, int page, final ResponseCallback callback);

  /** One page of the user's most watched actresses (cinescore tab). */
  void getActresses(Activity activity, String token, int page, final ResponseCallback callback);

  /** One page of the user's most watched directors (cinescore tab). */
  void getDirectors(Activity activity, String token, int page, final ResponseCallback callback);

  /** The decades the user watched most (cinescore tab). */
  void getTopDecades(Activity activity, String token, final ResponseCallback callback);

  /** The genres the user watched most (cinescore tab). */
  void getTopGenres(Activity activity, String token, final ResponseCallback callback);

  /** The languages the user watched most (cinescore tab). */
  void getTopLanguages(Activity activity, String token, final ResponseCallback callback);

  /** The user's cinescore: titles, movies and shows watched (cinescore tab). */
  void getCinescoreSection(Activity activity, String token, final ResponseCallback callback);

  /** One page of the users whose taste matches the user's (the feed's cinematch row); isInitial is the caller's own flag and is not sent. */
  void getCinematchUsers(Activity activity, String token, int page, boolean isInitial, final ResponseCallback callback);

  /** One page of the most followed people (the feed's celebrities row). */
  void getCelebritiesList(Activity activity, String token, int page, final ResponseCallback callback);

  /** Username: the user's unique name (data.unique_name). */
  void getUserName(Activity activity, String token, final ResponseCallback callback);

  /** Username: changes the user's unique name ({"unique_name"}). */
  void updateUserName(Activity activity, String token, JSONObject body, final ResponseCallback callback);

  /** One page of the users the user reported. */
  void getReportedAccounts(Activity activity, String token, int page, int pageLimit, final ResponseCallback callback);

  // End of the requests added for the screens

  /** The connect screen's sections: one page (of 10) of what the user's friends recommended, posted as clips, reviewed, or shared as lists. */
  void fetchFriendRecommendations(String token, int page, ResponseCallback callback);

  /**
   * Same shape as fetchFriendRecommendations: only token, page and callback, with no Activity.
   */
  void fetchFriendClips(String token, int page, ResponseCallback callback);

  /**
   * Same shape as fetchFriendRecommendations: token, page, callback.
   */
  void fetchFriendReviews(String token, int page, ResponseCallback callback);

  /**
   * Same shape as fetchFriendRecommendations: token, page, callback.
   */
  void fetchFriendWatchLists(String token, int page, ResponseCallback callback);

  /** The featured reviews of every title (the reviews screen's pager). */
  void getFeaturedReview(Activity activity, String token, ResponseCallback callback);

  /** One page of a person's top fans (the actor page and its "see all"). */
  void getTopFans(Activity activity, String token, String person, int page, int pageLimit, ResponseCallback callback);

  /** One page of the app's top creators, and of its top reviewers (a person's "see all"). */
  void getTopCreators(Activity activity, String token, int page, ResponseCallback callback);

  /**
   * Same parameters as getTopCreators, so the caller picks the list only by which method it calls.
   */
  void getTopReviewers(Activity activity, String token, int page, ResponseCallback callback);

  /** The platforms, languages and genres offered as filters (data.platforms, data.languages, data.genres). */
  void fetchFilterOptions(String token, ResponseCallback callback);

  /** Likes (like 1) or unlikes (like 0) a title recommended on a clip (source). */
  void likeRecommendation(Activity activity, String token, String source, String media, int like, ResponseCallback callback);
}
