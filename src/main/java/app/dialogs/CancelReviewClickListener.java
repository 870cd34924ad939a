/*
 * Cancels a review preview: the click closes the dialog, stops and releases the helper's player,
 * stops whatever player the shared static playerView holds, then logs an FR3_View_Review event
 * with action cancel, the file, the review's title, author and type, the referring page and the
 * elapsed time.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import analytics.AnalyticsTracker;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

public final class CancelReviewClickListener implements View.OnClickListener {

    final public ReviewPreviewHelper owner;
    final public Dialog dialog;
    final public String fileName;
    final public ReviewDataModel review;
    final public Context context;

    public CancelReviewClickListener(final ReviewPreviewHelper owner,
                                     final Dialog dialog,
                                     final String fileName,
                                     final ReviewDataModel review,
                                     final Context context) {
        this.owner = owner;
        this.dialog = dialog;
        this.fileName = fileName;
        this.review = review;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();

        owner.player.stop();
        owner.player.release();
        // playerView is static on ReviewPreviewHelper, so this stops the player currently attached
        // to it, which need not be owner.player.
        ReviewPreviewHelper.playerView.getPlayer().stop();

        Properties properties = new Properties();
        properties.addAttribute("file_name", fileName);
        properties.addAttribute("name", review.getTitle());
        properties.addAttribute("action", "cancel");
        properties.addAttribute("ref_page", owner.refPage);
        properties.addAttribute("username", review.getUser_name());
        properties.addAttribute("review_type", review.getComment_type());
        // Read from previewPlayer after playback has been stopped above.
        properties.addAttribute("time", owner.previewPlayer.getElapsedTime());

        final AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_View_Review", properties);
    }

}
