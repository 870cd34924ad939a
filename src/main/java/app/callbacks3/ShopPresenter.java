/*
 * Issues shop requests through ApiService for a SubscriptionListener view: an OTP request, a
 * filtered listing, cart add and remove, ad state and a wishlist toggle. Each method first checks
 * network availability with NetworkUtils. When offline, every method except getAdState sends the
 * view the check_internet_connection string and makes no request. Each call passes the access
 * token from apiService and an anonymous ResponseCallback, except placeOrder, which uses
 * FilteredResultHandler. The cart methods send onFinish before the request and onStart in both
 * callbacks, followed by the result or the error body's "message" text with the status code.
 */
package app.callbacks3;

import android.app.Activity;

import app.data.repository.ApiService;
import androidx.recyclerview.widget.RecyclerView;
import app.listener.SubscriptionListener;
import app.support.NetworkUtils;
import app.network.ResponseCallback;
import app.error.ApiException;
import app.config.LoaderConfig;
import mvp.BasePresenter;
import app.model.JsonResponse;

import com.privodor.app.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShopPresenter extends BasePresenter<SubscriptionListener> {

    public ShopPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

    public final void requestOtp(Activity activity, String number) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // On success the response goes to onOtpRequested; no loading call is sent before or
            // after the request.
            apiService.requestOtp(activity, apiService.getAccessToken(),
                    number, new ResponseCallback() {
                @Override
                public final void onSuccess(final JsonResponse baseResponse) {
                    try {
                        view.get().onOtpRequested(baseResponse);

                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onError(Throwable e) {
                    // Failure of any kind is only printed; the view receives no error or message
                    // call for a failed OTP request.
                    try {
                        e.printStackTrace();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            });
        } else view.get().onMessage(activity.getResources()
                .getString(R.string.check_internet_connection));
    }

    public final void placeOrder(Activity activity, String category, String subCategory, int page,
                           String op, String cate, RecyclerView.ViewHolder holder, boolean refresh) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // All paging and filter arguments are forwarded as given. The response is handled by
            // FilteredResultHandler, built with this presenter, the holder, the refresh flag and
            // the category, not by a callback in this class.
            apiService.getFilteredResults(apiService.getAccessToken(),
                    category, subCategory, page, op, cate, activity,
                    new FilteredResultHandler(this, holder, refresh, category));
        } else view.get().onMessage(activity.getResources()
                .getString(R.string.check_internet_connection));
    }

    public final void addToCart(Activity activity, String quantity, String productUuid, boolean isStoreItem) {
        // The body is built before the network check, so it is prepared even when offline and then
        // discarded.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uuid", productUuid);
            // quantity must be a decimal integer string, for example "3" becomes 3. A non-numeric
            // or null value throws NumberFormatException, which the JSONException catch does not
            // handle, so it leaves addToCart before any request or view call.
            jsonObject.put("quantity", Integer.parseInt(quantity));
        }catch (JSONException e){
            e.printStackTrace();
        }
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // onFinish is sent only when a request will be made; the offline branch sends
            // onMessage instead.
            view.get().onFinish();
            apiService.addToCart(apiService.getAccessToken(), jsonObject,
                    activity, new ResponseCallback() {
                @Override
                public final void onSuccess(final JsonResponse baseResponse) {
                    try {
                        view.get().onStart();
                        // isStoreItem is captured from the method argument and returned with the
                        // response unchanged.
                        view.get().onCartUpdated(baseResponse, isStoreItem);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onError(Throwable e) {
                    try {
                        view.get().onStart();
                        if (e instanceof ApiException) {
                            String errorBody = ((ApiException) e).errorBody;
                            // A null body or a non-API throwable gives the view onStart only;
                            // invalid JSON throws from the constructor and is printed by the outer
                            // catch.
                            if (errorBody != null) {

                                final JSONObject object = new JSONObject(errorBody);

                                view.get().onError(((ApiException) e).statusCode
                                        , object.optString("message"));

                            }

                        } else {
                            e.printStackTrace();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            });
        } else view.get().onMessage(activity.getResources()
                .getString(R.string.check_internet_connection));
    }

    public final void removeItem(Activity activity, String uuid) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uuid", uuid);
        }catch (JSONException exception){
            exception.printStackTrace();
        }

        if (NetworkUtils.isNetworkAvailable(activity)) {
            // Same sequencing as addToCart: onFinish before the request, and onStart first in each
            // callback.
            view.get().onFinish();
            apiService.removeCartItem(apiService.getAccessToken(), activity,
                    jsonObject, new ResponseCallback() {
                @Override
                public final void onSuccess(final JsonResponse baseResponse) {
                    try {
                        view.get().onStart();
                        // Unlike addToCart, no extra value is returned with the response; only the
                        // response reaches onRemoveFromCartResponse.
                        view.get().onRemoveFromCartResponse(baseResponse);

                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onError(Throwable e) {
                    try {
                        view.get().onStart();
                        if (e instanceof ApiException) {
                            String errorBody = ((ApiException) e).errorBody;
                            if (errorBody != null) {

                                final JSONObject object = new JSONObject(errorBody);

                                view.get().onError(((ApiException) e).statusCode,
                                        object.optString("message"));
                            }

                        } else {
                            e.printStackTrace();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            });
        } else view.get().onMessage(activity.getResources()
                .getString(R.string.check_internet_connection));
    }

    /** Asks whether the ad at placement is shown; the answer goes to the view's onAdStateResponse. */
    public final void getAdState(Activity activity, String placement) {
        // With no network this method sends nothing to the view, unlike the other methods here.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            apiService.fetchAdState(activity, apiService.getAccessToken(), placement, new ResponseCallback() {
                @Override
                public final void onSuccess(final JsonResponse baseResponse) {
                    try {
                        view.get().onAdStateResponse(baseResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onError(Throwable e) {
                    // Errors are only printed, with no try and no view call.
                    e.printStackTrace();
                }
            });
        }
    }

    /** Adds the deal to the wishlist or takes it off; the answer goes to the view's onWishlistResponse. */
    public final void toggleWishlist(Activity activity, String subscriptionId) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            apiService.toggleWishlist(apiService.getAccessToken(), activity, subscriptionId, new ResponseCallback() {
                @Override
                public final void onSuccess(final JsonResponse baseResponse) {
                    try {
                        view.get().onWishlistResponse(baseResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onError(Throwable e) {
                    try {
                        // Combines the type and body checks of the other callbacks in one
                        // condition; the cast runs only after instanceof succeeds, because &&
                        // short-circuits. A body that is not JSON throws inside the onError
                        // arguments and lands in the outer catch.
                        if (e instanceof ApiException && ((ApiException) e).errorBody != null) {
                            view.get().onError(((ApiException) e).statusCode,
                                    new JSONObject(((ApiException) e).errorBody).optString("message"));
                        } else {
                            e.printStackTrace();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            });
        } else view.get().onMessage(activity.getResources()
                .getString(R.string.check_internet_connection));
    }
}
