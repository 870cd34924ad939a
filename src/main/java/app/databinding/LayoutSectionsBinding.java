/*
 * Holds final references to seven container views of one inflated layout, some LinearLayout and
 * some RelativeLayout, for a subclass that finds and supplies them. Nothing is bound or observed
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutSectionsBinding extends ViewDataBinding {

    public static final int sectionFlag;
    public final LinearLayout topLeftLayout;
    public final RelativeLayout topRightLayout;
    public final RelativeLayout middleLeftLayout;
    public final RelativeLayout middleRightLayout;
    public final LinearLayout bottomLeftLayout;
    public final LinearLayout bottomMiddleLayout;
    public final LinearLayout bottomRightLayout;

    static {
        sectionFlag = 0;
    }

    /**
     * The parameter types alternate between LinearLayout and RelativeLayout, so only arguments of
     * the same type can be swapped unnoticed; such a swap compiles and leaves each field holding
     * the wrong container.
     */
    public LayoutSectionsBinding(Object bindingComponent, View root,
                                 LinearLayout topLeftLayout,
                                 RelativeLayout topRightLayout,
                                 RelativeLayout middleLeftLayout,
                                 RelativeLayout middleRightLayout,
                                 LinearLayout bottomLeftLayout,
                                 LinearLayout bottomMiddleLayout,
                                 LinearLayout bottomRightLayout) {
        // Zero local fields: this binding tracks no observable values of its own.
        super(bindingComponent, root, 0);
        this.topLeftLayout = topLeftLayout;
        this.topRightLayout = topRightLayout;
        this.middleLeftLayout = middleLeftLayout;
        this.middleRightLayout = middleRightLayout;
        this.bottomLeftLayout = bottomLeftLayout;
        this.bottomMiddleLayout = bottomMiddleLayout;
        this.bottomRightLayout = bottomRightLayout;
    }
}
