/*
 * Abstract data binding that holds an input field, two icons, a card, a loading frame with a
 * progress bar, four lists and one nested binding for an included layout. A concrete subclass sets
 * each of them once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomInputEditText;

public abstract class ProgressRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAction;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CustomInputEditText etInput;
    @NonNull
    public final FrameLayout flLoading;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvFirst;
    @NonNull
    public final RecyclerView rvSecond;
    @NonNull
    public final RecyclerView rvThird;
    @NonNull
    public final RecyclerView rvFourth;
    public final ToolbarLayoutBinding includeEmpty;

    /**
     * Order is positional; the four RecyclerViews share one type, so mixing them up compiles but
     * binds the wrong lists.
     */
    public ProgressRecyclerBinding(final Object _bindingComponent, final View _root,
            @NonNull final ImageView ivAction, @NonNull final ImageView ivIcon,
            @NonNull final CardView cardView, @NonNull final CustomInputEditText etInput,
            @NonNull final FrameLayout flLoading, @NonNull final ProgressBar progressBar,
            @NonNull final RecyclerView rvFirst, @NonNull final RecyclerView rvSecond,
            @NonNull final RecyclerView rvThird, @NonNull final RecyclerView rvFourth,
            final ToolbarLayoutBinding includeEmpty) {
        // One local field, matching the single nested binding, includeEmpty.
        super(_bindingComponent, _root, 1);
        this.ivAction = ivAction;
        this.ivIcon = ivIcon;
        this.cardView = cardView;
        this.etInput = etInput;
        this.flLoading = flLoading;
        this.progressBar = progressBar;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.rvThird = rvThird;
        this.rvFourth = rvFourth;
        this.includeEmpty = includeEmpty;
    }
}
