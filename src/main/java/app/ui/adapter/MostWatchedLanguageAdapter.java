/*
 * Turns a list of language models into RecyclerView rows inflated from most_watched_item, each
 * showing the language name, its view count and an image. onCreateViewHolder inflates a row and
 * wraps it in a holder that looks up its three views once; onBindViewHolder fills those views from
 * languages at the given position and attaches a LanguageClickListener built with this adapter.
 * Nothing here changes the list after construction, so any change to its contents must be followed
 * by a notify call from whoever makes it.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.home.lang.LanguageDataModel;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.List;

/**
 * Language tiles showing name, view count and image. The constructor's list is kept as given and
 * must not be null, because getItemCount reads its size.
 */
public final class MostWatchedLanguageAdapter extends RecyclerView.Adapter {
    public final Context context;
    public View view;
    public final List<LanguageDataModel> languages;

    public MostWatchedLanguageAdapter(Context context, List<LanguageDataModel> list) {
        this.context = context;
        this.languages = list;
    }

    /**
     * Each holder finds its views once per inflated row, so later binds of a recycled row reuse
     * them without searching the layout again.
     */
    public final class MostWatchedViewHolder extends RecyclerView.ViewHolder {
        public CustomCircularImageView image;
        public CustomTextView title;
        public CustomTextView watchCount;

        public MostWatchedViewHolder(View view) {
            super(view);
            this.title = (CustomTextView) view.findViewById(R.id.txt_title);
            this.watchCount = (CustomTextView) view.findViewById(R.id.txt_watch_count);
            this.image = view.findViewById(R.id.img);
        }
    }

    @Override
    public final int getItemCount() {
        // The size is read on every call and no copy is kept, so the count always follows the
        // list's current contents.
        return this.languages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns a MostWatchedViewHolder for every
        // viewType.
        MostWatchedViewHolder mostWatchedViewHolder = (MostWatchedViewHolder) viewHolder;
        List<LanguageDataModel> list = this.languages;
        // A null or empty list binds nothing.
        if (list != null && list.size() > 0) {
            mostWatchedViewHolder.title.setText(this.languages.get(position).getLanguage());
            mostWatchedViewHolder.watchCount.setText(this.languages.get(position).getViews());
            // centerCrop scales the image to fill the circular view and crops the overflow;
            // dontAnimate drops Glide's transition, so the image appears at once.
            Glide.with(this.context).load(this.languages.get(position).getImage()).centerCrop().dontAnimate().into(mostWatchedViewHolder.image);
            // The listener captures the position at bind time.
            mostWatchedViewHolder.itemView.setOnClickListener(new LanguageClickListener(this, position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // view keeps only the most recently inflated row.
        this.view = LayoutInflater.from(this.context).inflate(R.layout.most_watched_item, viewGroup, false);
        return new MostWatchedViewHolder(this.view);
    }
}
