/*
 * Runs the chat screen: a live list of the user's chat rooms from Firestore, a friend search box,
 * a paged friends list, chat deletion and stay-time analytics. setupViews wires all of this once
 * the fragment is visible and a current user id exists. The rooms come from a snapshot listener on
 * users/{id}/chats that skips deleted rooms. Both friend lists are requested through
 * searchFriends, and onChatsResponse puts each friends response into one of them. The isSearching
 * flag, set by the query box and by setTabMode, picks the list, and onResume and onPause run a
 * one-second counter for the FR3_Chat stay_time event.
 */
package com.privodor.app.ui.fragment;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.WriteBatch;

import parsing.ResponseParser;

import json.JsonParser;
import app.model.JsonResponse;

import com.google.android.gms.tasks.Tasks;

import app.callbacks3.HomeLoader;
import app.callbacks3.SimpleCallback;

import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

import app.listeners.BackgroundTask;
import app.listeners.CallbackAdapter;
import app.listeners.ChatCountResponseListener;
import app.listeners.ChatRoomsListener;
import app.listeners.ChatSheetCallback;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcherTwo;
import app.listeners.FragmentClickDispatcher;
import app.listeners.FragmentClickListener;
import app.listeners.PaginationCallback;

import app.listeners3.FlagReviewClickListener;
import app.listeners3.ViewActionClickListener;

import app.listener.LoginListener;

import app.ui.adapter.ChatListAdapter;
import app.ui.adapter.DispatchClickListener2;
import app.ui.adapter.FriendsSearchAdapter3;

import app.databinding.ContentSearchBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;

import navigation.NavigationHelper;

import androidx.navigation.NavOptions;

import base.BaseFragment;

import mvp.BasePresenter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ChatFragment extends BaseFragment implements LoginListener, View.OnClickListener, ChatListAdapter.ChatListListener {
    public static final int DEFAULT_STATE = 0;
    public ContentSearchBinding binding;
    public Context context;
    public HomeLoader presenter;
    public ChatListAdapter chatAdapter;
    public ArrayList chatList;
    public BottomSheetBehavior<LinearLayout> bottomSheet;
    /**
     * This class only reads the flag, in collapseBottomSheet.
     */
    public boolean isBottomSheetExpanded = false;


    public FirebaseFirestore firestore;
    public DocumentReference userDocRef;
    public String currentUserId;
    public ListenerRegistration chatListener;
    public String pendingRoomId;
    public String pendingTitle;

    public String tag = "ChatFragment";
    public int pendingCount;
    public PaginationScrollListener searchScrollListener, friendsScrollListener;
    /**
     * Page numbers start at 1. Page 1 is the only one that can clear its list in onChatsResponse.
     */
    public int searchPage = 1;
    public ArrayList searchResults;
    public int friendsPage = 1;
    public JsonParser jsonParser;
    public FriendsSearchAdapter3 searchAdapter, friendsAdapter;
    public ArrayList friends;
    /**
     * True while the query box holds non-blank text. It decides which list a friends response
     * updates.
     */
    public boolean isSearching = false;
    public PaginationDataModel searchPagination, friendsPagination;

    @Override
    public void onViewReady(View v, boolean isInflated) {
        binding = (ContentSearchBinding) viewDataBinding;

        presenter = this.presenter;
        presenter.attachView(this);
        // Prefers baseActivity, then getContext, then getActivity. Later code casts context to
        // Activity, so it must end up as an Activity.
        if (baseActivity != null)
            context = baseActivity;
        else if (getContext() != null)
            context = getContext();
        else if (getActivity() != null)
            context = getActivity();
    }

    @Override
    public void setupViews(boolean isVisibleToUser) {
        // The listeners, Firestore and list setup below need the fragment to be visible and a
        // non-null user id; without an id, only the notification request at the end runs.
        if (isVisibleToUser) {
            presenter.dataManager.getChatCount();
            this.currentUserId = presenter.dataManager.getCurrentUserId();
            binding.ivFilterIcon.setOnClickListener(this);
            binding.ivThird.setOnClickListener(this);
            binding.rlEmpty.setOnClickListener(this);
            binding.btnClear.setOnClickListener(this);
            binding.rlSearchBar.setOnClickListener(this);
            binding.rlTitle.setOnClickListener(this);
            binding.ivSecond.setOnClickListener(this);
            firestore = FirebaseFirestore.getInstance();
            if (currentUserId != null) {
                userDocRef = firestore.collection("users").document(currentUserId);

                //BottomSheet initialization
                bottomSheet = BottomSheetBehavior.from(binding.llFilterBody);
                // Hideable lets the filter sheet be dragged fully off screen as well as collapsed.
                bottomSheet.setHideable(true);


                binding.txtTertiary.setOnClickListener(new ViewActionClickListener(this,2));
                binding.txtPrimary.setOnClickListener(new FlagReviewClickListener(this,3));


                binding.txtSecondary.setOnClickListener(new FragmentClickListener(this, 0));


                binding.txtTitle.setOnClickListener(new FragmentClickDispatcher(this, 0));
                binding.txtSubtitle.setOnClickListener(new DispatchClickListener2(this,3));
                bottomSheet.addBottomSheetCallback(new ChatSheetCallback(this));
                binding.etQuery.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        String query = binding.etQuery.getText().toString();
                        // Whitespace-only text counts as empty: the results list and clear button
                        // are hidden, no request is sent and isSearching is set false.
                        if (query.trim().length() != 0) {
                            // Each edit restarts at page 1 and sends its own request, so typing
                            // five letters sends five requests.
                            ChatFragment.this.searchPage = 1;
                            binding.recyclerSecond.setVisibility(View.VISIBLE);
                            binding.btnClear.setVisibility(View.VISIBLE);
                            isSearching = true;
                            searchFriends(query, searchPage);
                        } else {
                            binding.recyclerSecond.setVisibility(View.GONE);
                            binding.btnClear.setVisibility(View.GONE);
                            isSearching = false;
                        }
                    }
                });

                // Search state is rebuilt on each visible setup. Item animations are off, so
                // appended pages do not animate.
                searchPage = 1;
                searchResults = new ArrayList();
                searchPagination = new PaginationDataModel();
                RecyclerView.LayoutManager layoutManager = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
                binding.recyclerSecond.setLayoutManager(layoutManager);
                binding.recyclerSecond.setItemAnimator(null);
                searchAdapter = new FriendsSearchAdapter3(context, false);
                binding.recyclerSecond.setAdapter(searchAdapter);
                searchScrollListener = new PaginationScrollListener(binding.recyclerSecond);
                // The loading flag starts false. onChatsResponse sets it true after a non-empty
                // page and false after an empty or failed one.
                searchScrollListener.loading = false;
                searchScrollListener.listener = new CallbackAdapter(this, 1);


                layoutManager = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
                binding.recyclerFirst.setLayoutManager(layoutManager);
                binding.recyclerFirst.setItemAnimator(null);
                chatAdapter = new ChatListAdapter(context, presenter, this);
                binding.recyclerFirst.setAdapter(chatAdapter);
                // Only rooms with deleted == false are listed, pinned ones first. deleteChat sets
                // deleted to true, so a deleted room drops out of this query on the next snapshot.
                Query chatQuery = firestore.collection("users").document(currentUserId).collection("chats")
                        .whereEqualTo("deleted", Boolean.FALSE).orderBy("pinned", Query.Direction.DESCENDING);
                // A listener from an earlier setupViews call is removed first, so only one
                // snapshot listener feeds the adapter.
                if (chatListener != null) {
                    chatListener.remove();
                }
                chatListener = chatQuery.addSnapshotListener(new ChatRoomsListener(this));

                friends = new ArrayList();
                jsonParser = new JsonParser();

                friendsPage = 1;
                friendsPagination = new PaginationDataModel();
                RecyclerView.LayoutManager layoutManager2 = new CustomLinearLayoutManager(ChatFragment.this.getActivity());
                binding.recyclerThird.setLayoutManager(layoutManager2);
                friendsAdapter = new FriendsSearchAdapter3(ChatFragment.this.getActivity(), true);
                binding.recyclerThird.setAdapter(friendsAdapter);
                friendsScrollListener = new PaginationScrollListener(binding.recyclerThird);
                friendsScrollListener.loading = false;
                friendsScrollListener.listener = new PaginationCallback(this, 0);

                // An empty query sent while isSearching is false makes the response fill the
                // friends list, starting from page 1.
                searchFriends("", friendsPage);

                binding.llActions.setOnClickListener(new ClickDispatcher(this, 0));
                binding.llContainer.setOnClickListener(new ClickDispatcherTwo(this, 0));
            }

        }
        // Runs on every call, visible or not, whenever the network is up. The request casts
        // context to Activity.
        if (NetworkUtils.isNetworkAvailable(context))
            presenter.dataManager.fetchNotificationCounts((Activity) context, presenter.dataManager.getAccessToken(), new ChatCountResponseListener(this));
    }

    /**
     * Returns true only when the sheet is flagged expanded and a collapse was requested, so the
     * caller can treat the event as handled. Otherwise nothing changes and it returns false.
     */
    public boolean collapseBottomSheet() {
        if (isBottomSheetExpanded) {
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }
        return false;
    }


    /**
     * Requests one page of 10 friends for the query; an empty query gives the plain friends list.
     * When offline, no request is sent and check_internet_connection is shown through the
     * presenter's view. The callback is built around the presenter, not this fragment, and context
     * must be an Activity or the cast fails.
     */
    public void searchFriends(String query, int pageNumber) {

        {
            HomeLoader creatorsPresenter = presenter;
            Activity activity = (Activity) context;
            creatorsPresenter.getClass();
            if (NetworkUtils.isNetworkAvailable(activity)) {
                creatorsPresenter.dataManager.fetchFriends(activity, creatorsPresenter.dataManager.getAccessToken(), query, pageNumber, 10, new SimpleCallback(creatorsPresenter));
            } else {
                creatorsPresenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        }
    }


    /**
     * Both modes start from a fresh, empty friends list. Mode 0 shows the chat rooms. Mode 1
     * leaves search mode, hides the results area and reloads friends from page 1. Any other value
     * only resets the list.
     */
    public void setTabMode(int mode) {
        friends = new ArrayList();
        switch (mode) {
            case 0:
                binding.ivArrowRight.setVisibility(View.INVISIBLE);
                binding.ivArrowLeft.setVisibility(View.VISIBLE);
                binding.recyclerThird.setVisibility(View.GONE);
                binding.recyclerFirst.setVisibility(View.VISIBLE);
                binding.rlResults.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.ivArrowLeft.setVisibility(View.INVISIBLE);
                binding.ivArrowRight.setVisibility(View.VISIBLE);
                // Cleared before the request so that its response lands in the friends list.
                isSearching = false;
                friendsPage = 1;
                binding.rlResults.setVisibility(View.GONE);
                searchFriends("", friendsPage);
                binding.recyclerFirst.setVisibility(View.GONE);
                binding.recyclerThird.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void onChatsResponse(JsonResponse mres) {
        // A null response, or a status that is not true, counts as a failure: the active list's
        // loading flag is set false and its RecyclerView is hidden.
        if (mres != null && mres.get("status").getAsBoolean()) {
            Type list = new FriendsSearchListToken().getType();
            jsonParser = new JsonParser();
            // data.results is parsed as a list of FriendsSearchDataModel through the TypeToken
            // subclass.
            List<FriendsSearchDataModel> friendsResultDataList = (List<FriendsSearchDataModel>) ResponseParser.parseList(mres, "data", "results", jsonParser, list);
            // isSearching is read when the response is handled, not when the request was sent. A
            // reply that arrives after the user empties the box therefore goes to the friends
            // list.
            if (isSearching) {
                // Search results are cleared only for page 1. Later pages are appended.
                if (this.searchPage == 1)
                    this.searchResults.clear();
                this.searchPagination = (PaginationDataModel) com.stripe.android.a_2.a(mres, "data", "pagination", this.jsonParser, PaginationDataModel.class);
                // An empty page hides the search list even when earlier pages added rows. After a
                // non-empty page the adapter gets the whole accumulated list: page 1 with 10 rows
                // plus page 2 with 10 rows gives 20.
                if (friendsResultDataList.size() != 0) {
                    this.searchResults.addAll(friendsResultDataList);
                    this.searchAdapter.setFriends(this.searchResults);
                    this.searchScrollListener.loading = true;
                } else {
                    this.searchScrollListener.loading = false;
                    binding.recyclerSecond.setVisibility(View.GONE);
                }
            } else {
                this.friendsPagination = (PaginationDataModel) com.stripe.android.a_2.a(mres, "data", "pagination", this.jsonParser, PaginationDataModel.class);
                if (friendsResultDataList.size() != 0) {
                    // Friends are cleared for page 1 only when that page has rows. An empty page 1
                    // keeps the old list in memory but hides the RecyclerView.
                    if (this.friendsPage == 1)
                        this.friends.clear();
                    this.friends.addAll(friendsResultDataList);
                    this.friendsAdapter.setFriends(this.friends);
                    this.friendsScrollListener.loading = true;
                } else {
                    this.friendsScrollListener.loading = false;
                    binding.recyclerThird.setVisibility(View.GONE);
                }
            }
        } else if (isSearching) {
            this.searchScrollListener.loading = false;
            binding.recyclerSecond.setVisibility(View.GONE);
        } else {
            this.friendsScrollListener.loading = false;
            binding.recyclerThird.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMessage(String msg) {
        SnackbarHelper.showSnackbar((Activity) context, msg);
    }

    /**
     * Codes 101, 400 and 404 show the server message, 500 shows a fixed text, and any other code
     * shows nothing.
     */
    @Override
    public void onError(int errorCode, String msg) {
        switch (errorCode) {
            case 101:
                SnackbarHelper.showSnackbar((Activity) context, msg);
                break;

            case 400:
                SnackbarHelper.showSnackbar((Activity) context, msg);
                break;

            case 404:
                SnackbarHelper.showSnackbar((Activity) context, msg);
                break;

            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back:
                NavigationHelper.findNavController(view).navigateUp();
                break;
            case R.id.notificationImageView:
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_notification, null, navOptions);
                break;
            case R.id.profile:
            case R.id.btn_add_friends:
                navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_add_invite, null, navOptions);
                break;
            case R.id.btn_invite_friends:
                navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_invite, null, navOptions);
                break;
            // Emptying the box fires afterTextChanged, which hides the search list and clears
            // isSearching.
            case R.id.btn_clear:
                binding.etQuery.setText("");
                break;
        }
    }

    /**
     * A null id does nothing. The room is hidden for this user by setting deleted to true on
     * users/{id}/chats/{chatId}, a write that is not awaited. Then rooms/{chatId}/messages is
     * handed to a background task. setupViews must have run with a user id first, because it sets
     * userDocRef and firestore.
     */
    public void deleteChat(String chatId) {
        if (chatId != null) {
            Properties properties = androidx.activity.f_2.d("delete_chat", "yes");
            final AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(analyticsTracker.appContext, "FR3_Chat", properties);
            // The loading indicator is shown through the presenter's view; this method never hides
            // it.
            presenter.viewReference.get().showLoading();

            DocumentReference userChatRef = userDocRef.collection("chats").document(chatId);
            userChatRef.update("deleted", Boolean.TRUE);

            DocumentReference roomRef = firestore.collection("rooms").document(chatId);
            CollectionReference messagesRef = roomRef.collection("messages");

            // Each deletion creates its own single-thread executor.
            Executor executor = Executors.newSingleThreadExecutor();
            deleteRoomMessages(chatId, messagesRef, executor);
        }
    }

    public void deleteRoomMessages(String roomId, CollectionReference query, Executor executor) {
        // This Handler is bound to the main looper, so anything posted to it runs on the UI
        // thread. It is passed to BackgroundTask with the room id.
        Handler mainHandler = new Handler(Looper.getMainLooper());

        executor.execute(new BackgroundTask(this, query, mainHandler, roomId, 0));
    }

    /**
     * Blocks on Tasks.await, so it must run off the main thread, where Tasks.await throws. It
     * loads every matching document and adds the current user id to each document's users array
     * with arrayUnion, which skips ids that are already present. All updates are committed in one
     * batch, which holds at most 500 writes. It returns the documents as read before the update,
     * and a failed read or commit is thrown to the caller.
     */
    public List<DocumentSnapshot> fetchUserChats(Query query) throws Exception {

        QuerySnapshot snapshot = Tasks.await(query.get());
        FirebaseFirestore db = query.firestore;
        WriteBatch batch = db.batch();

        ArrayList<String> usersToRemove = new ArrayList<>();
        usersToRemove.add(currentUserId);

        Map<String, Object> update = new HashMap<>();
        update.put("users", FieldValue.arrayUnion(usersToRemove.toArray()));

        for (QueryDocumentSnapshot doc : snapshot) {
            batch.update(doc.getReference(), update);
        }
        Tasks.await(batch.commit());
        return snapshot.getDocuments();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }


    /**
     * Removing the snapshot listener stops Firestore from calling into a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        if (chatListener != null) {
            chatListener.remove();
        }
        super.onDestroy();
    }

    /**
     * Seconds counted while the screen is resumed. They are never reset in this class, so each
     * FR3_Chat event reports the running total for this instance.
     */
    public int stayTime;
    public Handler handler;
    public Runnable timerTask;


    /**
     * The counter is stopped before the event is built, so the reported stay_time cannot change
     * afterwards.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (handler != null && timerTask != null) {
            handler.removeCallbacks(timerTask);
        }

        final int time = stayTime;
        Properties userProperties = new Properties();
        userProperties.addAttribute("stay_time", time);
        final AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(context);
        MoEAnalyticsHelper.INSTANCE.trackEvent(analyticsTracker.appContext, "FR3_Chat", userProperties);
    }

    @Override
    public void onResume() {

        // A new Handler is made on each resume; onPause removed the old task, so only one counter
        // runs. The first tick comes one second after resume.
        handler = new Handler();
        try {
            // Counts the seconds spent on the screen for the stay_time attribute
            timerTask = new Runnable() {
                @Override
                public void run() {
                    stayTime++;
                    handler.removeCallbacks(this);
                    handler.postDelayed(this, 1000);
                }
            };
            handler.removeCallbacks(timerTask);
            handler.postDelayed(timerTask, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onResume();
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    public BasePresenter getPresenter() {
        return this.presenter;
    }
}
