/*
 * Handles a tap on a tag row of TagFilterAdapter3. It moves the selection to the tapped row,
 * rebinds every row, and passes the raw tag to the adapter's listener when one is set.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class TagFilterClickListener implements View.OnClickListener {
    public final TagFilterAdapter3 adapter;
    public final TagFilterAdapter3.TagViewHolder holder;
    public final String tag;

    public TagFilterClickListener(TagFilterAdapter3 tagFilterAdapter3, String str, TagFilterAdapter3.TagViewHolder tagViewHolder) {
        this.adapter = tagFilterAdapter3;
        this.tag = str;
        this.holder = tagViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TagFilterAdapter3 tagFilterAdapter3 = this.adapter;
        String str = this.tag;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Objects.requireNonNull(tagFilterAdapter3);
        // Tags containing order leave the selection unchanged, but the rows are still rebound and
        // the listener is still called. For example, tapping an order tag keeps the highlight on
        // the tag chosen before.
        if (!str.contains("order")) {
            tagFilterAdapter3.selectedPosition = viewHolder.getAbsoluteAdapterPosition();
        }
        tagFilterAdapter3.notifyDataSetChanged();
        TagFilterAdapter3.TagSelectListener tagSelectListener = tagFilterAdapter3.listener;
        // The listener may be null; the tap then only refreshes the rows.
        if (tagSelectListener != null) {
            tagSelectListener.onTagSelected(str);
        }
    }
}
