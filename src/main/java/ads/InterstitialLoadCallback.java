/*
 * Reacts to the ad-state response. When the call succeeds and the parsed state is active, it
 * builds a default ad request and loads an interstitial with the unit id from resources. It then
 * stores the loaded ad in the shared AdHolder, attaches an InterstitialFullScreenCallback and
 * shows the ad at once. A failed load empties the holder's slot. Unsuccessful responses and
 * inactive state do nothing, and network failures only print their stack trace.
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

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import json.JsonParser;
import app.model.JsonResponse;

public final class InterstitialLoadCallback implements ResponseCallback<JsonResponse> {
    public final AdHolder holder;

    public InterstitialLoadCallback(AdHolder adHolder) {
        this.holder = adHolder;
    }

    @Override
    public final void onResponse(ApiCall<JsonResponse> apiCall, ApiResponse<JsonResponse> apiResponse) {
        // A non-success status skips everything, so no ad is requested and the holder is left as
        // it was.
        if (apiResponse.isSuccessful()) {
            JsonParser jsonParser = new JsonParser();
            // Only load an interstitial when the server reports ads as active.
            if (((AdStateDataModel) android.support.v4.media.b_2.b(apiResponse.body, "data", jsonParser, AdStateDataModel.class))
                    .isIs_active()) {
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adConfig = builder.build();
                Context context = this.holder.context;
                // The holder's context serves both to read the unit id string and, later, as the
                // Activity the ad shows on.
                InterstitialAd.load(context, context.getString(R.string.ad_interstitial_unit_id), adConfig, new InterstitialAdLoadCallback() {
                    @Override
                    public final void onAdFailedToLoad(LoadAdError adError) {
                        Log.i("FeedPostsAdapter", adError.getMessage());
                        // A failed load leaves the slot empty, so any ad stored by an earlier load
                        // is dropped.
                        InterstitialLoadCallback.this.holder.interstitialAd = null;
                    }

                    @Override
                    public final void onAdLoaded(InterstitialAd ad) {
                        InterstitialAd interstitialAd = ad;
                        InterstitialLoadCallback.this.holder.interstitialAd = interstitialAd;
                        Log.i("FeedPostsAdapter", "onAdLoaded");
                        // The full-screen callback is attached before show so that it receives the
                        // showed event and clears the slot.
                        InterstitialLoadCallback.this.holder.interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(InterstitialLoadCallback.this));
                        AdHolder adHolder = InterstitialLoadCallback.this.holder;
                        InterstitialAd loadedAd = adHolder.interstitialAd;
                        if (loadedAd != null) {
                            // The holder's context must be an Activity here, or the cast throws.
                            loadedAd.show((Activity) adHolder.context);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                    }
                });
            }
        }
    }

    @Override
    public final void onFailure(ApiCall<JsonResponse> apiCall, Throwable throwable) {
        // Only prints the failure; the holder is not touched and no ad is loaded.
        try {
            throwable.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
