/*
 * Plays a chat message's audio on tap by passing the message text and the row's view holder to the
 * adapter's playAudio.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.data.model.chat.Message;

import java.util.Objects;

public final class MessageClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final Message message;
    public final RecyclerView.ViewHolder viewHolder;

    @Override
    public final void onClick(View view) {
        ChatAdapter adapter = this.adapter;
        Message message = this.message;
        // The holder is the one captured at construction, so playAudio acts on the holder that was
        // bound when this listener was set.
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        Objects.requireNonNull(adapter);
        adapter.playAudio(message.getMessage(), viewHolder);
    }

    public MessageClickListener(ChatAdapter messengerAdapter, Message message, RecyclerView.ViewHolder viewHolder) {
        this.adapter = messengerAdapter;
        this.message = message;
        this.viewHolder = viewHolder;
    }
}
