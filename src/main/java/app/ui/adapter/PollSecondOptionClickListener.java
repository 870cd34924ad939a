/*
 * Reports a tap on a poll's second option by passing that option's uuid and the captured adapter
 * position to the owning PollsAdapter's listener.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.data.model.activity.PollsDataModel;

public final class PollSecondOptionClickListener implements View.OnClickListener {
    public final PollsAdapter owner;
    public final PollsDataModel poll;
    public final int position;

    public PollSecondOptionClickListener(PollsAdapter adapter, PollsDataModel item, int position) {
        this.owner = adapter;
        this.poll = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Index 1 is the second option, so the poll must carry at least two options or get throws.
        String uuid = this.poll.getOptions().get(1).getUuid();
        this.owner.listener.onOptionChosen(uuid, this.position);
    }
}
