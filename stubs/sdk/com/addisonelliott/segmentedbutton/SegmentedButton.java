/* Stand-in for SegmentedButton (com.addisonelliott:SegmentedButton), which Maven Central does not serve. */
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** One segment of a SegmentedButtonGroup: a label that can be selected. */
public class SegmentedButton extends TextView {

    /** Listener type the app implements (R8 name kept; it declares nothing the app calls). */
    public interface a_2 {
    }

    public SegmentedButton(Context context) {
        this(context, null);
    }

    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }
}
