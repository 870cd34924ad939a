package tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

/**
 * Tints an icon with a colour resource: the like, flag and notify icons of the review, comment and
 * title rows turn to the selected colour when on and back to white when off.
 */
public final class ImageTintHelper {
    private ImageTintHelper() {
    }

    public static void setTint(Context context, int colorRes, ImageView imageView) {
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)));
    }
}
