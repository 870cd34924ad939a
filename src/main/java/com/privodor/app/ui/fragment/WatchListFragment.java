/*
 * Shows the user's watch lists in two tabs, public and private, each with its own RecyclerView,
 * adapter, list buffer and infinite-scroll listener. onViewReady wires the views and listeners,
 * then calls fetchWatchLists, which asks the presenter for one page of 10 lists of the current
 * listType. The presenter answers through the WatchListView callbacks; onWatchListsLoaded parses
 * the JSON with Gson, appends the page to the active tab's buffer and turns load-more on or off.
 * The shared isPublic flag decides which tab fetches, loaded pages and deletions touch, so
 * switchTab and applyFilter reset the buffers before fetching again.
 */
package com.privodor.app.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.core.databinding.WatchListProfileBinding;
import mvp.BasePresenter;
import com.client.core.mvp.presenter.ScreenEventErrorConsumer;
import com.client.core.mvp.presenter.ScreenEventSuccessConsumer;
import com.client.core.mvp.presenter.TutorialCancelErrorConsumer;
import com.client.core.mvp.presenter.TutorialCancelSuccessConsumer;
import com.client.core.mvp.presenter.WatchListPresenter;
import com.client.core.ui.adapter.WatchListAdapter;
import base.BaseFragment;
import com.client.core.ui.decoration.GroupSpacingDecoration;
import com.client.core.ui.dialog.WatchListRetrieveHandler;
import com.client.core.ui.listener.CreatedContinueClickListener;
import com.client.core.ui.listener.CreatedViewNowClickListener;
import com.client.core.ui.listener.DeleteCloseClickListener;
import com.client.core.ui.listener.DeleteContinueClickListener;
import com.client.core.ui.listener.EditTitleClickListener;
import com.client.core.ui.listener.PlusClickListener;
import com.client.core.ui.listener.PrivateLoadMoreListener;
import com.client.core.ui.listener.PublicLoadMoreListener;
import com.client.core.ui.listener.TabFirstClickListener;
import com.client.core.ui.listener.TabSecondClickListener;
import com.client.core.ui.listener.UpdatedContinueClickListener;
import com.client.core.ui.listener.UpdatedViewNowClickListener;
import com.client.core.ui.listener.UserDetailsConsumer;
import com.client.core.ui.listener.WatchListTimerTask;
import com.client.core.ui.view.contract.WatchListView;
import com.client.core.util.InfiniteScrollListener;
import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.watchlist.RetrieveWatchListDataModel;
import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.custview.CustomButtonView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.support.NetworkUtils;

import d.i.d.t;

import i.v.m_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves three roles: the WatchListView the presenter calls back, the AdapterCallback for both
 * adapters, and the click listener for the header views that onViewReady routes to onClick.
 */
public class WatchListFragment extends BaseFragment implements WatchListView, WatchListAdapter.AdapterCallback, View.OnClickListener {

    /**
     * Set in onAttach and possibly replaced in onViewReady; used for toasts, dialogs and adapter
     * construction.
     */
    public Context context;
    public Activity activity;

    public RelativeLayout bottomLayout;
    public FrameLayout showcaseFrame;
    public CustomButtonView nextButton;

    public WatchListProfileBinding binding;

    public WatchListPresenter presenter;
    public GroupSpacingDecoration spacingDecoration;
    /**
     * Each listener is bound to one RecyclerView; canLoadMore starts false and is set true only
     * after a non-empty page arrives for that tab.
     */
    public InfiniteScrollListener privateScrollListener, publicScrollListener;

    public WatchListAdapter privateAdapter, publicAdapter;

    /**
     * Buffers that gather every page loaded so far for each tab; onWatchListsLoaded appends to
     * them and passes the whole buffer to the adapter's setItems.
     */
    public List<WatchListDataModel> privateWatchLists, publicWatchLists;
    public PaginationDataModel publicPagination, privatePagination;
    public Gson gson;
    public static final int INITIAL_PAGE = 0;
    /**
     * Value both page counters are reset to when the view is reused rather than rebuilt.
     */
    public int defaultPage = 1;
    /**
     * Sent unchanged as the page argument of the "watchlist" screen event in H3.
     */
    public int currentPage;
    /**
     * Starts true, so the first fetch after creation asks for public lists.
     */
    public boolean isPublic = true;
    public ImageView imgFirst, imgSecond, imgThird;
    public WatchListRetrieveHandler watchListBuilder;
    /**
     * Per-tab page counters, both starting at 1; switchTab resets the selected tab's counter to 1.
     */
    public int publicPageNumber = 1, privatePageNumber = 1;
    /**
     * List-type code passed with every fetch; applyFilter sets it to "m", "c" or "s" for filter
     * options 0, 1 and 2.
     */
    public String listType = "m";
    /**
     * Mirrors the option index last chosen in applyFilter.
     */
    public int filterMode = 0;
    /**
     * Created by L3 and cancelled by H3, so at most the most recently scheduled task is cancelled.
     */
    public Timer refreshTimer;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires the host to be a DashboardActivity; attaching to any other activity
        // throws ClassCastException here.
        activity = (DashboardActivity) context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_watchlist;
    }

    @Override
    public void onViewReady(View view, boolean isViewUpdate) {

        binding = (WatchListProfileBinding) viewDataBinding;
        presenter = (WatchListPresenter) getPresenter();
        // Registers this fragment so the presenter's results reach the WatchListView callbacks
        // below.
        presenter.attachView(this);
        // When true the views are set up in full: showcase overlay, listeners, layout managers and
        // adapters; when false only the data state is reset and refetched, keeping the existing
        // views and adapters.
        if (isViewUpdate) {

            // Prefers the host activity, then fragmentContext, then the view's own context,
            // keeping the previous value if all three are null.
            if (getActivity() != null) {
                context = getActivity();
            } else if (fragmentContext != null) {
                context = fragmentContext;
            } else if (view.getContext() != null) {
                context = view.getContext();
            }

            showcaseFrame = view.findViewById(R.id.frame_showcase);
            nextButton = view.findViewById(R.id.btn_next_watchlist);
            bottomLayout = view.findViewById(R.id.rl_watchlist_bttom);

            // Any non-null "showcase" argument shows the tutorial overlay and greys the header
            // icons with a multiply filter; without it the overlay is hidden.
            if (getArguments() != null && getArguments().getString("showcase") != null) {
                bottomLayout.setVisibility(View.VISIBLE);
                showcaseFrame.setVisibility(View.VISIBLE);
                binding.threedots.setColorFilter(ContextCompat.getColor(fragmentContext, R.color.greyColor), android.graphics.PorterDuff.Mode.MULTIPLY);
                binding.notificationIcon.setColorFilter(ContextCompat.getColor(fragmentContext, R.color.greyColor), android.graphics.PorterDuff.Mode.MULTIPLY);

            } else {
                bottomLayout.setVisibility(View.GONE);
                showcaseFrame.setVisibility(View.GONE);
            }

            // Dismissing the overlay hides it and, when online, reports the tutorial as cancelled,
            // with the result going to the tutorial consumers; offline it shows the no-connection
            // toast. updateShowcaseState runs in both cases.
            view.findViewById(R.id.img_dismiss_con).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomLayout.setVisibility(View.GONE);
                    showcaseFrame.setVisibility(View.GONE);

                    Activity currentActivity = getActivity();
                    if (NetworkUtils.isNetworkAvailable(currentActivity)) {
                        // The request runs on the io scheduler, delivers on the ui scheduler, and
                        // is held in the presenter's composite disposable.
                        presenter.getCompositeDisposable().add(presenter.apiService.updateTutorial("Bearer " + presenter.apiService.getAccessToken(), "cancel").subscribeOn(presenter.schedulerProvider.io()).observeOn(presenter.schedulerProvider.ui())
                                .subscribe(new TutorialCancelSuccessConsumer(presenter), new TutorialCancelErrorConsumer(presenter)));
                    } else {
                        presenter.viewReference.get().showToast(currentActivity.getResources().getString(R.string.check_internet_connection));
                    }
                    NetworkUtils.updateShowcaseState(presenter, context);
                }
            });
            // Hides the overlay and navigates to the bottom profile destination, passing showcase
            // "5" in the bundle.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomLayout.setVisibility(View.GONE);
                    showcaseFrame.setVisibility(View.GONE);
                    Bundle b = new Bundle();
                    b.putString("showcase", "5");
                    androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_bottom_profile, b, null);
                }
            });
            binding.tabUsernames.setOnClickListener(this);
            binding.threedots.setOnClickListener(this);
            binding.logo.setOnClickListener(this);
            binding.notification.setOnClickListener(this);


            List<String> attachToList = new ArrayList<>();

            gson = new Gson();

            //public watchlist
            {
                // One decoration instance with spacing 10 is shared by both RecyclerViews; the
                // pagination models for both tabs are also created in this block.
                spacingDecoration = new GroupSpacingDecoration(10);
                publicPagination = new PaginationDataModel();
                privatePagination = new PaginationDataModel();
                publicWatchLists = new ArrayList<>();

                LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                binding.rvPublicWatchList.setLayoutManager(layoutManager);
                binding.rvPublicWatchList.setItemAnimator(new DefaultItemAnimator());
                binding.rvPublicWatchList.removeItemDecoration(spacingDecoration);

                publicAdapter = new WatchListAdapter(context, presenter, this);
                binding.rvPublicWatchList.setAdapter(publicAdapter);
                binding.rvPublicWatchList.addItemDecoration(spacingDecoration);

                // Load-more stays off until onWatchListsLoaded receives a non-empty page; when
                // triggered, PublicLoadMoreListener calls back into this fragment.
                publicScrollListener = new InfiniteScrollListener(binding.rvPublicWatchList);

                publicScrollListener.canLoadMore = false;
                publicScrollListener.loadMoreListener = new PublicLoadMoreListener(this);
            }

            //private watchlist
            {
                privateWatchLists = new ArrayList<>();
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                binding.rvPrivateWatchList.setLayoutManager(layoutManager);
                binding.rvPrivateWatchList.setItemAnimator(new DefaultItemAnimator());
                binding.rvPrivateWatchList.removeItemDecoration(spacingDecoration);

                privateAdapter = new WatchListAdapter(context, presenter, this);
                binding.rvPrivateWatchList.setAdapter(privateAdapter);
                binding.rvPrivateWatchList.addItemDecoration(spacingDecoration);
                binding.imgPlus.setOnClickListener(new PlusClickListener(this));

                binding.textEditTitle.setOnClickListener(new EditTitleClickListener(this));

                // Same arrangement as the public list, with PrivateLoadMoreListener as the
                // callback.
                privateScrollListener = new InfiniteScrollListener(binding.rvPrivateWatchList);
                privateScrollListener.canLoadMore = false;
                privateScrollListener.loadMoreListener = new PrivateLoadMoreListener(this);
            }

            // fetchWatchLists picks the tab from isPublic, which is true on first creation, and is
            // given publicPageNumber.
            fetchWatchLists(publicPageNumber);

            binding.tabSecond.setOnClickListener(new TabSecondClickListener(this));

            binding.tabFirst.setOnClickListener(new TabFirstClickListener(this));
        } else {
            // Reuse path: new empty buffers and pagination models, both counters back to
            // defaultPage, then page 1 is fetched; the adapters keep showing old rows until the
            // response calls setItems.
            privateWatchLists = new ArrayList<>();
            publicWatchLists = new ArrayList<>();
            publicPagination = new PaginationDataModel();
            privatePagination = new PaginationDataModel();
            List<String> attachToList2 = new ArrayList<>();

            publicPageNumber = defaultPage;
            privatePageNumber = defaultPage;

            gson = new Gson();
            fetchWatchLists(publicPageNumber);
        }

        // On both paths, user details are requested when online and handed to UserDetailsConsumer.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            presenter.getCompositeDisposable().add(presenter.apiService.getUserDetails(presenter.apiService.getAccessToken()).subscribeOn(presenter.schedulerProvider.io()).observeOn(presenter.schedulerProvider.ui()).subscribe(new UserDetailsConsumer(this), k.b.j.b.a.b));
        }


    }

    /**
     * Tab 0 selects public and tab 1 private; for example switchTab(1) sets isPublic false,
     * privatePageNumber 1, fetches page 1 of private lists and shows only the private
     * RecyclerView. Both buffers are replaced first so the new response starts from an empty list;
     * any other tab value only clears the buffers.
     */
    public final void switchTab(int tab) {
        publicWatchLists = new ArrayList<>();
        privateWatchLists = new ArrayList<>();
        if (tab == 0) {
            isPublic = true;
            publicPageNumber = 1;
            binding.tvSetFirst.setVisibility(View.INVISIBLE);
            binding.tabTitleSecond.setVisibility(View.VISIBLE);
            fetchWatchLists(publicPageNumber);
            binding.rvPrivateWatchList.setVisibility(View.GONE);
            binding.rvPublicWatchList.setVisibility(View.VISIBLE);
        } else if (tab == 1) {
            isPublic = false;
            privatePageNumber = 1;
            binding.tvSetFirst.setVisibility(View.VISIBLE);
            binding.tabTitleSecond.setVisibility(View.INVISIBLE);
            fetchWatchLists(privatePageNumber);
            binding.rvPublicWatchList.setVisibility(View.GONE);
            binding.rvPrivateWatchList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Page size is fixed at 10; the visibility string comes from isPublic and the type from
     * listType, so callers must set those before calling.
     */
    public final void fetchWatchLists(int page) {
        if (isPublic) {
            presenter.getWatchLists(activity, "public", listType, page, 10);
        } else {
            presenter.getWatchLists(activity, "private", listType, page, 10);
        }
    }

    /**
     * Fresh adapters are installed on both lists so old rows disappear at once; options 0 to 2 set
     * listType and filterMode and fetch page 1 of the current tab. Any other option still clears
     * lists and adapters but fetches nothing, and the popup is dismissed in every case.
     */
    public final void applyFilter(int filterOption, PopupWindow dialog) {
        publicWatchLists = new ArrayList<>();
        privateWatchLists = new ArrayList<>();
        publicAdapter = new WatchListAdapter(context, presenter, this);
        binding.rvPublicWatchList.setAdapter(publicAdapter);
        privateAdapter = new WatchListAdapter(context, presenter, this);
        binding.rvPrivateWatchList.setAdapter(privateAdapter);
        switch (filterOption) {
            case 0:
                listType = "m";
                filterMode = 0;
                fetchWatchLists(1);
                break;
            case 1:
                listType = "c";
                filterMode = 1;
                fetchWatchLists(1);
                break;
            case 2:
                listType = "s";
                filterMode = 2;
                fetchWatchLists(1);
                break;
        }
        dialog.dismiss();
    }

    @Override
    public void onPullToRefresh() {
        refreshContent();
    }

    @Override
    public void onLoadMore() {
        loadMoreContent();
    }


    @Override
    public int getBindingVariable() {
        return 69;
    }

    @Override
    public void onEmptyResponse(JSONObject jsonObject) {

    }

    /**
     * On a true status, dismisses the popup if still showing, removes the row at pos from the
     * active tab's adapter and shows the result dialog; on a false status it toasts the server
     * message, and a null response does nothing. pos must be a valid index in that adapter's items
     * or get throws IndexOutOfBoundsException.
     */
    @Override
    public void onWatchListDeleted(JSONObject jsonObject, PopupWindow dialog, int pos, String name) {
        if (jsonObject != null) {
            String messageDelted = jsonObject.optString("message");
            if (jsonObject.optBoolean("status")) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                WatchListDataModel delted = null;
                if (isPublic) {
                    // The model is read before removal so showDeleteDialog can compare its owner
                    // with the current user.
                    delted = publicAdapter.items.get(pos);
                    publicAdapter.items.remove(pos);
                    publicAdapter.notifyDataSetChanged();

                } else {

                    delted = privateAdapter.items.get(pos);
                    privateAdapter.items.remove(pos);
                    privateAdapter.notifyDataSetChanged();
                }
                showDeleteDialog(name, delted);
            } else {
                Toast.makeText(context, messageDelted, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onStatusToast(JSONObject jsonObject) {
        // Only a true status produces a toast; a false status is silently ignored.
        if (jsonObject.optBoolean("status")) {
            String message = jsonObject.optString("message");
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccessMessage(JSONObject jsonObject) {
        if (jsonObject.optBoolean("status")) {
            String message = jsonObject.optString("message");
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void H3() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        Activity currentActivity = getActivity();
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            presenter.getCompositeDisposable().add(presenter.apiService.sendScreenEvent("Bearer " + presenter.apiService.getAccessToken(), "watchlist", currentPage).subscribeOn(presenter.schedulerProvider.io()).observeOn(presenter.schedulerProvider.ui())
                    .subscribe(new ScreenEventSuccessConsumer(presenter), new ScreenEventErrorConsumer(presenter)));
        } else {
            presenter.viewReference.get().showToast(currentActivity.getResources().getString(R.string.check_internet_connection));
        }
        super.H3();
    }

    @Override
    public void L3() {
        // Each call makes a new Timer that runs one WatchListTimerTask after 1000 ms, replacing
        // the field's previous timer.
        refreshTimer = new Timer();
        refreshTimer.schedule(new WatchListTimerTask(this), 1000);
        super.L3();
    }

    /**
     * On a true status, parses the "data" object into a RetrieveWatchListDataModel and shows it in
     * a WatchListRetrieveHandler; the handler is kept in watchListBuilder so onFollowChanged can
     * update its member rows later. A false status toasts the message.
     */
    @Override
    public void onRetrieveWatchListLoaded(JSONObject jsonObject) {
        if (jsonObject != null) {
            String message = jsonObject.optString("message");
            if (jsonObject.optBoolean("status")) {
                gson = new Gson();
                Type retrieveModelType = new TypeToken<RetrieveWatchListDataModel>() {
                }.getType();
                RetrieveWatchListDataModel retrieveDataModel = (RetrieveWatchListDataModel) gson.fromJson(jsonObject.optJSONObject("data").toString(), retrieveModelType);
                Log.e("retrieveDataModel", retrieveDataModel.toString());
                watchListBuilder = new WatchListRetrieveHandler(context, presenter, retrieveDataModel);
                watchListBuilder.show();
            } else {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onWatchListsLoaded(JSONObject jsonObject) {
        if (isPublic) {
            if (jsonObject != null && jsonObject.optBoolean("status")) {
                // Pagination is read from data.pagination and the rows from data.results.
                publicPagination = (PaginationDataModel) gson.fromJson(jsonObject.optJSONObject("data").optJSONObject("pagination").toString(), PaginationDataModel.class);
                Type retrieveModelType = new TypeToken<List<WatchListDataModel>>() {
                }.getType();
                List<WatchListDataModel> tempList = (List<WatchListDataModel>) gson.fromJson(jsonObject.optJSONObject("data").optJSONArray("results").toString(), retrieveModelType);
                if (tempList.size() > 0) {
                    publicWatchLists.addAll(tempList);
                    Log.e("addAll==>", publicWatchLists.toString());
                    publicAdapter.setItems(publicWatchLists);
                    publicScrollListener.canLoadMore = true;
                    // Returning here skips the fall-through below, which would switch load-more
                    // off again.
                    return;
                }
            }
            // Reached for empty pages, failed statuses and null responses.
            publicAdapter.setItems(publicWatchLists);
            publicScrollListener.canLoadMore = false;
        } else {

            if (jsonObject != null && jsonObject.optBoolean("status")) {
                privatePagination = (PaginationDataModel) gson.fromJson(jsonObject.optJSONObject("data").optJSONObject("pagination").toString(), PaginationDataModel.class);


                Type retrieveModelType = new TypeToken<List<WatchListDataModel>>() {
                }.getType();
                List<WatchListDataModel> tempList = (List<WatchListDataModel>) gson.fromJson(jsonObject.optJSONObject("data").optJSONArray("results").toString(), retrieveModelType);
                if (tempList.size() > 0) {
                    privateWatchLists.addAll(tempList);
                    Log.e("addAll==>", privateWatchLists.toString());
                    privateAdapter.setItems(privateWatchLists);
                    privateScrollListener.canLoadMore = true;
                    return;
                }
            }

            privateAdapter.setItems(privateWatchLists);
            privateScrollListener.canLoadMore = false;
        }
    }

    @Override
    public void onFollowChanged(JSONObject responseObject, int position) {
        if (responseObject != null && responseObject.optBoolean("status")) {
            String message = responseObject.optString("message");
            JSONObject dataObj;
            try {
                dataObj = responseObject.getJSONObject("data");
                watchListBuilder.memberAdapter.members.get(position).setIs_followed(dataObj.getBoolean("is_followed"));
                watchListBuilder.memberAdapter.members.get(position).setIs_following(dataObj.getBoolean("is_following"));
                watchListBuilder.memberAdapter.members.get(position).setIs_requested(dataObj.getBoolean("is_requested"));
                watchListBuilder.memberAdapter.members.get(position).setHas_requested(dataObj.getBoolean("has_requested"));

                watchListBuilder.memberAdapter.notifyItemChanged(position);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onErrorMessage(int errorCode, String errorMessage) {
        // Shows the error message for every error code.
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onJsonReceived(t jsonObject) {

    }

    @Override
    public void showStatusMessage(JSONObject responseObject) {
        if (responseObject.optBoolean("status")) {
            String message = responseObject.optString("message");
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onTutorialSuccess(JSONObject jsonObject) {
        Log.w("onSuccessTuto", "" + jsonObject.toString());
    }

    @Override
    public void onInternetChecked(String message, boolean status) {
        if (status) {
            presenter.handleAction(getActivity(), message);
        }
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Dispatches on view id: back pops the navigation stack, logo opens settings, notification
     * opens notifications and profile opens the add/invite destination.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.back:
                androidx.navigation.Navigation.findNavController(v).popBackStack();
                break;
            case R.id.logo:
                m_2 settingsOptions = new m_2(false, -1, false, R.anim.slide_out_right, R.anim.slide_in, 0, R.anim.slide_out1);
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_settings, null, settingsOptions);
                break;
            case R.id.notification:
                m_2 navOptions = new m_2(false, -1, false, R.anim.slide_out_right, R.anim.slide_in, 0, R.anim.slide_out1);
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_notification, null, navOptions);
                break;
            case R.id.profile:
                m_2 navOptions1 = new m_2(false, -1, false, R.anim.slide_out_right, R.anim.slide_in, 0, R.anim.slide_out1);
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_add_invite, null, navOptions1);
                break;
        }

    }

    @Override
    public void onWatchListCreated(JSONObject responseObject, Dialog dialog) {
        if (responseObject != null && responseObject.optBoolean("status")) {
            String message = responseObject.optString("message");
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Both buffers are emptied so the refetched page 1 replaces the old rows instead of
            // being appended after them.
            publicWatchLists.clear();
            privateWatchLists.clear();
            fetchWatchLists(1);
            Dialog successDialog = new Dialog(context);
            successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            successDialog.setContentView(R.layout.dialog_watchlist_created);
            RelativeLayout cancel = successDialog.findViewById(R.id.btn_continue);
            RelativeLayout btnViewNow = successDialog.findViewById(R.id.btn_view_now);
            btnViewNow.setOnClickListener(new CreatedViewNowClickListener(successDialog));
            cancel.setOnClickListener(new CreatedContinueClickListener(successDialog));
            successDialog.setCanceledOnTouchOutside(true);
            Window window = successDialog.getWindow();
            window.setGravity(Gravity.CENTER);

            successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            successDialog.show();
        }
    }

    @Override
    public void onWatchListUpdated(JSONObject responseObject, Dialog dialog) {
        if (responseObject != null && responseObject.optBoolean("status")) {
            String message = responseObject.optString("message");
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            Dialog successDialog = new Dialog(context);
            successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            successDialog.setContentView(R.layout.dialog_watchlist_updated);
            RelativeLayout cancel = successDialog.findViewById(R.id.btn_continue);

            RelativeLayout viewNow = successDialog.findViewById(R.id.btn_view_now);

            viewNow.setOnClickListener(new UpdatedViewNowClickListener(this, successDialog));
            cancel.setOnClickListener(new UpdatedContinueClickListener(this, successDialog));
            successDialog.setCanceledOnTouchOutside(true);
            Window window = successDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            successDialog.show();
        }
    }

    /**
     * s is the list name passed from onWatchListDeleted. The removed model's owner id is compared
     * case-insensitively with the current user id: an owner sees the deleted message, anyone else
     * sees the left-the-list message and leave icon.
     */
    public void showDeleteDialog(String s, WatchListDataModel watchListDataModel) {
        Dialog deleteDialog = new Dialog(context);

        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteDialog.setContentView(R.layout.dialog_delete_watchlist_success);
        RelativeLayout ok = deleteDialog.findViewById(R.id.btn_continue);
        final TextView message = deleteDialog.findViewById(R.id.txt_message);
        TextView deletedText = deleteDialog.findViewById(R.id.txt_success_level_delte);
        ImageView img = deleteDialog.findViewById(R.id.img_delte);
        if (watchListDataModel.getOwner_id().equalsIgnoreCase(presenter.apiService.getUserId())) {
            img.setImageResource(2131230940);
            message.setText(String.format("%s has been deleted.", s));
            deletedText.setText(P2().getResources().getString(R.string.delete_txt));
        } else {
            img.setImageResource(R.drawable.ic_leave_icon);
            message.setText(String.format("You have left the Watch List %s", s));
            deletedText.setText(context.getResources().getString(R.string.leave_txt));
        }
        // Both the close and continue buttons get a listener holding the dialog; tapping outside
        // also cancels it.
        deleteDialog.findViewById(R.id.btn_close).setOnClickListener(new DeleteCloseClickListener(deleteDialog));

        ok.setOnClickListener(new DeleteContinueClickListener(deleteDialog));

        deleteDialog.setCanceledOnTouchOutside(true);
        Window window = deleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteDialog.show();
    }

    @Override
    public void onNotificationSent(JSONObject jsonObject) {
        // Uses a long toast, unlike the other status messages in this class.
        if (jsonObject != null && jsonObject.optBoolean("status")) {
            Toast.makeText(context, jsonObject.optString("message"), Toast.LENGTH_LONG).show();
        }
    }
}
