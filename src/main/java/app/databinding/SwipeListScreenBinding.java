package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * screen binding built from included layouts around a SwipeRefreshLayout; every field is final and
 * set once.
 */
public abstract class SwipeListScreenBinding extends ViewDataBinding {
    public final SectionBaseBinding contentInclude;
    public final RelativeLayout containerLayout;
    public final HtmlContentBinding3 emptyInclude;
    public final ContentBaseBinding errorInclude;
    public final SwipeRefreshLayout refreshLayout;
    public final ContentBaseBinding searchInclude;
    public final ToolbarLayoutBinding tabInclude;
    public final ContentBaseBinding toolbarInclude;
    public final ContentBaseBinding secondaryInclude;
    public final ExtraLayoutBinding extraInclude;

    /**
     * parameter order differs from field order: errorInclude comes before emptyInclude. Four
     * parameters share the type ContentBaseBinding, so a swap among them still compiles.
     */
    public SwipeListScreenBinding(Object _bindingComponent, View _root, SectionBaseBinding contentInclude, ContentBaseBinding errorInclude, HtmlContentBinding3 emptyInclude, RelativeLayout containerLayout, ContentBaseBinding searchInclude, ContentBaseBinding toolbarInclude, ToolbarLayoutBinding tabInclude, ContentBaseBinding secondaryInclude, SwipeRefreshLayout refreshLayout, ExtraLayoutBinding extraInclude) {
        // 8 equals the number of included bindings held here.
        super(_bindingComponent, _root, 8);
        this.contentInclude = contentInclude;
        this.containerLayout = containerLayout;
        this.emptyInclude = emptyInclude;
        this.errorInclude = errorInclude;
        this.refreshLayout = refreshLayout;
        this.searchInclude = searchInclude;
        this.tabInclude = tabInclude;
        this.toolbarInclude = toolbarInclude;
        this.secondaryInclude = secondaryInclude;
        this.extraInclude = extraInclude;
    }
}
