/*
 * Handles the response to the post list request sent by ReelsPostClickListener. On success it
 * calls back into the view of the first non-null host presenter, checked in a fixed order:
 * actionHandler, navigator, profileHandler, then profileRepository. If the JSON body reports a
 * true status, the results array is cached as a string in that same presenter's repository. The
 * app then navigates to the discover screen with the tapped post id and the adapter's section key.
 * Failures are only printed.
 */
package app.discover.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.navigation.NavOptions;

import com.privodor.app.R;

import app.listener.ArtistListener;
import app.listener.CastListener;
import app.listener.SettingsListener;

import app.network.ApiCall;
import app.network.ApiResponse;
import app.network.ResponseCallback;

import navigation.NavigationHelper;

import mvp.BasePresenter;

import app.model.JsonResponse;

import java.util.Objects;

public final class ReelsPostCallback implements ResponseCallback<JsonResponse> {
    public final DiscoverReelsAdapter adapter;
    public final String postId;

    @Override
    public final void onResponse(ApiCall<JsonResponse> apiCall, ApiResponse<JsonResponse> apiResponse) {
        // An unsuccessful HTTP response is dropped with no view callback and no navigation.
        if (apiResponse.isSuccessful()) {
            // Only the first non-null presenter is used. This is the same order
            // ReelsPostClickListener uses to pick the token.
            if (this.adapter.actionHandler != null) {
                this.adapter.actionHandler.viewRef.get().onStart();
            } else {
                BasePresenter basePresenter = this.adapter.navigator;
                if (basePresenter != null) {
                    ((SettingsListener) basePresenter.viewRef.get()).onStart();
                } else {
                    BasePresenter basePresenter2 = this.adapter.profileHandler;
                    if (basePresenter2 != null) {
                        ((ArtistListener) basePresenter2.viewRef.get()).onHideLoading();
                    } else {
                        BasePresenter basePresenter3 = this.adapter.profileRepository;
                        if (basePresenter3 != null) {
                            ((CastListener) basePresenter3.viewRef.get()).onStart();
                        }
                    }
                }
            }
            DiscoverReelsAdapter discoverReelsAdapter = this.adapter;
            String str2 = this.postId;
            Objects.requireNonNull(discoverReelsAdapter);
            Object b = apiResponse.body;
            // The instanceof check also rules out a null body, so a missing body skips both
            // caching and navigation.
            if (b instanceof JsonResponse) {
                JsonResponse jsonResponse = (JsonResponse) b;
                // Navigation happens only when status is true. A false status leaves the current
                // screen as it is.
                if (jsonResponse.get("status").getAsBoolean()) {
                    if (discoverReelsAdapter.actionHandler != null) {
                        // The results array under data is stored as JSON text. For example, a body
                        // whose data.results holds two posts stores "[{...},{...}]".
                        discoverReelsAdapter.actionHandler.repository.setPreLoadedReels(apiResponse.body.get("data").getAsJsonObject().get("results").getAsJsonArray().toString());
                    } else {
                        BasePresenter basePresenter4 = discoverReelsAdapter.navigator;
                        if (basePresenter4 != null) {
                            basePresenter4.repository.setPreLoadedReels(apiResponse.body.get("data").getAsJsonObject().get("results").getAsJsonArray().toString());
                        } else {
                            BasePresenter basePresenter5 = discoverReelsAdapter.profileHandler;
                            if (basePresenter5 != null) {
                                basePresenter5.repository.setPreLoadedReels(apiResponse.body.get("data").getAsJsonObject().get("results").getAsJsonArray().toString());
                            } else {
                                BasePresenter basePresenter6 = discoverReelsAdapter.profileRepository;
                                if (basePresenter6 != null) {
                                    basePresenter6.repository.setPreLoadedReels(apiResponse.body.get("data").getAsJsonObject().get("results").getAsJsonArray().toString());
                                }
                            }
                        }
                    }
                    Bundle bundle = androidx.activity.f_2.b("post_id", str2);
                    // media_id carries the adapter's sectionKey, which may be null.
                    bundle.putString("media_id", discoverReelsAdapter.sectionKey);
                    NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                    // The adapter's context must be an Activity for this cast to hold.
                    NavigationHelper.findNavController((Activity) discoverReelsAdapter.context).navigate(R.id.nav_discover, bundle, navOptions);
                }
            }
        }
    }

    public ReelsPostCallback(DiscoverReelsAdapter discoverReelsAdapter, String str) {
        this.adapter = discoverReelsAdapter;
        this.postId = str;
    }

    @Override
    public final void onFailure(ApiCall<JsonResponse> apiCall, Throwable th) {
        th.printStackTrace();
    }
}
