/*
 * Handles a tag click: marks its position as selected on the owning TagFilterAdapter2, redraws all
 * tags, then passes the position to the adapter's listener.
 */
package app.ui.adapter;

import android.view.View;

public final class TagSelectClickListener implements View.OnClickListener {
    public final TagFilterAdapter2 owner;
    public final int position;

    public TagSelectClickListener(TagFilterAdapter2 tagFilterAdapter2, int position) {
        this.owner = tagFilterAdapter2;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TagFilterAdapter2 adapter = this.owner;
        adapter.selectedIndex = this.position;
        adapter.notifyDataSetChanged();
        this.owner.listener.onTagSelected(position);
    }
}
