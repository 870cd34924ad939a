package app.requests;

import android.view.View;

/**
 * Shows a screen's count badge once its count response arrives: with either count above zero the
 * first view (the badge) shows and the second hides; with both at zero or below, the other way
 * round.
 */
public final class InviteRequest {

    public final void bind(int previousCount, int count, View badgeView, View plainView) {
        boolean any = previousCount > 0 || count > 0;
        badgeView.setVisibility(any ? View.VISIBLE : View.GONE);
        plainView.setVisibility(any ? View.GONE : View.VISIBLE);
    }
}
