/*
 * Sends media requests for a DownloadListener view and reports back to it. Every public request
 * checks the network first. When the network is up, the view gets onFinish, the request is
 * enqueued, and the callback calls onStart before passing on the response or the API error's code
 * and "message". When it is down, the view gets a check-connection string through onMessage
 * instead. The two group methods share one private path that calls a separately held API client
 * directly.
 */
package app.callbacks3;

import android.app.Activity;

import com.privodor.app.R;

import org.json.JSONObject;

import mvp.BasePresenter;
import app.config.LoaderConfig;
import app.error.ApiException;
import app.listener.DownloadListener;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.data.repository.ApiService;
import app.support.NetworkUtils;

/**
 * Relies on BasePresenter for the view reference and the apiService used below; the constructor
 * only forwards both arguments.
 */
public final class MediaPresenter2 extends BasePresenter<DownloadListener> {
    public MediaPresenter2(ApiService repository, LoaderConfig loaderFactory) {
        super(repository, loaderFactory);
    }

    public final void requestDetails(Activity context, JSONObject jsonObject) {
        // The network is checked before anything else, so no request is made and no callback fires
        // while offline.
        if (NetworkUtils.isNetworkAvailable(context)) {
            // onFinish is sent before enqueueing and each callback path below opens with onStart,
            // so for a request that gets a reply the view sees this pair in that order.
            view.get().onFinish();
            // The access token passed is the one current at call time.
            apiService.fetchDetails(context, apiService.getAccessToken(), jsonObject, new ResponseCallback() {
                @Override
                public void onFailure(Throwable throwable) {
                    try {
                        view.get().onStart();
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            if (apiException.errorBody != null) {
                                // A body that is not valid JSON throws here and is only printed,
                                // so the view gets onStart but no onError.
                                JSONObject object = new JSONObject(apiException.errorBody);
                                view.get().onError(apiException.errorCode, object.optString("message"));
                            }
                        } else {
                            throwable.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(JsonResponse response) {
                    try {
                        view.get().onStart();

                        // Details and summary both end in onDownloadsLoaded, so the view cannot tell
                        // them apart by callback.
                        view.get().onDownloadsLoaded(response);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // When offline, onStart is sent just as it is on a reply, followed by the connection
            // message read from resources.
            view.get().onStart();
            view.get().onMessage(context.getResources().getString(R.string.check_internet_connection));
        }
    }

    public final void requestSummary(Activity context, JSONObject jsonObject) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            view.get().onFinish();
            // Follows the same flow as requestDetails, but goes through fetchMediaDetails.
            apiService.fetchMediaDetails(context, apiService.getAccessToken(), jsonObject, new ResponseCallback() {
                @Override
                public void onFailure(Throwable throwable) {
                    try {
                        view.get().onStart();
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            if (apiException.errorBody != null) {
                                JSONObject object = new JSONObject(apiException.errorBody);
                                view.get().onError(apiException.errorCode, object.optString("message"));
                            }
                        } else {
                            throwable.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(JsonResponse response) {
                    try {
                        view.get().onStart();

                        view.get().onDownloadsLoaded(response);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            view.get().onStart();
            view.get().onMessage(context.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * page and perPage are not sent, only paginationToken is. They are handed back unchanged to
     * onPlatformCountsLoaded so the view knows which page arrived.
     */
    public final void requestPagedMedia(Activity context, JSONObject jsonObject, String paginationToken, int page, int perPage) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            view.get().onFinish();
            // paginationToken is the only paging value given to postData; the captured page and
            // perPage are read by the success callback below.
            apiService.postData(context, apiService.getAccessToken(), jsonObject, paginationToken, new ResponseCallback() {
                @Override
                public void onFailure(Throwable throwable) {
                    try {
                        view.get().onStart();
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            if (apiException.errorBody != null) {
                                JSONObject object = new JSONObject(apiException.errorBody);
                                // The inner try keeps a throwing onError apart from a JSON parse
                                // failure; each ends only in a printed trace.
                                try {
                                    view.get().onError(apiException.errorCode, object.optString("message"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            throwable.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(JsonResponse response) {
                    try {
                        view.get().onStart();
                        // Unlike the two requests above, a null response is dropped here with no
                        // view call beyond onStart.
                        if (response != null) {
                            view.get().onPlatformCountsLoaded(response, page, perPage);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // Offline handling matches the other two requests: onStart, then the connection
            // message.
            view.get().onStart();
            view.get().onMessage(context.getResources().getString(R.string.check_internet_connection));
        }
    }

    /** Creates a binge-watch group ("group_name" and its "users") for the friends screen. */
    public final void createGroup(Activity context, JSONObject jsonObject) {
        // Shares postWatchingWith with addMembers; the two differ only in the JSON body the caller
        // builds.
        postWatchingWith(context, jsonObject);
    }

    /** Adds the selected members ("watching_with", action "member_add", "members") to a group. */
    public final void addMembers(Activity context, JSONObject jsonObject) {
        // Uses the same request path as createGroup; nothing here checks which action the body
        // carries.
        postWatchingWith(context, jsonObject);
    }

    /**
     * Posts body to the watching-with groups endpoint; the server's message (or the error) goes to
     * the view, and the loader shows while the request runs.
     */
    private void postWatchingWith(Activity context, JSONObject body) {
        // Unlike the three requests above, this offline branch sends only onMessage, with no
        // onStart.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            view.get().onMessage(context.getResources().getString(R.string.check_internet_connection));
            return;
        }
        view.get().onFinish();
        // The client held in ApiClientHolder is created the first time it is missing and is reused
        // by later calls.
        if (app.api.ApiClientHolder.apiService == null) {
            app.api.ApiClientHolder.apiService = new app.api.ApiClientBuilder().client.b();
        }
        // The token gets a "Bearer " prefix here, the body is sent in its JSON string form, and
        // the endpoint comes from ApiEndpoints.watchingWith.
        app.api.ApiClientHolder.apiService.postRequest(app.endpoints.ApiEndpoints.watchingWith, "Bearer " + apiService.getAccessToken(), body.toString())
                .enqueue(new ResponseCallback<JsonResponse>() {
                    @Override
                    public void onSuccess(JsonResponse response) {
                        try {
                            view.get().onStart();
                            // Only a response carrying a "message" entry leads to a view call
                            // after onStart; that value is passed to onMessage as a string.
                            if (response != null && response.has("message")) {
                                view.get().onMessage(response.get("message").getAsString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // onStart has its own try, so a failure there does not stop the error
                        // below from being reported.
                        try {
                            view.get().onStart();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Both conditions are checked together. An ApiException with a null body
                        // falls to the else branch and is only printed.
                        if (throwable instanceof ApiException && ((ApiException) throwable).errorBody != null) {
                            try {
                                view.get().onError(((ApiException) throwable).errorCode, new JSONObject(((ApiException) throwable).errorBody).optString("message"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            throwable.printStackTrace();
                        }
                    }
                });
    }
}
