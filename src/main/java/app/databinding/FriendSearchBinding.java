/*
 * Holds six view references for one layout in final public fields, each set once from the
 * constructor argument of the same name. The class is abstract, so a subclass must find the views
 * and pass them in. The 0 given to ViewDataBinding means the binding observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FriendSearchBinding extends ViewDataBinding {

  public final ImageView avatarImage;

  public final AppCompatButton submitButton;

  public final RelativeLayout contentLayout;

  public final TextInputEditText searchInput;

  public final LinearLayout emptyLayout;

  public final RecyclerView itemList;

  public FriendSearchBinding(Object object, View view, ImageView avatarImage,
      AppCompatButton submitButton, RelativeLayout contentLayout, TextInputEditText searchInput,
      LinearLayout emptyLayout, RecyclerView itemList) {
    super(object, view, 0);
    this.avatarImage = avatarImage;
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.searchInput = searchInput;
    this.emptyLayout = emptyLayout;
    this.itemList = itemList;
  }
}
