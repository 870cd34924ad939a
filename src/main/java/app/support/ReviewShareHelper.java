/*
 * Builds and launches a share of a review: the constructor stores the rating and picks a quoted
 * phrase from the score, and shareReview turns a ReviewDataModel and an optional image Uri into an
 * ACTION_SEND intent shown through a chooser. The review callbacks read context and rating from
 * this helper and call shareReview once the card image is ready.
 */
package app.support;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

public final class ReviewShareHelper {
    public Context context;
    public String userId;
    public String rating;
    /**
     * Stays empty when the score is 0 or below, or when the rating is null.
     */
    public String shareText = "";

    /**
     * A rating that is not numeric, including an empty string, makes Float.parseFloat throw out of
     * the constructor; null is replaced by "" before any parse.
     */
    public ReviewShareHelper(Context context, String userId, String rating) {
        this.context = context;
        this.userId = userId;
        this.rating = rating;

        float score = 0.0F;
        if (rating != null) {
            score = Float.parseFloat(rating);
        } else {
            this.rating = "";
        }

        // Bands are open below and closed above: 2.0 gives the first phrase, 2.1 the second, and
        // 7.5 gives "found it a fabulous review".
        if (score > 0.0F && score <= 2.0F) {
            shareText = "\"this review fried me up\"";
        } else if (score > 2.0F && score <= 4.0F) {
            shareText = "\"this review made me frown\"";
        } else if (score > 4.0F && score <= 6.0F) {
            shareText = "\"found this review fair and compelling\"";
        } else if (score > 6.0F && score <= 8.0F) {
            shareText = "\"found it a fabulous review\"";
        } else if (score > 8.0F) {
            shareText = "\"i was left frenzied\"";
        }
    }

    /**
     * startActivity is called with no FLAG_ACTIVITY_NEW_TASK, so context needs to be an Activity.
     */
    public final void shareReview(Uri uri, ReviewDataModel review) {
        // The review counts as the user's own when its user id equals userId, ignoring case; own
        // reviews get the same wording for every comment type, while other people's reviews name
        // the author and the audio or video type.
        String message = review.getUser_id().equalsIgnoreCase(userId) ?
                (review.getComment_type().equals("audio") ? "check out my review for " + review.getMedia_title() + " on Reelbox." :
                        (review.getComment_type().equals("video") ? "check out my review for " + review.getMedia_title() + " on Reelbox." :
                                "check out my review for " + review.getMedia_title() + " on Reelbox.\n")
                )
                :
                (review.getComment_type().equals("audio") ? "Found this great audio review by " + review.getUser_name() + " for *" +
                        review.getTitle() + "* on Reelbox- take a look" :
                        (review.getComment_type().equals("video") ? "Found this great video review by " + review.getUser_name() + " for *" +
                                review.getTitle() + "* on Reelbox- take a look" :
                                "Found this great review by " + review.getUser_name() + " for *" + review.getTitle() + "* on Reelbox- take a look\n")
                );

        // With a unique title the link is the media type plus that title; without one it is the
        // media type, the Uri-encoded title and the media id. Type "tv" is written as "series" in
        // both.
        String link = review.getUnique_title() == null ? "https://reelbox.example/" +
                (review.getMedia_type().equalsIgnoreCase("tv") ? "series" : review.getMedia_type()) +
                "/" + Uri.encode(review.getTitle()) + "/" + review.getMedia()
                : "https://reelbox.example/" +
                (review.getMedia_type().equalsIgnoreCase("tv") ? "series" : review.getMedia_type()) +
                "/" + review.getUnique_title();

        String commentType = review.getComment_type();
        // This local shadows the shareText field and holds the footer with the reviewer's profile
        // link.
        String shareText = "\n\n" +
                "for reviews & recommendations on titles across OTT platforms head to Reelbox" +
                "\n\n" +
                "https://reelbox.example/user/" +
                review.getUser_id();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        if (uri != null) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        }

        // The MIME type comes from the content resolver for content Uris and from the file
        // extension otherwise, so receiving apps can match the attached image.
        if (uri != null) {
            String type;
            ContentResolver contentResolver = context.getContentResolver();
            if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                type = contentResolver.getType(uri);
            } else {
                String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
            }

            shareIntent.setType(type);
        } else {
            // Without an attachment the intent is sent as plain text only.
            shareIntent.setType("text/*");
        }
        // Message, link and footer are joined into the single EXTRA_TEXT.
        shareIntent.putExtra(Intent.EXTRA_TEXT, message + "\n\n" + link + shareText);
        // A null title leaves the chooser's heading to the platform.
        Intent chooser = Intent.createChooser(shareIntent, null);
        context.startActivity(chooser);
    }
}
