/*
 * Sends one request for a CastFragment view through ApiService.sendRequest with the stored token,
 * and hands the reply to RetryableCallback.
 */
package app.callbacks3;

import android.app.Activity;

import com.privodor.app.R;

import app.data.repository.ApiService;
import app.listener.CastFragment;
import app.support.NetworkUtils;
import app.config.LoaderConfig;
import mvp.BasePresenter;

public final class RequestPresenter extends BasePresenter<CastFragment> {

    public RequestPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

    public void loadProfileList(Activity context, String tag, String content, String extra, int userValue) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            // onDismiss is called before the request, and only when online.
            viewRef.get().onDismiss();
            // The arguments reach sendRequest as content, extra, userValue, tag, which differs
            // from the method's parameter order.
            apiService.sendRequest(
                    context,
                    apiService.getAccessToken(),
                    content,
                    extra,
                    userValue,
                    tag,
                    new RetryableCallback(this)
            );
        } else {
            try {
                // Offline, onRetry runs before the toast. Both sit in one try, so a throw from
                // onRetry skips the toast.
                viewRef.get().onRetry();
                viewRef.get().showToast(context.getResources().getString(R.string.check_internet_connection));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
