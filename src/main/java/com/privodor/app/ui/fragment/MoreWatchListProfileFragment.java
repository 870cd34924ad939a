/*
 * Shows a user's watch lists in two tabs, public and private, and talks to a WatchListPresenter
 * through the WatchListView callbacks. Each tab has its own RecyclerView, adapter, backing list,
 * pagination model and infinite-scroll helper. onAttach stores the context and host activity
 * first, and onViewReady then binds the layout, wires the buttons and asks for the first page. The
 * list requests made here all go through loadWatchLists, which picks the tab from showPublic.
 * Replies arrive in onListLoaded, which appends them to that tab's list and turns further loading
 * on or off. Tab and filter changes empty the lists and ask again from page one, and dialogs
 * report the results of create, update and delete calls.
 */
package com.privodor.app.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.watchlist.RetrieveWatchListDataModel;
import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import d.i.d.t;

import i.v.m_2;

import lib.app.core.databinding.WatchListProfileBinding;
import mvp.BasePresenter;
import lib.app.core.mvp.presenter.WatchListPresenter;
import lib.app.core.ui.adapter.WatchListAdapter;
import base.BaseFragment;
import lib.app.core.ui.decoration.GroupSpacingDecoration;
import lib.app.core.ui.dialog.WatchListRetrieveHandler;
import lib.app.core.ui.listener.CloseButtonListener;
import lib.app.core.ui.listener.CloseDialogListener;
import lib.app.core.ui.listener.DeleteContinueListener;
import lib.app.core.ui.listener.DismissDialogListener;
import lib.app.core.ui.listener.FilterClickListener;
import lib.app.core.ui.listener.InviteClickListener;
import lib.app.core.ui.listener.OptionClickListener;
import lib.app.core.ui.listener.PrivateLoadMoreListener;
import lib.app.core.ui.listener.PublicLoadMoreListener;
import lib.app.core.ui.listener.ScrollToTopListener;
import lib.app.core.ui.listener.UpdatedContinueListener;
import lib.app.core.ui.listener.UpdatedViewNowListener;
import lib.app.core.ui.listener.WatchListLoadHandler;
import lib.app.core.ui.view.contract.WatchListView;
import lib.app.core.util.InfiniteScrollListener;
import lib.common.support.helper.CommonUtils;
import app.support.NetworkUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets presenter replies as a WatchListView, adapter events as an AdapterCallback, and clicks on
 * the header buttons (back, notification, profile) through onClick.
 */
public class MoreWatchListProfileFragment extends BaseFragment implements WatchListView, WatchListAdapter.AdapterCallback, View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Chooses the tab that loadWatchLists requests and that onListLoaded and onItemDeleted act on.
     * It starts true, so the first request made from onViewReady is for the public tab.
     */
    public boolean showPublic = true;
    /**
     * Each helper starts with canLoadMore false. Only onListLoaded sets it to true, and only after
     * a non-empty page for that tab.
     */
    public InfiniteScrollListener publicScrollHelper, privateScrollHelper;

    /**
     * All counters start at 1. The non-restored branch of onViewReady copies initialPage into both
     * tab counters, and onTabSelected resets the counter of the tab it selects.
     */
    public int initialPage = 1, publicPage = 1, privatePage = 1;
    public String userId;
    public WatchListPresenter presenter;
    /**
     * Filter code sent with every getWatchLists request. onFilterSelected sets it to "m", "c" or
     * "s" for filters 0, 1 and 2, and filterType keeps the matching index.
     */
    public String listType = "m";
    public int filterType = 0;

    public WatchListAdapter privateAdapter;
    /**
     * Pages build up here. onListLoaded appends each non-empty page and passes the whole list to
     * the tab's adapter through setItems.
     */
    public List<WatchListDataModel> publicWatchLists;
    public List<WatchListDataModel> privateWatchLists;

    public WatchListProfileBinding binding;
    public WatchListAdapter publicAdapter;
    public Context context;
    public Activity activity;
    public ImageView backIcon;
    public Gson gson;
    public ImageView profileIcon;
    public ImageView notificationIcon;
    /**
     * Replaced on each successful reply with the parsed data.pagination object of that reply.
     */
    public PaginationDataModel publicPagination;
    public PaginationDataModel privatePagination;
    public GroupSpacingDecoration spacingDecoration;
    /**
     * Built by onRetrieveDetails. onFollowToggled updates rows through its usersAdapter, so a
     * retrieve reply must come before any follow reply.
     */
    public WatchListRetrieveHandler watchListHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_watchlist;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onViewReady(View view, boolean isViewCreated) {
        binding = (WatchListProfileBinding) dataBinding;
        presenter.attachView(this);
        boolean isRestored = isViewCreated;

        if (isRestored) {

            // Takes the first non-null of M2(), hostActivity and the view's context. If all three
            // are null, the value stored by onAttach stays.
            if (M2() != null) {
                this.context = M2();
            } else if (hostActivity != null) {
                this.context = hostActivity;
            } else if (view.getContext() != null) {
                this.context = view.getContext();
            }

            binding.notificationButton.setOnClickListener(this);
            binding.profileButton.setOnClickListener(this);

            binding.headerLogo.setVisibility(View.GONE);
            binding.backButton.setVisibility(View.VISIBLE);

            binding.backButton.setOnClickListener(this);

            Bundle args = getArguments();
            // With a user_id argument, the owner section and owner button are hidden. Without one
            // they are shown. With no arguments at all, the layout's own visibility stays.
            if (args != null) {
                userId = args.getString("user_id");
                if (userId != null) {
                    binding.ownerSection.setVisibility(View.GONE);
                    binding.ownerButton.setVisibility(View.GONE);
                } else {
                    binding.ownerSection.setVisibility(View.VISIBLE);
                    binding.ownerButton.setVisibility(View.VISIBLE);
                }
            }

            List<WatchListDataModel> watchLists = new ArrayList<>();
            gson = new Gson();
            // The decoration and userId must both be set before the two init methods run. Both
            // recycler views get this decoration, and each adapter takes userId when it is built.
            spacingDecoration = new GroupSpacingDecoration(10);
            publicPagination = new PaginationDataModel();
            privatePagination = new PaginationDataModel();

            initPublicRecyclerView();
            initPrivateRecyclerView();

            // showPublic is still true at this point, so this requests page 1 of the public tab.
            loadWatchLists(publicPage);

            binding.filterButton.setOnClickListener(new FilterClickListener(this));
            binding.inviteButton.setOnClickListener(new InviteClickListener(this));
        } else {
            privateWatchLists = new ArrayList<>();
            publicWatchLists = new ArrayList<>();
            publicPagination = new PaginationDataModel();
            privatePagination = new PaginationDataModel();
            List<WatchListDataModel> watchLists = new ArrayList<>();
            // Both tabs restart from initialPage, which is 1, so later paging starts over.
            privatePage = publicPage = initialPage;
            gson = new Gson();
            loadWatchLists(publicPage);
        }

        // Runs only when the network is available. It issues fetchData with the stored token,
        // passes the presenter's io and main-thread schedulers along the chain, and hands a
        // WatchListLoadHandler bound to this fragment to the presenter's composite disposable.
        if (NetworkUtils.isNetworkAvailable(M2())) {
            presenter.getCompositeDisposable().b(presenter.apiService.fetchData(presenter.apiService.getToken())
                    .e(presenter.schedulerProvider.io())
                    .a(presenter.schedulerProvider.mainThread())
                    .b(new WatchListLoadHandler(this), k.b.j.b.a.b));
        }


    }

    /**
     * Depends on context, binding, spacingDecoration and userId being set already. It builds a
     * vertical layout manager, a fresh backing list and adapter, and a scroll helper that calls
     * PublicLoadMoreListener.
     */
    private void initPublicRecyclerView() {
        publicWatchLists = new ArrayList<>();
        LinearLayoutManager publicLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.publicRecyclerView.setLayoutManager(publicLayoutManager);
        CommonUtils.setupRecyclerView(binding.publicRecyclerView);
        binding.publicRecyclerView.e0(spacingDecoration);
        publicAdapter = new WatchListAdapter(context, presenter, this,userId);
        binding.publicRecyclerView.setAdapter(publicAdapter);
        binding.publicRecyclerView.g(spacingDecoration);
        this.publicScrollHelper = new InfiniteScrollListener(binding.publicRecyclerView);
        // Stays false until onListLoaded gets a non-empty public page, so no load-more request can
        // fire before the first page has arrived.
        publicScrollHelper.canLoadMore = false;
        publicScrollHelper.loadMoreListener = new PublicLoadMoreListener(this);
    }

    /**
     * Same setup as the public tab, with PrivateLoadMoreListener. It also wires the owner button,
     * which scrolls back through ScrollToTopListener, and the option button.
     */
    private void initPrivateRecyclerView() {
        privateWatchLists = new ArrayList<>();
        LinearLayoutManager privateLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.privateRecyclerView.setLayoutManager(privateLayoutManager);
        CommonUtils.setupRecyclerView(binding.privateRecyclerView);
        binding.privateRecyclerView.e0(spacingDecoration);
        privateAdapter = new WatchListAdapter(context, presenter, this,userId);
        binding.privateRecyclerView.setAdapter(privateAdapter);
        binding.privateRecyclerView.g(spacingDecoration);
        binding.ownerButton.setOnClickListener(new ScrollToTopListener(this));
        binding.optionButton.setOnClickListener(new OptionClickListener(this));
        this.privateScrollHelper = new InfiniteScrollListener(binding.privateRecyclerView);
        privateScrollHelper.canLoadMore = false;
        privateScrollHelper.loadMoreListener = new PrivateLoadMoreListener(this);
    }

    /**
     * Both tabs get new adapters, so rows from the previous filter leave the screen even though
     * only the current tab is reloaded. An index outside 0 to 2 still clears both tabs and closes
     * the popup, but leaves listType unchanged and requests nothing.
     */
    public final void onFilterSelected(int filterType, PopupWindow popupWindow) {
        // Clear existing data and reset adapters
        publicWatchLists = new ArrayList<>();
        privateWatchLists = new ArrayList<>();

        publicAdapter = new WatchListAdapter(context, presenter, this,userId);
        binding.publicRecyclerView.setAdapter(publicAdapter);

        privateAdapter = new WatchListAdapter(context, presenter, this,userId);
        binding.privateRecyclerView.setAdapter(privateAdapter);
        switch (filterType) {
            case 0:

                listType = "m";
                this.filterType = 0;
                loadWatchLists(1); // Load data for the first page
                break;
            case 1:

                listType = "c";
                this.filterType = 1;
                loadWatchLists(1); // Load data for the first page
                break;
            case 2:

                listType = "s";
                this.filterType = 2;
                loadWatchLists(1); // Load data for the first page
                break;
        }

        // Closes the filter popup in every case, including an unmatched index.
        popupWindow.dismiss();
    }


    /**
     * Requests one page of ten lists for the tab that showPublic names, in the current listType,
     * for userId (null when no user_id argument was given). The reply reaches onListLoaded, which
     * files it under whichever tab showPublic names at that moment, or drops it if its rows are of
     * the other tab. So showPublic must already hold the target tab before this is called.
     */
    public final void loadWatchLists(int page){
        if (showPublic) {
            // Page size is always 10. activity is the host stored by onAttach, so this must run
            // after attachment.
            presenter.getWatchLists((Activity) activity, "public", listType, page, 10, userId);
        } else {
            presenter.getWatchLists((Activity) activity, "private", listType, page, 10, userId);
        }
    }
    @Override
    public void onClick(View v) {
        // Back pops the navigation stack. Notification and profile navigate with the same m_2
        // built from slide animation resources. Any other id does nothing.
        int id = v.getId();
        if (id == R.id.back) {
                androidx.navigation.Navigation.findNavController(v).popBackStack();
            }
        else if (id == R.id.notification) {
            m_2 navanim =  new m_2(false, -1, false, R.anim.slide_out_right, R.anim.slide_in, 0, R.anim.slide_out1);
            androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_notification, null, navanim);

        }

        else if (id == R.id.profile) {
            m_2 navanim =  new m_2(false, -1, false, R.anim.slide_out_right, R.anim.slide_in, 0, R.anim.slide_out1);
            // The profile button opens the nav_add_invite destination, not a profile screen.
            androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_add_invite, null, navanim);
        }
    }

    @Override
    public void onWatchListCreated(JSONObject response, Dialog dialog) {
        if (response != null && response.optBoolean("status")) {
            String message = response.optString("message");
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            publicWatchLists.clear();
            privateWatchLists.clear();
            loadWatchLists(1);
            Dialog success_dialog = new Dialog(context);
            success_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            success_dialog.setContentView(R.layout.dialog_watchlist_created);
            RelativeLayout continue_btn = success_dialog.findViewById(R.id.btn_continue);
            RelativeLayout view_btn = success_dialog.findViewById(R.id.btn_view_now);

            // View and continue each get their own listener bound to the success dialog. Tapping
            // outside also cancels it, through setCanceledOnTouchOutside.
            view_btn.setOnClickListener(new DismissDialogListener(success_dialog));
            continue_btn.setOnClickListener(new CloseDialogListener(success_dialog));

            success_dialog.setCanceledOnTouchOutside(true);
            success_dialog.getWindow().setGravity(Gravity.CENTER);
            CommonUtils.showDialog(0, success_dialog.getWindow(), success_dialog);
        }
    }

    @Override
    public void onWatchListUpdated(JSONObject response, Dialog dialog) {
        if (response != null && response.optBoolean("status")) {
            response.optString("message");
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            Dialog updated_dialog = new Dialog(context);
            updated_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            updated_dialog.setContentView(R.layout.dialog_watchlist_updated);
            RelativeLayout continue_btn = updated_dialog.findViewById(R.id.btn_continue);
            RelativeLayout view_btn = updated_dialog.findViewById(R.id.btn_view_now);

            view_btn.setOnClickListener(new UpdatedViewNowListener(this, updated_dialog));
            continue_btn.setOnClickListener(new UpdatedContinueListener(this, updated_dialog));

            updated_dialog.setCanceledOnTouchOutside(true);
            updated_dialog.getWindow().setGravity(Gravity.CENTER);
            CommonUtils.showDialog(0, updated_dialog.getWindow(), updated_dialog);
        }
    }

    @Override
    public void showErrorToast(int requestCode, String errorMessage) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Empty replies leave the screen unchanged.
     */
    @Override
    public void onEmptyResponse(JSONObject response) {

    }

    @Override
    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onEmptyResult(JSONObject response) {

    }

    @Override
    public void showStatusMessage(JSONObject response) {
        // Shows the "message" field as a long toast, and only when status is true.
        if (response != null && response.optBoolean("status")) {
            CommonUtils.showJsonToast(response, "message", context, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void shareWatchList(String type, boolean id) {
        if (id) {
            presenter.share(M2(), type);
        }
    }

    @Override
    public void onListLoaded(t result) {
        if (result != null) {
            try {
                JSONObject resResponse = new JSONObject(result.toString());
                if (showPublic) {
                    if (resResponse.optBoolean("status")) {
                        String response = resResponse.optJSONObject("data").optJSONObject("pagination").toString();
                        publicPagination = gson.fromJson(response, PaginationDataModel.class);
                        String userResponseData = resResponse.optJSONObject("data").optJSONArray("results").toString();
                        // The anonymous TypeToken subclass carries the generic
                        // List<WatchListDataModel> type, so Gson builds model objects rather than
                        // maps.
                        Type watchListType = new TypeToken<List<WatchListDataModel>>() {
                        }.getType();
                        List<WatchListDataModel> list = gson.fromJson(userResponseData, watchListType);
                        // A page of the other tab, asked for before the tab was switched, is dropped.
                        if (list.size() > 0 && !list.get(0).isIs_public())
                            return;
                        if (list.size() > 0) {
                            publicWatchLists.addAll(list);
                            Log.e("addAll==>",publicWatchLists.toString());
                            publicAdapter.setItems(publicWatchLists);
                            publicScrollHelper.canLoadMore = true;
                        } else {
                            publicAdapter.setItems(publicWatchLists);
                            publicScrollHelper.canLoadMore = false;
                        }
                    } else {
                        publicAdapter.setItems(publicWatchLists);
                        publicScrollHelper.canLoadMore = false;
                    }
                } else {
                    if (resResponse.optBoolean("status")) {
                        String response = resResponse.optJSONObject("data").optJSONObject("pagination").toString();
                        privatePagination = gson.fromJson(response, PaginationDataModel.class);
                        String userResponseData = resResponse.optJSONObject("data").optJSONArray("results").toString();
                        Type watchListType = new TypeToken<List<WatchListDataModel>>() {
                        }.getType();
                        List<WatchListDataModel> list = gson.fromJson(userResponseData, watchListType);
                        // This mirrors the public check: only the first row's is_public flag
                        // decides whether a page of public lists that reached the private tab is
                        // dropped.
                        if (list.size() > 0 && list.get(0).isIs_public())
                            return;
                        if (list.size() > 0) {
                            privateWatchLists.addAll(list);
                            Log.e("addAll==>",privateWatchLists.toString());
                            privateAdapter.setItems(privateWatchLists);
                            privateScrollHelper.canLoadMore = true;
                        } else {
                            privateAdapter.setItems(privateWatchLists);
                            privateScrollHelper.canLoadMore = false;
                        }
                    } else {
                        privateAdapter.setItems(privateWatchLists);
                        privateScrollHelper.canLoadMore = false;
                    }
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void showStatusToast(JSONObject response) {
        if (response.optBoolean("status")) {
            String message = response.optString("message");
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRefreshDone(JSONObject response) {

    }

    @Override
    public void onRetryPublic() {
        retryPublic();
    }

    @Override
    public void onRetryPrivate() {
        retryPrivate();
    }

    @Override
    public void onFollowToggled(JSONObject response, int position) {
        if (response != null && response.optBoolean("status")) {
            response.optString("message");
            try {
                JSONObject dataObject = response.getJSONObject("data");
                watchListHelper.usersAdapter.users.get(position).setIs_followed(dataObject.getBoolean("is_followed"));
                watchListHelper.usersAdapter.users.get(position).setIs_following(dataObject.getBoolean("is_following"));
                watchListHelper.usersAdapter.users.get(position).setIs_requested(dataObject.getBoolean("is_requested"));
                watchListHelper.usersAdapter.users.get(position).setHas_requested(dataObject.getBoolean("has_requested"));
                watchListHelper.usersAdapter.q.c(position, 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showFollowToast(JSONObject response) {
        if (response.optBoolean("status")) {
            String message = response.optString("message");
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showFollowingToast(JSONObject response) {
        if (response.optBoolean("status")) {
            String message = response.optString("message");
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRetrieveDetails(JSONObject response) {

        if (response != null ) {
            String message = response.optString("message");
            if (response.optBoolean("status")) {
                gson = new Gson();
                Type dataFilterType = new TypeToken<RetrieveWatchListDataModel>() {
                }.getType();
                RetrieveWatchListDataModel RetrieveDataModel = (RetrieveWatchListDataModel) CommonUtils.parseField(response,"data",gson,dataFilterType);
                Log.e("retrieveDataModel",RetrieveDataModel.toString());
                watchListHelper = new WatchListRetrieveHandler(context, presenter, RetrieveDataModel);

                watchListHelper.show();

            } else {

                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onItemDeleted(JSONObject response, PopupWindow popupMenu, int position, String title) {
        if (response != null) {
            String message = response.optString("message");
            if (response.optBoolean("status")) {
                if (popupMenu.isShowing()) {
                    popupMenu.dismiss();
                }
                if (showPublic) {
                    // Keep the deleted entry for the confirmation dialog
                    WatchListDataModel deletedItem = publicAdapter.items.get(position);
                    publicAdapter.items.remove(position);
                    publicAdapter.q.b();
                    showDeleteDialog(title,deletedItem,true);

                } else {
                    WatchListDataModel deletedItem = privateAdapter.items.get(position);
                    privateAdapter.items.remove(position);
                    privateAdapter.q.b();
                    showDeleteDialog(title,deletedItem,false);
                }

            } else {

                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Wording depends on whether the list's owner_id matches the signed-in user id, ignoring case.
     * For a title "Weekend", the owner sees "Weekend has been deleted." and anyone else sees "You
     * have left the Watch List Weekend.". The showPublic parameter goes only to
     * DeleteContinueListener and leaves the field alone.
     */
    public void showDeleteDialog(String title, WatchListDataModel data, boolean showPublic) {
        Dialog deleteDialog = new Dialog(context);
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteDialog.setContentView(R.layout.dialog_delete_watchlist_success);
        RelativeLayout continue_btn = deleteDialog.findViewById(R.id.btn_continue);
        ImageButton close_btn = deleteDialog.findViewById(R.id.btn_close);
        CustomTextView message = deleteDialog.findViewById(R.id.txt_message);
        ImageView type = deleteDialog.findViewById(R.id.img_delte);
        TextView success_level = deleteDialog.findViewById(R.id.txt_success_level_delte);
        if (data.getOwner_id().equalsIgnoreCase(presenter.apiService.getUserId())) {
            type.setImageResource(2131230940);
            message.setText(String.format("%s has been deleted.", title));
            success_level.setText(context.getResources().getString(R.string.delete_txt));
        } else {
            type.setImageResource(R.drawable.ic_leave_icon);
            message.setText(String.format("You have left the Watch List %s.", title));
            success_level.setText(context.getResources().getString(R.string.leave_txt));
        }

        close_btn.setOnClickListener(new CloseButtonListener(deleteDialog));
        continue_btn.setOnClickListener(new DeleteContinueListener(this, deleteDialog,showPublic));
        deleteDialog.setCanceledOnTouchOutside(true);
        Window deleteDialogWindow = deleteDialog.getWindow();
        deleteDialogWindow.setGravity(Gravity.CENTER);
        // ADJUST_RESIZE lets the dialog window resize when a soft keyboard opens instead of being
        // covered.
        deleteDialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        CommonUtils.showDialog(0, deleteDialog.getWindow(), deleteDialog);
    }
    /**
     * Index 0 selects the public tab and 1 the private one. showPublic is changed before the
     * request, so the request and its later reply in onListLoaded both use the new tab. Indicators
     * use INVISIBLE and keep their space, while lists use GONE. Any other index only empties the
     * lists.
     */
    public final void onTabSelected(int index) {
        //reset
        publicWatchLists = new ArrayList<>();
        privateWatchLists = new ArrayList<>();
         switch (index) {
            case 0:
                showPublic = true;
                publicPage = 1;
                binding.privateIndicator.setVisibility(View.INVISIBLE);
                binding.publicIndicator.setVisibility(View.VISIBLE);

                loadWatchLists(publicPage);

                binding.privateRecyclerView.setVisibility(View.GONE);
                binding.publicRecyclerView.setVisibility(View.VISIBLE);
                break;
            case 1:
                showPublic = false;
                privatePage = 1;
                binding.publicIndicator.setVisibility(View.INVISIBLE);
                binding.privateIndicator.setVisibility(View.VISIBLE);
                loadWatchLists(privatePage);

                binding.publicRecyclerView.setVisibility(View.GONE);
                binding.privateRecyclerView.setVisibility(View.VISIBLE);
                break;



        }
    }

    @Override
    public int getBindingVariable() {
        return 69;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = (DashboardActivity) context;
    }

    @Override
    public void L3() {
        V = true;
    }
}
