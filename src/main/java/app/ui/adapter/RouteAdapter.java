/*
 * Lists MediaRouter routes by name in device_list_item rows. routes starts empty and is filled
 * through the public list, so whoever changes it must notify the adapter. Each bind passes the
 * adapter, the route and 0 to ActionClickListener9.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;

import java.util.ArrayList;

/** The Cast route chooser's list: one row per route by name; tapping an enabled route hands it to the chooser. */
public final class RouteAdapter extends RecyclerView.Adapter<RouteAdapter.RouteViewHolder> {
    public final Context context;
    /**
     * The reference is final but the contents are not; getItemCount and onBindViewHolder both read
     * it directly.
     */
    public final ArrayList<MediaRouter.RouteInfo> routes = new ArrayList<>();
    public final RouteAdapterListener callback;

    /** The chooser that the picked route goes to. */
    public interface RouteAdapterListener {
    }

    public RouteAdapter(Context context, RouteAdapterListener callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public RouteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RouteViewHolder(LayoutInflater.from(context).inflate(R.layout.device_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RouteViewHolder holder, int position) {
        MediaRouter.RouteInfo route = routes.get(position);
        holder.name.setText(route.getName());
        // The route object itself is captured at bind rather than an index, so a click acts on
        // that route even if the list shifts later.
        holder.itemView.setOnClickListener(new ActionClickListener9(this, route, 0));
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    public static final class RouteViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public RouteViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.txt_device_name);
        }
    }
}
