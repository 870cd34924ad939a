/*
 * Drives content, cart and coupon requests for the view held by BasePresenter. Each public method
 * first checks NetworkUtils; offline it sends the check_internet_connection text to view.onMessage
 * and makes no request. Online it calls one ApiService method with the stored access token and an
 * anonymous callback. That callback routes success to a matching view method and turns an
 * ApiException body into view.onError with its code and "message". Five methods show the loading
 * indicator before the request; load and save do not.
 */
package app.callbacks3;

import android.app.Activity;

import com.privodor.app.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.listener.FavoriteListener;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.data.repository.ApiService;
import app.config.LoaderConfig;
import mvp.BasePresenter;
import app.support.NetworkUtils;

public final class ContentPresenter extends BasePresenter<FavoriteListener> {

    public ContentPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

    /**
     * Posts the given JSON through submitContent. The loader shown here is hidden on either
     * outcome before the view hears of the result.
     */
    public final void submit(Activity activity, JSONObject jsonObject) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            view.get().showLoading();
            apiService.submitContent(apiService.getAccessToken(), jsonObject, activity, new ResponseCallback() {
                @Override
                public final void onSuccess(JsonResponse content) {
                    try {
                        view.get().hideLoading();
                        view.get().onContentSubmitted(content);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onError(Throwable throwable) {
                    try {
                        view.get().hideLoading();
                        // An ApiException without a body leaves the view without an error message.
                        // Any other throwable does too; only its stack trace is printed.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            if (apiException.errorBody != null) {
                                // A body that is not valid JSON throws JSONException here. The
                                // outer catch prints it, so the view again gets no message.
                                JSONObject res = new JSONObject(apiException.errorBody);
                                view.get().onError(apiException.errorCode,res.optString("message"));
                            }
                        } else {
                            throwable.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {
            // Offline, showLoading was never called, so nothing needs hiding and the view gets
            // only the localized message.
            view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }

    }

    /**
     * Sends the JSON to the caller-given url. The flag x is not read here; it is handed back
     * unchanged to onIntentCreated with the response.
     */
    public final void sendWithFlag(Activity activity, JSONObject jsonObject, String url, boolean x) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            view.get().showLoading();
            apiService.sendContent(apiService.getAccessToken(), jsonObject, url, activity, new ResponseCallback() {
                @Override
                public final void onSuccess(JsonResponse content) {
                    try {
                        // This is the only call on success. hideLoading is not called on this
                        // path, unlike the error path.
                        view.get().onIntentCreated(content, x);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onError(Throwable throwable) {
                    try {
                        view.get().hideLoading();
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            if (apiException.errorBody != null) {
                                JSONObject res = new JSONObject(apiException.errorBody);
                                view.get().onError(apiException.errorCode,  res.optString("message"));
                            }
                        } else {
                            throwable.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {
            view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }

    }


    /**
     * Loads content with no loading indicator, so neither callback path touches hideLoading.
     */
    public final void load(Activity activity) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            apiService.loadContent(activity, apiService.getAccessToken(), new ResponseCallback() {
                @Override
                public final void onSuccess(JsonResponse content) {
                    try {
                        view.get().onContentLoaded(content);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onError(Throwable throwable) {
                    try {
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            if (apiException.errorBody != null) {
                                JSONObject res = new JSONObject(apiException.errorBody);
                                view.get().onError(apiException.errorCode,  res.optString("message"));
                            }
                        } else {
                            throwable.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {
            view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }


    /**
     * Passes title, message, star and id to getFilteredResults, with null in the sixth position.
     * As in load, no loading indicator is involved, and success goes to onContentSaved.
     */
    public final void save(Activity activity, String title, String message, int star, String id) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            apiService.getFilteredResults(apiService.getAccessToken(), title, message, star, id, null, activity, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse content) {
                    try {
                        view.get().onContentSaved(content);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    try {
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            if (apiException.errorBody != null) {
                                JSONObject res = new JSONObject(apiException.errorBody);
                                view.get().onError(apiException.errorCode,  res.optString("message"));
                            }
                        } else {
                            throwable.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {
            view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Fetches the cart. hideLoading runs first in both callback paths, so the loader is already
     * hidden even if onContentFetched throws.
     */
    public final void fetch(Activity activity) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            view.get().showLoading();
            apiService.fetchCart(apiService.getAccessToken(), activity, new ResponseCallback() {
                @Override
                public final void onSuccess(JsonResponse content) {
                    try {
                        view.get().hideLoading();
                        view.get().onContentFetched(content);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onError(Throwable throwable) {
                    try {
                        view.get().hideLoading();
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            if (apiException.errorBody != null) {
                                JSONObject res = new JSONObject(apiException.errorBody);
                                view.get().onError(apiException.errorCode,  res.optString("message"));
                            }
                        } else {
                            throwable.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {
            view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Calls postCouponClick with the id and flag x as given; the result goes to onContentUpdated.
     */
    public final void update(Activity activity, String id, boolean x) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            view.get().showLoading();
            apiService.postCouponClick( apiService.getAccessToken(), id, x, activity, new ResponseCallback() {
                @Override
                public final void onSuccess(JsonResponse content) {
                    try {
                        view.get().hideLoading();
                        view.get().onContentUpdated(content);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onError(Throwable throwable) {
                    try {
                        view.get().hideLoading();
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            if (apiException.errorBody != null) {
                                JSONObject res = new JSONObject(apiException.errorBody);
                                view.get().onError(apiException.errorCode,  res.optString("message"));
                            }
                        } else {
                            throwable.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {
            view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * The payload is built before the network check, so it is built even when offline and then
     * discarded.
     */
    public final void addToCart(Activity activity, String quantity, String id) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("uuid", id);
            // Quantity is sent as a number, so "3" becomes 3. A non-numeric string throws
            // NumberFormatException, which the JSONException catch below does not handle, so it
            // leaves this method before any loader or request.
            payload.put("quantity", Integer.parseInt(quantity));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (NetworkUtils.isNetworkAvailable(activity)) {
            view.get().showLoading();
            // If a put above failed, the partly filled payload is still sent.
            apiService.addToCart(apiService.getAccessToken(), payload, activity, new ResponseCallback() {
                @Override
                public final void onSuccess(JsonResponse content) {
                    try {
                        view.get().hideLoading();
                        view.get().onCartUpdated(content);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onError(Throwable throwable) {
                    try {
                        view.get().hideLoading();
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            if (apiException.errorBody != null) {
                                JSONObject res = new JSONObject(apiException.errorBody);
                                view.get().onError(apiException.errorCode,  res.optString("message"));
                            }
                        } else {
                            throwable.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {
            view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

}
