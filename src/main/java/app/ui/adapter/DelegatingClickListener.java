/*
 * One click listener shared by two unrelated call sites, chosen by kind. Kind 0 treats target and
 * extra as a ReviewAdapter and its row holder, and opens the share dialog for the position stored
 * in the clicked view's tag. Any other kind treats them as a Stripe 3DS2 button and challenge
 * activity: it disables the button and submits a cancel action to the challenge view model.
 */
package app.ui.adapter;

import android.view.View;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;

import java.util.Objects;

public final class DelegatingClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object extra;

    public DelegatingClickListener(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ReviewAdapter target = (ReviewAdapter) this.target;
                ReviewAdapter.ReviewViewHolder extra = (ReviewAdapter.ReviewViewHolder) this.extra;
                // Throws NullPointerException at once if no adapter was passed.
                Objects.requireNonNull(target);
                // The tag must hold an integer in string form: tag "3" shares item 3, a missing
                // tag throws NullPointerException and a non-numeric one NumberFormatException.
                target.showShareDialog(Integer.parseInt(v.getTag().toString()), extra);
                return;
            }
            default:
                ((ThreeDS2Button) target).setClickable(false); ((ChallengeActivity) extra).getViewModel$3ds2sdk_release().submit(com.stripe.android.stripe3ds2.transaction.ChallengeAction.Cancel.INSTANCE);
                return;
        }
    }
}
