package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base whose only stored view is layoutRoot. The 0 means no observable fields are
 * tracked.
 */
public abstract class HeaderBaseBinding extends ViewDataBinding {  public HeaderBaseBinding(Object bindingComponent, View root, android.widget.LinearLayout layoutRoot) {
        super(bindingComponent, root, 0);
        this.layoutRoot = layoutRoot;
    }
    public final android.widget.LinearLayout layoutRoot;

    /**
     * Because layoutRoot is final, every constructor must assign it exactly once; this one uses
     * layoutOne.
     */
    public HeaderBaseBinding(Object bindingComponent, View root, android.widget.LinearLayout layoutOne, android.widget.ImageView imageOne, android.widget.ImageView imageTwo, android.widget.ImageView imageThree, android.widget.ImageView imageFour, android.widget.ImageView imageFive, android.widget.ImageView imagesix, androidx.recyclerview.widget.RecyclerView recyclerOne, androidx.recyclerview.widget.RecyclerView recyclerTwo, androidx.recyclerview.widget.RecyclerView recyclerThree, androidx.recyclerview.widget.RecyclerView reyclerFour, androidx.recyclerview.widget.RecyclerView recyclerFive, androidx.recyclerview.widget.RecyclerView recyclerSix, android.widget.RelativeLayout rl_container, android.widget.RelativeLayout rl_header, android.widget.RelativeLayout rl_footer, android.widget.RelativeLayout rl_body) {
        super(bindingComponent, root, 0);
        this.layoutRoot = layoutOne;
    }

}
