/*
 * Binds trending content items into poster cards with a title. Each card loads its poster through
 * Glide and hides the layout's see-all section. Poster values that do not start with "https" are
 * passed, along with the TMDB w500 base URL, to a helper before loading. Items with no poster show
 * the placeholder drawable instead. Row taps go to ContentOptionClickListener with this adapter,
 * the item, its position and 0.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public final class PopularMovieAdapter extends RecyclerView.Adapter {

    public List<TrendingContentData> items;

    public View currentView;

    public Context context;


    public PopularMovieAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        currentView = LayoutInflater.from(context).inflate(R.layout.popular_movie_card, parent, false);
        return new PopularMovieViewHolder(currentView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderValue, int position) {
        PopularMovieViewHolder holder = (PopularMovieViewHolder) holderValue;
        // items starts as an empty list but is public, so a caller may replace it; a null list
        // makes binding return early.
        if (items == null) {
            return;
        }
        if (items.size() > 0) {

            // The see-all section of the shared card layout is hidden on every content card.
            holder.seeAllLayout.setVisibility(View.GONE);

            TrendingContentData trendingData = items.get(position);
            // A null or empty poster takes the else branch and sets the placeholder directly, with
            // no Glide request.
            if (trendingData.getPoster() != null && trendingData.getPoster().length() != 0) {
                String posterUrl = trendingData.getPoster();
                // A value already starting with "https" is loaded unchanged; any other value is
                // combined through the helper with the w500 base URL.
                if (null == posterUrl || !posterUrl.startsWith("https")) {
                    posterUrl = androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", posterUrl);
                }
                // Any load error shows the same placeholder drawable that appears while the image
                // is loading.
                com.bumptech.glide.Glide.with(context).load(posterUrl).placeholder(R.drawable.ic_card_placeholders).error(R.drawable.ic_card_placeholders).into(holder.posterImg);
            } else {
                holder.posterImg.setImageResource(R.drawable.ic_card_placeholders);
            }

            holder.titleText.setText(trendingData.getTitle());
            holder.titleText.setVisibility(View.VISIBLE);
            // The click listener gets this adapter, the item, its bind position and a fixed 0.
            holder.itemView.setOnClickListener(new ContentOptionClickListener(this, trendingData, position, 0));

        }
    }

    @Override
    public int getItemCount() {
        return items.size();

    }

    public static final class PopularMovieViewHolder extends RecyclerView.ViewHolder {

        public ImageView posterImg;
        public RelativeLayout seeAllLayout;
        public CustomTextView titleText;

        public PopularMovieViewHolder(@NonNull View itemView) {
            super(itemView);

            posterImg = itemView.findViewById(R.id.movie_img);
            seeAllLayout = itemView.findViewById(R.id.rl_see_all);
            titleText = itemView.findViewById(R.id.txt_name);

        }
    }


}
