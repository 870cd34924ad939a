/*
 * RecyclerView adapter that shows OTT service tiles as circular images, outlining the tile at
 * selectedPosition in a highlight colour and the others in grey. layoutMode controls both row
 * creation and binding: creation inflates the circular tile for 0, while binding draws the genre
 * row for 1, which always shows a fixed placeholder image. When showAddTile is set, the last list
 * position is drawn as an add tile and its tap goes to a NavigationClickListener; other tiles get
 * an ItemSelectClickListener with their bound position. setItems swaps in a new list and selection
 * and redraws every row.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.search.ott.OttServiceData;
import com.privodor.app.ui.custview.CustomCircularImageView;

import app.discover.ui.SearchSectionAdapter2.SectionViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class OttPlatformAdapter3
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Starts empty; setItems replaces the reference rather than copying the list.
     */
    public List<OttServiceData> items;
    /**
     * Index of the highlighted tile, compared against each bound position; defaults to 0, so the
     * first tile starts highlighted.
     */
    public int selectedPosition = 0;
    /**
     * Holds only the most recently inflated row view and is overwritten on each onCreateViewHolder
     * call.
     */
    public View inflatedView;
    public PlatformSelectionListener listener;
    /**
     * Both constructors set 0. onCreateViewHolder treats any non-zero value as the genre row, and
     * onBindViewHolder treats only 1 as the genre row.
     */
    public int layoutMode = 0;
    /**
     * When true, the final position is rendered as the add tile, so the last entry of items is
     * never drawn as a service.
     */
    public boolean showAddTile;
    public int columnCount;
    public SectionViewHolder sectionHolder;

    /**
     * Grid constructor: takes the column count and add-tile setting from the caller and has no
     * section holder.
     */
    public OttPlatformAdapter3(Context context, PlatformSelectionListener listener, int columnCount, boolean showAddTile) {
        this.context = context;
        this.items = new ArrayList<OttServiceData>();
        this.layoutMode = 0;
        this.listener = listener;
        this.columnCount = columnCount;
        this.showAddTile = showAddTile;
    }

    /**
     * Section constructor: keeps the section holder, sets the column count to 0 and always turns
     * the add tile on.
     */
    public OttPlatformAdapter3(Context context, PlatformSelectionListener listener, SectionViewHolder sectionHolder) {
        this.context = context;
        this.items = new ArrayList<OttServiceData>();
        this.layoutMode = 0;
        this.listener = listener;
        this.columnCount = 0;
        this.sectionHolder = sectionHolder;
        this.showAddTile = true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted; only layoutMode decides which layout is inflated.
        if (this.layoutMode == 0) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            this.inflatedView = inflater.inflate(R.layout.ott_selection_new_tile_circle, parent, false);

            return new PlatformViewHolder(this.inflatedView);
        } else {
            this.inflatedView = LayoutInflater.from(this.context).inflate(R.layout.genre_list_item, parent, false);
            return new GenreViewHolder(this.inflatedView);
        }
    }


    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes if it moves in the list.
        return (long)position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    public final void setItems(List<OttServiceData> items, int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.items = items;
        // Rebinds every row so the new outline and the add-tile position take effect.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int positionholder) {
        if (layoutMode == 1) {
            GenreViewHolder gholder = (GenreViewHolder) viewHolder;
            // Genre rows hide the genre image and load the same placeholder drawable into the
            // watchlist image, whatever the item.
            gholder.genreImage.setVisibility(View.GONE);
            gholder.watchlistImage.setVisibility(View.VISIBLE);

            RequestBuilder builder = (RequestBuilder) Glide.with(this.context)
                    .load(R.drawable.dummy_genre)
                    .placeholder(R.drawable.dummy_genre);
            RequestBuilder image = (RequestBuilder) builder.error(R.drawable.dummy_genre);
            image.into(gholder.watchlistImage);
        } else {
            PlatformViewHolder holder = (PlatformViewHolder) viewHolder;

            // With showAddTile on and 4 items, position 3 becomes the add tile and items.get(3) is
            // never loaded.
            if (this.showAddTile && positionholder == this.items.size() - 1) {
                holder.platformImage.setVisibility(View.GONE);
                holder.addLayout.setVisibility(View.VISIBLE);

                // The add tile's listener is built with mode 0 and no position.
                viewHolder.itemView.setOnClickListener(new NavigationClickListener(this, 0));

            } else {
                RequestBuilder builder2 = (RequestBuilder) Glide.with(this.context)
                        .load(items.get(positionholder).getImage())
                        .placeholder(R.drawable.dummy_ott_deals_icon);
                RequestBuilder image2 = (RequestBuilder) builder2.error(R.drawable.dummy_ott_deals_icon);
                image2.into(holder.platformImage);

                // Grey unless this row is selectedPosition; the colour is set on every bind
                // because holders are rebound.
                if (positionholder != selectedPosition) {
                    holder.platformImage.setBorderColor(this.context.getResources().getColor(R.color.greyColor));
                } else {
                    holder.platformImage.setBorderColor(this.context.getResources().getColor(R.color.selected_color_new));
                }

                // Restores the image and hides the add layout in case this holder last showed the
                // add tile.
                holder.platformImage.setVisibility(View.VISIBLE);
                holder.addLayout.setVisibility(View.GONE);
                // The listener captures the bind-time position.
                viewHolder.itemView.setOnClickListener(new ItemSelectClickListener(this, positionholder));
            }
        }
    }

    public static final class PlatformViewHolder extends RecyclerView.ViewHolder {

        public CustomCircularImageView platformImage;
        public RelativeLayout addLayout;

        public PlatformViewHolder(View view) {
            super(view);
            this.platformImage = view.findViewById(R.id.imagePlatform);
            this.addLayout = (RelativeLayout)view.findViewById(R.id.rl_add);
        }
    }

    /**
     * Callbacks for platform choices: loading media carries the platform id, position and section
     * holder, and selection carries a watch type.
     */
    public interface PlatformSelectionListener {
        void loadPlatformMedia(String platformId, int position, SectionViewHolder sectionViewHolder);
        void onFilterClick(int position);
        void onPlatformSelected(String platformData, int position , int watchType);

    }

    public static final class GenreViewHolder extends RecyclerView.ViewHolder {

        public ImageView genreImage;
        public ImageView watchlistImage;

        public GenreViewHolder(View view) {
            super(view);
            this.genreImage = (ImageView)view.findViewById(R.id.genre_img);
            this.watchlistImage = (ImageView)view.findViewById(R.id.watchlist_img);
        }
    }

}
