/*
 * Handles a tap on a quiz row. It first sends a MoEngage "FR3_ActivityPost" event with the quiz
 * title, type and referring page. It then passes the position, quiz payload and holder to the
 * adapter listener's onQuizSubmit. Tracking errors are caught and printed; errors in onQuizSubmit
 * are not caught.
 */
package app.ui.adapter;

import android.view.View;

import analytics.AnalyticsTracker;

import com.privodor.app.data.model.activity.QuizDataModel;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

public final class QuizClickListener implements View.OnClickListener {
    public final QuizDataModel quiz;
    public final int position;
    public final QuizAdapter.QuizViewHolder holder;
    public final QuizAdapter adapter;

    public QuizClickListener(QuizAdapter adapter, QuizDataModel quiz, int position, QuizAdapter.QuizViewHolder holder) {
        this.adapter = adapter;
        this.quiz = quiz;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        QuizAdapter quizAdapter = this.adapter;
        QuizDataModel quizData = this.quiz;
        int itemPosition = this.position;
        QuizAdapter.QuizViewHolder quizHolder = this.holder;

        try {
            Properties properties = new Properties();
            properties.addAttribute("post_name", quizData.getTitle());
            properties.addAttribute("post_type", "quiz");
            properties.addAttribute("ref_page", "activity");
            AnalyticsTracker contextHolder = AnalyticsTracker.getInstance(quizAdapter.context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(contextHolder.context, "FR3_ActivityPost", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs after the try, so the submit happens whether or not tracking succeeded.
        quizAdapter.listener.onQuizSubmit(itemPosition, quizData.getQuiz(), quizHolder);
    }
}
