/*
 * Drives a quiz question's countdown display. Ticking about once per second, it advances the
 * holder's progress bar by one step and shows the whole seconds left. When time runs out it hides
 * the timer layout.
 */
package app.ui.adapter;

import android.os.CountDownTimer;
import android.view.View;

public final class CountdownTickTimer extends CountDownTimer {

    public final QuizAdapter host;
    public final QuizAdapter.QuizViewHolder holder;
    public final int maxProgress;

    public CountdownTickTimer(QuizAdapter host, long millisInFuture, QuizAdapter.QuizViewHolder holder, int maxProgress) {
        // A 1000 ms interval makes each onTick one second and one progress step.
        super(millisInFuture, 1000);
        this.host = host;
        this.holder = holder;
        this.maxProgress = maxProgress;
    }

    @Override
    public final void onTick(long millisUntilFinished) {

        // holder.questionIndex acts as the tick counter: progress takes its value before the
        // increment, so the first tick shows 0 and the fifth shows 4.
        int progress = holder.questionIndex;
        holder.timerProgress.setMax(maxProgress);
        holder.timerProgress.setSecondaryProgress(maxProgress);
        holder.timerProgress.setProgress(progress);
        holder.questionIndex++;

        // Integer division truncates, so 4500 ms left shows "4s".
        int sec = (int) (millisUntilFinished / 1000);
        holder.timerText.setText(sec + "s");
    }

    @Override
    public final void onFinish() {
        holder.timerLayout.setVisibility(View.GONE);
        try {
            // Any exception from cancelling holder.timer is only logged.
            holder.timer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
