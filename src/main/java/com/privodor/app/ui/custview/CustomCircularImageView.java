package com.privodor.app.ui.custview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that shows its image cropped to the largest circle centred in the view (profile
 * pictures and avatars), with an optional ring around it (the selected platform or friend).
 */
public class CustomCircularImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderWidth;

    public CustomCircularImageView(Context context) {
        super(context);
    }

    public CustomCircularImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (Math.min(getWidth(), getHeight()) - borderWidth) / 2f, border);
        }
    }

    /** Colour of the ring. */
    public void setBorderColor(int color) {
        border.setColor(color);
        invalidate();
    }

    /** Width of the ring in pixels; 0 draws none. */
    public void setBorderWidth(int width) {
        borderWidth = width;
        invalidate();
    }
}
