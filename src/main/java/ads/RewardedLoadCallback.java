/*
 * Every outcome ends in hideLoading on the attached presenter's view: a failed call, an
 * unsuccessful or inactive response, or a load that succeeds or fails. Only a successful active
 * response goes on to load a rewarded ad. Only a loaded ad is stored in the manager, given a
 * RewardedFullScreenCallback and optional server-side verification options, then shown with the
 * manager as reward listener. The two keys are carried from requestAd to that verification step.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.privodor.app.R;
import com.privodor.app.data.model.ads.AdStateDataModel;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import app.network.ApiCall;
import app.network.ApiResponse;
import app.network.ResponseCallback;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import json.JsonParser;
import app.model.JsonResponse;

import mvp.BasePresenter;

import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.listener.BannerListener;
import app.listener.NotificationListener;

/**
 * Handles the ad-state response for a RewardedAdManager: when ads are active, loads a rewarded ad,
 * hides the loading state and shows the ad at once. An unsuccessful response or inactive ads only
 * hide the loading state.
 */
public final class RewardedLoadCallback implements ResponseCallback<JsonResponse> {
    /**
     * The manager whose context, presenters and ad slot every callback path reads and writes.
     */
    public final RewardedAdManager holder;
    /**
     * Becomes the verification user id; when null, no verification options are set.
     */
    public final String primaryKey;
    /**
     * Sent as verification custom data alongside primaryKey; the manager also uses it in building
     * the ad-state request.
     */
    public final String secondaryKey;

    public RewardedLoadCallback(RewardedAdManager rewardedAdManager, String primaryKey, String secondaryKey) {
        this.holder = rewardedAdManager;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
    }

    @Override
    public final void onResponse(ApiCall<JsonResponse> apiCall, ApiResponse<JsonResponse> apiResponse) {
        if (apiResponse.isSuccessful()) {
            JsonParser jsonParser = new JsonParser();
            // Only load a rewarded ad when the server reports ads as active.
            if (((AdStateDataModel) android.support.v4.media.b_2.b(apiResponse.body, "data", jsonParser, AdStateDataModel.class))
                    .isIs_active()) {
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adConfig = builder.build();
                Context context = this.holder.context;
                // The load runs asynchronously, so this method returns before either callback
                // below fires.
                RewardedAd.load(context, context.getString(R.string.ad_rewarded_unit_id), adConfig, new RewardedAdLoadCallback() {
                    @Override
                    public final void onAdFailedToLoad(LoadAdError adError) {
                        Log.d("mRewardedAd", adError.getMessage());
                        RewardedAdManager rewardedAdManager = RewardedLoadCallback.this.holder;
                        // A failed load clears any ad left in the manager before hiding the
                        // loading state.
                        rewardedAdManager.rewardedAd = null;
                        // Errors while hiding the loading state, such as a failed cast of the
                        // view, are printed and swallowed so they do not escape the SDK callback.
                        try {
                            BasePresenter primaryPresenter = rewardedAdManager.primaryLoader;
                            if (primaryPresenter != null) {
                                ((NotificationListener) primaryPresenter.viewRef.get()).hideLoading();
                            } else {
                                BasePresenter secondaryPresenter = rewardedAdManager.secondaryLoader;
                                if (secondaryPresenter != null) {
                                    ((BannerListener) secondaryPresenter.viewRef.get()).hideLoading();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public final void onAdLoaded(RewardedAd ad) {
                        RewardedAd rewardedAd = ad;
                        // Stored in the manager first, so the full-screen callback and the show
                        // call below read it from there.
                        RewardedLoadCallback.this.holder.rewardedAd = rewardedAd;
                        Log.d("mRewardedAd", "Ad was loaded.");
                        try {
                            RewardedAdManager rewardedAdManager = RewardedLoadCallback.this.holder;
                            BasePresenter primaryPresenter = rewardedAdManager.primaryLoader;
                            if (primaryPresenter != null) {
                                ((NotificationListener) primaryPresenter.viewRef.get()).hideLoading();
                            } else {
                                BasePresenter secondaryPresenter = rewardedAdManager.secondaryLoader;
                                if (secondaryPresenter != null) {
                                    ((BannerListener) secondaryPresenter.viewRef.get()).hideLoading();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Attached before show so that dismissal can clear the manager's slot.
                        RewardedLoadCallback.this.holder.rewardedAd.setFullScreenContentCallback(new RewardedFullScreenCallback(RewardedLoadCallback.this));
                        RewardedLoadCallback rewardedLoadCallback = RewardedLoadCallback.this;
                        RewardedAd loadedAd = rewardedLoadCallback.holder.rewardedAd;
                        if (loadedAd != null) {
                            String key = rewardedLoadCallback.primaryKey;
                            // A null primaryKey skips verification entirely, but the ad is still
                            // shown.
                            if (key != null) {
                                ServerSideVerificationOptions.Builder optionsBuilder = new ServerSideVerificationOptions.Builder();
                                optionsBuilder.setUserId(key);
                                optionsBuilder.setCustomData(rewardedLoadCallback.secondaryKey);
                                loadedAd.setServerSideVerificationOptions(optionsBuilder.build());
                            }
                            RewardedAdManager rewardedAdManager = RewardedLoadCallback.this.holder;
                            // Passing the manager as OnUserEarnedRewardListener routes a granted
                            // reward to its onUserEarnedReward and on to the AdRewardListener. The
                            // manager's context must be an Activity, or the cast throws.
                            rewardedAdManager.rewardedAd.show((Activity) rewardedAdManager.context, rewardedAdManager);
                        } else {
                            Log.d("mRewardedAd", "The rewarded ad wasn't ready yet.");
                        }
                    }
                });
                // Returns so the hide-loading block below is skipped; the load callbacks above
                // hide it instead once the load settles.
                return;
            }
        }
        // An unsuccessful response or inactive ads hide the loading state the same way.
        try {
            RewardedAdManager rewardedAdManager = this.holder;
            BasePresenter primaryPresenter = rewardedAdManager.primaryLoader;
            if (primaryPresenter != null) {
                ((NotificationListener) primaryPresenter.viewRef.get()).hideLoading();
            } else {
                BasePresenter secondaryPresenter = rewardedAdManager.secondaryLoader;
                if (secondaryPresenter != null) {
                    ((BannerListener) secondaryPresenter.viewRef.get()).hideLoading();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Covers a failure of the ad-state call itself: it hides loading, then prints the error.
     */
    @Override
    public final void onFailure(ApiCall<JsonResponse> apiCall, Throwable throwable) {
        try {
            RewardedAdManager rewardedAdManager = this.holder;
            BasePresenter primaryPresenter = rewardedAdManager.primaryLoader;
            if (primaryPresenter != null) {
                ((NotificationListener) primaryPresenter.viewRef.get()).hideLoading();
            } else {
                BasePresenter secondaryPresenter = rewardedAdManager.secondaryLoader;
                if (secondaryPresenter != null) {
                    ((BannerListener) secondaryPresenter.viewRef.get()).hideLoading();
                }
            }
            // Printed inside the try, so an exception from hiding the view skips this trace and
            // prints its own instead.
            throwable.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
