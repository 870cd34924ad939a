/*
 * Abstract binding that holds ten references for a screen with pull-to-refresh: eight
 * included-layout bindings plus a RelativeLayout container and a SwipeRefreshLayout. The
 * constructor only assigns fields, so the code that calls it decides which include lands in which
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListScreenBinding extends ViewDataBinding {
    public final ContentBaseBinding contentInclude;
    public final RelativeLayout container;
    public final SectionBaseBinding emptyInclude;
    public final ContentBaseBinding errorInclude;
    public final SwipeRefreshLayout refreshLayout;
    public final ContentBaseBinding searchInclude;
    public final HtmlContentBinding3 tabInclude;
    public final ReviewShareImageBinding toolbarInclude;
    public final ContentBaseBinding loadingInclude;
    public final ToolbarLayoutBinding listInclude;

    /**
     * parameter order differs from field order. Four parameters share the type
     * ContentBaseBinding, so a swap among them still compiles.
     */
    public SwipeListScreenBinding(Object _bindingComponent, View _root, ReviewShareImageBinding toolbarInclude, ContentBaseBinding errorInclude, SectionBaseBinding emptyInclude, RelativeLayout container, ContentBaseBinding searchInclude, ContentBaseBinding contentInclude, HtmlContentBinding3 tabInclude, ContentBaseBinding loadingInclude, SwipeRefreshLayout refreshLayout, ToolbarLayoutBinding listInclude) {
        // Reserves eight local field slots in ViewDataBinding, the same number as include-binding
        // parameters; this class registers nothing in them itself.
        super(_bindingComponent, _root, 8);
        // Each field is assigned from the parameter of the same name, so the differing parameter
        // order does not shift values between fields here.
        this.contentInclude = contentInclude;
        this.container = container;
        this.emptyInclude = emptyInclude;
        this.errorInclude = errorInclude;
        this.refreshLayout = refreshLayout;
        this.searchInclude = searchInclude;
        this.tabInclude = tabInclude;
        this.toolbarInclude = toolbarInclude;
        this.loadingInclude = loadingInclude;
        this.listInclude = listInclude;
    }
}
