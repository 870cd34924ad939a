/*
 * Declines a follow request from a dialog button. The dialog is closed first. With a network, the
 * view is told loading has started and declineRequest is sent with the current access token and
 * the requester's user id, plus a CodedCallback that carries the row position for the reply.
 * Without a network, the view gets a finish signal and the no-connection message.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.callbacks3.CodedCallback;
import app.callbacks3.MediaPresenter;
import app.support.NetworkUtils;

import com.privodor.app.R;
import com.privodor.app.data.model.notification.NotificationDataModel;

public final class RejectRequestClickListener implements View.OnClickListener {
    public final NotificationAdapter owner;
    public final Dialog dialog;
    /**
     * The constructor fixes this to "Follow Request", so the check in onClick passes for every
     * instance.
     */
    public final String requestType;
    public final NotificationDataModel notification;
    public final int position;

    @Override
    public final void onClick(View v) {
        NotificationAdapter adapter = this.owner;
        Dialog dialog = this.dialog;
        String requestType = this.requestType;
        NotificationDataModel notification = this.notification;
        int position = this.position;

        // Dismissing only when showing avoids calling dismiss on a dialog that is already closed.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (requestType.equalsIgnoreCase("Follow Request")) {
            MediaPresenter presenter = adapter.userSession;
            Activity activity = adapter.activity;
            String userId = notification.getUser_id();
            if (NetworkUtils.isNetworkAvailable(activity)) {
                // viewReference.get() is dereferenced directly, so the view must still be attached
                // when the button is tapped.
                presenter.viewReference.get().onLoadStart();
                presenter.apiService.declineRequest(activity, presenter.apiService.getAccessToken(), userId,
                        new CodedCallback(presenter, position));
            } else {
                // A cleared view reference or a failed resource lookup is caught here and only
                // printed, so the click then ends with no message shown.
                try {
                    presenter.viewReference.get().onFinish();
                    presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public RejectRequestClickListener(NotificationAdapter notificationAdapter, Dialog dialog, NotificationDataModel notificationDataModel, int pos) {
        this.owner = notificationAdapter;
        this.dialog = dialog;
        this.requestType = "Follow Request";
        this.notification = notificationDataModel;
        this.position = pos;
    }
}
