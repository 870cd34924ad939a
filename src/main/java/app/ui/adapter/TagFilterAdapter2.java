/*
 * Shows a list of tag labels and highlights the one at selectedIndex, starting with the first.
 * setTags replaces the list by reference and redraws all rows. Each row's click goes to a
 * TagSelectClickListener that holds this adapter and the row's bind-time position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

import app.text.TextColorHelper;

import java.util.ArrayList;
import java.util.List;

public final class TagFilterAdapter2 extends RecyclerView.Adapter {

    public Context context;

    public List<String> tags;

    /**
     * Position of the highlighted tag; 0 highlights the first tag until something changes it.
     */
    public int selectedIndex = 0;

    public TagSelectListener listener;

    public TagFilterAdapter2(Context context, TagSelectListener listener) {
        this.context = context;
        tags = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * tags must not be null, because getItemCount calls size on it without a check.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        var viewHolder = (TagViewHolder) holder;

        if (tags != null && tags.size() > 0) {
            viewHolder.titleText.setText(tags.get(position));

            // Both states set the same border drawable. The unselected branch clears any tint a
            // recycled row kept from being bound as selected, and the text colour switches between
            // lightWhite and selected_color_new.
            if (position != selectedIndex) {
                viewHolder.tagLayout.setBackground(context.getResources().getDrawable(R.drawable.button_bg_border_white_20_radius));

                viewHolder.tagLayout.setBackgroundTintList(null);
                TextColorHelper.setTextColor(context,R.color.lightWhite, viewHolder.titleText);
            } else {
                viewHolder.tagLayout.setBackground(context.getResources().getDrawable(R.drawable.button_bg_border_white_20_radius));

                androidx.activity.g.f(context,R.color.white, viewHolder.tagLayout);
                TextColorHelper.setTextColor(context,R.color.selected_color_new, viewHolder.titleText);
            }



            // The listener captures the position at bind time, which stays correct because setTags
            // rebinds every row.
            viewHolder.itemView.setOnClickListener(new TagSelectClickListener(this,position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.tag_filter_item, parent, false);
        return new TagViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }


    public interface TagSelectListener {
        void onTagSelected(int position);
    }


    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public final class TagViewHolder extends RecyclerView.ViewHolder {

        public CustomTextView titleText;
        public RelativeLayout tagLayout;

        public TagViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txt_title);
            tagLayout = itemView.findViewById(R.id.rl_item);
        }
    }
}
