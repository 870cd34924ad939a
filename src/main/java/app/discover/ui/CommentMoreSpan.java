/*
 * Clickable "more" link that CommentReplyAdapter places on a shortened reply. Clicking it replaces
 * the shortened text in the holder's review view with the reply's full comment and then records an
 * analytics event. The link is drawn in the adapter's selected color with no underline.
 */
package app.discover.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.discover.DiscoverCommentReplyDataModel;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;

public final class CommentMoreSpan extends ClickableSpan {
    public final CommentReplyAdapter.CommentViewHolder holder;
    public final DiscoverCommentReplyDataModel reply;
    public final CommentReplyAdapter adapter;

    public CommentMoreSpan(CommentReplyAdapter commentReplyAdapter, CommentReplyAdapter.CommentViewHolder commentViewHolder, DiscoverCommentReplyDataModel discoverCommentReplyDataModel) {
        this.adapter = commentReplyAdapter;
        this.holder = commentViewHolder;
        this.reply = discoverCommentReplyDataModel;
    }

    @Override
    public final void onClick(View view) {
        // Expansion runs before the analytics step, so a failure there is only printed and the
        // full text stays on screen.
        this.holder.reviewView.setText(this.reply.getComment());
        try {
            Properties properties = new Properties();
            properties.addAttribute("more_click", "yes");
            AnalyticsTracker sdkInstance = AnalyticsTracker.getInstance(this.adapter.context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(sdkInstance.context, "FR3_View_Review", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Colors come from the adapter's context, so that context must be set whenever the text is
        // drawn.
        textPaint.setColor(this.adapter.context.getResources().getColor(R.color.selected_color_new));
        textPaint.setUnderlineText(false);
    }
}
