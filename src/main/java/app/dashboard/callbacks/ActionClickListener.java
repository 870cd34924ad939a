package app.dashboard.callbacks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.help.SupportFormActivity;

import java.util.Objects;

/**
 * One click handler shared by several screens. kind selects the branch, and target must be the
 * type that branch casts to, or the cast throws ClassCastException. (A payment-sheet library click
 * merged into this class as its other kind is not built here.)
 */
public final class ActionClickListener implements View.OnClickListener {

  public final Object target;
  public final int kind;

  public ActionClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        {
          DashboardActivity host = (DashboardActivity) target;
          int i = DashboardActivity.NO_INDEX;
          Objects.requireNonNull(host);

          // Build the URI for the Google Play Store listing of this app
          String uri = "market://details?id=" + host.getPackageName();
          // ACTION_VIEW with a market: URI is handled by a store app. startActivity throws
          // ActivityNotFoundException if no app handles that scheme.
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setData(Uri.parse(uri));

          // Open the store listing
          try {
            host.startActivity(intent);
          } catch (ActivityNotFoundException e) {
            // No app on this device handles the market: scheme
          }
        }
        break;
      case 1:
        {
          Dialog dialog1 = (Dialog) target;
          int index = SupportFormActivity.DEFAULT_INDEX;
          dialog1.dismiss();
        }
        break;
    }
  }
}
