/*
 * Shows collection tags as chips, with one chip at selectedPosition drawn as highlighted and every
 * other chip drawn with a white outline. Each chip's click goes to an ActionClickListener built
 * with this adapter, the tag, its position and type 2.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.WhomCollectionDataModel;
import com.privodor.app.ui.custview.CustomTextView;

import app.text.TextColorHelper;

import java.util.List;

public final class CollectionTagAdapter extends RecyclerView.Adapter {

    public final Context context;

    public List<WhomCollectionDataModel> tags;

    /**
     * Overwritten by every onCreateViewHolder call, so it holds only the most recently inflated
     * row.
     */
    public View inflatedView;

    public interface OnTagClickListener {
    }

    public OnTagClickListener listener;
    /**
     * Starts at 0, so the first tag is highlighted until the selection changes.
     */
    public int selectedPosition=0;
    public int LayoutMode= 0;

    public CollectionTagAdapter(Context context, List<WhomCollectionDataModel> tags,
                             int layoutMode
            , OnTagClickListener listener) {
        this.context = context;
        this.LayoutMode = layoutMode;
        this.tags = tags;
        this.listener = listener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.tag_filter_item, parent, false);
        return new TagViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TagViewHolder tagHolder = (TagViewHolder) holder;

        // If the list is empty, binding leaves the row untouched.
        if (tags.size() != 0) {

            // Reads the holder's absolute position instead of the position argument when fetching
            // the tag and testing selection.
            WhomCollectionDataModel tag = tags.get(tagHolder.getAbsoluteAdapterPosition());
            // Names are shown lowercased.
            tagHolder.titleView.setText(tag.getName().toLowerCase());

            if (tagHolder.getAbsoluteAdapterPosition() == selectedPosition) {

                androidx.activity.g.f(context, R.color.white, tagHolder.itemLayout);

                TextColorHelper.setTextColor(context, R.color.selected_color_new, tagHolder.titleView);

            } else {
                // Clearing the tint first stops a recycled row that was once selected from keeping
                // the white tint over the outline background.
                tagHolder.itemLayout.setBackgroundTintList(null);

                tagHolder.itemLayout.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);

                TextColorHelper.setTextColor(context, R.color.lightWhite, tagHolder.titleView);
            }



            // The listener receives the position argument, which can differ from the absolute
            // position read above.
            tagHolder.itemView.setOnClickListener(new ActionClickListener(this, tag, position, 2));
        }
    }


    @Override
    public int getItemCount() {
        return tags.size();
    }

    public static final class TagViewHolder extends RecyclerView.ViewHolder {
        public CustomTextView titleView;
        public RelativeLayout itemLayout;

        public TagViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txt_title);
            this.itemLayout = itemView.findViewById(R.id.rl_item);
        }
    }
}
