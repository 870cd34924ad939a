/*
 * Abstract data binding base that holds one top LinearLayout, four RelativeLayouts and four
 * LinearLayouts as public final fields, all set once by its single constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {

    /**
     * Passed to ViewDataBinding as the local field count, so this base watches no observable
     * fields.
     */
    public final static int defaultId = 0;

    public final LinearLayout topLayout;
    /**
     * Arguments are positional: topLayout, then the four RelativeLayouts from first to fourth,
     * then the four LinearLayouts. Swapping two of the same type still compiles but points each
     * field at the wrong view.
     */
    public LinearLayoutBinding(Object _bindingComponent, View _root, LinearLayout topLayout,
                        RelativeLayout firstRelativeLayout, RelativeLayout secondRelativeLayout, RelativeLayout thirdRelativeLayout, RelativeLayout fourthRelativeLayout,
                        LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout, LinearLayout fourthLinearLayout) {
        super(_bindingComponent, _root, defaultId);
        this.topLayout = topLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.firstRelativeLayout = firstRelativeLayout;
        this.thirdRelativeLayout = thirdRelativeLayout;
        this.fourthRelativeLayout = fourthRelativeLayout;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.fourthLinearLayout = fourthLinearLayout;
    }

    public final RelativeLayout firstRelativeLayout;

    public final RelativeLayout secondRelativeLayout;

    public final RelativeLayout thirdRelativeLayout;

    public final RelativeLayout fourthRelativeLayout;

    public final LinearLayout firstLinearLayout;

    public final LinearLayout secondLinearLayout;

    public final LinearLayout thirdLinearLayout;

    public final LinearLayout fourthLinearLayout;
}
