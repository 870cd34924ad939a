package app.listeners3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * The suggestion popup of an autocomplete field: contentView shown in popupWindow under anchorView,
 * width and height (pixels, or a ViewGroup.LayoutParams constant) bounded by maxWidth and maxHeight.
 */
public final class ListPopup {
    public final PopupWindow popupWindow;
    public View anchorView;
    public ViewGroup contentView;
    public int gravity;
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int maxWidth = Integer.MAX_VALUE;
    public int maxHeight = Integer.MAX_VALUE;

    public ListPopup(Context context) {
        popupWindow = new PopupWindow(context);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    /** Opens the popup under the anchor, or moves and resizes it when it is already open. */
    public void show() {
        if (anchorView == null || contentView == null) {
            return;
        }
        int w = width > 0 ? Math.min(width, maxWidth) : width;
        int h = height > 0 ? Math.min(height, maxHeight) : height;
        popupWindow.setWidth(w);
        popupWindow.setHeight(h);
        if (popupWindow.isShowing()) {
            popupWindow.update(anchorView, 0, 0, w, h);
        } else if (anchorView.getWindowToken() != null) {
            popupWindow.showAsDropDown(anchorView, 0, 0, gravity);
        }
    }
}
