/* Stand-in for LinearTimer (io.github.krtkush:LinearTimer), which Maven Central does not serve. */
package io.github.krtkush.lineartimer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills as its LinearTimer runs. */
public class LinearTimerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;

    public LinearTimerView(Context context) {
        this(context, null);
    }

    public LinearTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub ignores attrs and fixes red, unlike the library, whose view reads radius,
        // stroke width and colours from XML attributes.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.RED);
    }

    /** Filled fraction, 0 to 1. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = 4 * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawArc(oval, -90, 360 * progress, false, paint);
    }
}
