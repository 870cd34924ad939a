/*
 * Dispatches on kind. Kind 0 selects a platform tile and hands its uuid to the listening activity.
 * Any other kind closes the shared watchlist sheet and reports the tapped position with 1 as the
 * second argument.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.ui.activity.common.ReportErrorActivity;

import app.dialogs.WatchlistSheetPresenter;

import java.util.Objects;

public final class ReportClickListener2 implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final int position;


    public ReportClickListener2(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                PlatformTileAdapter tileAdapter = (PlatformTileAdapter) target;
                int tilePosition = position;
                PlatformTileAdapter.PlatformTileListener listener = tileAdapter.listener;
                // The listener is cast to ReportErrorActivity, and the tapped platform's uuid is
                // written straight into its platformUuid field.
                if (listener != null) {
                    String platformUuid = tileAdapter.platforms.get(tilePosition).getUuid();
                    ((ReportErrorActivity) listener).platformUuid = platformUuid;
                }
                // The selection and the full refresh happen even when no listener is set.
                tileAdapter.selectedPosition = tilePosition;
                tileAdapter.notifyDataSetChanged();
                return;

            default:
                WatchlistSheetPresenter watchlistSheetHandler = (WatchlistSheetPresenter) target;
                int selectedPosition = position;
                Objects.requireNonNull(watchlistSheetHandler);
                // activeSheet is static. A null sheet throws inside this try and is only printed,
                // and both static fields are cleared either way.
                try {
                    WatchlistSheetPresenter.activeSheet.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                WatchlistSheetPresenter.activeSheet = null;
                WatchlistSheetPresenter.activeSheetBinding = null;
                // ActionClickListener7 sends 2 through the same listener, so the two sources pass
                // different values.
                watchlistSheetHandler.selectionListener.onPositionSelected(selectedPosition, 1);
        }
    }
}
