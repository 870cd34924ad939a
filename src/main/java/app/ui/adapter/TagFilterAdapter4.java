/*
 * Shows subscription plans as chips, one for each PlanModel in items. The chip whose position
 * equals selectedPosition gets a white fill and selected-colour text; the others get a
 * white-border background and light text. Selection starts at the constructor's initialPosition.
 * Every tap is handed, with this adapter and the holder, to PlanSelectClickListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.text.TextColorHelper;

import com.privodor.app.R;
import com.privodor.app.data.model.subscription.PlanModel;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;

public final class TagFilterAdapter4 extends RecyclerView.Adapter {


    public Context context;
    public TagFilterListener listener;
    /**
     * This is a raw list: each element is cast to PlanModel when bound, so any other element type
     * throws ClassCastException.
     */
    public ArrayList items;

    /**
     * Index of the highlighted chip; a value outside the list, such as -1, leaves every chip
     * plain.
     */
    public int selectedPosition = 0;

    public TagFilterAdapter4(Context context, TagFilterListener listener, int initialPosition) {
        this.context = context;
        this.listener = listener;
        items = new ArrayList<>();
        selectedPosition = initialPosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.tag_filter_item, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderValue, int position) {
        TagViewHolder holder = (TagViewHolder) holderValue;
        if (items != null && items.size() > 0) {
            holder.titleText.setText(android.support.v4.media.h_2.e("").append(((PlanModel) items.get(position)).getPlan_name()).toString());
            // The highlight depends only on selectedPosition, so the chips must be rebound after
            // it changes for the colours to move.
            if (holder.getAbsoluteAdapterPosition() == selectedPosition) {

                androidx.activity.g.f(context, R.color.white, holder.itemLayout);
                TextColorHelper.setTextColor(context, R.color.selected_color_new, holder.titleText);

            } else {
                // The tint is cleared first so a tint left over from an earlier highlighted bind
                // does not colour the border drawable.
                holder.itemLayout.setBackgroundTintList(null);
                holder.itemLayout.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                TextColorHelper.setTextColor(context, R.color.lightWhite, holder.titleText);
            }

        }

        // The click listener is attached even when items is empty.
        holder.itemView.setOnClickListener(new PlanSelectClickListener(this, holder));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
   /**
    * This is an inner class, so each holder keeps a reference to its adapter.
    */
   public final class TagViewHolder extends RecyclerView.ViewHolder {

        public CustomTextView titleText;
        public RelativeLayout itemLayout;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.txt_title);
            itemLayout = itemView.findViewById(R.id.rl_item);

        }
    }

    /**
     * Reports a filter id and name; nothing in this adapter calls it.
     */
    public interface TagFilterListener {
        void onFilterSelected(String filterId, String filterName);
    }
}
