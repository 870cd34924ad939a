/*
 * Abstract binding base that holds a final ImageView and RecyclerView, set once when a subclass
 * constructs it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding extends ViewDataBinding {
    public final ImageView image;
    public final RecyclerView recycler;

    public ImageRecyclerBinding(Object object, View view, ImageView imageView, RecyclerView recyclerView) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(object, view, 0);
        this.image = imageView;
        this.recycler = recyclerView;
    }
}
