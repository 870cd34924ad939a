package com.privodor.app.ui.custview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that shows its image cropped to the largest circle centred in the view (profile
 * pictures and avatars).
 */
public class CustomCircularImageView extends AppCompatImageView {
    private final Path clip = new Path();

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
    }
}
