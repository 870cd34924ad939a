/*
 * Posts a follow request for the settings screen when a connection is available, showing the
 * loader first and passing this presenter to ItemToggleCallback to handle the response. When
 * offline it hides the loader and shows a connection message, and no request is sent.
 */
package app.callbacks3;

import android.app.Activity;

import mvp.BasePresenter;
import app.config.LoaderConfig;
import app.data.repository.ApiService;
import app.listener.SettingsListener;
import app.support.NetworkUtils;

import com.privodor.app.R;

import org.json.JSONObject;

public final class CommentRequestTask extends BasePresenter<SettingsListener> {


    public void followUser(Activity activity, JSONObject jsonObject, String slug) {

        if (NetworkUtils.isNetworkAvailable(activity)) {


            this.view.get().showLoading();

            this.api.postData(activity, this.api.getAccessToken(), jsonObject, slug, new ItemToggleCallback(this));

        } else {

            view.get().hideLoading();
            view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }

    }



    public CommentRequestTask(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }
}
