/*
 * Shows a view in a parent's overlay for the length of a transition. On start it adds the view if
 * it is unattached, or cancels the running animator otherwise. Cancel and end both take the view
 * out of the overlay. End also clears the anchor's save-overlay tag and unregisters this listener,
 * so it acts only once.
 */
package app.transition;

import android.view.View;
import android.view.ViewGroup;

import com.privodor.app.R;

public final class OverlayTransition extends WatchlistAdapter {
    public final OverlayAnimator animator;
    public final ViewGroup overlayParent;
    public final View overlayView;
    public final View anchorView;

    @Override
    public final void onTransitionEnd(RequestService transition) {
        // Clears the tag so the anchor no longer points at the overlay view after the transition
        // ends.
        anchorView.setTag(R.id.save_overlay_view,  /* value= */ null);
        overlayParent.getOverlay().remove(overlayView);
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionCancel() {
        // Cancel only removes the view, leaving the anchor tag and the listener registration in
        // place.
        overlayParent.getOverlay().remove(overlayView);
    }

    @Override
    public final void onTransitionStart() {
        if (overlayView.getParent() == null) {
            overlayParent.getOverlay().add(overlayView);
        } else {
            // A view that already has a parent is not added again; the animator that placed it is
            // cancelled instead.
            animator.cancel();
        }
    }

    public OverlayTransition(OverlayAnimator animator,  ViewGroup overlayParent,  View overlayView,  View anchorView) {
        super();
        this.animator = animator;
        this.overlayParent = overlayParent;
        this.overlayView = overlayView;
        this.anchorView = anchorView;
    }
}
