package app.ui;

import app.dialogs.MobileVerifier;
import app.discover.ui.WatchlistAdapter;
import app.model.JsonResponse;
import app.ui.adapter.WatchListAdapter;

import com.privodor.app.data.model.watchlist.WatchListDataModel;

import java.util.List;

/**
 * Runs a step on the UI thread chosen by kind; target, argument and extra must be of the types that
 * kind casts them to. Kind 2 takes the decrypted answer to a resent one-time code: the verifier
 * keeps the code's new id and opt-in flag, as it does for the first code (extra is the screen the
 * sheet belongs to). Kinds 3 (a sharelist's WatchlistAdapter) and 6 (a WatchListAdapter) put a new
 * list of watchlists in the adapter and redraw it.
 */
public final class UiRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public UiRunnable(Object target, Object argument, int kind) {
        this(target, argument, null, kind);
    }

    public UiRunnable(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                MobileVerifier verifier = (MobileVerifier) this.target;
                JsonResponse response = (JsonResponse) this.argument;
                if (response.has("otp_id")) {
                    verifier.otpId = response.get("otp_id").getAsString();
                }
                if (response.has("is_optin")) {
                    verifier.optIn = response.get("is_optin").getAsBoolean();
                }
                return;
            case 3: {
                WatchlistAdapter adapter = (WatchlistAdapter) this.target;
                adapter.items.clear();
                adapter.items.addAll((List<WatchListDataModel>) this.argument);
                adapter.notifyDataSetChanged();
                return;
            }
            case 6: {
                WatchListAdapter adapter = (WatchListAdapter) this.target;
                adapter.items.clear();
                adapter.items.addAll((List<WatchListDataModel>) this.argument);
                adapter.notifyDataSetChanged();
                return;
            }
            default:
                return;
        }
    }
}
