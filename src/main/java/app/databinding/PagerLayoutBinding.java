/*
 * Exposes a pager layout's container, divider and VerticalViewPager to the code that inflates it
 * through a subclass, and observes no data fields (local field count 0).
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.customViewPager.VerticalViewPager;

public abstract class PagerLayoutBinding extends ViewDataBinding {

    @NonNull public final FrameLayout pagerContainer;
    /**
     * A plain View, so only general View properties are available on it without a cast.
     */
    @NonNull public final View pagerDivider;
    @NonNull public final VerticalViewPager verticalPager;

    public PagerLayoutBinding(Object component, @NonNull View root, @NonNull FrameLayout pagerContainer, @NonNull View pagerDivider, @NonNull VerticalViewPager verticalPager) {
        super(component, root, 0);
        this.pagerContainer = pagerContainer;
        this.pagerDivider = pagerDivider;
        this.verticalPager = verticalPager;
    }
}
