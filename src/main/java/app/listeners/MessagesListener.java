/*
 * Listens to a chat room's message query and, on each snapshot, rebuilds the fragment's message
 * list. It turns each day-first created_at into year-first order and resets the room's unread
 * count to zero. It then sorts with MessageComparator.BY_CREATED_DESC and hands the list to the
 * adapter. Unless the user is scrolling, the view then jumps to the first item.
 */
package app.listeners;

import android.util.Log;

import com.privodor.app.data.model.chat.Message;
import com.privodor.app.ui.fragment.MessengerFragment;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Collections;

import com.google.common.base.Preconditions;

public final class MessagesListener implements EventListener<QuerySnapshot> {
    public final MessengerFragment fragment;
    public final String roomId;

    public MessagesListener(MessengerFragment fragment, String roomId) {
        this.fragment = fragment;
        this.roomId = roomId;
    }

    @Override
    public final void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
        MessengerFragment fragment = this.fragment;
        String roomId = this.roomId;

        QuerySnapshot snapshots = value;

        // The list is replaced before the error check, so on error fragment.messages is left empty
        // while the adapter keeps its earlier list.
        fragment.messages = new ArrayList<>();

        if (error != null) {
            Log.e("Error Fetching data", error.getMessage());
            return;
        }

        if (snapshots != null) {
            for (QueryDocumentSnapshot document : snapshots) {
                Message message = document.toObject(Message.class);
                // This check sits outside the try, so a null conversion throws
                // IllegalStateException out of the listener instead of skipping that message.
                Preconditions.checkState(message != null, "Object in a QueryDocumentSnapshot should be non-null");

                try {
                    String[] split = message.getCreated_at().split(" ");
                    String[] split2 = split[0].split("-");
                    // Reorder a two-digit leading date part so the year comes first
                    if (split2[0].length() == 2) {
                        // For example "aa-bb-cccc t" becomes "cccc-bb-aa t", while a date whose
                        // first part is four digits is left alone. A created_at with no space
                        // fails on split[1] and is kept unchanged.
                        message.setCreated_at(split2[2] + "-" + split2[1] + "-" + split2[0] + " " + split[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                fragment.messages.add(message);
            }
        } else {
            Log.e(fragment.logTag, "Room not available");
        }

        // Reset unread count
        fragment.selfUserDoc.collection("chats").document(roomId).update("unread_count", 0);

        // The unread reset above runs on every non-error event, including a null snapshot. Sorting
        // comes before the adapter update so the adapter gets the ordered list.
        Collections.sort(fragment.messages, MessageComparator.BY_CREATED_DESC);

        // Update adapter
        fragment.messageAdapter.messages = fragment.messages;
        fragment.messageAdapter.notifyDataSetChanged();

        // Scroll to the first item
        if (!fragment.userScrolling) {
            fragment.binding.mediaList
                    .scrollToPosition(0);
        }
    }
}
