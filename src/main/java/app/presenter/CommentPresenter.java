/*
 * Holds only a constructor. CountCallback, ListCallback and ReportCallback reach its
 * ShareActionListener view through viewRef.
 */
package app.presenter;

import app.callbacks2.ShareActionListener;
import app.data.repository.ApiService;
import app.config.LoaderConfig;
import mvp.BasePresenter;

public final class CommentPresenter extends BasePresenter<ShareActionListener> {

    public CommentPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

}
