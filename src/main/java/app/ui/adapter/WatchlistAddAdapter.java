/*
 * Lists trending content as tiles on the screen for adding to a watchlist. Each tile loads its
 * poster with Glide and shows the title. showActions decides whether the decline button appears,
 * while the accept button is always hidden. Row taps go to WatchlistAddRowClickListener and
 * decline taps to ActionClickListener2; accept taps get the shared NoOpClickListener. setItems
 * swaps in a whole new list and rebinds every row.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;

public final class WatchlistAddAdapter extends RecyclerView.Adapter {

    public ArrayList<TrendingContentData> items;
    public Context context;
    public WatchlistAddListener listener;
    /**
     * Holds only the most recently inflated tile, because each onCreateViewHolder call overwrites
     * it.
     */
    public View currentView;
    /**
     * When true, both buttons are hidden; when false, only the decline button is shown.
     */
    public boolean showActions;


    public WatchlistAddAdapter(Context context, boolean showActions,
                               WatchlistAddListener listener) {
        this.context = context;
        this.items = new ArrayList<>();
        this.showActions = showActions;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        currentView = LayoutInflater.from(context).inflate(R.layout.watchlist_add_media_tile, parent, false);
        return new WatchlistAddViewHolder(currentView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WatchlistAddViewHolder viewHolder = (WatchlistAddViewHolder) holder;
        if (items == null) {
            return;
        }
        if (items.size() == 0) {
            return;
        }

        TrendingContentData data = items.get(position);

        // The sub text is hidden on every tile.
        viewHolder.txtSubText.setVisibility(View.GONE);

        // The cancel icon is reset to the same fixed drawable id on every bind.
        viewHolder.imgCancel.setImageResource(2131231046);


        if (showActions) {
            viewHolder.btnDecline.setVisibility(View.GONE);
            viewHolder.btnAccept.setVisibility(View.GONE);
        } else {
            viewHolder.btnAccept.setVisibility(View.GONE);

            viewHolder.btnDecline.setVisibility(View.VISIBLE);

        }


        String posterUrl = data.getPoster();
        // Unlike PopularMovieAdapter, there is no empty check here. A null or empty poster is
        // still combined with the w500 base URL, and any load error shows the placeholder.
        if (posterUrl == null || !posterUrl.startsWith("https")) {
            posterUrl = androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", posterUrl);
        }
        com.bumptech.glide.Glide.with(context).load(posterUrl).placeholder(R.drawable.ic_card_placeholders).error(R.drawable.ic_card_placeholders).into(viewHolder.mediaPic);
        viewHolder.txtName.setText(data.getTitle());


        // The row's position is stored as its view tag on every bind.
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setOnClickListener(new WatchlistAddRowClickListener(this, data, viewHolder));

        viewHolder.btnAccept.setOnClickListener(NoOpClickListener.INSTANCE);
        // The decline listener gets this adapter, the item and a fixed 0.
        viewHolder.btnDecline.setOnClickListener(new ActionClickListener2(this, data, 0));


    }

    /**
     * The given list is used directly, not copied, so later changes to it show up in the adapter.
     * notifyDataSetChanged then rebinds every row. Passing null makes each bind return early.
     */
    public void setItems(ArrayList<TrendingContentData> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between positions.
        return position;
    }

    public static final class WatchlistAddViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout btnDecline, btnAccept;
        public ImageView mediaPic, imgCancel;
        public CustomTextView txtName, txtSubText;

        public WatchlistAddViewHolder(@NonNull View itemView) {
            super(itemView);
            btnDecline = itemView.findViewById(R.id.btn_decline);
            btnAccept = itemView.findViewById(R.id.btn_accept);
            mediaPic = itemView.findViewById(R.id.media_pic);
            txtName = itemView.findViewById(R.id.txt_name);
            txtSubText = itemView.findViewById(R.id.txt_sub_text);
            LinearLayout ratingLayout = itemView.findViewById(R.id.ll_rating);
            imgCancel = itemView.findViewById(R.id.img_cancel);

        }
    }

    /**
     * Has no methods; the adapter only stores the instance passed to its constructor.
     */
    public interface WatchlistAddListener {


    }
}
