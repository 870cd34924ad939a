/*
 * Holds final references to the six parts of a carousel layout: a root RelativeLayout, a
 * ToolbarLayoutBinding, three CustomTextView labels and a ViewPager2. The constructor sets all six
 * once so that subclasses can use them.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.ui.custview.CustomTextView;

public abstract class CarouselBinding extends ViewDataBinding {
    public final ToolbarLayoutBinding contentView;
    public final ViewPager2 slidePager;
    public final RelativeLayout rootLayout;
    public final CustomTextView primaryLabel;
    public final CustomTextView secondaryLabel;
    public final CustomTextView tertiaryLabel;

    /**
     * Arguments are positional, and the three CustomTextView parameters share a type. A subclass
     * that passes them in the wrong order still compiles but wires the wrong labels.
     */
    public CarouselBinding(Object _bindingComponent, android.view.View _root,
                              RelativeLayout rootLayout,
                              ToolbarLayoutBinding contentView,
                              CustomTextView primaryLabel,
                              CustomTextView secondaryLabel,
                              CustomTextView tertiaryLabel,
                              ViewPager2 slidePager) {
        // The 1 tells ViewDataBinding to reserve one local field slot for observed values.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.slidePager = slidePager;
    }
}
