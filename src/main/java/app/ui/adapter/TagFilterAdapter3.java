/*
 * A RecyclerView adapter that shows tag strings as selectable chips, with the row at
 * selectedPosition highlighted. Each tag is displayed lowercased with underscores turned into
 * spaces. Each row gets a TagFilterClickListener, which updates the selection and reports the raw
 * tag to TagSelectListener. The tags list is the one passed in, held by reference.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

import app.text.TextColorHelper;

import java.util.List;

public final class TagFilterAdapter3 extends RecyclerView.Adapter {
    public final Context context;
    public TagSelectListener listener;
    /**
     * Index of the highlighted row, compared with each holder's absolute adapter position. It
     * starts at 0, so the first tag is highlighted before any tap.
     */
    public int selectedPosition;
    public List<String> tags;
    public View view;

    public interface TagSelectListener {
        void onTagSelected(String str);
    }

    public static final class TagViewHolder extends RecyclerView.ViewHolder {
        public CustomTextView title;
        public RelativeLayout container;

        public TagViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.txt_title);
            this.container = view.findViewById(R.id.rl_item);
        }
    }

    public TagFilterAdapter3(Context context, List list, TagSelectListener tagSelectListener) {
        this.selectedPosition = 0;
        this.context = context;
        this.tags = list;
        this.listener = tagSelectListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        this.view = LayoutInflater.from(this.context).inflate(R.layout.tag_filter_item, viewGroup, false);
        return new TagViewHolder(this.view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TagViewHolder tagViewHolder = (TagViewHolder) viewHolder;
        if (this.tags.size() != 0) {
            // The tag is read at the holder's absolute adapter position rather than at the bind
            // argument i.
            String str = this.tags.get(tagViewHolder.getAbsoluteAdapterPosition());
            // Example: top_rated is shown as top rated, and Drama is shown as drama.
            if (str.contains("_")) {
                tagViewHolder.title.setText(str.replace("_", " ").toLowerCase());
            } else {
                tagViewHolder.title.setText(str.toLowerCase());
            }
            // The selected row gets a white background and the selected text color. Other rows
            // clear the tint and restore the bordered background and light text, since recycled
            // holders keep the previous row's styling.
            if (tagViewHolder.getAbsoluteAdapterPosition() == this.selectedPosition) {
                RelativeLayout relativeLayout = tagViewHolder.container;
                androidx.activity.g.f(this.context, R.color.white, relativeLayout);
                CustomTextView customTextView = tagViewHolder.title;
                TextColorHelper.setTextColor(this.context, R.color.selected_color_new, customTextView);
            } else {
                tagViewHolder.container.setBackgroundTintList(null);
                tagViewHolder.container.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                CustomTextView customTextView2 = tagViewHolder.title;
                TextColorHelper.setTextColor(this.context, R.color.lightWhite, customTextView2);
            }
            // The click listener receives the raw tag, not the displayed text.
            tagViewHolder.itemView.setOnClickListener(new TagFilterClickListener(this, str, tagViewHolder));
        }
    }

    @Override
    public final int getItemCount() {
        return this.tags.size();
    }
}
