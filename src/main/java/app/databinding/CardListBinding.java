/*
 * Exposes one container view for a layout binding, which a subclass fills with either a CardView
 * or a RecyclerView through the matching constructor.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding extends ViewDataBinding {
    /**
     * Typed as ViewGroup so either constructor can fill it.
     */
    public final ViewGroup container;

    public CardListBinding(Object _bindingComponent, View _root, CardView container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    public CardListBinding(Object _bindingComponent, View _root, RecyclerView container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
