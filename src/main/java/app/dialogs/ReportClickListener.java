/*
 * Click handler for the report action on ViewingOptionsSheet. The sheet is always dismissed, then
 * either ReportErrorActivity is opened with the media id or the sheet's callback receives a report
 * request.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.privodor.app.ui.activity.common.ReportErrorActivity;

public final class ReportClickListener implements View.OnClickListener {

    public final ViewingOptionsSheet bottomSheet;
    public final String mediaId;

    public ReportClickListener(ViewingOptionsSheet bottomSheet, String mediaId) {
        this.bottomSheet = bottomSheet;
        this.mediaId = mediaId;
    }

    @Override
    public final void onClick(View view) {
        // The choice rests on the description text: without 'cancel' the error screen opens, and
        // with it the callback receives the media id, null and the sheet position.
        if (!this.bottomSheet.binding.descriptionHtml.getText().toString().contains("cancel")) {
            this.bottomSheet.bottomSheet.dismiss();
            Intent intent = new Intent((Activity) this.bottomSheet.context, ReportErrorActivity.class);
            intent.putExtra("media_id", this.mediaId);
            this.bottomSheet.context.startActivity(intent);
            return;
        }
        this.bottomSheet.bottomSheet.dismiss();
        ViewingOptionsSheet viewingOptionsSheet = this.bottomSheet;
        viewingOptionsSheet.callback.onReportRequested(this.mediaId, null, viewingOptionsSheet.position);
    }
}
