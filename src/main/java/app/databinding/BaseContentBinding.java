/*
 * Abstract data binding base that holds a header view, a content container and a footer view for
 * subclasses. Its three constructors differ only in which views they accept, and each passes 0 to
 * ViewDataBinding as the local field count.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseContentBinding extends ViewDataBinding {

    public final View footerView;

    public BaseContentBinding(Object _bindingComponent, View _root, View headerView, FrameLayout contentContainer, View footerView) {
        super(_bindingComponent, _root, 0);
        this.headerView = headerView;
        this.contentContainer = contentContainer;
        this.footerView = footerView;
    }
    /**
     * Not final, and set only by the FrameLayout constructor; the two RecyclerView constructors
     * leave it null.
     */
    public View headerView;
    public final ViewGroup contentContainer;

    public BaseContentBinding(Object _bindingComponent, View _root, RecyclerView contentContainer, View footerView) {
        super(_bindingComponent, _root, 0);
        this.contentContainer = contentContainer;
        this.footerView = footerView;
    }

    public BaseContentBinding(Object _bindingComponent, View _root, RecyclerView contentContainer, LinearLayout footerView) {
        super(_bindingComponent, _root, 0);
        this.contentContainer = contentContainer;
        this.footerView = footerView;
    }
}
