package com.privodor.app.ui.custview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    /**
     * Alpha 0x66 is about 40% opaque black.
     */
    public static final int maskColor = Color.parseColor("#66000000");
    public Paint maskPaint;
    public Paint frameBorderPaint;
    public Paint textPaint;
    public Rect framingRect;
    public int frameTop; // Top position of the frame

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Initialize paints for various elements
        maskPaint = new Paint();
        maskPaint.setColor(maskColor);
        frameBorderPaint = new Paint();
        frameBorderPaint.setColor(Color.GREEN); // Set the frame border color
        frameBorderPaint.setStyle(Paint.Style.STROKE);
        frameBorderPaint.setStrokeWidth(5f);
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE); // Set the text color
        textPaint.setTextSize(48f);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Convert top position from dp to pixels
        int topPositionDp = 100;
        float density = getResources().getDisplayMetrics().density;
        // 100dp, truncated. For example, density 3.0 gives 300 px.
        frameTop = (int) (topPositionDp * density);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw the mask (semi-transparent background)
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // The mask covers the whole canvas, including the frame area.
        canvas.drawRect(0, 0, width, height, maskPaint);

        // Calculate the size of the frame (a rectangle area) and adjust its top position
        int frameSize = 2 * Math.min(width, height) / 3;
        int frameLeft = (width - frameSize) / 2;
        int frameBottom = frameTop + frameSize;
        // Rebuilt on every draw. getFramingRect returns null until the first onDraw.
        framingRect = new Rect(frameLeft, frameTop, frameLeft + frameSize, frameBottom);
        canvas.drawRect(framingRect, frameBorderPaint);

        // Draw a text message below the frame
        String text = "Scan QR Code";
        // Baseline sits 96 raw pixels below the frame, not scaled by density.
        canvas.drawText(text, width / 2.0F, frameBottom + 96, textPaint);
    }

    public Rect getFramingRect() {
        return framingRect;
    }
}
