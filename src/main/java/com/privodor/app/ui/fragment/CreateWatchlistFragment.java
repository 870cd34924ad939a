/*
 * Runs the screen that creates a new watchlist or sharelist, or edits an existing one when the
 * "for" argument is "edit". In create mode the user picks titles in MediaSearchActivity. The picks
 * collect in the static selectedTitles list, which a three-column grid shows, and the continue
 * button sends the name, visibility and media ids through the presenter; a successful reply
 * returns the user and then opens the new list or UploadRecordActivity. In edit mode setupViews
 * asks for the watchlist detail. onWatchlistDetailResponse then sets up the scroll listener and
 * members adapter before loading the list's titles, and the members tab later loads its members.
 * Requests go through the presenter's ApiService, and the on...Response methods update the shared
 * lists, counters and the static binding, which onViewReady sets and onDestroyView clears.
 */
package com.privodor.app.ui.fragment;

import helpers.ConnectionMessage;
import analytics.AnalyticsTracker;
import app.auth.callbacks.PaginationListener;
import base.BaseFragment;
import app.callbacks3.DeleteMemberCallback;
import app.callbacks3.ItemActionsPresenter;
import app.callbacks3.MembersListCallback;
import app.callbacks3.RemoveMediaCallback;
import app.callbacks3.WatchlistContentCallback;
import app.callbacks3.WatchlistDetailCallback;
import app.concurrent.fragment.MembersPageListener;
import app.data.repository.ApiService;
import app.databinding.FormContentBinding;
import app.dialogs.WatchlistBottomSheet;
import app.discover.ui.ShareListAdapter;
import app.dispatch.TaskRunnable;
import json.JsonParser;
import app.model.JsonResponse;
import app.listener.EpisodeListener;
import app.listeners3.MultiActionClickListener;
import app.metrics.PerfComponentFactory;
import mvp.BasePresenter;
import navigation.NavigationHelper;
import parsing.ResponseParser;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;
import app.ui.adapter.MediaTileAdapter;
import app.ui.adapter.MembersListAdapter;
import app.ui.adapter.SearchResultsAdapter;
import app.ui.adapter.TrendingContentAdapter;
import decorations.GridSpacingDecoration;
import decoration.SpacingItemDecoration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.watchlist.RetrieveWatchListDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.common.MediaSearchActivity;
import com.privodor.app.ui.activity.common.UploadRecordActivity;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Besides the screen itself, this class acts as the listener for the title grid, the members list
 * and search results. Many of its interface callbacks have empty bodies because this screen does
 * not use those replies.
 */
public class CreateWatchlistFragment extends BaseFragment implements
        EpisodeListener, View.OnClickListener, TrendingContentAdapter.TitleSelectionListener, MembersListAdapter.MemberActionListener, SearchResultsAdapter.SearchResultListener {

    public Context context;
    /**
     * The static title-grid adapter is rebuilt in setupViews and set to null in onDestroyView, so
     * its users need a live view.
     */
    public static TrendingContentAdapter titlesAdapter;
    public JsonParser jsonParser;
    /**
     * The static view binding is set in onViewReady and set to null in onDestroyView; every method
     * that touches views needs it non-null.
     */
    public static FormContentBinding binding;

    public ItemActionsPresenter presenter;
    public MembersListAdapter membersAdapter;
    public MediaTileAdapter mediaAdapter;
    public GridSpacingDecoration gridDecoration;
    public SpacingItemDecoration listDecoration;
    /**
     * The watchlist listener is created only by a successful detail reply, and the friends
     * listener only when the members tab is opened in edit mode. The response handlers set their
     * loading flags.
     */
    public PaginationScrollListener watchlistScrollListener,friendsScrollListener;

    /**
     * mode starts as "" so its equalsIgnoreCase checks work when no "for" argument is given; only
     * "edit" selects the edit flow.
     */
    public String watchlistId,mode = "";
    public ActivityResultLauncher<Intent> selectTitlesLauncher;
    /**
     * This static list holds the chosen TrendingContentData items. onCreate replaces it, search
     * results add to it, and a first page of edit-mode content resets it. mediaIds is rebuilt from
     * it before each send.
     */
    public static ArrayList selectedTitles;
    /**
     * isPublic is true for sharelists, is set from the switch, and is overwritten by the server
     * value in edit mode.
     */
    public boolean isPublic = false;
    /**
     * Both page counters start at 1, and a reply for page 1 clears the matching list before adding
     * results.
     */
    public int watchlistPage = 1;
    public int friendsPage = 1;
    /**
     * onMemberRemoved stores the tapped row here, and onMemberDeletedResponse removes that row
     * once the server confirms.
     */
    public int selectedPosition;
    /**
     * fromSource is set to "clips" when any "from" argument is present. A non-null value sends a
     * successful create to UploadRecordActivity instead of the watchlist screen.
     */
    public String fromSource;

    /**
     * These hold the pagination parts of the latest content and members replies; total_entries
     * from the content pagination feeds totalTitles.
     */
    public PaginationDataModel watchlistPagination;
    public PaginationDataModel friendsPagination;
    /**
     * trendingList holds the titles loaded from the server in edit mode and is the list the grid
     * adapter shows then.
     */
    public ArrayList<TrendingContentData> trendingList;
    /**
     * friendsList holds the FriendsSearchDataModel rows of the members list, indexed by the
     * positions the members adapter reports.
     */
    public ArrayList friendsList;
    /**
     * mediaIds holds the media values of selectedTitles. It is cleared and refilled before each
     * navigation or create request, so ids never stack across clicks.
     */
    public ArrayList mediaIds;
    /**
     * watchlistDetail is non-null only after a successful detail reply; its presence sets "isEdit"
     * in the bundle sent to the add-members screen.
     */
    public RetrieveWatchListDataModel.WatchlistDetail watchlistDetail;
    public DashboardActivity dashboardActivity;
    /**
     * A non-null "type" argument switches the screen to sharelist wording and graphics.
     */
    public String listType;
    /**
     * totalTitles starts from the server's total_entries and drops by one on each edit-mode
     * removal, feeding the count label.
     */
    public int totalTitles = 0;

    /**
     * The handler and runnable are created anew in each onResume and cancelled in onPause;
     * stayTime is reported as "stay_time" on pause.
     */
    public Handler handler;
    public TaskRunnable refreshRunnable;
    public int stayTime;

    @Override
    public final int getBindingVariable(){
        return 94;
    }

    @Override
    public final int getLayoutId(){
        return com.privodor.app.R.layout.fragment_create_watchlist;
    }

    /**
     * Returns the presenter that onViewReady attaches this fragment to and that every request
     * method reads its ApiService from.
     */
    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * setupViews reads the arguments to pick create or edit mode and watchlist or sharelist
     * wording, then sets up both lists and the click listeners. It uses binding, context and
     * gridDecoration from onViewReady, so it depends on running after that method.
     */
    @Override
    public final void setupViews(boolean restored) {

        jsonParser = new JsonParser();
        // With no arguments at all, only the plain watchlist header is set and the input hint
        // keeps its layout value.
        if(getArguments()!= null){
            // Only the key's presence counts; the value of "from" is never read.
            if (getArguments().containsKey("from")){
                fromSource = "clips";
            }
            watchlistId = getArguments().getString("watchlist_id");
            if (getArguments().containsKey("for")){
                mode = getArguments().getString("for");
                // Edit mode starts by requesting the watchlist detail, and nothing else about the
                // list is loaded until that reply arrives.
                if (mode.equalsIgnoreCase("edit")){
                    ItemActionsPresenter itemPresenter = presenter;
                    FragmentActivity activity = getActivity();
                    String listId = watchlistId;
                    // Offline, the loading view is hidden and the connection message is shown
                    // through the presenter's view instead of sending a request.
                    if (NetworkUtils.isNetworkAvailable(activity)) {
                        itemPresenter.viewRef.get().showLoading();
                        ApiService apiService = itemPresenter.apiService;
                        apiService.getWatchlistDetail(activity, apiService.getAccessToken(), listId, new WatchlistDetailCallback(itemPresenter));
                    } else {
                        itemPresenter.viewRef.get().hideLoading();
                        itemPresenter.viewRef.get().showError(activity.getResources().getString(R.string.check_internet_connection));
                    }
                }else {
                    setCreateHeader();
                }
            }else {
                setCreateHeader();
            }

            // A present "type" key with a non-null value makes the list public with sharelist
            // text; a present key whose value is null falls back to private watchlist text.
            if (getArguments().containsKey("type")){
                listType = getArguments().getString("type");
                if (listType != null){
                    isPublic = true;
                    binding.helperText.setText("create sharelist");
                    binding.labelText.setText(Html.fromHtml("<b>create</b> your new<br></br><b><font color=\"#E94560\">sharelist</font></b>"));
                    android.support.v4.media.h_2.f(context, R.drawable.create_sharelist_graphics, binding.attachIcon);
                }else {
                    isPublic = false;
                    binding.helperText.setText("create watchlist");
                    binding.labelText.setText(Html.fromHtml("<b>create</b> your new<br></br><b><font color=\"#E94560\">watchlist</font></b>"));
                    android.support.v4.media.h_2.f(context, R.drawable.create_watchlist_graphics, binding.attachIcon);
                }
            }else {
                isPublic = false;
                binding.helperText.setText("create watchlist");
                binding.labelText.setText(Html.fromHtml("<b>create</b> your new<br></br><b><font color=\"#E94560\">watchlist</font></b>"));
            }

            // The hint follows isPublic as decided just above, so a sharelist asks for a
            // "sharelist name".
            if (isPublic){
              binding.inputLayout.setHint("sharelist name");
            }else {
                binding.inputLayout.setHint("watchlist name");
            }

        }else {
            setCreateHeader();
        }

        listDecoration = new SpacingItemDecoration(16);
        binding.searchInclude.reviewsList.removeItemDecoration(listDecoration);

        // The horizontal suggestions row starts with an empty MediaTileAdapter;
        // onSuggestionsResponse fills it and onAddToWatchlistResponse marks items in it.
        CustomLinearLayoutManager mLayoutManager4 = new CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.searchInclude.reviewsList.setLayoutManager(mLayoutManager4);
        binding.searchInclude.reviewsList.setItemAnimator(null);
        mediaAdapter = new MediaTileAdapter(context, 0, false, new ArrayList<>(), "suggestion", false);
        binding.searchInclude.reviewsList.addItemDecoration(listDecoration);
        binding.searchInclude.reviewsList.setAdapter(mediaAdapter);


        binding.subList.removeItemDecoration(gridDecoration);
        // Chosen titles show in a three-column vertical grid whose adapter reports removals back
        // to onTitleSelected through this fragment.
        GridLayoutManager mLayoutManager1 = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        binding.subList.setLayoutManager(mLayoutManager1);
        titlesAdapter = new TrendingContentAdapter(context, this, true);
        binding.subList.addItemDecoration(gridDecoration);
        binding.subList.setAdapter(titlesAdapter);

        // The shared search layout is reused here only as a recommendations row, so its tabs and
        // bottom bar are hidden.
        binding.searchInclude.htmlText.setText("add from these recommendations");
        binding.searchInclude.tabsLayout.setVisibility(View.GONE);
        binding.searchInclude.bottomLayout.setVisibility(View.GONE);

        // The leading icon gets its own listener, and the other listed views all route to onClick
        // below.
        binding.leadingIcon.setOnClickListener(new MultiActionClickListener(this, 4));
        binding.detailContainer.setOnClickListener(this);
        binding.secondSection.setOnClickListener(this);
        binding.headerContainer.setOnClickListener(this);
        binding.searchContainer.setOnClickListener(this);
        binding.actionContainer.setOnClickListener(this);
        binding.filterContainer.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.emptyContainer.setOnClickListener(this);
        binding.enableSwitch.setOnClickListener(this);
    }

    /**
     * Resets to the private watchlist header; it leaves the input hint and the attach graphic
     * unchanged.
     */
    public final void setCreateHeader() {
        isPublic = false;
        binding.helperText.setText("create watchlist");
        binding.labelText.setText(Html.fromHtml("<b>create</b> your new<br></br><b><font color=\"#E94560\">watchlist</font></b>"));
    }

    /**
     * Exactly one of the action and search containers is visible: true shows the action container,
     * and false shows the search container.
     */
    public final void toggleActionContainer(boolean isOpen){
        if (!isOpen) {
            binding.actionContainer.setVisibility(View.GONE);
            binding.searchContainer.setVisibility(View.VISIBLE);
        } else {
            binding.actionContainer.setVisibility(View.VISIBLE);
            binding.searchContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as toggleActionContainer: true shows the first section and hides the header
     * container, and false reverses it.
     */
    public final void toggleFirstSection(boolean isOpen){
        if (!isOpen) {
            binding.firstSection.setVisibility(View.GONE);
            binding.headerContainer.setVisibility(View.VISIBLE);
        } else {
            binding.firstSection.setVisibility(View.VISIBLE);
            binding.headerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * onViewReady stores the binding, attaches the presenter, picks a context and creates the
     * lists, the grid decoration and the result launcher. The AndroidX activity-result API
     * requires registerForActivityResult to run before the fragment starts, which is why the
     * launcher is registered here and not in a click handler.
     */
    @Override
    public final void onViewReady(View view, boolean restored) {
        binding = (FormContentBinding) viewDataBinding;
        presenter.attachView(this);

        // The context comes from the activity first, then the base activity, then the view, and
        // the first non-null one wins.
        if (getActivity() != null) {
            context = getActivity();
        } else if (baseActivity != null) {
            context = baseActivity;
        } else if (view.getContext() != null) {
            context = view.getContext();
        }

        trendingList = new ArrayList<>();
        friendsList = new ArrayList<>();
        mediaIds = new ArrayList<>();
        gridDecoration = new GridSpacingDecoration(16);

        selectTitlesLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only result code 12 is handled, so a cancelled search (code 0) or any other
                    // code leaves the selection untouched.
                    if (result.getResultCode() == 12) {
                        if (result.getData() != null) {
                            Intent data = result.getData();
                            List selectedList = (List) data.getSerializableExtra("selectedList");
                            Log.w("SelectedTitles",selectedList.size()+"");
                            ArrayList mediasList = new ArrayList();
                            // Picks are appended to the titles already held and the whole list is
                            // handed to the adapter. For example, 2 held plus 3 picked gives a
                            // grid of 5.
                            if (selectedList.size() > 0) {
                                binding.attachIcon.setVisibility(View.GONE);
                                binding.actionContainer.setVisibility(View.VISIBLE);
                                selectedTitles.addAll(selectedList);
                                binding.submitButton.setVisibility(View.VISIBLE);
                                binding.emptyContainer.setVisibility(View.GONE);
                                binding.footerContainer.setVisibility(View.GONE);
                                binding.titleText.setVisibility(View.GONE);
                                binding.searchInclude.menuLayout.setVisibility(View.GONE);
                                binding.subList.setVisibility(View.VISIBLE);
                                titlesAdapter.setItems(selectedTitles);
                            }else {
                                if (listType != null){
                                    android.support.v4.media.h_2.f(context, R.drawable.create_sharelist_graphics, binding.attachIcon);
                                }else {
                                    android.support.v4.media.h_2.f(context, R.drawable.create_watchlist_graphics, binding.attachIcon);
                                }
                                binding.attachIcon.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
        );


    }



    /**
     * onClick dispatches on the clicked view's id. The add-members and continue paths both need a
     * name and rebuild mediaIds from selectedTitles first; the tab and toggle paths only change
     * views and fields.
     */
    @Override
    public final void onClick(View view) {

        int id = view.getId();
        Properties properties;

        switch (id){

            case R.id.btn_add_members:
            case R.id.btn_add_members_2:

                String createdWatchlist = binding.inputEditText.getText().toString();
                // Only an exactly empty string is rejected, so a name made of spaces passes.
                if (createdWatchlist.equals("")){
                    SnackbarHelper.showSnackbar((Activity) context, "Enter watchlist name.");
                }else {

                    Properties properties_ = new Properties();

                    properties_.addAttribute("add_members",true);
                    properties_.addAttribute("watchlist_name",createdWatchlist);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Create_Watchlist",properties_);

                    // Clearing first keeps repeated taps from stacking duplicate ids.
                    mediaIds.clear();
                    if (selectedTitles != null && selectedTitles.size() > 0){
                        for (int i=0; i<selectedTitles.size();i++){
                            mediaIds.add(((TrendingContentData) selectedTitles.get(i)).getMedia());
                        }
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("watchlist_id", watchlistId);
                    bundle.putString("watchlist_name", createdWatchlist);
                    bundle.putBoolean("is_public", isPublic);
                    // isEdit is true only when a detail reply has been loaded, and the same model
                    // travels along as "model".
                    bundle.putBoolean("isEdit",watchlistDetail != null);
                    bundle.putSerializable("model",watchlistDetail);
                    bundle.putStringArrayList("medias", mediaIds);
                    NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                    // Navigation goes through the host activity, which onAttach has already cast
                    // to DashboardActivity.
                    NavigationHelper.findNavController((DashboardActivity) context).navigate(R.id.nav_add_members, bundle,navOptions);
                }

                break;

            // Continue needs a non-empty name and at least one title. It then builds the request
            // body and asks the presenter to create the list, passing the clicked view along.
            case R.id.btn_continue:

                String watchlistName = binding.inputEditText.getText().toString();
                if (watchlistName.equals("")){
                    SnackbarHelper.showSnackbar((Activity) context, "Enter watchlist name");
                }else {
                    if (selectedTitles.size() == 0){
                        SnackbarHelper.showSnackbar((Activity) context, "Please add at-least one title.");
                    }else {
                        mediaIds.clear();
                        if (selectedTitles != null && selectedTitles.size() > 0){
                            for (int i=0; i<selectedTitles.size();i++){
                                mediaIds.add(((TrendingContentData) selectedTitles.get(i)).getMedia());
                            }
                        }
                        // With the name "Movies", private visibility and two titles, the body
                        // becomes {"category_name":"Movies","is_public":false,"medias":[two media
                        // values]}.
                        JSONObject jsonBody = new JSONObject();
                        try {
                            jsonBody.put("category_name", watchlistName);
                            jsonBody.put("is_public", isPublic);
                            if (mediaIds != null && mediaIds.size() > 0){
                                // The ids go through JsonParser to JSON text, then into a
                                // JSONArray, so "medias" is sent as an array rather than a quoted
                                // string.
                                String jsonData = new JsonParser().toJson(mediaIds);
                                jsonBody.put("medias",new JSONArray(jsonData));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (presenter != null) {
                            presenter.createWatchlist(dashboardActivity, jsonBody, view);
                        }

                        properties = new Properties();
                        properties.addAttribute("is_public",isPublic);
                        properties.addAttribute("watchlist_name",watchlistName);
                        MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Create_Watchlist",properties);
                    }
                }

                break;

            // The titles tab bolds its own label and shows the titles area. In create mode the
            // grid appears only when titles are chosen, otherwise the add-titles container shows;
            // in edit mode the grid follows trendingList.
            case R.id.titles_tab:

                binding.captionText.setTextColor(getResources().getColor(R.color.white));
                binding.bodyText.setTextColor(getResources().getColor(R.color.lightWhiteColor));
                binding.dropIcon.setVisibility(View.VISIBLE);
                binding.closeIcon.setVisibility(View.GONE);
                binding.captionText.setAlpha(1.0f);
                binding.bodyText.setAlpha(0.6f);
                binding.captionText.setFontName("Poppins-Bold.ttf");
                binding.bodyText.setFontName( "Poppins-Regular.ttf");
                binding.subListContainer.setVisibility(View.GONE);
                binding.listContainer.setVisibility(View.VISIBLE);
                binding.topList.setVisibility(View.GONE);
                binding.firstSection.setVisibility(View.GONE);

                if (!mode.equalsIgnoreCase("edit")){
                    // A null selectedTitles falls to the else branch and shows the search
                    // container with the grid.
                    if (selectedTitles != null && selectedTitles.size() == 0){
                        binding.subList.setVisibility(View.GONE);
                        binding.searchContainer.setVisibility(View.GONE);
                        binding.actionContainer.setVisibility(View.VISIBLE);
                    }else {
                        binding.searchContainer.setVisibility(View.VISIBLE);
                        binding.actionContainer.setVisibility(View.GONE);
                        binding.subList.setVisibility(View.VISIBLE);
                    }
                }else {
                    if (trendingList != null && trendingList.size() > 0){
                        binding.subList.setVisibility(View.VISIBLE);
                    }else {
                        binding.subList.setVisibility(View.GONE);
                    }
                }

                break;

            // The members tab swaps the label styles and shows the members area. In edit mode each
            // tap builds a fresh friends scroll listener and loads friendsPage.
            case R.id.members_tab:

                binding.captionText.setTextColor(getResources().getColor(R.color.lightWhiteColor));
                binding.bodyText.setTextColor(getResources().getColor(R.color.white));
                binding.dropIcon.setVisibility(View.GONE);
                binding.closeIcon.setVisibility(View.VISIBLE);
                binding.captionText.setAlpha(0.6f);
                binding.bodyText.setAlpha(1.0f);
                binding.captionText.setFontName( "Poppins-Regular.ttf");
                binding.bodyText.setFontName("Poppins-Bold.ttf");
                binding.subListContainer.setVisibility(View.VISIBLE);
                binding.listContainer.setVisibility(View.GONE);
                binding.subList.setVisibility(View.GONE);
                binding.topList.setVisibility(View.VISIBLE);
                binding.headerContainer.setVisibility(View.GONE);
                // The two checks together cover both modes: the first section shows only outside
                // edit mode.
                if (!mode.equalsIgnoreCase("edit")){
                    binding.firstSection.setVisibility(View.VISIBLE);
                }if (mode.equalsIgnoreCase("edit")){
                    binding.firstSection.setVisibility(View.GONE);
                }
                binding.actionContainer.setVisibility(View.GONE);

                if (mode.equalsIgnoreCase("edit")){
                    binding.subList.setVisibility(View.GONE);
                    // friendsScrollListener is created here before loadFriends because
                    // onMembersResponse writes its loading flag.
                    friendsScrollListener = new PaginationScrollListener(binding.topList);
                    friendsScrollListener.loading = false;
                    friendsScrollListener.listener = new MembersPageListener(this,2);
                    loadFriends(friendsPage);
                }

                break;

            case R.id.rl_search:

                // This search starts without the current selection, while the add-titles buttons
                // pass it as "inList".
                Intent intent = new Intent(context, MediaSearchActivity.class);
                selectTitlesLauncher.launch(intent);

                break;

            case R.id.btn_public_private:
                // The label and isPublic follow the switch.
                isPublic = binding.enableSwitch.isChecked();
                if (binding.enableSwitch.isChecked()){
                    binding.hintText.setText("Public");
                }else {
                    binding.hintText.setText("Private");
                }
                break;

            case R.id.btn_add_titles:
            case R.id.btn_add_titles_2:

                Properties properties1 = androidx.activity.f_2.d("add_more_titles_click", "yes");
                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Create_Watchlist",properties1);
                Intent intent1 = new Intent(context, MediaSearchActivity.class);
                // The current selectedTitles list goes to the search screen as the "inList" extra.
                intent1.putExtra("inList", selectedTitles);
                selectTitlesLauncher.launch(intent1);

                break;

        }
    }

    /**
     * The host must be a DashboardActivity; any other host throws ClassCastException here.
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.dashboardActivity = (DashboardActivity) context;
    }

    /**
     * Each creation installs a new empty static list, replacing whatever an earlier instance left
     * behind.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selectedTitles = new ArrayList<>();
    }

    /**
     * Dropping the static binding and adapter keeps them from outliving the view. Methods that
     * touch either one therefore need the view to exist.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
        titlesAdapter = null;
    }

    /**
     * A 1000 ms delayed runnable is posted on a Handler bound to the calling thread's looper;
     * onPause removes it if it has not run yet.
     */
    @Override
    public final void onResume() {

        handler = new Handler();
        try {
            refreshRunnable = new TaskRunnable(this, 2);
            handler.removeCallbacks(refreshRunnable);
            handler.postDelayed(refreshRunnable, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    /**
     * Pending work is cancelled before stayTime is reported as an analytics event.
     */
    @Override
    public final void onPause() {
        if (handler != null && refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }

        Properties properties = new Properties();
        properties.addAttribute("stay_time",stayTime);
        MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Create_Watchlist",properties);
        super.onPause();
    }

    /**
     * Only page 1 shows the loading view. The request sends the list id, the fixed "d" value and
     * the page, and a WatchlistContentCallback handles the reply.
     */
    public final void loadWatchlistContent(int currentPage,String listId,String mediaType,String genre) {

        ItemActionsPresenter itemPresenter = presenter;
        Activity activity = (Activity) context;
        if (currentPage == 1) {
            itemPresenter.viewRef.get().showLoading();
        }
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = itemPresenter.apiService;
            apiService.getWatchlistMedia(activity, apiService.getAccessToken(), listId, "d", null, "{}", currentPage, null, new WatchlistContentCallback(itemPresenter));
        } else {
            ConnectionMessage.show(activity, R.string.check_internet_connection, itemPresenter.viewRef.get());
        }
    }

    /**
     * Unlike content loading, every page of members shows the loading view while the request runs.
     */
    public final void loadFriends(int currentPage) {
        ItemActionsPresenter itemPresenter = presenter;
        Activity activity = (Activity) context;
        String listId = watchlistId;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            itemPresenter.viewRef.get().showLoading();
            ApiService apiService = itemPresenter.apiService;
            apiService.getWatchlistMembers(activity, apiService.getAccessToken(), listId, currentPage, new MembersListCallback(itemPresenter));
        } else {
            itemPresenter.viewRef.get().hideLoading();
            ConnectionMessage.show(activity, R.string.check_internet_connection, itemPresenter.viewRef.get());
        }
    }

    /**
     * The join event is tracked only when a presenter exists. The watchlist-movies destination is
     * opened from the given view's nav controller with "is_created" set true.
     */
    public final void openWatchlistMovies(View view,String catId,boolean isPublic,String watchlistName) {
        if (presenter != null){
            Properties properties2 = androidx.activity.f_2.d("ref_page", "watchlist");
            AnalyticsTracker.getInstance(context).trackEvent("FR_Join_Watchlist",properties2);
        }
        Bundle b1 = new Bundle();
        b1.putString("watchlist_id", catId);
        b1.putString("watchlist_name", watchlistName);
        b1.putBoolean("is_public", isPublic);
        b1.putBoolean("is_created",true);
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(view).navigate(R.id.nav_watchlist_movies, b1,navOptions);
    }

    @Override
    public final void hideLoading() {
        super.hideLoading();
    }

    @Override
    public final void showLoading() {
        super.showLoading();
    }

    /**
     * A retry only hides the loading view and sends no new request.
     */
    @Override
    public final void onRetry() {
        hideLoading();
    }

    @Override
    public final void showError(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    /**
     * Statuses 400, 404 and 101 show the server's message, and 500 shows a fixed text. Any other
     * status shows nothing.
     */
    @Override
    public final void onFailure(int status, String message) {

        switch (status){

            case 400:{
                SnackbarHelper.showSnackbar((Activity) context,message);
                break;
            }

            case 404:{
                SnackbarHelper.showSnackbar((Activity) context,message);
                break;
            }

            case 101:{
                SnackbarHelper.showSnackbar((Activity) context,message);
                break;
            }

            case 500:{
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
            }

        }
    }

    @Override
    public final void onReviewsResponse(JsonResponse response) {

    }

    @Override
    public final void onRatingResponse(JsonResponse response) {

    }

    @Override
    public final void onReminderResponse(JsonResponse response) {

    }

    @Override
    public final void onCommentsResponse(JsonResponse response) {

    }

    /**
     * onWatchlistContentResponse parses pagination and results. It sets the count label from
     * total_entries, then merges the results into both trendingList and selectedTitles, so the
     * create paths can send what was loaded.
     */
    @Override
    public final void onWatchlistContentResponse(JsonResponse response) {

        if (response != null && response.get("status").getAsBoolean()) {

            watchlistPagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", jsonParser, PaginationDataModel.class);

            Type typeList_ = new TrendingPageTypeToken().getType();

            List trendingsContentList = ResponseParser.parseNested(response, "data", "results", jsonParser, typeList_);

            totalTitles = watchlistPagination.getTotal_entries();
            // Only a zero total gets the singular word. For example, 0 gives "0 Title", while 1
            // gives "1 Titles".
            if (totalTitles == 0){
                PerfComponentFactory.appendAndSetText(new StringBuilder(""), totalTitles," Title", binding.errorText);
            }else {
                PerfComponentFactory.appendAndSetText(new StringBuilder(""), totalTitles," Titles", binding.errorText);
            }

            if (trendingsContentList.size() > 0) {

                // A first page replaces both lists so a reload does not duplicate items, and later
                // pages append.
                if (watchlistPage == 1) {
                    trendingList.clear();
                    selectedTitles.clear();
                }

                trendingList.addAll(trendingsContentList);
                selectedTitles.addAll(trendingsContentList);

                if (trendingList.size() > 0) {
                    toggleActionContainer(false);
                }

                // The adapter shares the trendingList instance itself, so later changes to that
                // list show after a notify.
                titlesAdapter.items = trendingList;
                titlesAdapter.notifyDataSetChanged();

                // A page with results sets the listener's loading flag true; an empty page or a
                // failed reply sets it false.
                watchlistScrollListener.loading = true;

            } else {

                // An empty page hides the grid, and the add-titles container shows only when
                // nothing has been loaded at all.
                binding.subList.setVisibility(View.GONE);
                if (trendingList.size() == 0) {
                    toggleActionContainer(true);
                    trendingList.addAll(trendingsContentList);
                    titlesAdapter.items = trendingList;
                    titlesAdapter.notifyDataSetChanged();
                }

                watchlistScrollListener.loading = false;
            }

        } else {
            watchlistScrollListener.loading = false;
        }

    }

    /**
     * onWatchlistDetailResponse parses the detail and fills the name and visibility. It then
     * creates the scroll listener before loadWatchlistContent, because onWatchlistContentResponse
     * writes watchlistScrollListener.loading. It also creates membersAdapter, which
     * onMembersResponse later fills.
     */
    @Override
    public final void onWatchlistDetailResponse(JsonResponse response) {

        if (response != null) {

            // The message is read before the status so a failed reply can show it.
            String message = response.get("message").getAsString();

            if (response.get("status").getAsBoolean()) {

                Type typeList = new WatchlistDetailTypeToken().getType();
                watchlistDetail = (RetrieveWatchListDataModel.WatchlistDetail) android.support.v4.media.c_2.d(response, "data", jsonParser, typeList);

                binding.subList.setVisibility(View.VISIBLE);
                watchlistScrollListener = new PaginationScrollListener(binding.subList);
                watchlistScrollListener.loading = false;
                watchlistScrollListener.listener = new PaginationListener(this,2);

                loadWatchlistContent(watchlistPage, watchlistId, "d", null);

                binding.helperText.setText("Edit Watchlist");

                binding.inputEditText.setText(watchlistDetail.getCategory_name());

                isPublic = watchlistDetail.isIs_public();

                CustomLinearLayoutManager mLayoutManager = new CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                binding.topList.setLayoutManager(mLayoutManager);
                binding.topList.setItemAnimator(null);
                membersAdapter = new MembersListAdapter(context,this,null);
                binding.topList.setAdapter(membersAdapter);

            } else {
                SnackbarHelper.showSnackbar((Activity) context, message);
            }
        }
    }

    /**
     * In edit mode a tap removes the media on the server with {"media": model,
     * "removed_categories": [watchlistId]}. The count label is lowered first, but the grid is not
     * changed here. In create mode the item is removed from selectedTitles locally.
     */
    @Override
    public final void onTitleSelected(int pos, String model, int value) {

        if (mode.equalsIgnoreCase("edit")){
            List modelIdces = new ArrayList();
            modelIdces.add(watchlistId);

            JSONObject jsonBody = new JSONObject();
            try {
                jsonBody.put("media", model);
                jsonBody.put("removed_categories", new JSONArray(modelIdces));
            } catch (Exception e) {
                e.printStackTrace();
            }

            totalTitles--;

            // With one title left, totalTitles goes from 1 to 0, the label reads "0 Title", the
            // grid hides and the add-titles container shows.
            if (totalTitles <= 0){
                binding.errorText.setText("0 Title");
                binding.subList.setVisibility(View.GONE);
                binding.actionContainer.setVisibility(View.VISIBLE);
            }else {
                PerfComponentFactory.appendAndSetText(new StringBuilder(""), totalTitles," Titles", binding.errorText);
            }

            ItemActionsPresenter itemPresenter = presenter;
            Activity activity = (Activity) context;
            if (NetworkUtils.isNetworkAvailable(activity)) {
                itemPresenter.viewRef.get().showLoading();
                ApiService apiService = itemPresenter.apiService;
                apiService.postItem(activity, apiService.getAccessToken(), jsonBody, new RemoveMediaCallback(itemPresenter));
            } else {
                itemPresenter.viewRef.get().hideLoading();
                ConnectionMessage.show(activity, R.string.check_internet_connection, itemPresenter.viewRef.get());
            }
        }else {

            // The item at pos is removed and the list handed back to the adapter. The label then
            // counts what remains: for example, removing one of 3 gives "2 Titles", and removing
            // the last gives "0 Titles".
            if (selectedTitles.size() > 0) {
                titlesAdapter.notifyItemRemoved(pos);
                selectedTitles.remove(pos);
                titlesAdapter.setItems(selectedTitles);
            }

            binding.errorText.setText(new StringBuilder("").append(selectedTitles.size()).append(" Titles").toString());

            if (selectedTitles.size() == 0) {
                binding.subList.setVisibility(View.GONE);
                binding.actionContainer.setVisibility(View.VISIBLE);
                binding.searchContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The row stays in friendsList until the server confirms; its position is kept in
     * selectedPosition for onMemberDeletedResponse.
     */
    @Override
    public final void onMemberRemoved(int pos) {
        selectedPosition = pos;
        FriendsSearchDataModel dataModel = (FriendsSearchDataModel) friendsList.get(pos);
        ItemActionsPresenter itemPresenter = presenter;
        Activity activity = (Activity) context;
        String listId = watchlistId;
        String uuid = dataModel.getUuid();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            itemPresenter.viewRef.get().showLoading();
            ApiService apiService = itemPresenter.apiService;
            apiService.removeMember(activity, apiService.getAccessToken(), listId, uuid, new DeleteMemberCallback(itemPresenter));
        } else {
            itemPresenter.viewRef.get().hideLoading();
            ConnectionMessage.show(activity, R.string.check_internet_connection, itemPresenter.viewRef.get());
        }
    }

    @Override
    public final void onMemberAction(int position, String mediaType) {

    }

    @Override
    public final void onTrendingItemSelected(TrendingContentData trendingHomeData) {

    }

    @Override
    public final void onItemActionResponse(JsonResponse response, int position, String title) {

    }

    /**
     * Suggestions replace the row's items only when the reply holds at least one result; an empty
     * or failed reply leaves the current suggestions.
     */
    @Override
    public final void onSuggestionsResponse(JsonResponse response) {

        if (response != null && response.get("status").getAsBoolean()) {

            Type typeList_ = new TrendingListTypeToken().getType();
            ArrayList suggestionContentList = (ArrayList) ResponseParser.parseNested(response, "data", "results", jsonParser, typeList_);

            if (suggestionContentList.size() > 0) {
                mediaAdapter.setItems(suggestionContentList);
            }
        }
    }

    @Override
    public final void onEpisodesResponse(JsonResponse response) {

    }

    @Override
    public final void onShareListJoinResponse(JsonResponse response, ShareListAdapter.ShareListHeaderViewHolder followButton, int pos) {

    }

    @Override
    public final void onPagedResponse(JsonResponse response, int whichApi) {

    }

    /**
     * onAddToWatchlistResponse handles two cases. A null operation means a list was created: the
     * screen pops first, then opens the new list or UploadRecordActivity from the reply data.
     * Otherwise the shared bottom sheet closes and the suggestion at index whichApi is marked as
     * in a watchlist.
     */
    @Override
    public final void onAddToWatchlistResponse(JsonResponse response, int whichApi, String operation, View view) {
        if (response != null) {
            if (response.get("status").getAsBoolean()) {

                if (operation == null) {

                    NavigationHelper.findNavController((DashboardActivity) context).navigateUp();
                    try {
                        String catId = response.get("data").getAsJsonObject().get("category_id").getAsString();
                        // This local isPublic comes from the reply and shadows the field.
                        boolean isPublic = response.get("data").getAsJsonObject().get("is_public").getAsBoolean();
                        String watchlistName = response.get("data").getAsJsonObject().get("watchlist_name").getAsString();
                        // Without a view there is no nav controller to open from, so the user only
                        // goes back.
                        if (view != null) {
                            if (fromSource == null){
                                openWatchlistMovies(view,catId,isPublic,watchlistName);
                            }else {
                                Intent intentUpload = new Intent(context, UploadRecordActivity.class);
                                intentUpload.putExtra("post_type","collection");
                                intentUpload.putExtra("id",catId);
                                context.startActivity(intentUpload);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        NavigationHelper.findNavController((DashboardActivity) context).navigateUp();
                    }
                } else {

                    if (WatchlistBottomSheet.bottomSheet != null){
                        WatchlistBottomSheet.bottomSheet.dismiss();
                        WatchlistBottomSheet.binding = null;
                        WatchlistBottomSheet.bottomSheet = null;
                    }

                    // A whichApi of -1 means no suggestion row is tied to the reply, so nothing is
                    // marked.
                    if (mediaAdapter.items != null && mediaAdapter.items.size() > 0 && whichApi != -1) {
                        mediaAdapter.items.get(whichApi).setIn_watchlist(true);
                        mediaAdapter.notifyItemChanged(whichApi);
                    }
                }
            }
        }
    }

    @Override
    public final void onLikeResponse(JsonResponse response) {

    }

    @Override
    public final void onFollowResponse(JsonResponse response) {

    }

    @Override
    public final void onSeasonsResponse(JsonResponse response) {

    }

    @Override
    public final void onUnfollowResponse(JsonResponse response) {

    }

    /**
     * After a confirmed delete, the stored row is removed, and a range change is sent so the rows
     * below rebind with their new positions.
     */
    @Override
    public final void onMemberDeletedResponse(JsonResponse response) {
        if (response != null) {
            if (response.get("status").getAsBoolean()) {
                String message = response.get("message").getAsString();
                SnackbarHelper.showSnackbar((Activity) context, message);
                friendsList.remove(selectedPosition);
                membersAdapter.notifyItemRemoved(selectedPosition);
                membersAdapter.notifyItemRangeChanged(selectedPosition,membersAdapter.getItemCount());
            }
        }
    }

    /**
     * A successful reply shows its message, and a failed reply shows nothing.
     */
    @Override
    public final void onMessageResponse(JsonResponse response) {
        if (response != null) {
            if (response.get("status").getAsBoolean()) {
                String message = response.get("message").getAsString();
                SnackbarHelper.showSnackbar((Activity) context, message);
            }
        }
    }

    /**
     * onMembersResponse mirrors content loading. Page 1 clears friendsList, results append and go
     * to membersAdapter, and the flag is set as for titles. With no members at all the list hides
     * and the first section shows.
     */
    @Override
    public final void onMembersResponse(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {

            friendsPagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", jsonParser, PaginationDataModel.class);

            Type typeList = new FriendsListTypeToken().getType();
            List friendsSearchList = ResponseParser.parseNested(response, "data", "results", jsonParser, typeList);
            if (friendsSearchList.size() > 0) {
                if (friendsPage == 1) {
                    friendsList.clear();
                }
                friendsList.addAll(friendsSearchList);
                membersAdapter.members = friendsList;
                membersAdapter.notifyDataSetChanged();
                friendsScrollListener.loading = true;
                if (friendsList.size() > 0) {
                    binding.topList.setVisibility(View.VISIBLE);
                    toggleFirstSection(false);
                }
            } else {
                if (friendsList.size() == 0) {
                    binding.topList.setVisibility(View.GONE);
                    toggleFirstSection(true);
                }
                friendsScrollListener.loading = false;
            }
        } else {
            friendsScrollListener.loading = false;
        }
    }

    @Override
    public final void onShareResponse(JsonResponse response) {

    }

    @Override
    public final void onSuggestionSelected(String title) {

    }

    @Override
    public final void onShareListFollowResponse(JsonResponse response, int pos, ShareListAdapter.ShareListHeaderViewHolder followButton) {

    }

    @Override
    public final void onLoadComplete() {

    }

}
