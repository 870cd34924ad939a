/*
 * Image-message callback for incoming rows; both a and b hide the row's progress bar, so the
 * spinner goes away whichever of the two methods is called.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class MessageToImageCallback implements q8.d_2<Drawable> {
    public final ChatAdapter.MessageToHolder holder;
    public MessageToImageCallback(ChatAdapter.MessageToHolder messageToHolder){
        this.holder = messageToHolder;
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
