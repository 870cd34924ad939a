package app.util;

import android.app.Activity;

import app.model.JsonResponse;
import app.support.SnackbarHelper;

/**
 * Small static helpers the compiler moved out of their callers: a message with a value appended,
 * and a snackbar showing one text field of a backend answer.
 */
public final class ResponseErrorUtil {
    private ResponseErrorUtil() {
    }

    public static String buildMessage(String message, Object value) {
        return message + value;
    }

    /** Shows the answer's text under key (usually "message") in a snackbar on activity. */
    public static void showMessage(JsonResponse response, String key, Activity activity) {
        SnackbarHelper.showSnackbar(activity, response.get(key).getAsString());
    }
}
