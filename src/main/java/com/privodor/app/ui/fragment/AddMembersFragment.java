/*
 * Lets the user pick friends for a watchlist and then either creates a new watchlist or edits an
 * existing one. setupViews reads the watchlist id, name, visibility, edit flag and optional media
 * ids from the fragment arguments. It also wires a suggestions list, a chosen-members list and a
 * text watcher that sends a friend search on each non-blank change. Search responses land in
 * onSearchResults, which marks results already in selectedMembers as selected. The submit button
 * builds a JSON body and routes it to createWatchlist or editWatchlist, and their outcomes show up
 * through onAddResponse, onEditResponse, onMemberRemoved and onError. setupViews relies on binding
 * and context, which onViewReady assigns.
 */
package com.privodor.app.ui.fragment;

import json.JsonParser;

import app.model.JsonResponse;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.privodor.app.R;
import analytics.AnalyticsTracker;
import app.callbacks3.CreateWatchlistCallback;
import app.callbacks3.EditWatchlistCallback;
import app.callbacks3.FriendSearchCallback;
import app.callbacks3.SelectionRequest;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.data.model.watchlist.RetrieveWatchListDataModel;
import app.data.repository.ApiService;
import app.databinding.SearchItemBinding;
import app.listener.ProfileListener;
import app.listeners3.PlayerActionClickListener;
import navigation.NavigationHelper;
import parsing.ResponseParser;
import app.support.NetworkUtils;
import app.support.SnackbarHelper;
import app.ui.adapter.FriendSearchAdapter;
import app.ui.adapter.FriendsAdapter;
import mvp.BasePresenter;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import base.BaseFragment;

public class AddMembersFragment extends BaseFragment
        implements ProfileListener,
                View.OnClickListener,
                FriendsAdapter.FriendsListener,
                FriendSearchAdapter.FriendSelectListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Read from the "isEdit" argument; when true, submit sends an edit of watchlistId, and the
     * body carries only the name and visibility, without users or medias.
     */
    public boolean isEdit;
    public SearchItemBinding binding;
    /**
     * Raw list holding FriendsSearchDataModel entries; setupViews hands this same object to
     * selectedMembersAdapter.members, so removals here show in the chosen-members list once the
     * adapter is notified.
     */
    public ArrayList selectedMembers;
    /**
     * Every network call in this fragment goes through this presenter's apiService, with a
     * callback built from it. Each such call is skipped when the presenter is null.
     */
    public SelectionRequest presenter;
    public Context context;
    public FriendSearchAdapter memberSearchAdapter;
    public FriendsAdapter selectedMembersAdapter;
    public String watchlistId;
    public String watchlistName;
    public boolean isPublic;
    public List<FriendsSearchDataModel> searchResults;
    public TextWatcher searchWatcher;
    /**
     * String ids from the optional "medias" argument; they stay null when that key is absent and
     * are sent only on create, and only when the list is non-empty.
     */
    public ArrayList mediaIds;

    /**
     * Logs an analytics event first, so the event is recorded even when the request is never sent
     * (presenter null or offline). user_count is the selectedMembers size at call time.
     */
    public void createWatchlist(JSONObject jsonObject) {
        Properties mapObj = new Properties();
        mapObj.addAttribute("watchlist_name", watchlistName);
        mapObj.addAttribute("user_count", selectedMembers.size());
        mapObj.addAttribute("date", new Date());
        mapObj.addAttribute("public", isPublic);
        // Counts media ids for the event, using 0 when none were passed, e.g. 3 ids give "medias"
        // = 3.
        mapObj.addAttribute("medias", mediaIds != null ? mediaIds.size() : 0);
        mapObj.addAttribute("edit", false);
        AnalyticsTracker mAnalytics = AnalyticsTracker.getInstance(context);
        MoEAnalyticsHelper.INSTANCE.trackEvent(mAnalytics.context, "FR3_Create_Watchlist", mapObj);

        if (presenter != null) {
            // The cast needs context to be an Activity; onViewReady prefers getActivity() for this
            // reason.
            Activity activity = (Activity) context;
            if (NetworkUtils.isNetworkAvailable(activity)) {
                // Shows the loading indicator before posting; the offline branch instead calls
                // onFinish so no indicator is left showing.
                presenter.viewReference.get().onRequestStart();
                ApiService apiService = presenter.apiService;
                apiService.postItemAndNotify(activity, apiService.getAccessToken(), jsonObject, new CreateWatchlistCallback(presenter));
            } else {
                presenter.viewReference.get().onFinish();
                presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        }
    }

    /**
     * Mirrors createWatchlist but posts to the share-sheet endpoint keyed by watchlistId, and its
     * event uses the same name with "edit" true and no media count.
     */
    public void editWatchlist(JSONObject jsonObject) {
        Properties mapObj = new Properties();
        mapObj.addAttribute("watchlist_name", watchlistName);
        mapObj.addAttribute("user_count", selectedMembers.size());
        mapObj.addAttribute("date", new Date());
        mapObj.addAttribute("public", isPublic);
        mapObj.addAttribute("edit", true);
        AnalyticsTracker mAnalytics = AnalyticsTracker.getInstance(context);
        MoEAnalyticsHelper.INSTANCE.trackEvent(mAnalytics.context, "FR3_Create_Watchlist", mapObj);

        if (presenter != null) {
            Activity activity = (Activity) context;
            String id = watchlistId;
            if (NetworkUtils.isNetworkAvailable(activity)) {
                presenter.viewReference.get().onRequestStart();
                ApiService apiService = presenter.apiService;
                apiService.postShareSheet(activity, apiService.getAccessToken(), id, jsonObject, new EditWatchlistCallback(presenter));
            } else {
                presenter.viewReference.get().onFinish();
                presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        }
    }

    @Override
    public void onSearchResults(JsonResponse message) {
        if (message != null) {
            if (message.get("status").getAsBoolean()) {
                // Parses data.results into a list of FriendsSearchDataModel using the type
                // captured by FriendsListTypeToken.
                searchResults = (List<FriendsSearchDataModel>) ResponseParser.parseList(
                        message,
                        "data",
                        "results",
                        new JsonParser(),
                        new FriendsListTypeToken().getType()
                );

                // Empties the adapter's old list and reports the removed range before the new list
                // is assigned. Any exception here, such as a null list, is printed, and the update
                // still goes on.
                try {
                    int size = memberSearchAdapter.friends.size();
                    memberSearchAdapter.friends.clear();
                    memberSearchAdapter.notifyItemRangeRemoved(0, size);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Flags each result whose uuid matches a chosen member, so picked friends show as
                // selected; with 2 picks and 6 results this makes 12 uuid comparisons.
                if (searchResults.size() != 0) {
                    if (selectedMembers.size() > 0) {
                        for (int i = 0; i < selectedMembers.size(); i++) {
                            FriendsSearchDataModel selectedModel = (FriendsSearchDataModel) selectedMembers.get(i);
                            for (int j = 0; j < searchResults.size(); j++) {
                                if (selectedModel.getUuid().equals(searchResults.get(j).getUuid())) {
                                    searchResults.get(j).setSelected(true);
                                }
                            }
                        }
                    }
                    memberSearchAdapter.friends = searchResults;
                    memberSearchAdapter.notifyDataSetChanged();
                } else {
                    // With no results the adapter still gets the empty list, and the suggestions
                    // panel is hidden.
                    memberSearchAdapter.friends = searchResults;
                    memberSearchAdapter.notifyDataSetChanged();
                    binding.suggestionsList.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public void onAddResponse(JsonResponse message) {
        if (message != null) {
            if (message.get("status").getAsBoolean()) {
                String msg = message.get("message").getAsString();
                SnackbarHelper.showSnackbar((Activity) context, msg);
            }
        }
    }

    @Override
    public void onError(int code, String message) {
        switch (code) {
            case 101:
            case 400:
            case 404:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;

            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
        }
    }


    @Override
    public void onMemberRemoved(JsonResponse message, int position) {
        if (message != null) {
            if (message.get("status").getAsBoolean()) {
                String msg = message.get("message").getAsString();
                SnackbarHelper.showSnackbar((Activity) context, msg);
                selectedMembers.remove(position);
                selectedMembersAdapter.notifyItemRemoved(position);
            }
        }
    }

    @Override
    public void onEditResponse(JsonResponse message) {
        if (message != null) {
            if (message.get("status").getAsBoolean()) {
                String msg = message.get("message").getAsString();
                SnackbarHelper.showSnackbar((Activity) context, msg);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                NavigationHelper.findNavController(v).popBackStack();
                break;

            case R.id.btn_submit:
                // Submit needs a non-empty name and at least one chosen member; otherwise it shows
                // a message and sends nothing.
                if (watchlistName != null && !watchlistName.equals("")) {
                    if (selectedMembers != null && selectedMembers.size() != 0) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("category_name", watchlistName);
                            jsonObject.put("is_public", isPublic);

                            // A create body gets medias (only if any) and users, each turned into
                            // JSON by JsonParser and wrapped in a JSONArray.
                            if (!isEdit) {
                                if (mediaIds != null && mediaIds.size() > 0) {
                                    jsonObject.put("medias", new JSONArray(new JsonParser().toJson(mediaIds)));
                                }
                                jsonObject.put("users", new JSONArray(new JsonParser().toJson(selectedMembers)));

                                createWatchlist(jsonObject);
                            } else {
                                editWatchlist(jsonObject);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        SnackbarHelper.showSnackbar((Activity) context, "Please add members.");
                    }
                } else {
                    SnackbarHelper.showSnackbar((Activity) context, "Watchlist not found.");
                }
                break;
        }
    }

    @Override
    public void setupViews(boolean b) {
        // All setup runs only when b is true; everything after the back-button listener also needs
        // non-null arguments.
        if (b) {
            // A fresh list on each setup, so picks from an earlier setup are not carried over.
            selectedMembers = new ArrayList();

            binding.leftIcon.setOnClickListener(this);

            Bundle bundle = getArguments();
            if (bundle != null) {
                watchlistId = bundle.getString("watchlist_id");
                watchlistName = bundle.getString("watchlist_name");
                isPublic = bundle.getBoolean("is_public");
                isEdit = bundle.getBoolean("isEdit");
                // When "medias" is absent, mediaIds keeps its current value (null on first setup).
                if (bundle.containsKey("medias")) {
                    mediaIds = bundle.getStringArrayList("medias");
                }

                RetrieveWatchListDataModel.WatchlistDetail watchlistDetail = (RetrieveWatchListDataModel.WatchlistDetail) bundle.getSerializable("model");
                new JsonParser();

                CustomLinearLayoutManager searchLayoutManager = new CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                binding.suggestionsList.setLayoutManager(searchLayoutManager);
                binding.suggestionsList.setItemAnimator(null);

                memberSearchAdapter = new FriendSearchAdapter(context, this);
                binding.suggestionsList.setAdapter(memberSearchAdapter);

                CustomLinearLayoutManager resultLayoutManager = new CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                binding.resultsList.setLayoutManager(resultLayoutManager);
                binding.resultsList.setItemAnimator(null);

                selectedMembersAdapter = new FriendsAdapter(context, this);
                binding.resultsList.setAdapter(selectedMembersAdapter);
                // Shares the selectedMembers list with the adapter instead of copying it.
                selectedMembersAdapter.members = selectedMembers;
                selectedMembersAdapter.notifyDataSetChanged();

                searchWatcher = new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        Log.w("count", "" + count);
                        // Reads the whole field rather than the change arguments; count is only
                        // logged.
                        String key = binding.searchInput.getText().toString();
                        // Blank or whitespace-only text, e.g. "  ", hides the clear icon and
                        // suggestions without sending a request.
                        if (key.trim().length() != 0) {
                            binding.rightIcon.setVisibility(View.VISIBLE);
                            if (presenter != null) {
                                Activity activity = (Activity) context;
                                if (NetworkUtils.isNetworkAvailable(activity)) {
                                    ApiService apiService = presenter.apiService;
                                    // Requests page 1 with 6 results for the current text, so each
                                    // non-blank change sends one request.
                                    apiService.fetchFriends(activity, apiService.getAccessToken(), key, 1, 6, new FriendSearchCallback(presenter, activity));
                                } else {
                                    presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
                                }
                            }
                            // The suggestions panel is shown even when no request went out
                            // (offline or presenter null).
                            binding.suggestionsList.setVisibility(View.VISIBLE);
                        } else {
                            binding.rightIcon.setVisibility(View.GONE);
                            binding.suggestionsList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                };

                binding.searchInput.addTextChangedListener(searchWatcher);

                binding.rightIcon.setOnClickListener(new PlayerActionClickListener(this, 2));

                binding.searchBar.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onViewReady(View v, boolean b) {
        binding = (SearchItemBinding) viewDataBinding;

        // The presenter must be non-null here. The network methods later call onRequestStart,
        // onFinish and onMessage through presenter.viewReference.
        presenter.attachView(this);

        if (getActivity() != null) {
            context = getActivity();
        } else if (baseActivity != null) {
            context = baseActivity;
        } else if (v.getContext() != null) {
            context = v.getContext();
        }
    }

    public void clearSearch() {
        // Emptying the field also fires the watcher's onTextChanged, whose blank branch hides the
        // same views.
        binding.searchInput.setText("");
        binding.rightIcon.setVisibility(View.GONE);
        binding.suggestionsList.setVisibility(View.GONE);
    }

    @Override
    public void onMessage(String msg) {
        SnackbarHelper.showSnackbar((Activity) context, msg);
    }

    @Override
    public void onRequestStart() {
        showLoading();
    }

    @Override
    public void onFinish() {
        hideLoading();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getBindingVariable() {
        return 11;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_members;
    }
}
