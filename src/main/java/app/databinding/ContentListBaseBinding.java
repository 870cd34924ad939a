/*
 * Holds the views of a list layout as final public fields: an icon, a container, a RecyclerView
 * and two custom text views. Subclasses fill them through one constructor, and callers then read
 * the views directly without looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBaseBinding extends ViewDataBinding {

    public final ImageView icon;
    public final RelativeLayout container;

    public final RecyclerView list;

    public final com.privodor.app.ui.custview.CustomTextView title;

    public final com.privodor.app.ui.custview.CustomTextView subtitle;

    public ContentListBaseBinding(
                final Object bindingComponent,
                final View view,
                    final android.widget.ImageView icon
                    , final android.widget.RelativeLayout container
                    , final androidx.recyclerview.widget.RecyclerView list
                    , final com.privodor.app.ui.custview.CustomTextView title
                    , final com.privodor.app.ui.custview.CustomTextView subtitle
        ) {
        // The 0 is the count of observable local fields, so ViewDataBinding tracks no field
        // changes for this binding.
        super(bindingComponent, view, 0 );
        this.icon = icon;
        this.container = container;
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
    }
}
