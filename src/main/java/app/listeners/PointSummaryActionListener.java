package app.listeners;

import app.ads.AdCallbackRegistry;
import app.callbacks.ListenerAction;
import app.model.JsonResponse;
import app.media.StreamItem;
import app.playback.ItemRefreshListener;

import com.privodor.app.ui.fragment.PointSummuryFragment;

/**
 * One class serves two callbacks. What the two fields hold depends on which callback it was built
 * for.
 */
public final class PointSummaryActionListener implements ListenerAction, AdCallbackRegistry.AdLoadedCallback {
    public final Object payload;
    public final Object pointSummaryFragment;

    @Override
    public final void invoke(Object payload) {
        // The stored payload must be a StreamItem; the argument, which shadows the field, must be
        // an ItemRefreshListener.
        StreamItem streamItem = (StreamItem) this.payload;
        ItemRefreshListener listener = (ItemRefreshListener) payload;
        listener.refreshItem(streamItem);
        listener.reload();
    }

    public PointSummaryActionListener(Object pointSummaryFragment, Object payload) {
        this.pointSummaryFragment = pointSummaryFragment;
        this.payload = payload;
    }

    @Override
    public final void onPointsLoaded(JsonResponse jsonResponse) {
        // Here the stored objects must be a PointSummuryFragment and a bottom sheet; otherwise the
        // casts throw.
        PointSummuryFragment fragment = (PointSummuryFragment) this.pointSummaryFragment;
        com.google.android.material.bottomsheet.BottomSheetDialog sheet = (com.google.android.material.bottomsheet.BottomSheetDialog) this.payload;
        fragment.bottomSheetHelper.showSummary(jsonResponse, sheet);
    }
}
