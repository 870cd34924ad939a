/*
 * Handles the "...more" link on cut-short comments. A tap replaces the truncated text in that
 * holder with the full comment and logs a view-review analytics event. The link text is drawn in
 * the highlight color with no underline.
 */
package app.discover.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.discover.DiscoverCommentDataModel;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;

public final class ReviewMoreSpan extends ClickableSpan {
    public final CommentAdapter adapter;
    public final CommentAdapter.CommentViewHolder holder;
    public final DiscoverCommentDataModel comment;

    @Override
    public final void onClick(View view) {
        // This sets plain text, so the span and the cut are gone until the row is rebound, which
        // cuts the text again.
        holder.reviewText.setText(comment.getComment());
        // Analytics errors are caught and printed, so they cannot undo the expansion above.
        try {
            Properties propertiesOf = new Properties();
            propertiesOf.addAttribute("more_click", "yes");
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(adapter.context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_View_Review", propertiesOf);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Replaces ClickableSpan's default link color and underline.
        textPaint.setColor(adapter.context.getResources().getColor(R.color.selected_color_new));
        textPaint.setUnderlineText(false);
    }

    public ReviewMoreSpan(CommentAdapter commentAdapter, CommentAdapter.CommentViewHolder commentViewHolder, DiscoverCommentDataModel discoverCommentDataModel) {
        this.adapter = commentAdapter;
        this.holder = commentViewHolder;
        this.comment = discoverCommentDataModel;
    }
}
