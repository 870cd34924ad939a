/*
 * Exposes the views of a screen with a header row of icons, a title and a list, as final fields
 * set once by the constructor for a subclass to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomTextView;

public abstract class CategoryListBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final RelativeLayout headerLayout;
    public final ImageView notifyIcon;
    public final RelativeLayout chatLayout;
    public final RelativeLayout profileLayout;
    public final ImageView searchIcon;
    public final ImageView menuIcon;
    public final ImageView shareIcon;
    /**
     * Only the reference is stored here; no adapter or layout manager is set by this class, so the
     * caller has to supply them.
     */
    public final RecyclerView recyclerView;
    public final CustomTextView titleText;

    public CategoryListBinding(Object _bindingComponent, View _root, ImageView backIcon, RelativeLayout headerLayout, ImageView notifyIcon, RelativeLayout chatLayout, RelativeLayout profileLayout, ImageView searchIcon, ImageView menuIcon, ImageView shareIcon, RecyclerView recyclerView, CustomTextView titleText) {
        // The final argument 0 reserves no slots for observed fields, so this binding tracks no
        // observable data of its own.
        super(_bindingComponent, _root, 0);
        this.backIcon = backIcon;
        this.headerLayout = headerLayout;
        this.notifyIcon = notifyIcon;
        this.chatLayout = chatLayout;
        this.profileLayout = profileLayout;
        this.searchIcon = searchIcon;
        this.menuIcon = menuIcon;
        this.shareIcon = shareIcon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
