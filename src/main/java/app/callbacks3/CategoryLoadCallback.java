/*
 * Routes one category-load reply to the view method that matches the requested category, after
 * hiding the loading indicator. The category, limit and language captured at construction are
 * passed on only to the handlers that take them. For a failure with an ApiException body, its
 * "message" goes to the view's onError. Every exception raised here is printed and swallowed.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class CategoryLoadCallback implements ResponseCallback {
    public final ActionPresenter owner;
    /**
     * onSuccess matches this by substring, not equality. A null value makes the first contains
     * call throw, and the catch prints that.
     */
    public final String category;
    public final int limit;
    public final String language;

    public CategoryLoadCallback(ActionPresenter owner, String category, int limit, String language) {
        this.owner = owner;
        this.category = category;
        this.limit = limit;
        this.language = language;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            owner.viewRef.get().hideLoading();
            // The tests run in this order and the first match wins. For example,
            // "platformmedia_fresh" contains "fresh", so it reaches onFreshLoaded, not
            // onPlatformMediaLoaded.
            if (category.contains("handpicked")) {
                owner.viewRef.get().onHandpickedLoaded(jsonResponse);
            } else if (category.contains("fresh")) {
                owner.viewRef.get().onFreshLoaded(jsonResponse);
            } else if (category.contains("topten")) {
                owner.viewRef.get().onTopTenLoaded(jsonResponse);
            } else if (category.contains("platformmedia")) {
                owner.viewRef.get().onPlatformMediaLoaded(jsonResponse, limit, category, language);
            } else if (category.contains("comingsoon")) {
                owner.viewRef.get().onComingSoonLoaded(jsonResponse);
            } else if (category.contains("trendinginfriends")) {
                owner.viewRef.get().onFriendsTrendingLoaded(jsonResponse);
            } else if (category.contains("hiddengems")) {
                owner.viewRef.get().onHiddenGemsLoaded(jsonResponse);
            } else if (category.contains("populartoday")) {
                owner.viewRef.get().onPopularTodayLoaded(jsonResponse);
            } else if (category.contains("allwatchlistmedia")) {
                owner.viewRef.get().onWatchlistMediaLoaded(jsonResponse);
            } else if (category.contains("languagemedia")) {
                owner.viewRef.get().onLanguageMediaLoaded(jsonResponse, limit, category);
            } else if (category.contains("genremedia")) {
                // A category that matches none of the substrings gets no handler call, but the
                // loading indicator has already been hidden.
                owner.viewRef.get().onGenreMediaLoaded(jsonResponse, limit, category);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {
        try {
            owner.viewRef.get().hideLoading();
            if (t instanceof ApiException) {
                ApiException e = (ApiException) t;
                if (e.errorBody != null) {
                    // new JSONObject throws JSONException on text that is not a JSON object. The
                    // catch below prints it, and the view gets no error call.
                    JSONObject errBody = new JSONObject(e.errorBody);
                    owner.viewRef.get().onError(e.code, errBody.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
