/*
 * Implements AppPreferences on one SharedPreferences instance handed in by the caller, mapping
 * each setting to a fixed string key. Every getter reads its key with a hard-coded default, which
 * stands in when the key was never written or was wiped by clearAll. Every setter opens a fresh
 * editor and writes one value. Most writers use commit, which blocks until the file is saved,
 * while the force-update, access-token, verification-required, Moengage and dynamic-link writers
 * use apply, which updates memory at once and saves in the background; a few public methods
 * outside the interface complete pairs it leaves half-open.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.privodor.app.data.model.dynamicLink.DynamicLinkDataModel;

import json.JsonParser;

public final class AppPreferencesImpl implements AppPreferences {

    /**
     * This is the store every method goes through; it is public and not final, so replacing it
     * after construction redirects every later read and write.
     */
    public SharedPreferences     prefs;
    public JsonParser serializer;

    /**
     * Keeps the given store as it is, so the caller decides which SharedPreferences file the
     * settings live in.
     */
    public AppPreferencesImpl(final SharedPreferences prefs) {
        this.prefs = prefs;
        this.serializer = new JsonParser();
    }

    @Override
    public boolean isInstalled() {
        return prefs.getBoolean("PREF_IS_INSTALL", false);
    }

    @Override
    public void markInstalled() {
        // commit writes synchronously, so the flag is on disk before the call returns; it stays
        // true until clearAll removes it and it falls back to the false default.
        prefs.edit().putBoolean("PREF_IS_INSTALL", true).commit();
    }

    @Override
    public void setMuted(boolean isMuted) {
        prefs.edit().putBoolean("PREF_KEY_IS_MUTED", isMuted).commit();
    }

    @Override
    public boolean isMuted() {
        return prefs.getBoolean("PREF_KEY_IS_MUTED", false);
    }

    @Override
    public void clearAll() {
        // Removes every key this class uses, not only user data: afterwards isInstalled and the
        // landing and splash flags read false, getLanguageType reads en, getPageCount reads 1 and
        // the token getters return null.
        prefs.edit().clear().commit();
    }

    @Override
    public void markLandingScreenSeen() {
        prefs.edit().putBoolean("PREF_KEY_LANDING_SCREEN", true).commit();
    }

    @Override
    public Boolean getLandingScreen() {
        // The primitive false default is boxed into the Boolean return, so callers never get null.
        return prefs.getBoolean("PREF_KEY_LANDING_SCREEN", false);
    }

    @Override
    public void setVerReq(int verReq) {
        prefs.edit().putInt("PREF_VER_REQ", verReq).commit();
    }

    @Override
    public int getVerReq() {
        return prefs.getInt("PREF_VER_REQ", 0);
    }

    @Override
    public boolean isOtt() {
        return prefs.getBoolean("PREF_IS_OTT", false);
    }

    @Override
    public void setOtt(boolean isOtt) {
        prefs.edit().putBoolean("PREF_IS_OTT", isOtt).commit();
    }

    @Override
    public void setIncludeViewedClip(int viewedClip) {
        prefs.edit().putInt("PREF_KEY_INCLUDE_VIEWED_CLIP", viewedClip).commit();
    }

    @Override
    public int getIncludeViewedClip() {
        return prefs.getInt("PREF_KEY_INCLUDE_VIEWED_CLIP", 0);
    }

    @Override
    public void setPreLoadedReels(String cinescopeList) {
        prefs.edit().putString("PREF_KEY_PRE_LOADED_REELS", cinescopeList).commit();
    }

    @Override
    public String getPreLoadedReels() {
        // Falls back to the empty string rather than null, so callers can test its length without
        // a null check.
        return prefs.getString("PREF_KEY_PRE_LOADED_REELS", "");
    }

    @Override
    public void setLanguageType(String langType) {
        prefs.edit().putString("PREF_LANGUAGE_TYPE", langType).commit();
    }

    @Override
    public String getLanguageType() {
        // Defaults to the code en when no language was saved, so a fresh install or a cleared
        // store reads English.
        return prefs.getString("PREF_LANGUAGE_TYPE", "en");
    }

    @Override
    public void setForceUpdate(boolean isUpdated) {
        // Uses apply rather than commit, so the value is visible to reads right away but is saved
        // in the background and can be lost if the process dies first; isForceUpdate near the end
        // of the class reads it back.
        prefs.edit().putBoolean("PREF_KEY_FORCE_UPDATE", isUpdated).apply();
    }

    @Override
    public void setAccessToken(String accessToken) {
        // Also written with apply, unlike the refresh token below, which uses commit;
        // getAccessToken returns null until a token is set.
        prefs.edit().putString("PREF_KEY_ACCESS_TOKEN", accessToken).apply();
    }

    @Override
    public String getAccessToken() {
        return prefs.getString("PREF_KEY_ACCESS_TOKEN", null);
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        // Its reader, getRefreshToken, is declared only on this class, so code holding the
        // interface type cannot read it back.
        prefs.edit().putString("PREF_REFRESH_TOKEN", refreshToken).commit();
    }

    @Override
    public boolean isVerificationRequired() {
        return prefs.getBoolean("PREF_KEY_VERIFICATION_REQUIRED", false);
    }

    @Override
    public void setVerificationRequired(boolean isRequired) {
        prefs.edit().putBoolean("PREF_KEY_VERIFICATION_REQUIRED", isRequired).apply();
    }

    @Override
    public int getUserCinescore() {
        return prefs.getInt("PREF_USER_CINESCORE", 0);
    }

    @Override
    public int getUserFrenziPoints() {
        return prefs.getInt("PREF_USER_FRENZI_POINTS", 0);
    }

    @Override
    public void setUserCinescore(int cinescore) {
        prefs.edit().putInt("PREF_USER_CINESCORE", cinescore).commit();
    }

    @Override
    public void setUserFrenziPoints(int points) {
        prefs.edit().putInt("PREF_USER_FRENZI_POINTS", points).commit();
    }

    @Override
    public String getUserName() {
        return prefs.getString("PREF_USER_NAME", null);
    }

    @Override
    public void setUserName(String userName) {
        prefs.edit().putString("PREF_USER_NAME", userName).commit();
    }

    @Override
    public void setUserImage(String userImage) {
        prefs.edit().putString("PREF_USER_IMAGE", userImage).commit();
    }

    @Override
    public String getUserImage() {
        return prefs.getString("PREF_USER_IMAGE", null);
    }

    @Override
    public String getUniqueName() {
        return prefs.getString("PREF_UNIQUE_NAME", null);
    }

    @Override
    public void setUniqueName(String uniqueName) {
        prefs.edit().putString("PREF_UNIQUE_NAME", uniqueName).commit();
    }

    @Override
    public int getChatCount() {
        // Written only by setChatCount further down, which is outside the interface; reads before
        // that give 0.
        return prefs.getInt("PREF_KEY_CHAT_COUNT", 0);
    }

    @Override
    public String getCurrentUserId() {
        return prefs.getString("PREF_KEY_CURRENT_USER_ID", null);
    }

    @Override
    public void setCurrentUserId(String currentUserId) {
        prefs.edit().putString("PREF_KEY_CURRENT_USER_ID", currentUserId).commit();
    }

    @Override
    public void setGoogleAccessToken(String googleAccessToken) {
        prefs.edit().putString("PREF_GOOGLE_ACCESS_TOKEN", googleAccessToken).commit();
    }

    @Override
    public String getGoogleAccessToken() {
        return prefs.getString("PREF_GOOGLE_ACCESS_TOKEN", null);
    }

    @Override
    public String getFacebookAccessToken() {
        return prefs.getString("PREF_FACEBOOK_ACCESS_TOKEN", null);
    }

    @Override
    public String getLoginType() {
        return prefs.getString("PREF_LOGIN_TYPE", null);
    }

    @Override
    public void setLoginType(String loginType) {
        prefs.edit().putString("PREF_LOGIN_TYPE", loginType).commit();
    }

    @Override
    public boolean isReviewSubmitted() {
        return prefs.getBoolean("PREF_KEY_REVIEW_SUBMITTED", false);
    }

    @Override
    public void setReviewSubmitted(boolean isSubmitted) {
        prefs.edit().putBoolean("PREF_KEY_REVIEW_SUBMITTED", isSubmitted).commit();
    }

    @Override
    public void setPageCount(int page) {
        prefs.edit().putInt("PREF_KEY_PAGE_COUNT", page).commit();
    }

    @Override
    public int getPageCount() {
        // Unlike the other int counters here, an unset or cleared page count reads 1 rather than
        // 0.
        return prefs.getInt("PREF_KEY_PAGE_COUNT", 1);
    }

    @Override
    public void setMoengageFirstSeen(boolean isSeen) {
        prefs.edit().putBoolean("PREF_KEY_MOENGAGE_FIRST_SEEN", isSeen).apply();
    }

    @Override
    public boolean isMoengageFirstSeen() {
        return prefs.getBoolean("PREF_KEY_MOENGAGE_FIRST_SEEN", false);
    }

    @Override
    public void setFileName(String fileName) {
        prefs.edit().putString("PREF_FILE_NAME", fileName).commit();
    }

    @Override
    public void setDuration(String duration) {
        prefs.edit().putString("PREF_DURATION", duration).commit();
    }

    @Override
    public String getFileName() {
        return prefs.getString("PREF_FILE_NAME", null);
    }

    @Override
    public String getDuration() {
        return prefs.getString("PREF_DURATION", null);
    }

    @Override
    public void setPreLoadedAd(String ad) {
        prefs.edit().putString("PREF_KEY_PRE_LOADED_AD", ad).commit();
    }

    @Override
    public String getPreLoadedAd() {
        return prefs.getString("PREF_KEY_PRE_LOADED_AD", "");
    }

    @Override
    public void setGenre(boolean isGenre) {
        prefs.edit().putBoolean("PREF_IS_GENRE", isGenre).commit();
    }

    @Override
    public void setFilterVisible(boolean isFilterVisible) {
        prefs.edit().putBoolean("PREF_IS_FILTER_VISIBLE", isFilterVisible).commit();
    }

    @Override
    public boolean isFilterVisible() {
        return prefs.getBoolean("PREF_IS_FILTER_VISIBLE", false);
    }

    @Override
    public boolean isLanguageSelected() {
        return prefs.getBoolean("PREF_IS_LANGUAGE", false);
    }

    @Override
    public void setLanguageSelected(boolean isLanguageSelected) {
        prefs.edit().putBoolean("PREF_IS_LANGUAGE", isLanguageSelected).commit();
    }

    @Override
    public boolean isInstallForYou() {
        return prefs.getBoolean("PREF_IS_INSTALL_FOR_YOU", false);
    }

    @Override
    public void setInstallForYou(boolean isInstallForYou) {
        prefs.edit().putBoolean("PREF_IS_INSTALL_FOR_YOU", isInstallForYou).commit();
    }

    @Override
    public long getVerReqCounter() {
        // Stored and read as a long; reading this key with getInt, or any key with a type other
        // than the one it was written as, throws ClassCastException.
        return prefs.getLong("PREF_VER_REQ_COUNTER", 0L);
    }

    @Override
    public void setVerReqCounter(long verReqCounter) {
        prefs.edit().putLong("PREF_VER_REQ_COUNTER", verReqCounter).commit();
    }

    @Override
    public void setFileTypeName(String fileTypeName) {
        // The key contains a double underscore, and getFileTypeName must use the identical string
        // or it will read null.
        prefs.edit().putString("PREF_FILE_TYPE__NAME", fileTypeName).commit();
    }

    @Override
    public String getFileTypeName() {
        return prefs.getString("PREF_FILE_TYPE__NAME", null);
    }

    @Override
    public void resetSkip() {
        // Writes false instead of removing the key; readers see the same result as an unset key
        // because isSkipped also defaults to false.
        prefs.edit().putBoolean("PREF_IS_SKIP", false).commit();
    }

    @Override
    public void setNotifyPlayCounter(int notifyPlayCounter) {
        prefs.edit().putInt("PREF_NOTIFY_PLAY_COUNTER", notifyPlayCounter).commit();
    }

    @Override
    public int getNotifyPlayCounter() {
        return prefs.getInt("PREF_NOTIFY_PLAY_COUNTER", 0);
    }

    @Override
    public void setFirstTimeSplashScreen(boolean isFirstTimeSplashScreen) {
        prefs.edit().putBoolean("PREF_KEY_FIRST_TIME_SPLASH_SCREEN", isFirstTimeSplashScreen).commit();
    }

    @Override
    public Boolean getFirstTimeSplashScreen() {
        return prefs.getBoolean("PREF_KEY_FIRST_TIME_SPLASH_SCREEN", false);
    }

    @Override
    public void setFcmToken(String fcmToken) {
        prefs.edit().putString("PREF_FCM_TOKEN", fcmToken).commit();
    }

    @Override
    public void setHaveYouWatchedReqCounter(String haveYouWatchedReqCounter) {
        prefs.edit().putString("PREF_HAVE_YOU_WATCHED_REQ_COUNTER", haveYouWatchedReqCounter).commit();
    }

    @Override
    public String getHaveYouWatchedReqCounter() {
        // Stored as text rather than a number; returns null when never written or after
        // resetCounters removes it.
        return prefs.getString("PREF_HAVE_YOU_WATCHED_REQ_COUNTER", null);
    }

    @Override
    public void setDynamicLinkData(DynamicLinkDataModel dynamicLink) {
        // JsonParser.toJson turns the model into a string before storing, because
        // SharedPreferences holds only primitives, strings and string sets; getDynamicLinkData
        // returns that string unparsed.
        String json = new JsonParser().toJson(dynamicLink);
        prefs.edit().putString("PREF_DYNAMIC_LINK_DATA", json).apply();
    }

    @Override
    public String getDynamicLinkData() {
        return prefs.getString("PREF_DYNAMIC_LINK_DATA", null);
    }

    @Override
    public void setRemember(String s) {
        prefs.edit().putString("PREF_IS_REMBER", s).commit();
    }

    @Override
    public String getRemember() {
        // The default is the four-letter text null, not a null reference, so callers must compare
        // against that string to detect an unset value.
        return prefs.getString("PREF_IS_REMBER", "null");
    }

    public boolean isForceUpdate() {
        return prefs.getBoolean("PREF_KEY_FORCE_UPDATE", false);
    }

    public String getRefreshToken() {
        return prefs.getString("PREF_REFRESH_TOKEN", null);
    }

    public String getFcmToken() {
        // Reads what setFcmToken stored, and returns null until then.
        return prefs.getString("PREF_FCM_TOKEN", null);
    }

    public void setChatCount(int chatCount) {
        prefs.edit().putInt("PREF_KEY_CHAT_COUNT", chatCount).commit();
    }

    // The flag resetSkip clears.
    public void setSkipped(boolean isSkipped) {
        prefs.edit().putBoolean("PREF_IS_SKIP", isSkipped).commit();
    }

    public Boolean isSkipped() {
        // Boxed like getLandingScreen, so it is never null.
        return prefs.getBoolean("PREF_IS_SKIP", false);
    }

    public void setDeviceId(String deviceId) {
        prefs.edit().putString("PREF_DEVICE_ID", deviceId).commit();
    }

    public void setUserType(String userType) {
        prefs.edit().putString("PREF_USER_TYPE", userType).commit();
    }

    public String getUserType() {
        return prefs.getString("PREF_USER_TYPE", null);
    }

    public int getAppOpenCount() {
        return prefs.getInt("PREF_APP_OPEN_COUNT", 0);
    }

    // Starts the prompt counters over: the play-notification count, the verification-request
    // time and the have-you-watched request.
    public void resetCounters() {
        // All three removals go through one editor and one commit, so they are saved together;
        // afterwards getNotifyPlayCounter returns 0, getVerReqCounter 0L and
        // getHaveYouWatchedReqCounter null.
        prefs.edit().remove("PREF_NOTIFY_PLAY_COUNTER").remove("PREF_VER_REQ_COUNTER").remove("PREF_HAVE_YOU_WATCHED_REQ_COUNTER").commit();
    }
}
