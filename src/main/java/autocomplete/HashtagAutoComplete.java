/*
 * Hashtag autocomplete popup. Its TagAdapter renders the tag list that TagSearchCallback fills, or
 * a single prompt row while that list is null or empty. Each real row shows the tag with a leading
 * # and no spaces, and gets a SwitchClickListener built with kind 3. The constructor stores the
 * select listener and the hint. The query field holds the text that the search callback filters
 * on.
 */
package autocomplete;

import app.ui.adapter.SwitchClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.discover.TagDataModel;

import java.util.List;

public final class HashtagAutoComplete extends AutoCompleteBase<TagDataModel> {
    /**
     * TagSearchCallback replaces this adapter's tags and then calls notifyDataSetChanged on it.
     */
    public TagAdapter adapter2;
    public String hint;
    /**
     * TagSearchCallback lower-cases this in place before filtering.
     */
    public String query;
    public TagSelectListener listener;

    public final class TagAdapter extends RecyclerView.Adapter {
        public List<TagDataModel> tags;
        public final HashtagAutoComplete autoComplete = HashtagAutoComplete.this;

        public final class TagViewHolder extends RecyclerView.ViewHolder {
            public View root;
            public TextView tagText;

            public TagViewHolder(View view) {
                super(view);
                this.root = view;
                this.tagText = (TextView) view.findViewById(R.id.txt_hashtag);
                ImageView tagAdd = (ImageView) view.findViewById(R.id.btn_select_txt);
            }
        }

        // A single placeholder row is shown while there are no tags.
        @Override
        public final int getItemCount() {
            List<TagDataModel> list = this.tags;
            // Null or empty gives 1. Otherwise tags.size(), so 3 tags give 3 rows.
            return (list == null || list.isEmpty()) ? 1 : this.tags.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new TagViewHolder(LayoutInflater.from(HashtagAutoComplete.this.context).inflate(R.layout.autocomplete_hashtag_item, viewGroup, false));
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            TagViewHolder tagViewHolder = (TagViewHolder) viewHolder;
            List<TagDataModel> list = this.tags;
            // Must agree with getItemCount. With no tags the only row is position 0 and shows the
            // prompt, and its click listener is cleared so a recycled view keeps no tag handler.
            if (list == null || list.isEmpty()) {
                tagViewHolder.tagText.setText("Continue typing...");
                tagViewHolder.root.setOnClickListener(null);
                return;
            }
            TagDataModel tagDataModel = this.tags.get(i);
            // Only spaces are removed, so "summer vibes" shows as "#summervibes".
            tagViewHolder.tagText.setText("#" + tagDataModel.getTag().replace(" ", ""));
            tagViewHolder.root.setOnClickListener(new SwitchClickListener(this, tagDataModel, i, 3));
        }
    }

    public interface TagSelectListener {
    }

    public HashtagAutoComplete(Context context, TagSelectListener tagSelectListener, String str) {
        super(context);
        this.listener = tagSelectListener;
        this.hint = str;
    }
}
