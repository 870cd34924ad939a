package app.dialogs;

import android.view.View;

/** The viewing-options sheet's "notify me" button: closes the sheet and passes the title's media to the sheet's callback. */
public final class NotificationToggleClickListener implements View.OnClickListener {
    public final ViewingOptionsSheet sheet;
    public final String title;
    public final String mediaType;
    public final String media;

    public NotificationToggleClickListener(ViewingOptionsSheet sheet, String title, String mediaType, String media) {
        this.sheet = sheet;
        this.title = title;
        this.mediaType = mediaType;
        this.media = media;
    }

    @Override
    public void onClick(View v) {
        sheet.bottomSheet.dismiss();
        sheet.callback.onOptionPicked(media, sheet.position, mediaType);
    }
}
