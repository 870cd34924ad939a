/*
 * Abstract binding base that holds a root layout, a list, a button row, a title and four nested
 * bindings: one HtmlTextBinding2 header and three HtmlContentBinding3 tiles.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomTextView;

public abstract class TileListBinding2 extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    /**
     * A nested binding object, not a view; its views are reached through it.
     */
    public final HtmlTextBinding2 headerTileBinding;

    public final RecyclerView tileRecycler;

    public final HtmlContentBinding3 firstTileBinding;

    public final HtmlContentBinding3 secondTileBinding;

    public final HtmlContentBinding3 thirdTileBinding;

    public final LinearLayout buttonLayout;

    public final CustomTextView titleView;

    public TileListBinding2(Object _bindingComponent, View _root, RelativeLayout rootLayout, HtmlTextBinding2 headerTileBinding, RecyclerView tileRecycler,
                               HtmlContentBinding3 firstTileBinding, HtmlContentBinding3 secondTileBinding, HtmlContentBinding3 thirdTileBinding, LinearLayout buttonLayout,
                               CustomTextView titleView) {
        // Passes 4 as ViewDataBinding's local field count, which matches the header binding plus
        // the three tile bindings stored below.
        super(_bindingComponent, _root, 4);
        this.rootLayout = rootLayout;
        this.headerTileBinding = headerTileBinding;
        this.tileRecycler = tileRecycler;
        this.firstTileBinding = firstTileBinding;
        this.secondTileBinding = secondTileBinding;
        this.thirdTileBinding = thirdTileBinding;
        this.buttonLayout = buttonLayout;
        this.titleView = titleView;
    }
}
