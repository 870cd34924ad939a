/*
 * Stores one content view for item layouts whose content is either an ImageView or a LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

    /**
     * Declared as View so either constructor can fill it; code needing the concrete type must cast
     * it.
     */
    @NonNull public final View contentView;

    public ItemBinding(Object component, @NonNull View root, @NonNull ImageView contentView) {
        super(component, root, 0);
        this.contentView = contentView;
    }

    public ItemBinding(Object component, @NonNull View root, @NonNull LinearLayout contentView) {
        super(component, root, 0);
        this.contentView = contentView;
    }
}
