/*
 * Binds a view's state description as a property, reading and writing it through
 * ViewAccessibilityApi; the caller supplies the value type, and the parent receives the
 * state-description tag id.
 */
package app.accessibility;

import android.text.TextUtils;
import android.view.View;

import com.privodor.app.R;

public final class StateDescriptionProperty extends AccessibilityCompat.AccessibilityDelegateProperty {
    @Override // app.accessibility.AccessibilityCompat.AccessibilityDelegateProperty
    public final Object getValue(View view) {
        return AccessibilityCompat.ViewAccessibilityApi.getStateDescription(view);
    }

    @Override // app.accessibility.AccessibilityCompat.AccessibilityDelegateProperty
    public final void setValue(View view, Object obj) {
        AccessibilityCompat.ViewAccessibilityApi.setStateDescription(view, (CharSequence) obj);
    }

    @Override // app.accessibility.AccessibilityCompat.AccessibilityDelegateProperty
    public final boolean valuesDiffer(Object obj, Object obj2) {
        // TextUtils.equals treats null as equal to null and ignores spans, so replacing "On" with
        // a styled "On" counts as no change.
        return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
    }

    public StateDescriptionProperty(Class cls) {
        super(R.id.tag_state_description, cls, 64, 30);
    }
}
