package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

/**
 * Small static helpers the compiler moved out of their callers: a view's background tint from a
 * colour resource, and the annotation map of an encoder field.
 */
public final class ButtonTintHelper {
    private ButtonTintHelper() {
    }

    /** Tints view's background with the colour resource colorRes. */
    public static void setTint(Context context, int colorRes, View view) {
        view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)));
    }

    /** Puts annotation under its annotation type into map and returns an unmodifiable copy of source. */
    public static java.util.Map putAnnotation(Annotation annotation, HashMap map, Annotation value, HashMap source) {
        map.put(annotation.annotationType(), value);
        return Collections.unmodifiableMap(new HashMap<>(source));
    }
}
