/*
 * Forwards a tapped support subject and the adapter's current category to the support form
 * activity.
 */
package app.ui.adapter;

import android.view.View;

import app.async.ViewHolderUtils;

import com.privodor.app.ui.activity.help.SupportFormActivity;

public final class SupportFormClickListener implements View.OnClickListener {
    public final SupportAdapter owner;

    public SupportFormClickListener(SupportAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The position is read from the clicked view at click time. The callback must be a
        // SupportFormActivity, or the cast throws.
        int position = ViewHolderUtils.getPosition(view);
        SupportAdapter adapter = this.owner;
        SupportAdapter.SupportAdapterCallback listener = adapter.callback;
        String option = adapter.subjects.get(position);
        String category = this.owner.subject;
        ((SupportFormActivity) listener).onOptionSelected(option, category);
    }
}
