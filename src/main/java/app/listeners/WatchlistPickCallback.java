/*
 * Handles a choice from the watchlist bottom sheet. Only type 1 acts: it asks the presenter's API
 * service to join the fragment's watchlist, passing a submit callback that holds the sheet and the
 * stored value.
 */
package app.listeners;

import androidx.fragment.app.FragmentActivity;

import app.data.repository.ApiService;
import app.dialogs.WatchlistSheetPresenter;
import app.callbacks3.BottomSheetSubmitCallback;
import app.callbacks3.ShareRequests;
import app.support.NetworkUtils;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.WatchListMoviesFragment;

public final class WatchlistPickCallback implements WatchlistSheetPresenter.SelectionListener {
    public final WatchListMoviesFragment watchlistFragment;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final String value;

    public WatchlistPickCallback(WatchListMoviesFragment f, com.google.android.material.bottomsheet.BottomSheetDialog sheet, String value) {
        this.watchlistFragment = f;
        this.bottomSheet = sheet;
        this.value = value;
    }

    @Override
    public final void onPositionSelected(int position, int type) {
        // Any type other than 1 is ignored.
        if (type == 1) {
            ShareRequests presenter = watchlistFragment.presenter;
            FragmentActivity activity = watchlistFragment.getActivity();
            String watchlistId = watchlistFragment.watchlistId;
            // Without a network the join is not attempted, and the presenter's view shows the
            // connection message instead.
            if (NetworkUtils.isNetworkAvailable(activity)) {
                ApiService apiService = presenter.apiService;
                // The request carries the service's current access token and the fragment's
                // watchlistId.
                apiService.joinWatchlist(activity, apiService.getAccessToken(), watchlistId,
                        new BottomSheetSubmitCallback(presenter, bottomSheet, value));
            } else {
                presenter.view.get().onErrorMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        }
    }
}
