package app.dialogs;

import android.view.View;

/** The viewing-options sheet's report submit button: closes the sheet and passes the report's comment to the sheet's callback. */
public final class WatchlistSaveClickListener implements View.OnClickListener {
    public final ViewingOptionsSheet sheet;
    public final String media;

    public WatchlistSaveClickListener(ViewingOptionsSheet sheet, String media) {
        this.sheet = sheet;
        this.media = media;
    }

    @Override
    public void onClick(View v) {
        sheet.bottomSheet.dismiss();
        sheet.callback.onReportRequested(media, String.valueOf(sheet.binding.nameInput.getText()), sheet.position);
    }
}
