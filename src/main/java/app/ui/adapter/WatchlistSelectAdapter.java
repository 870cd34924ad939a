/*
 * Shows watchlists as selectable cards, with rows whose isCreate() is true shown as an add button
 * only. Without singleSelect, binding reports items already containing the media to the listener
 * (as added in addMode, as removed otherwise) and sets a click listener that depends on addMode.
 * With singleSelect, only the row at selectedPosition shows the selected overlay and taps go to
 * WatchedItemClickListener. setItems replaces the whole list and rebinds every row.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.watchlist.WatchedListDataModel;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class WatchlistSelectAdapter extends RecyclerView.Adapter {
    public View inflatedView;
    public final Context context;
    public List<WatchedListDataModel> items;
    /**
     * Receives onItemAdded and onItemRemoved calls during binding, not only on taps.
     */
    public WatchlistActionListener listener;
    /**
     * Chooses between WatchlistClickListener when true and WatchlistToggleListener when false;
     * ignored in single-select mode.
     */
    public boolean addMode;
    public boolean singleSelect = false;
    /**
     * -1 means no row is selected, so every overlay is hidden.
     */
    public int selectedPosition = -1;

    public WatchlistSelectAdapter(Context context, WatchlistActionListener listener, boolean addMode, boolean singleSelect) {
        this.context = context;
        this.items = new ArrayList();
        this.listener = listener;
        this.addMode = addMode;
        this.singleSelect = singleSelect;
    }

    /**
     * Keeps the given list reference rather than a copy, so later changes to it show up on the
     * next bind.
     */
    public final void setItems(List<WatchedListDataModel> cat) {
        this.items = cat;
        this.notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WatchlistViewHolder holder = (WatchlistViewHolder) viewHolder;
        WatchedListDataModel model = this.items.get(position);
        // Rows where isCreate() is true only show the add button and clear the rest of the row.
        if (!model.isCreate()) {
            holder.card.setVisibility(View.VISIBLE);
            holder.addButton.setVisibility(View.GONE);
            // Locale.ROOT keeps lowercasing independent of the device language.
            holder.title.setText(model.getCategory_name().toLowerCase(Locale.ROOT));
            if (model.getPoster() != null) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(model.getPoster())
                        .error(R.drawable.ic_card_placeholders)).placeholder(R.drawable.ic_card_placeholders)).into(holder.poster);
            }
            model.isCollaboration();
            //IF ITS NOT SINGLE SELECT MODE - ADD/REMOVE ITEMS
            if(!this.singleSelect) {
                if (this.addMode) {
                    // The callback fires on every bind of an already-added row, so scrolling can
                    // report the same uuid many times and the listener must tolerate repeats.
                    if (model.isAlready_added()) {
                        holder.selectedOverlay.setVisibility(View.VISIBLE);
                        this.listener.onItemAdded(model.getUuid());
                    } else {
                        holder.selectedOverlay.setVisibility(View.GONE);
                    }

                    holder.itemView.setOnClickListener(new WatchlistClickListener(this, model, position));
                } else {
                    // In remove mode, already-added items are reported through onItemRemoved.
                    if (model.isAlready_added()) {
                        holder.selectedOverlay.setVisibility(View.VISIBLE);
                        this.listener.onItemRemoved(model.getUuid());
                    } else {
                        holder.selectedOverlay.setVisibility(View.GONE);
                    }

                    holder.itemView.setOnClickListener(new WatchlistToggleListener(this, model, position));
                }
            } else {
                // Only the row whose position equals selectedPosition shows the overlay.
                if (this.selectedPosition != -1) {
                    if(position != this.selectedPosition){
                        holder.selectedOverlay.setVisibility(View.GONE);
                    } else {
                        holder.selectedOverlay.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.selectedOverlay.setVisibility(View.GONE);
                }
                // Listeners are recreated on each bind so they carry the row's current position.
                holder.itemView.setOnClickListener(new WatchedItemClickListener(this, position, model));
            }
        } else {
            holder.card.setVisibility(View.GONE);
            holder.addButton.setVisibility(View.VISIBLE);
            // Title, overlay and click listener are all cleared because a recycled holder may
            // still hold a normal watchlist's state.
            holder.title.setText("");
            holder.selectedOverlay.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.inflatedView = LayoutInflater.from(this.context).inflate(R.layout.watchlist_radio_button_item, parent, false);
        return new WatchlistViewHolder(this.inflatedView);
    }

    @Override
    public final int getItemCount() {
        // Requires items to be non-null; the constructor starts with an empty list, giving zero
        // rows until setItems is called.
        return this.items.size();
    }

    public static final class WatchlistViewHolder extends RecyclerView.ViewHolder {
        public ImageView poster;
        public RelativeLayout selectedOverlay;
        public CustomTextView title;
        public RelativeLayout addButton;
        public CardView card;

        public WatchlistViewHolder(View view) {
            super(view);
            this.poster = (ImageView) view.findViewById(R.id.img_poster);
            this.selectedOverlay = (RelativeLayout) view.findViewById(R.id.rl_selected);
            this.title = (CustomTextView) view.findViewById(R.id.txt_title);
            this.addButton = (RelativeLayout) view.findViewById(R.id.add_btn_cv);
            this.card = view.findViewById(R.id.cv_watchlist);
        }
    }

    /**
     * Implemented by the screen that hosts the adapter; onItemAdded and onItemRemoved receive
     * watchlist uuids from binding.
     */
    public interface WatchlistActionListener {
        void onItemAdded(String uuid);

        void onItemRemoved(String uuid);

        void onPrimaryAction(String uuid);

        void onSecondaryAction(String uuid);
    }
}
