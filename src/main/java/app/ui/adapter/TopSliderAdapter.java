/*
 * Shows poster images in a slider, at most five of them. Each bound row hides its social-buzz and
 * bottom sections, and creation hides the metadata section, so only the poster stays visible.
 * Posters load through Glide as bitmaps with centre crop and a card placeholder on loading and on
 * error. The list is kept as passed to the constructor, and getItemCount caps how much of it is
 * read.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;

import java.util.List;

public final class TopSliderAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<String> posters;


    public TopSliderAdapter(Context context, List<String>  posters){


        this.context = context;
        this.posters = posters;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.top_silder_handpicked, parent, false);
        return new TopSliderViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        TopSliderViewHolder holder = (TopSliderViewHolder) viewHolder;

        List posterList = this.posters;

        // Binding happens only when the list has entries.
        if (posterList != null && posterList.size() > 0) {

			// getItemCount caps positions below five, so only the first five entries are ever
			// read.
			final String posterpath = this.posters.get(position);

            holder.socialBuzzLayout.setVisibility(View.GONE);
            holder.bottomLayout.setVisibility(View.GONE);

            String completePath = posterpath;

            // Relative poster paths are resolved against the TMDB image base
            if (completePath == null || !completePath.startsWith("https")) {
                completePath = androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", posterpath);
            }
            RequestBuilder requestBuilder = Glide.with(context).asBitmap();
            requestBuilder = requestBuilder.load(completePath);
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestBuilder.centerCrop())
                    .placeholder(R.drawable.ic_card_placeholders))
                    .error(R.drawable.ic_card_placeholders))
                    .into(holder.poster);
        }
    }

	@Override
    public int getItemCount() {
        // For example, 8 posters give 5 rows and 3 posters give 3.
        return Math.min(posters.size(), 5);
    }

    public final class TopSliderViewHolder extends RecyclerView.ViewHolder {

        public ImageView poster;
        public RelativeLayout socialBuzzLayout;
        public LinearLayout bottomLayout;

        public TopSliderViewHolder(View itemView) {
            super(itemView);
            this.poster = itemView.findViewById(R.id.img_poster);
            this.socialBuzzLayout = itemView.findViewById(R.id.rl_creating_social_buzz);
            this.bottomLayout = itemView.findViewById(R.id.ll_bottom);
            // The metadata view is hidden once at creation because binding never changes it, while
            // the other two sections are hidden on every bind.
            itemView.findViewById(R.id.ll_metadata).setVisibility(View.GONE);
        }
    }
}
