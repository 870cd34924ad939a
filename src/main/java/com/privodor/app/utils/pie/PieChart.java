package com.privodor.app.utils.pie;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import app.core.main.utils.pie.PieAnimationUpdateListener;
import app.core.main.utils.pie.PieSlice;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Properties;

public class PieChart extends FrameLayout
{
    public List<PieSlice> slices;

    public Paint basePaint;

    public RectF bounds;

    public Paint emptyPaint;

    public float baseStrokeWidth;

    public float strokeWidth;

    public float devideSize = 0f;

    public int emptyColor = Color.GREEN;

    public float minValue, maxValue;

    public float progress = 0;

    public static int dpToPx(int dp) {
        // Uses the system density and truncates. For example, 10dp at density 2.75 gives 27px.
        return (int)(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public PieChart(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);
        this.minValue = 0;
        this.maxValue = 100;

        if (!isInEditMode())
        {
            try {
                this.slices = new ArrayList();
                initPaints();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else
        {
            initPaints();
        }
    }

    public final void drawSlice(Canvas canvas, PieSlice slice)
    {
        if (!isInEditMode())
        {
            // Each slice is drawn as one arc from the top to its own end, scaled by progress. For
            // example, slices 25 and 75 on 0..100 give arcs of 90° and 360°.
            float endValue = progress * (slice.startAngle + slice.sweepAngle - -90f);
            Path path = new Path();
            path.addArc(bounds, -90f, endValue);
            canvas.drawPath(path, slice.paint);
        }
        else
        {
            // The edit-mode preview is a fixed 216° arc, which is 60% of the ring, starting from
            // the top.
            float startValue = -90f;
            float endValue = 216f;
            Path path = new Path();
            path.addArc(bounds, startValue, endValue);
            canvas.drawPath(path, emptyPaint);
        }
    }

    public void setData(Collection<PieSlice> data)
    {
        List<PieSlice> devidedData = new ArrayList<>();
        for (PieSlice slice : data)
        {
            // Slices of zero or less are dropped. Each kept slice is shrunk by devideSize and
            // followed by a white divider of that size, so the total is unchanged. The passed
            // slices are modified, so reusing them in another call shrinks them again.
            if (slice.value > 0)
            {
                slice.value -= devideSize;
                devidedData.add(slice);
                devidedData.add(new PieSlice(devideSize, Color.WHITE));
            }
        }

        this.slices.clear();
        // Angles start at -90°, the top of the circle, and accumulate clockwise.
        float start = -90;

        for (PieSlice slice : devidedData)
        {
            // Degrees per unit times the value. On 0..100, a value of 25 sweeps 90°.
            float sweepAngle = 360f / (Math.max(minValue, maxValue) - Math.min(minValue, maxValue)) * slice.value;
            Paint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.BUTT);
            slice.paint = paint;
            paint.setColor(slice.color);
            slice.startAngle = start;
            slice.sweepAngle = sweepAngle;
            this.slices.add(slice);
            start += sweepAngle;
        }

        try {
            final Context context= getContext();
            String mode="";
            try
            {
                Properties properties = new Properties();
                AssetManager assetManager = context.getAssets();
                try (InputStream inputStream = assetManager.open("config.properties"))
                {
                    properties.load(inputStream);
                }
                mode= properties.getProperty("frenzi");

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Without the "frenzi" property, no animation runs and progress keeps its value, which
            // starts at 0 and draws zero-length arcs.
            if (mode == null || mode.isEmpty()) return;

            // Adding progress animation
            ObjectAnimator animator =
                    ObjectAnimator.ofFloat(this, mode, 0, 1)
            ;
            AnimatorSet set = new AnimatorSet();

            // The set's 1000 ms duration applies to the animator it plays.
            set.setDuration(1000);
            set.setInterpolator(new DecelerateInterpolator());
            set.setTarget(this);
            set.play(animator);
            set.start();

            animator.addUpdateListener(new PieAnimationUpdateListener(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Paint getPaint()
    {
        if (!isInEditMode())
        {
            return new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        else
        {
            return new Paint();
        }
    }

    private float getRadius()
    {
        return bounds != null ? bounds.width() / 2f : 0f;
    }

    public final void initPaints()
    {
        // Giving the view a background clears the ViewGroup's will-not-draw flag, so onDraw runs.
        if (!isInEditMode() && getBackground() == null)
        {
            setBackgroundColor(Color.TRANSPARENT);
        }

        // A width of zero means unset, and both widths then default to 10dp.
        if (strokeWidth == 0)
        {
            strokeWidth = dpToPx(10);
        }

        if (baseStrokeWidth == 0)
        {
            baseStrokeWidth = dpToPx(10);
        }

        basePaint = getPaint();
        // The base circle is transparent, so it draws nothing visible.
        basePaint.setColor(Color.TRANSPARENT);
        basePaint.setStyle(Paint.Style.STROKE);
        basePaint.setStrokeWidth(baseStrokeWidth);

        emptyPaint = getPaint();
        emptyPaint.setColor(emptyColor);
        emptyPaint.setStyle(Paint.Style.STROKE);
        emptyPaint.setStrokeCap(Paint.Cap.BUTT);
        emptyPaint.setStrokeWidth(strokeWidth);

    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        Path oval = new Path();
        oval.addCircle(bounds.centerX(), bounds.centerY(), getRadius(), Path.Direction.CCW);
        canvas.drawPath(oval, basePaint);

        if (!isInEditMode())
        {
            // Drawn from last to first, so each earlier, shorter arc paints over the later ones
            // and every slice shows only in its own segment.
            for (int i = this.slices.size() - 1; i >= 0; i--)
            {
                PieSlice slice = this.slices.get(i);
                drawSlice(canvas, slice);
            }
        }
        else
        {
            drawSlice(canvas, null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Forces a square using the larger side, so 300×200 measures as 300×300.
        int max = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(max, max);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // Strokes are centered on the path, so insetting by half the width keeps the ring inside
        // the view. A width of 30 gives a 15px margin.
        float margin = strokeWidth / 2;
        bounds = new RectF(margin, margin, getWidth() - margin, getHeight() - margin);
    }

    public void setDevideSize(float size)
    {
        this.devideSize = size;
    }

    public void setMinValue(float value)
    {
        this.minValue = value;
    }

    public void setMaxValue(float value)
    {
        this.maxValue = value;
    }
}
