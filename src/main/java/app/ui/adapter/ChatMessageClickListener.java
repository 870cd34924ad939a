/*
 * Click handler for one chat message: on tap it checks that the adapter is non-null and passes the
 * message's getMessage() value to the adapter's openPlayer.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.data.model.chat.Message;

import java.util.Objects;

public final class ChatMessageClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final Message message;

    public ChatMessageClickListener(ChatAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        ChatAdapter adapter = this.adapter;
        Message message = this.message;

        // If the adapter is null, this throws NullPointerException before openPlayer is reached; a
        // null message fails on the next line instead.
        Objects.requireNonNull(adapter);
        adapter.openPlayer(message.getMessage());
    }
}
