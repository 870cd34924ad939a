/*
 * Abstract base that keeps final references to the views of an input row. A subclass fills them
 * once through this constructor from the views it maps out of the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomEditView;
import com.privodor.app.ui.custview.CustomTextView;

public abstract class EditFieldBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final RelativeLayout inputLayout;
    public final CustomEditView inputField;
    public final ImageView clearImage;
    public final CustomTextView hintText;
    public final View inputDivider;

    public EditFieldBinding(Object bindingComponent, View root, ImageView iconImage,
                               RelativeLayout inputLayout, CustomEditView inputField,
                               ImageView clearImage, CustomTextView hintText, View inputDivider) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields, so no field
        // listeners are ever registered for it.
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
        this.clearImage = clearImage;
        this.hintText = hintText;
        this.inputDivider = inputDivider;
    }
}
