package app.core.main.utils.pie;

import android.animation.ValueAnimator;

import com.privodor.app.utils.pie.PieChart;

/**
 * Drives a PieChart's reveal: each frame of its 0..1 animator becomes the chart's progress, and
 * the chart is redrawn with its arcs scaled by it.
 */
public class PieAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final PieChart chart;

    public PieAnimationUpdateListener(PieChart chart) {
        this.chart = chart;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        chart.progress = (float) animation.getAnimatedValue();
        chart.invalidate();
    }
}
