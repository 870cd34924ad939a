/*
 * Image-message callback for outgoing rows; both a and b hide the row's progress bar, so the
 * spinner goes away whichever of the two methods is called.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class MessageFromImageCallback implements q8.d_2<Drawable> {
    public final ChatAdapter.MessageFromHolder holder;
    public MessageFromImageCallback(ChatAdapter.MessageFromHolder holder){
        this.holder = holder;
    }

    @Override
    public final void a(Drawable obj) {
        this.holder.progressBar.setVisibility(View.GONE);
    }
    @Override
    public final void b() {
        this.holder.progressBar.setVisibility(View.GONE);
    }
}
