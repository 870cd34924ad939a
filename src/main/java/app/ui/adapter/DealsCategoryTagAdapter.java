/*
 * Binds deal category titles to tag views and styles the tag at selectedPosition differently from
 * the rest. The category list starts empty and is replaced through the public field, and
 * getItemCount follows its size. Each bound tag gets a DealsCategoryClickListener built from this
 * adapter, the holder and the item.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.subscription.DealsCategoryModel;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public final class DealsCategoryTagAdapter extends RecyclerView.Adapter {

    public final Context context;
    public List<DealsCategoryModel> categories;
    public TagFilterCallback callback;
    /**
     * Adapter position of the highlighted tag. It starts at 0, so the first category is
     * highlighted until this value is changed.
     */
    public int selectedPosition;

    public DealsCategoryTagAdapter(Context context, TagFilterCallback callback) {
        super();
        this.context = context;
        this.categories = new ArrayList<>();
        this.callback = callback;
        this.selectedPosition = 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TagViewHolder holder = (TagViewHolder)viewHolder;

        try {
            // With an empty list nothing is bound; categories.get would otherwise throw for any
            // position.
            if (this.categories.size() != 0) {
                DealsCategoryModel item = this.categories.get(position);
                holder.titleText.setText(item.getTitle());

                // The holder's absolute adapter position, rather than the position argument, is
                // what gets compared with selectedPosition.
                int absolutePosition = holder.getAbsoluteAdapterPosition();
                if (absolutePosition == this.selectedPosition) {
                    holder.itemBackground.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));

                    holder.titleText.setTextColor(this.context.getResources().getColor(R.color.selected_color_new));
                } else {
                    // The white tint from a selected state is cleared before the border drawable
                    // is set; otherwise a holder bound again after losing selection would keep the
                    // white fill.
                    holder.itemBackground.setBackgroundTintList(null);
                    holder.itemBackground.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                    holder.titleText.setTextColor(this.context.getResources().getColor(R.color.lightWhite));
                }
                holder.itemView.setOnClickListener(new DealsCategoryClickListener(this,holder,item));
            }
        }catch (Exception e){
            // Any exception while binding, such as an index outside the list, is printed and the
            // tag keeps whatever it showed before.
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.tag_filter_item, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    public static final class TagViewHolder
            extends RecyclerView.ViewHolder {
        public CustomTextView titleText;
        public RelativeLayout itemBackground;

        public TagViewHolder(View itemView) {
            super(itemView);
            this.titleText = (CustomTextView)itemView.findViewById(R.id.txt_title);
            this.itemBackground = (RelativeLayout)itemView.findViewById(R.id.rl_item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every item its own view type, so RecyclerView only reuses a
        // holder for the same position. onCreateViewHolder ignores the type and always inflates
        // the same layout.
        return position;
    }

    public interface TagFilterCallback {
    }
}
