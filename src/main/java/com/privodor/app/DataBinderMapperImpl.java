/*
 * Turns an inflated layout's root view into its ViewDataBinding object for the androidx data
 * binding library. A layout resource id is first translated through the static layoutIdToCode
 * table into a code from 1 to 184. getDataBinder splits that code into blocks of fifty, handles
 * codes 1 to 100 in two inline switches, and hands codes 101 to 150 and 151 to 184 to two helper
 * methods. In every block the root view's tag must equal the expected "layout/<name>_0" string
 * before a binding class is constructed. Two lazily built tables run the other way, from a tag
 * string back to its layout id and from a variable id to its name.
 */
package com.privodor.app;

import app.util.ResponseErrorUtil;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccountSettingsBinding;
import app.databinding.ActorDetailBinding;
import app.databinding.AddMembersBinding;
import app.databinding.AddReviewBinding;
import app.databinding.NotificationDealsBinding;
import app.databinding.CardListBinding2;
import app.databinding.CartPointsBinding;
import app.databinding.CastDetailsBinding;
import app.databinding.ChangeContactBindingImpl;
import app.databinding.ChangeNumberBinding;
import app.databinding.ChatsFriendsBinding;
import app.databinding.CinephilesScreenBinding;
import app.databinding.CinephilesSectionBinding;
import app.databinding.ComingSoonBinding;
import app.databinding.CommentBottomSheetBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.CongratulationsBinding;
import app.databinding.CreateWatchlistBinding;
import app.databinding.DatePickerDialogBinding;
import app.databinding.DeviceScanBinding;
import app.databinding.EditProfileBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.FanListBinding;
import app.databinding.FaqBinding;
import app.databinding.FeedPostBinding;
import app.databinding.FeedbackBinding;
import app.databinding.FilterBinding;
import app.databinding.FilterBinding2;
import app.databinding.FilterBinding3;
import app.databinding.FilterBinding4;
import app.databinding.FilterSheetBinding;
import app.databinding.FollowTopExpertBinding;
import app.databinding.FriendSearchBinding2;
import app.databinding.FriendsBinding;
import app.databinding.GenreSectionBinding;
import app.databinding.GroupEditBinding;
import app.databinding.HandpickedTrendingBinding;
import app.databinding.HomeBinding2;
import app.databinding.HomeBinding3;
import app.databinding.HomeFeedBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeScreenBinding;
import app.databinding.HomeSectionBinding;
import app.databinding.HomeSectionBinding3;
import app.databinding.HomeTabsBinding;
import app.databinding.InterestBinding;
import app.databinding.InviteBindingImpl;
import app.databinding.InviteSearchBinding;
import app.databinding.LanguageListBinding;
import app.databinding.LanguageSelectionBinding;
import app.databinding.LanguageSelectionBinding2;
import app.databinding.LanguageToolbarBinding;
import app.databinding.LearnBindingImpl;
import app.databinding.LoginBinding;
import app.databinding.LottieAnimationBinding;
import app.databinding.MainBinding;
import app.databinding.MediaDetailBinding;
import app.databinding.MembersSearchBinding;
import app.databinding.MessengerBinding;
import app.databinding.MobileNumberBinding;
import app.databinding.MoreContentBinding;
import app.databinding.MoreContentBinding2;
import app.databinding.MoreReviewsBinding;
import app.databinding.MoreReviewsBinding2;
import app.databinding.MovieActionsBinding;
import app.databinding.MovieCardBinding;
import app.databinding.MovieDetailBinding;
import app.databinding.MovieDetailBinding4;
import app.databinding.MovieItemBinding;
import app.databinding.NativeAdItemBinding;
import app.databinding.NewArrivalBinding;
import app.databinding.NoDataContentBinding;
import app.databinding.NotificationBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.NotificationsBinding;
import app.databinding.OnboardingBinding;
import app.databinding.OrderDetailBinding;
import app.databinding.OrderHistoryBindingImpl;
import app.databinding.OscarCardBinding;
import app.databinding.OscarItemBinding;
import app.databinding.OtpVerifyBinding2;
import app.databinding.OtpVerifyBinding3;
import app.databinding.OtpVerifyBinding4;
import app.databinding.PackagesProfileBinding;
import app.databinding.PackagesTabBinding;
import app.databinding.PeopleListBindingImpl;
import app.databinding.PinEntryBinding;
import app.databinding.PlanDetailBinding;
import app.databinding.PlanTypeFragmentBinding;
import app.databinding.PointSummaryBindingImpl;
import app.databinding.PrivacySettingsBinding;
import app.databinding.ProfileBinding3;
import app.databinding.ProfileBinding4;
import app.databinding.ProfileEditBindingImpl;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ProfileHeaderBindingImpl;
import app.databinding.ProfileTabsBinding;
import app.databinding.ProfileTabsBinding2;
import app.databinding.QrScanBinding;
import app.databinding.QrScannerBinding;
import app.databinding.RatingDialogBinding;
import app.databinding.RatingDialogBinding2;
import app.databinding.RatingsSectionBinding;
import app.databinding.RatingsSummaryBinding;
import app.databinding.RecentSearchBinding;
import app.databinding.RecentSearchBinding2;
import app.databinding.ReleaseInfoBinding;
import app.databinding.ReportBinding;
import app.databinding.ReportBinding2;
import app.databinding.ReportBinding3;
import app.databinding.ReportedAccountsBinding;
import app.databinding.ReviewBinding;
import app.databinding.ReviewCardBinding;
import app.databinding.ReviewFilterBinding;
import app.databinding.ReviewListBinding;
import app.databinding.ReviewPointsBinding;
import app.databinding.ReviewTabsBinding;
import app.databinding.ReviewUploadBinding;
import app.databinding.ReviewsBinding;
import app.databinding.ReviewsFilterBinding;
import app.databinding.SavedCardsBinding;
import app.databinding.SearchBinding;
import app.databinding.SearchBinding2;
import app.databinding.SearchBinding4;
import app.databinding.SearchBinding5;
import app.databinding.SearchBinding7;
import app.databinding.SearchBinding8;
import app.databinding.SearchBindingImpl;
import app.databinding.SearchBlockBinding;
import app.databinding.SearchMembersBinding;
import app.databinding.SearchResultsBinding;
import app.databinding.SearchToolbarBinding;
import app.databinding.SearchToolbarBinding2;
import app.databinding.SectionListBinding;
import app.databinding.SettingsBinding;
import app.databinding.ShareCastBindingImpl;
import app.databinding.SharePosterBinding;
import app.databinding.ShareRatingBinding;
import app.databinding.ShareRatingBinding2;
import app.databinding.ShareRatingBindingImpl;
import app.databinding.ShareSkipBinding;
import app.databinding.ShimmerBinding;
import app.databinding.SignupBinding;
import app.databinding.SortBinding;
import app.databinding.SubmitListBindingImpl;
import app.databinding.SubscriptionPlansBinding;
import app.databinding.SubscriptionSettingsBinding;
import app.databinding.SuggestionsBinding;
import app.databinding.SupportFormBinding;
import app.databinding.TabsToolbarBinding;
import app.databinding.TabsViewBinding;
import app.databinding.ThankYouBinding;
import app.databinding.ToolbarBinding;
import app.databinding.TopFanBinding;
import app.databinding.TrailerListBindingImpl;
import app.databinding.TrailerWatchedBinding;
import app.databinding.TransactionDetailBinding;
import app.databinding.TrendingBinding;
import app.databinding.TrendingBinding2;
import app.databinding.TrendingCollectBinding;
import app.databinding.TrendingNowBinding;
import app.databinding.UserFollowBinding;
import app.databinding.UserProfileBinding;
import app.databinding.UserShowBinding;
import app.databinding.VerifyOtpBinding;
import app.databinding.VideoItemBinding;
import app.databinding.VideoUploadBinding;
import app.databinding.WalletItemBinding;
import app.databinding.WatchedListBinding;
import app.databinding.WatchlistBinding;
import app.databinding.WatchlistBinding2;
import app.databinding.WatchlistBinding3;
import app.databinding.WatchlistBinding4;
import app.databinding.WatchlistBindingImpl;
import app.databinding.WatchlistEditBinding;
import app.databinding.WatchlistSectionBinding;
import app.databinding.WatchlistSectionBinding2;
import app.databinding.WatchlistShareBinding;
import app.databinding.WatchlistTabsBinding;
import app.databinding.WebViewBinding;
import app.databinding.WebViewBinding2;
import app.databinding.WelcomeBinding;
import app.databinding.WishlistSearchBinding;
import app.databinding.WriteReviewBindingImpl;
import app.databinding.ZoomableToolbarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * As a DataBinderMapper subclass, the class answers three questions for this module: which binding
 * object to build for a layout id and root view, which layout id a root tag names, and which other
 * mappers to consult as well. It keeps no instance state. Every table is static and filled once
 * during class initialization, and the methods shown only read from the tables afterwards, so
 * separate instances of the class give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Translates an R.layout id into a code from 1 to 184 that the switch statements dispatch on.
   * Resource ids are large, scattered integers, while these codes are consecutive, so each block
   * of the dispatch covers a compact run of case labels. Any id that was never put here reads back
   * as 0, and getDataBinder treats 0 as a layout this mapper does not handle.
   */
  public static final SparseIntArray layoutIdToCode;

  static {
    // Sized to 184, the exact number of puts that follow, so the backing arrays can hold every
    // entry without being enlarged while the table fills.
    layoutIdToCode = new SparseIntArray(184);
    // Codes start at 1 because 0 is what SparseIntArray.get returns for a missing key. Reserving 0
    // lets getDataBinder separate known layouts from unknown ones with a single greater-than-zero
    // test.
    layoutIdToCode.put(R.layout.activity_activate_tvactivity, 1);
        // Each put assigns the next code in sequence. A code must equal the case label that builds
        // the same layout's binding, and the block that handles it follows from the number.
        // Inserting a layout in the middle of the list therefore means renumbering every later put
        // and moving its case to match.
        layoutIdToCode.put(R.layout.activity_app_language, 2);
        layoutIdToCode.put(R.layout.activity_block_account_account, 3);
        layoutIdToCode.put(R.layout.activity_change_email, 4);
        layoutIdToCode.put(R.layout.activity_change_phone_number, 5);
        layoutIdToCode.put(R.layout.activity_dashboard, 6);
        layoutIdToCode.put(R.layout.activity_delete_account_verification, 7);
        layoutIdToCode.put(R.layout.activity_delete_account_verify, 8);
        layoutIdToCode.put(R.layout.activity_enter_pin, 9);
        layoutIdToCode.put(R.layout.activity_feedback_form, 10);
        layoutIdToCode.put(R.layout.activity_flag_review, 11);
        layoutIdToCode.put(R.layout.activity_genre_prefrence, 12);
        layoutIdToCode.put(R.layout.activity_language_prefrence, 13);
        layoutIdToCode.put(R.layout.activity_large_profile, 14);
        layoutIdToCode.put(R.layout.activity_login, 15);
        layoutIdToCode.put(R.layout.activity_main, 16);
        layoutIdToCode.put(R.layout.activity_media_search, 17);
        layoutIdToCode.put(R.layout.activity_media_search_v2, 18);
        layoutIdToCode.put(R.layout.activity_mutated, 19);
        layoutIdToCode.put(R.layout.activity_my_reels, 20);
        layoutIdToCode.put(R.layout.activity_ottselection, 21);
        layoutIdToCode.put(R.layout.activity_profile_show_settings, 22);
        layoutIdToCode.put(R.layout.activity_qrcode_scanner, 23);
        layoutIdToCode.put(R.layout.activity_register, 24);
        layoutIdToCode.put(R.layout.activity_report_error, 25);
        layoutIdToCode.put(R.layout.activity_reported_accounts, 26);
        layoutIdToCode.put(R.layout.activity_reporting_video, 27);
        layoutIdToCode.put(R.layout.activity_status, 28);
        layoutIdToCode.put(R.layout.activity_support_form, 29);
        layoutIdToCode.put(R.layout.activity_upload_record, 30);
        layoutIdToCode.put(R.layout.activity_user_name, 31);
        layoutIdToCode.put(R.layout.activity_web_browser, 32);
        layoutIdToCode.put(R.layout.activity_welcome, 33);
        layoutIdToCode.put(R.layout.actor_detail_shareble, 34);
        layoutIdToCode.put(R.layout.add_reviews_layout, 35);
        layoutIdToCode.put(R.layout.all_activity_layout, 36);
        layoutIdToCode.put(R.layout.all_types_review_layout, 37);
        layoutIdToCode.put(R.layout.already_watched_profile_layout, 38);
        layoutIdToCode.put(R.layout.bottom_filter, 39);
        layoutIdToCode.put(R.layout.bottom_sheet_alert_dialog_layout, 40);
        layoutIdToCode.put(R.layout.bottom_sheet_create_group, 41);
        layoutIdToCode.put(R.layout.bottom_sheet_create_watchlist, 42);
        layoutIdToCode.put(R.layout.bottom_sheet_media_sort_layout, 43);
        layoutIdToCode.put(R.layout.bottom_sheet_movie_action_layout, 44);
        layoutIdToCode.put(R.layout.bottom_sheet_order_detail, 45);
        layoutIdToCode.put(R.layout.bottom_sheet_otp_layout, 46);
        layoutIdToCode.put(R.layout.bottom_sheet_plans_type, 47);
        layoutIdToCode.put(R.layout.bottom_sheet_pref_selection_layout, 48);
        layoutIdToCode.put(R.layout.bottom_sheet_watchlist_option_layout, 49);
        // Code 50 is the last code in block 0, since (50 - 1) / 50 = 49 / 50 = 0 with integer
        // division.
        layoutIdToCode.put(R.layout.bottomsheet_cast_devices, 50);
        // Code 51 opens block 1, because (51 - 1) / 50 = 1, so its case sits in the second inline
        // switch.
        layoutIdToCode.put(R.layout.bottomsheet_comment, 51);
        layoutIdToCode.put(R.layout.bottomsheet_feedback_congs_layout, 52);
        layoutIdToCode.put(R.layout.bottomsheet_mobile_number, 53);
        layoutIdToCode.put(R.layout.bottomsheet_mobile_number_verify_landing, 54);
        layoutIdToCode.put(R.layout.bottomsheet_notify_me_options, 55);
        layoutIdToCode.put(R.layout.bottomsheet_review_congs_layout, 56);
        layoutIdToCode.put(R.layout.bottomsheet_scan_tv_common, 57);
        layoutIdToCode.put(R.layout.bottomsheet_select_clip_type, 58);
        layoutIdToCode.put(R.layout.bottomsheet_share_watchlist, 59);
        layoutIdToCode.put(R.layout.bottomsheet_viewing_options, 60);
        layoutIdToCode.put(R.layout.cast_share_image, 61);
        layoutIdToCode.put(R.layout.cinescore_activity_layout, 62);
        layoutIdToCode.put(R.layout.collection_layout, 63);
        layoutIdToCode.put(R.layout.coming_soon_layout, 64);
        layoutIdToCode.put(R.layout.constant_tile_layout, 65);
        layoutIdToCode.put(R.layout.content_layout_d, 66);
        layoutIdToCode.put(R.layout.dialog_logout, 67);
        layoutIdToCode.put(R.layout.feed_review_filter_dialog, 68);
        layoutIdToCode.put(R.layout.filter_bottom_sheet_dialog, 69);
        layoutIdToCode.put(R.layout.filter_side_sheet_layout_v2, 70);
        layoutIdToCode.put(R.layout.followtopprexperts_layout, 71);
        layoutIdToCode.put(R.layout.fragment_account_settings, 72);
        layoutIdToCode.put(R.layout.fragment_actor_detail, 73);
        layoutIdToCode.put(R.layout.fragment_actor_director_more, 74);
        layoutIdToCode.put(R.layout.fragment_add_invite_frenz, 75);
        layoutIdToCode.put(R.layout.fragment_add_members, 76);
        layoutIdToCode.put(R.layout.fragment_add_watchlist_media, 77);
        layoutIdToCode.put(R.layout.fragment_advance_search, 78);
        layoutIdToCode.put(R.layout.fragment_browser, 79);
        layoutIdToCode.put(R.layout.fragment_build_review, 80);
        layoutIdToCode.put(R.layout.fragment_cast_n_crew, 81);
        layoutIdToCode.put(R.layout.fragment_chat, 82);
        layoutIdToCode.put(R.layout.fragment_congratulations, 83);
        layoutIdToCode.put(R.layout.fragment_connect, 84);
        layoutIdToCode.put(R.layout.fragment_create_watchlist, 85);
        layoutIdToCode.put(R.layout.fragment_custom_subcription, 86);
        layoutIdToCode.put(R.layout.fragment_deals, 87);
        layoutIdToCode.put(R.layout.fragment_deals_detail, 88);
        layoutIdToCode.put(R.layout.fragment_discover, 89);
        // fragment_explore has one code even though two tagged variants of it exist. Case 90 tells
        // the variants apart by their tag, not by a second code.
        layoutIdToCode.put(R.layout.fragment_explore, 90);
        layoutIdToCode.put(R.layout.fragment_faq, 91);
        layoutIdToCode.put(R.layout.fragment_feed_friends_reviews, 92);
        layoutIdToCode.put(R.layout.fragment_feed_more, 93);
        layoutIdToCode.put(R.layout.fragment_feed_v2, 94);
        layoutIdToCode.put(R.layout.fragment_followers, 95);
        layoutIdToCode.put(R.layout.fragment_free, 96);
        layoutIdToCode.put(R.layout.fragment_frenzi_manager, 97);
        layoutIdToCode.put(R.layout.fragment_home, 98);
        layoutIdToCode.put(R.layout.fragment_how_to_earn, 99);
        // Code 100 is the last code handled inside getDataBinder itself, since (100 - 1) / 50 = 1.
        layoutIdToCode.put(R.layout.fragment_manage_subcription, 100);
        // Code 101 gives block (101 - 1) / 50 = 2, which makes it the first code handed to
        // bindLayouts101To150.
        layoutIdToCode.put(R.layout.fragment_manage_watchlist_member, 101);
        layoutIdToCode.put(R.layout.fragment_media_search, 102);
        layoutIdToCode.put(R.layout.fragment_messenger, 103);
        layoutIdToCode.put(R.layout.fragment_more, 104);
        layoutIdToCode.put(R.layout.fragment_more_inner, 105);
        layoutIdToCode.put(R.layout.fragment_more_profile, 106);
        layoutIdToCode.put(R.layout.fragment_movie_detail, 107);
        layoutIdToCode.put(R.layout.fragment_my_purchase_coupons, 108);
        layoutIdToCode.put(R.layout.fragment_my_subcription, 109);
        layoutIdToCode.put(R.layout.fragment_notifications, 110);
        layoutIdToCode.put(R.layout.fragment_order_complete, 111);
        layoutIdToCode.put(R.layout.fragment_order_history, 112);
        layoutIdToCode.put(R.layout.fragment_ott_news, 113);
        layoutIdToCode.put(R.layout.fragment_payment, 114);
        layoutIdToCode.put(R.layout.fragment_point_summury, 115);
        layoutIdToCode.put(R.layout.fragment_privacy_setting, 116);
        layoutIdToCode.put(R.layout.fragment_profile, 117);
        layoutIdToCode.put(R.layout.fragment_recent_search, 118);
        layoutIdToCode.put(R.layout.fragment_recommendation, 119);
        layoutIdToCode.put(R.layout.fragment_review, 120);
        layoutIdToCode.put(R.layout.fragment_reward, 121);
        layoutIdToCode.put(R.layout.fragment_search, 122);
        layoutIdToCode.put(R.layout.fragment_search_history, 123);
        layoutIdToCode.put(R.layout.fragment_select_actor, 124);
        layoutIdToCode.put(R.layout.fragment_select_emoji, 125);
        layoutIdToCode.put(R.layout.fragment_sequrity_settings, 126);
        layoutIdToCode.put(R.layout.fragment_settings, 127);
        layoutIdToCode.put(R.layout.fragment_share_chat_list, 128);
        layoutIdToCode.put(R.layout.fragment_sharelist, 129);
        layoutIdToCode.put(R.layout.fragment_userslist, 130);
        layoutIdToCode.put(R.layout.fragment_video_list, 131);
        layoutIdToCode.put(R.layout.fragment_watchlist, 132);
        layoutIdToCode.put(R.layout.fragment_watchlist_media_suggestion, 133);
        layoutIdToCode.put(R.layout.fragment_watchlist_members, 134);
        layoutIdToCode.put(R.layout.fragment_watchlist_more, 135);
        layoutIdToCode.put(R.layout.fragment_watchlist_movies, 136);
        layoutIdToCode.put(R.layout.fragment_watchlist_sharelist_common, 137);
        layoutIdToCode.put(R.layout.fragment_wishlist, 138);
        layoutIdToCode.put(R.layout.fragment_write_review, 139);
        layoutIdToCode.put(R.layout.genre_layout, 140);
        layoutIdToCode.put(R.layout.horizonal_movie_tile_item_layout, 141);
        layoutIdToCode.put(R.layout.horizonal_watchlist_tile_item_layout, 142);
        layoutIdToCode.put(R.layout.invite_friends_layout, 143);
        layoutIdToCode.put(R.layout.language_layout, 144);
        layoutIdToCode.put(R.layout.layout_connect_activity, 145);
        layoutIdToCode.put(R.layout.layout_follow, 146);
        layoutIdToCode.put(R.layout.layout_hide_follow, 147);
        layoutIdToCode.put(R.layout.layout_search, 148);
        layoutIdToCode.put(R.layout.media_rating_dialog, 149);
        // Code 150 still gives block 2, because (150 - 1) / 50 = 149 / 50 = 2 once the remainder
        // is dropped.
        layoutIdToCode.put(R.layout.more_collection_card, 150);
        // Code 151 gives block 3 and is the first code handed to bindLayouts151To184.
        layoutIdToCode.put(R.layout.movie_card, 151);
        layoutIdToCode.put(R.layout.movie_detail_reviews_layout, 152);
        layoutIdToCode.put(R.layout.movie_sharable, 153);
        layoutIdToCode.put(R.layout.new_arrival_layout, 154);
        layoutIdToCode.put(R.layout.no_data_layout, 155);
        layoutIdToCode.put(R.layout.peoplenowme_layout, 156);
        layoutIdToCode.put(R.layout.popular_movie_card, 157);
        layoutIdToCode.put(R.layout.prefrence_layout_item, 158);
        layoutIdToCode.put(R.layout.profile_user_detail_layout, 159);
        layoutIdToCode.put(R.layout.rating_sharable, 160);
        layoutIdToCode.put(R.layout.ratings_layout, 161);
        layoutIdToCode.put(R.layout.recent_search_layout, 162);
        layoutIdToCode.put(R.layout.recyclerview_with_no_data, 163);
        layoutIdToCode.put(R.layout.review_activity_layout, 164);
        layoutIdToCode.put(R.layout.review_share_image, 165);
        layoutIdToCode.put(R.layout.search_all_layout, 166);
        layoutIdToCode.put(R.layout.shimmer_layout_trending, 167);
        layoutIdToCode.put(R.layout.sort_by_bottomsheet, 168);
        layoutIdToCode.put(R.layout.spinner_datepicker_layout, 169);
        layoutIdToCode.put(R.layout.toolbar_layout, 170);
        layoutIdToCode.put(R.layout.top_oscar_list_item, 171);
        layoutIdToCode.put(R.layout.top_pick_movie_layout, 172);
        layoutIdToCode.put(R.layout.trailer_layout, 173);
        layoutIdToCode.put(R.layout.trailer_watched_profile_layout, 174);
        layoutIdToCode.put(R.layout.trending_layout, 175);
        layoutIdToCode.put(R.layout.trending_now_layout, 176);
        layoutIdToCode.put(R.layout.watch_tralier_prview_layout, 177);
        layoutIdToCode.put(R.layout.watched_layout, 178);
        layoutIdToCode.put(R.layout.watchlist_activity_layout, 179);
        layoutIdToCode.put(R.layout.watchlist_layout, 180);
        layoutIdToCode.put(R.layout.watchlist_list_new_item, 181);
        layoutIdToCode.put(R.layout.watchlist_sharable, 182);
        layoutIdToCode.put(R.layout.watchlist_sortby_options_menu, 183);
        // 184 is the highest code and gives block (184 - 1) / 50 = 3, so getDataBinder tests no
        // block above 3. Codes up to 200 would still give block 3. A layout added as code 185
        // needs four things: its put here, a larger capacity in the constructor call above, a case
        // in bindLayouts151To184, and a tag key in InnerLayoutIdLookup.
        layoutIdToCode.put(R.layout.watchlist_view_pager, 184);
  }

  /**
   * Names the mappers of other modules that the library should consult alongside this one. Only
   * the base-adapters mapper from androidx.databinding is listed, so whatever that mapper covers
   * is resolved through it and not through this class's tables. A new list is built on each call
   * and nothing is cached.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view in four steps. The layout id is turned into a code
   * through layoutIdToCode. The root tag must be non-null. The block number chooses which switch
   * handles the code. The matching case then compares the tag before constructing the binding. An
   * unknown layout id yields null, while a known layout with a missing or wrong tag throws. Trace:
   * R.layout.fragment_home gives code 98, block (98 - 1) / 50 = 1, and case 98 returns a
   * TabsViewBinding when the tag is "layout/fragment_home_0".
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any layout id that was never put into the table.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    // Code 0 skips straight to the final return null. A layout this mapper does not know is
    // therefore reported as not handled rather than as an error.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. It is typed Object because View.getTag can hold
      // any value, and the string comparisons below count a tag of any other type as a mismatch.
      final Object tag = view.getTag();
      // A known layout's root must carry a tag, because the tag is what shows which layout file,
      // and which variant of it, the view came from. Failing here keeps the error for a missing
      // tag apart from the error for a wrong one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout codes are handled in blocks of 50
      int block = (localizedLayoutId - 1) / 50;
      // The division above yields 0 for codes 1-50, 1 for 51-100, 2 for 101-150 and 3 for 151-184.
      // For example, code 73 gives 72 / 50 = 1. Code 0 never gets this far, so block is never
      // negative.
      if(block == 0) {
        // Every code from 1 to 50 has a case here, and each case either returns a new binding or
        // throws.
        switch(localizedLayoutId) {
          // Each case follows the same pattern: compare the expected tag, construct the binding on
          // a match, and throw otherwise. Nothing falls through from one case into the next,
          // because every case body ends in a return or a throw.
          case 1: {
            // Calling equals on the literal never dereferences tag. String.equals returns false
            // for any object that is not an equal String, so a tag of another type reaches the
            // exception below rather than failing with a ClassCastException.
            if ("layout/activity_activate_tvactivity_0".equals(tag)) {
              // The binding is built with the caller's component and the tagged root view. Each
              // call creates a new binding object; none is cached or reused here.
              return new PinEntryBinding(bindingComponent, view);
            }
            // A known layout with a mismatched tag is an error, unlike an unknown layout, which
            // returns null. The prefix naming the layout and the tag actually received are both
            // passed to ResponseErrorUtil.buildMessage to form the exception text.
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_activate_tvactivity is invalid. Received: ", tag));
          }
          // The codes follow the order of the puts in layoutIdToCode, so activity_app_language is
          // 2 only because it was put second. The number has no meaning beyond matching this case
          // label.
          case 2: {
            if ("layout/activity_app_language_0".equals(tag)) {
              return new LanguageToolbarBinding(bindingComponent, view);
            }
            // For instance, a root tagged "layout/activity_login_0" that arrives with the
            // activity_app_language layout id throws here, because the id and the tag must name
            // the same layout.
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_app_language is invalid. Received: ", tag));
          }
          case 3: {
            if ("layout/activity_block_account_account_0".equals(tag)) {
              return new SearchBlockBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_block_account_account is invalid. Received: ", tag));
          }
          case 4: {
            if ("layout/activity_change_email_0".equals(tag)) {
              return new ChangeNumberBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_change_email is invalid. Received: ", tag));
          }
          case 5: {
            if ("layout/activity_change_phone_number_0".equals(tag)) {
              return new ChangeContactBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_change_phone_number is invalid. Received: ", tag));
          }
          // Trace: R.layout.activity_dashboard maps to code 6 and block (6 - 1) / 50 = 0, so this
          // first switch handles it and accepts only the tag "layout/activity_dashboard_0".
          case 6: {
            if ("layout/activity_dashboard_0".equals(tag)) {
              return new MainBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_dashboard is invalid. Received: ", tag));
          }
          case 7: {
            if ("layout/activity_delete_account_verification_0".equals(tag)) {
              return new OtpVerifyBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_delete_account_verification is invalid. Received: ", tag));
          }
          // Codes 7 and 8 are separate layouts with separate tags. A view from one can never
          // satisfy the other's case, because the tag strings differ.
          case 8: {
            if ("layout/activity_delete_account_verify_0".equals(tag)) {
              return new VerifyOtpBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_delete_account_verify is invalid. Received: ", tag));
          }
          case 9: {
            if ("layout/activity_enter_pin_0".equals(tag)) {
              return new OtpVerifyBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_enter_pin is invalid. Received: ", tag));
          }
          case 10: {
            if ("layout/activity_feedback_form_0".equals(tag)) {
              return new FeedbackBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_feedback_form is invalid. Received: ", tag));
          }
          case 11: {
            if ("layout/activity_flag_review_0".equals(tag)) {
              return new ReportBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_flag_review is invalid. Received: ", tag));
          }
          case 12: {
            if ("layout/activity_genre_prefrence_0".equals(tag)) {
              return new InterestBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_genre_prefrence is invalid. Received: ", tag));
          }
          case 13: {
            if ("layout/activity_language_prefrence_0".equals(tag)) {
              return new LanguageSelectionBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_language_prefrence is invalid. Received: ", tag));
          }
          case 14: {
            if ("layout/activity_large_profile_0".equals(tag)) {
              return new ZoomableToolbarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_large_profile is invalid. Received: ", tag));
          }
          // activity_login is code 15 only because fourteen layouts were put before it. Moving its
          // put means moving this label too.
          case 15: {
            if ("layout/activity_login_0".equals(tag)) {
              return new LoginBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_login is invalid. Received: ", tag));
          }
          // Trace for activity_main: layoutIdToCode gives 16, the block is (16 - 1) / 50 = 0, and
          // only "layout/activity_main_0" is accepted. A root tagged from a qualified folder, such
          // as "layout-land/activity_main_0", would throw, because this case tests no other tag.
          case 16: {
            if ("layout/activity_main_0".equals(tag)) {
              return new LottieAnimationBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_main is invalid. Received: ", tag));
          }
          case 17: {
            if ("layout/activity_media_search_0".equals(tag)) {
              return new SearchBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_media_search is invalid. Received: ", tag));
          }
          case 18: {
            if ("layout/activity_media_search_v2_0".equals(tag)) {
              return new SearchBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_media_search_v2 is invalid. Received: ", tag));
          }
          case 19: {
            if ("layout/activity_mutated_0".equals(tag)) {
              return new SearchToolbarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_mutated is invalid. Received: ", tag));
          }
          case 20: {
            if ("layout/activity_my_reels_0".equals(tag)) {
              return new ReviewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_my_reels is invalid. Received: ", tag));
          }
          case 21: {
            if ("layout/activity_ottselection_0".equals(tag)) {
              return new LanguageSelectionBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_ottselection is invalid. Received: ", tag));
          }
          case 22: {
            if ("layout/activity_profile_show_settings_0".equals(tag)) {
              return new EditProfileBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_profile_show_settings is invalid. Received: ", tag));
          }
          case 23: {
            if ("layout/activity_qrcode_scanner_0".equals(tag)) {
              return new QrScannerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_qrcode_scanner is invalid. Received: ", tag));
          }
          case 24: {
            if ("layout/activity_register_0".equals(tag)) {
              return new SignupBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_register is invalid. Received: ", tag));
          }
          case 25: {
            if ("layout/activity_report_error_0".equals(tag)) {
              return new ReportBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_report_error is invalid. Received: ", tag));
          }
          case 26: {
            if ("layout/activity_reported_accounts_0".equals(tag)) {
              return new ReportedAccountsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_reported_accounts is invalid. Received: ", tag));
          }
          case 27: {
            if ("layout/activity_reporting_video_0".equals(tag)) {
              return new ReportBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_reporting_video is invalid. Received: ", tag));
          }
          case 28: {
            if ("layout/activity_status_0".equals(tag)) {
              return new FeedPostBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_status is invalid. Received: ", tag));
          }
          case 29: {
            if ("layout/activity_support_form_0".equals(tag)) {
              return new SupportFormBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_support_form is invalid. Received: ", tag));
          }
          case 30: {
            if ("layout/activity_upload_record_0".equals(tag)) {
              return new VideoUploadBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_upload_record is invalid. Received: ", tag));
          }
          case 31: {
            if ("layout/activity_user_name_0".equals(tag)) {
              return new ProfileEditBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_user_name is invalid. Received: ", tag));
          }
          case 32: {
            if ("layout/activity_web_browser_0".equals(tag)) {
              return new WebViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_web_browser is invalid. Received: ", tag));
          }
          case 33: {
            if ("layout/activity_welcome_0".equals(tag)) {
              return new WelcomeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for activity_welcome is invalid. Received: ", tag));
          }
          case 34: {
            if ("layout/actor_detail_shareble_0".equals(tag)) {
              return new CastDetailsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for actor_detail_shareble is invalid. Received: ", tag));
          }
          case 35: {
            if ("layout/add_reviews_layout_0".equals(tag)) {
              return new ReviewUploadBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for add_reviews_layout is invalid. Received: ", tag));
          }
          case 36: {
            if ("layout/all_activity_layout_0".equals(tag)) {
              return new HomeFeedBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for all_activity_layout is invalid. Received: ", tag));
          }
          case 37: {
            if ("layout/all_types_review_layout_0".equals(tag)) {
              return new ReviewCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for all_types_review_layout is invalid. Received: ", tag));
          }
          case 38: {
            if ("layout/already_watched_profile_layout_0".equals(tag)) {
              return new HomeSectionBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for already_watched_profile_layout is invalid. Received: ", tag));
          }
          case 39: {
            if ("layout/bottom_filter_0".equals(tag)) {
              return new FilterBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for bottom_filter is invalid. Received: ", tag));
          }
          case 40: {
            if ("layout/bottom_sheet_alert_dialog_layout_0".equals(tag)) {
              return new NotificationDealsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for bottom_sheet_alert_dialog_layout is invalid. Received: ", tag));
          }
          case 41: {
            if ("layout/bottom_sheet_create_group_0".equals(tag)) {
              return new GroupEditBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for bottom_sheet_create_group is invalid. Received: ", tag));
          }
          case 42: {
            if ("layout/bottom_sheet_create_watchlist_0".equals(tag)) {
              return new CreateWatchlistBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for bottom_sheet_create_watchlist is invalid. Received: ", tag));
          }
          case 43: {
            if ("layout/bottom_sheet_media_sort_layout_0".equals(tag)) {
              return new ReleaseInfoBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for bottom_sheet_media_sort_layout is invalid. Received: ", tag));
          }
          case 44: {
            if ("layout/bottom_sheet_movie_action_layout_0".equals(tag)) {
              return new MovieActionsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for bottom_sheet_movie_action_layout is invalid. Received: ", tag));
          }
          case 45: {
            if ("layout/bottom_sheet_order_detail_0".equals(tag)) {
              return new TransactionDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for bottom_sheet_order_detail is invalid. Received: ", tag));
          }
          case 46: {
            if ("layout/bottom_sheet_otp_layout_0".equals(tag)) {
              return new OtpVerifyBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for bottom_sheet_otp_layout is invalid. Received: ", tag));
          }
          case 47: {
            if ("layout/bottom_sheet_plans_type_0".equals(tag)) {
              return new PlanTypeFragmentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for bottom_sheet_plans_type is invalid. Received: ", tag));
          }
          case 48: {
            if ("layout/bottom_sheet_pref_selection_layout_0".equals(tag)) {
              return new SubmitListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for bottom_sheet_pref_selection_layout is invalid. Received: ", tag));
          }
          case 49: {
            if ("layout/bottom_sheet_watchlist_option_layout_0".equals(tag)) {
              return new WatchlistEditBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for bottom_sheet_watchlist_option_layout is invalid. Received: ", tag));
          }
          // This is the last case of block 0. Codes from 51 upward never reach this switch,
          // because their block is 1 or more.
          case 50: {
            if ("layout/bottomsheet_cast_devices_0".equals(tag)) {
              return new DeviceScanBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for bottomsheet_cast_devices is invalid. Received: ", tag));
          }
        }
        return null;
      }
      // Reached only when block is not 0, since every path through the block 0 branch returns or
      // throws. Codes 51 to 100 are handled by this second inline switch.
      if(block == 1) {
        switch(localizedLayoutId) {
          // Trace: R.layout.bottomsheet_comment maps to code 51, and (51 - 1) / 50 = 1 places it
          // first in this switch.
          case 51: {
            if ("layout/bottomsheet_comment_0".equals(tag)) {
              return new CommentBottomSheetBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for bottomsheet_comment is invalid. Received: ", tag));
          }
          case 52: {
            if ("layout/bottomsheet_feedback_congs_layout_0".equals(tag)) {
              return new ThankYouBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for bottomsheet_feedback_congs_layout is invalid. Received: ", tag));
          }
          case 53: {
            if ("layout/bottomsheet_mobile_number_0".equals(tag)) {
              return new MobileNumberBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for bottomsheet_mobile_number is invalid. Received: ", tag));
          }
          case 54: {
            if ("layout/bottomsheet_mobile_number_verify_landing_0".equals(tag)) {
              return new OnboardingBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for bottomsheet_mobile_number_verify_landing is invalid. Received: ", tag));
          }
          case 55: {
            if ("layout/bottomsheet_notify_me_options_0".equals(tag)) {
              return new SubscriptionSettingsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for bottomsheet_notify_me_options is invalid. Received: ", tag));
          }
          case 56: {
            if ("layout/bottomsheet_review_congs_layout_0".equals(tag)) {
              return new CongratulationsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for bottomsheet_review_congs_layout is invalid. Received: ", tag));
          }
          case 57: {
            if ("layout/bottomsheet_scan_tv_common_0".equals(tag)) {
              return new QrScanBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for bottomsheet_scan_tv_common is invalid. Received: ", tag));
          }
          case 58: {
            if ("layout/bottomsheet_select_clip_type_0".equals(tag)) {
              return new NotificationItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for bottomsheet_select_clip_type is invalid. Received: ", tag));
          }
          case 59: {
            if ("layout/bottomsheet_share_watchlist_0".equals(tag)) {
              return new ShareSkipBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for bottomsheet_share_watchlist is invalid. Received: ", tag));
          }
          case 60: {
            if ("layout/bottomsheet_viewing_options_0".equals(tag)) {
              return new SubscriptionPlansBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for bottomsheet_viewing_options is invalid. Received: ", tag));
          }
          case 61: {
            if ("layout/cast_share_image_0".equals(tag)) {
              return new ShareCastBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for cast_share_image is invalid. Received: ", tag));
          }
          case 62: {
            if ("layout/cinescore_activity_layout_0".equals(tag)) {
              return new UserProfileBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for cinescore_activity_layout is invalid. Received: ", tag));
          }
          case 63: {
            if ("layout/collection_layout_0".equals(tag)) {
              return new TrendingCollectBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for collection_layout is invalid. Received: ", tag));
          }
          case 64: {
            if ("layout/coming_soon_layout_0".equals(tag)) {
              return new ComingSoonBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for coming_soon_layout is invalid. Received: ", tag));
          }
          case 65: {
            if ("layout/constant_tile_layout_0".equals(tag)) {
              return new ReviewPointsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for constant_tile_layout is invalid. Received: ", tag));
          }
          case 66: {
            if ("layout/content_layout_d_0".equals(tag)) {
              return new TrendingBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for content_layout_d is invalid. Received: ", tag));
          }
          case 67: {
            if ("layout/dialog_logout_0".equals(tag)) {
              return new ConfirmDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for dialog_logout is invalid. Received: ", tag));
          }
          case 68: {
            if ("layout/feed_review_filter_dialog_0".equals(tag)) {
              return new ReviewFilterBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for feed_review_filter_dialog is invalid. Received: ", tag));
          }
          case 69: {
            if ("layout/filter_bottom_sheet_dialog_0".equals(tag)) {
              return new FilterBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for filter_bottom_sheet_dialog is invalid. Received: ", tag));
          }
          case 70: {
            if ("layout/filter_side_sheet_layout_v2_0".equals(tag)) {
              return new FilterSheetBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for filter_side_sheet_layout_v2 is invalid. Received: ", tag));
          }
          case 71: {
            if ("layout/followtopprexperts_layout_0".equals(tag)) {
              return new FollowTopExpertBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for followtopprexperts_layout is invalid. Received: ", tag));
          }
          // Trace: R.layout.fragment_account_settings maps to code 72, and (72 - 1) / 50 = 1 keeps
          // it in this second inline switch.
          case 72: {
            if ("layout/fragment_account_settings_0".equals(tag)) {
              return new AccountSettingsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_account_settings is invalid. Received: ", tag));
          }
          case 73: {
            if ("layout/fragment_actor_detail_0".equals(tag)) {
              return new ActorDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_actor_detail is invalid. Received: ", tag));
          }
          case 74: {
            if ("layout/fragment_actor_director_more_0".equals(tag)) {
              return new FanListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_actor_director_more is invalid. Received: ", tag));
          }
          case 75: {
            if ("layout/fragment_add_invite_frenz_0".equals(tag)) {
              return new InviteSearchBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_add_invite_frenz is invalid. Received: ", tag));
          }
          case 76: {
            if ("layout/fragment_add_members_0".equals(tag)) {
              return new SearchMembersBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_add_members is invalid. Received: ", tag));
          }
          case 77: {
            if ("layout/fragment_add_watchlist_media_0".equals(tag)) {
              return new SearchBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_add_watchlist_media is invalid. Received: ", tag));
          }
          case 78: {
            if ("layout/fragment_advance_search_0".equals(tag)) {
              return new SearchBinding5(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_advance_search is invalid. Received: ", tag));
          }
          case 79: {
            if ("layout/fragment_browser_0".equals(tag)) {
              return new WebViewBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_browser is invalid. Received: ", tag));
          }
          case 80: {
            if ("layout/fragment_build_review_0".equals(tag)) {
              return new AddReviewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_build_review is invalid. Received: ", tag));
          }
          case 81: {
            if ("layout/fragment_cast_n_crew_0".equals(tag)) {
              return new ToolbarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_cast_n_crew is invalid. Received: ", tag));
          }
          case 82: {
            if ("layout/fragment_chat_0".equals(tag)) {
              return new ChatsFriendsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_chat is invalid. Received: ", tag));
          }
          case 83: {
            if ("layout/fragment_congratulations_0".equals(tag)) {
              return new RatingDialogBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_congratulations is invalid. Received: ", tag));
          }
          case 84: {
            if ("layout/fragment_connect_0".equals(tag)) {
              return new HomeFragmentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_connect is invalid. Received: ", tag));
          }
          case 85: {
            if ("layout/fragment_create_watchlist_0".equals(tag)) {
              return new WatchlistBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_create_watchlist is invalid. Received: ", tag));
          }
          case 86: {
            if ("layout/fragment_custom_subcription_0".equals(tag)) {
              return new CartPointsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_custom_subcription is invalid. Received: ", tag));
          }
          case 87: {
            if ("layout/fragment_deals_0".equals(tag)) {
              return new HomeBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_deals is invalid. Received: ", tag));
          }
          case 88: {
            if ("layout/fragment_deals_detail_0".equals(tag)) {
              return new PlanDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_deals_detail is invalid. Received: ", tag));
          }
          // fragment_discover, code 89, is the last single-tag case before code 90, the one code
          // that accepts two tags.
          case 89: {
            if ("layout/fragment_discover_0".equals(tag)) {
              return new ProfileTabsBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_discover is invalid. Received: ", tag));
          }
          // This is the only code with two accepted tags. The layout has a default variant and one
          // in the sw600dp resource folder. Both share R.layout.fragment_explore, and so code 90,
          // which leaves the root tag as the only way to tell which file was inflated and which
          // binding class matches its views.
          case 90: {
            // -1 means that no variant matched. The switch below has cases only for 0 and 1, so -1
            // passes through it to the throw.
            int localizedLayoutIdIncludeBranch = -1;
            // The tag from the default layout folder selects variant 0.
            if ("layout/fragment_explore_0".equals(tag)) {
              localizedLayoutIdIncludeBranch = 0;
            }
            else if ("layout-sw600dp/fragment_explore_0".equals(tag)) {
              // The tag from the layout-sw600dp folder selects variant 1. That folder is the
              // Android resource qualifier for screens whose smallest width is at least 600dp.
              localizedLayoutIdIncludeBranch = 1;
            }
            // A third variant would need its own tag test above, its own case here and a matching
            // key in InnerLayoutIdLookup. Without all three, its tag would throw below and
            // getLayoutId would return 0 for it.
            switch(localizedLayoutIdIncludeBranch) {
              case  0: {
                return new HomeBinding3(bindingComponent, view);
              }
              case  1: {
                return new HandpickedTrendingBinding(bindingComponent, view);
              }
            }
            // Reached for any tag other than the two tested above, including a tag that is not a
            // String.
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_explore is invalid. Received: ", tag));
          }
          // After the two-variant case, the single-tag pattern resumes for codes 91 to 100.
          case 91: {
            if ("layout/fragment_faq_0".equals(tag)) {
              return new FaqBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_faq is invalid. Received: ", tag));
          }
          case 92: {
            if ("layout/fragment_feed_friends_reviews_0".equals(tag)) {
              return new NotificationBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_feed_friends_reviews is invalid. Received: ", tag));
          }
          case 93: {
            if ("layout/fragment_feed_more_0".equals(tag)) {
              return new FilterBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_feed_more is invalid. Received: ", tag));
          }
          case 94: {
            if ("layout/fragment_feed_v2_0".equals(tag)) {
              return new ReviewTabsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_feed_v2 is invalid. Received: ", tag));
          }
          case 95: {
            if ("layout/fragment_followers_0".equals(tag)) {
              return new HomeTabsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_followers is invalid. Received: ", tag));
          }
          case 96: {
            if ("layout/fragment_free_0".equals(tag)) {
              return new HomeScreenBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_free is invalid. Received: ", tag));
          }
          case 97: {
            if ("layout/fragment_frenzi_manager_0".equals(tag)) {
              return new FriendsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_frenzi_manager is invalid. Received: ", tag));
          }
          case 98: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new TabsViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_home is invalid. Received: ", tag));
          }
          case 99: {
            if ("layout/fragment_how_to_earn_0".equals(tag)) {
              return new LearnBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_how_to_earn is invalid. Received: ", tag));
          }
          // This is the last case handled inline, since (100 - 1) / 50 = 1. Code 101 goes to the
          // helper instead.
          case 100: {
            if ("layout/fragment_manage_subcription_0".equals(tag)) {
              return new PackagesTabBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_manage_subcription is invalid. Received: ", tag));
          }
        }
        return null;
      }
      // Codes 101 to 150 are passed on together with the tag, which has already been read and
      // checked for null, so the helper never reads the tag itself. The helper's result, a binding
      // or null, is returned unchanged, and any exception it throws reaches the caller.
      if(block == 2) {
        return bindLayouts101To150(bindingComponent, view, localizedLayoutId, tag);
      }
      // Codes 151 to 184 go to the second helper. No code in the table gives a block above 3, so
      // for any known code exactly one of these four branches applies.
      if(block == 3) {
        return bindLayouts151To184(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached only when the code is 0, that is, when the layout id is not in layoutIdToCode.
    return null;
  }

  /**
   * Overload for bindings whose root is several views. An empty array returns null before any
   * lookup. Otherwise, for a known layout, it checks the first view's tag and then returns null.
   * No branch here constructs a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array has no first view to read a tag from. Returning here stops views[0] from
    // throwing ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Uses the same code lookup as the single-view overload, where 0 again means the layout is
    // unknown.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // A known layout whose first root view has no tag throws the same RuntimeException as in the
      // single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every call that does not throw, whether or not the layout is known.
    return null;
  }

  /**
   * Handles codes 101 to 150 for getDataBinder, with the same compare-then-construct pattern as
   * the inline switches. It relies on the caller for two things: the code comes from
   * layoutIdToCode, and the tag has already been checked for null. Any code outside 101-150 hits
   * the default branch and returns null. Because the method is public, it can also be called
   * directly. A null tag then compares unequal and throws IllegalArgumentException, not the
   * RuntimeException that getDataBinder raises for a missing tag.
   */
  public final ViewDataBinding bindLayouts101To150(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Trace: R.layout.fragment_manage_watchlist_member maps to code 101, and block (101 - 1) /
      // 50 = 2, so getDataBinder forwards it here.
      case 101: {
        if ("layout/fragment_manage_watchlist_member_0".equals(tag)) {
          return new AddMembersBinding(bindingComponent, view);
        }
        // This helper reads no tag of its own, so the exception text carries whichever tag
        // getDataBinder passed in.
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_manage_watchlist_member is invalid. Received: ", tag));
      }
      case 102: {
        if ("layout/fragment_media_search_0".equals(tag)) {
          return new SearchToolbarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_media_search is invalid. Received: ", tag));
      }
      case 103: {
        if ("layout/fragment_messenger_0".equals(tag)) {
          return new MessengerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_messenger is invalid. Received: ", tag));
      }
      case 104: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new MoreContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_more is invalid. Received: ", tag));
      }
      case 105: {
        if ("layout/fragment_more_inner_0".equals(tag)) {
          return new MoreContentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_more_inner is invalid. Received: ", tag));
      }
      case 106: {
        if ("layout/fragment_more_profile_0".equals(tag)) {
          return new MoreReviewsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_more_profile is invalid. Received: ", tag));
      }
      case 107: {
        if ("layout/fragment_movie_detail_0".equals(tag)) {
          return new MovieDetailBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_movie_detail is invalid. Received: ", tag));
      }
      case 108: {
        if ("layout/fragment_my_purchase_coupons_0".equals(tag)) {
          return new PackagesProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_my_purchase_coupons is invalid. Received: ", tag));
      }
      case 109: {
        if ("layout/fragment_my_subcription_0".equals(tag)) {
          return new ProfileTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_my_subcription is invalid. Received: ", tag));
      }
      case 110: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new NotificationsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_notifications is invalid. Received: ", tag));
      }
      case 111: {
        if ("layout/fragment_order_complete_0".equals(tag)) {
          return new OrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_order_complete is invalid. Received: ", tag));
      }
      // Trace: R.layout.fragment_order_history maps to code 112, which lands in block 2 because
      // (112 - 1) / 50 = 2.
      case 112: {
        if ("layout/fragment_order_history_0".equals(tag)) {
          return new OrderHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_order_history is invalid. Received: ", tag));
      }
      case 113: {
        if ("layout/fragment_ott_news_0".equals(tag)) {
          return new MoreReviewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_ott_news is invalid. Received: ", tag));
      }
      case 114: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new SavedCardsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_payment is invalid. Received: ", tag));
      }
      case 115: {
        if ("layout/fragment_point_summury_0".equals(tag)) {
          return new PointSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_point_summury is invalid. Received: ", tag));
      }
      case 116: {
        if ("layout/fragment_privacy_setting_0".equals(tag)) {
          return new PrivacySettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_privacy_setting is invalid. Received: ", tag));
      }
      case 117: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ProfileBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_profile is invalid. Received: ", tag));
      }
      case 118: {
        if ("layout/fragment_recent_search_0".equals(tag)) {
          return new RecentSearchBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_recent_search is invalid. Received: ", tag));
      }
      case 119: {
        if ("layout/fragment_recommendation_0".equals(tag)) {
          return new SearchBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_recommendation is invalid. Received: ", tag));
      }
      case 120: {
        if ("layout/fragment_review_0".equals(tag)) {
          return new ReviewListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_review is invalid. Received: ", tag));
      }
      case 121: {
        if ("layout/fragment_reward_0".equals(tag)) {
          return new TabsToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_reward is invalid. Received: ", tag));
      }
      // Trace: R.layout.fragment_search maps to code 122, giving block (122 - 1) / 50 = 2. Any tag
      // other than "layout/fragment_search_0" throws.
      case 122: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new SearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_search is invalid. Received: ", tag));
      }
      case 123: {
        if ("layout/fragment_search_history_0".equals(tag)) {
          return new SearchResultsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_search_history is invalid. Received: ", tag));
      }
      case 124: {
        if ("layout/fragment_select_actor_0".equals(tag)) {
          return new MediaDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_select_actor is invalid. Received: ", tag));
      }
      case 125: {
        if ("layout/fragment_select_emoji_0".equals(tag)) {
          return new MovieDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_select_emoji is invalid. Received: ", tag));
      }
      case 126: {
        if ("layout/fragment_sequrity_settings_0".equals(tag)) {
          return new ProfileHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_sequrity_settings is invalid. Received: ", tag));
      }
      case 127: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new SettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_settings is invalid. Received: ", tag));
      }
      case 128: {
        if ("layout/fragment_share_chat_list_0".equals(tag)) {
          return new FriendSearchBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_share_chat_list is invalid. Received: ", tag));
      }
      case 129: {
        if ("layout/fragment_sharelist_0".equals(tag)) {
          return new WatchlistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_sharelist is invalid. Received: ", tag));
      }
      case 130: {
        if ("layout/fragment_userslist_0".equals(tag)) {
          return new CinephilesScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_userslist is invalid. Received: ", tag));
      }
      case 131: {
        if ("layout/fragment_video_list_0".equals(tag)) {
          return new VideoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_video_list is invalid. Received: ", tag));
      }
      case 132: {
        if ("layout/fragment_watchlist_0".equals(tag)) {
          return new WatchlistBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_watchlist is invalid. Received: ", tag));
      }
      case 133: {
        if ("layout/fragment_watchlist_media_suggestion_0".equals(tag)) {
          return new SuggestionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_watchlist_media_suggestion is invalid. Received: ", tag));
      }
      case 134: {
        if ("layout/fragment_watchlist_members_0".equals(tag)) {
          return new MembersSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_watchlist_members is invalid. Received: ", tag));
      }
      case 135: {
        if ("layout/fragment_watchlist_more_0".equals(tag)) {
          return new FilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_watchlist_more is invalid. Received: ", tag));
      }
      case 136: {
        if ("layout/fragment_watchlist_movies_0".equals(tag)) {
          return new WatchlistShareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_watchlist_movies is invalid. Received: ", tag));
      }
      case 137: {
        if ("layout/fragment_watchlist_sharelist_common_0".equals(tag)) {
          return new WatchlistTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_watchlist_sharelist_common is invalid. Received: ", tag));
      }
      case 138: {
        if ("layout/fragment_wishlist_0".equals(tag)) {
          return new WishlistSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_wishlist is invalid. Received: ", tag));
      }
      case 139: {
        if ("layout/fragment_write_review_0".equals(tag)) {
          return new WriteReviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for fragment_write_review is invalid. Received: ", tag));
      }
      case 140: {
        if ("layout/genre_layout_0".equals(tag)) {
          return new GenreSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for genre_layout is invalid. Received: ", tag));
      }
      case 141: {
        if ("layout/horizonal_movie_tile_item_layout_0".equals(tag)) {
          return new HomeSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for horizonal_movie_tile_item_layout is invalid. Received: ", tag));
      }
      case 142: {
        if ("layout/horizonal_watchlist_tile_item_layout_0".equals(tag)) {
          return new WatchlistSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for horizonal_watchlist_tile_item_layout is invalid. Received: ", tag));
      }
      case 143: {
        if ("layout/invite_friends_layout_0".equals(tag)) {
          return new InviteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for invite_friends_layout is invalid. Received: ", tag));
      }
      case 144: {
        if ("layout/language_layout_0".equals(tag)) {
          return new LanguageListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for language_layout is invalid. Received: ", tag));
      }
      case 145: {
        if ("layout/layout_connect_activity_0".equals(tag)) {
          return new CinephilesSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for layout_connect_activity is invalid. Received: ", tag));
      }
      case 146: {
        if ("layout/layout_follow_0".equals(tag)) {
          return new UserShowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for layout_follow is invalid. Received: ", tag));
      }
      case 147: {
        if ("layout/layout_hide_follow_0".equals(tag)) {
          return new UserFollowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for layout_hide_follow is invalid. Received: ", tag));
      }
      case 148: {
        if ("layout/layout_search_0".equals(tag)) {
          return new SearchBinding8(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for layout_search is invalid. Received: ", tag));
      }
      case 149: {
        if ("layout/media_rating_dialog_0".equals(tag)) {
          return new RatingDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for media_rating_dialog is invalid. Received: ", tag));
      }
      // This is the last case of this helper. Code 151 gives block 3 and goes to
      // bindLayouts151To184 instead.
      case 150: {
        if ("layout/more_collection_card_0".equals(tag)) {
          return new OscarItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for more_collection_card is invalid. Received: ", tag));
      }
      // Reached only for codes outside 101-150. getDataBinder never forwards such a code, so only
      // direct calls can get null from here.
      default:
        return null;
    }
  }

  /**
   * Handles codes 151 to 184 under the same contract as bindLayouts101To150: the code is taken
   * from layoutIdToCode and the tag is already checked for null. A direct call with a code outside
   * that range gets null from the default branch. A mismatched or null tag throws
   * IllegalArgumentException.
   */
  public final ViewDataBinding bindLayouts151To184(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Trace: R.layout.movie_card maps to code 151, and (151 - 1) / 50 = 3 sends it to this
      // method.
      case 151: {
        if ("layout/movie_card_0".equals(tag)) {
          return new MovieItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for movie_card is invalid. Received: ", tag));
      }
      case 152: {
        if ("layout/movie_detail_reviews_layout_0".equals(tag)) {
          return new ReviewsFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for movie_detail_reviews_layout is invalid. Received: ", tag));
      }
      case 153: {
        if ("layout/movie_sharable_0".equals(tag)) {
          return new ShareRatingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for movie_sharable is invalid. Received: ", tag));
      }
      case 154: {
        if ("layout/new_arrival_layout_0".equals(tag)) {
          return new NewArrivalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for new_arrival_layout is invalid. Received: ", tag));
      }
      case 155: {
        if ("layout/no_data_layout_0".equals(tag)) {
          return new EmptyStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for no_data_layout is invalid. Received: ", tag));
      }
      case 156: {
        if ("layout/peoplenowme_layout_0".equals(tag)) {
          return new PeopleListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for peoplenowme_layout is invalid. Received: ", tag));
      }
      case 157: {
        if ("layout/popular_movie_card_0".equals(tag)) {
          return new MovieCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for popular_movie_card is invalid. Received: ", tag));
      }
      case 158: {
        if ("layout/prefrence_layout_item_0".equals(tag)) {
          return new TopFanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for prefrence_layout_item is invalid. Received: ", tag));
      }
      case 159: {
        if ("layout/profile_user_detail_layout_0".equals(tag)) {
          return new ProfileBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for profile_user_detail_layout is invalid. Received: ", tag));
      }
      case 160: {
        if ("layout/rating_sharable_0".equals(tag)) {
          return new ShareRatingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for rating_sharable is invalid. Received: ", tag));
      }
      case 161: {
        if ("layout/ratings_layout_0".equals(tag)) {
          return new RatingsSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for ratings_layout is invalid. Received: ", tag));
      }
      case 162: {
        if ("layout/recent_search_layout_0".equals(tag)) {
          return new RecentSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for recent_search_layout is invalid. Received: ", tag));
      }
      case 163: {
        if ("layout/recyclerview_with_no_data_0".equals(tag)) {
          return new NoDataContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for recyclerview_with_no_data is invalid. Received: ", tag));
      }
      // Trace: R.layout.review_activity_layout maps to code 164, and (164 - 1) / 50 = 3 routes it
      // to this method.
      case 164: {
        if ("layout/review_activity_layout_0".equals(tag)) {
          return new ReviewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for review_activity_layout is invalid. Received: ", tag));
      }
      case 165: {
        if ("layout/review_share_image_0".equals(tag)) {
          return new ShareRatingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for review_share_image is invalid. Received: ", tag));
      }
      case 166: {
        if ("layout/search_all_layout_0".equals(tag)) {
          return new CardListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for search_all_layout is invalid. Received: ", tag));
      }
      case 167: {
        if ("layout/shimmer_layout_trending_0".equals(tag)) {
          return new ShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for shimmer_layout_trending is invalid. Received: ", tag));
      }
      case 168: {
        if ("layout/sort_by_bottomsheet_0".equals(tag)) {
          return new RatingsSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for sort_by_bottomsheet is invalid. Received: ", tag));
      }
      case 169: {
        if ("layout/spinner_datepicker_layout_0".equals(tag)) {
          return new DatePickerDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for spinner_datepicker_layout is invalid. Received: ", tag));
      }
      case 170: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new ProfileHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for toolbar_layout is invalid. Received: ", tag));
      }
      case 171: {
        if ("layout/top_oscar_list_item_0".equals(tag)) {
          return new OscarCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for top_oscar_list_item is invalid. Received: ", tag));
      }
      case 172: {
        if ("layout/top_pick_movie_layout_0".equals(tag)) {
          return new SectionListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for top_pick_movie_layout is invalid. Received: ", tag));
      }
      case 173: {
        if ("layout/trailer_layout_0".equals(tag)) {
          return new TrailerListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for trailer_layout is invalid. Received: ", tag));
      }
      case 174: {
        if ("layout/trailer_watched_profile_layout_0".equals(tag)) {
          return new TrailerWatchedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for trailer_watched_profile_layout is invalid. Received: ", tag));
      }
      case 175: {
        if ("layout/trending_layout_0".equals(tag)) {
          return new TrendingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for trending_layout is invalid. Received: ", tag));
      }
      case 176: {
        if ("layout/trending_now_layout_0".equals(tag)) {
          return new TrendingNowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for trending_now_layout is invalid. Received: ", tag));
      }
      case 177: {
        if ("layout/watch_tralier_prview_layout_0".equals(tag)) {
          return new NativeAdItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for watch_tralier_prview_layout is invalid. Received: ", tag));
      }
      case 178: {
        if ("layout/watched_layout_0".equals(tag)) {
          return new WatchedListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for watched_layout is invalid. Received: ", tag));
      }
      case 179: {
        if ("layout/watchlist_activity_layout_0".equals(tag)) {
          return new WatchlistBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for watchlist_activity_layout is invalid. Received: ", tag));
      }
      case 180: {
        if ("layout/watchlist_layout_0".equals(tag)) {
          return new WatchlistSectionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for watchlist_layout is invalid. Received: ", tag));
      }
      case 181: {
        if ("layout/watchlist_list_new_item_0".equals(tag)) {
          return new WalletItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for watchlist_list_new_item is invalid. Received: ", tag));
      }
      case 182: {
        if ("layout/watchlist_sharable_0".equals(tag)) {
          return new SharePosterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for watchlist_sharable is invalid. Received: ", tag));
      }
      case 183: {
        if ("layout/watchlist_sortby_options_menu_0".equals(tag)) {
          return new SortBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for watchlist_sortby_options_menu is invalid. Received: ", tag));
      }
      // Code 184 is the highest in the table, and it still gives block (184 - 1) / 50 = 3.
      case 184: {
        if ("layout/watchlist_view_pager_0".equals(tag)) {
          return new WatchlistBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(ResponseErrorUtil.buildMessage("The tag for watchlist_view_pager is invalid. Received: ", tag));
      }
      // Reached only for codes outside 151-184, which getDataBinder never forwards to this method.
      default:
        return null;
    }
  }

  /**
   * Returns the layout id for a root view's tag ("layout/<name>_0"), or 0 when the tag is not one
   * of this mapper's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check returns before the map lookup, so a missing tag gets the same 0 as an
    // unrecognized one.
    if (tag == null) {
      return 0;
    }
    // Looks the tag up in the InnerLayoutIdLookup table. The first call here triggers that class's
    // static initializer. Both fragment_explore tags resolve to R.layout.fragment_explore.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test. An unknown tag such as "layout/missing_0"
    // therefore returns 0 instead of throwing NullPointerException.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Returns the name of a binding variable id. Only "_all" (id 0) is known: the variable names
   * of this app's layouts are not kept.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id other than 0 yields null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder class. Its static initializer runs on the first access to sKeys, not when
   * DataBinderMapperImpl loads, so the table is built only when a variable name is first
   * requested. The JVM runs each class initializer once, even when the first calls happen
   * concurrently.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is given the name "_all", the name the data binding library uses for its id that
      // stands for every property of a binding.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each root tag string to its R.layout id for getLayoutId, the reverse of the lookup that
   * getDataBinder's cases perform. As a nested holder class it is initialized on the first use of
   * sKeys, so its 185 puts run only when a tag is first looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 185 entries: one tag for each of the 184 layouts, plus the extra sw600dp tag for
     * fragment_explore.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(185);

    static {
      // Each key is the exact tag string that the matching case in getDataBinder accepts. A layout
      // renamed in one place must be renamed in both, or getLayoutId and getDataBinder will
      // disagree about it.
      sKeys.put("layout/activity_activate_tvactivity_0", R.layout.activity_activate_tvactivity);
      sKeys.put("layout/activity_app_language_0", R.layout.activity_app_language);
      sKeys.put("layout/activity_block_account_account_0", R.layout.activity_block_account_account);
      sKeys.put("layout/activity_change_email_0", R.layout.activity_change_email);
      sKeys.put("layout/activity_change_phone_number_0", R.layout.activity_change_phone_number);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_delete_account_verification_0", R.layout.activity_delete_account_verification);
      sKeys.put("layout/activity_delete_account_verify_0", R.layout.activity_delete_account_verify);
      sKeys.put("layout/activity_enter_pin_0", R.layout.activity_enter_pin);
      sKeys.put("layout/activity_feedback_form_0", R.layout.activity_feedback_form);
      sKeys.put("layout/activity_flag_review_0", R.layout.activity_flag_review);
      sKeys.put("layout/activity_genre_prefrence_0", R.layout.activity_genre_prefrence);
      sKeys.put("layout/activity_language_prefrence_0", R.layout.activity_language_prefrence);
      sKeys.put("layout/activity_large_profile_0", R.layout.activity_large_profile);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_media_search_0", R.layout.activity_media_search);
      sKeys.put("layout/activity_media_search_v2_0", R.layout.activity_media_search_v2);
      sKeys.put("layout/activity_mutated_0", R.layout.activity_mutated);
      sKeys.put("layout/activity_my_reels_0", R.layout.activity_my_reels);
      sKeys.put("layout/activity_ottselection_0", R.layout.activity_ottselection);
      sKeys.put("layout/activity_profile_show_settings_0", R.layout.activity_profile_show_settings);
      sKeys.put("layout/activity_qrcode_scanner_0", R.layout.activity_qrcode_scanner);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_report_error_0", R.layout.activity_report_error);
      sKeys.put("layout/activity_reported_accounts_0", R.layout.activity_reported_accounts);
      sKeys.put("layout/activity_reporting_video_0", R.layout.activity_reporting_video);
      sKeys.put("layout/activity_status_0", R.layout.activity_status);
      sKeys.put("layout/activity_support_form_0", R.layout.activity_support_form);
      sKeys.put("layout/activity_upload_record_0", R.layout.activity_upload_record);
      sKeys.put("layout/activity_user_name_0", R.layout.activity_user_name);
      sKeys.put("layout/activity_web_browser_0", R.layout.activity_web_browser);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/actor_detail_shareble_0", R.layout.actor_detail_shareble);
      sKeys.put("layout/add_reviews_layout_0", R.layout.add_reviews_layout);
      sKeys.put("layout/all_activity_layout_0", R.layout.all_activity_layout);
      sKeys.put("layout/all_types_review_layout_0", R.layout.all_types_review_layout);
      sKeys.put("layout/already_watched_profile_layout_0", R.layout.already_watched_profile_layout);
      sKeys.put("layout/bottom_filter_0", R.layout.bottom_filter);
      sKeys.put("layout/bottom_sheet_alert_dialog_layout_0", R.layout.bottom_sheet_alert_dialog_layout);
      sKeys.put("layout/bottom_sheet_create_group_0", R.layout.bottom_sheet_create_group);
      sKeys.put("layout/bottom_sheet_create_watchlist_0", R.layout.bottom_sheet_create_watchlist);
      sKeys.put("layout/bottom_sheet_media_sort_layout_0", R.layout.bottom_sheet_media_sort_layout);
      sKeys.put("layout/bottom_sheet_movie_action_layout_0", R.layout.bottom_sheet_movie_action_layout);
      sKeys.put("layout/bottom_sheet_order_detail_0", R.layout.bottom_sheet_order_detail);
      sKeys.put("layout/bottom_sheet_otp_layout_0", R.layout.bottom_sheet_otp_layout);
      sKeys.put("layout/bottom_sheet_plans_type_0", R.layout.bottom_sheet_plans_type);
      sKeys.put("layout/bottom_sheet_pref_selection_layout_0", R.layout.bottom_sheet_pref_selection_layout);
      sKeys.put("layout/bottom_sheet_watchlist_option_layout_0", R.layout.bottom_sheet_watchlist_option_layout);
      sKeys.put("layout/bottomsheet_cast_devices_0", R.layout.bottomsheet_cast_devices);
      sKeys.put("layout/bottomsheet_comment_0", R.layout.bottomsheet_comment);
      sKeys.put("layout/bottomsheet_feedback_congs_layout_0", R.layout.bottomsheet_feedback_congs_layout);
      sKeys.put("layout/bottomsheet_mobile_number_0", R.layout.bottomsheet_mobile_number);
      sKeys.put("layout/bottomsheet_mobile_number_verify_landing_0", R.layout.bottomsheet_mobile_number_verify_landing);
      sKeys.put("layout/bottomsheet_notify_me_options_0", R.layout.bottomsheet_notify_me_options);
      sKeys.put("layout/bottomsheet_review_congs_layout_0", R.layout.bottomsheet_review_congs_layout);
      sKeys.put("layout/bottomsheet_scan_tv_common_0", R.layout.bottomsheet_scan_tv_common);
      sKeys.put("layout/bottomsheet_select_clip_type_0", R.layout.bottomsheet_select_clip_type);
      sKeys.put("layout/bottomsheet_share_watchlist_0", R.layout.bottomsheet_share_watchlist);
      sKeys.put("layout/bottomsheet_viewing_options_0", R.layout.bottomsheet_viewing_options);
      sKeys.put("layout/cast_share_image_0", R.layout.cast_share_image);
      sKeys.put("layout/cinescore_activity_layout_0", R.layout.cinescore_activity_layout);
      sKeys.put("layout/collection_layout_0", R.layout.collection_layout);
      sKeys.put("layout/coming_soon_layout_0", R.layout.coming_soon_layout);
      sKeys.put("layout/constant_tile_layout_0", R.layout.constant_tile_layout);
      sKeys.put("layout/content_layout_d_0", R.layout.content_layout_d);
      sKeys.put("layout/dialog_logout_0", R.layout.dialog_logout);
      sKeys.put("layout/feed_review_filter_dialog_0", R.layout.feed_review_filter_dialog);
      sKeys.put("layout/filter_bottom_sheet_dialog_0", R.layout.filter_bottom_sheet_dialog);
      sKeys.put("layout/filter_side_sheet_layout_v2_0", R.layout.filter_side_sheet_layout_v2);
      sKeys.put("layout/followtopprexperts_layout_0", R.layout.followtopprexperts_layout);
      sKeys.put("layout/fragment_account_settings_0", R.layout.fragment_account_settings);
      sKeys.put("layout/fragment_actor_detail_0", R.layout.fragment_actor_detail);
      sKeys.put("layout/fragment_actor_director_more_0", R.layout.fragment_actor_director_more);
      sKeys.put("layout/fragment_add_invite_frenz_0", R.layout.fragment_add_invite_frenz);
      sKeys.put("layout/fragment_add_members_0", R.layout.fragment_add_members);
      sKeys.put("layout/fragment_add_watchlist_media_0", R.layout.fragment_add_watchlist_media);
      sKeys.put("layout/fragment_advance_search_0", R.layout.fragment_advance_search);
      sKeys.put("layout/fragment_browser_0", R.layout.fragment_browser);
      sKeys.put("layout/fragment_build_review_0", R.layout.fragment_build_review);
      sKeys.put("layout/fragment_cast_n_crew_0", R.layout.fragment_cast_n_crew);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_congratulations_0", R.layout.fragment_congratulations);
      sKeys.put("layout/fragment_connect_0", R.layout.fragment_connect);
      sKeys.put("layout/fragment_create_watchlist_0", R.layout.fragment_create_watchlist);
      sKeys.put("layout/fragment_custom_subcription_0", R.layout.fragment_custom_subcription);
      sKeys.put("layout/fragment_deals_0", R.layout.fragment_deals);
      sKeys.put("layout/fragment_deals_detail_0", R.layout.fragment_deals_detail);
      sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
      // Both fragment_explore tags map to the same id. This mirrors case 90, where the tag alone
      // selects the binding variant.
      sKeys.put("layout/fragment_explore_0", R.layout.fragment_explore);
      // Without this key, getLayoutId would return 0 for a root inflated from the sw600dp folder,
      // even though getDataBinder accepts that same tag.
      sKeys.put("layout-sw600dp/fragment_explore_0", R.layout.fragment_explore);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_feed_friends_reviews_0", R.layout.fragment_feed_friends_reviews);
      sKeys.put("layout/fragment_feed_more_0", R.layout.fragment_feed_more);
      sKeys.put("layout/fragment_feed_v2_0", R.layout.fragment_feed_v2);
      sKeys.put("layout/fragment_followers_0", R.layout.fragment_followers);
      sKeys.put("layout/fragment_free_0", R.layout.fragment_free);
      sKeys.put("layout/fragment_frenzi_manager_0", R.layout.fragment_frenzi_manager);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_how_to_earn_0", R.layout.fragment_how_to_earn);
      sKeys.put("layout/fragment_manage_subcription_0", R.layout.fragment_manage_subcription);
      sKeys.put("layout/fragment_manage_watchlist_member_0", R.layout.fragment_manage_watchlist_member);
      sKeys.put("layout/fragment_media_search_0", R.layout.fragment_media_search);
      sKeys.put("layout/fragment_messenger_0", R.layout.fragment_messenger);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_more_inner_0", R.layout.fragment_more_inner);
      sKeys.put("layout/fragment_more_profile_0", R.layout.fragment_more_profile);
      sKeys.put("layout/fragment_movie_detail_0", R.layout.fragment_movie_detail);
      sKeys.put("layout/fragment_my_purchase_coupons_0", R.layout.fragment_my_purchase_coupons);
      sKeys.put("layout/fragment_my_subcription_0", R.layout.fragment_my_subcription);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_order_complete_0", R.layout.fragment_order_complete);
      sKeys.put("layout/fragment_order_history_0", R.layout.fragment_order_history);
      sKeys.put("layout/fragment_ott_news_0", R.layout.fragment_ott_news);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_point_summury_0", R.layout.fragment_point_summury);
      sKeys.put("layout/fragment_privacy_setting_0", R.layout.fragment_privacy_setting);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_recent_search_0", R.layout.fragment_recent_search);
      sKeys.put("layout/fragment_recommendation_0", R.layout.fragment_recommendation);
      sKeys.put("layout/fragment_review_0", R.layout.fragment_review);
      sKeys.put("layout/fragment_reward_0", R.layout.fragment_reward);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_history_0", R.layout.fragment_search_history);
      sKeys.put("layout/fragment_select_actor_0", R.layout.fragment_select_actor);
      sKeys.put("layout/fragment_select_emoji_0", R.layout.fragment_select_emoji);
      sKeys.put("layout/fragment_sequrity_settings_0", R.layout.fragment_sequrity_settings);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_share_chat_list_0", R.layout.fragment_share_chat_list);
      sKeys.put("layout/fragment_sharelist_0", R.layout.fragment_sharelist);
      sKeys.put("layout/fragment_userslist_0", R.layout.fragment_userslist);
      sKeys.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
      sKeys.put("layout/fragment_watchlist_0", R.layout.fragment_watchlist);
      sKeys.put("layout/fragment_watchlist_media_suggestion_0", R.layout.fragment_watchlist_media_suggestion);
      sKeys.put("layout/fragment_watchlist_members_0", R.layout.fragment_watchlist_members);
      sKeys.put("layout/fragment_watchlist_more_0", R.layout.fragment_watchlist_more);
      sKeys.put("layout/fragment_watchlist_movies_0", R.layout.fragment_watchlist_movies);
      sKeys.put("layout/fragment_watchlist_sharelist_common_0", R.layout.fragment_watchlist_sharelist_common);
      sKeys.put("layout/fragment_wishlist_0", R.layout.fragment_wishlist);
      sKeys.put("layout/fragment_write_review_0", R.layout.fragment_write_review);
      sKeys.put("layout/genre_layout_0", R.layout.genre_layout);
      sKeys.put("layout/horizonal_movie_tile_item_layout_0", R.layout.horizonal_movie_tile_item_layout);
      sKeys.put("layout/horizonal_watchlist_tile_item_layout_0", R.layout.horizonal_watchlist_tile_item_layout);
      sKeys.put("layout/invite_friends_layout_0", R.layout.invite_friends_layout);
      sKeys.put("layout/language_layout_0", R.layout.language_layout);
      sKeys.put("layout/layout_connect_activity_0", R.layout.layout_connect_activity);
      sKeys.put("layout/layout_follow_0", R.layout.layout_follow);
      sKeys.put("layout/layout_hide_follow_0", R.layout.layout_hide_follow);
      sKeys.put("layout/layout_search_0", R.layout.layout_search);
      sKeys.put("layout/media_rating_dialog_0", R.layout.media_rating_dialog);
      sKeys.put("layout/more_collection_card_0", R.layout.more_collection_card);
      sKeys.put("layout/movie_card_0", R.layout.movie_card);
      sKeys.put("layout/movie_detail_reviews_layout_0", R.layout.movie_detail_reviews_layout);
      sKeys.put("layout/movie_sharable_0", R.layout.movie_sharable);
      sKeys.put("layout/new_arrival_layout_0", R.layout.new_arrival_layout);
      sKeys.put("layout/no_data_layout_0", R.layout.no_data_layout);
      sKeys.put("layout/peoplenowme_layout_0", R.layout.peoplenowme_layout);
      sKeys.put("layout/popular_movie_card_0", R.layout.popular_movie_card);
      sKeys.put("layout/prefrence_layout_item_0", R.layout.prefrence_layout_item);
      sKeys.put("layout/profile_user_detail_layout_0", R.layout.profile_user_detail_layout);
      sKeys.put("layout/rating_sharable_0", R.layout.rating_sharable);
      sKeys.put("layout/ratings_layout_0", R.layout.ratings_layout);
      sKeys.put("layout/recent_search_layout_0", R.layout.recent_search_layout);
      sKeys.put("layout/recyclerview_with_no_data_0", R.layout.recyclerview_with_no_data);
      sKeys.put("layout/review_activity_layout_0", R.layout.review_activity_layout);
      sKeys.put("layout/review_share_image_0", R.layout.review_share_image);
      sKeys.put("layout/search_all_layout_0", R.layout.search_all_layout);
      sKeys.put("layout/shimmer_layout_trending_0", R.layout.shimmer_layout_trending);
      sKeys.put("layout/sort_by_bottomsheet_0", R.layout.sort_by_bottomsheet);
      sKeys.put("layout/spinner_datepicker_layout_0", R.layout.spinner_datepicker_layout);
      sKeys.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
      sKeys.put("layout/top_oscar_list_item_0", R.layout.top_oscar_list_item);
      sKeys.put("layout/top_pick_movie_layout_0", R.layout.top_pick_movie_layout);
      sKeys.put("layout/trailer_layout_0", R.layout.trailer_layout);
      sKeys.put("layout/trailer_watched_profile_layout_0", R.layout.trailer_watched_profile_layout);
      sKeys.put("layout/trending_layout_0", R.layout.trending_layout);
      sKeys.put("layout/trending_now_layout_0", R.layout.trending_now_layout);
      sKeys.put("layout/watch_tralier_prview_layout_0", R.layout.watch_tralier_prview_layout);
      sKeys.put("layout/watched_layout_0", R.layout.watched_layout);
      sKeys.put("layout/watchlist_activity_layout_0", R.layout.watchlist_activity_layout);
      sKeys.put("layout/watchlist_layout_0", R.layout.watchlist_layout);
      sKeys.put("layout/watchlist_list_new_item_0", R.layout.watchlist_list_new_item);
      sKeys.put("layout/watchlist_sharable_0", R.layout.watchlist_sharable);
      sKeys.put("layout/watchlist_sortby_options_menu_0", R.layout.watchlist_sortby_options_menu);
      // This is the last entry. Together with the extra sw600dp key above, it brings the map to
      // the 185 entries it was sized for.
      sKeys.put("layout/watchlist_view_pager_0", R.layout.watchlist_view_pager);
    }
  }
}
