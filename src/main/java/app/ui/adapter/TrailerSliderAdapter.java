/*
 * Feeds a slider of trailer thumbnails. Each TrailerDataModel's youtube_link is placed into a
 * thumbnail image URL, and Glide loads it as a center-cropped bitmap into the row's poster. Taps
 * go to a MediaClickListener3 given the adapter, the trailer and 1. trailers starts empty and is
 * filled by callers.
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
import com.privodor.app.R;
import com.privodor.app.data.model.home.trailler.TrailerDataModel;

import java.util.ArrayList;

public final class TrailerSliderAdapter extends RecyclerView.Adapter<TrailerSliderAdapter.SliderHolder> {

    public ArrayList<TrailerDataModel> trailers;

    public Context context;

    public TrailerSliderAdapter(Context context) {
        this.context = context;
        trailers = new ArrayList<>();
    }


    @NonNull
    @Override
    public SliderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.youtube_videos_slider_layout, parent, false);
        return new SliderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SliderHolder holder, int position) {
        if (trailers != null && trailers.size() > 0) {
            TrailerDataModel trailerDataModel = trailers.get(position);

            // The link value is inserted as one path segment, so it must be a bare video id; a
            // full URL would produce an invalid thumbnail path.
            String posterImage = "https://img.youtube.com/vi/" + trailerDataModel.getYoutube_link() + "/0.jpg";

            // The same backdrop drawable covers both loading and failure, so a bad id shows the
            // placeholder.
            Glide.with(context)
                    .asBitmap()
                    .load(posterImage)
                    .centerCrop()
                    .placeholder(R.drawable.ic_backdrop_placeholder)
                    .error(R.drawable.ic_backdrop_placeholder)
                    .into(holder.poster);

            holder.itemView.setOnClickListener(new MediaClickListener3(this, trailerDataModel,1));
        }
    }

    @Override
    public int getItemCount() {
        // size() is called without a null check, so trailers must stay non-null.
        return trailers.size();
    }


    /**
     * Declared as an inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public final class SliderHolder extends RecyclerView.ViewHolder {

        public ImageView poster;

        public SliderHolder(@NonNull View itemView) {

            super(itemView);
            poster = itemView.findViewById(R.id.img_poster);

        }
    }
}
