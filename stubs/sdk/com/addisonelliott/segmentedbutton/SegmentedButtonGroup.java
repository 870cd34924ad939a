/* Stand-in for SegmentedButton (com.addisonelliott:SegmentedButton), which Maven Central does not serve. */
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** A horizontal row of SegmentedButtons (its children in the layout); a click selects one. */
public class SegmentedButtonGroup extends LinearLayout {

    public SegmentedButtonGroup(Context context) {
        this(context, null);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** The buttons in layout order. */
    public List<SegmentedButton> getButtons() {
        List<SegmentedButton> buttons = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SegmentedButton) buttons.add((SegmentedButton) child);
        }
        return buttons;
    }

    /** Selects the button at position and clears the others. */
    public void setPosition(int position) {
        List<SegmentedButton> buttons = getButtons();
        for (int i = 0; i < buttons.size(); i++) buttons.get(i).setSelected(i == position);
    }

    public int getPosition() {
        List<SegmentedButton> buttons = getButtons();
        for (int i = 0; i < buttons.size(); i++) if (buttons.get(i).isSelected()) return i;
        return -1;
    }
}
