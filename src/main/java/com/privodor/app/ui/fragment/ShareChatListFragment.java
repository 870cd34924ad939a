/*
 * Shows a searchable, paged friend list for sharing the content described by the fragment
 * arguments. onViewReady must run first, because it sets the binding and picks the context that
 * setupViews and every request use. setupViews reads the share arguments, wires the list, adapter
 * and PaginationScrollListener, and requests page 1 with an empty query. Each text edit restarts
 * at page 1 with the new text, and each load-more requests the next page named by the last parsed
 * pagination. onSearchResponse merges each page into friendsList, so page, pagination, friendsList
 * and the listener's loading flag are shared state across these paths.
 */
package com.privodor.app.ui.fragment;

import app.ui.adapter.FriendsSearchAdapter3;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.navigation.NavOptions;

import base.BaseFragment;

import app.databinding.SearchBarBaseBinding;

import callbacks.ShareCountCallback;

import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import json.JsonParser;
import app.model.JsonResponse;

import app.listener.GenreListener;

import navigation.NavigationHelper;

import app.data.repository.ApiService;

import parsing.ResponseParser;

import mvp.BasePresenter;

import app.callbacks3.SubscriptionCallback;
import app.callbacks3.SubscriptionPresenter;

import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

public class ShareChatListFragment extends BaseFragment implements GenreListener, FriendsSearchAdapter3.FriendsSearchListener, View.OnClickListener {
    public String TAG = "ShareChatListFragment";
    /**
     * Holds the page last requested. Callers set it before calling searchFriends, because
     * onSearchResponse reads this field, not the page that was sent, to decide between replacing
     * and appending. Example: after typing, page is 1 and results replace the list; a load-more
     * with nextPage 2 sets it to 2, and the next response appends.
     */
    public int page = 1;
    @Override
    public final void onClick(View v) {
        // The notification and invite targets use the same slide animations, with a pop-enter of 0
        // so no enter animation plays on return.
        switch (v.getId()) {
            case R.id.back:
                NavigationHelper.findNavController(v).navigateUp();
                break;
            case R.id.notificationImageView:
                NavOptions navOptionsForContent = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right)
                
                .setExitAnim(R.anim.slide_in)
                
                .setPopEnterAnim(0)
                
                .setPopExitAnim(R.anim.slide_out1)
                
                .build()
                
                ;
                NavigationHelper.findNavController(v).navigate(R.id.nav_notification, null, navOptionsForContent);
                break;

            case R.id.profile:
                NavOptions navOptionsInviteFriends = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right)
                
                .setExitAnim(R.anim.slide_in)
                
                .setPopEnterAnim(0)
                
                .setPopExitAnim(R.anim.slide_out1)
                
                .build()
                
                ;
                NavigationHelper.findNavController(v).navigate(R.id.nav_add_invite, null, navOptionsInviteFriends);
                break;
            case R.id.btn_clear:
                // Emptying the text fires the watcher, if it is registered, which hides the clear
                // button and restarts a page-1 search with an empty query.
                binding.searchInput.setText("");
                break;

        }

    }

    @Override
    public final BasePresenter getPresenter() {
        return viewModel;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_share_chat_list;
    }

    public SubscriptionPresenter viewModel;
    public SearchBarBaseBinding binding;
    public FirebaseFirestore firestore;
    public String currentUserId;
    public FriendsSearchAdapter3 adapter;
    public DocumentReference currentUserDocument;
    public PaginationDataModel pagination;
    public JsonParser jsonParser;
    public ArrayList<FriendsSearchDataModel> friendsList;
    public String selectedId;
    /**
     * Static, so one value is shared by every instance of this fragment. Each visible setup
     * overwrites it from the arguments, and it becomes null when that argument is absent.
     */
    public static String messageType = "post";
    public DocumentReference sharedDocument;
    public String imageUrl;
    public String title;
    public String memeType;
    public String reelId;
    public String tmdbId;
    public String mediaType;
    public String messageText = "";

    public PaginationScrollListener paginationHelper;
    public Context context;

    /**
     * Does its setup only when isUserVisible is true. Each such call rebuilds the list, parser,
     * pagination, adapter and listener, so earlier results are dropped. The notification count
     * request below runs on every call while the network is available.
     */
    @Override
    public final void setupViews(boolean isUserVisible) {
        if (isUserVisible) {
            imageUrl = getArguments().getString("image_url");
            title = getArguments().getString("title");
            messageType = getArguments().getString("message_type");
            memeType = getArguments().getString("meme_type");
            reelId = getArguments().getString("reel_id");
            tmdbId = getArguments().getString("tmdb_id");
            mediaType = getArguments().getString("media_type");
            currentUserId = viewModel.apiService.getCurrentUserId();
            binding.backIcon.setOnClickListener(this);
            binding.closeIcon.setOnClickListener(this);
            binding.searchIcon.setOnClickListener(this);
            binding.clearButton.setOnClickListener(this);
            firestore = FirebaseFirestore.c();
            // currentUserDocument is built from the "users" path and the id the api service
            // reports, so currentUserId must be read first.
            currentUserDocument = firestore.a("users").m(currentUserId);
            // Only builds the watcher; it is registered in onResume.
            searchWatcher();

            friendsList = new ArrayList<>();
            jsonParser = new JsonParser();
            page = 1;
            pagination = new PaginationDataModel();
            binding.suggestionList.setLayoutManager(new CustomLinearLayoutManager(getActivity()));
            adapter = new FriendsSearchAdapter3(context, ShareChatListFragment.this);
            binding.suggestionList.setAdapter(adapter);

            paginationHelper = new PaginationScrollListener(binding.suggestionList);
            // Starts false. onSearchResponse sets it to true after a non-empty page and back to
            // false after an empty or failed one.
            paginationHelper.loading = false;
            paginationHelper.listener = new PaginationScrollListener.LoadMoreListener() {
                @Override
                public void onLoadMore() {
                    if (pagination != null) {
                        // A next page of 0 ends paging. The number comes from the last parsed
                        // pagination, and further pages use the current search text.
                        if (pagination.getNextPage() != 0) {
                            page = pagination.getNextPage();
                            searchFriends(binding.searchInput.getText().toString(), page);
                        }
                    }
                }
            };

            // Each setup starts with page 1 and an empty query.
            searchFriends("", page);
        }
        // Sits outside the visibility check, so it also runs when the fragment is set up as not
        // visible. The result goes to a ShareCountCallback that holds this fragment.
        if (NetworkUtils.isNetworkAvailable(context)) {
            ApiService apiService = viewModel.apiService;
            apiService.fetchNotificationCounts((Activity) context, apiService.getAccessToken(), new ShareCountCallback(this));
        }
    }

    /**
     * Sets binding, attaches this view to the viewModel and picks the context, all of which
     * setupViews needs. The context comes from baseActivity, then getContext, then getActivity,
     * and stays unset if all three are null. Later casts to Activity depend on the chosen context
     * being an Activity.
     */
    @Override
    public final void onViewReady(View view, boolean isViewReady) {
        binding = (SearchBarBaseBinding) viewDataBinding;
        viewModel.attachView(this);
        if (this.baseActivity != null) {
            context = this.baseActivity;
        } else {
            if (getContext() != null) {
                context = getContext();
            } else {
                if (getActivity() != null) {
                    context = getActivity();
                }
            }
        }

    }

    /**
     * Stores a new TextWatcher in searchWatcher without registering it. Only onResume adds it, so
     * a watcher built after the fragment has resumed stays inactive until the next resume.
     */
    private void searchWatcher() {
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the input field rather than s. Every change, including a cleared field,
                // starts a fresh page-1 search and shows the list again, even if an earlier empty
                // result had hidden it.
                String search = binding.searchInput.getText().toString();
                // Whitespace-only text counts as empty, so "  " hides the clear button but is
                // still sent as the query.
                if (search.trim().length() != 0) {
                    binding.clearButton.setVisibility(View.VISIBLE);
                } else {
                    binding.clearButton.setVisibility(View.GONE);
                }
                page = 1;
                searchFriends(search, page);

                binding.suggestionList.setVisibility(View.VISIBLE);
            }
        };
    }

    public TextWatcher searchWatcher;

    /**
     * Removing the watcher while paused means edits made then start no search; onResume adds it
     * back. Both methods skip this step until setupViews has built a watcher.
     */
    @Override
    public final void onPause() {
        if (searchWatcher != null) binding.searchInput.removeTextChangedListener(searchWatcher);
        super.onPause();
    }

    @Override
    public final void onResume() {
        if (searchWatcher != null) binding.searchInput.addTextChangedListener(searchWatcher);
        super.onResume();
    }

    /**
     * Shows the message as a snackbar, which requires the stored context to be an Activity.
     */
    @Override
    public final void showToast(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    @Override
    public final int getBindingVariable() {
        return 85;
    }

    /**
     * Requests one page of friends matching search, 10 per page, with the access token, and sends
     * the reply to a SubscriptionCallback on the viewModel. The page argument is sent as given and
     * does not update the field. Offline, no request is made, the check-connection text is shown
     * through the viewModel's navigator, and paging state stays unchanged.
     */
    public final void searchFriends(String search, int page) {
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = viewModel.apiService;
            apiService.fetchFriends(activity, apiService.getAccessToken(), search, page, 10, new SubscriptionCallback(viewModel));
        } else {
            viewModel.navigator.get().showToast(activity.getResources().getString(R.string.check_internet_connection));
        }
    }
    /**
     * Acts only on a non-null response whose status is true; otherwise it hides the list and
     * clears the loading flag. Results come from data.results, and the next paging state comes
     * from data.pagination.
     */
    @Override
    public final void onSearchResponse(JsonResponse jsonResponse) {
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
            Type listType = new FriendsListTypeToken().getType();
            // The parser field is replaced inline here, and that same new instance is used for the
            // pagination parse on the next line.
            List<FriendsSearchDataModel> mems = (List<FriendsSearchDataModel>) ResponseParser.parseList(jsonResponse, "data", "results", jsonParser = new JsonParser(), listType);
            pagination = (PaginationDataModel) com.stripe.android.a_2.a(jsonResponse, "data", "pagination", jsonParser, PaginationDataModel.class);
            // A page-1 response replaces earlier results and later pages append. Example: 10
            // friends on page 1 and 10 more on page 2 give 20 in friendsList.
            if(page == 1){
                friendsList.clear();
            }
            if (mems.size() != 0) {
                friendsList.addAll(mems);
                adapter.setFriends(friendsList);
                paginationHelper.loading = true;

            }else {
                // An empty page hides the list. After an empty first page, friendsList has already
                // been cleared, but the adapter is not given the empty list.
                paginationHelper.loading = false;
                binding.suggestionList.setVisibility(View.GONE);
            }
        }else {
            paginationHelper.loading = false;
            binding.suggestionList.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the server message for codes 101, 400 and 404 and a fixed text for 500; any other code
     * shows nothing.
     */
    @Override
    public final void onError(int code, String message) {
        switch (code) {
            case 101:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;

            case 400:
                SnackbarHelper.showSnackbar((Activity) context, message);

                break;
            case 404:
                SnackbarHelper.showSnackbar((Activity) context, message);

                break;
            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
        }
    }

    /**
     * Only logs, and only when the status is true; a null or failed response is ignored.
     */
    @Override
    public final void onNotificationSent(JsonResponse jsonResponse) {
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
            Log.e(TAG, "Notification sent");
        }

    }
}
