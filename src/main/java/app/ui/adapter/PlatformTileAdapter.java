/*
 * RecyclerView adapter that draws small circular platform logos from one of two sources, chosen by
 * the constructor: a list of PlatformDataModel (sourceType 0) or a list of image URL strings
 * (sourceType 1). getItemCount and onBindViewHolder both branch on sourceType. Platform tiles get
 * a grey or highlight border depending on selectedPosition and a ReportClickListener2 tap handler,
 * while URL tiles are drawn with no border and no tap handler. Every row uses the same tile
 * layout.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.moviedetail.ReportError.PlatformDataModel;
import com.privodor.app.data.model.search.ott.OttServiceData;
import com.privodor.app.ui.custview.CustomCircularImageView;

import java.util.ArrayList;
import java.util.List;

public final class PlatformTileAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public List<String> imageUrls;
    public List<OttServiceData> ottServices;
    public List<PlatformDataModel> platforms;
    public PlatformTileListener listener;
    /**
     * Not set by either constructor, so it starts at 0 and the first platform is highlighted.
     */
    public int selectedPosition;
    /**
     * The most recently inflated tile view, overwritten on each onCreateViewHolder call.
     */
    public View inflatedView;
    /**
     * 0 reads platforms, 2 reads ottServices, and any other value reads imageUrls; getItemCount
     * and binding must see the same list.
     */
    public int sourceType;

    // Handles a PlatformDataModel list
    public PlatformTileAdapter(Context context, PlatformTileListener listener) {
        this.context = context;
        // Starts empty, so the adapter shows no rows until platforms is filled.
        this.platforms = new ArrayList<>();
        this.listener = listener;
        this.sourceType = 0; // Source: platform models
    }

    // Handles image URL strings
    public PlatformTileAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        // ottServices, platforms and listener are left unset here; only imageUrls is read for this
        // source.
        this.ottServices = null;
        // Kept by reference rather than copied.
        this.imageUrls = imageUrls;
        this.sourceType = 1; // Source: image URLs
    }

    @Override
    public long getItemId(int position) {
        return (long)position;
    }

    @Override
    public int getItemCount() {
        int type = this.sourceType;
        int count;
        if (type == 0) {
            count = this.platforms.size();
        } else if (type == 2) {
            count = this.ottServices.size();
        } else {
            count = this.imageUrls.size();
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type keeps holders from being shared between
        // positions; onCreateViewHolder ignores the type.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PlatformTileViewHolder holder= (PlatformTileViewHolder)viewHolder;
        if (sourceType==0){
            // platformImage24 is hidden in both branches; only the main image is ever shown.
            holder.platformImage24.setVisibility(View.GONE);
            holder.platformImage.setVisibility(View.VISIBLE);

            ((RequestBuilder) ((RequestBuilder) Glide.with(this.context)
                    .load(this.platforms.get(position).getPlatform_logo())
                    .placeholder(R.drawable.dummy_ott_deals_icon))
                    .error(R.drawable.dummy_ott_deals_icon))
                    .into(holder.platformImage);
            // Grey unless this row is selectedPosition.
            if (position != this.selectedPosition) {
                holder.platformImage.setBorderColor(this.context.getResources().getColor(R.color.greyColor));
            } else {
                holder.platformImage.setBorderColor(this.context.getResources().getColor(R.color.selected_color_new));
            }

            holder.platformImage.setVisibility(View.VISIBLE);
            holder.addLayout.setVisibility(View.GONE);
            // The listener gets the bind-time position and mode 0.
            viewHolder.itemView.setOnClickListener(new ReportClickListener2(this, position, 0));

        }else {
            holder.platformImage24.setVisibility(View.GONE);
            holder.platformImage.setVisibility(View.VISIBLE);
            // A border width of 0 means selectedPosition has no visible effect on URL tiles, and
            // no click listener is set for them.
            holder.platformImage.setBorderWidth(0);

            ((RequestBuilder) ((RequestBuilder) Glide.with(this.context)
                    .load(this.imageUrls.get(position))
                    .placeholder(R.drawable.dummy_ott_deals_icon))
                    .error(R.drawable.dummy_ott_deals_icon))
                    .into(holder.platformImage);


        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves both sources.
        View tileView = LayoutInflater.from(this.context).inflate(R.layout.ott_tile_36_circle, parent, false);
        inflatedView = tileView;

        return new PlatformTileViewHolder(inflatedView);
    }
    public static final class PlatformTileViewHolder extends RecyclerView.ViewHolder {

        public CustomCircularImageView platformImage;
        public CustomCircularImageView platformImage24;
        public RelativeLayout addLayout;

        public PlatformTileViewHolder(View view) {
            super(view);
            // Any view id missing from the tile layout leaves its field null, and binding would
            // then fail on that field.
            this.platformImage = view.findViewById(R.id.imagePlatform);
            this.platformImage24 = view.findViewById(R.id.imagePlatform24);
            this.addLayout = (RelativeLayout)view.findViewById(R.id.rl_add);
        }
    }

    public interface PlatformTileListener {
    }

}
