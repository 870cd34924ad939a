/*
 * Holds final references to the views of an inflated grid layout: mostly image views and
 * RelativeLayout cells, with one LinearLayout row and one text view. A concrete subclass finds the
 * views and hands them to the constructor, which only stores them. The class has no binding logic
 * and observes no values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomTextView;

/**
 * Every field is public final and set once in the constructor, so callers always see the same view
 * instances.
 */
public abstract class GridItemsBinding extends ViewDataBinding {

    public final ImageView leadingImage;
    public final RelativeLayout firstCell;
    public final ImageView secondImage;
    public final LinearLayout imageRow;
    public final RelativeLayout thirdCell;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final ImageView fifthImage;
    public final RelativeLayout sixthCell;
    public final RelativeLayout seventhCell;
    public final RelativeLayout eighthCell;
    public final RelativeLayout ninthCell;
    public final RelativeLayout tenthCell;
    public final RelativeLayout eleventhCell;
    public final RelativeLayout twelfthCell;
    public final RelativeLayout thirteenthCell;
    public final RelativeLayout fourteenthCell;
    public final CustomTextView captionText;
    /**
     * All eighteen arguments are positional, and most are ImageView or RelativeLayout. Passing two
     * arguments of the same type in the wrong order compiles, but then each of those fields holds
     * the other's view.
     */
    public GridItemsBinding(Object bindingComponent, View root,
                            ImageView leadingImage,
                            RelativeLayout firstCell,
                            ImageView secondImage,
                            LinearLayout imageRow,
                            RelativeLayout thirdCell,
                            ImageView thirdImage,
                            ImageView fourthImage,
                            ImageView fifthImage,
                            RelativeLayout sixthCell,
                            RelativeLayout seventhCell,
                            RelativeLayout eighthCell,
                            RelativeLayout ninthCell,
                            RelativeLayout tenthCell,
                            RelativeLayout eleventhCell,
                            RelativeLayout twelfthCell,
                            RelativeLayout thirteenthCell,
                            RelativeLayout fourteenthCell,
                            CustomTextView captionText) {
        // A local-field count of 0 means this binding registers no observable values, so no field
        // change can schedule a rebind for it.
        super(bindingComponent, root, 0);
        // Assigned only after super() returns, so these fields are still null while the superclass
        // constructor runs.
        this.leadingImage = leadingImage;
        this.firstCell = firstCell;
        this.secondImage = secondImage;
        this.imageRow = imageRow;
        this.thirdCell = thirdCell;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthCell = sixthCell;
        this.seventhCell = seventhCell;
        this.eighthCell = eighthCell;
        this.ninthCell = ninthCell;
        this.tenthCell = tenthCell;
        this.eleventhCell = eleventhCell;
        this.twelfthCell = twelfthCell;
        this.thirteenthCell = thirteenthCell;
        this.fourteenthCell = fourteenthCell;
        this.captionText = captionText;
    }
}
