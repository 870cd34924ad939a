/*
 * Exposes a list and an included header binding as final fields for a subclass to fill.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public final HtmlTextBinding header;
    public final RecyclerView recyclerView;

    public RecyclerListBinding2(Object _bindingComponent, View _root, HtmlTextBinding header, RecyclerView recyclerView) {
        // Reserves one observed-field slot, where the other abstract bindings shown pass 0.
        super(_bindingComponent, _root, 1);
        this.header = header;
        this.recyclerView = recyclerView;
    }
}
