package app.dispatch;

import android.content.Context;

import app.ui.adapter.WatchListAdapter2;

import com.moengage.core.internal.CoreController;

import java.util.List;
import java.util.Objects;


/**
 * Runs one of several actions chosen by kind; target and argument must be the types that kind
 * casts them to. (Camera and Firestore kinds that R8 merged into this class from libraries are not
 * built here.)
 */
public final class ActionRunnable implements Runnable {
    public final Object argument;
    public final int kind;
    public final Object target;

    public ActionRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 3:
                WatchListAdapter2 watchListAdapter2 = (WatchListAdapter2) this.target;
                List list = (List) this.argument;
                Objects.requireNonNull(watchListAdapter2);
                // Any exception while replacing items is printed and swallowed, so run never
                // throws for kind 3.
                try {
                    watchListAdapter2.items.clear();
                    watchListAdapter2.items.addAll(list);
                    watchListAdapter2.notifyDataSetChanged();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Any kind other than 3 lands here.
            default:
                CoreController.d((CoreController) this.target, (Context) this.argument);
                return;
        }
    }
}
