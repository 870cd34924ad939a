/*
 * Shows an advanced search screen: a vertical list of titles fetched page by page with the
 * criteria in a JSON filter object, plus a side sheet for editing those criteria. setupViews runs
 * once, reads the screen's arguments into the filter object and starts the requests for provider,
 * language, genre and filter-option lists and for page 1 of results. Each response comes back
 * through the presenter into an override such as onResultsLoaded or onProvidersLoaded, which
 * parses it with the shared JsonParser. The provider, language and genre handlers build adapters
 * and pre-select the items already named in the filters. The filter button attaches those adapters
 * to the side sheet. onPause reports how long the screen stayed open, and onResume schedules a
 * delayed task on a fresh Handler.
 */
package com.privodor.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.j_2;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.genres.GenresDataModel;
import com.privodor.app.data.model.home.lang.LanguageDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trailler.SelectTrailerDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.search.ott.OttServiceData;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import app.ui.adapter.GenreFilterAdapter;
import app.ui.adapter.LanguageFilterAdapter;
import app.ui.adapter.MediaTileAdapter;
import app.ui.adapter.OttServiceAdapter;

import analytics.AnalyticsTracker;

import base.BaseActivity;
import base.BaseFragment;

import app.listener.HomeListener;

import app.databinding.ShimmerListBaseBinding;

import decoration.SpacingItemDecoration;

import app.dispatch.PageLoadCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import json.JsonParser;
import app.model.JsonResponse;

import app.listeners.AdvanceSearchApplyListener;
import app.listeners.AdvanceSearchFilterToggleListener;
import app.listeners.AdvanceSearchToggleClick;
import app.listeners.AdvanceSearchToggleListener;
import app.listeners.AdvanceSearchLanguageToggleListener;

import navigation.NavigationHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import parsing.ResponseParser;

import mvp.BasePresenter;

import com.google.gson.reflect.TypeToken;

import requests.AdvanceSearchResultCallback;
import requests.FilterOptionsCallback;
import requests.GenresCallback;
import requests.LanguagesCallback;
import app.callbacks3.PageRequestHandler;
import requests.ProvidersCallback;

import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

/**
 * Network results do not come back directly: each request gets a callback object that holds the
 * presenter, and the responses land in the overrides below. The fields are public so those
 * callbacks and the listener classes for the side sheet's controls can read and change them.
 */
public class AdvanceSearchFragment extends BaseFragment implements HomeListener, View.OnClickListener {

    public PageRequestHandler presenter;
    public static ShimmerListBaseBinding binding;
    public JsonParser gson;
    public Context context;
    public MediaTileAdapter contentAdapter;
    public int pageSize = 1;
    public ArrayList<TrendingContentData> trendingContents;
    public PaginationDataModel pagination;
    /**
     * Page passed to fetchResults. onResultsLoaded clears earlier results only while this is 1, so
     * any other value makes a new page append to the list.
     */
    public int pageNumber = 1;
    /**
     * Search criteria that fetchResults sends as a JSON string. The keys read here are
     * content_type, providers, language, genre and exclude_already_watched.
     */
    public JSONObject filters;
    /**
     * providers holds the provider-service response and backs platformAdapter; platforms holds the
     * "platforms" array of the filter-options response.
     */
    public List<OttServiceData> providers,platforms;
    /**
     * genres holds the genre response and backs genreAdapter; genreOptions holds the "genres"
     * array of the filter-options response.
     */
    public List<GenresDataModel> genreOptions,genres;
    public List<LanguageDataModel> languages,languageOptions;
    public SpacingItemDecoration spacingDecoration;
    public OttServiceAdapter platformAdapter;
    public GenreFilterAdapter genreAdapter;
    public LanguageFilterAdapter languageAdapter;
    /**
     * Which side-sheet section is open. Opening the sheet resets them so only the content-type
     * section counts as expanded.
     */
    public boolean platformExpanded = false,languageExpanded = false,genreExpanded = false;
    /**
     * alreadySeen comes from the "already_seen" argument. A value of "yes", in any case,
     * pre-checks the seen box in the side sheet.
     */
    public String alreadySeen = null,contentType = "all";
    /**
     * Rebuilt for every successful results response, so it holds only that page's titles that
     * carry a trailer key.
     */
    public ArrayList<SelectTrailerDataModel> trailerList;
    public PaginationScrollListener paginationScroller;
    /**
     * Result count passed in the arguments. When it is 0 the title text is hidden.
     */
    public int count=0;
    public boolean contentTypeExpanded = false;
    public Handler handler;
    public j_2 scrollResetRunnable;
    /**
     * Sent as the "stay_time" attribute of the analytics event in onPause.
     */
    public int stayTimeSeconds;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_advance_search;
    }

    @Override
    public final int getBindingVariable() {
        return 12;
    }

    @Override
    public final void onViewReady(View view, boolean isFirst) {
            // The binding is static, so it keeps the last view bound by any instance of this
            // fragment.
            binding = (ShimmerListBaseBinding) viewBinding;
            presenter.attachView(this);

        // Picks a context in this order: hosting activity, then baseActivity, then the view's own
        // context. If all three are null, the value set in onAttach stays.
        if (getActivity() != null) {
            context = getActivity();
        } else if (baseActivity != null) {
            BaseActivity activityBase = baseActivity;
            context = activityBase;
        } else if (view.getContext() != null) {
            context = view.getContext();
        }
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }



    @Override
    public final void setupViews(boolean first) {
        // All setup is guarded by the first-time flag, so a later call with false keeps the lists,
        // adapters and filters that are already loaded.
        if (first) {
            gson=new JsonParser();
            Activity activity = (Activity) context;
            // Each of the three list requests checks the network on its own. When offline, each
            // one posts the same message, so up to three notices can appear.
            if (NetworkUtils.isNetworkAvailable(activity)) {
                presenter.dataManager.fetchOttServices(activity, presenter.dataManager.getAccessToken(), new ProvidersCallback(presenter));
            } else {
                presenter.listenerRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
            if (NetworkUtils.isNetworkAvailable(activity)) {
                presenter.dataManager.getLanguages(presenter.dataManager.getAccessToken(), new LanguagesCallback(presenter));
            } else {
                presenter.listenerRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
            if (NetworkUtils.isNetworkAvailable(activity)) {
                presenter.dataManager.getGenres(activity, presenter.dataManager.getAccessToken(), new GenresCallback(presenter));
            } else {
                presenter.listenerRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
            // Spacing of 16 between list items. The decoration is removed before it is added below
            // so repeated setup never stacks it twice.
            spacingDecoration = new SpacingItemDecoration(16);
            binding.backImage.setOnClickListener(this);
            binding.shareImage.setOnClickListener(this);
            // Start from an empty filter object. It stays empty if the arguments carry no
            // "filters" or if their JSON fails to parse.
            filters = new JSONObject();
            providers  = new ArrayList<>();
            genres = new ArrayList<>();
            genreOptions = new ArrayList<>();
            languages = new ArrayList<>();
            languageOptions = new ArrayList<>();
            trendingContents = new ArrayList<>();

            if(getArguments() != null ){
                if(getArguments().containsKey("already_seen")){
                    alreadySeen = getArguments().getString("already_seen");
                }
                if(getArguments().containsKey("count")){
                    count = getArguments().getInt("count");
                }
                // Also runs when there is no "count" argument, because count then keeps its value
                // (0 on a fresh fragment) and the title is hidden.
                if(count==0){
                    binding.titleText.setVisibility(View.GONE);
                }else{
                    binding.titleText.setVisibility(View.VISIBLE);
                    CustomTextView countText = binding.titleText;
                    android.support.v4.media.session.d_2.g(android.support.v4.media.h_2.e(""), count, countText);
                }
                if(getArguments().containsKey("filters")){
                    try {
                        // The "filters" argument replaces the whole object, and
                        // exclude_already_watched is added only when an already_seen value was
                        // passed. If parsing throws, the empty object from above stays and no
                        // exclude key is set.
                        filters = new JSONObject(getArguments().getString("filters"));
                        if(alreadySeen != null){
                            filters.put("exclude_already_watched",alreadySeen);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            Context filterContext = (Activity) context;
            if (NetworkUtils.isNetworkAvailable(filterContext)) {
                // Loads the filter options that onFilterOptions parses into platforms,
                // languageOptions and genreOptions.
                presenter.dataManager.fetchFeed(presenter.dataManager.getAccessToken(), new FilterOptionsCallback(presenter));
            } else {
                presenter.listenerRef.get().onMessage(filterContext.getResources().getString(R.string.check_internet_connection));
            }
            binding.listView.setVisibility(View.VISIBLE);
            pagination = new PaginationDataModel();
            CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context,RecyclerView.VERTICAL, false);

            binding.listView.removeItemDecoration(spacingDecoration);
            binding.listView.setLayoutManager(layoutManager);
            // With no item animator, rows appended by later pages appear without animation.
            binding.listView.setItemAnimator(null);
            // The adapter is given the same trendingContents list that onResultsLoaded later
            // clears and refills.
            contentAdapter = new MediaTileAdapter(context,1, false, trendingContents, "advance_search",false);
            binding.listView.setAdapter(contentAdapter);
            binding.listView.addItemDecoration(spacingDecoration);

            paginationScroller = new PaginationScrollListener(binding.listView);
            // The scroll listener starts with its loading flag false and PageLoadCallback as its
            // listener. onResultsLoaded then flips the flag depending on whether a page held any
            // items.
            paginationScroller.loading = false;
            paginationScroller.listener = new PageLoadCallback(this,3);

            // First request, with pageNumber still at its start value of 1.
            fetchResults(filters,pageNumber);


        }


    }

    public final void fetchResults(JSONObject filters,int page){
        // A null filter object is sent as "{}" rather than failing on toString.
        String filterPayload = (filters != null) ? filters.toString() : "{}";
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // The response goes to AdvanceSearchResultCallback with the presenter, and the parsed
            // result arrives in onResultsLoaded.
            presenter.dataManager.fetchAdvanceSearchResults(presenter.dataManager.getAccessToken(), filterPayload, page, activity, new AdvanceSearchResultCallback(presenter));
        } else {
            presenter.listenerRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public final void onResultsLoaded(JsonResponse response) {
        // A null response or a false "status" only stops the shimmer; the list and its visibility
        // are left unchanged.
        if (response != null && response.get("status").getAsBoolean()) {

            pagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gson, PaginationDataModel.class);

            Type trendingContentListType = new TypeToken<List<TrendingContentData>>() {}.getType();
            // Parses data.results into a list of TrendingContentData with the shared JsonParser.
            List<TrendingContentData> trendingContent = (List<TrendingContentData>) ResponseParser.parseNested(response,"data","results", gson,trendingContentListType);

            trailerList =  new ArrayList<>();

            // Example: a page 1 response with 10 results clears the list and adds 10. An empty
            // page hides the list and shows the toolbar, even if earlier pages were shown.
            if (trendingContent.size() > 0) {
                if(pageNumber==1){
                    trendingContents.clear();
                }

                Iterator<TrendingContentData> contentDataIterator = trendingContent.iterator();
                while (contentDataIterator.hasNext()){
                    TrendingContentData trendingContentData = contentDataIterator.next();
                    // A trailer entry is made only when both the trailer and its key are non-null.
                    // Its fields are copied from the title, so trailerList can be shorter than the
                    // page.
                    if(trendingContentData.getTrailer()!=null &&  trendingContentData.getTrailer().getKey() != null){
                        SelectTrailerDataModel selectTrailerDataModel = new SelectTrailerDataModel();
                        selectTrailerDataModel.setTmdb_id(trendingContentData.getTmdb_id());
                        selectTrailerDataModel.setTrailer_key(trendingContentData.getTrailer().getKey());
                        selectTrailerDataModel.setMedia_id(trendingContentData.getMedia());
                        selectTrailerDataModel.setMedia_type(trendingContentData.getMedia_type());
                        selectTrailerDataModel.setPoster(trendingContentData.getPoster());
                        selectTrailerDataModel.setTitle(trendingContentData.getTitle());
                        trailerList.add(selectTrailerDataModel);
                    }
                }

                binding.toolbarLayout.setVisibility(View.GONE);
                binding.shimmerLayout.stopShimmer();
                binding.shimmerLayout.setVisibility(View.GONE);
                binding.listView.setVisibility(View.VISIBLE);
                // The new items are appended to the shared list before it is handed to the adapter
                // again.
                trendingContents.addAll(trendingContent);
                contentAdapter.setItems(trendingContents);
                // Marks the scroll listener after a page that had items; an empty page sets it
                // false below.
                paginationScroller.loading = true;
            } else {
                binding.toolbarLayout.setVisibility(View.VISIBLE);
                binding.shimmerLayout.stopShimmer();
                binding.shimmerLayout.setVisibility(View.GONE);
                paginationScroller.loading = false;
                binding.listView.setVisibility(View.GONE);
            }
        } else {
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onFilterOptions(JsonResponse response) {
        // Parses the platforms, languages and genres arrays of data into three lists held in
        // fields. A false status leaves the previous lists in place.
        if (response != null && response.get("status").getAsBoolean()) {

            Type platformsType = new TypeToken<List<OttServiceData>>() {}.getType();
            Type languagesType = new TypeToken<List<LanguageDataModel>>() {}.getType();
            Type genreType = new TypeToken<List<GenresDataModel>>() {}.getType();

            platforms = (List<OttServiceData>) ResponseParser.parseNested(response,"data","platforms", gson,platformsType);
            languageOptions = (List<LanguageDataModel>) ResponseParser.parseNested(response,"data","languages", gson,languagesType);
            genreOptions = (List<GenresDataModel>) ResponseParser.parseNested(response,"data","genres", gson,genreType);

            // Appends one default-constructed entry to each parsed list.
            platforms.add(new OttServiceData());
            languageOptions.add(new LanguageDataModel());
            genreOptions.add(new GenresDataModel());
        }

    }

    @Override
    public final void onError(int errorCode, String message) {

        // Codes 404, 400 and 101 show the server's message, 500 shows a fixed text, and any other
        // code shows nothing.
        switch (errorCode) {
            case 404:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 400:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 101:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
            default:
                break;
        }
    }



    @Override
    public final void onMessage(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Views are told apart by id: one goes back up the navigation stack, the other opens the
        // filter side sheet.
        if (id == R.id.back){

            NavigationHelper.findNavController(view).navigateUp();

        }  else if (id == R.id.btn_filter){
            // Each open inflates a new sheet and adds it to contentFrame, then plays a slide-in
            // from the right.
            presenter.dataManager.setFilterVisible(true);
            binding.contentFrame.setVisibility(View.VISIBLE);
            View filterView = View.inflate(context, R.layout.filter_side_sheet_layout_v2, null);
            binding.contentFrame.addView(filterView);
            binding.contentFrame.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fab_slide_in_from_right));


            // The controls are found from the root view, so they resolve inside the sheet just
            // added to contentFrame.
            AppCompatButton buttonCancel = binding.contentFrame.getRootView().findViewById(R.id.button_cancel);
            AppCompatButton applyButton = binding.contentFrame.getRootView().findViewById(R.id.btn_apply);
            RelativeLayout filterFrame = binding.contentFrame.getRootView().findViewById(R.id.filterFrame);

            RelativeLayout rl_content_type = binding.contentFrame.getRootView().findViewById(R.id.rl_content_type);
            RelativeLayout rl_platform = binding.contentFrame.getRootView().findViewById(R.id.rl_platform);
            RelativeLayout rl_language = binding.contentFrame.getRootView().findViewById(R.id.rl_language);
            RelativeLayout rl_genre = binding.contentFrame.getRootView().findViewById(R.id.rl_genre);

            LinearLayout ll_content_type_content = binding.contentFrame.getRootView().findViewById(R.id.ll_content_type_content);
            RecyclerView ott_list = binding.contentFrame.getRootView().findViewById(R.id.recyclerPlatform);
            RecyclerView language_list =binding.contentFrame.getRootView().findViewById(R.id.recyclerLanguages);
            RecyclerView genre_list = binding.contentFrame.getRootView().findViewById(R.id.recyclerGenres);
            View view_platform = binding.contentFrame.getRootView().findViewById(R.id.view_platform);

            //content type
            CheckBox moviesCheckBox = binding.contentFrame.getRootView().findViewById(R.id.checkbox_movies);
            CheckBox seriesCheckBox = binding.contentFrame.getRootView().findViewById(R.id.checkbox_series);
            CheckBox alreadySeenCheckBox = binding.contentFrame.getRootView().findViewById(R.id.checkbox_seen);

            // Opening the sheet always shows the content-type section first and marks the other
            // three sections as collapsed.
            contentTypeExpanded = true;
            platformExpanded = false;
            genreExpanded = false;
            languageExpanded = false;

            ll_content_type_content.setVisibility(View.VISIBLE);

            if(alreadySeen != null && alreadySeen.equalsIgnoreCase("yes")) {
                alreadySeenCheckBox.setChecked(true);
            }else{
                alreadySeenCheckBox.setChecked(false);
            }

            // Each section header gets its own listener class that holds this fragment and the
            // views it shows or hides.
            rl_content_type.setOnClickListener(new AdvanceSearchToggleClick(this,ll_content_type_content));

            rl_platform.setOnClickListener(new AdvanceSearchToggleListener(this,ott_list,view_platform));

            rl_language.setOnClickListener(new AdvanceSearchLanguageToggleListener(this,language_list));

            rl_genre.setOnClickListener(new AdvanceSearchFilterToggleListener(this,genre_list));

            // The apply listener receives the three checkboxes so it can read them when applied.
            applyButton.setOnClickListener(new AdvanceSearchApplyListener(this,alreadySeenCheckBox,moviesCheckBox,seriesCheckBox));

            buttonCancel.setOnClickListener(new AdvanceSearchHideClickListener(this));

            binding.contentFrame.requestFocus();

            ott_list.setLayoutManager(new CustomLinearLayoutManager(context,RecyclerView.VERTICAL, false));
            language_list.setLayoutManager(new CustomLinearLayoutManager(context,RecyclerView.VERTICAL, false));
            genre_list.setLayoutManager(new CustomLinearLayoutManager(context,RecyclerView.VERTICAL, false));

            try {
                if (filters != null) {
                    // Reads only the first content_type value. "all" or "both" checks both boxes,
                    // "movie" checks movies, and any other value checks series. If the key is
                    // missing or empty, the exception is caught and this code checks neither box.
                    JSONArray content_type_array = filters.getJSONArray("content_type");
                    if(content_type_array.get(0).toString().equalsIgnoreCase("all") || content_type_array.get(0).toString().equalsIgnoreCase("both")) {
                        moviesCheckBox.setChecked(true);
                        seriesCheckBox.setChecked(true);
                    } else if (content_type_array.get(0).toString().equalsIgnoreCase("movie")) {
                        moviesCheckBox.setChecked(true);
                    } else {
                        seriesCheckBox.setChecked(true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

                // Attaches the adapters built by the three list handlers. If a response has not
                // arrived yet, its adapter field is still null here.
                ott_list.setAdapter(platformAdapter);

                language_list.setAdapter(languageAdapter);

                genre_list.setAdapter(genreAdapter);

        }

    }

    @Override
    public final void onProvidersLoaded(JsonResponse response) {
        // Parses data.results into providers. If parsing throws, providers keeps its earlier
        // value.
        if (response != null && response.get("status").getAsBoolean()) {
            Type ottServiceListType = new TypeToken<List<OttServiceData>>() {}.getType();
            try {
                providers = (List<OttServiceData>) gson.fromJson(response.get("data").getAsJsonObject().get("results").getAsJsonArray().toString(), ottServiceListType);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The adapter gets a new ArrayList holding the same provider objects, so setSelected
            // below is seen through the adapter's list too.
            platformAdapter = new OttServiceAdapter(context, new ArrayList<>(providers != null ? providers : new ArrayList<>()));
            try {
                if (filters != null) {
                    // Each provider whose uuid equals a value in the filter's "providers" array is
                    // marked selected, and its uuid is added to selectedUuids. Example: ["u1"]
                    // against providers with uuids u1 and u2 selects only u1. A missing key
                    // throws, is caught, and nothing is selected.
                    JSONArray provider_array = filters.getJSONArray("providers");
                    if (provider_array != null && provider_array.length() > 0) {
                        for (int i = 0; i < provider_array.length(); i++) {
                            for (int j = 0; j < providers.size(); j++) {
                                if (provider_array.get(i).equals(providers.get(j).getUuid())) {
                                    providers.get(j).setSelected(true);
                                    platformAdapter.selectedUuids.add(providers.get(j).getUuid());
                                }

                            }
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public final void onLanguagesLoaded(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            Type languageFilterListType = new TypeToken<List<LanguageDataModel>>() {}.getType();
            // Parses data.languages. Unlike the provider handler, this parse has no try block of
            // its own.
            languages = (List<LanguageDataModel>) gson.fromJson(response.get("data").getAsJsonObject().get("languages").getAsJsonArray().toString(), languageFilterListType);
            // This adapter gets the languages list itself, not a copy.
            languageAdapter = new LanguageFilterAdapter(context, languages);
            try {
                if (filters != null) {
                    JSONArray provider_array = filters.getJSONArray("language");
                    if (provider_array != null && provider_array.length() > 0) {
                        for (int i = 0; i < provider_array.length(); i++) {
                            for (int j = 0; j < languages.size(); j++) {
                                // Filter values are compared with each language code lowercased
                                // under Locale.ROOT. Example: a filter value "en" matches code
                                // "EN". The matched code is added to selectedCodes lowercased with
                                // the default locale.
                                if (provider_array.get(i).equals(languages.get(j).getCode().toLowerCase(Locale.ROOT))) {
                                    languages.get(j).setSelected(true);
                                    languageAdapter.selectedCodes.add(languages.get(j).getCode().toLowerCase());
                                }

                            }
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public final void onGenresLoaded(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            Type genreFilterListType = new TypeToken<List<GenresDataModel>>() {}.getType();
            // Parses data.genres into genres, with no try block of its own.
            genres = (List<GenresDataModel>) gson.fromJson(response.get("data").getAsJsonObject().get("genres").getAsJsonArray().toString(), genreFilterListType);
            // A copy of the list is passed, but the elements are shared, so setSelected below also
            // marks them in the adapter.
            genreAdapter = new GenreFilterAdapter(context, genres != null ? new ArrayList<>(genres) : new ArrayList<>());

            try {
                if (filters != null) {
                    JSONArray provider_array = filters.getJSONArray("genre");
                    if (provider_array != null && provider_array.length() > 0) {
                        for (int i = 0; i < provider_array.length(); i++) {
                            for (int j = 0; j < genres.size(); j++) {
                                // A genre is selected when its name lowercased under Locale.ROOT
                                // equals a value in the filter's "genre" array. Example: "action"
                                // matches "Action". A null genre name throws, the exception is
                                // caught, and matching stops there.
                                if (provider_array.get(i).equals(genres.get(j).getGenre().toLowerCase(Locale.ROOT))) {
                                    genres.get(j).setSelected(true);
                                    genreAdapter.selectedGenres.add(genres.get(j).getGenre().toLowerCase());
                                }

                            }
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public final void onPause() {
        // Cancels the delayed task scheduled in onResume so it cannot run after the screen is
        // paused.
        if(handler != null && scrollResetRunnable != null){
            handler.removeCallbacks(scrollResetRunnable);
        }
        Context co = context;
        int stayTime = stayTimeSeconds;
        Properties properties = new Properties();

        // Sends the current stayTimeSeconds as "stay_time" on the "event_advance_search" event
        // through MoEAnalyticsHelper.
        properties.addAttribute("stay_time", stayTime);

        AnalyticsTracker analytics = AnalyticsTracker.getInstance(co);

        MoEAnalyticsHelper.INSTANCE.trackEvent(analytics.context, "event_advance_search", properties);
        super.onPause();
    }

    @Override
    public final void onResume() {
         // A new Handler is made on each resume, and onPause removes callbacks from this latest
         // one.
         handler = new Handler();
        try {
            scrollResetRunnable = new j_2(this,3);
            // Removing callbacks for the instance just created has nothing to cancel yet; the task
            // then runs once after 1000 ms.
            handler.removeCallbacks(scrollResetRunnable);
            handler.postDelayed(scrollResetRunnable, 1000);

        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }




}
