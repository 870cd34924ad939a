/*
 * Holds final references to two image views of one layout, passed in by a concrete subclass. No
 * data binding or change tracking happens here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding{

    public final ImageView firstImage;
    public final ImageView secondImage;

    public TwoImageBinding(Object _bindingComponent, View _root, ImageView firstImage, ImageView secondImage) {
        super(_bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }


}
