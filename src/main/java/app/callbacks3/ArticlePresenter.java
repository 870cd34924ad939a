/*
 * Sends four article requests through ApiService, each with the current access token, and turns
 * their outcomes into calls on the attached PaymentListener view. Every method checks network
 * availability first. When offline, it reports the check_internet_connection string through
 * onSearchFailed and never calls the service. When online, it passes an anonymous ResponseCallback
 * whose onResponse forwards the response, plus the holder, position or paging arguments the method
 * received, to a view method specific to that request. Each onError extracts the server message
 * from a JSON error body the same way, and view calls inside callbacks are wrapped so exceptions
 * are printed, not propagated.
 */
package app.callbacks3;

import android.app.Activity;

import com.privodor.app.R;

import org.json.JSONObject;

import app.data.repository.ApiService;
import app.discover.ui.SearchSectionAdapter;
import app.discover.ui.SearchSectionAdapter2;
import app.listener.PaymentListener;
import app.support.NetworkUtils;
import app.network.ResponseCallback;
import app.config.LoaderConfig;
import app.error.ApiException;
import mvp.BasePresenter;
import app.model.JsonResponse;

/**
 * Presenter for a PaymentListener view; apiService and viewRef come from BasePresenter and are
 * read afresh inside each callback, so results reach whatever view the reference holds at delivery
 * time.
 */
public final class ArticlePresenter
        extends BasePresenter<PaymentListener> { public final void loadArticle(Activity context, String url, int position, String imgUrl, SearchSectionAdapter2.SectionViewHolder view) { if (NetworkUtils.isNetworkAvailable(context)) {

        (viewRef.get()).onRetryClicked();
        // In loadArticle the view gets onRetryClicked before the request and onLoadMore on every
        // later outcome, whether error, response or offline, so its pending state is ended once
        // per call. Only url and imgUrl are sent; position and view are carried through to
        // removeHistoryItem on success.
        apiService.fetchArticle(context, apiService.getAccessToken(), url, imgUrl, new ResponseCallback() {
            @Override
            public void onError(Throwable error) {
                // onLoadMore runs before the error is examined, so the view is reset even when no
                // message can be shown. Only an ApiException with a non-null body reaches
                // onRequestError. optString returns an empty string when the JSON has no message
                // field, and a body that is not JSON throws JSONException, which the catch below
                // prints.
                try {
                    (viewRef.get()).onLoadMore();
                    if (error instanceof ApiException) {
                        ApiException ex = (ApiException) error;
                        if (ex.body != null) {
                            JSONObject jsonObject = new JSONObject(ex.body);
                            (viewRef.get()).onRequestError(ex.code, jsonObject.optString("message"));
                        }
                    } else {
                        // Failures other than ApiException are only printed, so the view gets
                        // onLoadMore but no error text.
                        error.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(JsonResponse response) {
                // A failure inside the view's handlers is printed here instead of being thrown
                // back to whoever invoked the callback.
                try {
                    (viewRef.get()).onLoadMore();
                    (viewRef.get()).removeHistoryItem(response, position, view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    } else {
        (viewRef.get()).onLoadMore();
        (viewRef.get()).onSearchFailed(context.getResources().getString(R.string.check_internet_connection));
    } }

    /**
     * isRefresh and page are not sent to fetchFeed; the callback captures them and hands them to
     * onFiltersLoaded with the response. Unlike loadArticle, only the error path calls onLoadMore,
     * not the success or offline paths.
     */
    public final void loadFeed(Activity context, boolean isRefresh, int page) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            apiService.fetchFeed(apiService.getAccessToken(),  new ResponseCallback() {
                @Override
                public void onError(Throwable error) {
                    try {
                        (viewRef.get()).onLoadMore();
                        if (error instanceof ApiException) {
                            ApiException ex = (ApiException) error;
                            if (ex.body != null) {
                                JSONObject jsonObject = new JSONObject(ex.body);
                                (viewRef.get()).onRequestError(ex.code, jsonObject.optString("message"));
                            }
                        } else {
                            error.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onResponse(JsonResponse response) {
                    try {
                        (viewRef.get()).onFiltersLoaded(response, isRefresh, page);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            (viewRef.get()).onSearchFailed(context.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * holder and action are not sent; they return with the response through onSearchTitlesLoaded.
     * No loading callback is issued on any path of this method.
     */
    public final void saveArticle(Activity context, String articleId, int sectionId, int storyId, String holder, SearchSectionAdapter.SectionViewHolder action) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            apiService.saveArticle(context, apiService.getAccessToken(), articleId, sectionId, storyId, new ResponseCallback() {
                @Override
                public void onError(Throwable error) {
                    try {
                        if (error instanceof ApiException) {
                            ApiException ex = (ApiException) error;
                            if (ex.body != null) {
                                JSONObject jsonObject = new JSONObject(ex.body);
                                (viewRef.get()).onRequestError(ex.code, jsonObject.optString("message"));
                            }
                        } else {
                            // Here alone, a failure that is not an ApiException is also shown to
                            // the user, using the same no-connection text as the offline branch.
                            error.printStackTrace();
                            (viewRef.get()).onSearchFailed(context.getResources().getString(R.string.check_internet_connection));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onResponse(JsonResponse response) {
                    try {
                        (viewRef.get()).onSearchTitlesLoaded(response, holder, action);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {

            (viewRef.get()).onSearchFailed(context.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Sends the same identifiers as saveArticle but through updateArticle, and hands the response
     * with the action holder to onPersonsLoaded. A non-API error is only printed.
     */
    public final void updateArticle(Activity context, String articleId, int sectionId, int storyId, SearchSectionAdapter.SectionViewHolder action) { if (NetworkUtils.isNetworkAvailable(context)) {
        apiService.updateArticle(context, apiService.getAccessToken(), articleId, sectionId, storyId, new ResponseCallback() {
            @Override
            public void onError(Throwable error) {
                try {
                    if (error instanceof ApiException) {
                        ApiException ex = (ApiException) error;
                        if (ex.body != null) {
                            JSONObject jsonObject = new JSONObject(ex.body);
                            (viewRef.get()).onRequestError(ex.code, jsonObject.optString("message"));
                        }
                    } else {
                        error.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(JsonResponse response) {
                try {
                    (viewRef.get()).onPersonsLoaded(response, action);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    } else {

        (viewRef.get()).onSearchFailed(context.getResources().getString(R.string.check_internet_connection));
    } } public ArticlePresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }
}
