/*
 * Handles a tap on a platform row. It either asks the listener to load media for the tapped
 * platform's uuid or reports the selection, and then marks the row selected and refreshes the
 * whole list.
 */
package app.ui.adapter;

import android.view.View;

public final class ItemSelectClickListener implements View.OnClickListener {

    public final OttPlatformAdapter3 adapter;
    public final int position;

    public ItemSelectClickListener(OttPlatformAdapter3 ottPlatformAdapter3, int position) {
        this.adapter = ottPlatformAdapter3;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        OttPlatformAdapter3 adapter = this.adapter;
        int position = this.position;
        // With a section holder, the listener receives the previous selectedPosition, because the
        // new one is stored only after this call.
        if (adapter.sectionHolder != null) {
            adapter.listener.loadPlatformMedia(adapter.items.get(position).getUuid(), adapter.selectedPosition, adapter.sectionHolder);
        } else {
            OttPlatformAdapter3.PlatformSelectionListener platformSelectionListener = adapter.listener;
            if (platformSelectionListener != null) {
                // Without a section holder, the uuid, position and the adapter's column count are
                // sent, and a null listener skips the call.
                platformSelectionListener.onPlatformSelected(adapter.items.get(position).getUuid(), position, adapter.columnCount);
            }
        }
        // Stored even when no listener was called, so the row still shows as selected after the
        // refresh.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
