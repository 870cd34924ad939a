/*
 * RecyclerView adapter with one row per OTT platform. Each row inflates list_item_purchase and has
 * the platform's logo loaded by Glide into its img_platform image.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.subscription.OttPlatfomModel;

import java.util.ArrayList;
import java.util.List;

public final class OttPlatformAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Starts empty and the item count is its current size, so rows appear only after callers add
     * to or replace this list.
     */
    public List<OttPlatfomModel> platforms;

    public OttPlatformAdapter(Context context) {
        this.context = context;
        this.platforms = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return platforms.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlatformViewHolder viewHolder = (PlatformViewHolder) holder;

        // Skips loading when the list is null or empty; otherwise the position comes from a count
        // taken from getItemCount, so it lies in 0 to size - 1.
        if (platforms != null && platforms.size() > 0) {
            Glide.with(context).load(platforms.get(position).getPlatform_logo()).into(viewHolder.platformLogo);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_purchase, parent, false);
        return new PlatformViewHolder(view);
    }

    public final class PlatformViewHolder extends RecyclerView.ViewHolder {

        public ImageView platformLogo;

        public PlatformViewHolder(View itemView) {
            super(itemView);

            platformLogo = itemView.findViewById(R.id.img_platform);
        }
    }
}
