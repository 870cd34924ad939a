/*
 * Holds typed references to a screen's RecyclerView and icon image, passed in by a subclass; the
 * base binding is told it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    public final RecyclerView itemList;
    public final ImageView iconImage;

    public ListBinding(Object bindingComponent, View root, ImageView iconImage, RecyclerView itemList) {
        super(bindingComponent, root, 0);
        this.itemList = itemList;
        this.iconImage = iconImage;

    }
}
