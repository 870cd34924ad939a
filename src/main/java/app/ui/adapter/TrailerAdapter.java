/*
 * Lists trailer thumbnails for videos. The adapter starts with an empty trailers list, which
 * callers fill or replace through the public field. Each bind attaches an
 * app.ui.adapter.TrailerClickListener built from the adapter, video and position. It also loads a
 * YouTube thumbnail whose URL comes from the video's key. The nested TrailerClickListener
 * interface declares no methods and is only the type of the stored listener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.home.trailler.VideoDataModel;

import java.util.ArrayList;
import java.util.List;

public final class TrailerAdapter extends RecyclerView.Adapter {

    public final Context context;
    public View trailerView;
    public List<VideoDataModel> trailers;
    public TrailerAdapter.TrailerClickListener listener;

    public TrailerAdapter(Context context, TrailerAdapter.TrailerClickListener listener) {
        this.context = context;
        // Starts empty rather than null, so getItemCount returns 0 until trailers are supplied.
        this.trailers = new ArrayList<>();
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the most recently inflated row is kept here; each call overwrites it.
        this.trailerView = LayoutInflater.from(this.context).inflate(R.layout.trailer_list_item, parent, false);
        return new TrailerViewHolder(this.trailerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder,
                                 int position) {
        TrailerAdapter.TrailerViewHolder holder = (TrailerAdapter.TrailerViewHolder) viewHolder;
        List data = this.trailers;

        if (data != null && data.size() > 0) {
            VideoDataModel video = trailers.get(position);

            // The click listener is set again on every bind so that a recycled row carries its
            // current video and position.
            holder.itemView.setOnClickListener(new app.ui.adapter.TrailerClickListener(this, video, position));

            String poster_path_complete = "https://img.youtube.com/vi/" + video.getKey() + "/0.jpg";

            ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                    .load(poster_path_complete)
                    .placeholder(R.drawable.ic_backdrop_placeholder))
                    .error(R.drawable.ic_backdrop_placeholder))
                    .into(holder.poster);

        }

    }

    public int getItemCount() {
        return this.trailers.size();
    }

    /**
     * Declares no methods; the click handling set during binding is the separate top-level class
     * of the same name in this package.
     */
    public interface TrailerClickListener {
    }

    public static final class TrailerViewHolder extends RecyclerView.ViewHolder {
        public ImageView poster;

        public TrailerViewHolder(View itemView) {
            super(itemView);
            this.poster = itemView.findViewById(R.id.img_wonder_w);
        }
    }
}
