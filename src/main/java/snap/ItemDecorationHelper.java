package snap;

import androidx.recyclerview.widget.PagerSnapHelper;

/**
 * Snaps a horizontal list to one whole item at a time once a fling ends
 * (attachToRecyclerView, as the sections that page through cards call it).
 */
public class ItemDecorationHelper extends PagerSnapHelper {
}
