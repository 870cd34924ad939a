package presenters;

import app.callbacks3.RequestSender;
import app.config.LoaderConfig;
import app.data.repository.ApiService;

/**
 * The connect screen's presenter: the home screens' feed presenter (RequestSender), so the lists'
 * adapters send their row requests through it; the connect sections' pages come back through the
 * callbacks of this package to the screen it reports to.
 */
public class FeedPresenter extends RequestSender {

    public FeedPresenter(ApiService repository, LoaderConfig loaderConfig) {
        super(repository, loaderConfig);
    }
}
