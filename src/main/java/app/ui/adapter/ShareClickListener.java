/*
 * Builds and launches a share chooser for one review in a ReviewAdapter, then closes the dialog
 * that offered it. A review-page link is built from the review's media type plus its unique title,
 * or its title and media when there is no unique title. The adapter's cached poster bitmap, if
 * any, is turned into a Uri and attached as the stream, with a MIME type derived from that Uri.
 * The text starts with title and ends with a profile link built from currentUserId, and text-type
 * reviews leave out the review link.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import imaging.BitmapUriProvider;

public final class ShareClickListener implements View.OnClickListener {
    public final ReviewAdapter owner;
    public final int position;
    public final String title;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        ReviewAdapter adapter = this.owner;
        int position = this.position;
        String title = this.title;
        Dialog dialog = this.dialog;

        // Media type "tv" is rewritten to "series", and any other type is used as given; for
        // example, a tv review with unique title "x" gives base/series/x.
        String reviewPageLink;
        // Determine the link
        String uniqueTitle = adapter.reviews.get(position).getUnique_title();
        // The fallback form adds two segments, title then media, so the link ends in /title/media
        // instead of a single unique-title segment.
        if (uniqueTitle != null) {
            // If unique title exists, build the link from it
            reviewPageLink = "https://watchmate.example/" +
                    (adapter.reviews.get(position).getMedia_type().equalsIgnoreCase("tv") ? "series" : adapter.reviews.get(position).getMedia_type()) +
                    "/" + adapter.reviews.get(position).getUnique_title();
        } else {
            // If no unique title, use the media title and media instead
            reviewPageLink = "https://watchmate.example/" +
                    (adapter.reviews.get(position).getMedia_type().equalsIgnoreCase("tv") ? "series" : adapter.reviews.get(position).getMedia_type()) +
                    "/" + adapter.reviews.get(position).getTitle() + "/" + adapter.reviews.get(position).getMedia();
        }
        // Without a cached bitmap, uri stays null and only text is shared.
        Bitmap bitmap = adapter.posterBitmap;
        Uri uri = null;
        if (bitmap != null) {
            uri = new BitmapUriProvider(adapter.context).getUri(bitmap);
        }
        // showLoading and then hideLoading are called back to back. Each needs a live view reference,
        // since get() is dereferenced directly.
        if (adapter.presenter != null) {
            adapter.presenter.viewReference.get().showLoading();
        }
        if (adapter.presenter != null) {
            adapter.presenter.viewReference.get().hideLoading();
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        if (uri != null) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        }
        if (uri != null) {
            Context context = adapter.context;
            String type = null;
            // Content Uris get their type from the ContentResolver; other Uris get it from the
            // file extension, so a ".png" name maps to image/png, and an unknown extension can
            // leave the type null.
            if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                ContentResolver cR = context.getContentResolver();
                type = cR.getType(uri);
            } else {
                String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri
                        .toString());
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        fileExtension.toLowerCase());
            }
            shareIntent.setType(type);
        } else {
            shareIntent.setType("text/*");
        }
        // getComment_type() must be non-null; the match ignores case, so "TEXT" also skips the
        // review link.
        if (adapter.reviews.get(position).getComment_type().equalsIgnoreCase("text")) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, title + "\n\n\nTo find the right content to watch, join me on Watchmate." + "\nLet’s connect and share what to stream.\n\nhttps://watchmate.example/profile/" + adapter.currentUserId);
        }else {
            shareIntent.putExtra(Intent.EXTRA_TEXT, title + "\n\n" + reviewPageLink + "\n\n" + "\nTo find the right content to watch, join me on Watchmate." + "\nLet’s connect and share what to stream." + "\n\nhttps://watchmate.example/profile/" + adapter.currentUserId);
        }
        // Show the share chooser
        Intent shareChooser = Intent.createChooser(shareIntent, null);
        // A null chooser title leaves the system's default heading in place.
        adapter.context.startActivity(shareChooser);
        // The dialog closes only after the chooser has been started, so an exception earlier in
        // onClick leaves it open.
        dialog.dismiss();

    }

    public ShareClickListener(ReviewAdapter adapter, int pos, String title, Dialog dialog) {
        this.owner = adapter;
        this.position = pos;
        this.title = title;
        this.dialog = dialog;
    }
}
