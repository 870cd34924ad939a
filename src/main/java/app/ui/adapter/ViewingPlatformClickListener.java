/*
 * Decides what a tap on a streaming platform does. When the subtitle is not "mobile", it reports
 * onPlatformClicked. On mobile it reports onPlatformInfo once the hint counter in preferences
 * reaches 3 or when there is no presenter. Before that point, each tap alternates between showing
 * a "how to play" bottom sheet and clearing the holder's selected flag. Each time the sheet is
 * shown, the stored counter goes up by one.
 */
package app.ui.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import app.dialogs.PlatformDismissListener;
import app.dialogs.WatchlistSheetPresenter;
import app.databinding.BottomSheetAlertDialogBinding;
import app.prefs.AppPreferences;
import mvp.BasePresenter;

import com.privodor.app.R;
import com.privodor.app.data.model.ViewingOptionDataModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ViewingPlatformClickListener implements View.OnClickListener {
    public final OttPlatformAdapter2 owner;
    public final OttPlatformAdapter2.PlatformViewHolder holder;
    public final ViewingOptionDataModel.PlatformData platform;

    public ViewingPlatformClickListener(OttPlatformAdapter2 adapter, OttPlatformAdapter2.PlatformViewHolder viewHolder, ViewingOptionDataModel.PlatformData platformData) {
        this.owner = adapter;
        this.holder = viewHolder;
        this.platform = platformData;
    }

    @Override
    public final void onClick(View view) {
        OttPlatformAdapter2 adapter = this.owner;
        OttPlatformAdapter2.PlatformViewHolder holder = this.holder;
        ViewingOptionDataModel.PlatformData platform = this.platform;

        // Any subtitle other than "mobile" goes straight to the listener with the platform.
        if (!adapter.subtitle.equals("mobile")) {
            adapter.listener.onPlatformClicked(platform);
        } else {
            BasePresenter basePresenter = adapter.callback;
            // The null presenter check comes first, so preferences are read only when a presenter
            // exists. For example, with a counter of 2 the sheet is still shown and the counter
            // becomes 3; later taps go to onPlatformInfo.
            if (basePresenter == null || basePresenter.preferences.getNotifyPlayCounter() >= 3) {
                adapter.listener.onPlatformInfo(platform);
            } else if (!holder.selected) {
                // Show the "how to play" hint sheet a limited number of times
                app.data.repository.ApiService preferences = adapter.callback.preferences;
                // The counter is raised before the sheet is built, so it counts how many times the
                // sheet was shown.
                preferences.setNotifyPlayCounter(preferences.getNotifyPlayCounter() + 1);
                WatchlistSheetPresenter watchlistSheetPresenter = new WatchlistSheetPresenter(adapter.context,adapter);
                // The sheet's binding is inflated, set as the dialog content and shown before its
                // views are adjusted.
                watchlistSheetPresenter.dialog = new BottomSheetDialog(watchlistSheetPresenter.context, R.style.BottomSheetDialogStyle);
                watchlistSheetPresenter.notifBinding = BottomSheetAlertDialogBinding.inflate(LayoutInflater.from(watchlistSheetPresenter.context));
                watchlistSheetPresenter.dialog.setContentView(watchlistSheetPresenter.notifBinding.getRoot());
                watchlistSheetPresenter.dialog.show();
                watchlistSheetPresenter.notifBinding.titleText.setVisibility(View.VISIBLE);
                watchlistSheetPresenter.notifBinding.titleText.setText(Html.fromHtml("<b>how to play your<font color=\"#E94560\"> content</font></b>"));
                // Only the header and title stay visible; the option list, counter, hint, action
                // layout, neutral and close buttons and icon are hidden.
                watchlistSheetPresenter.notifBinding.optionList.setVisibility(View.GONE);
                watchlistSheetPresenter.notifBinding.counterText.setVisibility(View.GONE);
                watchlistSheetPresenter.notifBinding.hintText.setVisibility(View.GONE);
                watchlistSheetPresenter.notifBinding.actionLayout.setVisibility(View.GONE);
                watchlistSheetPresenter.notifBinding.neutralButton.setVisibility(View.GONE);
                watchlistSheetPresenter.notifBinding.closeButton.setVisibility(View.GONE);
                watchlistSheetPresenter.notifBinding.headerLayout.setVisibility(View.VISIBLE);
                watchlistSheetPresenter.notifBinding.iconImage.setVisibility(View.GONE);
                // The negative button's listener and the dismiss listener each receive the
                // presenter and the tapped platform.
                watchlistSheetPresenter.notifBinding.negativeButton.setOnClickListener(new HowToEarnClickListener(watchlistSheetPresenter,platform,1));
                watchlistSheetPresenter.dialog.setOnDismissListener(new PlatformDismissListener(watchlistSheetPresenter,platform));
                // Marks the holder, so the next tap on it takes the else branch, which clears the
                // flag and shows nothing.
                holder.selected = true;
            } else {
                holder.selected = false;
            }
        }
    }
}
