/*
 * Holds final references to an image, a RecyclerView and a title text view of one layout. A
 * concrete subclass supplies the views, and the 0 passed up means no observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomTextView;

public abstract class RecyclerListBinding extends ViewDataBinding{

    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final CustomTextView titleText;

    public RecyclerListBinding(Object _bindingComponent, View _root, ImageView imageView, RecyclerView recyclerView, CustomTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }


}
