package presenter;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the activities an ad opens.
 */
public final class FilterPresenter {

    /**
     * Starts intent from context; a context that cannot start it as it is gets it again in a new
     * task.
     */
    public static void startActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Throwable t) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
