package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.privodor.app.R;

import navigation.NavigationHelper;

/**
 * The dialogs of the points rules: an action the server refuses because today's limit for it is
 * used up ("rating", "like & dislike", "recommending" ...), and the invitation to bring friends in,
 * which audio and video reviews ask for first.
 */
public final class PointsDialogHelper {
    public final Context context;

    public PointsDialogHelper(Context context) {
        this.context = context;
    }

    /** Tells the user that today's limit for action is reached and points come back tomorrow. */
    public void showDailyLimitDialog(String action) {
        new AlertDialog.Builder(context)
                .setTitle("daily limit reached")
                .setMessage("You have reached today's limit for " + action + ". You can earn points for it again tomorrow.")
                .setPositiveButton("ok", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Asks the user to invite friends; yes opens the invite screen (or a share of the app's link). */
    public void showInviteDialog() {
        new AlertDialog.Builder(context)
                .setTitle("invite your friends")
                .setMessage("Invite friends to the app to unlock audio and video reviews.")
                .setPositiveButton("invite", (dialog, which) -> {
                    dialog.dismiss();
                    invite();
                })
                .setNegativeButton("later", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void invite() {
        try {
            NavigationHelper.findNavController((Activity) context).navigate(R.id.nav_invite);
        } catch (RuntimeException e) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "Join me on " + context.getString(R.string.app_name));
            context.startActivity(Intent.createChooser(share, "invite"));
        }
    }
}
