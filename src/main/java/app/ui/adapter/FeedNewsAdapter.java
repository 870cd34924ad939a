/*
 * Shows news cards in a RecyclerView, loading each poster with Glide and, in layout type 0, the
 * headline and summary as well. layoutType is fixed at construction and decides both the layout
 * inflated in onCreateViewHolder and whether onBindViewHolder writes text. The newsItems list is
 * filled from outside and read during binding. Rows without data stay as unbound placeholders,
 * while each bound row gets its position as a tag and a NewsClickListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.feed.ottnews.OttNewsDataModel;

import java.util.ArrayList;

public final class FeedNewsAdapter
extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<OttNewsDataModel> newsItems;
    public int layoutType;
    public String sourceTag;

    public FeedNewsAdapter(Context context, String sourceTag, int layoutType) {
        this.layoutType = 0;
        this.context = context;
        this.sourceTag = sourceTag;
        this.newsItems = new ArrayList<>();
        this.layoutType = layoutType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns OttNewsViewHolder.
        OttNewsViewHolder holder = (OttNewsViewHolder)viewHolder;
        ArrayList<OttNewsDataModel> arrayList = this.newsItems;
        // While the list is empty getItemCount still reports ten rows; this check leaves them
        // unbound so they keep the inflated layout's look. With data, position stays below
        // min(size, 10), so get never goes out of range.
        if (arrayList != null && arrayList.size() > 0) {
            OttNewsDataModel model = this.newsItems.get(position);
            String posterUrl = model.getPoster();
            // Poster values that are null or do not start with https are passed to a helper
            // together with the image base URL before loading; https values load as given.
            if (posterUrl == null || !posterUrl.startsWith("https")) {
                posterUrl = androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", posterUrl);
            }
            RequestBuilder<?> requestBuilder = Glide.with(this.context).asBitmap();
            // sets the load model on the request directly
            requestBuilder = requestBuilder.load(posterUrl);
            // The same placeholder drawable shows while loading and on failure, and the bitmap is
            // center-cropped into the poster view.
            requestBuilder.centerCrop().placeholder(R.drawable.ic_card_placeholders).error(R.drawable.ic_card_placeholders).into(holder.poster);
            if (this.layoutType == 0) {
                holder.title.setText(model.getNews_title());
                holder.description.setText(model.getNews_summary());
            }
            // The position is stored both as the row tag and in the click listener, and it is
            // captured at bind time.
            holder.itemView.setTag(Integer.valueOf(position));
            holder.itemView.setOnClickListener(new NewsClickListener(this, position, 1));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        // Type 0 inflates news_layout and any other value inflates frenzi_news_item; the holder
        // looks up title and description either way, but binding writes them only for type 0.
        if (this.layoutType == 0) {
            view = LayoutInflater.from(this.context).inflate(R.layout.news_layout, viewGroup, false);
        } else {
            view = LayoutInflater.from(this.context).inflate(R.layout.frenzi_news_item, viewGroup, false);
        }
        return new OttNewsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // ten placeholder rows while the list is empty, otherwise at most ten rows
        ArrayList<OttNewsDataModel> arrayList = this.newsItems;
        if (arrayList != null && arrayList.size() != 0) {
            return Math.min(this.newsItems.size(), 10);
        }
        return 10;
    }

    public static final class OttNewsViewHolder
    extends RecyclerView.ViewHolder {
        public TextView description;
        public ImageView poster;
        public TextView title;

        public OttNewsViewHolder(View view) {
            super(view);
            this.poster = (ImageView)view.findViewById(R.id.poster_img);
            this.title = (TextView)view.findViewById(R.id.txt_title);
            this.description = (TextView)view.findViewById(R.id.txt_desc);
        }
    }
}
