/*
 * Binds a view's accessibility pane title as a property: get and set delegate to
 * ViewAccessibilityHelper, and two titles count as different only when their text differs.
 */
package app.accessibility;

import android.text.TextUtils;
import android.view.View;

import com.privodor.app.R;

public final class PaneTitleProperty extends AccessibilityCompat.AccessibilityDelegateProperty {
    @Override // app.accessibility.AccessibilityCompat.AccessibilityDelegateProperty
    public final Object getValue(View view) {
        return AccessibilityCompat.ViewAccessibilityHelper.getAccessibilityPaneTitle(view);
    }

    @Override // app.accessibility.AccessibilityCompat.AccessibilityDelegateProperty
    public final void setValue(View view, Object obj) {
        AccessibilityCompat.ViewAccessibilityHelper.setAccessibilityPaneTitle(view, (CharSequence) obj);
    }

    @Override // app.accessibility.AccessibilityCompat.AccessibilityDelegateProperty
    public final boolean valuesDiffer(Object obj, Object obj2) {
        // TextUtils.equals treats two nulls as equal and compares characters only, so a plain
        // "Menu" and a styled "Menu" count as the same value.
        return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
    }

    public PaneTitleProperty(Class cls) {
        super(R.id.tag_accessibility_pane_title, cls, 8, 28);
    }
}
