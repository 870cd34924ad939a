/*
 * Sends one item action through the repository and reports its outcome to an ItemView, carrying
 * the list position so the view can update the matching row. With no network, it skips the
 * request, hides loading and shows a connection message. Otherwise it shows loading and sends the
 * request with the repository's access token. The reply is handled in an anonymous callback that
 * hides loading before showing anything else.
 */
package presenter;

import android.app.Activity;

import api.ApiRepository;
import mvp.BasePresenter;
import callback.ApiCallback;
import com.privodor.app.R;
import app.model.JsonResponse;
import app.error.ApiException;
import org.json.JSONObject;
import rx.SchedulerProvider;
import ui.ItemView;
import util.NetworkUtil;

/**
 * Sends an action for a single item and reports the result to the {@link ItemView}.
 */
public final class ItemActionPresenter extends BasePresenter<ItemView> {
    /**
     * The activity serves both the network check and the string lookups, and the position is only
     * passed through to onItemLoaded.
     */
    public final void performAction(Activity activity, String itemId, int position) {
        if (NetworkUtil.isNetworkAvailable(activity)) {
            viewRef.get().showLoading();
            // The repository is read once into a local, so the token and the request come from the
            // same instance.
            ApiRepository repo = this.repository;
            repo.sendItemAction(activity, repo.getAccessToken(), itemId, new ApiCallback() {
                @Override
                public final void onError(Throwable e) {
                    try {
                        ItemActionPresenter.this.viewRef.get().hideLoading();
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            if (apiException.errorBody != null) {
                                JSONObject object = new JSONObject(apiException.errorBody);
                                try {
                                    // A view failure while showing the error is caught here,
                                    // separate from a failure in hideLoading or JSON parsing,
                                    // which the outer catch handles.
                                    ItemActionPresenter.this.viewRef.get().showError(apiException.errorCode, object.optString("message"));
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }
                        } else {
                            // Any failure other than an ApiException is shown with the same
                            // connection message as the offline branch.
                            e.printStackTrace();
                            ItemActionPresenter.this.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }

                @Override
                public final void onSuccess(JsonResponse response) {
                    try {
                        ItemActionPresenter.this.viewRef.get().hideLoading();
                        // A null response clears loading but never calls onItemLoaded.
                        if (response != null) {
                            ItemActionPresenter.this.viewRef.get().onItemLoaded(response, position);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // hideLoading is called here even though showLoading was not reached on this path.
            viewRef.get().hideLoading();
            viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Both dependencies go to BasePresenter, from which the repository and viewRef used above are
     * inherited.
     */
    public ItemActionPresenter(ApiRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }
}
