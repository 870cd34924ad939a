/*
 * Rebuilds the chat room list each time the Firestore query snapshot changes. Every event replaces
 * the fragment's chatList with a new list. Each document is mapped to a ChatListModel, with its
 * last-message time normalised, then added. A non-empty list is sorted and given to the adapter;
 * an empty one hides the recycler and shows the footer. A query error shows a snackbar and leaves
 * the views as they were.
 */
package app.listeners;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import app.dispatch.LastMessageComparator;
import app.support.SnackbarHelper;
import app.ui.adapter.ChatListAdapter;

import com.privodor.app.data.model.chat.ChatListModel;
import com.privodor.app.ui.fragment.ChatFragment;
import com.privodor.app.utils.swipelayout.SwipeStateManager;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

import com.google.common.base.Preconditions;

public final class ChatRoomsListener implements EventListener<QuerySnapshot> {
  public final ChatFragment fragment;

  public ChatRoomsListener(ChatFragment fragment) { this.fragment = fragment; }

  @Override
  public void onEvent(QuerySnapshot result, FirebaseFirestoreException error) {
    ChatFragment f = fragment;
    QuerySnapshot snapshots = result;
    int i = ChatFragment.DEFAULT_STATE;
    Objects.requireNonNull(f);
    f.chatList = new ArrayList<>();
    if (error == null) {
      if (snapshots != null) {
        Iterator<QueryDocumentSnapshot> iter = snapshots.iterator();
        while (iter.hasNext()) {
          Object boxed = iter.next().toObject(ChatListModel.class);
          // toObject on a document returned by the query is expected to give an object, so a null
          // result stops the loop with an IllegalStateException.
          Preconditions.checkState(boxed != null, "Object in a QueryDocumentSnapshot should be non-null");
          ChatListModel model = (ChatListModel) boxed;
          try {
            // The time is split on a space, and the date part on dashes. When the first date field
            // has two characters, the three fields are reversed, so a day-first date comes out
            // year first. A missing space or fewer than three fields throws; the exception is only
            // printed, and the model is still added with its time unchanged.
            String[] timeSplit = model.getLastMessageTime().split(" ");
            String[] datePart = timeSplit[0].split("-");
            if (datePart[0].length() == 2) {
              model.setLastMessageTime(datePart[2] + "-" + datePart[1] + "-" + datePart[0] + " " + timeSplit[1]);
            }
          } catch (Exception exc) {
            exc.printStackTrace();
          }
          f.chatList.add(model);
        }
      } else {
        // A null snapshot with no error leaves chatList empty, so the empty-state branch below
        // also runs.
        Log.e(f.tag, "Room not available");
        SnackbarHelper.showSnackbar((Activity) f.context, "Something went wrong, Please try again.");
      }
      if (f.chatList.size() > 0) {
        // Collections.sort is stable, so sorting by last message first and then by pin keeps
        // pinned chats on top, each group still in last-message order.
        Collections.sort(f.chatList, LastMessageComparator.INSTANCE);
        Collections.sort(f.chatList, PinnedChatComparator.INSTANCE);
        ChatListAdapter adapter = f.chatAdapter;
        adapter.chats = f.chatList;
        // A new SwipeStateManager is set with each new list, so swipe states from earlier rows
        // don't carry over to the rebuilt rows.
        adapter.swipeHelper = new SwipeStateManager();
        adapter.notifyDataSetChanged();
        f.binding.rlFooter.setVisibility(View.GONE);
        f.binding.recyclerFirst.setVisibility(View.VISIBLE);
        f.binding.recyclerFirst.scrollToPosition(0);
      } else {
        f.binding.recyclerFirst.setVisibility(View.GONE);
        f.binding.rlFooter.setVisibility(View.VISIBLE);
      }
    } else {
      SnackbarHelper.showSnackbar((Activity) f.context, "Something went wrong, Please try again.");
      Log.e("Error Fetching data", error.getMessage());
    }
  }
}
