package app.dispatch;

import android.content.Intent;

import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.privodor.app.R;
import com.privodor.app.data.model.login.LoginResponseModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.auth.OtpActivity;
import com.privodor.app.ui.activity.setting.LanguagePrefrenceActivity;

import java.util.Date;

import analytics.AnalyticsTracker;
import app.core.SignupTracker;
import app.data.repository.ApiService;
import app.model.JsonResponse;
import crypto.DecryptCallback;
import json.JsonParser;

/**
 * One listener for several callers, chosen by kind; target must be of the type its caller
 * expects. As a DecryptCallback (kind 3) it completes a sign-in by one-time code: the decrypted
 * answer of the code check holds the user and its tokens, which are stored on the OTP screen's
 * repository before the dashboard or, while the content languages and platforms are not chosen
 * yet, the language preferences open.
 */
public final class FollowersLoadMoreListener implements DecryptCallback, app.support.PaginationScrollListener.LoadMoreListener, app.dialogs.WatchlistSheetPresenter.ActionListener {
    public final int kind;
    public final Object target;

    public FollowersLoadMoreListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDecrypted(JsonResponse data) {
        OtpActivity otpActivity = (OtpActivity) this.target;
        // Decryption ends on a worker thread; the session and the next screen are set on the
        // activity's main-looper handler.
        otpActivity.handler.post(() -> signIn(otpActivity, data));
    }

    static void signIn(OtpActivity otpActivity, JsonResponse data) {
        LoginResponseModel model = new JsonParser().fromJson(data.toString(), LoginResponseModel.class);
        ApiService repository = otpActivity.presenter.repository;
        repository.setVerificationRequired(!model.isMobile_verified());
        repository.setLanguageSelected(model.isLangPreferenceSet());
        repository.setOtt(model.isPlatformsPreferenceSet());
        AnalyticsTracker tracker = AnalyticsTracker.getInstance(otpActivity);
        if (model.getUuid() != null) {
            tracker.setUserId(model.getUuid());
        }
        if (model.getUsername() != null) {
            MoEAnalyticsHelper.INSTANCE.setFirstName(tracker.context, model.getUsername());
        }
        if (model.getEmail() != null) {
            MoEAnalyticsHelper.INSTANCE.setEmailId(tracker.context, model.getEmail());
        }
        if (model.getMobile() != 0) {
            MoEAnalyticsHelper.INSTANCE.setMobileNumber(tracker.context, model.getMobile() + "");
        }
        tracker.setAttribute("is_verified_email", model.isEmail_verified());
        tracker.setAttribute("is_verified_mobile", model.isMobile_verified());
        // A code that confirms a registration makes the new account: its sign-up is recorded with
        // the referral it came with.
        if ("registration".equalsIgnoreCase(otpActivity.fromScreen)) {
            tracker.setAttribute("signup_date", new Date());
            tracker.setAttribute("signup_source", otpActivity.verificationType);
            new SignupTracker().trackSignup(otpActivity, model.getUuid(), otpActivity.isReferred, otpActivity.referralCode,
                    otpActivity.verificationType, model.getUsername(), model.getMobile() + "", "yes");
        }
        repository.setLoggedIn(true);
        repository.setUsername(model.getUsername());
        repository.setCurrentUserId(model.getUuid());
        repository.setProfileImage(model.getProfile_image());
        repository.setRefreshToken(model.getRefresh());
        repository.setAccessToken(model.getAccess());
        repository.setFrenziPoints(model.getFrenzi_points());
        repository.setCinescore(model.getCinescore());
        if (model.isLangPreferenceSet() && model.isPlatformsPreferenceSet()) {
            otpActivity.startActivity(new Intent(otpActivity, DashboardActivity.class));
            otpActivity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
        } else {
            otpActivity.startActivity(new Intent(otpActivity, LanguagePrefrenceActivity.class));
        }
        otpActivity.finishAffinity();
    }

    /** Kind 6: the friends screen's followers list asks for its next page, while there is one. */
    @Override
    public final void onLoadMore() {
        if (kind == 6) {
            com.privodor.app.ui.fragment.UsersListFragment fragment = (com.privodor.app.ui.fragment.UsersListFragment) this.target;
            if (fragment.followersItems != null && fragment.followersPagination.isIs_next_page()) {
                fragment.followersPage++;
                fragment.loadFollowList();
            }
        }
    }
}
