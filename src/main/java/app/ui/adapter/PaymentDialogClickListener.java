package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.PaymentFragment;

import java.util.Objects;

import app.callbacks3.ContentPresenter;
import app.callbacks3.PollCallback;
import app.data.repository.ApiService;
import app.support.NetworkUtils;

/**
 * Confirm handler of the remove-card dialog in PaymentFragment.
 */
public final class PaymentDialogClickListener implements View.OnClickListener {

    public final CardsAdapter adapter;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        CardsAdapter adapter = this.adapter;
        Dialog dialog = this.dialog;
        // selectedIndex must be a valid index into cards. The row is removed only once the server
        // answers that the card is removed (PaymentFragment.onFavoriteRemoved).
        String cardId = adapter.cards.get(adapter.selectedIndex).getId();
        // The adapter's listener must be a PaymentFragment whose context is an Activity.
        PaymentFragment fragment = (PaymentFragment) adapter.listener;
        ContentPresenter presenter = fragment.presenter;
        Activity activity = (Activity) fragment.context;
        Objects.requireNonNull(presenter);
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // viewRef.get() must still return a view, or this throws.
            presenter.viewRef.get().showLoading();
            ApiService apiService = presenter.apiService;
            apiService.removeCard(apiService.getAccessToken(), cardId, activity, new PollCallback(presenter));
        } else {
            presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
        // The dialog is dismissed in both branches, without waiting for PollCallback.
        dialog.dismiss();
    }

    public PaymentDialogClickListener(CardsAdapter cardsAdapter, Dialog dialog) {
        this.adapter = cardsAdapter;
        this.dialog = dialog;
    }
}
