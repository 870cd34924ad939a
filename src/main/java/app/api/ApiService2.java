package app.api;

import android.app.Activity;

import com.privodor.app.data.model.login.LoginRequestModel;
import com.privodor.app.data.model.register.RegisterRequestBodyModel;
import com.privodor.app.data.model.sociallogin.SocialLoginRequestModel;

import org.json.JSONObject;

import app.network.ResponseCallback;

/**
 * Every method returns void, and its outcome reaches the caller only through the ResponseCallback,
 * which is always the last parameter. The order of the other parameters differs from method to
 * method: the token comes first in some and after the Activity in others, and some take the
 * Activity after the JSON body. Arguments of the same type can therefore be swapped without a
 * compile error.
 */
public interface ApiService2 {
  /**
   * Only registerUser has no token parameter; every other method takes the token as a String.
   */
  void registerUser(Activity activity, RegisterRequestBodyModel model, ResponseCallback callback) ;

  void loginUser(Activity activity, LoginRequestModel model, String userauthtoken, ResponseCallback callback) ;

  /**
   * userauthtoken, src and param are consecutive Strings and are bound by position alone.
   */
  void socialLogin(Activity activity, SocialLoginRequestModel model, String userauthtoken, String src, String param, ResponseCallback callback) ;

  void getUserActivity(Activity activity, String userauthtoken, int act_by_id, ResponseCallback callback) ;

  void getUserProfile(Activity activity, String userauthtoken, int userid, ResponseCallback callback) ;

  /**
   * Marking an interface method parameter final does not bind implementing classes or callers; it
   * is not part of the signature.
   */
  void updateUserName(Activity activity, String userauthtoken, String first_name, String last_name, int userid, final ResponseCallback callback) ;

  void updateFacebookHandle(Activity activity, String userauthtoken, String userName, String facebook, int userid, final ResponseCallback callback) ;

  void updateUserBio(Activity activity, String userauthtoken, String userBio, String user_type, int userid, final ResponseCallback callback) ;

  void registerDevice(Activity activity, String userauthtoken, String devicetoken, String devicetype, int version_code, int userid, final ResponseCallback callback) ;

  void postUserDetails(Activity activity, String userauthtoken, JSONObject obj, final ResponseCallback callback);

  void updateAgeGroup(Activity activity, String userauthtoken, int clientagegroup, final ResponseCallback callback);

  /**
   * Eight Strings follow the Activity in a row: the token and then seven profile fields. Only
   * their position tells them apart.
   */
  void checkUserProfile(Activity activity, String userauthtoken, String check_users_userName, String check_users_fullName, String check_users_userBio, String check_users_location, String check_users_userImageURL, String check_users_backgroundImageURL, String check_users_instagram, final ResponseCallback callback);

  void applyReferralCode(Activity activity, String userauthtoken, String act_reg_refFrndCode, int reg_user_id, final ResponseCallback callback);

  /**
   * This method takes no Activity, like getClientActivity, logEvent, refreshToken and several
   * others, so it can be called without one.
   */
  void updateDeviceId(String userauthtoken, String device_id, final ResponseCallback callback);

  void getFriendDetails(Activity activity, String userauthtoken, int userid, int frndid, final ResponseCallback callback);

  void getAccountInfo(String authToken, Activity act, final ResponseCallback callback);

  void updateEmailAndPassword(Activity activity, String authToken, String email, String password, final ResponseCallback callback);

  void getUserSettings(Activity activity, String authToken, final ResponseCallback callback);

  void getUserById(Activity activity, String authToken, int userid, final ResponseCallback callback);

  void updateFullName(Activity activity, String userauthtoken, String fullName, int clientId, int clientagegroup, final ResponseCallback callback);

  void updateEmail(Activity activity, String authToken, int userId, String email, final ResponseCallback callback);

  void checkUserName(Activity activity, String authToken, String check_users_userName, final ResponseCallback callback);

  void updateUserType(Activity activity, String authToken, String name, String userType, int userId, final ResponseCallback callback);

  void getFieldOptions(Activity activity, String authToken, String field, final ResponseCallback callback);

  void verifyOtp(Activity activity, String authToken, String OtpId, String Otp, final ResponseCallback callback);

  /**
   * clientId is a String here but an int in other methods such as addClientEmail, updatePlan and
   * getClientById, so callers holding one form must convert it.
   */
  void getClientDetails(Activity activity, String authToken, String clientId, final ResponseCallback callback);

  void postFormData(String authToken, JSONObject params, Activity activity, final ResponseCallback callback);

  void updateUserPreferences(Activity activity, String userauthtoken, JSONObject obj, final ResponseCallback callback);

  void getUserStats(Activity activity, String userauthtoken, int userid, final ResponseCallback callback);

  void inviteByEmail(Activity activity, String authToken, String email, int clientId, int userId, final ResponseCallback callback);

  void postFilterData(String authToken, JSONObject params, Activity activity, final ResponseCallback callback);

  void changePassword(Activity activity, String authToken, String passwordNew, int userId, final ResponseCallback callback);

  void resendEmailOtp(Activity activity, String authToken, String emailOtpId, final ResponseCallback callback);

  void updateCompany(final Activity act, String authToken, String companyId, JSONObject jsonObject, final ResponseCallback callback);

  void getDashboard(Activity activity, String authToken, final ResponseCallback callback);

  void getNotifications(Activity activity, String authToken, final ResponseCallback callback);

  void getClientField(final Activity activity, String authToken, String field, int clientId, final ResponseCallback callback);

  void getClientActivity(String authToken, String clientId, final int actbyId, final ResponseCallback callback);

  void getClientUser(Activity activity, String authToken, String clientId, int userId, final ResponseCallback callback);

  /**
   * Every interface method is implicitly public, so this declaration means the same as those
   * without the modifier.
   */
  public void createEntry(Activity activity, String authToken, JSONObject params, final ResponseCallback callback);

  void updatePlan(final Activity act, String authToken, int clientId, String plan, final ResponseCallback callback);

  public void getUserPlan(Activity activity, String authToken, int userId, final ResponseCallback callback);

  void updateTicketField(String authToken, String clientTicketID, String field, Activity act, final ResponseCallback callback);

  void assignEmployee(Activity activity, String authToken, String empCode, String reporting_manager, int act_by_id, String items, String selectedTypes, final ResponseCallback callback);

  void getCampaign(Activity activity, String authToken, String campID, final ResponseCallback callback);

  void createCampaign(Activity activity, String authToken, JSONObject jsonObject, final ResponseCallback callback);

  /**
   * userId is a String here, while getUserWallet, getUserStats and others take it as an int.
   */
  void getUserAccount(Activity activity, String authToken, String userId, final ResponseCallback callback);

  void getAppConfig(String authToken, final Activity act, final ResponseCallback callback);

  void getUserTickets(Activity activity, String authToken, int userId, final ResponseCallback callback);

  void getUserLeads(Activity activity, String authToken, String userId, final ResponseCallback callback);

  void updateLead(Activity activity, String authToken, JSONObject jsonObject, final ResponseCallback callback);

  void getClientTickets(String authToken, String clientId, int perpage, final ResponseCallback callback);

  void assignTicket(final Activity activity, String authToken, String userId, String clientTicketId, int act_by_id, final ResponseCallback callback);

  void verifyEmailOtp(Activity activity, String authToken, String cp_email, String cp_email_otpId, final ResponseCallback callback);

  void addClientEmail(Activity activity, String authToken, String email, int clientId, final ResponseCallback callback);

  void removeClientEmail(Activity activity, String authToken, String emailId, int clientId, final ResponseCallback callback);

  void disposeLead(Activity activity, String authToken, String remarks, String leadTypeId, int leadDisposition, String leadId, final ResponseCallback callback);

  void updateDisplayName(Activity activity, String authToken, int userId, String name, final ResponseCallback callback);

  void getUserWallet(Activity activity, String authToken, int userId, final ResponseCallback callback);

  void createTicket(Activity activity, String authToken, JSONObject jsonObject, final ResponseCallback callback);

  void getCategories(String authToken, final Activity activity, final ResponseCallback callback);

  void getProducts(Activity activity, String authToken, final ResponseCallback callback);

  void archiveByEmail(Activity activity, String authToken, String email, boolean isArchive, int userId, final ResponseCallback callback);

  void getChildRecipes(String authToken, String parent_recipe_id, Activity activity, final ResponseCallback callback);

  void getRecipes(String authToken, Activity activity, final ResponseCallback callback);

  void postByApiType(String authToken, String api_type, JSONObject jsonObject, final ResponseCallback callback);

  /**
   * The caller supplies the base URL here. isBookedMeeting and isCommonStage are adjacent
   * booleans, so passing them in the wrong order still compiles.
   */
  void getStageDispositions(String baseUrl, String stageId, String disposition, int level, boolean isBookedMeeting, boolean isCommonStage, int actbyId, String authToken, final ResponseCallback callback);

  void getActivityPage(String authToken, String actById, int pageSize, Activity activity, final ResponseCallback callback);

  void rescheduleMeeting(Activity activity, String authToken, String scheduledTime, String meetingId, final ResponseCallback callback);

  void getArchivedItems(Activity activity, String authToken, boolean isarchive, final ResponseCallback callback);

  void updateTicket(Activity activity, String authToken, JSONObject jsonObject, final ResponseCallback callback);

  void setSkipPreference(Activity activity, String authToken, int userId, boolean isDontSkip, final ResponseCallback callback);

  /**
   * isarchive is a String here, while getArchivedItems and getUserArchive take a boolean. leadId,
   * userId, isarchive and nextLeadId are adjacent Strings, so a swap among them compiles.
   */
  void moveLead(Activity activity, String authToken, String leadId, String userId, String isarchive, String nextLeadId, int clientId, String recipient_id, final ResponseCallback callback);

  void searchLeads(String authToken, JSONObject params, Activity activity, final ResponseCallback callback);

  void logEvent(String authToken, JSONObject params, final ResponseCallback callback);

  void linkRecipe(Activity activity, String authToken, String userId, String pmsRecipeId, int clientId, final ResponseCallback callback);

  public void getActivitySummary(String authToken, int actById, final ResponseCallback callback);

  void getCurrentUser(String authToken, final ResponseCallback callback);

  void getClientSummary(Activity activity, String authToken, String clientId, int actById, final ResponseCallback callback);

  void getTeamMembers(Activity activity, String authToken, final ResponseCallback callback);

  void getClientSettings(Activity activity, String authToken, String clientId, final ResponseCallback callback);

  public void updateClientSettings(String authToken, JSONObject jsonObject, String clientId, Activity activity, final ResponseCallback callback);

  void uploadRecipeFile(Activity activity, String authToken, String recipeId, String filePath, String userId, String HeaderMessage, String bookingDisposition, final ResponseCallback callback);

  void getUserClient(Activity activity, String authToken, String userId, int clientId, final ResponseCallback callback);

  void scheduleLeadCall(Activity activity, String authToken, String leadId, String scheduledTime, final ResponseCallback callback);

  void getLeadSources(String authToken, Activity activity, final ResponseCallback callback);

  void saveSettings(String authToken, JSONObject params, final ResponseCallback callback);

  void getUserActivityLog(String authToken, String actById, int userId, Activity activity, final ResponseCallback callback);

  void getCallLogs(Activity activity, String authToken, final ResponseCallback callback);

  void getUserMeetings(Activity activity, String authToken, int userId, final ResponseCallback callback);

  void submitOtp(Activity activity, String authToken, String OTP, final ResponseCallback callback);

  void deleteComment(Activity activity, String authToken, String commentId, int userId, final ResponseCallback callback);

  void linkMeetingToTicket(Activity activity, String authToken, String meeting_id, String ticket_id, final ResponseCallback callback);

  void addComment(Activity activity, String authToken, JSONObject obj, final ResponseCallback callback);

  void getCompanyDetails(Activity activity, String authToken, String companyId, final ResponseCallback callback);

  void getOrderStatus(Activity activity, String authToken, String orderId, final ResponseCallback callback);

  void getItemById(Activity activity, String authToken, String id, final ResponseCallback callback);

  void getCompanyUsers(Activity activity, String authToken, String companyId, final ResponseCallback callback);

  void getFeed(Activity activity, String authToken, int offset, final ResponseCallback callback);

  void getConfiguration(String authToken, final ResponseCallback callback);

  void updateClientData(Activity activity, String authToken, JSONObject jsonObject, String clientId, final ResponseCallback callback);

  void getSubscription(Activity activity, String authToken, final ResponseCallback callback);

  void getClientPlans(Activity activity, String authToken, String clientId, final ResponseCallback callback);

  void getUserReferrals(Activity activity, String authToken, int userId, final ResponseCallback callback);

  void refreshToken(String authToken, final ResponseCallback callback);

  public void getClientTeam(String authToken, String clientId, Activity activity, final ResponseCallback callback);

  void createOrder(Activity activity, String authToken, JSONObject jsonObject, final ResponseCallback callback);

  void addUserToClient(Activity activity, String authToken, int userId, String clientId, final ResponseCallback callback);

  void getActivityByUser(Activity activity, String authToken, String actById, final ResponseCallback callback);

  void getQuotation(Activity activity, String authToken, int quotationId, final ResponseCallback callback);

  void getClientRatings(Activity activity, String authToken, String clientId, int rate, int pageNo, final ResponseCallback callback);

  void createQuotation(Activity activity, String authToken, JSONObject jsonObject, final ResponseCallback callback);

  void updateProfile(String authToken, Activity act, JSONObject params, final ResponseCallback callback);

  void removeUserFromClient(Activity activity, String authToken, String clientId, int userId, int actById, final ResponseCallback callback);

  void sendRecipeMessage(Activity activity, String authToken, String recipeId, String filePath, String userId, String HeaderMessage, int clientId, String bookingDisposition, final ResponseCallback callback);

  void closeTicket(String authToken, String clientTicketId, final ResponseCallback callback);

  void submitFeedback(Activity activity, String authToken, JSONObject jsonObject, final ResponseCallback callback);

  void getLanguages(String authToken, Activity activity, final ResponseCallback callback);

  void getTicketDetails(Activity activity, String authToken, String ticket_id, final ResponseCallback callback);

  void getStages(Activity activity, String authToken, final ResponseCallback callback);

  void startLeadSession(Activity activity, String authToken, String leadId, String userId, String ProductTypeId, String sessionId, final ResponseCallback callback);

  void updatePhone(Activity activity, String authToken, String Phone, int cp_id, final ResponseCallback callback);

  void createMeeting(Activity activity, String authToken, JSONObject jsonObject, final ResponseCallback callback);

  void getClientMeetings(Activity activity, String authToken, String clientId, final ResponseCallback callback);

  void setTimeOff(String authToken, String clientId, String timeOff, final ResponseCallback callback);

  void getUserAttendance(Activity activity, String authToken, int userId, final ResponseCallback callback);

  void verifyPhoneOtp(Activity activity, String authToken, String OTP, final ResponseCallback callback);

  void getView(Activity activity, String authToken, int clientId, boolean isLead, String viewId, final ResponseCallback callback);

  void confirmPayment(Activity activity, String authToken, String orderId, String paymentId, int penaltyAmount, String sessionId, final ResponseCallback callback);

  void getUserPayments(Activity activity, String authToken, int userId, final ResponseCallback callback);

  void getPendingTasks(String authToken, String act_by_id, final ResponseCallback callback);

  /**
   * The Activity parameter here is named new_activity. It follows five positional arguments: four
   * Strings and an int.
   */
  void searchTickets(String authToken, String search, String status, int actById, String filter, String tag, Activity new_activity, final ResponseCallback callback);

  public void createTask(Activity activity, String authToken, JSONObject params, final ResponseCallback callback);

  public void getTasks(Activity activity, String authToken, final ResponseCallback callback);

  void updateTask(String authToken, JSONObject params, Activity activity, final ResponseCallback callback);

  void updateTicketDetails(Activity activity, String authToken, JSONObject obj, String ticket_id, final ResponseCallback callback);

  void shareWithUser(Activity activity, String authToken, String user_id, String user_email, int clientId, final ResponseCallback callback);

  void createReminder(Activity activity, String authToken, JSONObject params, final ResponseCallback callback);

  void getReminders(Activity activity, String authToken, final ResponseCallback callback);

  void getTags(String authToken, Activity activity, final ResponseCallback callback);

  void getUserTags(Activity activity, String authToken, int userId, final ResponseCallback callback);

  void getWhatsappMessages(String authToken, String api_type, int wa_id, Activity activity, final ResponseCallback callback);

  void sendWhatsappMessage(String authToken, JSONObject jsonObject, final ResponseCallback callback);

  void searchClients(String authToken, String search, String clientId, final ResponseCallback callback);

  void uploadFile(Activity activity, String authToken, String filePath, final ResponseCallback callback);

  void uploadQuotation(Activity activity, String authToken, String quotation_path, String quotation_id, final ResponseCallback callback);

  /**
   * State_Content is an int, unlike the four String filters that come before it.
   */
  void filterLeads(Activity activity, String authToken, String Source_Content, String SubSource_Content, String Campaign_Content, String Product_Content, int State_Content, final ResponseCallback callback);

  void createLead(Activity activity, String authToken, JSONObject obj, final ResponseCallback callback);

  void resendOtp(Activity activity, String authToken, String OtpId, final int userId, final ResponseCallback callback);

  void getSources(Activity activity, String authToken, final ResponseCallback callback);

  void getUserStatistics(Activity activity, String authToken, int actByUID, final ResponseCallback callback);

  public void redeemCode(Activity activity, String authToken, String code, String api, int userId, final ResponseCallback callback);

  void getCampaigns(Activity activity, String authToken, final ResponseCallback callback);

  void trackCall(String authToken, JSONObject params, final ResponseCallback callback);

  void getBrands(Activity activity, String authToken, final ResponseCallback callback);

  void updateClientParams(final Activity activity, String authToken, final String clientId, JSONObject params, final ResponseCallback callback);

  void startWhatsappChat(Activity activity, String authToken, String wa_number, String product_type, final ResponseCallback callback);

  void searchByName(Activity activity, String authToken, String fullName, final ResponseCallback callback);

  void bookMeeting(Activity activity, String authToken, JSONObject params, final ResponseCallback callback);

  void updateSetting(Activity activity, String authToken, String paramKey, String paramValue, final ResponseCallback callback);

  void sendClientInvite(Activity activity, String authToken, String clientId, String email, int userId, final ResponseCallback callback);

  void getUserTeam(String authToken, String actByUID, Activity act, final ResponseCallback callback);

  void getStageLeads(Activity activity, String authToken, String stage_id, String disposition, int count, final ResponseCallback callback);

  void getUnreadCount(String authToken, final ResponseCallback callback);

  void reopenTicket(Activity activity, String authToken, String clientTicket, final ResponseCallback callback);

  void updatePrivacySettings(Activity activity, String userauthtoken, JSONObject obj, final ResponseCallback callback);

  void getCallSummary(String authToken, String call_type, final ResponseCallback callback);

  void addMeetingNote(Activity activity, String authToken, String meetingId, String text, String Source_Content, int userId, final ResponseCallback callback);

  /**
   * act_user_id comes before the token here, unlike most methods, where the token follows the
   * Activity.
   */
  void getUserReport(Activity activity, int act_user_id, String authToken, final ResponseCallback callback);

  void saveUserInterests(Activity activity, String userauthtoken, JSONObject obj, final ResponseCallback callback);

  void saveRecipe(Activity activity, String userauthtoken, int userid, String recipe_id, final ResponseCallback callback);

  void deleteCompany(Activity activity, String authToken, String companyId, final ResponseCallback callback);

  /**
   * The callback parameter is named response here; the name does not affect callers. MaxUse and
   * TotalTimesUsed are adjacent ints.
   */
  void updateCampaignUsage(Activity activity, String authToken, String StaticCampaignId, int MaxUse, int TotalTimesUsed, final ResponseCallback response);

  void reportAppEvent(String authToken, JSONObject params, String app_name, final ResponseCallback callback);

  /**
   * isdone is an int here, not a boolean.
   */
  void updateTodo(Activity activity, String authToken, String text, int isdone, final ResponseCallback callback);

  void createTodo(Activity activity, String authToken, JSONObject obj, final ResponseCallback callback);

  void getClientTicketsByUser(Activity activity, String authToken, String clientId, int act_by_id, final ResponseCallback callback);

  /**
   * Here new_activity is a String, not an Activity, and the token parameter is named auth.
   */
  void logClientActivity(String auth, String new_activity, int clientId, final ResponseCallback callback);

  void getTicketHistory(Activity activity, String authToken, int clientId, int clientTicketIds, final ResponseCallback callback);

  void getUserBadges(String authToken, int userId, final ResponseCallback callback);

  void getClientContacts(String authToken, String clientId, Activity act, final ResponseCallback callback);

  void getProductOptions(Activity activity, String authToken, String productType, int clientId, final ResponseCallback callback);

  /**
   * Six Strings in a row, with the start time before the end time; only position distinguishes
   * them.
   */
  void syncCallLogs(String auth_token, String callLogActivityStartTime, String callLogActivityEndTime, String api_type, String user_id, String created_by, final ResponseCallback response);

  void getLeadStatuses(String authToken, Activity activity, final ResponseCallback callback);

  void getMeetings(Activity activity, String authToken, final ResponseCallback callback);

  void getOrderDetails(Activity activity, String authToken, String orderId, int clientId, final ResponseCallback callback);

  void getPaymentMethods(String authToken, Activity activity, final ResponseCallback callback);

  void getCallTicket(String authToken, String callTicketId, Activity activity, final ResponseCallback callback);

  void getClientTicket(Activity activity, String authToken, String clientId, String clientTicketId, final ResponseCallback callback);

  void getClientProducts(String authToken, String clientId, Activity act, final ResponseCallback callback);

  void getSubSources(String authToken, String source, Activity activity, final ResponseCallback callback);

  void getUserArchive(String authToken, String userId, boolean isArchived, Activity activity, final ResponseCallback call);

  void getUserLevel(String authToken, int userId, final ResponseCallback callback);

  void suspendClient(Activity activity, String authToken, String clientId, int susInterval, int referralId, final ResponseCallback callback);

  void getRecipeReport(Activity activity, String authToken, String startDate, String endDate, String recipeId, final ResponseCallback callback);

  void updateNotificationSettings(Activity activity, String userauthtoken, JSONObject obj, final ResponseCallback callback);

  void deleteUser(String authToken, int userId, final ResponseCallback callback);

  void getUserTargets(String authToken, String actByUID, Activity act, final ResponseCallback callback);

  void submitReport(Activity activity, String userauthtoken, JSONObject obj, final ResponseCallback callback);

  void getRecipeDetails(Activity activity, String authToken, String pmsRecipeId, int clientId, final ResponseCallback callback);

  void getTemplates(Activity activity, String authToken, final ResponseCallback callback);

  void getClientAccess(Activity activity, String authToken, String clientId, int userId, final ResponseCallback callback);

  void deleteTicket(Activity activity, String authToken, String ticketId, final ResponseCallback callback);

  void sendBookingUpdate(Activity activity, String authToken, String recipeId, String bookingDisposition, final ResponseCallback callback);

  void getTicketUser(Activity activity, String authToken, int ticket_user_id, final ResponseCallback callback);

  void sendEmail(Activity activity, String authToken, JSONObject jsonObject, final ResponseCallback callback);

  void checkForUpdate(String authToken, Activity act, int updateField, final ResponseCallback callback);

  void getTicketByType(Activity activity, String authToken, String clientId, String api_type, int clientTicketId, final ResponseCallback callback);

  void getCountries(Activity activity, String authToken, final ResponseCallback callback);

  void getStates(String authToken, final ResponseCallback callback);

  void sendEmailReport(String authToken, String email_id, JSONObject params, Activity activity, final ResponseCallback callback);

  void saveCallLog(String authToken, JSONObject jsonObject, final ResponseCallback callback);

  void getClientCampaigns(Activity activity, String authToken, String clientId, final ResponseCallback callback);

  /**
   * userId (String) and userid (int) are separate parameters, as are campaignId and CampaignId.
   * Java names are case-sensitive, so each pair is two positional arguments, not one value passed
   * twice.
   */
  void addCampaignSpend(Activity activity, String authToken, String userId, String source, String campaignId, String productId, int noOfBookings, int userid, String tag, String spentData, String CampaignId, final ResponseCallback callback);

  void updateBooking(Activity activity, String authToken, JSONObject obj, final ResponseCallback callback);

  void updateUserData(Activity activity, String authToken, String userId, JSONObject obj, final ResponseCallback callback);

  void getPatient(Activity activity, String authToken, String patientCode, int userid, final ResponseCallback callback);

  void getClientById(Activity activity, String authToken, int clientId, final ResponseCallback callback);

  void updateUserLead(Activity activity, String authToken, JSONObject jsonObject, String userid, final ResponseCallback call);

  void getClientLeads(Activity activity, String authToken, String clientId, final ResponseCallback callback);

  void updateClientLead(String authToken, String clientId, JSONObject jsonObject, final ResponseCallback callback);

  void getClientActivityByUser(Activity activity, String authToken, String clientId, int act_bY, final ResponseCallback callback);

  void createQuery(Activity activity, String authToken, JSONObject jsonObject, final ResponseCallback callback);

  void getFilters(String authToken, final ResponseCallback callback);

  void getReports(Activity activity, String authToken, final ResponseCallback callback);

  void getUserDataByType(String authToken, String api_type, int userid, Activity activity, final ResponseCallback callback);

  void getHolidays(Activity activity, String authToken, final ResponseCallback callback);

  void applyLeave(Activity activity, String authToken, JSONObject jsonObject, final ResponseCallback callback);

  void getLeaves(Activity activity, String authToken, final ResponseCallback callback);
}
