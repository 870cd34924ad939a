/*
 * Lists news items, each with a poster, title and summary, inside a RecyclerView. The news list
 * starts empty and callers fill it. Each bound row loads its poster with Glide and attaches a
 * click handler that carries the adapter, the holder and the position.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.feed.ottnews.OttNewsDataModel;

import java.util.ArrayList;
import java.util.List;

public final class OttNewsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public String label;
    /**
     * Starts empty; getItemCount and binding both read it directly, so its contents decide which
     * rows are shown.
     */
    public List<OttNewsDataModel> news;

    public OttNewsAdapter(Context ctx, String label) {
        this.context = ctx;
        this.label = label;
        // The adapter requires an Activity context.
        Activity activity = (Activity) ctx;
        news = new ArrayList<>();
    }

    public static final class OttNewsViewHolder extends RecyclerView.ViewHolder {
        public ImageView posterImage;
        public TextView titleText;
        public TextView summaryText;

        public OttNewsViewHolder(View item) {
            super(item);
            posterImage = item.findViewById(R.id.poster_img);
            titleText = item.findViewById(R.id.txt_title);
            summaryText = item.findViewById(R.id.txt_desc);
        }
    }

    @Override
    public int getItemCount() {
        return news.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int v) {
        return new OttNewsViewHolder(LayoutInflater.from(context).inflate(R.layout.ott_news_item, p, false));
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder __h, int i) {
        OttNewsViewHolder h = (OttNewsViewHolder) __h;
        if (news == null || news.size() <= 0) return;
        OttNewsDataModel m = news.get(i);
        String img = m.getPoster();
        // Poster paths that do not start with https are treated as relative and get a fixed image
        // host base prepended, so /abc.jpg becomes the base followed by /abc.jpg.
        if (img == null || !img.startsWith("https")) img = "https://image.tmdb.org/t/p/w500" + img;
        com.bumptech.glide.RequestBuilder request = Glide.with(context).asBitmap();
        // The request is then center-cropped and uses the card placeholder both while loading and
        // on error before it goes into the poster view.
        request = request.load(img);
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) request.centerCrop())
                .placeholder(R.drawable.ic_card_placeholders)).error(R.drawable.ic_card_placeholders)).into(h.posterImage);
        h.titleText.setText(m.getNews_title());
        h.summaryText.setText(m.getNews_summary());
        // The position is stored as the row's tag and is also passed to the click handler below.
        h.itemView.setTag(i);
        h.itemView.setOnClickListener(new NewsClickListener2(this, h, i, 0));
    }
}
