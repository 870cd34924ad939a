/*
 * Closes a review preview dialog. It stops and releases the preview player, dismisses the dialog,
 * and records a cancel analytics event with the review's title, type, author, the originating page
 * and the elapsed playback time.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;

public final class ReviewCancelClickListener implements View.OnClickListener {
    public final String fileName;
    public final Context context;
    public final Dialog dialog;
    public final ReviewPreviewHelper tracker;
    public final ReviewDataModel review;

    @Override
    public final void onClick(View view) {
        ReviewPreviewHelper previewHelper = tracker;
        Dialog dialog = this.dialog;
        String sourceUrl = fileName;
        ReviewDataModel item = this.review;
        Context ctx = context;
        // Stopped and released before dismissing so playback does not continue after the dialog is
        // gone; the player cannot be reused after release.
        previewHelper.player.stop();
        previewHelper.player.release();
        dialog.dismiss();
        Properties propertyValue = new Properties();
        // Event attributes mix the review model's fields with the helper's refPage and the elapsed
        // time from the helper's previewPlayer.
        propertyValue.addAttribute("file_name", sourceUrl);
        propertyValue.addAttribute("name", item.getTitle());
        propertyValue.addAttribute("action", "cancel");
        propertyValue.addAttribute("review_type", item.getComment_type());
        propertyValue.addAttribute("username", item.getUser_name());
        propertyValue.addAttribute("ref_page", previewHelper.refPage);
        propertyValue.addAttribute("time", previewHelper.previewPlayer.getElapsedTime());
        AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(ctx);
        MoEAnalyticsHelper.INSTANCE.trackEvent(analyticsTracker.context, "FR3_View_Review", propertyValue);
    }

    /**
     * Argument order differs from field order: helper, dialog, file name, review, context.
     */
    public ReviewCancelClickListener(ReviewPreviewHelper tracker, Dialog dialog, String fileName, ReviewDataModel review, Context context) {
        this.tracker = tracker;
        this.dialog = dialog;
        this.fileName = fileName;
        this.review = review;
        this.context = context;
    }
}
