/*
 * Shows itemCount copies of the rating_star_item layout. The count is fixed when the adapter is
 * constructed, and nothing is bound per row.
 */
package app.discover.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;

public final class RatingStarAdapter extends RecyclerView.Adapter {
    public Context context;
    public int itemCount = 0 ;

    public RatingStarAdapter(Context context, int itemCount) {
        this.context = context;
        this.itemCount = itemCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RatingStarViewHolder(LayoutInflater.from(context).inflate(R.layout.rating_star_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the cast happens here, so every row looks exactly as its layout was inflated.
        RatingStarViewHolder ratingStarViewHolder = (RatingStarViewHolder) holder;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Holds no view references, because binding changes nothing.
     */
    public final class RatingStarViewHolder extends RecyclerView.ViewHolder {

        public RatingStarViewHolder(View view) {
            super(view);
        }
    }
}
