/*
 * GIF meme callback for incoming rows; a and b each hide the row's progress bar, so the spinner
 * disappears whichever method receives the GifDrawable or no result.
 */
package app.ui.adapter;

import android.view.View;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class MessageToMemeGifCallback implements q8.d_2<GifDrawable> {
    public final ChatAdapter.MessageToHolder holder;
    public MessageToMemeGifCallback(ChatAdapter.MessageToHolder messageToHolder){
        this.holder = messageToHolder;
    }

    @Override
    public final void a(GifDrawable obj) {
        this.holder.progressBar.setVisibility(View.GONE);
    }
    @Override
    public final void b() {
        this.holder.progressBar.setVisibility(View.GONE);
    }
}
