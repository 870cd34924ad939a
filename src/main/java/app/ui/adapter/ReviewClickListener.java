/*
 * Click handler whose type code picks one of two adapters. Type 0 opens the profile of a review's
 * author. Any other type reports a language choice to the language adapter's listener and moves
 * that adapter's selection to the tapped row.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;

import app.discover.ui.LanguageAdapter;

public final class ReviewClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public ReviewClickListener(RecyclerView.Adapter adapter, int position, int type) {

        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                ReviewAdapter a = (ReviewAdapter) this.adapter;
                int pos = this.position;
                String uid = a.reviews.get(pos).getUser_id();
                String cur = a.currentUserId;

                Bundle bundle = new Bundle();
                // When the author is the current user, both user and user_id are null, so the
                // profile screen gets no other-user marker; otherwise they carry otherUser and the
                // author's id.
                bundle.putString("user", uid.equals(cur) ? null : "otherUser");
                bundle.putString("user_id", uid.equals(cur) ? null : uid);
                bundle.putString("from", "friends_review");

                NavOptions opts = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_profile, bundle, opts);
                break;
            }
            default: {
                LanguageAdapter a2 = (LanguageAdapter) this.adapter;
                int p = this.position;
                // If an item listener is present, the item-action callback is used. With only the
                // listener, the rating variant gets the default selection and the language name.
                // With no listener nothing is reported, but the selection still moves.
                if (a2.itemListener != null && a2.listener != null) {
                    a2.listener.onLanguageItemAction(a2.languages.get(p).getUuid(), p, a2.itemListener);
                } else if (a2.listener != null) {
                    a2.listener.onLanguageActionWithRating(a2.languages.get(p).getUuid(), p, a2.defaultSelection, a2.languages.get(p).getLanguage());
                }

                a2.selectedPosition = p;
                a2.notifyDataSetChanged();
            }
        }
    }
}
