/*
 * Toggles a FAQ row between expanded and collapsed on each tap and reports the change through
 * MoEngage analytics. The holder's expanded flag is the only state: it is flipped first, and the
 * views and event attributes then follow its new value. Both branches send the FR3_FAQ event with
 * the question as content, differing only in faq_open versus faq_close.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.data.model.settings.FAQdataModel;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;

public final class FaqClickListener implements View.OnClickListener {

    public final FAQdataModel faq;
    public final FaqAdapter.FaqViewHolder holder;
    public final FaqAdapter faqAdapter;

    public FaqClickListener(FaqAdapter faqAdapter, FaqAdapter.FaqViewHolder holder, FAQdataModel faq) {
        this.faqAdapter = faqAdapter;
        this.holder = holder;
        this.faq = faq;
    }

    @Override
    public void onClick(View v) {

        FaqAdapter faqAdapter = this.faqAdapter;

        FaqAdapter.FaqViewHolder holder = this.holder;

        FAQdataModel faq = this.faq;

        // Flipped before branching, so the branch below describes the state after this tap.
        holder.expanded = !holder.expanded;

        Properties properties = new Properties();

        if (holder.expanded) {
            holder.answerLayout.setVisibility(View.VISIBLE);
            holder.openButton.setText("-");
            // An expanded question may wrap across several lines, while a collapsed one is held to
            // a single line.
            holder.questionView.setSingleLine(false);
            properties.addAttribute("content", faq.getQuestion());
            properties.addAttribute("faq_open", "yes");

            AnalyticsTracker tracker = AnalyticsTracker.getInstance(faqAdapter.context);

            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_FAQ", properties);

        } else {
            holder.answerLayout.setVisibility(View.GONE);
            holder.openButton.setText("+");
            holder.questionView.setSingleLine(true);
            properties.addAttribute("content", faq.getQuestion());
            properties.addAttribute("faq_close", "yes");

            AnalyticsTracker tracker = AnalyticsTracker.getInstance(faqAdapter.context);

            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_FAQ", properties);
        }
    }
}
