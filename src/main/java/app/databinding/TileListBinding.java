/*
 * Abstract base binding that keeps six views of a tile list as public final fields, each assigned
 * once by the constructor that a subclass calls.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TileListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView tileImage;
    public final CardView badgeCard;
    public final CardView posterCard;
    public final ProgressBar loadingBar;
    public final RelativeLayout tileContainer;
    public final RecyclerView tileList;

    static {
        // DEFAULT_VALUE is set to 0 in this static block, before any instance exists.
        DEFAULT_VALUE = 0;
    }

    /**
     * Subclasses must pass the views in this parameter order, which differs from the order of the
     * field declarations.
     */
    public TileListBinding(Object component, View root, final RelativeLayout tileContainer, final ImageView tileImage, final CardView posterCard, final CardView badgeCard, final ProgressBar loadingBar, final RecyclerView tileList) {
        // 0 is the count of observable local fields, so none are tracked.
        super(component, root, 0);
        this.tileContainer = tileContainer;
        this.tileImage = tileImage;
        this.posterCard = posterCard;
        this.badgeCard = badgeCard;
        this.loadingBar = loadingBar;
        this.tileList = tileList;
    }
}
