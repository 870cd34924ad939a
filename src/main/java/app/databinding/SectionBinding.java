/*
 * Abstract base that keeps three views as plain View fields, filled by one of four constructors
 * whose parameter types differ. Each constructor passes 0 as the local field count, so no
 * observable fields are tracked, and each one assigns every final field exactly once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;

public abstract class SectionBinding extends ViewDataBinding {
    /**
     * Typed as View so that a LinearLayout, an ImageView or another widget can fill the same
     * field, depending on which constructor is used.
     */
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;
    @NonNull
    public final View thirdView;

    public SectionBinding(Object bindingComponent, View root, LinearLayout firstView, CardView secondView,
            LinearLayout thirdView) {
        super(bindingComponent, root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    /**
     * Parameter order differs from field order: the button comes first but is stored as thirdView.
     */
    public SectionBinding(Object bindingComponent, View root, AppCompatButton thirdView, LinearLayout firstView,
            CustomTextView secondView) {
        super(bindingComponent, root, 0);
        this.thirdView = thirdView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public SectionBinding(Object bindingComponent, View root, CardView secondView, ImageView firstView,
            RelativeLayout thirdView) {
        super(bindingComponent, root, 0);
        this.secondView = secondView;
        this.firstView = firstView;
        this.thirdView = thirdView;
    }

    // Only the first three views are kept; the remaining arguments are ignored.
    public SectionBinding(Object bindingComponent, View root, int fieldCount, LinearLayout firstView,
            CardView secondView, LinearLayout thirdView, RelativeLayout layout, ImageView imageView,
            RecyclerView recyclerView, CustomTextViewHtml htmlText) {
        // The fieldCount argument is not forwarded; 0 is passed instead.
        super(bindingComponent, root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }
}
