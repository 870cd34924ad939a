package app.async;

import android.view.View;

/**
 * Small static helpers the compiler moved out of their callers.
 */
public final class ViewHolderUtils {
    private ViewHolderUtils() {
    }

    /** The list position an adapter stored as the view's tag when it bound the row. */
    public static int getPosition(View view) {
        return (Integer) view.getTag();
    }

    /** Name of a camera flash state (1 UNKNOWN, 2 NONE, 3 READY, 4 FIRED) for the log. */
    public static String getFlashName(int flashState) {
        switch (flashState) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "NONE";
            case 3:
                return "READY";
            case 4:
                return "FIRED";
            default:
                return "null";
        }
    }
}
