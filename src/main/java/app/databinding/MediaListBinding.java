/*
 * Holds typed references to the views of a media list layout: a poster, a thumbnail and two more
 * images, a card, a frame, two relative layouts, a list and three headings. A subclass sets them
 * once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomTextView;

/**
 * Declares only the view fields; the binding logic comes from a concrete subclass.
 */
public abstract class MediaListBinding extends ViewDataBinding {
    public final CardView cvCard;

    public final FrameLayout flFrame;

    public final ImageView imgOne;

    public final ImageView imgPoster;

    public final ImageView imgThumb;

    public final ImageView imgTwo;

    public final RelativeLayout rlList;

    public final RelativeLayout rlMain;

    public final RecyclerView rvItems;

    public final CustomTextView txtHeading1;

    /**
     * A plain TextView, unlike the other two headings, so CustomTextView methods are not available
     * on it.
     */
    public final TextView txtHeading2;

    public final CustomTextView txtHeading3;

    /**
     * Four parameters share the ImageView type, so their positions must match what the subclass
     * passes, or the wrong image lands in each field.
     */
    public MediaListBinding(Object _bindingComponent, View _root, ImageView imgPoster,
                            CardView cvCard, RelativeLayout rlMain, ImageView imgThumb,
                            FrameLayout flFrame, ImageView imgOne, ImageView imgTwo,
                            RelativeLayout rlList, RecyclerView rvItems, CustomTextView txtHeading1,
                            TextView txtHeading2, CustomTextView txtHeading3) {
        // 0 local observable fields, so nothing in this layout is tracked for changes.
        super(_bindingComponent, _root, 0);
        this.imgPoster = imgPoster;
        this.cvCard = cvCard;
        this.rlMain = rlMain;
        this.imgThumb = imgThumb;
        this.flFrame = flFrame;
        this.imgOne = imgOne;
        this.imgTwo = imgTwo;
        this.rlList = rlList;
        this.rvItems = rvItems;
        this.txtHeading1 = txtHeading1;
        this.txtHeading2 = txtHeading2;
        this.txtHeading3 = txtHeading3;
    }

}
