/*
 * Runs a screen for finding friends or, when the arguments carry a group name, adding members to a
 * group. setUserVisibleHint reads the arguments and builds a friends list tagged 1 and a search
 * list tagged 0, which share one adapter class, plus a row of sharing apps, then requests the
 * first friends page. Replies return through the overridden callbacks, which parse members into
 * the shared lists, switch which list is visible and set each list's paging flag. Follow replies
 * use the same tag to pick the row to update, and choosing a sharing app sends the invite text
 * with the banner image once Glide has loaded it.
 */
package com.privodor.app.ui.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import app.dialogs.MapBacking;
import base.BaseActivity;
import base.BaseFragment;
import app.databinding.SearchBinding3;
import app.listeners3.MultiActionClickListener;
import app.listeners3.ReelsRecordClickListener;
import app.data.repository.ApiService;
import decorations.GridSpacingDecoration;
import decoration.SpacingItemDecoration;
import app.ui.adapter.FriendsSearchAdapter;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;
import app.image.GlideTarget;
import imaging.BitmapUriProvider;
import json.JsonParser;
import app.model.JsonResponse;
import app.listeners.InviteFriendsResponseCallback;
import app.listeners.LoadMoreScrollListener;
import navigation.NavigationHelper;
import paging.FriendsLoadMoreListener;
import parsing.ResponseParser;
import mvp.BasePresenter;
import presenters.FriendsCallback;
import presenters.FriendsPageCallback;
import app.callbacks3.MediaPresenter2;
import presenters.SearchFriendsCallback;
import presenters.SearchFriendsPageCallback;
import app.discover.ui.PackageInviteAdapter;
import views.IView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Both lists page through the friends endpoint ten members at a time; search and friends each keep
 * their own data list, adapter, pagination model and scroll listener.
 */
public class AddInviteFriendsFragment extends BaseFragment implements IView, View.OnClickListener, PackageInviteAdapter.PackageInviteListener, FriendsSearchAdapter.FriendActionListener {
    public Context context;
    public MediaPresenter2 presenter;
    /**
     * Page numbers start at 1, and a page number of 1 in the response handlers means the list is
     * rebuilt instead of appended to.
     */
    public int searchPage = 1;
    public int friendsPage = 1;
    public PaginationScrollListener searchPagingListener, friendsPagingListener;
    /**
     * Raw lists created in setUserVisibleHint; groupMembers is assigned only in group mode and
     * stays null otherwise.
     */
    public ArrayList searchResults, groupMembers;
    public JsonParser gson;
    public PaginationDataModel searchPagination, friendsPagination;
    public SearchBinding3 binding;
    public FriendsSearchAdapter searchAdapter, friendsAdapter;
    public ArrayList friendsList;
    public static final int INITIAL_VALUE = 0;
    /**
     * HTML markup rendered by Html.fromHtml into the header title; group mode replaces it before
     * it is rendered.
     */
    public String headerText = "find friends on <font  color=\"#E94560\">watchly</font>";
    public GridSpacingDecoration gridSpacingDecoration;
    /**
     * Filled asynchronously by the Glide target and null until the banner loads, in which case a
     * share goes out without the image.
     */
    public Bitmap bannerBitmap;
    /**
     * Set only when the arguments carry a group name; it selects the callbacks, the JSON layout of
     * friends replies and the adapter mode.
     */
    public boolean isGroup;
    public String groupName;
    public String watchingWith;
    public int memberCount;

    public int fetchLimit;

    public AddInviteFriendsFragment() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_add_invite_frenz;
    }

    @Override
    public final int getBindingVariable() {
        return 9;
    }

    @Override
    public final void onViewReady(@NonNull View view, boolean isFirstOpen) {
        // The presenter is attached here, before any request can be sent from the setup code.
        binding = (SearchBinding3) viewBinding;
        presenter.attachView(this);

        // The context falls back from the host activity to the base activity field and then to the
        // view's own context; if all three are missing, the value stored in onAttach is kept.
        if (getActivity() != null) {
            context = getActivity();
        } else {
            if (baseActivity != null) {
                BaseActivity activity = baseActivity;

                context = activity;
            } else {
                if (view.getContext() != null) {
                    context = view.getContext();
                }
            }
        }

    }


    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void showMessage(String message) {
        // The context must be an Activity here, or the cast throws ClassCastException.
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    @Override
    public final void hideProgress() {
        hideLoading();
    }

    @Override
    public final void showProgress() {
        showLoading();
    }

    @Override
    public final void onEmpty() {

    }

    /**
     * Requests one page of ten friends matching the username; group mode routes the reply through
     * SearchFriendsPageCallback with the activity, and normal mode through SearchFriendsCallback.
     */
    public final void searchFriends(int page, String username) {

        if (isGroup) {
            Activity activity = (Activity) context;
            if (NetworkUtils.isNetworkAvailable(activity)) {
                ApiService dataManager = presenter.dataManager;
                dataManager.fetchFriends(activity, dataManager.getAccessToken(), username, page, 10, new SearchFriendsPageCallback(presenter, activity));
            } else {
                presenter.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        } else {
            FragmentActivity activity = getActivity();
            if (NetworkUtils.isNetworkAvailable(activity)) {
                ApiService dataManager = presenter.dataManager;
                dataManager.fetchFriends(activity, dataManager.getAccessToken(), username, page, 10, new SearchFriendsCallback(presenter));
            } else {
                // getActivity can return null once the fragment is detached, so resolving the
                // offline message may throw; the exception is only logged.
                try {
                    presenter.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Requests a page of friends with an empty search term; group mode uses FriendsPageCallback
     * with the activity, and normal mode uses FriendsCallback.
     */
    public final void loadFriends() {
        if (isGroup) {
            Activity activity = (Activity) context;
            if (NetworkUtils.isNetworkAvailable(activity)) {
                ApiService dataManager = presenter.dataManager;
                dataManager.fetchFriends(activity, dataManager.getAccessToken(), "", searchPage, 10, new FriendsPageCallback(presenter, activity));
            } else {
                presenter.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
            }

        } else {
            FragmentActivity activity = getActivity();
            if (NetworkUtils.isNetworkAvailable(activity)) {
                // the loader is shown only while the first page loads
                if (searchPage < 2) {
                    presenter.viewRef.get().showProgress();
                }
                ApiService dataManager = presenter.dataManager;
                dataManager.fetchFriends(activity, dataManager.getAccessToken(), "", searchPage, 10, new FriendsCallback(presenter));
            } else {
                // Offline, the progress indicator is hidden first so a loader left from an earlier
                // request does not stay on screen.
                presenter.viewRef.get().hideProgress();
                presenter.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        }
    }

    @Override
    public final void onFriendsResponse(JsonResponse json) {
        // A null reply or a false status counts as failure and goes to the else branch.
        if (json != null && json.get("status").asBoolean()) {

            // Group replies nest is_next_page under data.pagination, while normal replies put it
            // directly under data.
            if (isGroup) {
                friendsPagination.setIs_next_page(json.get("data").asObject().get("pagination").asObject().get("is_next_page").asBoolean());
            } else {
                friendsPagination.setIs_next_page(json.get("data").asObject().get("is_next_page").asBoolean());
            }
            Type listType = new FriendsPageTypeToken().getType();

            List<FriendsSearchDataModel> members = (List<FriendsSearchDataModel>) ResponseParser.parse(json, "data", "results", gson, listType);
            // Only the first page replaces the list; later pages append, so a second page of 5
            // members grows a 10-member list to 15.
            if (friendsPage == 1) {
                friendsList.clear();
            }

            // The paging flag becomes true after a page with members and false after an empty
            // page; both cases show the friends list and hide the search list.
            if (members.size() > 0) {
                friendsList.addAll(members);
                friendsAdapter.setFriends(friendsList);
                friendsPagingListener.loading = true;
                binding.suggestionList.setVisibility(View.GONE);
                binding.resultsList.setVisibility(View.VISIBLE);
            } else {
                binding.suggestionList.setVisibility(View.GONE);
                binding.resultsList.setVisibility(View.VISIBLE);

                friendsPagingListener.loading = false;
                friendsAdapter.setFriends(friendsList);
            }

        } else {
            // On failure, the friends list stays on screen only if it already holds members; an
            // empty list gives way to the search list.
            friendsPagingListener.loading = false;
            if (friendsList.size() == 0) {
                binding.resultsList.setVisibility(View.GONE);
                binding.suggestionList.setVisibility(View.VISIBLE);
            } else {
                binding.resultsList.setVisibility(View.VISIBLE);
                binding.suggestionList.setVisibility(View.GONE);
            }


        }
    }

    @Override
    public final void onInviteResponse(JsonResponse json) {
        // On success the server message is shown and the activity handles a back press; a failed
        // reply leaves the screen as it is.
        if (json != null && json.get("status").asBoolean()) {
            String toastMessage = json.get("message").asString();
            SnackbarHelper.showSnackbar((Activity) context, toastMessage);
            getActivity().onBackPressed();
        }
    }

    @Override
    public final void onError(int statusCode, String message) {
        // Codes 101, 400 and 404 show the server's message, 500 shows a fixed text, and any other
        // code shows nothing.
        switch (statusCode) {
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

    @Override
    public final void onSearchResponse(JsonResponse json) {
        if (json != null && json.get("status").asBoolean()) {
            searchPagination = (PaginationDataModel) com.stripe.android.a_2.a(json, "data", "pagination", gson, PaginationDataModel.class);
            Type listType = new FriendsListTypeToken().getType();
            List<FriendsSearchDataModel> members = (List<FriendsSearchDataModel>) ResponseParser.parse(json, "data", "results", gson, listType);

            // The search list is cleared only inside this non-empty branch, so a first page with
            // no matches keeps the previous results.
            if (members.size() > 0) {
                if (searchPage == 1) {
                    searchResults.clear();
                }

                // A search with matches swaps the visible list: the search results appear and the
                // friends list is hidden.
                binding.suggestionList.setVisibility(View.VISIBLE);
                binding.resultsList.setVisibility(View.GONE);
                searchResults.addAll(members);
                searchAdapter.setFriends(searchResults);

                searchPagingListener.loading = true;
            } else {
                searchAdapter.setFriends(searchResults);

                searchPagingListener.loading = false;
            }
        } else {
            // On failure the adapter gets the unchanged list, and the paging flag is set to false.
            searchAdapter.setFriends(searchResults);
            searchPagingListener.loading = false;
        }
    }

    @Override
    public final void onFollowResponse(JsonResponse json, int position, int type) {
        if (json != null && json.get("status").asBoolean()) {
            String message = json.get("message").asString();
            JsonResponse jsonObject = json.get("data").asObject();

            // type matches the tag given to each adapter in setUserVisibleHint: 0 updates the
            // search adapter, and any other value updates the friends adapter.
            if (type == 0) {
                if (searchAdapter != null) {
                    // The four relationship flags are copied from the reply into the row's model,
                    // and notifyItemChanged redraws only that row; position must still be a valid
                    // index in the adapter's list.
                    searchAdapter.friends.get(position).setIs_followed(jsonObject.get("is_followed").asBoolean());
                    searchAdapter.friends.get(position).setIs_following(jsonObject.get("is_following").asBoolean());
                    searchAdapter.friends.get(position).setIs_requested(jsonObject.get("is_requested").asBoolean());
                    searchAdapter.friends.get(position).setHas_requested(jsonObject.get("has_requested").asBoolean());
                    searchAdapter.notifyItemChanged(position);
                }
            } else {
                if (friendsAdapter != null) {
                    friendsAdapter.friends.get(position).setIs_followed(jsonObject.get("is_followed").asBoolean());
                    friendsAdapter.friends.get(position).setIs_following(jsonObject.get("is_following").asBoolean());
                    friendsAdapter.friends.get(position).setIs_requested(jsonObject.get("is_requested").asBoolean());
                    friendsAdapter.friends.get(position).setHas_requested(jsonObject.get("has_requested").asBoolean());
                    friendsAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context is stored from attach time, and onViewReady may replace it later.
        this.context = context;
        Activity activity = (Activity) context;
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.notificationImageView:
            case R.id.notification:
                // Notification and chat open their destinations with the same slide animations,
                // and back pops the navigation stack.
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_notification, null, navOptions);
                break;
            case R.id.back:
                NavigationHelper.findNavController(view).navigateUp();
                break;
            case R.id.chat:
                // navOptions is declared in the first case, and Java scopes it to the whole switch
                // block; it is not initialized on this path, so this case must assign it.
                navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_chat, null, navOptions);
                break;
        }
    }

    /** The screen is opened by the NavController, which gives it no visibility hint: it sets up once its view is made. */
    @Override
    public final void setupViews(boolean firstLoad) {
        setUserVisibleHint(firstLoad);
    }

    @Override
    public final void setUserVisibleHint(boolean visible) {
        // All setup runs only when visible is true, while the member count read and notification
        // fetch at the end run on every call.
        if (visible) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                groupName = arguments.getString("group_name");
                watchingWith = arguments.getString("watching_with");
                // a group name means members are being added to a group
                if (groupName != null) {
                    // isGroup must be set before the adapters below are built, because they
                    // receive it; group mode also shows the search button and starts a fresh
                    // member list.
                    isGroup = true;

                    binding.searchButton.setVisibility(View.VISIBLE);
                    groupMembers = new ArrayList();

                }
            }


            // One bitmap request serves two targets: the custom target keeps the decoded bitmap
            // for sharing, and the second into shows it in the mic icon view.
            RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(R.drawable.invite_banner);
            builder.into(new GlideTarget<Bitmap>() {
                @Override
                public final void onLoadCleared() {
                    // When Glide clears the target, the bitmap reference is dropped and later
                    // shares go without the image.
                    bannerBitmap = null;
                }

                @Override
                public final void onResourceReady(Object resource) {
                    bannerBitmap = (Bitmap) resource;
                }


            });
            builder.into(binding.micIcon);

            binding.emptyLayout.setOnClickListener(this);
            binding.backIcon.setOnClickListener(this);
            binding.searchLayout.setOnClickListener(this);
            binding.shareIcon.setOnClickListener(this);


            gson = new JsonParser();
            searchResults = new ArrayList<>();
            gridSpacingDecoration = new GridSpacingDecoration(16);
            if (isGroup) {
                headerText = "add <font color=\"#E94560\">members</font>";
                binding.headerSubtitle.setText("you can select multiple contacts to invite");
            }
            binding.headerTitle.setText(Html.fromHtml(headerText));
            binding.searchInput.addTextChangedListener(new TextWatcher() {
                @Override
                public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public final void afterTextChanged(Editable editable) {
                    // Emptying the input hides the search icon and also hides the friends list.
                    if (editable.length() != 0) {
                        binding.searchIcon.setVisibility(View.VISIBLE);
                    } else {
                        binding.searchIcon.setVisibility(View.GONE);
                        binding.resultsList.setVisibility(View.GONE);
                    }
                }
            });

            binding.searchInput.setOnEditorActionListener(new MapBacking(this, 1));

            binding.searchIcon.setOnClickListener(new MultiActionClickListener(this, 3));
            ArrayList<ApplicationInfo> packages2 = new ArrayList<>();
            PackageManager pm2 = getActivity().getPackageManager();
            // Queries every activity that can receive plain-text sends, then keeps only apps whose
            // label matches one of four fixed names, ignoring case.
            Intent shareIntent1 = new Intent(Intent.ACTION_SEND, null);
            shareIntent1.setType("text/plain");
            List<ResolveInfo> resInfos1 = pm2.queryIntentActivities(shareIntent1, 0);

            // only the common messaging apps are offered for sharing
            for (ResolveInfo info : resInfos1) {
                ApplicationInfo packageInfo = info.activityInfo.applicationInfo;

                if (packageInfo.loadLabel(pm2).toString().equalsIgnoreCase("whatsapp") || packageInfo.loadLabel(pm2).toString().equalsIgnoreCase("telegram") || packageInfo.loadLabel(pm2).toString().equalsIgnoreCase("messaging") || packageInfo.loadLabel(pm2).toString().equalsIgnoreCase("gmail")) {
                    packages2.add(packageInfo);
                }

            }


            // The adapter reports the tapped app through onPackageSelected, which builds the share
            // for that package.
            PackageInviteAdapter adapter = new PackageInviteAdapter(context, packages2, pm2, this::onPackageSelected);
            binding.historyList.removeItemDecoration(new SpacingItemDecoration(16));
            binding.historyList.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            binding.historyList.addItemDecoration(new SpacingItemDecoration(16));
            binding.historyList.setAdapter(adapter);


            friendsList = new ArrayList();

            gson = new JsonParser();

            friendsPagination = new PaginationDataModel();

            binding.resultsList.removeItemDecoration(gridSpacingDecoration);
            binding.resultsList.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            binding.resultsList.addItemDecoration(gridSpacingDecoration);
            // The friends adapter is tagged 1 and the search adapter below is tagged 0;
            // onFollowResponse uses the same numbers to find the adapter to update.
            friendsAdapter = new FriendsSearchAdapter(getActivity(), presenter, 1, isGroup, this);
            binding.resultsList.setAdapter(friendsAdapter);

            // Each list gets its own scroll listener, idle at first, whose load-more listener
            // carries the matching 1 or 0 tag.
            friendsPagingListener = new PaginationScrollListener(binding.resultsList);
            friendsPagingListener.loading = false;
            friendsPagingListener.listener = new FriendsLoadMoreListener(this, 1);


            searchPagination = new PaginationDataModel();
            binding.suggestionList.removeItemDecoration(gridSpacingDecoration);
            binding.suggestionList.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            searchAdapter = new FriendsSearchAdapter(getActivity(), presenter, 0, isGroup, this);
            binding.suggestionList.addItemDecoration(gridSpacingDecoration);
            binding.suggestionList.setAdapter(searchAdapter);

            searchPagingListener = new PaginationScrollListener(binding.suggestionList);
            searchPagingListener.loading = false;
            searchPagingListener.listener = new LoadMoreScrollListener(this, 0);
            // Called last so the list, adapter, pagination model and scroll listener that
            // onFriendsResponse writes to already exist.
            loadFriends();

            binding.searchButton.setOnClickListener(new ReelsRecordClickListener(this, 2));

        }

        // Runs regardless of visibility; the notification count request needs a network connection
        // and reports back through InviteFriendsResponseCallback.
        memberCount = presenter.dataManager.getChatCount();

        if (NetworkUtils.isNetworkAvailable(getActivity())) {

            presenter.dataManager.fetchNotificationCounts(getActivity(), presenter.dataManager.getAccessToken(), new InviteFriendsResponseCallback(this));
        }
    }

    @Override
    public final void onPackageSelected(String packageName) {
        // Builds the invite from fixed text that ends with a referral link made from the current
        // user id, and attaches the banner when it has loaded.
        presenter.viewRef.get().showProgress();
        String referralCode = "https://watchly.example/signup?ref=" + presenter.dataManager.getCurrentUserId();

        String textToShare = "Watchly simplifies, what to watch on OTT for me.\n" + "\n" + "Join me on Watchly and let's discover great titles together.\n" + "\n" + referralCode;


        Uri file = null;

        if (bannerBitmap != null) {
            // BitmapUriProvider turns the loaded banner into a Uri to attach; with no banner the
            // share is text only.
            file = new BitmapUriProvider(context).getUri(bannerBitmap);
        }

        try {
            presenter.viewRef.get().hideProgress();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, textToShare);
            if (file != null) {
                intent.putExtra(Intent.EXTRA_STREAM, file);
            }


            if (file != null) {

                String type = null;
                Uri uri = file;
                String extension = null;

                // A content Uri gets its MIME type from the ContentResolver, and any other scheme
                // derives it from the file extension, so a path ending in .png gives image/png.
                if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                    type = context.getContentResolver().getType(uri);
                } else {
                    extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                    extension = extension.toLowerCase();
                    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                }

                intent.setType(type);

            } else {
                // Text-only shares use a wildcard text type.
                intent.setType("text/*");
            }

            // setPackage limits the send to the chosen app, so the chooser offers only that
            // target.
            intent.setPackage(packageName);

            Intent dialogIntent = Intent.createChooser(intent, null);
            try {

                // A failure to launch is logged and the screen stays open.
                startActivity(dialogIntent);


            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
