package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.privodor.app.ui.fragment.WriteReviewFragment;

import app.share.ShareResponse;
import com.google.android.gms.tasks.OnSuccessListener;

/** Hides the presenter's loader and opens a chooser to share the review text and optional attachment. */
public final class ShareIntentCallback implements OnSuccessListener {
    public final WriteReviewFragment fragment;
    public final String text;
    public final String subject;
    public final android.net.Uri uri;

    public ShareIntentCallback(WriteReviewFragment fragment, String text, String subject,
                               android.net.Uri uri) {
        this.fragment = fragment;
        this.text     = text;
        this.subject  = subject;
        this.uri      = uri;
    }

    @Override
    public void onSuccess(Object obj) {
        // The task result must be a ShareResponse, or this cast throws.
        ShareResponse response = (ShareResponse) obj;

        WriteReviewFragment frag = fragment;
        if (frag.presenter != null) {
            frag.presenter.loader.get().hideLoading();
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // Text "Great film", subject "My review" and the link become three paragraphs separated by
        // blank lines.
        intent.putExtra(Intent.EXTRA_TEXT,
                text + "\n\n" + subject + "\n\n" + response.getLink().toString());
        if (uri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        }

        if (uri != null) {
            String mimeType;
            // Content URIs ask the content resolver for their type. Other schemes fall back to the
            // lowercased extension in the URI string, so ".../clip.MP4" is looked up as "mp4".
            if ("content".equals(uri.getScheme())) {
                mimeType = frag.context.getContentResolver().getType(uri);
            } else {
                String extension =
                        MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                mimeType = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(extension.toLowerCase());
            }
            intent.setType(mimeType);
        } else {
            intent.setType("text/*");
        }

        // No chooser title is passed.
        frag.startActivity(Intent.createChooser(intent, null));
    }
}
