/*
 * Runs a one-to-one chat screen between the signed-in user and the receiver named in the fragment
 * arguments. The fragment first requests chat details from the REST API, which give the room id
 * and the block and friend flags. It then attaches a Firestore snapshot listener to that room's
 * messages, ordered by created_at. Text messages are written straight to the room, while recorded
 * or picked media are uploaded to a Firebase Storage folder chosen by messageType before a message
 * is sent. Most of the state lives in shared fields, such as roomId, messageType, recordingPath
 * and recordingUri, which these methods and the helper listener classes built with this fragment
 * read and change. onViewReady must set binding and context before setupViews, because nearly
 * every later step dereferences both.
 */
package com.privodor.app.ui.fragment;

import json.JsonParser;

import app.model.JsonResponse;

import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;
import base.BaseFragment;
import app.listeners.ChatCreateListener;
import app.listeners.FetchMessagesTask;
import app.listeners.MediaRecorderErrorListener;
import app.listeners.MediaRecorderInfoListener;
import app.listeners.MessageSendCallback;
import app.listeners.OwnMessageSendCallback;
import app.listeners.MessagesListener;
import app.listeners.MessengerCallback;
import app.listeners.MessengerCountdownTimer;
import app.listeners.MessengerFailureListener;
import app.listeners.MessengerPreparedListener;
import app.listeners.MultiTargetCallback;
import app.listeners.SheetSlideListener;
import app.listeners.UploadFailureListener;
import app.listeners.UploadProgressListener;
import app.listeners.VoiceRecordTouchListener;
import app.listeners.FragmentClickDispatcher;
import app.listeners.FragmentClickListener;
import app.listeners3.ActionButtonClickListener;
import app.dialogs.ActionClickListener2;
import mvp.BasePresenter;
import app.ui.adapter.DispatchClickListener2;
import app.ui.adapter.ChatAdapter;
import app.databinding.BaseSearchResultsBinding;
import app.callbacks3.NotificationCallback;
import app.callbacks3.StatusPresenter;
import app.endpoints.ApiEndpoints;
import app.support.AppUtils;
import app.support.NetworkUtils;
import app.support.SnackbarHelper;
import app.listener.VoteListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.chat.Message;
import com.privodor.app.data.model.chat.UserChatDetails;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.common.PlayerActivity;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.WriteBatch;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.Executor;


/**
 * Besides the view click handler, this class implements presenter and listener callbacks (onError,
 * onNotificationSent, onStatusUpdated, clearMessages, onLoadStart, onFinish), so outside code
 * drives part of its state.
 */
public class MessengerFragment extends BaseFragment<BaseSearchResultsBinding, StatusPresenter> implements VoteListener, View.OnClickListener {
    /**
     * Static, so every instance shares it. The code sets or compares the values "text", "audio",
     * "image" and "video", and both sending and uploading branch on it.
     */
    public static String messageType = "audio";
    public Context context;
    public DocumentReference selfUserDoc;
    public DocumentReference peerUserDoc;
    public FirebaseFirestore firestore;
    public ListenerRegistration messagesListener;
    public Handler mainHandler;
    /**
     * Raw list that formatMessageDate indexes by adapter position. clearMessages replaces it and
     * hands the same list to the adapter.
     */
    public ArrayList messages;
    public ChatAdapter messageAdapter;
    public BaseSearchResultsBinding binding;
    public StatusPresenter chatPresenter;
    public DocumentReference lastMessageDoc;
    public BottomSheetBehavior<LinearLayout> bottomSheet;
    /**
     * Mirrors the bottom sheet state. Every code path that expands or collapses the sheet here
     * also flips this flag, so the toggle in onClick stays correct.
     */
    public boolean bottomSheetOpen = false;
    public boolean hasTypedText = false;
    public MediaRecorder mediaRecorder;
    public MessengerCountdownTimer countDownTimer;
    public String logTag = "MessengerFragment";
    /**
     * Index into fileExtensions. At 0, createRecordingFile names the recording with ".mp4".
     */
    public int fileExtIndex = 0;
    public String[] fileExtensions = new String[]{".mp4", ".3gp"};
    public ActivityResultLauncher<Intent> attachmentPicker;
    public String currentUserId, receiverId, receiverName, roomId;
    public String recordingPath = null;
    public MediaPlayer mediaPlayer = null;
    /**
     * Compared against SystemClock.elapsedRealtime() in RecordTimerTask, so it must be set from
     * that same clock for the timer hint to make sense.
     */
    public long recordStartMillis = 0L;
    public int elapsedMinutes = 0;
    public int elapsedSeconds = 0;
    public String messageText = "";
    public UserChatDetails chatDetails;
    public FirebaseStorage storageRoot;
    public StorageReference imageStorageRef, audioStorageRef, videoStorageRef;
    public Uri recordingUri = null;
    /**
     * isBlocked, gotBlocked and isFriends come from the chat details response and drive
     * updateBlockState. userScrolling is true only while the list is being dragged.
     */
    public boolean userScrolling = false, isBlocked, gotBlocked, isFriends, autoResponseEnabled = false;
    /**
     * A single final instance, so stopPlayback can remove exactly the runnable that
     * RecordTimerTask keeps reposting.
     */
    public final RecordTimerTask recordTimerTask = new RecordTimerTask();
    public final MediaRecorderErrorListener permissionCallback = new MediaRecorderErrorListener(this);
    public final MediaRecorderInfoListener mediaCallback = new MediaRecorderInfoListener(this);

    /**
     * Returns "Today", "Yesterday", a "dd MMM, yyyy" label, or null for the message at the given
     * position. Only the yyyy-MM-dd prefix of created_at is parsed, because DateFormat.parse
     * ignores trailing text such as the time written by sendChatMessage. The day count is whole
     * 24-hour periods since midnight of that date. For example, 30 hours after that midnight gives
     * 108,000,000 / 86,400,000 = 1, so the label is "Yesterday", while 20 hours gives 0, so it is
     * "Today".
     */
    public static String formatMessageDate(MessengerFragment f, int position) {
        String element_date = null;
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        DateFormat newDateFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
        Date d = null;
        // Stays -1 when parsing throws. A message dated in the future also gives a negative count.
        // Both cases match no branch and return null, which the scroll listener treats as "hide
        // the date label".
        long different = -1;
        try {
            d = simpleDateFormat.parse(((Message) f.messages.get(position)).getCreated_at());

            if (d != null) {
                // whole days between the message date and now
                different = ((new Date()).getTime() - d.getTime()) / (1000 * 60 * 60 * 24);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (different == 0) {
            element_date = "Today";
        } else if (different == 1) {
            element_date = "Yesterday";
        } else if (different > 1) {
            element_date = newDateFormat.format(d);
        }
        return element_date;
    }

    /**
     * Picks one of four layouts. When isBlocked is set, the action reads "Unblock". When
     * gotBlocked is set, or the users are not friends, the input row (resultLayout) is hidden and
     * titleText is shown. Only friends who are unblocked on both sides get the visible input row.
     * The action label is "Block" in every case except the first.
     */
    public static void updateBlockState(MessengerFragment f) {
        if (f.isBlocked) {
            f.binding.hintText.setVisibility(View.GONE);
            f.binding.emptyText.setText("Unblock");
            f.binding.resultLayout.setVisibility(View.INVISIBLE);
            f.binding.titleText.setVisibility(View.VISIBLE);
        } else {
            if (f.gotBlocked) {
                f.binding.hintText.setVisibility(View.GONE);
                f.binding.emptyText.setText("Block");
                f.binding.resultLayout.setVisibility(View.INVISIBLE);
                f.binding.titleText.setVisibility(View.VISIBLE);
            } else {
                if (!f.isFriends) {
                    f.binding.hintText.setVisibility(View.VISIBLE);
                    f.binding.emptyText.setText("Block");
                    f.binding.resultLayout.setVisibility(View.INVISIBLE);
                    f.binding.titleText.setVisibility(View.VISIBLE);
                } else {
                    f.binding.titleText.setVisibility(View.INVISIBLE);
                    f.binding.resultLayout.setVisibility(View.VISIBLE);
                    f.binding.hintText.setVisibility(View.VISIBLE);
                    f.binding.emptyText.setText("Block");
                }
            }
        }

        // Collapses an open options sheet so it does not keep offering a block or unblock action
        // whose label has just changed.
        if (f.bottomSheetOpen) {
            f.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            f.bottomSheetOpen = false;
        }
    }

    /**
     * Returns true only if every requested permission equals 0, which is
     * PackageManager.PERMISSION_GRANTED. When audioPermission is false, p3 is preset to 0, so
     * RECORD_AUDIO is not required.
     */
    public final boolean hasStoragePermissions(boolean audioPermission) {
        int p1 = ContextCompat.checkSelfPermission((Activity) context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int p2 = ContextCompat.checkSelfPermission((Activity) context, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int p3 = audioPermission ? ContextCompat.checkSelfPermission((Activity) context, android.Manifest.permission.RECORD_AUDIO) : 0;
        return p1 == 0 && p2 == 0 && p3 == 0;
    }

    /**
     * Undoes showRecordingControls. It restores the mic icon, hides the preview bar (filterLayout)
     * and re-enables the text field with its normal hint, which RecordTimerTask overwrites while
     * it runs.
     */
    public final void resetRecordingUi() {
        hasTypedText = false;
        binding.micImage.setImageResource(R.drawable.ic_record_audio_bg_shape);
        binding.filterLayout.setVisibility(View.GONE);
        binding.searchEditText.setEnabled(true);
        binding.searchEditText.setHint("Write message");
    }

    /**
     * Runs FetchMessagesTask on the caller's executor. The task is given a handler bound to the
     * main looper, so results can be posted back to the UI thread.
     */
    public final void runInBackground(String cursor, Query query, Executor executor, boolean loadMore) {
        Handler resultHandler = new Handler(Looper.getMainLooper());
        executor.execute(new FetchMessagesTask(this, query, resultHandler, cursor, loadMore));
    }

    /**
     * Blocks on Tasks.await twice, which throws if called on the main thread, so this must run on
     * a background executor. Each document returned by the query gets currentUserId added to its
     * "users" array in one batch. arrayUnion skips the value if it is already present, so a repeat
     * call changes nothing.
     */
    public final List<DocumentSnapshot> fetchChatUsers(Query chatRoomSnap) throws Exception {
        QuerySnapshot userSnaps = com.google.android.gms.tasks.Tasks.await(chatRoomSnap.get());
        FirebaseFirestore db = chatRoomSnap.firestore;
        WriteBatch batch = db.batch();

        HashMap<String, Object> kickedUsers = new HashMap<>();
        kickedUsers.put("users", FieldValue.arrayUnion(currentUserId));

        for (QueryDocumentSnapshot userSnap : userSnaps) {
            batch.update(userSnap.getReference(), kickedUsers);
        }

        // The batch is committed and awaited before returning, so callers get the snapshots only
        // after the updates are stored. A failed commit throws to the caller instead.
        com.google.android.gms.tasks.Tasks.await(batch.commit());
        return userSnaps.getDocuments();
    }

    /**
     * Re-enables the four controls that uploadRecording disables while a file is being sent.
     */
    public final void enableInputs() {
        binding.clearImage.setEnabled(true);
        binding.searchEditText.setEnabled(true);
        binding.searchBarLayout.setEnabled(true);
        binding.searchContainer.setEnabled(true);
    }

    public final void listenForMessages(String roomId) {
        // Each call removes the previous registration before replacing messagesListener, and
        // onDestroy removes the stored one. loadUserChatDetails calls this after every successful
        // reload, including the reload from onStatusUpdated.
        if (messagesListener != null)
            messagesListener.remove();
        messagesListener = firestore.collection("rooms").document(roomId).collection("messages").orderBy("created_at").addSnapshotListener(new MessagesListener(this, roomId));
    }

    /**
     * Builds a unique path such as <external files dir>/AudioRecorder/<current millis>.mp4 and
     * stores it in both recordingPath and recordingUri. Playback in onClick reads the path, while
     * uploadRecording and the duration lookup read the URI.
     */
    public final String createRecordingFile() {
        String file_path = context.getExternalFilesDir(null).getAbsolutePath();
        File recordingDir = new File(file_path, "AudioRecorder");
        // getExternalFilesDir(null) gives an app-specific directory, and the AudioRecorder
        // subfolder is created on first use.
        if (!recordingDir.exists()) {
            recordingDir.mkdirs();
        }
        recordingPath = recordingDir.getAbsolutePath() + "/" + System.currentTimeMillis() + fileExtensions[fileExtIndex];
        recordingUri = Uri.fromFile(new File(recordingPath));
        return recordingPath;
    }

    /**
     * Sends {"user": receiverId} with the bearer token and handles the reply on the callback
     * thread.
     */
    public final void loadUserChatDetails() {
        JSONObject payload = new JSONObject();
        try {
            payload.put("user", receiverId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Builds the shared API client lazily, the first time any caller needs it.
        if (ApiClientHolder.apiService == null) {
            ApiClientHolder.apiService = new ApiClientBuilder().client.b();
        }
        ApiClientHolder.apiService.getChatDetails(ApiEndpoints.getChatRoomId, "Bearer " + chatPresenter.apiService.getAccessToken(), payload.toString()).enqueue(new retrofit2.Callback<JsonResponse>() {
            @Override
            public void onResponse(retrofit2.Call<JsonResponse> call, retrofit2.Response<JsonResponse> response) {
                if (response.isSuccessful()) {
                    // A response with status false, or with no body, does nothing: no room is
                    // loaded and the screen stays open.
                    if (response.body() != null && response.body().get("status").getAsBoolean()) {
                        chatDetails = (UserChatDetails) android.support.v4.media.b_2.b(response.body(), "data", new JsonParser(), UserChatDetails.class);
                        if (chatDetails != null) {
                            try {
                                // Order matters here. roomId must be set before setupMessageList,
                                // which passes it to the new adapter, and before
                                // listenForMessages, which subscribes to that room. The flags must
                                // be set before updateBlockState reads them.
                                roomId = chatDetails.getRoom_id();
                                autoResponseEnabled = chatDetails.isAuto_response();
                                isBlocked = chatDetails.isIs_blocked();
                                gotBlocked = chatDetails.isGot_blocked();
                                isFriends = chatDetails.isIs_friends();
                                updateBlockState(MessengerFragment.this);
                                setupMessageList();
                                listenForMessages(roomId);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // If the "data" payload cannot be turned into chat details, the screen
                            // closes by popping the navigation back stack.
                            androidx.navigation.Navigation.findNavController(((DashboardActivity) context).findViewById(R.id.nav_host_fragment)).popBackStack();
                        }
                    }
                } else {
                    Log.e(logTag, "onError room_id");
                    // An HTTP error status also closes the screen. A network failure (onFailure)
                    // only shows a snackbar and leaves the screen open.
                    androidx.navigation.Navigation.findNavController(((DashboardActivity) context).findViewById(R.id.nav_host_fragment)).popBackStack();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<JsonResponse> call, Throwable t) {
                t.printStackTrace();
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
            }
        });
    }

    /**
     * Switches the input row into media preview mode. The send icon replaces the mic and text
     * entry is locked. The clear control stays hidden for images but is shown for audio and video.
     */
    public final void showRecordingControls() {
        hasTypedText = true;
        binding.micImage.setImageResource(R.drawable.chat_send);
        binding.searchEditText.setEnabled(false);
        if (messageType.equalsIgnoreCase("image")) {
            binding.clearLayout.setVisibility(View.GONE);
        } else if (messageType.equalsIgnoreCase("audio")) {
            binding.clearLayout.setVisibility(View.VISIBLE);
        } else if (messageType.equalsIgnoreCase("video")) {
            binding.clearLayout.setVisibility(View.VISIBLE);
        }
        binding.filterLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Both branches use request code 101. The RECORD_AUDIO permission is added only when audio
     * recording needs it.
     */
    public final void requestStoragePermissions(boolean audioPermission) {
        if (audioPermission) {
            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO}, 101);
        } else {
            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
        }
    }

    /**
     * Writes a fixed text message whose sender is receiverId rather than the current user, so it
     * shows as coming from the other side. The users list has the receiver first, the reverse of
     * sendChatMessage.
     */
    public final void sendAutoReply() {
        messageText = "Hi, Thanks for reaching out. For any queries please contact our support team. <b>Click here";
        // Without a room id nothing is written and the attempt is only logged.
        if (roomId != null) {
            lastMessageDoc = firestore.a("rooms").m(roomId).a("messages").l();
            String date_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
            Message msg = new Message();
            msg.setId(lastMessageDoc.c());
            msg.setMessage(messageText);
            msg.setSender(receiverId);
            msg.setCreated_at(date_time);
            msg.setSeen(false);
            msg.setType("text");
            ArrayList<String> users = new ArrayList<>();
            users.add(receiverId);
            users.add(currentUserId);
            msg.setUsers(users);
            lastMessageDoc.d(msg).addOnSuccessListener(new MessageSendCallback(this, msg)).addOnFailureListener(Throwable::printStackTrace);
        } else {
            Log.e(logTag, "autoReply : room_id not available");
        }
    }

    /**
     * For the "text" type, the message body is read from the input field. For the other types,
     * messageText must already hold the content before this is called.
     */
    public final void sendChatMessage() {
        if (messageType.equalsIgnoreCase("text"))
            messageText = binding.searchEditText.getText().toString();
        // Empty or whitespace-only content is dropped silently, before any Firestore write.
        if (messageText.trim().length() == 0)
            return;
        if (roomId != null) {
            peerUserDoc.a("chats").m(roomId).b().addOnCompleteListener(new ChatCreateListener(this));
            lastMessageDoc = firestore.a("rooms").m(roomId).a("messages").l();
            String date_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
            Message msg = new Message();
            msg.setId(lastMessageDoc.c());
            msg.setMessage(messageText);
            msg.setSender(currentUserId);
            msg.setCreated_at(date_time);
            msg.setSeen(false);
            msg.setType(messageType);
            // Audio and video messages carry their length in milliseconds, read from the file's
            // metadata. Images skip this step.
            if ((messageType.equalsIgnoreCase("audio") || messageType.equalsIgnoreCase("video")) && recordingUri != null) {
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {
                    mmr.setDataSource(context, recordingUri);
                    String durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    // A missing duration makes parseInt throw. The catch then returns without
                    // sending, though the finally block still releases the retriever.
                    msg.setDuration(Integer.parseInt(durationStr));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                } finally {
                    try {
                        mmr.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            ArrayList<String> users = new ArrayList<>();
            users.add(currentUserId);
            users.add(receiverId);
            msg.setUsers(users);
            // Success goes to OwnMessageSendCallback together with the message, and failure goes
            // to MessengerFailureListener.
            lastMessageDoc.d(msg).addOnSuccessListener(new OwnMessageSendCallback(this, msg)).addOnFailureListener(new MessengerFailureListener(this));
        } else {
            // With no room id the message cannot be stored. The inputs are re-enabled here because
            // uploadRecording may have disabled them.
            enableInputs();
            SnackbarHelper.showSnackbar((Activity) context, "You are not allowed to make conversation.");
        }
    }

    /**
     * Sends a chat notification to the receiver through the presenter's API service only when a
     * network is available. Otherwise the "check internet connection" text is passed to the
     * presenter's view.
     */
    public final void sendPushNotification(String message) {
        StatusPresenter presenter = chatPresenter;
        Activity activity = (Activity) context;
        String receiver = this.receiverId;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter.apiService.sendChatNotification(presenter.apiService.getAccessToken(), receiver, message, activity, new NotificationCallback(presenter));
        } else {
            presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Creates the list and a new ChatAdapter for the current roomId. The third layout manager
     * argument is the reverse flag, and btn_scroll_bottom scrolls to position 0. Calling this
     * again replaces the adapter, which is why loadUserChatDetails calls it after each reload.
     */
    public final void setupMessageList() {
        binding.mediaList.setLayoutManager(new CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, true));
        messageAdapter = new ChatAdapter(context, roomId, currentUserId);
        binding.mediaList.setAdapter(messageAdapter);
    }

    /**
     * Stops preview playback and the countdown. The finally block always removes the timer
     * runnable, releases and nulls the player, and resets the play icon, even if stop() throws.
     */
    public final void stopPlayback() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mainHandler.removeCallbacks(recordTimerTask);
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = null;
            binding.closeImage.setImageResource(R.drawable.ic_play_24);
            Log.e(logTag, "Player stopped");
        }
    }

    /**
     * Stops any preview, restores the input row, then disables the inputs until the send finishes
     * or enableInputs runs. The storage folder follows messageType, and any type other than audio
     * or image goes to video.
     */
    public final void uploadRecording() {
        stopPlayback();
        resetRecordingUi();
        binding.clearImage.setEnabled(false);
        binding.searchEditText.setEnabled(false);
        binding.searchBarLayout.setEnabled(false);
        binding.searchContainer.setEnabled(false);
        String ext = recordingUri.getLastPathSegment();
        StorageReference file_ref;
        if (messageType.equalsIgnoreCase("audio")) {
            file_ref = audioStorageRef;
        } else if (messageType.equalsIgnoreCase("image")) {
            file_ref = imageStorageRef;
        } else {
            file_ref = videoStorageRef;
        }
        // The stored name is "<millis>_<random 0..99998>_<last path segment>". For example, a
        // recording named 1700.mp4 becomes something like "<millis>_4821_1700.mp4", so two uploads
        // in the same millisecond still get different names.
        file_ref = file_ref.child(System.currentTimeMillis() + "_" + (new Random()).nextInt(99999) + "_" + ext);
        Uri uri = recordingUri;
        if (uri == null) throw new IllegalArgumentException("uri cannot be null");
        // start the upload and attach success, failure and progress listeners
        UploadTask uploadTask = file_ref.putFile(uri);
        // The three listeners receive this fragment, and they handle the rest: the completed
        // upload, the error, and progress updates.
        uploadTask.addOnSuccessListener(new MessengerCallback(this));
        uploadTask.addOnFailureListener(new UploadFailureListener(this));
        uploadTask.addOnProgressListener(new UploadProgressListener(this));
    }

    @Override
    public final void onError(int errorType, String message) {
        switch (errorType) {
            case 101: {
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            }
            case 400: {
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            }
            case 404: {
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            }
            case 500: {
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
            }
        }
    }

    @Override
    public final void onNotificationSent(JsonResponse resources) {
        // Only a response whose "status" is true is logged. Failures here produce no user-visible
        // feedback.
        if (resources != null && resources.get("status").getAsBoolean()) {
            Log.e(logTag, "Notification sent");
        }
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                androidx.navigation.Navigation.findNavController(v).popBackStack();
                break;
            case R.id.btn_add_file:
                if (hasStoragePermissions(false)) {
                    String[] mimeTypes = {"image/*", "audio/*", "video/*"};
                    Intent open_document_intent = new Intent(Intent.ACTION_CHOOSER);
                    Intent document_intent = new Intent(Intent.ACTION_GET_CONTENT);
                    document_intent.addCategory(Intent.CATEGORY_OPENABLE);
                    document_intent.setType("*/*");
                    document_intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                    document_intent.putExtra(Intent.EXTRA_TITLE, "Image");
                    open_document_intent.putExtra(Intent.EXTRA_INTENT, document_intent);
                    open_document_intent.putExtra(Intent.EXTRA_TITLE, "Choose an action");
                    attachmentPicker.launch(open_document_intent);
                } else {
                    // Only storage permissions are requested here, because attaching a file does
                    // not record audio.
                    requestStoragePermissions(false);
                }
                break;
            case R.id.btn_cancel_audio:
                if (mediaPlayer != null && mediaPlayer.isPlaying())
                    stopPlayback();
                resetRecordingUi();
                break;
            // Toggles the options sheet and keeps bottomSheetOpen in step with the state that was
            // set.
            case R.id.btn_option:
                if (bottomSheetOpen) {
                    bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    bottomSheetOpen = false;
                } else {
                    bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                    bottomSheetOpen = true;
                }
                break;
            // For audio, a second tap stops playback. Otherwise any old player is released and a
            // new one is prepared asynchronously from recordingPath, and MessengerPreparedListener
            // takes over once it is ready.
            case R.id.btn_play_audio:
                if (messageType.equalsIgnoreCase("audio")) {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        stopPlayback();
                    } else {
                        try {
                            if (recordingPath != null) {
                                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                    stopPlayback();
                                } else {
                                    if (mediaPlayer != null) {
                                        mediaPlayer.release();
                                    }
                                    mediaPlayer = new MediaPlayer();
                                    try {
                                        mediaPlayer.setDataSource(recordingPath);
                                        mediaPlayer.prepareAsync();
                                        mediaPlayer.setOnPreparedListener(new MessengerPreparedListener(this));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                Log.e(logTag, "No file found.");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (messageType.equalsIgnoreCase("video")) {
                    Intent intent = new Intent(context, PlayerActivity.class);
                    intent.putExtra("filepath", recordingPath);
                    intent.putExtra("fromChat", true);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
                }
                break;
            case R.id.btn_scroll_bottom:
                // Ignored while the user is dragging the list, so a tap during a drag does not
                // fight the gesture.
                if (!userScrolling)
                    binding.mediaList.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    public final void onDestroy() {
        try {
            if (messagesListener != null)
                messagesListener.remove();
            if (mainHandler != null)
                mainHandler.removeCallbacksAndMessages(null);
            if (countDownTimer != null)
                countDownTimer.cancel();
            if (mediaRecorder != null) {
                mediaRecorder.stop();
                mediaRecorder.release();
            }
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
            if (messageAdapter != null)
                messageAdapter.stopAudio();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        try {
            if (mainHandler != null)
                mainHandler.removeCallbacksAndMessages(null);
            if (countDownTimer != null)
                countDownTimer.cancel();
            if (mediaRecorder != null) {
                // MediaRecorder.stop() throws a RuntimeException when nothing valid was recorded.
                // It is caught on its own so that release() and the null assignment still run.
                try {
                    mediaRecorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                mediaRecorder.release();
                // Nulling after release keeps onDestroy and later taps from calling into a
                // released recorder. The player is nulled for the same reason.
                mediaRecorder = null;
            }
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            if (messageAdapter != null)
                messageAdapter.stopAudio();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public final void onStatusUpdated(JsonResponse resources) {
        if (resources != null && resources.get("status").getAsBoolean()) {
            // A successful status change (for example after a block action) re-reads the chat
            // details, so flags, adapter and listener reflect the new state.
            loadUserChatDetails();
        }
    }

    @Override
    public final void setupViews(boolean arguments) {
        mainHandler = new Handler(Looper.getMainLooper());
        currentUserId = chatPresenter.apiService.getCurrentUserId();
        firestore = FirebaseFirestore.c();

        Bundle bundle = getArguments();
        if (bundle != null) {
            receiverId = bundle.getString("receiver_id");
            receiverName = bundle.getString("user_name");
            loadUserChatDetails();
        }

        // Both user documents are keyed by id. If no arguments were passed, receiverId is still
        // null at this point.
        selfUserDoc = firestore.a("users").m(currentUserId);
        peerUserDoc = firestore.a("users").m(receiverId);

        storageRoot = FirebaseStorage.getInstance();

        // Uploads are split into the images, audio and video folders under the storage root, and
        // uploadRecording picks one by messageType.
        imageStorageRef = storageRoot.getReference().child("images");
        audioStorageRef = storageRoot.getReference().child("audio");
        videoStorageRef = storageRoot.getReference().child("video");

        binding.messageText.setText(receiverName);
        binding.backImage.setOnClickListener(this);
        binding.searchIcon.setOnClickListener(this);
        binding.clearImage.setOnClickListener(this);
        binding.clearLayout.setOnClickListener(this);
        binding.searchLayout.setOnClickListener(this);
        binding.searchBarLayout.setOnClickListener(this);

        // roomId is only set by a chat details response, so this branch runs only when a value is
        // already present from an earlier load.
        if (roomId != null) {
            setupMessageList();
            listenForMessages(roomId);
        }

        binding.mediaList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                try {
                    int lastItem = ((CustomLinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                    int firstItem = ((CustomLinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();

                    // If the last fully visible item has no parseable date, the label is hidden
                    // and the method returns before it can be shown again.
                    if (lastItem != RecyclerView.NO_POSITION) {
                        String date = formatMessageDate(MessengerFragment.this, lastItem);
                        if (date == null) {
                            binding.countText.setVisibility(View.GONE);
                            return;
                        }
                    } else {
                        binding.countText.setVisibility(View.GONE);
                    }

                    // At position 0 the label shows that item's date and the scroll-to-bottom icon
                    // is hidden. Anywhere else it shows the last visible item's date and the icon
                    // reappears.
                    if (firstItem == 0) {
                        String date = formatMessageDate(MessengerFragment.this, firstItem);
                        if (date != null) {
                            binding.countText.setText(date);
                        }
                        binding.searchIcon.setVisibility(View.GONE);
                    } else if (lastItem != RecyclerView.NO_POSITION) {
                        String date = formatMessageDate(MessengerFragment.this, lastItem);
                        if (date != null) {
                            binding.countText.setText(date);
                        }
                        binding.searchIcon.setVisibility(View.VISIBLE);
                    }

                    binding.countText.setVisibility(View.VISIBLE);
                    if (mainHandler != null) {
                        // Only the earlier hide, posted with countText as its token, is dropped;
                        // RecordTimerTask keeps running on the same handler.
                        mainHandler.removeCallbacksAndMessages(binding.countText);
                    }

                    if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.postAtTime(() -> binding.countText.setVisibility(View.GONE), binding.countText, SystemClock.uptimeMillis() + 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The settling state is not handled, so userScrolling keeps its dragging value
                // until the list comes to rest.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        System.out.println("The RecyclerView is not scrolling");
                        userScrolling = false;
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_DRAGGING: {
                        System.out.println("Scrolling now");
                        userScrolling = true;
                        break;
                    }
                }
            }
        });

        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() != 0) {
                    binding.micImage.setImageResource(R.drawable.chat_send);
                    messageType = "text";
                    hasTypedText = true;
                } else {
                    binding.micImage.setImageResource(R.drawable.ic_record_audio_bg_shape);
                    messageType = "audio";
                    hasTypedText = false;
                }
            }
        });
        // Initialize the touch listener
        binding.searchContainer.setOnTouchListener(new VoiceRecordTouchListener(this));
        // registerForActivityResult must be called before the fragment reaches STARTED, so
        // setupViews has to run before that point. The callback is a MultiTargetCallback with
        // selector 1.
        attachmentPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiTargetCallback(this, 1));
        bottomSheet = BottomSheetBehavior.from(binding.headerLayout);
        bottomSheet.setHideable(true);
        binding.footerText.setOnClickListener(new FragmentClickListener(this, 3));
        binding.hintText.setOnClickListener(new FragmentClickDispatcher(this, 2));
        binding.noResultsText.setOnClickListener(new DispatchClickListener2(this, 5));
        binding.subtitleText.setOnClickListener(new ActionButtonClickListener(this, 3));

        try {
            // The block action (emptyText) is hidden when the current user id equals the FRENZ
            // config property. If reading the config throws IOException, the visibility is left as
            // it was.
            boolean isFrenz = (chatPresenter.apiService.getCurrentUserId()).equals(AppUtils.readConfigProperty("FRENZ", context));
            if (isFrenz) {
                binding.emptyText.setVisibility(View.GONE);
            } else {
                binding.emptyText.setVisibility(View.VISIBLE);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        binding.emptyText.setOnClickListener(new ActionClickListener2(this, 1));
        bottomSheet.addBottomSheetCallback(new SheetSlideListener(this));
    }

    @Override
    public final void onViewReady(View arguments, boolean view) {
        binding = viewDataBinding;
        chatPresenter.attachView(this);
        if (baseActivity != null) {
            context = baseActivity;
        } else if (getContext() != null) {
            context = getContext();
        } else if (getActivity() != null) {
            context = getActivity();
        }
        try {
            // ADJUST_RESIZE makes the keyboard shrink the window, so the input row stays visible
            // above it.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onMessage(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    @Override
    public final int getBindingVariable() {
        return 51;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_messenger;
    }

    @Override
    public final StatusPresenter getPresenter() {
        return chatPresenter;
    }

    @Override
    public final void clearMessages() {
        messages = new ArrayList<>();
        messageAdapter.messages = messages;
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onLoadStart() {
        showLoading();
    }

    @Override
    public final void onFinish() {
        hideLoading();
    }

    @Override
    public final void onActionCompleted() {
    }

    /**
     * Each run shows the elapsed time since recordStartMillis in the input hint as minutes and
     * zero-padded seconds, for example 125,400 ms becomes 125 s, which shows as "2:05". It reposts
     * itself every 100 ms until stopPlayback, onPause or onDestroy removes it from mainHandler.
     */
    public final class RecordTimerTask implements Runnable {
        public final void run() {
            long recordingTime = 0;
            if (recordStartMillis >= 0) {
                recordingTime = SystemClock.elapsedRealtime() - recordStartMillis;
            }
            elapsedMinutes = (int) ((recordingTime / 1000) / 60);
            elapsedSeconds = (int) (recordingTime / 1000) % 60;
            binding.searchEditText.setHint(elapsedMinutes + ":" + (elapsedSeconds < 10 ? "0" + elapsedSeconds : elapsedSeconds));
            mainHandler.postDelayed(this, 100);
        }
    }
}
