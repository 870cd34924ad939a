/*
 * Declares the persisted settings the app reads and writes: install and onboarding flags, mute and
 * filter switches, login tokens and user profile fields, counters and cached payloads. Most values
 * come as getter and setter pairs over one stored key each, and AppPreferencesImpl backs each
 * getter and setter with one named SharedPreferences entry. Some pairs are split, with the reader
 * or the writer only on the implementing class, and clearAll wipes every entry at once.
 */
package app.prefs;

import com.privodor.app.data.model.dynamicLink.DynamicLinkDataModel;

public interface AppPreferences {

    boolean isInstalled();

    void markInstalled();

    void setMuted(boolean isMuted);

    boolean isMuted();

    void clearAll();

    void markLandingScreenSeen();

    /**
     * Returns a boxed Boolean, but the implementation boxes a primitive read with a false default,
     * so it is never null; it turns true only after markLandingScreenSeen.
     */
    Boolean getLandingScreen();

    void setVerReq(int verReq);

    int getVerReq();

    boolean isOtt();

    void setOtt(boolean isOtt);

    void setIncludeViewedClip(int viewedClip);

    int getIncludeViewedClip();

    void setPreLoadedReels(String cinescopeList);

    String getPreLoadedReels();

    void setLanguageType(String langType);

    String getLanguageType();

    void setForceUpdate(boolean isUpdated);

    void setAccessToken(String accessToken);

    String getAccessToken();

    /**
     * The refresh token has no getter on this interface; only AppPreferencesImpl.getRefreshToken
     * reads it back.
     */
    void setRefreshToken(String refreshToken);

    boolean isVerificationRequired();

    void setVerificationRequired(boolean isRequired);

    int getUserCinescore();

    int getUserFrenziPoints();

    void setUserCinescore(int cinescore);

    void setUserFrenziPoints(int points);

    String getUserName();

    void setUserName(String userName);

    String getUserImage();

    void setUserImage(String userImage);

    String getUniqueName();

    void setUniqueName(String uniqueName);

    int getChatCount();

    String getCurrentUserId();

    void setCurrentUserId(String currentUserId);

    void setGoogleAccessToken(String googleAccessToken);

    String getGoogleAccessToken();

    String getFacebookAccessToken();

    String getLoginType();

    void setLoginType(String loginType);

    boolean isReviewSubmitted();

    void setReviewSubmitted(boolean isSubmitted);

    void setPageCount(int page);

    int getPageCount();

    void setMoengageFirstSeen(boolean isSeen);

    boolean isMoengageFirstSeen();

    void setFileName(String fileName);

    void setDuration(String duration);

    String getFileName();

    String getDuration();

    void setPreLoadedAd(String ad);

    String getPreLoadedAd();

    void setGenre(boolean isGenre);

    void setFilterVisible(boolean isFilterVisible);

    boolean isFilterVisible();

    boolean isLanguageSelected();

    void setLanguageSelected(boolean isLanguageSelected);

    boolean isInstallForYou();

    void setInstallForYou(boolean isInstallForYou);

    long getVerReqCounter();

    void setVerReqCounter(long verReqCounter);

    void setFileTypeName(String fileTypeName);

    String getFileTypeName();

    /**
     * Clears the same skip flag that AppPreferencesImpl.setSkipped and isSkipped use, and neither
     * of those is on this interface.
     */
    void resetSkip();

    void setNotifyPlayCounter(int notifyPlayCounter);

    int getNotifyPlayCounter();

    void setFirstTimeSplashScreen(boolean isFirstTimeSplashScreen);

    Boolean getFirstTimeSplashScreen();

    void setFcmToken(String Token);

    void setHaveYouWatchedReqCounter(String haveYouWatchedReqCounter);

    String getHaveYouWatchedReqCounter();

    /**
     * Takes the model, but getDynamicLinkData returns the JSON text it was turned into, so readers
     * must parse it back themselves.
     */
    void setDynamicLinkData(DynamicLinkDataModel dynamicLinkModel);

    String getDynamicLinkData();

    void setRemember(String s);

    String getRemember();
}
