/*
 * Collects the full request URLs that network calls use, as public static final strings grouped by
 * server root: native_main for most, plus connect, subscription, tracking, sharelist and one path
 * with no root segment. One static initializer fills them when the class is first initialized.
 * Each value comes from ColorTintHelper.concat given a new StringBuilder, RequestService.baseUrl
 * and a relative path, except seven watchlist names near the end that take the value of a field
 * set earlier in the same block. Some values end in '/', '?' or '=' and are prefixes that callers
 * finish with an id or parameters, others already carry a fixed query, and several distinct fields
 * share one path.
 */
package app.endpoints;

import tint.ColorTintHelper;

import network.RequestService;

/**
 * Every member is static and final, and no field is written outside the static initializer, so the
 * values hold no per-instance state. The first access to any field runs that initializer once, and
 * from then on the strings keep whatever RequestService.baseUrl held at that moment, whatever it
 * holds later.
 */
public final class ApiEndpoints {
    /**
     * Like every field here this is a blank final: it gets its value only from an assignment in
     * the static block below, and Java requires exactly one such assignment for each. A field
     * added to this list without a matching line in the block stops the class from compiling, and
     * a second assignment does the same.
     */
    public static final String userDetails;
    public static final String profileTracker;
    public static final String deviceDetails;
    /**
     * The path already carries the query ?section=new, so extra parameters must be joined with
     * '&'. Appending "&page=2" gives native_main/languages?section=new&page=2 after the base URL,
     * whereas "?page=2" would put a second '?' into the URL.
     */
    public static final String languagesNew;
    public static final String nativeGenres;
    public static final String topSearches;
    /**
     * Holds the same path, native_main/useralreadywatched, as userAlreadyWatchedSecond. The two
     * are set by separate lines of the initializer, so changing the path on one line leaves the
     * other field on the old endpoint.
     */
    public static final String userAlreadyWatched;
    public static final String watchedTrailers;
    public static final String clearAllSearchHistory;
    public static final String clearSearchHistory;
    public static final String advancedSearch;
    public static final String followUser;
    public static final String postReview;
    public static final String likeReview;
    public static final String mediaPage;
    public static final String similarData;
    public static final String reportReview;
    public static final String userLikeRate;
    /**
     * Equal in text to userAlreadyWatched, but built by its own concat call, so compare the two
     * with equals rather than ==.
     */
    public static final String userAlreadyWatchedSecond;
    public static final String removeUserAlreadyWatched;
    public static final String mediaExplore;
    public static final String reelInsightsDetail;
    public static final String reviewLikers;
    public static final String friendsWatched;
    public static final String userWatchlist;
    public static final String friendsList;
    /**
     * Also exposed as watchlistCreate, which the initializer sets to this very reference once this
     * field has been assigned, so changing this path moves both names together.
     */
    public static final String watchlistCreated;
    /**
     * Also exposed as watchlistItems, set from this field near the end of the initializer; being
     * final and sharing one reference, the two names always hold the same value.
     */
    public static final String watchlistTitle;
    public static final String watchlistMediaRequest;
    public static final String addHistory;
    /**
     * One of three watchlist fields whose paths differ only by a trailing "v2", "s" or nothing
     * (appWatchlistV2, appWatchlists, appWatchlist). They are distinct endpoints, so choosing the
     * wrong field sends the request to a different path instead of failing at compile time.
     */
    public static final String appWatchlistV2;
    public static final String watchlistMedia;
    /**
     * Also exposed as watchlistPaged, which takes this field's value near the end of the
     * initializer.
     */
    public static final String suggestTitle;
    /**
     * The same path, native_main/watchlistdetail, is assigned to this field, watchlistDetailAlt
     * and watchlistDetailSecond by three separate lines; the three stay equal only while those
     * lines are edited together.
     */
    public static final String watchlistDetail;
    public static final String watchlistDetailAlt;
    public static final String watchlistDetailSecond;
    public static final String reportError;
    public static final String submitFeedback;
    public static final String faqList;
    public static final String support;
    public static final String recordTrailerView;
    public static final String profileDashboard;
    public static final String following;
    public static final String followers;
    public static final String myReviews;
    public static final String myAvReviews;
    public static final String userRating;
    public static final String userReport;
    public static final String userMute;
    public static final String userBlock;
    public static final String unfollowUser;
    public static final String changeProfileType;
    public static final String editProfile;
    /**
     * Same path text as userBlock. userMuteAlt and userReportAlt likewise repeat userMute and
     * userReport, and each pair is set on separate lines of the initializer.
     */
    public static final String userBlockAlt;
    public static final String appPointsSummary;
    public static final String userMuteAlt;
    public static final String userReportAlt;
    public static final String changeUsername;
    /**
     * A prefix rather than a complete URL: its path ends in connect/user_story?user=, so the user
     * value must be appended. Sent unchanged, the request carries an empty user parameter.
     */
    public static final String userStory;
    public static final String mediaTile;
    public static final String shareReview;
    public static final String userRecommended;
    public static final String notificationCenter;
    public static final String appUserSearch;
    public static final String readNotification;
    public static final String deleteNotification;
    public static final String declineRequest;
    public static final String acceptRequest;
    public static final String deviceTokenUpdate;
    public static final String unreadNotifications;
    public static final String postComments;
    public static final String userRateReview;
    public static final String joinWatchlist;
    /**
     * Ends with a slash, as does reviewDetailAlt, which holds the same text, so a caller appends
     * the review identifier as the last path segment rather than as a query parameter.
     */
    public static final String reviewDetail;
    public static final String reviewDetailAlt;
    /**
     * postRecommendationsAlt and postRecommendationsSecond hold this same path,
     * native_main/postrecommendations, from three separate assignments.
     */
    public static final String postRecommendations;
    public static final String postRecommendationsAlt;
    public static final String removePostRecommendations;
    public static final String likePostRecommendations;
    public static final String postRecommendationsSecond;
    public static final String awaitingReview;
    public static final String likeFeedComment;
    public static final String likeFeedReply;
    public static final String allowPosts;
    public static final String friendsReviews;
    /**
     * First of three tracking endpoints (trackTrailer, loginInfo, trackStay) whose paths sit under
     * tracking/ rather than native_main/.
     */
    public static final String trackTrailer;
    /**
     * Its path has no root segment: the text youtubelistingdetailsviewed follows the base URL
     * directly, unlike every neighbouring field.
     */
    public static final String youtubeListingDetailsViewed;
    public static final String loginInfo;
    public static final String trackStay;
    public static final String forceUpdate;
    public static final String getChatRoomId;
    public static final String chatNotification;
    public static final String trendingNewsData;
    /**
     * Same path as allowPosts, native_main/allowposts, set by its own assignment line.
     */
    public static final String allowPostsAlt;
    /**
     * advState and checkActivatedUser both end in '/', so each expects an identifier appended as
     * the last path segment.
     */
    public static final String advState;
    public static final String checkActivatedUser;
    public static final String captcha;
    /**
     * The paths for this field through subscriptionOtp lie under subscription/ rather than
     * native_main/.
     */
    public static final String singleSubscriptions;
    public static final String bundleSubscriptions;
    public static final String planTypes;
    public static final String cartList;
    /**
     * cartListAlt, subscriptionListAlt and cardListAlt repeat the paths of cartList,
     * subscriptionList and cardList exactly.
     */
    public static final String cartListAlt;
    public static final String subscriptionList;
    public static final String subscriptionListAlt;
    public static final String createCustomer;
    public static final String paymentIntent;
    /**
     * A prefix ending in ?invoice_id=. For an invoice id of 42 the caller appends "42" to get
     * subscription/invoicesummary?invoice_id=42 after the base URL.
     */
    public static final String invoiceSummary;
    public static final String confirmPayment;
    public static final String cardList;
    public static final String cardListAlt;
    public static final String cardDetail;
    public static final String subscriptionOtp;
    public static final String reviewCheck;
    public static final String referralDashboard;
    public static final String subscriptionCategory;

    /**
     * Ends in '/', so the identifier whose counts are wanted is appended as a path segment.
     */
    public static final String reviewCounts;

    public static final String recentSearches;
    public static final String visitHistory;
    public static final String updateAutoRespond;
    public static final String appSearch;
    public static final String autoComplete;
    public static final String mediaIntermediatePage;
    /**
     * cinescorePersonActor, cinescorePersonActress, cinescorePersonDirector and cinescorePersonAll
     * share the path native_main/cinescoreperson and differ only in the section value of their
     * fixed query, so further parameters go after '&'.
     */
    public static final String cinescorePersonActor;
    public static final String cinescorePersonActress;
    public static final String cinescorePersonDirector;
    public static final String cinescoreGenre;
    public static final String cinescoreLanguage;
    public static final String cinescorePlatform;
    public static final String cinescoreDecade;
    public static final String cinescore;
    public static final String cinescoreTopFans;
    public static final String topCreators;
    /**
     * watchlistMember, watchlistMemberDetail and watchlistMemberV2 are three different paths; the
     * latter two are also reached through watchlistCollaborators and watchlistMove.
     */
    public static final String watchlistMember;
    public static final String watchlistRequests;
    public static final String watchlistMemberDetail;
    /**
     * Same path as watchlistRequests, but only this field is reused, as the value of
     * watchlistSuggestions.
     */
    public static final String watchlistRequestsAlt;
    public static final String appTopReviewers;
    /**
     * Ends in a bare '?', so the caller supplies the whole query without a leading question mark,
     * for example "a=1&b=2".
     */
    public static final String cinescorePersonDetail;
    public static final String personFan;
    public static final String personMedia;
    public static final String cinecCorePreference;
    public static final String appAllReviews;
    public static final String preferedPlatforms;
    public static final String cinescorePersonAll;
    /**
     * Ends in ?user=, so the user value is appended right after '=', as with userStory.
     */
    public static final String profileCommons;
    public static final String howToEarnPoints;
    public static final String watchlistMemberV2;
    public static final String loginOtp;
    public static final String otpLogin;
    public static final String resendOtp;
    public static final String createAccount;
    public static final String languageListV2;
    public static final String subscriptionListV2;
    public static final String genreListV2;
    public static final String onboardingTitles;
    public static final String socialLoginEncrypt;
    public static final String userBulkLike;
    /**
     * Also reused as watchlistEdit near the end of the initializer.
     */
    public static final String appWatchlists;
    public static final String haveYouWatched;
    /**
     * A separate endpoint from haveYouWatched; the two paths differ only by the trailing digit 3.
     */
    public static final String haveYouWatched3;
    public static final String featuredReviews;
    public static final String allPreferences;
    /**
     * Its path, native_main/collection_metadata, contains an underscore, unlike the joined-word
     * paths around it, and must be kept exactly as written.
     */
    public static final String collectionMetadata;
    public static final String mediaCastCrew;
    public static final String watchlistLanding;
    public static final String firstWatchlist;
    public static final String pendingSuggestions;
    public static final String mediaTrailers;
    public static final String suggested;
    public static final String appSuggested;
    public static final String cinephiles;
    public static final String userPollList;
    public static final String userQuizList;
    public static final String startQuiz;
    public static final String activityBirthday;
    public static final String mostFavouritePerson;
    public static final String whomWatchingCollectionMetadata;
    public static final String subscriptionWishlist;
    public static final String subscriptionListViaInvoice;
    public static final String verificationOtpV3;
    public static final String otpVerificationV3;
    public static final String resendVerificationOtpV3;
    public static final String deleteUserAccount;
    public static final String deleteUserAccountOtp;
    /**
     * friendsWatchlistPopular and friendsWatchlist use one path. The first fixes section=popular
     * in its query and the second has no query, so only on the second may a caller begin
     * parameters with '?'.
     */
    public static final String friendsWatchlistPopular;
    public static final String friendsWatchlist;
    public static final String appShareList;
    public static final String appWatchlist;
    public static final String viewingOptions;
    public static final String onboardingMediaCount;
    public static final String addToWatchlist;
    /**
     * Same text as addToWatchlist, ending in '?', so the query is appended without a question mark
     * of its own.
     */
    public static final String addToWatchlistAlt;
    public static final String watchlistJoinRequest;
    public static final String privateWatchlistRequest;
    public static final String mediaNotifyMe;
    public static final String featuredDeals;
    public static final String discoverPostList;
    /**
     * Ends in ?action=, so the action name is appended right after '='.
     */
    public static final String discoverPostActivity;
    public static final String discoverComment;
    public static final String discoverPostDetail;
    public static final String discoverPostTag;
    public static final String reportReason;
    public static final String watchingWith;
    public static final String watchingWithActivity;
    public static final String reportErrorV3;
    public static final String reviewPostMedia;
    public static final String redeemAppPoints;
    /**
     * clips, recommended, reviews, shareLists and the three watchOnTv variants live under connect/
     * rather than native_main/.
     */
    public static final String clips;
    public static final String recommended;
    public static final String reviews;
    public static final String shareLists;
    /**
     * shareListMedias and shareListRecommends sit under sharelist/ and end in ?section=, so a
     * section name must follow.
     */
    public static final String shareListMedias;
    /**
     * watchOnTv, watchOnTvV1 and watchOnTvIp are three distinct paths: connect/watchontv,
     * connect/watchontv_v1 and connect/watchontvip.
     */
    public static final String watchOnTv;
    public static final String watchOnTvV1;
    public static final String watchOnTvIp;
    public static final String shareListRecommends;
    /**
     * Carries the fixed query pagelimit=all, so further parameters must begin with '&'.
     */
    public static final String providerListAll;

    // Endpoints read under these names by the request builders and screens.
    public static final String accountInfo;
    /**
     * This second group follows the same pattern as the first, one concat assignment each, except
     * the seven watchlist names that reuse fields from earlier in the block.
     */
    public static final String activityFeed;
    public static final String adultContentPreference;
    public static final String appConfig;
    public static final String badges;
    public static final String blogs;
    public static final String browse;
    public static final String cards;
    public static final String categoryItems;
    public static final String chatMessage;
    public static final String commentFeed;
    public static final String commentLike;
    public static final String commentReplies;
    public static final String commentReply;
    public static final String commentsByType;
    public static final String connections;
    public static final String contactSync;
    public static final String contactUs;
    public static final String contentGroup;
    public static final String coupon;
    public static final String customList;
    public static final String dailyPicks;
    public static final String dateOfBirth;
    public static final String dateRangeList;
    public static final String deals;
    public static final String detailsById;
    public static final String deviceCheck;
    public static final String dislikedMedia;
    public static final String earnings;
    public static final String eventList;
    public static final String favorites;
    public static final String filteredMedia;
    public static final String followRequests;
    public static final String genrePreference;
    /**
     * genrePreference and genrePreferenceUrl are separate paths, genrepreference and
     * genrepreferenceurl, and are not interchangeable.
     */
    public static final String genrePreferenceUrl;
    public static final String groupCategories;
    public static final String groupFeed;
    public static final String groupInvites;
    public static final String groupJoin;
    public static final String groupMembers;
    public static final String groupPostEdit;
    public static final String groupPosts;
    public static final String groupSuggestions;
    public static final String groups;
    /**
     * homeApi, latestContent, mediaPostCreate, mediaPosts, personTitle and trendingFeed end in
     * '?', so their callers append a query without its leading question mark.
     */
    public static final String homeApi;
    public static final String homeBanners;
    /**
     * Ends in ?list_type=, so the list type is appended right after '='.
     */
    public static final String inboxCount;
    public static final String interests;
    public static final String invoiceDetail;
    public static final String invoiceList;
    public static final String latestContent;
    public static final String likedMedia;
    public static final String liveTv;
    public static final String markWatched;
    public static final String mediaAvailability;
    public static final String mediaByType;
    public static final String mediaByTypeSearch;
    public static final String mediaCheck;
    public static final String mediaComment;
    public static final String mediaCommentsList;
    public static final String mediaDetail;
    public static final String mediaEndpoint;
    public static final String mediaPostCreate;
    public static final String mediaPosts;
    public static final String mediaRating;
    public static final String mediaReels;
    public static final String mediaReport;
    public static final String mediaReview;
    public static final String mediaSections;
    public static final String mediaWatchStatus;
    public static final String motFeed;
    public static final String movies;
    public static final String myGroups;
    public static final String newsFeed;
    public static final String newsFeedStory;
    public static final String offers;
    /**
     * orderUpdate, postActions, purchaseReceipt and shareUpdate end in '/', which makes each a
     * prefix for an identifier path segment.
     */
    public static final String orderUpdate;
    public static final String paymentCards;
    public static final String paymentSource;
    public static final String paymentVerify;
    public static final String personChoice;
    public static final String personDetails;
    public static final String personReels;
    public static final String personTitle;
    public static final String personWatchlist;
    public static final String planDetails;
    public static final String planList;
    public static final String pointsHistory;
    public static final String poll;
    public static final String pollVote;
    public static final String postActions;
    public static final String postReel;
    public static final String profilePut;
    public static final String profileSettings;
    public static final String profileUpdate;
    public static final String promoList;
    public static final String promos;
    public static final String purchase;
    public static final String purchaseReceipt;
    public static final String quiz;
    public static final String quizAnswer;
    public static final String quizSubmit;
    public static final String ratedMedia;
    public static final String ratingsList;
    public static final String recentActivity;
    public static final String recentFeed;
    public static final String recommendations;
    public static final String redeem;
    public static final String reelComments;
    public static final String reelDetail;
    public static final String reelFeed;
    public static final String reelLike;
    public static final String reelMedia;
    public static final String reelStrip;
    public static final String reelTag;
    public static final String reelsByMedia;
    public static final String reelsFeed;
    public static final String replyLikes;
    public static final String reviewRating;
    public static final String rewards;
    public static final String searchAll;
    public static final String searchResults;
    public static final String sectionItems;
    public static final String sectionMedia;
    public static final String settings;
    public static final String shareUpdate;
    public static final String stories;
    public static final String storyViews;
    public static final String subscriptionPlans;
    public static final String subscriptionStatus;
    public static final String suggestions;
    public static final String suggestionsDefault;
    public static final String tags;
    public static final String targetUserFeed;
    public static final String titleLookup;
    public static final String topList;
    public static final String topPicks;
    public static final String trendingCollections;
    public static final String trendingFeed;
    public static final String trendingList;
    public static final String tvShows;
    public static final String unblockUser;
    public static final String upcoming;
    public static final String upcomingFeed;
    public static final String userComments;
    public static final String userLists;
    public static final String userPreferences;
    public static final String userReels;
    public static final String userStatus;
    public static final String wallet;
    public static final String watchHistory;
    public static final String watchProviders;
    public static final String watchStatus;
    public static final String watchTime;
    public static final String watchedList;
    public static final String watchedMedia;
    public static final String watchlistAdd;
    public static final String watchlistByUserType;
    /**
     * This field and watchlistCreate, watchlistEdit, watchlistItems, watchlistMove, watchlistPaged
     * and watchlistSuggestions get no path of their own; each is assigned the reference already
     * held by another field.
     */
    public static final String watchlistCollaborators;
    /**
     * Holds the same reference as watchlistCreated.
     */
    public static final String watchlistCreate;
    /**
     * Holds the same reference as appWatchlists.
     */
    public static final String watchlistEdit;
    public static final String watchlistFeed;
    /**
     * Holds the same reference as watchlistTitle.
     */
    public static final String watchlistItems;
    /**
     * Holds the same reference as watchlistMemberV2.
     */
    public static final String watchlistMove;
    /**
     * Ends in ?watchlist_id=, so a list id is appended right after '='.
     */
    public static final String watchlistPagePagination;
    /**
     * Holds the same reference as suggestTitle.
     */
    public static final String watchlistPaged;
    /**
     * Holds the same reference as watchlistRequestsAlt.
     */
    public static final String watchlistSuggestions;
    public static final String watchlistToggle;
    public static final String watchlistUpdate;
    public static final String whomWatchType;

    static {
        // Each call receives its own new StringBuilder, and RequestService.baseUrl is read on
        // every line at the moment this block runs. That value is fixed into every field for as
        // long as the class stays loaded.
        userDetails = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/userdetails");
        // None of the relative paths starts with a slash, so the separator between host and path
        // has to come from RequestService.baseUrl itself.
        profileTracker = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/profiletracker");
        deviceDetails = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/devicedetails");
        // With the fixed section=new query, a caller adding "&limit=10" gets
        // native_main/languages?section=new&limit=10 after the base URL.
        languagesNew = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/languages?section=new");
        nativeGenres = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/nativegenres");
        topSearches = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/topsearches");
        userAlreadyWatched = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/useralreadywatched");
        watchedTrailers = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchedtrailers");
        clearAllSearchHistory = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/clearallsearchhistory");
        clearSearchHistory = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/clearsearchhistory");
        advancedSearch = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/advancedsearch");
        followUser = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/followuser");
        postReview = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/postreview");
        likeReview = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/likereview");
        mediaPage = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/mediapage");
        similarData = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/similardata");
        reportReview = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/reportreview");
        userLikeRate = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/userlikerate");
        // Repeats the line for userAlreadyWatched exactly; updating only one of the two lines
        // would put the fields on different endpoints.
        userAlreadyWatchedSecond = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/useralreadywatched");
        removeUserAlreadyWatched = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/removeuseralreadywatched");
        mediaExplore = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/mediaexplore");
        reelInsightsDetail = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/reelinsightsdetail");
        reviewLikers = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/reviewlikers");
        friendsWatched = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/friendswatched");
        userWatchlist = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/userwatchlist");
        friendsList = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/friendslist");
        watchlistCreated = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchlistcreated");
        watchlistTitle = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchlisttitle");
        watchlistMediaRequest = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchlistmediarequest");
        addHistory = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/addhistory");
        // The three paths here, for appWatchlists and for appWatchlist further down differ only by
        // suffix, and each needs its own line changed when its path moves.
        appWatchlistV2 = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/frenziwatchlistv2");
        watchlistMedia = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchlistmedia");
        suggestTitle = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/suggesttitle");
        watchlistDetail = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchlistdetail");
        // watchlistDetailAlt and watchlistDetailSecond copy the detail path from the line above
        // rather than reading watchlistDetail, so each line stands on its own.
        watchlistDetailAlt = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchlistdetail");
        watchlistDetailSecond = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchlistdetail");
        reportError = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/reporterror");
        submitFeedback = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/submitfeedback");
        faqList = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/faqlist");
        support = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/support");
        recordTrailerView = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/recordtrailerview");
        profileDashboard = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/profiledashboard");
        following = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/following");
        followers = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/followers");
        myReviews = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/myreviews");
        myAvReviews = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/myavreviews");
        userRating = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/userrating");
        userReport = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/userreport");
        userMute = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/usermute");
        userBlock = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/userblock");
        unfollowUser = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/unfollowuser");
        changeProfileType = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/changeprofiltype");
        editProfile = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/editprofile");
        // Repeats the userblock path; the two Alt lines below repeat usermute and userreport in
        // the same way.
        userBlockAlt = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/userblock");
        appPointsSummary = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/frenzipointssummary");
        userMuteAlt = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/usermute");
        userReportAlt = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/userreport");
        changeUsername = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/changeusername");
        // Under connect/, unlike its native_main neighbours. Appending a user value of "17" yields
        // connect/user_story?user=17 after the base URL.
        userStory = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "connect/user_story?user=");
        mediaTile = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/mediatile");
        shareReview = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/sharereview");
        userRecommended = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/userrecommended");
        notificationCenter = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/notificationcenter");
        appUserSearch = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/frenziusersearch");
        readNotification = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/readnotification");
        deleteNotification = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/deletenotification");
        declineRequest = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/declinerequest");
        acceptRequest = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/acceptrequest");
        deviceTokenUpdate = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/devicetokenupdate");
        unreadNotifications = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/unreadnotifications");
        postComments = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/postcomments");
        userRateReview = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/userratereview");
        joinWatchlist = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/joinwatchlist");
        // Appending "9" gives native_main/reviewdetail/9 after the base URL, while appending "/9"
        // would produce a double slash because this path already ends in one.
        reviewDetail = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/reviewdetail/");
        reviewDetailAlt = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/reviewdetail/");
        postRecommendations = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/postrecommendations");
        // This line and the postRecommendationsSecond line below, after removePostRecommendations
        // and likePostRecommendations, repeat the postrecommendations path.
        postRecommendationsAlt = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/postrecommendations");
        removePostRecommendations = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/removepostrecommendations");
        likePostRecommendations = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/likepostrecommendations");
        postRecommendationsSecond = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/postrecommendations");
        awaitingReview = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/awaitingreview");
        likeFeedComment = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/likefeedcomment");
        likeFeedReply = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/likefeedreply");
        allowPosts = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/allowposts");
        friendsReviews = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/friendsreviews");
        // Under tracking/, as are loginInfo and trackStay two lines below.
        trackTrailer = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "tracking/tracktrailer");
        // The relative path has no root folder, so this URL is the base URL followed directly by
        // the single segment.
        youtubeListingDetailsViewed = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "youtubelistingdetailsviewed");
        loginInfo = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "tracking/logininfo");
        trackStay = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "tracking/trackstay");
        forceUpdate = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/forceupdate");
        getChatRoomId = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/getchatroomid");
        chatNotification = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/chatnotification");
        trendingNewsData = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/trendingnewsdata");
        // Repeats the path of allowPosts, set further up.
        allowPostsAlt = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/allowposts");
        // A trailing '/' again: appending an id such as "3" yields native_main/advstate/3, and the
        // same holds for checkActivatedUser on the next line.
        advState = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/advstate/");
        checkActivatedUser = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/checkactivateduser/");
        captcha = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/captcha");
        // The lines from here through subscriptionOtp use the subscription/ root.
        singleSubscriptions = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "subscription/singlesubscriptions");
        bundleSubscriptions = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "subscription/bundlesubscriptions");
        planTypes = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "subscription/plantypes");
        cartList = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "subscription/cartlist");
        // The Alt fields for cartList, subscriptionList and cardList get the same paths as their
        // plain counterparts on the adjacent lines.
        cartListAlt = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "subscription/cartlist");
        subscriptionList = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "subscription/subscriptionlist");
        subscriptionListAlt = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "subscription/subscriptionlist");
        createCustomer = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "subscription/createcustomer");
        paymentIntent = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "subscription/paymentintent");
        // The value ends right after '=', so the id is the last text in the URL; a further
        // parameter needs '&', as in appending "42&x=1".
        invoiceSummary = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "subscription/invoicesummary?invoice_id=");
        confirmPayment = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "subscription/confirmpayment");
        cardList = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "subscription/cardlist");
        cardListAlt = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "subscription/cardlist");
        cardDetail = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "subscription/carddetail");
        subscriptionOtp = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "subscription/subscriptionotp");
        reviewCheck = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/reviewcheck");
        referralDashboard = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/referraldashboard");
        // Back under subscription/ after the two native_main lines above it.
        subscriptionCategory = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "subscription/category");
        // Ends in '/', so the identifier is appended as a path segment, for example "5" giving
        // native_main/reviewcounts/5.
        reviewCounts = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/reviewcounts/");
        recentSearches = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/recentsearches");
        visitHistory = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/visithistory");
        updateAutoRespond = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/updateautorespond");
        appSearch = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/frenzisearch");
        autoComplete = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/autocomplete");
        mediaIntermediatePage = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/mediaintermediatepage");
        // The fixed query selects section=actor; appending "&page=2" gives
        // native_main/cinescoreperson?section=actor&page=2 after the base URL.
        cinescorePersonActor = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/cinescoreperson?section=actor");
        cinescorePersonActress = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/cinescoreperson?section=actress");
        cinescorePersonDirector = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/cinescoreperson?section=director");
        cinescoreGenre = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/cinescoregenre");
        cinescoreLanguage = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/cinescorelanguage");
        cinescorePlatform = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/cinescoreplatform");
        cinescoreDecade = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/cinescoredecade");
        cinescore = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/cinescore");
        cinescoreTopFans = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/cinescoretopfans");
        topCreators = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/topcreators");
        watchlistMember = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchlistmember");
        watchlistRequests = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchlistrequests");
        watchlistMemberDetail = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchlistmemberdetail");
        watchlistRequestsAlt = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchlistrequests");
        appTopReviewers = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/frenzitopreviewers");
        // Ends in '?': appending "x=1" gives native_main/cinescorepersondetail?x=1 after the base
        // URL.
        cinescorePersonDetail = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/cinescorepersondetail?");
        personFan = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/personfan");
        personMedia = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/personmedia");
        cinecCorePreference = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/cineccorepreference");
        appAllReviews = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/frenziallreviews");
        preferedPlatforms = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/preferedplatforms");
        // section=all is the fourth variant of the cinescoreperson path, alongside actor, actress
        // and director.
        cinescorePersonAll = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/cinescoreperson?section=all");
        // Appending a user value of "17" yields native_main/profilecommons?user=17 after the base
        // URL.
        profileCommons = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/profilecommons?user=");
        howToEarnPoints = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/howtoearnpoints");
        watchlistMemberV2 = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchlistmemberv2");
        loginOtp = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/loginotp");
        otpLogin = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/otplogin");
        resendOtp = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/resendotp");
        createAccount = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/createaccount");
        languageListV2 = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/languagelistv2");
        subscriptionListV2 = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/subscriptionlistv2");
        genreListV2 = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/genrelistv2");
        onboardingTitles = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/onboardingtitles");
        socialLoginEncrypt = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/socialloginencrypt");
        userBulkLike = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/userbulklike");
        appWatchlists = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/frenziwatchlists");
        haveYouWatched = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/haveyouwatched");
        haveYouWatched3 = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/haveyouwatched3");
        featuredReviews = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/featuredreviews");
        allPreferences = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/allpreferences");
        // The underscore in collection_metadata is part of the path, unlike
        // whomwatchingcollectionmetadata further down, which joins its words.
        collectionMetadata = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/collection_metadata");
        mediaCastCrew = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/mediacastcrew");
        watchlistLanding = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchlistlanding");
        firstWatchlist = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/firstwatchlist");
        pendingSuggestions = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/pendingsuggestions");
        mediaTrailers = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/mediatrailers");
        suggested = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/suggested");
        appSuggested = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/frenzisuggested");
        cinephiles = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/cinephiles");
        userPollList = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/userpolllist");
        userQuizList = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/userquizlist");
        startQuiz = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/startquiz");
        activityBirthday = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/activitybirthday");
        mostFavouritePerson = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/mostfavouriteperson");
        whomWatchingCollectionMetadata = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/whomwatchingcollectionmetadata");
        // Also spelled with an underscore and set under subscription/, as is
        // subscriptionListViaInvoice on the next line.
        subscriptionWishlist = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "subscription/subscription_wishlist");
        subscriptionListViaInvoice = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "subscription/subscriptionlistviainvoice");
        verificationOtpV3 = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/verificationotpv3");
        otpVerificationV3 = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/otpverificationv3");
        resendVerificationOtpV3 = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/resendverificationotpv3");
        deleteUserAccount = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/deleteuseraccount");
        deleteUserAccountOtp = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/deleteuseraccountotp");
        // Same path as friendsWatchlist on the next line, with section=popular fixed in the query.
        friendsWatchlistPopular = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/friendswatchlist?section=popular");
        friendsWatchlist = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/friendswatchlist");
        appShareList = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/frenzisharelist");
        appWatchlist = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/frenziwatchlist");
        viewingOptions = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/viewingoptions");
        onboardingMediaCount = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/onboardingmediacount");
        // Both addToWatchlist lines yield the same text ending with '?', ready for a query string
        // without its question mark.
        addToWatchlist = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/addtowatchlist?");
        addToWatchlistAlt = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/addtowatchlist?");
        watchlistJoinRequest = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchlistjoinrequest");
        privateWatchlistRequest = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/privatewatchlistrequest");
        mediaNotifyMe = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/medianotifyme");
        featuredDeals = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "subscription/featureddeals");
        discoverPostList = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/discoverpostlist");
        // Appending an action name "x" yields native_main/discoverpostactivity?action=x after the
        // base URL.
        discoverPostActivity = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/discoverpostactivity?action=");
        discoverComment = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/discovercomment");
        discoverPostDetail = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/discoverpostdetail");
        discoverPostTag = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/discoverposttag");
        reportReason = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/reportreason");
        watchingWith = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchingwith");
        watchingWithActivity = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchingwithactivity");
        reportErrorV3 = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/reporterrorv3");
        reviewPostMedia = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/reviewpostmedia");
        // Although the field name refers to app points, its path lies under subscription/, not
        // native_main/.
        redeemAppPoints = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "subscription/redeemfrenzipoints");
        // This line and the next three use connect/, as do the three watchOnTv lines; the two
        // share-list lines between and after them use sharelist/.
        clips = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "connect/clips");
        recommended = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "connect/recommended");
        reviews = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "connect/reviews");
        shareLists = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "connect/sharelists");
        // Appending a section name "x" yields sharelist/medias?section=x; shareListRecommends
        // below works the same way.
        shareListMedias = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "sharelist/medias?section=");
        watchOnTv = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "connect/watchontv");
        watchOnTvV1 = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "connect/watchontv_v1");
        watchOnTvIp = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "connect/watchontvip");
        shareListRecommends = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "sharelist/recommends?section=");
        // Carries pagelimit=all, so any further parameter is joined with '&'.
        providerListAll = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/providerlist?pagelimit=all");

        // The second group starts here, and every path in it lies under native_main/.
        accountInfo = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/accountinfo");
        activityFeed = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/activityfeed");
        adultContentPreference = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/adultcontentpreference");
        appConfig = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/appconfig");
        badges = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/badges");
        blogs = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/blogs");
        browse = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/browse");
        cards = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/cards");
        categoryItems = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/categoryitems");
        chatMessage = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/chatmessage");
        commentFeed = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/commentfeed");
        commentLike = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/commentlike");
        commentReplies = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/commentreplies");
        commentReply = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/commentreply");
        commentsByType = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/commentsbytype");
        connections = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/connections");
        contactSync = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/contactsync");
        contactUs = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/contactus");
        contentGroup = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/contentgroup");
        coupon = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/coupon");
        customList = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/customlist");
        dailyPicks = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/dailypicks");
        dateOfBirth = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/dateofbirth");
        dateRangeList = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/daterangelist");
        deals = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/deals");
        detailsById = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/detailsbyid");
        deviceCheck = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/devicecheck");
        dislikedMedia = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/dislikedmedia");
        earnings = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/earnings");
        eventList = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/eventlist");
        favorites = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/favorites");
        filteredMedia = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/filteredmedia");
        followRequests = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/followrequests");
        genrePreference = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/genrepreference");
        genrePreferenceUrl = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/genrepreferenceurl");
        groupCategories = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/groupcategories");
        groupFeed = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/groupfeed");
        groupInvites = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/groupinvites");
        groupJoin = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/groupjoin");
        groupMembers = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/groupmembers");
        groupPostEdit = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/grouppostedit");
        groupPosts = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/groupposts");
        groupSuggestions = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/groupsuggestions");
        groups = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/groups");
        // Ends in '?': appending "a=1&b=2" yields native_main/homeapi?a=1&b=2 after the base URL.
        homeApi = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/homeapi?");
        homeBanners = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/homebanners");
        // Appending a list type "x" yields native_main/inboxcount?list_type=x after the base URL.
        inboxCount = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/inboxcount?list_type=");
        interests = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/interests");
        invoiceDetail = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/invoicedetail");
        invoiceList = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/invoicelist");
        latestContent = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/latestcontent?");
        likedMedia = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/likedmedia");
        liveTv = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/livetv");
        markWatched = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/markwatched");
        mediaAvailability = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/mediaavailability");
        mediaByType = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/mediabytype");
        mediaByTypeSearch = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/mediabytypesearch");
        mediaCheck = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/mediacheck");
        mediaComment = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/mediacomment");
        mediaCommentsList = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/mediacommentslist");
        mediaDetail = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/mediadetail");
        mediaEndpoint = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/mediaendpoint");
        mediaPostCreate = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/mediapostcreate?");
        mediaPosts = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/mediaposts?");
        mediaRating = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/mediarating");
        mediaReels = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/mediareels");
        mediaReport = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/mediareport");
        mediaReview = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/mediareview");
        mediaSections = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/mediasections");
        mediaWatchStatus = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/mediawatchstatus");
        motFeed = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/motfeed");
        movies = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/movies");
        myGroups = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/mygroups");
        newsFeed = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/newsfeed");
        newsFeedStory = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/newsfeedstory");
        offers = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/offers");
        // Ends in '/', so an order id of 8 is appended as "8" to give native_main/orderupdate/8.
        orderUpdate = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/orderupdate/");
        paymentCards = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/paymentcards");
        paymentSource = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/paymentsource");
        paymentVerify = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/paymentverify");
        personChoice = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/personchoice");
        personDetails = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/persondetails");
        personReels = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/personreels");
        personTitle = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/persontitle?");
        personWatchlist = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/personwatchlist");
        planDetails = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/plandetails");
        planList = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/planlist");
        pointsHistory = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/pointshistory");
        poll = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/poll");
        pollVote = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/pollvote");
        // Slash-terminated like orderUpdate, so the identifier becomes the final path segment.
        postActions = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/postactions/");
        postReel = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/postreel");
        profilePut = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/profileput");
        profileSettings = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/profilesettings");
        profileUpdate = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/profileupdate");
        promoList = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/promolist");
        promos = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/promos");
        purchase = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/purchase");
        // Slash-terminated, so the receipt identifier is appended as a path segment.
        purchaseReceipt = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/purchasereceipt/");
        quiz = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/quiz");
        quizAnswer = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/quizanswer");
        quizSubmit = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/quizsubmit");
        ratedMedia = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/ratedmedia");
        ratingsList = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/ratingslist");
        recentActivity = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/recentactivity");
        recentFeed = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/recentfeed");
        recommendations = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/recommendations");
        redeem = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/redeem");
        reelComments = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/reelcomments");
        reelDetail = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/reeldetail");
        reelFeed = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/reelfeed");
        reelLike = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/reellike");
        reelMedia = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/reelmedia");
        reelStrip = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/reelstrip");
        reelTag = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/reeltag");
        reelsByMedia = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/reelsbymedia");
        reelsFeed = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/reelsfeed");
        replyLikes = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/replylikes");
        reviewRating = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/reviewrating");
        rewards = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/rewards");
        searchAll = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/searchall");
        searchResults = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/searchresults");
        sectionItems = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/sectionitems");
        sectionMedia = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/sectionmedia");
        settings = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/settings");
        // Slash-terminated, so the identifier to update is appended as a path segment.
        shareUpdate = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/shareupdate/");
        stories = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/stories");
        storyViews = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/storyviews");
        subscriptionPlans = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/subscriptionplans");
        subscriptionStatus = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/subscriptionstatus");
        suggestions = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/suggestions");
        suggestionsDefault = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/suggestionsdefault");
        tags = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/tags");
        targetUserFeed = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/targetuserfeed");
        titleLookup = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/titlelookup");
        topList = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/toplist");
        topPicks = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/toppicks");
        trendingCollections = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/trendingcollections");
        // Ends in '?', so the caller appends the full query without its question mark.
        trendingFeed = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/trendingfeed?");
        trendingList = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/trendinglist");
        tvShows = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/tvshows");
        unblockUser = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/unblockuser");
        upcoming = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/upcoming");
        upcomingFeed = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/upcomingfeed");
        userComments = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/usercomments");
        userLists = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/userlists");
        userPreferences = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/userpreferences");
        userReels = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/userreels");
        userStatus = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/userstatus");
        wallet = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/wallet");
        watchHistory = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchhistory");
        watchProviders = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchproviders");
        watchStatus = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchstatus");
        watchTime = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchtime");
        watchedList = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchedlist");
        watchedMedia = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchedmedia");
        watchlistAdd = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchlistadd");
        // The last plain concat assignment before the watchlist names that reuse earlier fields
        // begin.
        watchlistByUserType = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchlistbyusertype");
        // A list's members (read with ?watchlist_id=) and the member a list's owner adds or removes
        // (written with {"watchlist_id", "user"}) stand for the declared watchlistMemberDetail and
        // watchlistMemberV2 (paths set above, read under no other name); a list's edit is a PUT on
        // the frenziwatchlists/{id} that its delete sends.
        watchlistCollaborators = watchlistMemberDetail;
        // The create, titles and join-request readers' names stand for the declared watchlistCreated,
        // watchlistTitle and watchlistRequestsAlt (paths set above, read under no other name).
        watchlistCreate = watchlistCreated;
        // Reads appWatchlists, assigned earlier in this block. Java rejects reading a blank final
        // by its simple name before its assignment, so this line must stay below the one for
        // appWatchlists, and the same applies to every line here that reuses a field.
        watchlistEdit = appWatchlists;
        // An ordinary concat assignment placed among the reusing lines; the two kinds can be mixed
        // as long as each reusing line comes after its source.
        watchlistFeed = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchlistfeed");
        // Reads watchlistTitle, assigned much earlier, so watchlistItems and watchlistTitle are
        // one reference.
        watchlistItems = watchlistTitle;
        // Reads watchlistMemberV2, so watchlistMove and watchlistMemberV2 always compare equal,
        // even with ==.
        watchlistMove = watchlistMemberV2;
        // Appending a list id of 5 yields native_main/watchlistpagepagination?watchlist_id=5 after
        // the base URL.
        watchlistPagePagination = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchlistpagepagination?watchlist_id=");
        // The titles suggested to a list (GET ?watchlist_id=) and a title put into or taken out of
        // lists (POST): the declared suggestTitle, read under no other name.
        watchlistPaged = suggestTitle;
        // Reads watchlistRequestsAlt, not watchlistRequests, although both hold the same text;
        // only the Alt field shares its reference with watchlistSuggestions.
        watchlistSuggestions = watchlistRequestsAlt;
        // watchlistToggle and watchlistUpdate below get paths of their own rather than reusing an
        // earlier field.
        watchlistToggle = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchlisttoggle");
        watchlistUpdate = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/watchlistupdate");
        // The last assignment in the block; once it runs, every blank final declared above has
        // been assigned exactly once, which the compiler checks for this class.
        whomWatchType = ColorTintHelper.concat(new StringBuilder(), RequestService.baseUrl, "native_main/whomwatchtype");
    }
}
