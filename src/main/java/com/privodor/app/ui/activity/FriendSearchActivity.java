/*
 * Runs a live search screen in one of two modes, chosen by the "from" extra. In "group_category"
 * mode it searches sub-categories of the type given by "subCategoryType", with ActorAdapter
 * showing the picks and SubCategoryAdapter the results. In any other mode it searches friends,
 * with ContactsAdapter for picks and FriendsAdapter for results. Ids passed in "cList" seed the
 * results adapter's selection, and each text change with non-blank input issues a new request
 * through the presenter's API service. onItemRemoved keeps the search box, results list and
 * selections in step.
 */
package com.privodor.app.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.support.NetworkUtils;
import com.privodor.app.R;
import com.privodor.app.data.model.actor.ActorSearchDataModel;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.data.repository.ApiService;
import com.mobile.app.databinding.FriendSearchBinding;
import mvp.BasePresenter;
import com.mobile.app.presenter.social.ActorSearchErrorAction;
import com.mobile.app.presenter.social.ActorSearchSuccessAction;
import com.mobile.app.presenter.social.FriendSearchPresenter;
import com.mobile.app.ui.adapter.ActorAdapter;
import com.mobile.app.ui.adapter.ContactsAdapter;
import com.mobile.app.ui.adapter.FriendsAdapter;
import com.mobile.app.ui.adapter.SubCategoryAdapter;
import base.BaseActivity;
import com.mobile.app.ui.callback.FriendSearchErrorAction;
import com.mobile.app.ui.callback.FriendSearchSuccessAction;
import com.mobile.app.ui.contract.social.FriendSearchView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FriendSearchActivity extends BaseActivity
        implements FriendSearchView, ContactsAdapter.Listener, ActorAdapter.Listener {
    public FriendSearchBinding binding;
    public FriendSearchPresenter presenter;
    public FriendsAdapter friendsAdapter;
    /**
     * Starts empty and is replaced by "cList" only when that extra is present and non-empty; the
     * same list object then becomes the adapter's selection, so removals there change it too.
     */
    public ArrayList<String> contacts;
    public ContactsAdapter contactsAdapter;
    public Gson gson;
    public List<FriendsSearchDataModel> friends;
    public String from = "";
    public String subCategoryType = "";
    public ActorAdapter actorAdapter;
    public SubCategoryAdapter subCategoryAdapter;
    public List<ActorSearchDataModel> actors;

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_search;
    }

    // Data binding variable id
    @Override
    public int getBindingVariable() {
        return 24;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        binding = (FriendSearchBinding) viewBinding;
        // Points the base presenter field at this presenter so it and getPresenter refer to the
        // same instance.
        basePresenter = presenter;
        presenter.onAttach(this);
        contacts = new ArrayList<>();
        actors = new ArrayList<>();
        if (getIntent() != null) {
            if (getIntent().getStringArrayListExtra("cList") != null && getIntent().getStringArrayListExtra("cList").size() != 0) {
                contacts = getIntent().getStringArrayListExtra("cList");
                Log.w("clist", "" + contacts.get(0));
            }
            from = getIntent().getStringExtra("from");
        }
        if (!from.equalsIgnoreCase("group_category")) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.rvSelected.setLayoutManager(layoutManager);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.rvResults.setLayoutManager(layoutManager1);
            contactsAdapter = new ContactsAdapter(this, this, from);
            if (presenter != null) {
                // The friends adapter is given the contacts adapter and is created only when a
                // presenter exists; without one, rvResults gets a null adapter.
                friendsAdapter = new FriendsAdapter(this, contactsAdapter, presenter);
                if (contacts != null && contacts.size() != 0) {
                    friendsAdapter.selectedIds = contacts;
                }
            }
            binding.rvSelected.setAdapter(contactsAdapter);
            binding.rvResults.setAdapter(friendsAdapter);
        } else {
            subCategoryType = getIntent().getStringExtra("subCategoryType");
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.rvSelected.setLayoutManager(layoutManager);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.rvResults.setLayoutManager(layoutManager1);
            actorAdapter = new ActorAdapter(this, from, this);
            subCategoryAdapter = new SubCategoryAdapter(this, actorAdapter);
            if (contacts != null && contacts.size() != 0) {
                // Pre-selected ids go to selectedActors when the type is "actor", ignoring case,
                // and to selectedItems for any other type; onItemRemoved uses the same split.
                if (subCategoryType.equalsIgnoreCase("actor")) {
                    subCategoryAdapter.selectedActors = contacts;
                } else {
                    subCategoryAdapter.selectedItems = contacts;
                }
            }
            binding.rvSelected.setAdapter(actorAdapter);
            binding.rvResults.setAdapter(subCategoryAdapter);
        }

        TextWatcher searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.w("count", "" + count);
                String edtStr = binding.edtSearch.getText().toString();
                // The trimmed length decides: "  " hides the results and sends nothing, while "
                // ab" sends the untrimmed text " ab" from the field.
                if (edtStr.trim().length() != 0) {
                    if (!from.equalsIgnoreCase("group_category")) {
                        // With a null presenter a text change does nothing in friend mode.
                        if (presenter != null) {
                            if (NetworkUtils.isNetworkAvailable(FriendSearchActivity.this)) {
                                // Sends the text with the access token and the fixed value 6.
                                // rvResults is not made visible here; in friend mode only
                                // onFriendSearchResult does that, and only for a non-empty list.
                                ApiService apiService = presenter.apiService;
                                // Friend-mode hits go through FriendSearchSuccessAction and
                                // FriendSearchErrorAction. Category mode uses the ActorSearch
                                // actions instead.
                                presenter.getDisposables().b(apiService.searchFriends(apiService.getAccessToken(), edtStr, 6)
                                        .e(presenter.schedulerProvider.io()).a(presenter.schedulerProvider.ui())
                                        .b(new FriendSearchSuccessAction(FriendSearchActivity.this), new FriendSearchErrorAction(FriendSearchActivity.this)));
                            } else {
                                // showMessage has no body in this class, so the no-connection text
                                // is not displayed.
                                presenter.viewRef.get().showMessage(getResources().getString(R.string.check_internet_connection));
                            }
                        }
                    } else {
                        friendSearchApi(edtStr, subCategoryType);
                    }
                } else {
                    binding.rvResults.setVisibility(View.GONE);
                }
                // Checks the untrimmed text: an empty box hides the results in both modes.
                if (binding.edtSearch.getText().length() == 0) {
                    binding.rvResults.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.edtSearch.addTextChangedListener(searchWatcher);
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void friendSearchApi(String edtStr, String subCategoryType) {
        // Category mode shows the results list before the request is sent, unlike friend mode.
        binding.rvResults.setVisibility(View.VISIBLE);
        if (presenter != null) {
            if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                ApiService apiService = presenter.apiService;
                // Sends the type and text. ActorSearchErrorAction also receives this activity,
                // while the success action gets only the presenter.
                presenter.getDisposables().b(apiService.searchSubCategory(apiService.getAccessToken(), subCategoryType, edtStr)
                        .e(presenter.schedulerProvider.io()).a(presenter.schedulerProvider.ui())
                        .b(new ActorSearchSuccessAction(presenter), new ActorSearchErrorAction(presenter, this)));
            } else {
                presenter.viewRef.get().showMessage(getApplicationContext().getResources().getString(R.string.check_internet_connection));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back only finishes this activity, and no result is set here.
        finish();
    }


    @Override
    public void showError(int status, String message) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onFriendSearchResult(JSONObject object) {
        // A null object or a false status leaves the current results and their visibility
        // untouched.
        if (object != null && object.optBoolean("status")) {
            Type type = new TypeToken<List<FriendsSearchDataModel>>() {
            }.getType();
            gson = new Gson();
            Log.w("FriendList", "" + object.optJSONObject("data").optJSONArray("results").toString());
            // data.results is parsed with Gson into FriendsSearchDataModel items and assigned
            // straight to the adapter's field, so notifyDataSetChanged must follow.
            friends = gson.fromJson(object.optJSONObject("data").optJSONArray("results").toString(), type);
            friendsAdapter.results = friends;
            friendsAdapter.notifyDataSetChanged();
            if (friends.size() != 0) {
                binding.rvResults.setVisibility(View.VISIBLE);
            } else {
                binding.rvResults.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSearchError(Throwable error) {

    }

    @Override
    public void onItemRemoved(String uid) {
        // Clearing the text fires the search watcher, which sees an empty box and hides the
        // results; rvResults is also hidden directly on the next line.
        binding.edtSearch.setText("");
        binding.rvResults.setVisibility(View.GONE);
        // A null or empty uid skips the friend list update, as does category mode (no friendsAdapter).
        if (friendsAdapter != null && uid != null && !uid.equals("")) {
            friendsAdapter.selectedIds.remove(uid);
            friendsAdapter.notifyDataSetChanged();
        }
        if (from.equalsIgnoreCase("group_category")) {
            // In category mode the uid is removed from the list that matches subCategoryType, the
            // same split used when seeding from "cList"; unlike the friend branch, a null or empty
            // uid is still passed to remove.
            if (subCategoryType.equalsIgnoreCase("actor"))
                subCategoryAdapter.selectedActors.remove(uid);
            else
                subCategoryAdapter.selectedItems.remove(uid);
            subCategoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onContactsResult(JSONArray array) {
    }
}
