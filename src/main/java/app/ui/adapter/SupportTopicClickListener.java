/*
 * Rows of a SupportAdapter share this one listener. On click it finds the row's position from the
 * clicked view and reads that item's sub-subject and the adapter's subject. It then hands both to
 * the adapter's callback, which must be a SupportFormActivity because it is cast to one.
 */
package app.ui.adapter;

import android.view.View;

import app.async.ViewHolderUtils;

import com.privodor.app.ui.activity.help.SupportFormActivity;

public final class SupportTopicClickListener implements View.OnClickListener {

    public final SupportAdapter owner;

    @Override
    public final void onClick(View view) {
        int position = ViewHolderUtils.getPosition(view);
        SupportAdapter owner = this.owner;
        SupportAdapter.SupportAdapterCallback callback = owner.callback;
        String sub_subject = owner.supportItems.get(position).getSub_subject();
        String str = this.owner.subject;
        ((SupportFormActivity) callback).onOptionSelected(sub_subject, str);
    }

    public SupportTopicClickListener(SupportAdapter supportAdapter) {
        this.owner = supportAdapter;
    }

}
