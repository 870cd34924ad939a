/*
 * Handles a tap on the accept button of a follow-request notification dialog. It closes the dialog
 * first. If the network is up, it tells the presenter's view that loading started and sends an
 * accept request for the notification's user id, with a callback that carries the row position.
 * Without a network it ends the loading state and shows the no-connection message instead.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.notification.NotificationDataModel;

import java.util.Objects;

import app.callbacks3.CodedOrderCallback;
import app.callbacks3.MediaPresenter;
import app.support.NetworkUtils;

public final class AcceptRequestClickListener implements View.OnClickListener {

    public final NotificationAdapter presenter;
    public final Dialog dialog;
    public final String action;
    public final NotificationDataModel notification;
    public final int position;

    public AcceptRequestClickListener(NotificationAdapter presenter, Dialog dialog, NotificationDataModel notification, int position) {
        this.presenter = presenter;
        this.dialog = dialog;
        // The action is fixed here and the field is final, so the equalsIgnoreCase check in
        // onClick always passes for instances built by this constructor.
        this.action = "Follow Request";
        this.notification = notification;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        NotificationAdapter notificationAdapter = presenter;
        Dialog dialog = this.dialog;
        String str = action;
        NotificationDataModel notificationDataModel = notification;
        int position = this.position;
        Objects.requireNonNull(notificationAdapter);
        // The dialog is dismissed only while it is showing, and before the network check, so it
        // closes even when no request is sent.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        if (str.equalsIgnoreCase("Follow Request")) {
            MediaPresenter mediaPresenter = notificationAdapter.userSession;
            Activity mcontext = notificationAdapter.activity;
            String userId = notificationDataModel.getUser_id();

            Objects.requireNonNull(mediaPresenter);
            if (NetworkUtils.isNetworkAvailable(mcontext)) {
                mediaPresenter.view.get().onLoadStart();
                mediaPresenter.apiService.acceptRequest(mcontext, mediaPresenter.apiService.getAccessToken(), userId, new CodedOrderCallback(mediaPresenter, position));
                return;
            }
            // An exception thrown while reporting the offline state is caught and printed, so it
            // does not escape from the click handler.
            try {
                mediaPresenter.view.get().onFinish();
                mediaPresenter.view.get().onMessage(mcontext.getResources().getString(R.string.check_internet_connection));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
