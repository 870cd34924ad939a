/*
 * Keeps final references to seven views of one layout, among them a CountAnimationTextView, a
 * RecyclerView and a ShimmerFrameLayout, for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privodor.app.ui.activity.common.CountAnimationTextView;
import com.privodor.app.ui.custview.CustomTextView;

public abstract class HomeSectionBinding2 extends ViewDataBinding {
    public final ImageView emptyImage;
    public final CountAnimationTextView countText;
    public final RecyclerView recyclerList;
    public final LinearLayout contentLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final AppCompatButton actionButton;
    public final CustomTextView titleText;
    /**
     * No two parameters share a declared type, so the compiler catches most misordered calls here
     * rather than leaving them to show up at run time.
     */
    public HomeSectionBinding2(Object obj, View view, ImageView imageView, 
            CountAnimationTextView countAnimationTextView, RecyclerView recyclerView, 
            LinearLayout linearLayout, ShimmerFrameLayout shimmerFrameLayout, 
            AppCompatButton appCompatButton, CustomTextView customTextView) {
        // Passes 0 observed local fields to ViewDataBinding.
        super(obj, view, 0);
        this.emptyImage = imageView;
        this.countText = countAnimationTextView;
        this.recyclerList = recyclerView;
        this.contentLayout = linearLayout;
        this.shimmerLayout = shimmerFrameLayout;
        this.actionButton = appCompatButton;
        this.titleText = customTextView;
    }
}
