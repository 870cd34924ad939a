/*
 * Holds final references to seven views of an edit-form layout so callers can reach them without
 * looking them up. Being abstract, it is built only through a concrete subclass that supplies the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomEditView;
import com.privodor.app.ui.custview.CustomTextView;

public abstract class EditFormBinding2 extends ViewDataBinding{

    public final ImageView imageView;
    public final RelativeLayout layoutContainer;
    public final CustomEditView editText;
    public final ImageView iconImage;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final View divider;

    public EditFormBinding2(Object _bindingComponent, View _root, ImageView imageView, RelativeLayout layoutContainer, CustomEditView editText, ImageView iconImage, CustomTextView titleText, CustomTextView subtitleText, View divider) {
        // The 0 tells the data binding base class that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.layoutContainer = layoutContainer;
        this.editText = editText;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }


}
