/*
 * Holds twelve views of a toolbar layout for a subclass that locates them, storing each
 * constructor argument in a public final field in parameter order. It also serves as an included
 * binding. WatchlistTabsBinding casts its include slot to this type and forwards executeBindings,
 * invalidateAll, hasPendingBindings and lifecycle owner changes to it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

/// Data binding base class for the custom toolbar layout.
/// This class binds UI views from `toolbar_layout.xml` to enable safe access using DataBinding API.
public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    // ------------------------
    // Views bound from XML
    // ------------------------

    public final ImageView backIcon;
    public final CustomTextView titleText;

    public final LinearLayout leftContainer;
    public final LinearLayout centerContainer;
    public final LinearLayout rightContainer;

    public final RelativeLayout topRow;
    public final RelativeLayout bottomRow;
    public final RelativeLayout badgeContainer;

    public final ImageView logoImage;
    public final CustomTextView nameText;
    public final CustomTextView subtitleText;
    public final CustomCircularImageView userPicImage;

    /// Constructor for data binding setup. Do not instantiate manually.
    public ToolbarLayoutBinding(Object component, View root,
                                   ImageView backIcon,
                                   CustomTextView titleText,
                                   LinearLayout leftContainer,
                                   LinearLayout centerContainer,
                                   LinearLayout rightContainer,
                                   RelativeLayout topRow,
                                   RelativeLayout bottomRow,
                                   RelativeLayout badgeContainer,
                                   ImageView logoImage,
                                   CustomTextView nameText,
                                   CustomTextView subtitleText,
                                   CustomCircularImageView userPicImage) {

        // Zero observable local fields, so this base never reacts to field changes itself.
        super(component, root, 0);

        // Every field is final and set once here. The three LinearLayouts, the three
        // RelativeLayouts and the three CustomTextViews share types within each group, so
        // arguments in the wrong position still compile.
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.leftContainer = leftContainer;
        this.centerContainer = centerContainer;
        this.rightContainer = rightContainer;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
        this.badgeContainer = badgeContainer;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.userPicImage = userPicImage;
    }
}
