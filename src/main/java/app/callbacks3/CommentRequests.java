package app.callbacks3;

import app.config.LoaderConfig;
import app.data.repository.ApiService;
import app.listener.SearchListener;
import mvp.BasePresenter;

/**
 * Presenter for SearchListener. RemoveWatchlistMediaCallback reaches its view through the owner field.
 */
public final class CommentRequests extends BasePresenter<SearchListener> {

    public CommentRequests(ApiService apiConnection, LoaderConfig config) {
        super(apiConnection, config);
    }

}
