/*
 * Abstract data binding that keeps an image, a custom button and a list as final fields, each set
 * once by a concrete subclass's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomButtonView;

public abstract class ButtonListBinding extends ViewDataBinding {
    public final CustomButtonView btnCustom;
    public final ImageView ivImage;
    public final RecyclerView rvItems;

    public ButtonListBinding(Object obj, View view, ImageView iv_image, CustomButtonView btn_custom, RecyclerView rv_items) {
        // Passes zero local fields, which matches that no nested binding is held.
        super(obj, view, 0);
        this.ivImage = iv_image;
        this.btnCustom = btn_custom;
        this.rvItems = rv_items;
    }
}
