/*
 * Callbacks chosen by kind, plus one activity-result handler that doesn't look at kind. onLoadMore
 * pages three lists: kind 1 the search screen's trending list, kind 2 the actor/director list
 * sorted by sortBy, and any other kind the review list. Each bumps its page counter and requests
 * that page only when its list is loaded and more pages remain. onActivityResult takes a scanned
 * code from an OK result and, for a detail screen with media and deep-link ids, sends it through
 * the presenter's API service. invoke sets a binder's source on a metadata output for kind 5, else
 * reports refresh completion.
 */
package app.media;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.privodor.app.R;
import com.privodor.app.ui.activity.common.MediaSearchV2Activity;
import com.privodor.app.ui.fragment.ActorDirectorMoreFragment;
import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.privodor.app.ui.fragment.ReviewFragment;

import java.util.Objects;

import org.json.JSONObject;

import app.player.ItemBinder;
import app.player.ExoPlayerInstance;
import app.player.ItemConstants;

import listeners.ItemRefreshListener;

import app.callbacks3.FeedbackPresenter;
import app.callbacks3.ScannedTvCodeCallback;

import app.support.NetworkUtils;
import app.support.PaginationScrollListener;

import app.events.AdCallbackRegistry;

import app.data.repository.ApiService;



/**
 * One class stands for several callbacks. Each method casts target to the type its kind expects;
 * onActivityResult ignores kind entirely. (The camera callback that R8 merged into this class from
 * a library is not built here.)
 */
public final class ActivityCallbackDispatcher implements
        PaginationScrollListener.LoadMoreListener, ActivityResultCallback, AdCallbackRegistry.AdLoadedCallback {
    // Selects which of the merged callbacks this instance stands for.
    public final int kind;
    public final Object target;

    @Override
    public final void onLoadMore() {
        int i = this.kind;
        // Kind 1 falls through to the trending branch at the end; kind 2 is the actor/director
        // branch, and every other kind is reviews.
        if (i != 1) {
            if (i != 2) {
                ReviewFragment reviewFragment = (ReviewFragment) this.target;
                // paginationData is consulted only once allReviews is non-null; each load passes
                // the same mediaId and reviewType along with the new page.
                if (reviewFragment.allReviews != null && reviewFragment.paginationData.isIs_next_page()) {
                    // pageNumber is pre-incremented, so from 2 the fragment stores and requests
                    // page 3.
                    reviewFragment.loadReviews(++reviewFragment.pageNumber, reviewFragment.mediaId, reviewFragment.reviewType);
                    return;
                }
                return;
            }
            ActorDirectorMoreFragment actorDirectorMoreFragment = (ActorDirectorMoreFragment) this.target;
            if (actorDirectorMoreFragment.trendingList != null && actorDirectorMoreFragment.trailerPagination.isIs_next_page()) {
                int nextPage = ++actorDirectorMoreFragment.currentPage;
                // The third argument is always null from this caller.
                actorDirectorMoreFragment.fetchSortedList(nextPage, actorDirectorMoreFragment.sortBy, null);
                return;
            }
            return;
        }
        MediaSearchV2Activity mediaSearchV2Activity = (MediaSearchV2Activity) this.target;
        if (mediaSearchV2Activity.trendingList != null && mediaSearchV2Activity.trendingPagination.isIs_next_page()) {
            // The next page is computed, stored, then requested, e.g. trendingPage 4 becomes 5 and
            // requestStatus gets 5.
            int nextPage = mediaSearchV2Activity.trendingPage + 1;
            mediaSearchV2Activity.trendingPage = nextPage;
            mediaSearchV2Activity.presenter.requestStatus(mediaSearchV2Activity.activityContext, nextPage);
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        // Always casts target to MovieDetailFragment, whatever kind this instance was built with.
        MovieDetailFragment movieDetailFragment = (MovieDetailFragment) this.target;
        ActivityResult activityResult = (ActivityResult) result;
        int i = MovieDetailFragment.NO_FLAG;
        Objects.requireNonNull(movieDetailFragment);
        int resultCode = activityResult.getResultCode();
        // Any result other than RESULT_OK is ignored.
        if (resultCode == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String stringExtra = intent.getStringExtra("QR_SUCCESS");
                // Nothing is sent unless the code is non-empty and the fragment has both a mediaId
                // and a deepLinkId.
                if (stringExtra != null && !stringExtra.isEmpty() && movieDetailFragment.mediaId != null && movieDetailFragment.deepLinkId != null) {
                    String tag = "scanner", scannedCode = stringExtra;
                    // Writes the scanned code to the log at warning level under the tag "scanner".
                    Log.w(tag, scannedCode);
                    // The request body carries the fragment's ids under the keys "media" and
                    // "ott_deep_link"; the scanned code goes as a separate argument.
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put("media", movieDetailFragment.mediaId);
                        jSONObject.put("ott_deep_link", movieDetailFragment.deepLinkId);
                        FeedbackPresenter feedbackPresenter = movieDetailFragment.presenter;
                        Activity activity = (Activity) movieDetailFragment.context;
                        Objects.requireNonNull(feedbackPresenter);
                        // With no network, no request is made; the user sees the check-internet
                        // message instead.
                        if (NetworkUtils.isNetworkAvailable(activity)) {
                            ApiService apiService = feedbackPresenter.apiService;
                            // The call uses the service's current access token, and
                            // ScannedTvCodeCallback receives the presenter to handle the reply.
                            apiService.sendTvCode(apiService.getAccessToken(), scannedCode, jSONObject, new ScannedTvCodeCallback(feedbackPresenter));
                            return;
                        }
                        feedbackPresenter.toastHelper.get().show(activity.getResources().getString(R.string.check_internet_connection));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public final void invoke(Object listener) {
        // Every kind other than 5 treats the listener as an ItemRefreshListener and ignores the
        // target.
        if (this.kind != 5) {
            ((ItemRefreshListener) listener).onRefreshComplete();
            return;
        }
        ItemBinder contentBinder = (ItemBinder) this.target;
        ExoPlayerInstance.MetadataOutput playerFactory = (ExoPlayerInstance.MetadataOutput) listener;
        int i = ItemConstants.METADATA_TYPE;
        playerFactory.setSource(contentBinder.source);
    }

    public ActivityCallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
