/*
 * Builds and sends the request for a page of discover posts when a reel is tapped. It picks the
 * first non-null host presenter of the adapter, in the order actionHandler, navigator,
 * profileHandler, profileRepository. It notifies that presenter's view and takes the access token
 * and include-viewed-clips flag from its repository. The URL gets paging, the post id, that flag
 * and, when set, the adapter's section key. The call is then enqueued with a ReelsPostCallback,
 * which handles the reply.
 */
package app.discover.ui;

import android.view.View;

import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;


import com.privodor.app.data.model.discover.DiscoverReelsModel;

import app.text.TextColorHelper;

import app.listener.ArtistListener;
import app.listener.CastListener;
import app.listener.SettingsListener;


import app.endpoints.ApiEndpoints;

import mvp.BasePresenter;

import app.network.ApiCall;

import app.model.JsonResponse;

import java.util.Objects;

public final class ReelsPostClickListener implements View.OnClickListener {
    public final DiscoverReelsAdapter adapter;
    public final DiscoverReelsModel reel;

    @Override
    public final void onClick(View view) {
        DiscoverReelsAdapter discoverReelsAdapter = this.adapter;
        String postId = this.reel.getPost_id();
        Objects.requireNonNull(discoverReelsAdapter);
        // The first page of ten posts is always requested; the later parameters are appended with
        // "&".
        String url = ApiEndpoints.discoverPostList + "?page=1&pagelimit=10";
        // These defaults hold when postId is null or no presenter is set: flag 0 and a null token,
        // which gives the header "Bearer null".
        int i = 0;
        String token = null;
        // The presenter lookup and the post id parameter are both skipped when the reel has no
        // post id.
        if (postId != null) {
            if (discoverReelsAdapter.actionHandler != null) {
                discoverReelsAdapter.actionHandler.viewRef.get().onFinish();
                token = discoverReelsAdapter.actionHandler.repository.getAccessToken();
                i = discoverReelsAdapter.actionHandler.repository.getIncludeViewedClips();
            } else {
                BasePresenter basePresenter = discoverReelsAdapter.navigator;
                if (basePresenter != null) {
                    ((SettingsListener) basePresenter.viewRef.get()).onFinish();
                    token = discoverReelsAdapter.navigator.repository.getAccessToken();
                    i = discoverReelsAdapter.navigator.repository.getIncludeViewedClips();
                } else {
                    BasePresenter basePresenter2 = discoverReelsAdapter.profileHandler;
                    if (basePresenter2 != null) {
                        ((ArtistListener) basePresenter2.viewRef.get()).onShowLoading();
                        token = discoverReelsAdapter.profileHandler.repository.getAccessToken();
                        i = discoverReelsAdapter.profileHandler.repository.getIncludeViewedClips();
                    } else {
                        BasePresenter basePresenter3 = discoverReelsAdapter.profileRepository;
                        if (basePresenter3 != null) {
                            ((CastListener) basePresenter3.viewRef.get()).onFinish();
                            token = discoverReelsAdapter.profileRepository.repository.getAccessToken();
                            i = discoverReelsAdapter.profileRepository.repository.getIncludeViewedClips();
                        }
                    }
                }
            }
            url = android.support.v4.media.g.c(url, "&post_id=", postId);
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(url);
        sb2.append("&include_viewed_clips=");
        sb2.append(i);
        String obj = sb2.toString();
        // A null or empty section key adds no media parameter. With key "k" and flag 1, the URL
        // ends in "&include_viewed_clips=1&media=k".
        if (discoverReelsAdapter.sectionKey != null && !discoverReelsAdapter.sectionKey.isEmpty()) {
            obj = TextColorHelper.appendText(obj, "&media=").append(discoverReelsAdapter.sectionKey).toString();
        }
        // Lazily create the shared API service.
        if (ApiClientHolder.apiService == null) {
            ApiClientHolder.apiService = new ApiClientBuilder().client.b();
        }
        // The token is sent as a Bearer authorization value.
        ApiCall<JsonResponse> call = ApiClientHolder.apiService.getByUrl(obj, "Bearer " + token);
        // Runs asynchronously. ReelsPostCallback gets the adapter and post id so it can cache the
        // results and navigate.
        call.enqueue(new ReelsPostCallback(discoverReelsAdapter, postId));
    }

    public ReelsPostClickListener(DiscoverReelsAdapter discoverReelsAdapter, DiscoverReelsModel discoverReelsModel) {
        this.adapter = discoverReelsAdapter;
        this.reel = discoverReelsModel;
    }
}
