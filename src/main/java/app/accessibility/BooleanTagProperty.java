/*
 * Binds a view's screen-reader-focusable flag as a Boolean property: reads and writes go through
 * AccessibilityCompat.ViewAccessibilityHelper, and two values are compared with the parent's
 * booleansEqual.
 */
package app.accessibility;

import android.view.View;

import com.privodor.app.R;

public final class BooleanTagProperty extends AccessibilityCompat.AccessibilityDelegateProperty {
    public BooleanTagProperty() {
        // The tag id, the Boolean value type and both numbers are passed to the parent unchanged,
        // and the parent decides how they are used.
        super(R.id.tag_screen_reader_focusable, Boolean.class, 0, 28);
    }

    @Override // app.accessibility.AccessibilityCompat.AccessibilityDelegateProperty
    public final Object getValue(View view) {
        return AccessibilityCompat.ViewAccessibilityHelper.isScreenReaderFocusable(view);
    }

    @Override // app.accessibility.AccessibilityCompat.AccessibilityDelegateProperty
    public final void setValue(View view, Object obj) {
        AccessibilityCompat.ViewAccessibilityHelper.setScreenReaderFocusable(view, (Boolean) obj);
    }

    @Override // app.accessibility.AccessibilityCompat.AccessibilityDelegateProperty
    public final boolean valuesDiffer(Object obj, Object obj2) {
        // Both arguments are cast to Boolean, so a value of any other type throws
        // ClassCastException; the result is true only when booleansEqual reports the two as
        // unequal.
        return !booleansEqual((Boolean) obj, (Boolean) obj2);
    }
}
