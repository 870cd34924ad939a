/*
 * Shows a list of decades, each row with a logo loaded by Glide, a label and a view count. Every
 * bound row gets a DecadeClickListener holding this adapter and that row's position. The context
 * and list come from the constructor and are used as given. layoutType decides whether the count
 * area is visible; it starts at 0, which shows it.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.DecadeDataModel;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.List;

public final class MostWatchedAdapter extends RecyclerView.Adapter {

    /**
     * Last inflated row view; every onCreateViewHolder call overwrites it.
     */
    View rootView;

    List<DecadeDataModel> decades;

    Context context;

    /**
     * 1 hides the count layout; any other value shows it.
     */
    int layoutType;

    public MostWatchedAdapter(Context context, List<DecadeDataModel> decades) {
        this.context = context;
        this.decades = decades;
        this.layoutType = 0;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MostWatchedViewHolder castedHolder = (MostWatchedViewHolder) holder;
        if (decades != null && decades.size() > 0) {
            Glide.with(context)
                    .load(decades.get(position).getLogo())
                    .placeholder(R.drawable.ic_card_placeholders)
                    .into(castedHolder.image);

            // The label appends "0s" to the decade value; for example, a decade value of 198 is
            // shown as "1980s".
            castedHolder.title.setText(decades.get(position).getDecade() + "0s");

            // Visibility is set in both cases because recycled holders keep the state left by
            // their previous row.
            if (layoutType == 1) {
                castedHolder.countLayout.setVisibility(View.GONE);
            } else {
                castedHolder.countLayout.setVisibility(View.VISIBLE);
            }

            // The empty-string prefix shows a numeric count as text rather than passing it to the
            // setText overload that takes a string resource id.
            castedHolder.watchCount.setText("" + decades.get(position).getViews());

            // A new listener is created on each bind, so the click uses the position of the
            // current binding.
            castedHolder.itemView.setOnClickListener(
                    new DecadeClickListener(this, position));

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rootView = LayoutInflater.from(context)
                .inflate(R.layout.most_watched_item, parent, false);

        return new MostWatchedViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, and its size sets how many rows RecyclerView requests.
        return decades.size();
    }

    public final class MostWatchedViewHolder extends RecyclerView.ViewHolder {

        CustomTextView title;
        CustomTextView watchCount;

        LinearLayout countLayout;

        CustomCircularImageView image;

        public MostWatchedViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.txt_title);
            watchCount = itemView.findViewById(R.id.txt_watch_count);
            image = itemView.findViewById(R.id.img);
            countLayout = itemView.findViewById(R.id.rl_count);

        }
    }
}
