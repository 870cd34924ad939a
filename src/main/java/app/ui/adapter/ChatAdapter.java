/*
 * Binds a list of chat messages to RecyclerView rows, with one layout for messages whose sender is
 * the current user (view type 0) and another for all others (view type 2). onBindViewHolder hides
 * every content view, then shows and fills only the ones that match the message type. Pictures
 * load through Glide, with small callback objects that hide the row's progress bar. A single
 * shared MediaPlayer plays audio: playAudio and stopAudio toggle it, and timerRunnable, posted on
 * a main-thread Handler, writes the elapsed time into the playing row every 100 ms until
 * maxPlayDuration is reached. Three helper methods start profile and player activities with a
 * slide transition, and binding an unseen incoming message issues a call chain on the Firestore
 * instance.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import format.ZeroPadder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.privodor.app.R;
import com.privodor.app.data.model.chat.Message;
import com.privodor.app.ui.activity.common.PlayerActivity;
import com.privodor.app.ui.activity.profile.LargeProfileActivity;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.google.firebase.firestore.FirebaseFirestore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * All playback state lives on the adapter rather than on the rows, so only one audio clip can be
 * tracked at a time.
 */
public final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Overwritten on every inflation, so it refers to whichever row onCreateViewHolder created
     * most recently.
     */
    public View currentView;
    /**
     * Shared by all rows and null when nothing is loaded; stopAudio releases it and sets it back
     * to null.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Base time in SystemClock.elapsedRealtime milliseconds; timerRunnable subtracts it to get the
     * elapsed time and treats a negative value as zero elapsed.
     */
    public long playStartTime = 0L;
    /**
     * Built on the main looper, so timerRunnable's label updates run on the UI thread.
     */
    public Handler handler;
    /**
     * Limit in the same milliseconds as the elapsed time. With its default of 0, the first timer
     * tick stops playback, so it must be set above zero before the timer starts.
     */
    public int maxPlayDuration = 0;
    /**
     * Must be an Activity, because the open methods cast it to call overridePendingTransition.
     */
    public Context context;

    /**
     * Row whose play icon and duration label follow the current clip; stopAudio and timerRunnable
     * read it and cast it by its view type.
     */
    public RecyclerView.ViewHolder playingHolder;
    /**
     * Obtained once from FirebaseFirestore.c() and used only when binding unseen incoming
     * messages.
     */
    public FirebaseFirestore firestore = FirebaseFirestore.c();
    /**
     * Empty at construction; getItemCount and the binding code read it by position.
     */
    public List<Message> messages;
    /**
     * Passed into the firestore call chain next to "rooms" when an unseen incoming message is
     * bound.
     */
    public String roomId;
    /**
     * Compared with each message's sender to choose view type 0 or 2.
     */
    public String currentUserId;

    /**
     * The message list starts empty and must be filled by the caller; the handler is tied to the
     * main looper whatever thread constructs the adapter.
     */
    public ChatAdapter(Context context,
                       String roomId,
                       String currentUserId){
        this.context = context;
        this.roomId = roomId;
        this.currentUserId = currentUserId;
        this.messages = new ArrayList<>();
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Puts the picture and timestamp into extras, starts LargeProfileActivity, then applies a
     * slide transition; the cast throws ClassCastException if context is not an Activity.
     */
    public final void openProfile(String picture,
                                  String timestamp) {
        Intent intent = new Intent(context, LargeProfileActivity.class)
                .putExtra("user_pic", picture)
                .putExtra("created_at", timestamp);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
    }


    /**
     * Same as openProfile, but also passes memeType under "meme_type".
     */
    public final void openProfileWithMemeType(String picture, String memeType, String timestamp){
        Intent intent = new Intent(context, LargeProfileActivity.class)
                .putExtra("user_pic",picture)
                .putExtra("meme_type",memeType)
                .putExtra("created_at",timestamp);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_out_right,R.anim.slide_in);
    }

    /**
     * Starts PlayerActivity with the file path and a fromChat flag set to true, using the same
     * slide transition.
     */
    public final void openPlayer(String path) {
        Intent intent = new Intent(context, PlayerActivity.class)
                .putExtra("filepath", path)
                .putExtra("fromChat", true);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
    }

    /**
     * Returns 0 when the sender equals currentUserId and 2 otherwise; getSender() is dereferenced,
     * so a null sender throws NullPointerException.
     */
    @Override
    public final int getItemViewType(int position) {
        Message message = messages.get(position);
        return message.getSender().equals(currentUserId) ? 0 : 2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                            int viewType) {
        // Only type 0 gets the outgoing layout; 2 and any other value produce a MessageToHolder.
        if (viewType == 0) {
            currentView = LayoutInflater.from(context).inflate(R.layout.message_from_item, parent, false);
            return new ChatAdapter.MessageFromHolder(currentView);
        } else {
            currentView = LayoutInflater.from(context).inflate(R.layout.message_to_item, parent, false);
            return new ChatAdapter.MessageToHolder(currentView);
        }
    }

    /**
     * Works as a toggle. If the shared player is playing, any call stops it, whatever path or
     * holder is passed. Otherwise the old player is released and a fresh one is prepared
     * asynchronously for path. A null path only logs, even while audio is playing.
     */
    public final void playAudio(String path,
                                RecyclerView.ViewHolder holder) {
        try {
            if (path != null) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    stopAudio();
                } else {
                    if (mediaPlayer != null) {
                        // Released before the reference is replaced, so the old player's native
                        // resources are freed rather than dropped with the reference.
                        mediaPlayer.release();
                    }
                    mediaPlayer = new MediaPlayer();
                    try {
                        mediaPlayer.setDataSource(path);
                        // prepareAsync does not block the UI thread; the adapter and the row that
                        // are needed after preparation go to the listener set next.
                        mediaPlayer.prepareAsync();
                        mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this, holder));
                    } catch (Exception e) {
                        // Errors from setDataSource or prepareAsync are only printed, and
                        // mediaPlayer is left holding the new, unprepared player.
                        e.printStackTrace();
                    }
                }
            } else {
                Log.e("MessengerAdapter", "No file found.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pending timer ticks are cancelled first so the elapsed-time label stops updating; stopping
     * and resetting the play icon happen only while audio is playing.
     */
    public final void stopAudio() {
        try {
            if (handler != null)
                handler.removeCallbacks(timerRunnable);
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                // Cast by view type because the two holder classes have no common type that
                // declares playIcon.
                if (playingHolder.getItemViewType() == 0)
                    ((MessageFromHolder) playingHolder).playIcon.setImageResource(R.drawable.ic_play_24);
                else
                    ((MessageToHolder) playingHolder).playIcon.setImageResource(R.drawable.ic_play_24);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block runs even if stopping or the icon update throws, so the player is
            // always released and the field set to null, and the next playAudio builds a new
            // player.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = null;
            Log.e("MessengerAdapter", "Player stopped");
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder,
                                       int position) {
        // Guards against an empty list; otherwise position indexes messages directly.
        if (messages.size() > 0) {
            Message message = messages.get(position);
            // created_at is parsed as a 24-hour timestamp and shown as a 12-hour clock time: a
            // time of 14:05:00 becomes 02:05 PM in an English locale. If parsing fails, endDate
            // stays empty and the time label is blank.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            SimpleDateFormat format2 = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            String endDate = "";
            try {
                Date simpleDate = sdf.parse(message.getCreated_at());
                if (simpleDate != null) {
                    endDate = format2.format(simpleDate);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            switch (holder.getItemViewType()) {
                case 0:
                    MessageFromHolder fromHolder = (MessageFromHolder) holder;

                    // Rows are recycled, so every optional view is hidden before the branch for
                    // this message's type shows the ones it needs. Without this step a text row
                    // could keep showing a previous row's image.
                    fromHolder.subText.setVisibility(View.GONE);
                    fromHolder.audioContainer.setVisibility(View.GONE);
                    fromHolder.imageCard.setVisibility(View.GONE);
                    fromHolder.videoCard.setVisibility(View.GONE);
                    fromHolder.textMessage.setVisibility(View.GONE);
                    fromHolder.memeImage.setVisibility(View.GONE);
                    fromHolder.imageMessage.setVisibility(View.GONE);

                    // Types are matched case-insensitively. An unrecognized type leaves all
                    // content views hidden but still gets the time, the receipt and the listeners.
                    if (message.getType().equalsIgnoreCase("text")) {
                        fromHolder.textMessage.setText(message.getMessage());
                        fromHolder.textMessage.setVisibility(View.VISIBLE);
                    } else if (message.getType().equalsIgnoreCase("audio")) {
                        // Duration is in milliseconds: 125000 gives minute 2 and second 125 - 120
                        // = 5. Parts under 10 pass through ZeroPadder.pad, and larger ones print
                        // as they are.
                        int minute = (message.getDuration() / 60000);
                        int second = (message.getDuration() / 1000) - 60 * minute;
                        String durationText = String.valueOf(minute < 10 ? ZeroPadder.pad("0", minute) : minute)
                                + ":" + String.valueOf(second < 10 ? ZeroPadder.pad("0", second) : second);
                        fromHolder.durationText.setText(durationText);
                        fromHolder.audioContainer.setVisibility(View.VISIBLE);
                    } else if (message.getType().equalsIgnoreCase("image")) {
                        // The same request is started twice: once into a callback whose a and b
                        // both hide the progress bar, and once into the ImageView that shows the
                        // picture.
                        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                                .load(message.getMessage()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
                        requestBuilder.into(new MessageFromImageCallback(fromHolder));
                        requestBuilder.into(fromHolder.imageMessage);
                        fromHolder.imageMessage.setVisibility(View.VISIBLE);
                        fromHolder.imageCard.setVisibility(View.VISIBLE);
                    } else if (message.getType().equalsIgnoreCase("video")) {
                        // Uses the same millisecond split as audio, written to the video card; no
                        // thumbnail is loaded in this branch.
                        int minute = (message.getDuration() / 60000);
                        int second = (message.getDuration() / 1000) - 60 * minute;
                        String durationText = String.valueOf(minute < 10 ? ZeroPadder.pad("0", minute) : minute)
                                + ":" + String.valueOf(second < 10 ? ZeroPadder.pad("0", second) : second);
                        fromHolder.videoDurationText.setText(durationText);
                        fromHolder.videoCard.setVisibility(View.VISIBLE);
                    } else if (message.getType().equalsIgnoreCase("post")) {
                        fromHolder.subText.setText(message.getMessage());
                        String imagePath = message.getUrl();
                        // A null url, or one that does not start with "https", is replaced by the
                        // result of f_2.e on a fixed base string and the original value; https
                        // urls are used unchanged.
                        if (imagePath == null || !imagePath.startsWith("https")) {
                            imagePath = androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", imagePath);
                        }
                        RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(context).load(imagePath)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
                        requestBuilder.into(new MessageFromPostCallback(fromHolder));
                        requestBuilder.into(fromHolder.imageMessage);
                        fromHolder.imageMessage.setVisibility(View.VISIBLE);
                        fromHolder.imageCard.setVisibility(View.VISIBLE);
                        fromHolder.subText.setVisibility(View.VISIBLE);
                    } else if (message.getType().equalsIgnoreCase("meme")) {
                        fromHolder.subText.setText(message.getMessage());
                        // meme_type is compared case-sensitively, and only "image" loads a
                        // center-cropped still; every other value, including other letter cases,
                        // loads as a GIF.
                        if (message.getMeme_type().equals("image")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(message.getUrl())
                                    .centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
                            requestBuilder.into(new MessageFromMemeImageCallback(fromHolder));
                            requestBuilder.into(fromHolder.memeImage);
                        } else {
                            RequestBuilder<GifDrawable> requestBuilder = Glide.with(context).asGif();
                            requestBuilder = requestBuilder.load(message.getUrl());
                            requestBuilder.into(new MessageFromMemeGifCallback(fromHolder));
                            requestBuilder.into(fromHolder.memeImage);
                        }
                        fromHolder.memeImage.setVisibility(View.VISIBLE);
                        fromHolder.imageCard.setVisibility(View.VISIBLE);
                        fromHolder.subText.setVisibility(View.VISIBLE);
                    }

                    fromHolder.timeText.setText(endDate);
                    // Only outgoing rows have a read receipt: the double tick when seen, another
                    // drawable otherwise.
                    if (message.isSeen()) {
                        fromHolder.readReceipt.setImageResource(R.drawable.double_tick);
                    } else {
                        fromHolder.readReceipt.setImageResource(2131232155);
                    }
                    // Listeners are set again on every bind so they capture this message rather
                    // than the one a recycled row showed before; the play button listener also
                    // receives the holder.
                    fromHolder.playButton.setOnClickListener(new MessageClickListener(this, message, holder));
                    fromHolder.imageCard.setOnClickListener(new ChatActionClickListener(this, message, 0));
                    fromHolder.videoCard.setOnClickListener(new ChatMessageClickListener(this, message));
                    break;

                // Incoming rows mirror the outgoing branch, except that they have no read receipt
                // and their text view also gets a click listener.
                case 2:
                    MessageToHolder toHolder = (MessageToHolder) holder;
                    toHolder.subText.setVisibility(View.GONE);
                    toHolder.audioContainer.setVisibility(View.GONE);
                    toHolder.imageCard.setVisibility(View.GONE);
                    toHolder.videoCard.setVisibility(View.GONE);
                    toHolder.textMessage.setVisibility(View.GONE);

                    toHolder.memeImage.setVisibility(View.GONE);
                    toHolder.imageMessage.setVisibility(View.GONE);
                    if (message.getType().equalsIgnoreCase("text")) {
                        toHolder.textMessage.setText(message.getMessage());
                        toHolder.textMessage.setVisibility(View.VISIBLE);
                    } else if (message.getType().equalsIgnoreCase("audio")) {
                        int minute = (message.getDuration() / 60000);
                        int second = (message.getDuration() / 1000) - 60 * minute;
                        String durationText = String.valueOf(minute < 10 ? ZeroPadder.pad("0", minute) : minute)
                                + ":" + String.valueOf(second < 10 ? ZeroPadder.pad("0", second) : second);
                        toHolder.durationText.setText(durationText);
                        toHolder.audioContainer.setVisibility(View.VISIBLE);
                    } else if (message.getType().equalsIgnoreCase("image")) {
                        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(message.getMessage())
                                .centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
                        requestBuilder.into(new MessageToImageCallback(toHolder));
                        requestBuilder.into(toHolder.imageMessage);
                        toHolder.imageMessage.setVisibility(View.VISIBLE);
                        toHolder.imageCard.setVisibility(View.VISIBLE);
                    } else if (message.getType().equalsIgnoreCase("video")) {
                        int minute = (message.getDuration() / 60000);
                        int second = (message.getDuration() / 1000) - 60 * minute;
                        String durationText = String.valueOf(minute < 10 ? ZeroPadder.pad("0", minute) : minute)
                                + ":" + String.valueOf(second < 10 ? ZeroPadder.pad("0", second) : second);
                        toHolder.videoDurationText.setText(durationText);
                        toHolder.videoCard.setVisibility(View.VISIBLE);
                    } else if (message.getType().equalsIgnoreCase("post")) {
                        toHolder.subText.setText(message.getMessage());
                        String imagePath = message.getUrl();
                        if (imagePath == null || !imagePath.startsWith("https")) {
                            imagePath = androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", imagePath);
                        }
                        RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(context).load(imagePath)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
                        requestBuilder.into(new MessageToPostCallback(toHolder));
                        requestBuilder.into(toHolder.imageMessage);
                        toHolder.imageMessage.setVisibility(View.VISIBLE);
                        toHolder.imageCard.setVisibility(View.VISIBLE);
                        toHolder.subText.setVisibility(View.VISIBLE);
                    } else if (message.getType().equalsIgnoreCase("meme")) {
                        toHolder.subText.setText(message.getMessage());
                        if (message.getMeme_type().equals("image")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(message.getUrl())
                                    .centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
                            requestBuilder.into(new MessageToMemeImageCallback(toHolder));
                            requestBuilder.into(toHolder.memeImage);
                        } else {
                            RequestBuilder<GifDrawable> requestBuilder = Glide.with(context).asGif();
                            requestBuilder = requestBuilder.load(message.getUrl());
                            requestBuilder.into(new MessageToMemeGifCallback(toHolder));
                            requestBuilder.into(toHolder.memeImage);
                        }
                        toHolder.memeImage.setVisibility(View.VISIBLE);
                        toHolder.imageCard.setVisibility(View.VISIBLE);
                        toHolder.subText.setVisibility(View.VISIBLE);
                    }
                    toHolder.timeText.setText(endDate);

                    // Runs the firestore chain with roomId, the message id and the pair
                    // "seen"/true. The local message is not changed here, so each rebind repeats
                    // the call until the list is refreshed. Exceptions thrown at once are caught,
                    // and asynchronous failures are printed.
                    if (!message.isSeen()) {
                        try {
                            firestore.a("rooms").m(roomId)
                                    .a("messages").m(message.getId())
                                    .e("seen", true)
                                    .addOnFailureListener(Throwable::printStackTrace);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Rebound for the same reason as in the outgoing case.
                    toHolder.playButton.setOnClickListener(new MobileVerifyClickListener(this, message, holder, 0));
                    toHolder.imageCard.setOnClickListener(new MessageActionListener(this, message, 0));
                    toHolder.videoCard.setOnClickListener(new SwitchClickListener2(this, message, 0));
                    toHolder.textMessage.setOnClickListener(new ActionClickListener6(this, message, 0));
                    break;

                default:
                    break;
            }

        }
    }

    @Override
    public final int getItemCount() {
        return messages.size();
    }

    /**
     * Returns the position itself, so an id identifies a slot in the list, not a particular
     * message.
     */
    @Override
    public final long getItemId(int i) {
        return i;
    }

    /**
     * Each tick computes the milliseconds elapsed since playStartTime and stops playback once
     * maxPlayDuration is reached. Otherwise it writes the elapsed time to the playing row and
     * schedules itself again.
     */
    public final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            long val = 0;
            if(playStartTime >= 0)
                val = SystemClock.elapsedRealtime() - playStartTime;
            // Example: 75300 ms elapsed gives minute 1 and second 75 % 60 = 15.
            int minute = (int)(val / 60000);
            int second = (int)(val / 1000) % 60;
            if(handler != null){
                // On reaching the limit, stopAudio runs and the method returns without posting
                // again, which ends the ticks; the check is skipped while handler is null.
                if(maxPlayDuration <= val){
                    stopAudio();
                    return;
                }
            }
            String durationText = String.valueOf(minute < 10 ? ZeroPadder.pad("0",minute): minute)
                    + ":" + String.valueOf(second < 10 ? ZeroPadder.pad("0",second): second);

            // Cast by view type, since playingHolder may be either holder class.
            if(playingHolder.getItemViewType() == 0)
                ((MessageFromHolder) playingHolder).durationText.setText(durationText);
            else
                ((MessageToHolder)playingHolder).durationText.setText(durationText);

            handler.postDelayed(timerRunnable, 100);
        }
    };

    /**
     * Looks up the outgoing layout's views once, when the holder is created, so binding does not
     * repeat findViewById; an id missing from message_from_item leaves its field null.
     */
    public static final class MessageFromHolder extends RecyclerView.ViewHolder {
        public CustomTextView textMessage;
        public LinearLayout audioContainer;
        public CustomTextView timeText;
        public ImageView readReceipt;
        public RelativeLayout playButton;
        public ImageView playIcon;
        public CustomTextView durationText;
        public ImageView imageMessage;
        public ImageView memeImage;
        public CardView imageCard;
        public CardView videoCard;
        public CustomTextView videoDurationText;
        public CustomTextView subText;
        public ProgressBar progressBar;

        public MessageFromHolder(View view) {
            super(view);
            textMessage = view.findViewById(R.id.txt_msg);
            audioContainer = view.findViewById(R.id.audio_msg);
            timeText = view.findViewById(R.id.txt_time);
            readReceipt = view.findViewById(R.id.img_read);
            playButton = view.findViewById(R.id.btn_play);
            playIcon = view.findViewById(R.id.img_play);
            durationText = view.findViewById(R.id.txt_duration);
            imageMessage = view.findViewById(R.id.img_msg);
            memeImage = view.findViewById(R.id.meme_msg);
            imageCard = view.findViewById(R.id.card_img_msg);
            videoCard = view.findViewById(R.id.card_video_msg);
            ImageView playVideoIcon = view.findViewById(R.id.btn_play_video);
            videoDurationText = view.findViewById(R.id.video_duration);
            subText = view.findViewById(R.id.txt_sub_msg);
            progressBar = view.findViewById(R.id.progress_bar);
        }
    }

    /**
     * Incoming counterpart with the same ids except img_read; textMessage is a CustomTextViewHtml
     * here.
     */
    public static final class MessageToHolder extends RecyclerView.ViewHolder {
        public CustomTextViewHtml textMessage;
        public LinearLayout audioContainer;
        public CustomTextView timeText;

        public RelativeLayout playButton;
        public ImageView playIcon;
        public CustomTextView durationText;
        public ImageView imageMessage;
        public ImageView memeImage;
        public CardView imageCard;
        public CardView videoCard;
        public CustomTextView videoDurationText;
        public CustomTextView subText;
        public ProgressBar progressBar;

        public MessageToHolder(View view) {
            super(view);
            textMessage = view.findViewById(R.id.txt_msg);
            audioContainer = view.findViewById(R.id.audio_msg);
            timeText = view.findViewById(R.id.txt_time);

            playButton = view.findViewById(R.id.btn_play);
            playIcon = view.findViewById(R.id.img_play);
            durationText = view.findViewById(R.id.txt_duration);
            imageMessage = view.findViewById(R.id.img_msg);
            memeImage = view.findViewById(R.id.meme_msg);
            imageCard = view.findViewById(R.id.card_img_msg);
            ImageView playVideoIcon = view.findViewById(R.id.btn_play_video);
            videoCard = view.findViewById(R.id.card_video_msg);
            videoDurationText = view.findViewById(R.id.video_duration);
            subText = view.findViewById(R.id.txt_sub_msg);
            progressBar = view.findViewById(R.id.progress_bar);
        }
    }
}
