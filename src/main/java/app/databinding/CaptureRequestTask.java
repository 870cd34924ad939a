/*
 * Abstract binding base that keeps an icon ImageView and an item RecyclerView, both handed in by a
 * subclass, as final public fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CaptureRequestTask extends ViewDataBinding {  public CaptureRequestTask(Object bindingComponent, View root, android.widget.ImageView imageIcon, androidx.recyclerview.widget.RecyclerView recyclerItems) {
        // Zero tells ViewDataBinding to track no observable local fields.
        super(bindingComponent, root, 0);
        this.imageIcon = imageIcon;
        this.recyclerItems = recyclerItems;
    }
    public final android.widget.ImageView imageIcon;
    public final androidx.recyclerview.widget.RecyclerView recyclerItems;


}
