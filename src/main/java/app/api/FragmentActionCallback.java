/*
 * Turns callbacks into fragment work. onJsonResult posts a JSON body without an auth header to
 * ApiEndpoints.createAccount and relays the reply to a ResponseCallback. onLoadMore advances
 * paging on one of two fragments chosen by kind, and only when a list exists and its pagination
 * reports a next page.
 */
package app.api;

import app.callbacks.JsonResultCallback;
import app.network.ResponseCallback;
import app.endpoints.ApiEndpoints;
import app.support.PaginationScrollListener;
import com.privodor.app.ui.fragment.MoreProfileFragment;
import com.privodor.app.ui.fragment.WatchListMoviesFragment;

import org.json.JSONObject;

/**
 * One class backs several callback interfaces. What fragment and argument hold depends on the
 * method called, and a wrong cast throws ClassCastException. (The player-listener and task
 * callbacks that R8 merged into this class from libraries are not built here.)
 */
public final class FragmentActionCallback implements JsonResultCallback, PaginationScrollListener.LoadMoreListener {
    /**
     * Read only by onLoadMore: 1 picks the profile search branch, and every other value, including
     * 0, runs the default branch.
     */
    public final int kind;
    public final Object fragment;
    public final Object argument;

    @Override
    public final void onJsonResult(JSONObject jObj) {
        ApiClientHolder host = (ApiClientHolder) fragment;
        ResponseCallback callback = (ResponseCallback) argument;

        // A null JSON object sends nothing, and the callback is never notified.
        if (jObj == null) {
        } else {
            // The static service is built on first use and reused afterwards.
            if (ApiClientHolder.apiService == null) {
                ApiClientBuilder builder = new ApiClientBuilder();
                ApiClientHolder.apiService = builder.client.b();
            }
            ApiClientHolder.apiService.post(ApiEndpoints.createAccount, jObj.toString()).enqueue(new RetrofitCallbackWrapper(callback));
        }
    }

    @Override
    public final void onLoadMore() {
        String type;
        switch (kind) {
            // Listed first, but Java matches case labels regardless of order, so this runs only
            // when kind is not 1.
            default:
                WatchListMoviesFragment movieFragment = (WatchListMoviesFragment) fragment;
                type = (String) argument;

                if (movieFragment.reelsList != null && movieFragment.reelsPagination.isIs_next_page()) {
                    // The page moves before loading, so with reelsPage 1 the load runs with
                    // reelsPage 2.
                    movieFragment.reelsPage = movieFragment.reelsPage + 1;
                    movieFragment.loadFollowers(type);
                }
                break;
            case 1:
                MoreProfileFragment profileFragment = (MoreProfileFragment) fragment;
                type = (String) argument;

                // A null list or pagination skips loading instead of throwing.
                if (profileFragment.searchList != null && profileFragment.searchPagination != null && profileFragment.searchPagination.isIs_next_page()) {
                    // searchPage is bumped first and then passed, so from 3 the call asks for page
                    // 4 with the given type and the fragment's mediaType.
                    profileFragment.searchPage++;
                    profileFragment.loadTypedList(profileFragment.searchPage, type, profileFragment.mediaType);
                }
                break;
        }
    }

    /**
     * obj becomes fragment, obj2 argument and i kind; each method casts the first two differently.
     */
    public FragmentActionCallback(Object obj, Object obj2, int i) {
        kind = i;
        fragment = obj;
        argument = obj2;
    }
}
