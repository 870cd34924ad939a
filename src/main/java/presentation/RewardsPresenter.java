package presentation;

import com.privodor.app.ui.fragment.RewardFragment;

import app.config.LoaderConfig;
import app.data.repository.ApiService;
import mvp.BasePresenter;

/**
 * Presenter of the rewards screen (RewardFragment). The screen only switches between its badges
 * and rewards tabs and makes no requests, so the presenter just holds its view.
 */
public final class RewardsPresenter extends BasePresenter<RewardFragment> {

    public RewardsPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }
}
