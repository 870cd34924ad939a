/*
 * Handles a tap on the mobile option of the viewing-options sheet. It restyles the sheet's two
 * option panels and their texts, records "mobile" as the sheet's content type, and passes the
 * media it was built with to the sheet's callback.
 */
package app.dialogs;

import android.view.View;

import com.privodor.app.R;

import app.text.TextColorHelper;

/** The viewing-options sheet's mobile tab: highlights it, dims the TV tab, and switches the sheet to "mobile". */
public final class MobileSelectClickListener implements View.OnClickListener {
    public final ViewingOptionsSheet sheet;
    public final String media;

    public MobileSelectClickListener(ViewingOptionsSheet sheet, String media) {
        this.sheet = sheet;
        this.media = media;
    }

    @Override
    public void onClick(View v) {
        androidx.activity.g.f(sheet.context, R.color.selected_color_new, sheet.binding.panelTwo);
        TextColorHelper.setTextColor(sheet.context, R.color.white, sheet.binding.subtitleText);
        androidx.activity.g.f(sheet.context, R.color.transparent, sheet.binding.panelThree);
        TextColorHelper.setTextColor(sheet.context, R.color.selected_color_new, sheet.binding.hintText);
        // This is set before the callback runs, so the sheet already holds "mobile" when
        // onMediaSelected is called.
        sheet.contentType = "mobile";
        sheet.callback.onMediaSelected(media, "mobile");
    }
}
