package com.privodor.app.ui.custview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that shows its image cropped to the largest circle centred in the view (profile
 * pictures and avatars), with an optional ring inside its edge (the selected platform or user): a
 * colour and a width in pixels, 2dp until set.
 */
public class CustomCircularImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderColor;
    private int borderWidth = Math.round(2 * getResources().getDisplayMetrics().density);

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
        if (borderWidth > 0 && borderColor != 0) {
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - borderWidth / 2f, border);
        }
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        invalidate();
    }
}
