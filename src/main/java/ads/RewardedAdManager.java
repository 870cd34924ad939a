/*
 * Starts a rewarded-ad flow for one of two presenters and receives the reward. requestAd puts the
 * attached view into its loading state, makes sure the shared API service exists, and fetches the
 * ad state using the stored access token. It hands the reply to a RewardedLoadCallback, which
 * loads and shows the ad with this object as reward listener. When the user earns the reward, the
 * optional AdRewardListener is told.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.media.h_2;
import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;

import app.callbacks3.DetailsPresenter;
import app.callbacks3.FormPresenter;

import callbacks.AdRewardListener;

import app.endpoints.ApiEndpoints;

import mvp.BasePresenter;

import com.google.android.gms.ads.rewarded.RewardedAd;

import tint.ColorTintHelper;

import app.listener.BannerListener;
import app.listener.NotificationListener;

public final class RewardedAdManager implements OnUserEarnedRewardListener {
    public RewardedAd rewardedAd;
    public Context context;
    public AdRewardListener listener;
    public DetailsPresenter primaryLoader;
    public SharedPreferences preferences;
    public FormPresenter secondaryLoader;

    /**
     * Used for the DetailsPresenter path; the FormPresenter constructor below leaves primaryLoader
     * null instead, and this one leaves secondaryLoader null.
     */
    public RewardedAdManager(Context context, AdRewardListener listener, DetailsPresenter detailsPresenter) {
        this.context = context;
        this.listener = listener;
        this.primaryLoader = detailsPresenter;
        this.preferences = context.getSharedPreferences("PREF_FRENZI_APP", Context.MODE_PRIVATE);
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        Log.d("mRewardedAd", "The user earned the reward.");
        AdRewardListener rewardListener = this.listener;
        if (rewardListener != null) {
            rewardListener.onRewardGranted();
        }
    }

    public final void requestAd(String secondaryKey, String primaryKey) {
        // Show the loading state on whichever view is attached.
        BasePresenter primaryPresenter = this.primaryLoader;
        // The primary presenter wins when set; otherwise the secondary one is used, and with
        // neither set no loading state is shown.
        if (primaryPresenter != null) {
            ((NotificationListener) primaryPresenter.viewRef.get()).showLoading();
        } else {
            BasePresenter secondaryPresenter = this.secondaryLoader;
            if (secondaryPresenter != null) {
                ((BannerListener) secondaryPresenter.viewRef.get()).showLoading();
            }
        }
        // Created lazily on first use and then kept in the static holder for every later call.
        if (ApiClientHolder.apiService == null) {
            ApiClientHolder.apiService = new ApiClientBuilder().client.b();
        }
        // Note the argument order: requestAd takes secondaryKey first, but the callback takes
        // primaryKey first. For example, requestAd("s", "p") yields a callback with primaryKey "p"
        // and secondaryKey "s".
        ApiClientHolder.apiService.fetchAdState(ColorTintHelper.concat(new StringBuilder(), ApiEndpoints.advState, secondaryKey),
                h_2.e("Bearer ").append(this.preferences.getString("PREF_KEY_ACCESS_TOKEN", null)).toString()).enqueue(new RewardedLoadCallback(this, primaryKey, secondaryKey));
    }

    public RewardedAdManager(Context context, AdRewardListener listener, FormPresenter formPresenter) {
        this.context = context;
        this.listener = listener;
        this.secondaryLoader = formPresenter;
        this.preferences = context.getSharedPreferences("PREF_FRENZI_APP", Context.MODE_PRIVATE);
    }
}
