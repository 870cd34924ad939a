/*
 * Starts playback of a chat message's audio once its MediaPlayer is prepared, and gives the
 * adapter the state its timer runnable reads. It shows the pause icon on the holder, starts the
 * adapter's player, and records the playing holder, the duration and the start time on the
 * adapter. It then posts timerRunnable on the adapter's handler after 100 ms.
 */
package app.ui.adapter;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ChatAdapter player;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        ChatAdapter chatAdapter1 = player;
        RecyclerView.ViewHolder holder1 = holder;

        Handler handler = chatAdapter1.handler;
        // Pending timer callbacks from earlier playback are dropped before this message takes
        // over.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        // View type 0 is cast to MessageFromHolder and any other type to MessageToHolder; both get
        // the pause icon.
        if (holder1.getItemViewType() == 0) {
            ChatAdapter.MessageFromHolder viewHolder = (ChatAdapter.MessageFromHolder) holder1;
            viewHolder.playIcon.setImageResource(R.drawable.pause);
        } else {
            ChatAdapter.MessageToHolder viewHolder = (ChatAdapter.MessageToHolder) holder1;
            viewHolder.playIcon.setImageResource(R.drawable.pause);
        }

        // 1) Start Playback
        chatAdapter1.mediaPlayer.start();

        // 2) Record the total duration
        int duration = chatAdapter1.mediaPlayer.getDuration();
        // Recorded after start(), so the duration and start time describe the playback that has
        // just begun.
        chatAdapter1.playingHolder = holder1;
        chatAdapter1.maxPlayDuration = duration;

        // 3) Fix playStartTime at the actual start
        chatAdapter1.playStartTime = SystemClock.elapsedRealtime();

        // Clear any old callbacks
        Handler currentHandler = chatAdapter1.handler;
        // The adapter's handler must be non-null by now, because the timer is posted on it without
        // a check.
        if (currentHandler != null) {
            currentHandler.removeCallbacksAndMessages(null);
        }
        // 4) Kick off the timer runnable
        chatAdapter1.handler.postDelayed(chatAdapter1.timerRunnable, 100L);

        Log.e("MessengerAdapter", "Player started.");

    }

    public PlayerPreparedListener(ChatAdapter chatAdapter, RecyclerView.ViewHolder viewHolder) {
        player = chatAdapter;
        holder = viewHolder;
    }
}
