/*
 * Adds the gap on the leading side of each item after the first, choosing left or top from the
 * layout's scroll direction.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves spacing pixels between neighbouring items of a list, before every item but the first.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 gets no gap, and neither does a view without an adapter position (-1).
        if (parent.getChildAdapterPosition(view) <= 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // With no layout manager the list is treated as vertical. For example, with spacing 8,
        // item 3 of a vertical list gets outRect.top = 8.
        if (layoutManager != null && layoutManager.canScrollHorizontally()) {
            outRect.left = spacing;
        } else {
            outRect.top = spacing;
        }
    }
}
