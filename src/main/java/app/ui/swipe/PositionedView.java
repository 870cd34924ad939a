/*
 * Pairs a View with the position it was recorded at. getWidth reads the view's current width,
 * which is zero before layout.
 */
package app.ui.swipe;

import android.view.View;

public final class PositionedView {
    public View view;
    public int position;

    public PositionedView(View view, int position) {
        this.view = view;
        this.position = position;
    }

    public int getWidth () {
        return view.getWidth ();
    }
}
