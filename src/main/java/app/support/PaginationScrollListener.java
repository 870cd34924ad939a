/*
 * Calls a load-more listener when a RecyclerView is scrolled near its end. The constructor keeps
 * the view's layout manager and adds a scroll listener. On each scroll that listener reads the
 * item count and the last visible position, and if the caller has armed loading, it calls listener
 * once and disarms it. The caller sets loading back to true after new items arrive.
 */
package app.support;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

public final class PaginationScrollListener {
    public boolean loading = false;
    public int lastVisibleItem = 0;
    public int totalItemCount = 0;
    public LoadMoreListener listener = null;
    public CustomLinearLayoutManager customLayoutManager = null;
    public LinearLayoutManager linearLayoutManager = null;

    /**
     * A GridLayoutManager is kept as a LinearLayoutManager, which it extends. Any other manager is
     * cast to CustomLinearLayoutManager, so it must be that type or the constructor throws
     * ClassCastException. With no layout manager set yet, no listener is attached and nothing ever
     * fires.
     */
    public PaginationScrollListener(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() != null) {
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            } else {
                customLayoutManager = (CustomLinearLayoutManager) recyclerView.getLayoutManager();
            }

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {


                    if (customLayoutManager != null) {
                        totalItemCount = customLayoutManager.getItemCount();
                        lastVisibleItem = customLayoutManager.findLastVisibleItemPosition();
                    } else if (linearLayoutManager != null) {
                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    }

                    // Fires when the last visible position is within two of the end. With 20
                    // items, position 18 gives 20 <= 20 and loads. Clearing loading stops repeat
                    // calls while the next page is fetched.
                    if (loading) {
                        if (totalItemCount <= (lastVisibleItem + 2)) {
                            if (listener != null) {
                                listener.onLoadMore();
                            }
                            loading = false;

                        }
                    }


                }
            });
        }
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }
}
