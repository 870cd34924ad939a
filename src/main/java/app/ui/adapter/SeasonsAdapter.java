/*
 * Lists a show's seasons with title, release year and episode count. The season list starts empty
 * and callers fill it. Each bound row gets a click handler that passes its position to the
 * listener supplied at construction.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.SeasonsModel;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public final class SeasonsAdapter extends RecyclerView.Adapter {
    public List<SeasonsModel> seasons;
    public Context context;
    public SeasonSelectListener listener;

    /**
     * Declares no methods; the click handler casts the listener to a concrete fragment type
     * instead.
     */
    public interface SeasonSelectListener { }

    public final class SeasonViewHolder extends RecyclerView.ViewHolder {
        public CustomTextView titleText;
        public CustomTextView yearText;
        public CustomTextView episodeCountText;
        public View divider;

        public SeasonViewHolder(View item) {

            super(item);
            titleText = item.findViewById(R.id.txt_season);
            yearText = item.findViewById(R.id.txt_season_year);
            episodeCountText = item.findViewById(R.id.txt_episode_count);
            divider = item.findViewById(R.id.view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder __h, int i) {
        SeasonViewHolder h = (SeasonViewHolder) __h;
        // Returns early on an empty list; the list itself must not be null.
        if (seasons.size() <= 0) return;
        SeasonsModel m = seasons.get(i);

        if (m.getRelaseyear() != null) {
            // Only the text before the first hyphen is shown, so a value shaped YYYY-MM-DD shows
            // YYYY; a value without a hyphen is shown whole.
            String[] parts = m.getRelaseyear().split("-");
            h.yearText.setText(parts[0]);
        } else {
            h.yearText.setText("");
        }

        h.titleText.setText(m.getSeasontext());
        // A count of 8 shows as "| 8 Episodes".
        h.episodeCountText.setText("| " + m.getEpisode_count() + " Episodes");

        if (seasons.size() == i) {
            h.divider.setVisibility(View.GONE);
        } else {
            h.divider.setVisibility(View.GONE);
        }

        // The position is captured at bind time, so it is the row's index as of the last bind.
        h.itemView.setOnClickListener(new SeasonClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int v) {
        View view = LayoutInflater.from(context).inflate(R.layout.seasons_item_layout, p, false);
        return new SeasonViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return seasons.size();
    }

    public SeasonsAdapter(Context ctx, SeasonSelectListener listener) {
        this.context = ctx;
        this.listener = listener;
        this.seasons = new ArrayList();
    }
}
