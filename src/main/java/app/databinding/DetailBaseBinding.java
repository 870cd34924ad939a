/*
 * Abstract binding base holding final references to a detail screen's six icons, six text labels
 * and seven RelativeLayout containers, each assigned once by the constructor. It passes 0 as the
 * local field count, so it reserves no observable field slots. The constructor's parameters mix
 * icons, texts and containers in an order unlike the field grouping, and subclasses must pass
 * views in exactly that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomTextView;

public abstract class DetailBaseBinding extends ViewDataBinding {
    // icons
    public final ImageView iconBack;
    public final ImageView iconNext;
    public final ImageView iconShare;
    public final ImageView iconSettings;
    public final ImageView iconFav;
    public final ImageView iconMore;

    // labels
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView detailText;
    public final CustomTextView labelOne;
    public final CustomTextView labelTwo;
    public final CustomTextView labelThree;

    // layout containers
    public final RelativeLayout containerOne;
    public final RelativeLayout containerTwo;
    public final RelativeLayout containerThree;
    public final RelativeLayout containerFour;
    public final RelativeLayout containerFive;
    public final RelativeLayout containerSix;
    public final RelativeLayout containerSeven;

    /**
     * Many parameters share a type, so a swapped pair still compiles: passing the share icon in
     * iconNext's position would store it in iconNext while iconShare receives the other view.
     */
    public DetailBaseBinding(Object component, View root, ImageView iconBack, ImageView iconNext, CustomTextView titleText, ImageView iconShare, ImageView iconSettings, CustomTextView subtitleText, CustomTextView detailText, ImageView iconFav, ImageView iconMore, RelativeLayout containerOne, RelativeLayout containerTwo, RelativeLayout containerThree, RelativeLayout containerFour, RelativeLayout containerFive, RelativeLayout containerSix, RelativeLayout containerSeven, CustomTextView labelOne, CustomTextView labelTwo, CustomTextView labelThree) {
        super(component, root, 0);
        this.iconBack = iconBack;
        this.iconNext = iconNext;
        this.titleText = titleText;
        this.iconShare = iconShare;
        this.iconSettings = iconSettings;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.iconFav = iconFav;
        this.iconMore = iconMore;
        // Containers are stored in parameter order, one through seven; the number in each name
        // matches its position in the parameter list.
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.containerThree = containerThree;
        this.containerFour = containerFour;
        this.containerFive = containerFive;
        this.containerSix = containerSix;
        this.containerSeven = containerSeven;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }
}
