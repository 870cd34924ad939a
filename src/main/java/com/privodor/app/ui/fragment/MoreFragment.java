/*
 * Builds a "more" screen that lists content sections for one category, such as a genre, a
 * language, a platform, an age rating or a date window. setupViews reads the navigation arguments,
 * resets the shared lists and starts either a collections request for "family" or a filter-options
 * request for everything else. The response handlers store the lists in fields and call
 * loadSections, which rebuilds the chip row, the sections list and a new MoreSectionAdapter from
 * sectionType, selectedPosition, sortOrder and ageRange. Each section's page results come back
 * into onTrendingSectionLoaded or onTrendingItemUpdated, where the rows are filled and ad requests
 * are chained. Chip, tag, sort and sheet callbacks write the same fields and then rebuild or
 * refetch, so every path ends in loadSections.
 */
package com.privodor.app.ui.fragment;

import app.ui.adapter.ActionClickListener6;
import app.ui.adapter.FriendClickListener;
import app.ui.adapter.GenreAdapter2;
import app.ui.adapter.GenreFilterAdapter;
import app.ui.adapter.LanguageFilterAdapter;
import app.ui.adapter.MoreSectionAdapter;
import app.ui.adapter.OttPlatformAdapter3;
import app.ui.adapter.OttServiceAdapter;
import app.ui.adapter.SwitchClickListener2;
import app.ui.adapter.TagFilterAdapter3;

import com.google.android.gms.ads.AdRequest;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.k_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;
import app.api.ApiService;

import base.BaseActivity;
import base.BaseFragment;

import com.privodor.app.R;
import com.privodor.app.data.model.ads.AdStateDataModel;
import com.privodor.app.data.model.home.WhomCollectionDataModel;
import com.privodor.app.data.model.home.genres.GenresDataModel;
import com.privodor.app.data.model.home.lang.LanguageDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.moviedetail.mediapage.MediaPageDataModel;
import com.privodor.app.data.model.search.ott.OttServiceData;
import com.privodor.app.data.model.section.MoreSectionModel;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import app.databinding.AdContentBinding;

import decoration.SpacingItemDecoration;

import app.dialogs.V2Model;
import app.dialogs.GenresPickerDialog;
import app.dialogs.LanguageSelectorSheet;
import app.dialogs.PlatformSelectSheet;
import app.dialogs.SortSheet;

import app.discover.ui.LanguageAdapter;
import app.discover.ui.SearchSectionAdapter2;

import app.endpoints.ApiEndpoints;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import json.JsonParser;
import app.model.JsonResponse;
import com.google.gson.reflect.TypeToken;

import app.listener.TrendingListener;

import app.listeners.MoreAdsFallbackCallback;
import app.listeners.MoreAdsLoadCallback;
import app.listeners.MoreAdsNoPaginationCallback;
import app.listeners.MoreFilterApplyListener;
import app.listeners.MoreToggleListener;

import navigation.NavigationHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import parsing.ResponseParser;

import app.callbacks3.ContentActionPresenter;
import app.callbacks3.ItemCallback;
import app.callbacks3.ProfileCallback;
import app.callbacks3.FilterPlatformsCallback;
import app.callbacks3.TransferCallback;
import app.callbacks3.WhomCollectionsCallback;
import app.callbacks3.VerifyCallback;


import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import mvp.BasePresenter;

/**
 * The fragment is the listener for the chip adapters, the language, platform, genre and sort
 * sheets, and the section adapter. Every selection therefore lands in one of these methods, which
 * update the shared fields and then call loadSections or a fetch whose handler calls it.
 */
public class MoreFragment extends BaseFragment implements TrendingListener, View.OnClickListener, OttPlatformAdapter3.PlatformSelectionListener, LanguageAdapter.LanguageListener, GenreAdapter2.GenreListener, TagFilterAdapter3.TagSelectListener, LanguageSelectorSheet.LanguageSelectionCallback, PlatformSelectSheet.PlatformSheetCallback, GenresPickerDialog.OnGenresDialogListener, SortSheet.SortSheetCallback, MoreSectionAdapter.SectionListener {
    public static final int DEFAULT_INDEX;
    /**
     * endPoint, heading and selectedPosition are read only from the plain bundle keys, so they
     * stay unset when a serialized section model is passed instead. endPoint is used as is by the
     * dynamic, golden-oldies, coming-soon and score layouts.
     */
    public String endPoint;
    public String heading;
    /**
     * The age rating, such as "0+" or "14+". It is copied into every media section and is compared
     * in the "kids" case, so that layout needs a non-null value, taken either from the arguments
     * or from an age tag.
     */
    public String ageRange;
    /**
     * Filled by onWhomCollectionsLoaded. The "family" layout without a section model reads index
     * 0, so at least one collection must be loaded before that rebuild runs.
     */
    public List<WhomCollectionDataModel> whomCollections;
    /**
     * The platform list for the filter side sheet, stored by onFilterPlatformsLoaded. It is
     * separate from platformList, which feeds the chip row and the section adapter.
     */
    public List<OttServiceData> filterPlatforms;
    /**
     * The platform chips. When they come from onFiltersLoaded, one blank OttServiceData is
     * appended after the parsed entries. When they come from onPlatformsLoaded, no blank entry is
     * added.
     */
    public List<OttServiceData> platformList;
    /**
     * The genre list for the side sheet. onClick marks entries selected in place, and the sheet's
     * adapter shares those same objects through a shallow copy.
     */
    public List<GenresDataModel> filterGenres;
    /**
     * The genre chips from onFiltersLoaded, with one blank GenresDataModel appended. selectedPos
     * indexes into this list in the genre layouts.
     */
    public List<GenresDataModel> genreList;
    /**
     * The language list for the side sheet. It is handed to LanguageFilterAdapter directly, not as
     * a copy.
     */
    public List<LanguageDataModel> filterLanguages;
    public List<LanguageDataModel> languageList;
    /**
     * Returned by getPresenter and attached to this fragment in onViewReady. Its repository issues
     * every request in this class, and its navigatorRef receives the offline messages.
     */
    public ContentActionPresenter moreViewModel;
    public JsonParser gson;
    /**
     * Cast from viewDataBinding in onViewReady. It must be set before setupViews or loadSections
     * touch any view.
     */
    public AdContentBinding binding;
    /**
     * Set in onAttach and again in onViewReady. Many call sites cast it to Activity, so only an
     * Activity context works for network checks, snackbars and navigation.
     */
    public Context context;
    /**
     * A single decoration instance is shared across rebuilds. It is removed before each add so the
     * row never carries the spacing twice.
     */
    public SpacingItemDecoration spacingDecoration;
    /**
     * Sent as "stay_time" in the event logged from onPause.
     */
    public int stayTimeSeconds;
    /**
     * Created in onResume and used to post hideRunnable after one second. onPause removes the
     * pending post, so it never runs after the fragment pauses.
     */
    public Handler handler;
    public k_2 hideRunnable;
    public View rootView;
    /**
     * The filter object shared by the side sheet and the platform layouts. The hidden-gems,
     * popular-today and golden-oldies builds replace it with one holding only a "service" array.
     * onClick reads the "genre", "language" and "providers" arrays from it to restore checked
     * items.
     */
    public JSONObject filterJson;
    public GenreFilterAdapter genreAdapter;
    public LanguageFilterAdapter languageAdapter;
    public OttServiceAdapter platformAdapter;
    /**
     * Labels for the tag chips in the date-window and media-type layouts. loadSections clears it
     * before any case adds labels.
     */
    public ArrayList dateRangeOptions;
    /**
     * The MoreSectionModel rows for the second list. loadSections replaces it with a new list and
     * hands it to a new adapter. onTagSelected edits the rows in place and then re-notifies the
     * adapter.
     */
    public ArrayList sections;
    public MoreSectionAdapter sectionAdapter;
    public MoreSectionModel sectionModel;
    /**
     * Only null versus non-null matters here. Null takes platforms from the filter-options
     * response and makes loadSections pass true to OttPlatformAdapter3. Non-null triggers a
     * separate free-platform request.
     */
    public String isFree;
    /**
     * The accordion state of the filter sheet. onClick resets it so the content-type group starts
     * open and the other three start closed.
     */
    public boolean platformExpanded = false;
    public boolean languageExpanded = false;
    public boolean genreExpanded = false;
    public boolean contentTypeExpanded = false;
    /**
     * The switch key in loadSections. It starts as "" and is overwritten from the arguments, or
     * set to "kids" or "family" by onTagSelected.
     */
    public String sectionType = "";
    /**
     * Set to sectionType in the "family" and "kids" builds and placed into the whom-watching
     * endpoint query.
     */
    public String whomWatchType = "kids";
    /**
     * Null until the sort sheet returns a choice. Most sections take this value, while the "most
     * searched" and "interest others" rows always use "s".
     */
    public String sortOrder = null;
    /**
     * The chip index used for rebuilds that do not come from a chip tap, such as age tags, data
     * reloads and collection loads.
     */
    public int selectedPosition = 0;
    /**
     * Only "yes", compared without case, leaves the seen checkbox checked when the side sheet
     * opens.
     */
    public String seenFilter = null;
    /**
     * Decides the content-type checkboxes when the sheet opens. "all" or "both" checks movies and
     * series, "movie" checks movies only, and any other value checks series only.
     */
    public String mediaTypeFilter = "all";

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final int getBindingVariable() {
        return 54;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    public final BasePresenter getPresenter() {
        return moreViewModel;
    }

    @Override
    public final void setupViews(boolean isRecreate) {
        // All setup runs only when isRecreate is true. Otherwise the fields and views keep
        // whatever state they already hold, and no request is sent.
        if (isRecreate) {
            // The top banner's state is requested first. The answer arrives in onTrendingSectionRefreshed
            // under "more_top_ad".
            moreViewModel.fetchAdState(getActivity(), "more_top_ad", null);
            Bundle bundle = getArguments();
            // Every list is replaced with an empty one, so data from an earlier build cannot
            // appear before the new responses arrive. The side-sheet lists also start empty until
            // the profile requests return.
            filterJson = new JSONObject();
            ArrayList genreFilters = new ArrayList<>();
            filterPlatforms = new ArrayList<>();
            filterGenres = new ArrayList<>();
            genreList = new ArrayList<>();
            filterLanguages = new ArrayList<>();
            languageList = new ArrayList<>();
            ArrayList languageFilters = new ArrayList<>();
            dateRangeOptions = new ArrayList<>();
            whomCollections = new ArrayList<>();
            // These three views report to onClick, which dispatches only on the view id, so a view
            // whose id has no case there does nothing.
            binding.topImage.setOnClickListener(MoreFragment.this);
            spacingDecoration = new SpacingItemDecoration(10);
            gson = new JsonParser();
            PaginationDataModel paginationData = new PaginationDataModel();
            PaginationDataModel nextpagePagination = new PaginationDataModel();
            CustomTextView customTextView = rootView.findViewById(R.id.userNameTxt);
            binding.iconImage.setOnClickListener(MoreFragment.this);
            binding.statusText.setOnClickListener(MoreFragment.this);
            // With no arguments, sectionType stays "" and the non-family branch below fetches
            // filter data. loadSections then reaches its default case and builds no sections.
            if (bundle != null) {
                // A serialized section model means the screen opens for one existing section. Only
                // its main type and age range are read here. heading, end_point and selected_pos
                // are read only when it is absent.
                sectionModel = (MoreSectionModel) bundle.getSerializable("section_model");
                if (sectionModel != null) {
                    sectionType = sectionModel.getMain_type();
                    if (sectionModel.getAge_range() != null) {
                        ageRange = sectionModel.getAge_range();
                    }
                } else {
                    heading = bundle.getString("heading");
                    sectionType = bundle.getString("section_type");
                    endPoint = bundle.getString("end_point");
                    selectedPosition = bundle.getInt("selected_pos");
                    if (bundle.containsKey("age_range")) {
                        ageRange = bundle.getString("age_range");
                    }
                }
                // Read in both branches, because it decides the platform source in onFiltersLoaded
                // and the flag passed to the platform chip adapter.
                isFree = bundle.getString("is_free");

                // When hosted inside a pager (the "viewPager" flag is true) the footer is hidden.
                // A missing flag counts as false and shows the footer.
                if (bundle.getBoolean("viewPager", false)) {
                    binding.footerLayout.setVisibility(View.GONE);
                } else {
                    binding.footerLayout.setVisibility(View.VISIBLE);
                }

            }
            // "family" needs the collection list before it can build its last row, so it waits for
            // onWhomCollectionsLoaded. Every other type waits for onFiltersLoaded. Both handlers
            // end in loadSections.
            if (sectionType.equals("family")) {
                fetchWhomCollections(sectionType);
            } else {
                fetchFilterData();
            }

        }


    }

    @Override
    public final void onViewReady(View root, boolean isVisible) {
        // rootView and binding are stored here and used by setupViews, so this must run before
        // setupViews.
        rootView = root;
        binding = (AdContentBinding) viewDataBinding;
        moreViewModel.attachView(MoreFragment.this);
        // The context falls back in order: the host activity, then baseActivity, then the root
        // view's context. If all three are null, the value set in onAttach is kept.
        if (getActivity() != null) {
            context = getActivity();
        } else {
            BaseActivity activity = baseActivity;
            if (activity != null) {
                context = activity;
            } else if (root.getContext() != null) {
                context = root.getContext();
            }
        }
    }

    // Loads the platform, language and genre lists shown in the filter side sheet.
    public final void fetchProfileData() {
        // Each of the three requests checks the network on its own. With no connection, up to
        // three identical offline messages are posted through the presenter's navigator. These
        // requests only feed the side-sheet lists and do not rebuild the sections.
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            app.data.repository.ApiService repository = moreViewModel.repository;
            repository.fetchPlatforms(repository.getAuthToken(), activity, new FilterPlatformsCallback(moreViewModel));
        } else {
            moreViewModel.navigatorRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
        Activity activity1 = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity1)) {
            app.data.repository.ApiService repository = moreViewModel.repository;
            repository.fetchLanguages(repository.getAuthToken(), activity1, new TransferCallback(moreViewModel));
        } else {
            moreViewModel.navigatorRef.get().onMessage(activity1.getResources().getString(R.string.check_internet_connection));
        }
        Activity activity2 = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity2)) {
            app.data.repository.ApiService repository = moreViewModel.repository;
            repository.fetchGenres(repository.getAuthToken(), activity2, new VerifyCallback(moreViewModel));
        } else {
            moreViewModel.navigatorRef.get().onMessage(activity2.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * The request sends the category together with the current ageRange. A missing network posts
     * the offline message and leaves whomCollections unchanged.
     */
    public final void fetchWhomCollections(String whomCategory) {
        Context activity = (Activity) context;
        String age = ageRange;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            app.data.repository.ApiService repository = moreViewModel.repository;
            repository.fetchWhomCollections(repository.getAuthToken(), whomCategory, age, new WhomCollectionsCallback(moreViewModel));
        } else {
            moreViewModel.navigatorRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Called at startup and whenever the language, genre or platform sheets finish.
     * onFiltersLoaded then refreshes the chip lists and rebuilds with selectedPosition.
     */
    public final void fetchFilterData() {
        Context activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            app.data.repository.ApiService repository = moreViewModel.repository;
            repository.fetchFilterOptions(repository.getAuthToken(), new ProfileCallback(moreViewModel));
        } else {
            moreViewModel.navigatorRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    public final void setupDateFilter() {
        // Replaces the chip row's platform adapter with tag chips built from dateRangeOptions.
        // Removing the decoration before adding it keeps the spacing single across repeated calls.
        // The row scrolls back to the first tag.
        CustomLinearLayoutManager horizontalLayoutManager = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        binding.listView.removeItemDecoration(spacingDecoration);
        TagFilterAdapter3 tagAdapter = new TagFilterAdapter3(context, dateRangeOptions, this);
        binding.listView.setLayoutManager(horizontalLayoutManager);
        binding.listView.addItemDecoration(spacingDecoration);
        binding.listView.setAdapter(tagAdapter);
        binding.listView.scrollToPosition(0);
    }

    /**
     * Rebuilds the whole screen for sectionType. When a section model was passed, most cases hide
     * the chip row, show the header, load the side-sheet lists and add one section copied from
     * that model. Otherwise they fill the chip row for index selectedPos and add several rows
     * derived from that chip. The adapter created at the end replaces the previous one.
     * selectedPos must be within the relevant chip list in every case that reads it.
     */
    public final void loadSections(int selectedPos) {
        // Clearing first matters because the date and media-type cases append their labels.
        // Without it, a second rebuild of "newly_added" would show "All" twice.
        if (this.dateRangeOptions != null) {
            this.dateRangeOptions.clear();
        } else {
            this.dateRangeOptions = new ArrayList<>();
        }
        Context context1 = this.context;
        CustomLinearLayoutManager ossBuilder = new CustomLinearLayoutManager(context1, RecyclerView.HORIZONTAL, false);
        this.binding.listView.removeItemDecoration(this.spacingDecoration);
        Context context2 = this.context;
        String str = this.isFree;
        // The platform chip adapter is installed by default. The platform cases fill it with
        // setItems, while the genre, language and tag cases replace it with their own adapter.
        OttPlatformAdapter3 ossAdapter = new OttPlatformAdapter3(context2, this, -1, str == null);
        this.binding.listView.setLayoutManager(ossBuilder);
        this.binding.listView.setItemAnimator(null);
        this.binding.listView.addItemDecoration(this.spacingDecoration);
        this.binding.listView.setAdapter(ossAdapter);
        this.binding.secondListView.setVisibility(View.VISIBLE);
        // A passed section model lays the section list out horizontally. The chip-driven layouts
        // stack their rows vertically.
        if (this.sectionModel != null) {
            Context context3 = this.context;
            CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(context3, RecyclerView.HORIZONTAL, false);
            this.binding.secondListView.setLayoutManager(linearLayoutManager);
        } else {
            Context context4 = this.context;
            CustomLinearLayoutManager linearLayoutManager2 = new CustomLinearLayoutManager(context4, RecyclerView.VERTICAL, false);
            this.binding.secondListView.setLayoutManager(linearLayoutManager2);
        }
        this.binding.secondListView.setItemAnimator(null);
        // A fresh list per rebuild. The adapter created at the end of this method is the only
        // holder of it apart from this field.
        this.sections = new ArrayList<>();
        // The short display name used by the two "by genre" rows in place of the long platform
        // name that is matched without case elsewhere.
        String primeVideo = "Prime Video";
        switch (this.sectionType) {
            // Watchlist filtered by genre. The case label is the endpoint prefix itself, and the
            // chip's genre uuid is appended to it below.
            case "sharelist/medias?section=watchlist&genre=":
                this.binding.descriptionText.setText(" " + this.getString(R.string.genre_prefer_label));
                if (sectionModel != null) {
                    this.binding.listView.setVisibility(View.GONE);
                    this.binding.headerLayout.setVisibility(View.VISIBLE);
                    this.fetchProfileData();
                    // The passed model is changed in place, so later rebuilds already see "yes".
                    // Example: "...&show_latest_first=no" becomes "...&show_latest_first=yes", and
                    // calling replace again changes nothing. onTrendingItemUpdated flips it back
                    // to "no" when the newest titles run out.
                    this.sectionModel.setEndpoint(this.sectionModel.getEndpoint().replace("show_latest_first=no", "show_latest_first=yes"));
                    MoreSectionModel moreSectionModel3 = new MoreSectionModel(this.sectionType, "", "", "media", this.sectionModel.getEndpoint(), false, 1, this.sectionModel.getMedia_type(), this.sectionModel.getFilters(), this.sectionModel.getSort(), this.sectionModel.getDate_range(), null, "", ageRange, true);
                    this.sections.add(moreSectionModel3);
                    break;
                }
                {
                    // The genre chips are shown and the adapter starts empty, then updateGenres
                    // supplies genreList with selectedPos marked. The single section's heading and
                    // endpoint both come from that same chip.
                    this.binding.headerLayout.setVisibility(View.GONE);
                    this.binding.listView.setVisibility(View.VISIBLE);
                    this.binding.listView.removeItemDecoration(this.spacingDecoration);
                    Context context3 = this.context;
                    ArrayList<GenresDataModel> arrayList10 = new ArrayList<>();
                    GenreAdapter2 genreAdapter4 = new GenreAdapter2(context3, arrayList10, MoreFragment.this, 1);
                    this.binding.listView.addItemDecoration(this.spacingDecoration);
                    this.binding.listView.setLayoutManager(new CustomLinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false));
                    this.binding.listView.setAdapter(genreAdapter4);
                    genreAdapter4.updateGenres(this.genreList, selectedPos);
                    // Example: with selectedPos 2, the endpoint is
                    // "sharelist/medias?section=watchlist&genre=" plus genreList.get(2).getUuid()
                    // plus "&show_latest_first=yes", and the media type is fixed to "movie".
                    MoreSectionModel moreSectionModel3 = new MoreSectionModel(this.sectionType, this.getString(R.string.my_watchlist_in) + " " + this.genreList.get(selectedPos).getGenre(), "", "media", "sharelist/medias?section=watchlist&genre=" + this.genreList.get(selectedPos).getUuid() + "&show_latest_first=yes", false, 1, "movie", "{}", this.sortOrder, null, null, "", ageRange, false);
                    this.sections.add(moreSectionModel3);
                }
                break;
            // Language layout. With a passed model it shows one copied section. Otherwise it shows
            // language chips and six rows: movies, an ad row, series, by-platform ("ott"), most
            // searched (fixed sort "s") and by-genre ("gen"). All six rows share the same language
            // endpoint.
            case "language":
                this.binding.descriptionText.setText(" " + this.getString(R.string.language_prefer_label));
                if (sectionModel != null) {
                    this.binding.listView.setVisibility(View.GONE);
                    this.binding.headerLayout.setVisibility(View.VISIBLE);
                    this.fetchProfileData();
                    this.sectionModel.setEndpoint(this.sectionModel.getEndpoint().replace("show_latest_first=no", "show_latest_first=yes"));
                    MoreSectionModel lang = new MoreSectionModel(this.sectionType, "", "", "media", this.sectionModel.getEndpoint(), false, 1, this.sectionModel.getMedia_type(), this.sectionModel.getFilters(), this.sectionModel.getSort(), this.sectionModel.getDate_range(), null, "", ageRange, true);
                    this.sections.add(lang);
                    break;
                }
                {
                    this.binding.headerLayout.setVisibility(View.GONE);
                    this.binding.listView.setVisibility(View.VISIBLE);
                    this.binding.listView.removeItemDecoration(this.spacingDecoration);
                    Context context10 = this.context;
                    ArrayList<LanguageDataModel> arrayList5 = new ArrayList<>();
                    LanguageAdapter languageAdapter = new LanguageAdapter(context10, arrayList5, this, 1);
                    this.binding.listView.addItemDecoration(this.spacingDecoration);
                    this.binding.listView.setLayoutManager(new CustomLinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false));
                    this.binding.listView.setAdapter(languageAdapter);
                    languageAdapter.setLanguages(this.languageList, selectedPos);
                    MoreSectionModel moreSectionModel3 = new MoreSectionModel(this.sectionType, this.getString(R.string.popular_movies_in) + " " + this.languageList.get(selectedPos).getLanguage(), "", "media", "languagemedia?language=" + this.languageList.get(selectedPos).getUuid() + "&show_latest_first=yes", false, 0, "movie", "{}", this.sortOrder, null, null, "", ageRange, false);
                    this.sections.add(moreSectionModel3);
                    // An ad row carries no endpoint, media type or filters, and -1 in the numeric
                    // slot where media rows use 0 or 1.
                    MoreSectionModel moreSectionModel7 = new MoreSectionModel(this.sectionType, "", "", "ad", "", false, -1, null, null, null, null, null, null, null, false);
                    this.sections.add(moreSectionModel7);
                    MoreSectionModel moreSectionModel4 = new MoreSectionModel(this.sectionType, this.getString(R.string.popular_web_series_in) + " " + this.languageList.get(selectedPos).getLanguage(), "", "media", "languagemedia?language=" + this.languageList.get(selectedPos).getUuid() + "&show_latest_first=yes", false, 0, "tv", "{}", this.sortOrder, null, null, "", ageRange, false);
                    this.sections.add(moreSectionModel4);
                    MoreSectionModel moreSectionModel9 = new MoreSectionModel(this.sectionType, this.getString(R.string.popular_by_platform_in) + " " + this.languageList.get(selectedPos).getLanguage(), "search content on your favourite platforms", "media", "languagemedia?language=" + this.languageList.get(selectedPos).getUuid() + "&show_latest_first=yes", false, 0, "all", "{}", this.sortOrder, null, "ott", "", ageRange, false);
                    this.sections.add(moreSectionModel9);
                    MoreSectionModel moreSectionModel10 = new MoreSectionModel(this.sectionType, this.getString(R.string.most_searched_in) + " " + this.languageList.get(selectedPos).getLanguage(), "titles popular with like-minded fans", "media", "languagemedia?language=" + this.languageList.get(selectedPos).getUuid() + "&show_latest_first=yes", false, 0, "all", "{}", "s", null, null, "", ageRange, false);
                    this.sections.add(moreSectionModel10);
                    MoreSectionModel moreSectionModel11 = new MoreSectionModel(this.sectionType, this.getString(R.string.popular_by_genre_in) + " " + this.languageList.get(selectedPos).getLanguage(), "content that appeals to you", "media", "languagemedia?language=" + this.languageList.get(selectedPos).getUuid() + "&show_latest_first=yes", false, 0, "all", "{}", null, null, "gen", "", ageRange, false);
                    this.sections.add(moreSectionModel11);
                }
                break;
            // Decade has only the section-model form. Without a passed model no row is added, and
            // the adapter gets an empty list. Unlike most cases, the endpoint is used unchanged.
            case "decade":
                this.binding.descriptionText.setText(" " + this.getString(R.string.decade_prefer_label));
                if (sectionModel != null) {
                    this.binding.listView.setVisibility(View.GONE);
                    this.binding.headerLayout.setVisibility(View.VISIBLE);
                    this.fetchProfileData();
                    MoreSectionModel moreSectionModel3 = new MoreSectionModel(this.sectionType, "", "", "media", this.sectionModel.getEndpoint(), false, 1, this.sectionModel.getMedia_type(), this.sectionModel.getFilters(), this.sectionModel.getSort(), this.sectionModel.getDate_range(), null, "", ageRange, false);
                    this.sections.add(moreSectionModel3);
                }
                break;
            // Family layout. Its sectionType is "family", so whomWatchType becomes "family". The
            // title therefore takes the " your" prefix and the subtitle takes the family-viewing
            // text.
            case "family":
                this.binding.descriptionText.setText(" " + this.getString(R.string.whom_are_nyou_watching_with));
                if (sectionModel != null) {
                    this.binding.listView.setVisibility(View.GONE);
                    this.binding.headerLayout.setVisibility(View.VISIBLE);
                    this.fetchProfileData();
                    this.sectionModel.setEndpoint(this.sectionModel.getEndpoint().replace("show_latest_first=no", "show_latest_first=yes"));
                    MoreSectionModel moreSectionModel3 = new MoreSectionModel(this.sectionType, "", "", "media", this.sectionModel.getEndpoint(), false, 1, this.sectionModel.getMedia_type(), this.sectionModel.getFilters(), this.sectionModel.getSort(), this.sectionModel.getDate_range(), null, "", ageRange, true);
                    this.sections.add(moreSectionModel3);
                    break;
                }
                {
                    this.whomWatchType = this.sectionType;
                    MoreSectionModel moreSectionModel7 = new MoreSectionModel(this.sectionType, "popular movies with <font color=#E94560>" + this.sectionType + "</font>", "", "media", "whomwatchingmedia?whom_watch_type=" + this.whomWatchType + "&show_latest_first=yes", false, 0, "movie", "{}", this.sortOrder, null, null, "", ageRange, false);
                    this.sections.add(moreSectionModel7);
                    MoreSectionModel moreSectionModel8 = new MoreSectionModel(this.sectionType, "", "", "ad", "", false, -1, null, null, null, null, null, null, null, false);
                    this.sections.add(moreSectionModel8);
                    MoreSectionModel moreSectionModel6 = new MoreSectionModel(this.sectionType, "popular web series with <font color=#E94560>" + this.sectionType + "</font>", "", "media", "whomwatchingmedia?whom_watch_type=" + this.whomWatchType + "&show_latest_first=yes", false, 0, "tv", "{}", this.sortOrder, null, null, "", ageRange, false);
                    this.sections.add(moreSectionModel6);
                    // Traced with "family": " what to watch with " plus " your <font
                    // color=#E94560>" plus "family" plus "</font>". The resulting HTML-like string
                    // colours only the word.
                    String s = " what to watch with " + ((this.whomWatchType.equals("family") ? " your <font color=#E94560>" : "<font color=#E94560>") + this.whomWatchType + "</font>");
                    // The collection row reads whomCollections.get(0), so this layout depends on
                    // onWhomCollectionsLoaded having stored at least one entry.
                    MoreSectionModel moreSectionModel5 = new MoreSectionModel(this.sectionType, s, this.whomWatchType.equals("kids") ? "entertainment for children of all ages" : "titles recommended for family viewing", "media", "collectionsmedia/" + this.whomCollections.get(0).getCollection_uuid(), false, 1, "all", "{}", this.sortOrder, null, "collection", "", ageRange, false);
                    this.sections.add(moreSectionModel5);
                }
                break;
            // Newly added titles. The chip row becomes four date-window tags, and every row starts
            // with the first tag "All" as its date range, with spaces turned into underscores.
            case "newly_added":
                this.binding.descriptionText.setText(this.getString(R.string.newly_added_label));
                if (sectionModel != null) {
                    this.binding.listView.setVisibility(View.GONE);
                    this.binding.headerLayout.setVisibility(View.VISIBLE);
                    this.fetchProfileData();
                    MoreSectionModel moreSectionModel5 = new MoreSectionModel(this.sectionType, "", "", "media", this.sectionModel.getEndpoint(), false, 1, this.sectionModel.getMedia_type(), this.sectionModel.getFilters(), this.sectionModel.getSort(), this.sectionModel.getDate_range(), null, "", ageRange, true);
                    this.sections.add(moreSectionModel5);
                    break;
                }
                {
                    this.dateRangeOptions.add("All");
                    this.dateRangeOptions.add("last 30 days");
                    this.dateRangeOptions.add("last 15 days");
                    this.dateRangeOptions.add("this week");
                    // setupDateFilter must run after the labels are added, because the tag adapter
                    // is built from dateRangeOptions.
                    this.setupDateFilter();
                    MoreSectionModel moreSectionModel6 = new MoreSectionModel(this.sectionType, "movies", "", "media", "fresh", false, 0, "movie", "{}", this.sortOrder, ((String) this.dateRangeOptions.get(0)).replace(" ", "_"), null, "", ageRange, false);
                    this.sections.add(moreSectionModel6);
                    MoreSectionModel moreSectionModel7 = new MoreSectionModel(this.sectionType, "", "", "ad", "", false, -1, null, null, null, null, null, null, null, false);
                    this.sections.add(moreSectionModel7);
                    // The one "slider" row, fed from the "freshtrailers" endpoint. It falls
                    // between the ad row and the series row.
                    MoreSectionModel moreSectionModel4 = new MoreSectionModel(this.sectionType, "sneak peak", "what to expect when you watch these titles", "slider", "freshtrailers", false, 0, "all", "{}", this.sortOrder, ((String) this.dateRangeOptions.get(0)).replace(" ", "_"), null, "", ageRange, false);
                    this.sections.add(moreSectionModel4);
                    moreSectionModel6 = new MoreSectionModel(this.sectionType, "web series", "", "media", "fresh", false, 0, "tv", "{}", this.sortOrder, ((String) this.dateRangeOptions.get(0)).replace(" ", "_"), null, "", ageRange, false);
                    this.sections.add(moreSectionModel6);
                    // Picking a tag later rewrites the date range of every row. For example, "last
                    // 30 days" is stored as "last_30_days" by onTagSelected.
                    moreSectionModel6 = new MoreSectionModel(this.sectionType, "most searched titles ", "new titles that are gaining attention across platforms", "media", "fresh", false, 1, "all", "{}", "s", ((String) this.dateRangeOptions.get(0)).replace(" ", "_"), null, "", ageRange, false);
                    this.sections.add(moreSectionModel6);
                }
                break;
            // Top list. One section plus the tags "all", "movies" and "web series". onTagSelected
            // maps these tags to media types "all", "movie" and "tv".
            case "top_10":
                {
                    this.binding.descriptionText.setText(this.getString(R.string.top_20_label));
                    this.dateRangeOptions.add("all");
                    this.dateRangeOptions.add("movies");
                    this.dateRangeOptions.add("web series");
                    setupDateFilter();
                    MoreSectionModel moreSectionModel5 = new MoreSectionModel(
                            this.sectionType,
                            "",
                            "",
                            "media",
                            "topten",
                            true,
                            1,
                            "all",
                            "{}",
                            this.sortOrder,
                            null,
                            null,
                            "",
                            ageRange,
                            true);
                    this.sections.add(moreSectionModel5);
                }
                break;
            // Hidden gems for one platform. Three rows share a filter of the form
            // {"service":[code]}. For example, a chip with code "xyz" gives {"service":["xyz"]}.
            case "hidden_gems":
                this.binding.descriptionText.setText(this.getString(R.string.hidden_gems_label));
                if (sectionModel != null) {
                    this.binding.listView.setVisibility(View.GONE);
                    this.binding.headerLayout.setVisibility(View.VISIBLE);
                    this.fetchProfileData();
                    MoreSectionModel moreSectionModel7 = new MoreSectionModel(this.sectionType, "", "", "media", sectionModel.getEndpoint(), false, 1, sectionModel.getMedia_type(), sectionModel.getFilters(), sectionModel.getSort(), sectionModel.getDate_range(), null, sectionModel.getSelected_ott_name(), ageRange, false);
                    this.sections.add(moreSectionModel7);
                    break;
                }
                {
                    this.binding.headerLayout.setVisibility(View.GONE);
                    this.binding.listView.setVisibility(View.VISIBLE);
                    ossAdapter.setItems(this.platformList, selectedPos);
                    // Replacing filterJson drops any genre, language or provider arrays saved
                    // earlier. The side sheet then finds those keys missing and leaves their items
                    // unchecked.
                    this.filterJson = new JSONObject();
                    try {
                        ArrayList ottList = new ArrayList<>();
                        ottList.add(this.platformList.get(selectedPos).getCode());
                        this.filterJson.put("service", new JSONArray(ottList));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    MoreSectionModel movieSection = new MoreSectionModel(this.sectionType, "movies", "", "media", "hiddengems", false, 0, "movie", this.filterJson.toString(), this.sortOrder, null, null, this.platformList.get(selectedPos).getOtt_name(), ageRange, false);
                    this.sections.add(movieSection);

                    MoreSectionModel tvSection = new MoreSectionModel(this.sectionType, "web series", "", "media", "hiddengems", false, 0, "tv", this.filterJson.toString(), this.sortOrder, null, null, this.platformList.get(selectedPos).getOtt_name(), ageRange, false);
                    this.sections.add(tvSection);

                    MoreSectionModel interestSection = new MoreSectionModel(this.sectionType, "title that interest others", "titles that others plan to binge watch", "media", "hiddengems", false, 1, "all", this.filterJson.toString(), "s", null, null, this.platformList.get(selectedPos).getOtt_name(), ageRange, false);
                    this.sections.add(interestSection);
                }
                break;
            // Both coming-soon types share this body and differ only in the label. The chip row
            // and status text are hidden. The endpoint comes from the arguments, falling back to
            // "comingsoon".
            case "coming_soon_this_week":
            case "comingsoon":
                {
                    if (this.sectionType.equals("coming_soon_this_week")) {
                        this.binding.descriptionText.setText(this.getString(R.string.releasing_this_week_label));
                    } else {
                        this.binding.descriptionText.setText(this.getString(R.string.coming_soon_label));
                    }
                    this.binding.listView.setVisibility(View.GONE);
                    this.binding.statusText.setVisibility(View.GONE);
                    this.binding.headerLayout.setVisibility(View.GONE);
                    this.fetchProfileData();
                    MoreSectionModel moreSectionModel5 = new MoreSectionModel(this.sectionType, "", "", "comingsoon", endPoint != null ? endPoint : "comingsoon", false, 1, "all", "{}", this.sortOrder, null, null, "", ageRange, true);
                    this.sections.add(moreSectionModel5);
                }
                break;
            // Friends-watching layout: the media-type tags plus a single "trendinginfriends"
            // section.
            case "friends_watching":
                {
                    this.binding.descriptionText.setText(" " + this.getString(R.string.what_friends_watching_label));
                    this.dateRangeOptions.add("all");
                    this.dateRangeOptions.add("movies");
                    this.dateRangeOptions.add("web series");
                    setupDateFilter();
                    MoreSectionModel moreSectionModel3 = new MoreSectionModel(this.sectionType, "", "", "media", "trendinginfriends", false, 1, "all", "{}", this.sortOrder, null, null, "", ageRange, true);
                    this.sections.add(moreSectionModel3);
                }
                break;
            // The four age values each pick a label. Any other value leaves the label text
            // unchanged, while a null value cannot be compared here.
            case "kids":
                if (this.ageRange.equalsIgnoreCase("0+")) {
                    this.binding.descriptionText.setText(" " + this.getString(R.string.upto7));
                } else if (this.ageRange.equalsIgnoreCase("8+")) {
                    this.binding.descriptionText.setText(" " + this.getString(R.string.upto10));
                } else if (this.ageRange.equalsIgnoreCase("11+")) {
                    this.binding.descriptionText.setText(" " + this.getString(R.string.upto13));
                } else if (this.ageRange.equalsIgnoreCase("14+")) {
                    this.binding.descriptionText.setText(" " + this.getString(R.string.upto16));
                }

                if (sectionModel != null) {
                    this.binding.listView.setVisibility(View.GONE);
                    this.binding.headerLayout.setVisibility(View.VISIBLE);
                    this.fetchProfileData();
                    this.sectionModel.setEndpoint(this.sectionModel.getEndpoint().replace("show_latest_first=no", "show_latest_first=yes"));
                    MoreSectionModel moreSectionModel2 = new MoreSectionModel(this.sectionType, "", "", "media", this.sectionModel.getEndpoint(), false, 1, this.sectionModel.getMedia_type(), this.sectionModel.getFilters(), this.sectionModel.getSort(), this.sectionModel.getDate_range(), null, "", ageRange, true);
                    this.sections.add(moreSectionModel2);
                    break;
                }
                {
                    // Kids rows use the rating in the query. Example: ageRange "8+" gives
                    // "certificatemedia?section=new&certificate=8+&show_latest_first=yes" for all
                    // four media rows.
                    this.whomWatchType = this.sectionType;
                    MoreSectionModel moviesSection = new MoreSectionModel(this.sectionType, "popular movies with <font color=#E94560>" + this.sectionType + "</font>", "", "media", "certificatemedia?section=new&certificate=" + this.ageRange + "&show_latest_first=yes", false, 0, "movie", "{}", this.sortOrder, null, null, "", ageRange, false);
                    this.sections.add(moviesSection);
                    MoreSectionModel adSection = new MoreSectionModel(this.sectionType, "", "", "ad", "", false, -1, null, null, null, null, null, null, null, false);
                    this.sections.add(adSection);
                    MoreSectionModel seriesSection = new MoreSectionModel(this.sectionType, "popular web series with <font color=#E94560>" + this.sectionType + "</font>", "", "media", "certificatemedia?section=new&certificate=" + this.ageRange + "&show_latest_first=yes", false, 0, "tv", "{}", this.sortOrder, null, null, "", ageRange, false);
                    this.sections.add(seriesSection);
                    MoreSectionModel languageSection = new MoreSectionModel(this.sectionType, "popular by <font color=#E94560>language</font> for " + this.sectionType, "", "media", "certificatemedia?section=new&certificate=" + this.ageRange + "&show_latest_first=yes", false, 0, "all", "{}", this.sortOrder, null, "lang", "", ageRange, false);
                    this.sections.add(languageSection);
                    MoreSectionModel platformSection = new MoreSectionModel(this.sectionType, "popular by <font color=#E94560>platform</font> for " + this.sectionType, "", "media", "certificatemedia?section=new&certificate=" + this.ageRange + "&show_latest_first=yes", false, 0, "all", "{}", this.sortOrder, null, "ott", "", ageRange, false);
                    this.sections.add(platformSection);
                }
                break;
            // Genre layout: genre chips, then movies, an ad row, series, by-platform, most
            // searched (fixed "s") and by-language. All rows use the chip's "genremedia" endpoint.
            case "genre":
                this.binding.descriptionText.setText(" " + this.getString(R.string.genre_prefer_label));
                if (this.sectionModel != null) {
                    this.binding.listView.setVisibility(View.GONE);
                    this.binding.headerLayout.setVisibility(View.VISIBLE);
                    this.fetchProfileData();
                    this.sectionModel.setEndpoint(this.sectionModel.getEndpoint().replace("show_latest_first=no", "show_latest_first=yes"));
                    MoreSectionModel moreSectionModel3 = new MoreSectionModel(this.sectionType, "", "", "media", this.sectionModel.getEndpoint(), false, 1, this.sectionModel.getMedia_type(), this.sectionModel.getFilters(), this.sectionModel.getSort(), this.sectionModel.getDate_range(), null, "", ageRange, true);
                    this.sections.add(moreSectionModel3);
                    break;
                }
                {
                    this.binding.headerLayout.setVisibility(View.GONE);
                    this.binding.listView.setVisibility(View.VISIBLE);
                    this.binding.listView.removeItemDecoration(this.spacingDecoration);
                    Context context8 = this.context;
                    ArrayList<GenresDataModel> arrayList2 = new ArrayList<>();
                    GenreAdapter2 genreAdapter3 = new GenreAdapter2(context8, arrayList2, MoreFragment.this, 1);
                    this.binding.listView.addItemDecoration(this.spacingDecoration);
                    this.binding.listView.setLayoutManager(new CustomLinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false));
                    this.binding.listView.setAdapter(genreAdapter3);
                    genreAdapter3.updateGenres(this.genreList, selectedPos);

                    this.sections.add(
                            new MoreSectionModel(
                                    this.sectionType,
                                    this.getString(R.string.popular_movies_in) + " " + this.genreList.get(selectedPos).getGenre(),
                                    "",
                                    "media",
                                    "genremedia?genre=" + this.genreList.get(selectedPos).getUuid() + "&show_latest_first=yes",
                                    false,
                                    0,
                                    "movie",
                                    "{}",
                                    this.sortOrder,
                                    null,
                                    null,
                                    "",
                                    ageRange,
                                    false));
                    MoreSectionModel moreSectionModel7 = new MoreSectionModel(this.sectionType, "", "", "ad", "", false, -1, null, null, null, null, null, null, null, false);
                    this.sections.add(moreSectionModel7);
                    MoreSectionModel moreSectionModel6 = new MoreSectionModel(this.sectionType, this.getString(R.string.popular_web_series_in) + " " + this.genreList.get(selectedPos).getGenre(), "", "media", "genremedia?genre=" + this.genreList.get(selectedPos).getUuid() + "&show_latest_first=yes", false, 0, "tv", "{}", this.sortOrder, null, null, "", ageRange, false);
                    this.sections.add(moreSectionModel6);
                    MoreSectionModel moreSectionModel5 = new MoreSectionModel(this.sectionType, this.getString(R.string.popular_by_platform_in) + " " + this.genreList.get(selectedPos).getGenre(), "search content on your favourite platforms", "media", "genremedia?genre=" + this.genreList.get(selectedPos).getUuid() + "&show_latest_first=yes", false, 0, "all", "{}", this.sortOrder, null, "ott", "", ageRange, false);
                    this.sections.add(moreSectionModel5);
                    MoreSectionModel moreSectionModel4 = new MoreSectionModel(this.sectionType, this.getString(R.string.most_searched_in) + " " + this.genreList.get(selectedPos).getGenre(), "title that interest others", "media", "genremedia?genre=" + this.genreList.get(selectedPos).getUuid() + "&show_latest_first=yes", false, 0, "all", "{}", "s", null, null, "", ageRange, false);
                    this.sections.add(moreSectionModel4);
                    MoreSectionModel moreSectionModel8 = new MoreSectionModel(this.sectionType, this.getString(R.string.popular_by_language_in) + " " + this.genreList.get(selectedPos).getGenre(), "content that speaks to you", "media", "genremedia?genre=" + this.genreList.get(selectedPos).getUuid() + "&show_latest_first=yes", false, 0, "all", "{}", this.sortOrder, null, "lang", "", ageRange, false);
                    this.sections.add(moreSectionModel8);
                }
                break;
            // Across-platform layout: platform chips and five rows, each on "platformmedia" for
            // the chip's uuid. The headings swap the long platform name for the short one, while
            // the raw name is still passed as the selected platform.
            case "across_platform":
                this.binding.descriptionText.setText(" " + this.getString(R.string.free_across_label));
                if (sectionModel != null) {
                    this.binding.listView.setVisibility(View.GONE);
                    this.binding.headerLayout.setVisibility(View.VISIBLE);
                    this.fetchProfileData();
                    this.sectionModel.setEndpoint(this.sectionModel.getEndpoint().replace("show_latest_first=no", "show_latest_first=yes"));
                    MoreSectionModel moreSectionModel5 = new MoreSectionModel(this.sectionType, "", "", "media", this.sectionModel.getEndpoint(), false, 1, this.sectionModel.getMedia_type(), this.sectionModel.getFilters(), this.sectionModel.getSort(), this.sectionModel.getDate_range(), null, sectionModel.getSelected_ott_name(), ageRange, false);
                    this.sections.add(moreSectionModel5);
                    break;
                }
                {
                    this.binding.headerLayout.setVisibility(View.GONE);
                    this.binding.listView.setVisibility(View.VISIBLE);
                    ossAdapter.setItems(this.platformList, selectedPos);

                    MoreSectionModel moreSectionModel5 = new MoreSectionModel(
                            this.sectionType,
                            this.getString(R.string.popular_movies_on) + " " + (this.platformList.get(selectedPos).getOtt_name().equalsIgnoreCase("Amazon Prime Video") ? "Prime Video" : this.platformList.get(selectedPos).getOtt_name()),
                            "",
                            "media",
                            "platformmedia?platform=" + this.platformList.get(selectedPos).getUuid() + "&show_latest_first=yes",
                            false,
                            0,
                            "movie",
                            "{}",
                            this.sortOrder,
                            null,
                            null,
                            this.platformList.get(selectedPos).getOtt_name(),
                            ageRange,
                            false);
                    this.sections.add(moreSectionModel5);
                    moreSectionModel5 = new MoreSectionModel(
                            this.sectionType,
                            this.getString(R.string.popular_web_series_on) + " " + (this.platformList.get(selectedPos).getOtt_name().equalsIgnoreCase("Amazon Prime Video") ? "Prime Video" : this.platformList.get(selectedPos).getOtt_name()),
                            "",
                            "media",
                            "platformmedia?platform=" + this.platformList.get(selectedPos).getUuid() + "&show_latest_first=yes",
                            false,
                            0,
                            "tv",
                            "{}",
                            this.sortOrder,
                            null,
                            null,
                            this.platformList.get(selectedPos).getOtt_name(),
                            ageRange,
                            false);
                    this.sections.add(moreSectionModel5);
                    moreSectionModel5 = new MoreSectionModel(
                            this.sectionType,
                            this.getString(R.string.popular_by_language_on) + " " + (this.platformList.get(selectedPos).getOtt_name().equalsIgnoreCase("Amazon Prime Video") ? "Prime Video" : this.platformList.get(selectedPos).getOtt_name()),
                            "content that speaks to you",
                            "media",
                            "platformmedia?platform=" + this.platformList.get(selectedPos).getUuid() + "&show_latest_first=yes",
                            false,
                            0,
                            "all",
                            "{}",
                            this.sortOrder,
                            null,
                            "lang",
                            this.platformList.get(selectedPos).getOtt_name(),
                            ageRange,
                            false);
                    this.sections.add(moreSectionModel5);
                    moreSectionModel5 = new MoreSectionModel(
                            this.sectionType,
                            this.getString(R.string.most_searched_on) + " " + (this.platformList.get(selectedPos).getOtt_name().equalsIgnoreCase("Amazon Prime Video") ? "Prime Video" : this.platformList.get(selectedPos).getOtt_name()),
                            "titles popular with like-minded fans",
                            "media",
                            "platformmedia?platform=" + this.platformList.get(selectedPos).getUuid() + "&show_latest_first=yes",
                            false,
                            0,
                            "all",
                            "{}",
                            "s",
                            null,
                            null,
                            this.platformList.get(selectedPos).getOtt_name(),
                            ageRange,
                            false);
                    this.sections.add(moreSectionModel5);
                    moreSectionModel5 = new MoreSectionModel(
                            this.sectionType,
                            this.getString(R.string.popular_by_genre_in) + " " + (!this.platformList.get(selectedPos).getOtt_name().equalsIgnoreCase("Amazon Prime Video") ? platformList.get(selectedPos).getOtt_name() : primeVideo),
                            "content that appeals to you",
                            "media",
                            "platformmedia?platform=" + this.platformList.get(selectedPos).getUuid() + "&show_latest_first=yes",
                            false,
                            0,
                            "all",
                            "{}",
                            this.sortOrder,
                            null,
                            "gen",
                            this.platformList.get(selectedPos).getOtt_name(),
                            ageRange,
                            false);
                    this.sections.add(moreSectionModel5);
                }
                break;
            // Golden oldies. With a passed model it shows one copied section. Otherwise it builds
            // three platform-filtered rows on the argument endpoint, but only when platformList
            // has entries.
            case "golden_oldies":
                this.binding.descriptionText.setText(" " + this.getString(R.string.golden_oldies_label));
                if (sectionModel != null) {
                    this.binding.listView.setVisibility(View.GONE);
                    this.binding.headerLayout.setVisibility(View.VISIBLE);
                    this.fetchProfileData();
                    MoreSectionModel moreSectionModel5 = new MoreSectionModel(this.sectionType, "", "", "media", this.sectionModel.getEndpoint(), false, 1, this.sectionModel.getMedia_type(), this.sectionModel.getFilters(), this.sectionModel.getSort(), this.sectionModel.getDate_range(), null, this.sectionModel.getSelected_ott_name(), ageRange, false);
                    this.sections.add(moreSectionModel5);
                    break;
                }
                this.binding.headerLayout.setVisibility(View.GONE);
                this.binding.listView.setVisibility(View.VISIBLE);
                ossAdapter.setItems(this.platformList, selectedPos);

                // An empty platform list adds no rows here. Any other size reads the entry at
                // selectedPos for its code and name.
                if (this.platformList.size() > 0) {
                    this.filterJson = new JSONObject();
                    ArrayList ottList = new ArrayList<>();
                    ottList.add(this.platformList.get(selectedPos).getCode());
                    try {
                        this.filterJson.put("service", new JSONArray(ottList));
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }

                    MoreSectionModel moreSectionModel5 = new MoreSectionModel(this.sectionType, "movies", "", "media", endPoint, false, 0, "movie", this.filterJson.toString(), this.sortOrder, null, null, this.platformList.get(selectedPos).getOtt_name(), ageRange, false);
                    this.sections.add(moreSectionModel5);
                    MoreSectionModel tvSection = new MoreSectionModel(this.sectionType, "web series", "", "media", endPoint, false, 0, "tv", this.filterJson.toString(), this.sortOrder, null, null, this.platformList.get(selectedPos).getOtt_name(), ageRange, false);
                    this.sections.add(tvSection);
                    MoreSectionModel interestSection = new MoreSectionModel(this.sectionType, "title that interest others", "titles that others plan to binge watch", "media", endPoint, false, 1, "all", this.filterJson.toString(), "s", null, null, this.platformList.get(selectedPos).getOtt_name(), ageRange, false);
                    this.sections.add(interestSection);
                }
                break;
            // A server-defined section that uses the argument heading as its label and the
            // argument endpoint. Its sort is null, so a chosen sortOrder does not reach this row.
            case "dynamic_section":
                {
                    this.binding.descriptionText.setText(" " + this.heading);
                    this.binding.listView.setVisibility(View.GONE);
                    this.binding.headerLayout.setVisibility(View.VISIBLE);
                    this.binding.statusText.setVisibility(View.GONE);
                    fetchProfileData();
                    this.sections.add(new MoreSectionModel(this.sectionType, "", "", "media", endPoint, false, 1, "all", "{}", null, null, null, "", ageRange, false));
                }
                break;
            // Watchlist filtered by language. The chip's language uuid is appended to the case
            // label to form the endpoint, and the media type stays "all".
            case "sharelist/medias?section=watchlist&language=":
                this.binding.descriptionText.setText(" " + this.getString(R.string.language_prefer_label));
                if (sectionModel != null) {
                    this.binding.listView.setVisibility(View.GONE);
                    this.binding.headerLayout.setVisibility(View.VISIBLE);
                    this.fetchProfileData();
                    this.sectionModel.setEndpoint(this.sectionModel.getEndpoint().replace("show_latest_first=no", "show_latest_first=yes"));
                    MoreSectionModel moreSectionModel3 = new MoreSectionModel(this.sectionType, "", "", "media", this.sectionModel.getEndpoint(), false, 1, this.sectionModel.getMedia_type(), this.sectionModel.getFilters(), this.sectionModel.getSort(), this.sectionModel.getDate_range(), null, "", ageRange, true);
                    this.sections.add(moreSectionModel3);
                    break;
                }
                {
                    this.binding.headerLayout.setVisibility(View.GONE);
                    this.binding.listView.setVisibility(View.VISIBLE);
                    this.binding.listView.removeItemDecoration(this.spacingDecoration);
                    Context context6 = this.context;
                    ArrayList<LanguageDataModel> arrayList12 = new ArrayList<>();
                    LanguageAdapter languageAdapter = new LanguageAdapter(context6, arrayList12, this, 1);
                    this.binding.listView.addItemDecoration(this.spacingDecoration);
                    this.binding.listView.setLayoutManager(new CustomLinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false));
                    this.binding.listView.setAdapter(languageAdapter);
                    languageAdapter.setLanguages(this.languageList, selectedPos);
                    MoreSectionModel moreSectionModel3 = new MoreSectionModel(this.sectionType, this.getString(R.string.my_watchlist_in) + " " + this.languageList.get(selectedPos).getLanguage(), "", "media", "sharelist/medias?section=watchlist&language=" + this.languageList.get(selectedPos).getUuid() + "&show_latest_first=yes", false, 1, "all", "{}", this.sortOrder, null, null, "", ageRange, false);
                    this.sections.add(moreSectionModel3);
                }
                break;
            // Trending layout: platform chips and six rows, namely movies, an ad row, series,
            // by-language, most searched and by-genre, all on the chip's platform endpoint.
            case "trending":
                this.binding.descriptionText.setText(" " + this.getString(R.string.what_trending_label));
                if (sectionModel != null) {
                    this.binding.listView.setVisibility(View.GONE);
                    this.binding.headerLayout.setVisibility(View.VISIBLE);
                    this.fetchProfileData();
                    this.sectionModel.setEndpoint(this.sectionModel.getEndpoint().replace("show_latest_first=no", "show_latest_first=yes"));
                    MoreSectionModel moreSectionModel3 = new MoreSectionModel(this.sectionType, "", "", "media", this.sectionModel.getEndpoint(), false, 1, this.sectionModel.getMedia_type(), this.sectionModel.getFilters(), this.sectionModel.getSort(), this.sectionModel.getDate_range(), null, sectionModel.getSelected_ott_name(), ageRange, true);
                    this.sections.add(moreSectionModel3);
                    break;
                }
                {
                    this.binding.headerLayout.setVisibility(View.GONE);
                    this.binding.listView.setVisibility(View.VISIBLE);
                    ossAdapter.setItems(this.platformList, selectedPos);

                    MoreSectionModel moreSectionModel7 = new MoreSectionModel(
                            this.sectionType,
                            this.getString(R.string.popular_movies_on) + " " + (this.platformList.get(selectedPos).getOtt_name().equalsIgnoreCase("Amazon Prime Video") ? "Prime Video" : this.platformList.get(selectedPos).getOtt_name()),
                            "",
                            "media",
                            "platformmedia?platform=" + this.platformList.get(selectedPos).getUuid() + "&show_latest_first=yes",
                            false,
                            0,
                            "movie",
                            "{}",
                            this.sortOrder,
                            null,
                            null,
                            this.platformList.get(selectedPos).getOtt_name(),
                            ageRange,
                            false);
                    this.sections.add(moreSectionModel7);
                    MoreSectionModel moreSectionModel8 = new MoreSectionModel(this.sectionType, "", "", "ad", "", false, -1, null, null, null, null, null, null, null, false);
                    this.sections.add(moreSectionModel8);
                    MoreSectionModel moreSectionModel6 = new MoreSectionModel(
                            this.sectionType,
                            this.getString(R.string.popular_web_series_on) + " " + (this.platformList.get(selectedPos).getOtt_name().equalsIgnoreCase("Amazon Prime Video") ? "Prime Video" : this.platformList.get(selectedPos).getOtt_name()),
                            "",
                            "media",
                            "platformmedia?platform=" + this.platformList.get(selectedPos).getUuid() + "&show_latest_first=yes",
                            false,
                            0,
                            "tv",
                            "{}",
                            this.sortOrder,
                            null,
                            null,
                            this.platformList.get(selectedPos).getOtt_name(),
                            ageRange,
                            false);
                    this.sections.add(moreSectionModel6);
                    MoreSectionModel moreSectionModel5 = new MoreSectionModel(
                            this.sectionType,
                            this.getString(R.string.popular_by_language_on) + " " + (this.platformList.get(selectedPos).getOtt_name().equalsIgnoreCase("Amazon Prime Video") ? "Prime Video" : this.platformList.get(selectedPos).getOtt_name()),
                            "content that speaks to you",
                            "media",
                            "platformmedia?platform=" + this.platformList.get(selectedPos).getUuid() + "&show_latest_first=yes",
                            false,
                            0,
                            "all",
                            "{}",
                            this.sortOrder,
                            null,
                            "lang",
                            this.platformList.get(selectedPos).getOtt_name(),
                            ageRange,
                            false);
                    this.sections.add(moreSectionModel5);
                    MoreSectionModel moreSectionModel4 = new MoreSectionModel(
                            this.sectionType,
                            this.getString(R.string.most_searched_on) + " " + (this.platformList.get(selectedPos).getOtt_name().equalsIgnoreCase("Amazon Prime Video") ? "Prime Video" : this.platformList.get(selectedPos).getOtt_name()),
                            "titles popular with like-minded fans",
                            "media",
                            "platformmedia?platform=" + this.platformList.get(selectedPos).getUuid() + "&show_latest_first=yes",
                            false,
                            0,
                            "all",
                            "{}",
                            "s",
                            null,
                            null,
                            this.platformList.get(selectedPos).getOtt_name(),
                            ageRange,
                            false);
                    this.sections.add(moreSectionModel4);
                    MoreSectionModel moreSectionModel9 = new MoreSectionModel(this.sectionType, this.getString(R.string.popular_by_genre_on) + " " + (!platformList.get(selectedPos).getOtt_name().equalsIgnoreCase("Amazon Prime Video") ? platformList.get(selectedPos).getOtt_name() : primeVideo), "content that appeals to you", "media", "platformmedia?platform=" + this.platformList.get(selectedPos).getUuid() + "&show_latest_first=yes", false, 0, "all", "{}", this.sortOrder, null, "gen", this.platformList.get(selectedPos).getOtt_name(), ageRange, false);
                    this.sections.add(moreSectionModel9);
                }
                break;
            // Score lists use sectionType as the row type and the argument endpoint. The media
            // type is "movie" when the type contains "movie" and "tv" otherwise. No filter data is
            // loaded for them.
            case "cinescore_movie":
            case "cinescore_tv":
                {
                    if (this.sectionType.contains("movie")) {
                        this.binding.descriptionText.setText("your most watched movies");
                    } else {
                        this.binding.descriptionText.setText("your most watched tv");
                    }
                    this.binding.listView.setVisibility(View.GONE);
                    this.binding.statusText.setVisibility(View.GONE);
                    this.binding.headerLayout.setVisibility(View.GONE);
                    MoreSectionModel moreSectionModel10 = new MoreSectionModel(
                            this.sectionType,
                            "",
                            "",
                            this.sectionType,
                            endPoint,
                            false,
                            1,
                            !this.sectionType.contains("movie") ? "tv" : "movie",
                            "{}",
                            this.sortOrder,
                            null,
                            null,
                            "",
                            ageRange,
                            false);
                    this.sections.add(moreSectionModel10);
                }
                break;
            // Popular-today layout for one platform. It uses the same {"service":[code]} filter as
            // hidden gems, with an ad row after the movie row.
            case "popular_on_frenzi":
                this.binding.descriptionText.setText(this.getString(R.string.popular_on_frenzi_label));
                if (sectionModel != null) {
                    this.binding.listView.setVisibility(View.GONE);
                    this.binding.headerLayout.setVisibility(View.VISIBLE);
                    this.fetchProfileData();
                    MoreSectionModel moreSectionModel3 = new MoreSectionModel(this.sectionType, "", "", "media", this.sectionModel.getEndpoint(), false, 1, this.sectionModel.getMedia_type(), this.sectionModel.getFilters(), this.sectionModel.getSort(), this.sectionModel.getDate_range(), null, this.sectionModel.getSelected_ott_name(), ageRange, true);
                    this.sections.add(moreSectionModel3);
                    break;
                }
                {
                    this.binding.headerLayout.setVisibility(View.GONE);
                    this.binding.listView.setVisibility(View.VISIBLE);
                    ossAdapter.setItems(this.platformList, selectedPos);
                    this.filterJson = new JSONObject();
                    try {
                        ArrayList ottList = new ArrayList<>();
                        ottList.add(this.platformList.get(selectedPos).getCode());
                        this.filterJson.put("service", new JSONArray(ottList));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MoreSectionModel moreSectionModel4 = new MoreSectionModel(this.sectionType, "movies", "", "media", "populartoday", false, 0, "movie", this.filterJson.toString(), this.sortOrder, null, null, this.platformList.get(selectedPos).getOtt_name(), ageRange, false);
                    this.sections.add(moreSectionModel4);
                    MoreSectionModel moreSectionModel7 = new MoreSectionModel(this.sectionType, "", "", "ad", "", false, -1, null, null, null, null, null, null, null, false);
                    this.sections.add(moreSectionModel7);
                    moreSectionModel4 = new MoreSectionModel(this.sectionType, "web series", "", "media", "populartoday", false, 0, "tv", this.filterJson.toString(), this.sortOrder, null, null, this.platformList.get(selectedPos).getOtt_name(), ageRange, false);
                    this.sections.add(moreSectionModel4);
                    MoreSectionModel moreSectionModel8 = new MoreSectionModel(this.sectionType, "title that interest others", "titles that others plan to binge watch", "media", "populartoday", false, 1, "all", this.filterJson.toString(), "s", null, null, this.platformList.get(selectedPos).getOtt_name(), ageRange, false);
                    this.sections.add(moreSectionModel8);
                }
                break;
            // Watchlist filtered by platform. The endpoint is the case label plus the chip's
            // platform uuid. It reuses the trending label text.
            case "sharelist/medias?section=watchlist&platform=":
                this.binding.descriptionText.setText(" " + this.getString(R.string.what_trending_label));
                if (sectionModel != null) {
                    this.binding.listView.setVisibility(View.GONE);
                    this.binding.headerLayout.setVisibility(View.VISIBLE);
                    this.fetchProfileData();
                    this.sectionModel.setEndpoint(this.sectionModel.getEndpoint().replace("show_latest_first=no", "show_latest_first=yes"));
                    MoreSectionModel moreSectionModel3 = new MoreSectionModel(this.sectionType, "", "", "media", this.sectionModel.getEndpoint(), false, 1, this.sectionModel.getMedia_type(), this.sectionModel.getFilters(), this.sectionModel.getSort(), this.sectionModel.getDate_range(), null, this.sectionModel.getSelected_ott_name(), ageRange, true);
                    this.sections.add(moreSectionModel3);
                    break;
                }
                {
                    this.binding.headerLayout.setVisibility(View.GONE);
                    this.binding.listView.setVisibility(View.VISIBLE);
                    ossAdapter.setItems(this.platformList, selectedPos);

                    MoreSectionModel moreSectionModel6 = new MoreSectionModel(
                            this.sectionType,
                            this.getString(R.string.my_watchlist_by) + " " + this.platformList.get(selectedPos).getOtt_name(),
                            "",
                            "media",
                            "sharelist/medias?section=watchlist&platform=" + this.platformList.get(selectedPos).getUuid() + "&show_latest_first=yes",
                            false,
                            1,
                            "all",
                            "{}",
                            this.sortOrder,
                            null,
                            null,
                            this.platformList.get(selectedPos).getOtt_name(),
                            ageRange,
                            false);
                    this.sections.add(moreSectionModel6);
                }
                break;
            // Unknown types add nothing, so the adapter below receives an empty list.
            default:
                break;
        }
        // The adapter gets the current chip lists and collections by reference, together with this
        // fragment as its four listeners. Section loads therefore call back into the handlers
        // below.
        this.sectionAdapter = new MoreSectionAdapter(this.context, this.sections, this.moreViewModel, this.platformList, this.languageList, this.genreList, this.whomCollections,
                this.isFree, this, this, this, this);

        binding.secondListView.setAdapter(this.sectionAdapter);
    }

    @Override
    public final void onClick(View v) {
        // Clicks are dispatched by view id. The filter button opens the side sheet, and the other
        // ids navigate or open the sort sheet.
        switch (v.getId()) {
            case R.id.btn_filter:
                // The analytics event records a "filter_click" attribute plus one attribute named
                // after sectionType. A failure while logging is caught so the sheet still opens.
                try {
                    Properties properties = new Properties();
                    properties.addAttribute("filter_click", "yes");
                    if (sectionType != null) {
                        properties.addAttribute(sectionType, "yes");
                    }
                    AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(analyticsTracker.appContext, "FR3_Filter", properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.adContainer.setVisibility(View.VISIBLE);
                // The sheet is inflated into adContainer and slid in from the right. Each click
                // inflates and adds a new copy of the layout.
                View filterView = View.inflate(context, R.layout.filter_side_sheet_layout_v2, null);
                binding.adContainer.addView(filterView);
                binding.adContainer.startAnimation(
                        AnimationUtils.loadAnimation(context, R.anim.fab_slide_in_from_right));

                // Views are looked up from the container's root view, so the ids are resolved
                // across the whole window rather than only the inflated sheet.
                AppCompatButton cancelButton = binding.adContainer.getRootView().findViewById(R.id.button_cancel);
                AppCompatButton applyButton = binding.adContainer.getRootView().findViewById(R.id.btn_apply);
                RelativeLayout contentTypeLayout = binding.adContainer.getRootView().findViewById(R.id.rl_content_type);
                RelativeLayout platformLayout = binding.adContainer.getRootView().findViewById(R.id.rl_platform);
                RelativeLayout languageLayout = binding.adContainer.getRootView().findViewById(R.id.rl_language);
                RelativeLayout genreLayout = binding.adContainer.getRootView().findViewById(R.id.rl_genre);
                LinearLayout contentTypeContent = binding.adContainer.getRootView().findViewById(R.id.ll_content_type_content);
                LinearLayout genreMain = binding.adContainer.getRootView().findViewById(R.id.ll_genre_main);
                LinearLayout languageMain = binding.adContainer.getRootView().findViewById(R.id.ll_language_main);
                RecyclerView platformRecycler = binding.adContainer.getRootView().findViewById(R.id.recyclerPlatform);
                RecyclerView languageRecycler = binding.adContainer.getRootView().findViewById(R.id.recyclerLanguages);
                RecyclerView genreRecycler = binding.adContainer.getRootView().findViewById(R.id.recyclerGenres);
                View platformCheckBox = binding.adContainer.getRootView().findViewById(R.id.view_platform);
                CheckBox moviesCheckBox = binding.adContainer.getRootView().findViewById(R.id.checkbox_movies);
                CheckBox seriesCheckBox = binding.adContainer.getRootView().findViewById(R.id.checkbox_series);
                CheckBox seenCheckBox = binding.adContainer.getRootView().findViewById(R.id.checkbox_seen);

                contentTypeExpanded = true;
                platformExpanded = false;
                genreExpanded = false;
                languageExpanded = false;

                contentTypeContent.setVisibility(View.VISIBLE);
                // The genre group is hidden on genre screens and the language group on language
                // screens. Those screens are already narrowed to one genre or language.
                if (sectionType != null && sectionType.equals("genre")) {
                    genreMain.setVisibility(View.GONE);
                } else {
                    genreMain.setVisibility(View.VISIBLE);
                }
                if (sectionType != null && sectionType.equals("language")) {
                    languageMain.setVisibility(View.GONE);
                } else {
                    languageMain.setVisibility(View.VISIBLE);
                }
                // Each header gets its own toggle listener, holding this fragment and the body it
                // shows or hides. The cancel and apply buttons get listeners too, and apply
                // receives the three checkboxes.
                contentTypeLayout.setOnClickListener(new FriendClickListener(MoreFragment.this, contentTypeContent, 1));

                platformLayout.setOnClickListener(new MoreToggleListener(MoreFragment.this, platformRecycler, platformCheckBox));

                languageLayout.setOnClickListener(new SwitchClickListener2(MoreFragment.this, languageRecycler, 1));

                genreLayout.setOnClickListener(new ActionClickListener6(MoreFragment.this, genreRecycler, 2));

                cancelButton.setOnClickListener(new V2Model(MoreFragment.this, 2));

                applyButton.setOnClickListener(new MoreFilterApplyListener(MoreFragment.this, moviesCheckBox, seriesCheckBox, seenCheckBox));
                binding.adContainer.requestFocus();

                platformRecycler.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false));
                platformRecycler.setItemAnimator(null);
                // The platform and genre adapters get shallow copies, so their item objects are
                // the same ones marked below. The language adapter gets filterLanguages itself. A
                // null list becomes an empty one.
                platformAdapter =
                        new OttServiceAdapter(context, new ArrayList<>(filterPlatforms != null ? filterPlatforms : new ArrayList<>()));
                languageRecycler.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false));
                languageRecycler.setItemAnimator(null);
                languageAdapter = new LanguageFilterAdapter(context, filterLanguages);

                genreRecycler.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false));
                genreRecycler.setItemAnimator(null);
                genreAdapter =
                        new GenreFilterAdapter(context, filterGenres != null ? new ArrayList<>(filterGenres) : new ArrayList<>());

                if (filterJson != null) {
                    try {
                        // The checkboxes are only ever set to checked here, so a box that is
                        // unchecked in the new layout stays unchecked unless mediaTypeFilter
                        // selects it.
                        if (mediaTypeFilter.equalsIgnoreCase("all") || mediaTypeFilter.equalsIgnoreCase(
                                "both")) {
                            moviesCheckBox.setChecked(true);
                            seriesCheckBox.setChecked(true);
                        } else if (mediaTypeFilter.equalsIgnoreCase("movie")) {
                            moviesCheckBox.setChecked(true);
                        } else {
                            seriesCheckBox.setChecked(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // getJSONArray throws when "genre" is missing, and the catch then skips
                        // restoring genres. Names are matched after lower-casing with the root
                        // locale. For example, a saved "drama" checks the entry named "Drama".
                        JSONArray array = filterJson.getJSONArray("genre");
                        if (array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                for (int j = 0; j < filterGenres.size(); j++) {
                                    if (array.get(i).equals(filterGenres.get(j).getGenre().toLowerCase(Locale.ROOT))) {
                                        filterGenres.get(j).setSelected(true);
                                        genreAdapter.selectedGenres.add(filterGenres.get(j).getGenre().toLowerCase());
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Languages are matched on their lower-cased code rather than their name.
                        // Each match is also recorded in the adapter's selectedCodes.
                        JSONArray array = filterJson.getJSONArray("language");
                        if (array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                for (int j = 0; j < filterLanguages.size(); j++) {
                                    if (array.get(i).equals(filterLanguages.get(j).getCode().toLowerCase(Locale.ROOT))) {
                                        filterLanguages.get(j).setSelected(true);
                                        languageAdapter.selectedCodes.add(filterLanguages.get(j).getCode().toLowerCase());
                                    }
                                }
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Providers are matched on the exact uuid, with no case change. When the
                        // array is missing or one entry fails, the exception ends restoring for
                        // this group only.
                        JSONArray array = filterJson.getJSONArray("providers");
                        if (array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                for (int j = 0; j < filterPlatforms.size(); j++) {
                                    if (array.get(i).equals(filterPlatforms.get(j).getUuid())) {
                                        filterPlatforms.get(j).setSelected(true);
                                        platformAdapter.selectedUuids.add(filterPlatforms.get(j).getUuid());
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The seen box is set explicitly in both directions, so it matches seenFilter
                    // each time the sheet opens.
                    if (seenFilter != null && seenFilter.equalsIgnoreCase("yes")) {
                        seenCheckBox.setChecked(true);
                    } else {
                        seenCheckBox.setChecked(false);
                    }
                }

                // The adapters are attached only after the selections are restored, so the first
                // bind already shows the checked items.
                platformRecycler.setAdapter(platformAdapter);
                languageRecycler.setAdapter(languageAdapter);
                genreRecycler.setAdapter(genreAdapter);
                break;
            case R.id.back:
                // Back pops the navigation stack through the controller that owns the clicked
                // view.
                NavigationHelper.findNavController(v).navigateUp();
                break;
            case R.id.chat:
                // Chat, notifications and invite each navigate with the same slide animations. The
                // pop-enter animation is 0, meaning no animation on return.
                NavOptions chatOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(v).navigate(R.id.nav_chat, null, chatOptions);
                break;
            case R.id.notificationImageView:
                NavOptions notificationOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(v).navigate(R.id.nav_notification, null, notificationOptions);
                break;
            case R.id.profile:
                NavOptions profileOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(v).navigate(R.id.nav_add_invite, null, profileOptions);
                break;
            case R.id.txt_sortBy:
                // The sort sheet opens with the current sortOrder. Its choice comes back through
                // onSortSelected.
                SortSheet sortSheet = new SortSheet(context, this);
                sortSheet.showSortSheet(sortOrder);
                break;
            default:
                break;
        }

    }

    @Override
    public final void onPause() {
        // The pending one-second post is removed first, so hideRunnable cannot fire while the
        // fragment is paused.
        if (handler != null && hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
        }
        // The "event_more" event sends sectionType as both "tag_name" and "name", along with
        // stay_time from stayTimeSeconds.
        Properties properties = new Properties();
        properties.addAttribute("tag_name", sectionType);
        properties.addAttribute("name", sectionType);
        properties.addAttribute("stay_time", stayTimeSeconds);
        AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(context);
        MoEAnalyticsHelper.INSTANCE.trackEvent(analyticsTracker.appContext, "event_more", properties);
        super.onPause();
    }

    @Override
    public final void onResume() {
        // A new Handler is created on every resume, and hideRunnable is posted once with a 1000 ms
        // delay. Any exception while building or posting it is only logged.
        handler = new Handler();
        try {
            hideRunnable = new k_2(MoreFragment.this, 3);
            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public final void onPlatformSelected(String action, int position, int rating) {
        // The chip position drives the rebuild and is kept in selectedPosition, so later rebuilds
        // from age tags or data reloads use the same index.
        selectedPosition = position;
        loadSections(position);
    }

    @Override
    public final void onLanguageSelected(final int position) {
        // Any language chip action opens the language sheet, and the position is not used. When
        // languages are chosen, onLanguagesChosen refetches the filter options, which rebuilds the
        // screen.
        LanguageSelectorSheet languageSelectorSheet = new LanguageSelectorSheet(context, this, 0);
        languageSelectorSheet.show();
    }

    @Override
    public final void onFilterClick(int position) {
        // Opens the platform sheet. Closing it reaches onClosed, which refetches the filter
        // options and rebuilds with selectedPosition.
        PlatformSelectSheet platformSelectSheet = new PlatformSelectSheet(context, this, 0);
        platformSelectSheet.showSheet();
    }

    @Override
    public final void onLanguageActionWithRating(String language, final int position, int rating, String uuid) {
        // The same flow as a platform chip: remember the index, then rebuild for it.
        selectedPosition = position;
        loadSections(position);
    }

    @Override
    public final void onLanguageItemAction(String action, final int position, SearchSectionAdapter2.SectionViewHolder
            languageAdapter) {

    }

    @Override
    public final void onGenreSelected(String action, final int position, SearchSectionAdapter2.SectionViewHolder
            genreAdapter) {
    }

    @Override
    public final void onGenreAdded(String action, final int position, int rating, String uuid) {
        // Selecting a genre chip remembers the index and rebuilds, the same way platform and
        // language chips do.
        selectedPosition = position;
        loadSections(position);
    }

    @Override
    public final void onGenreRemoved(int position) {
        // Opens the genre picker. onGenresDone refetches the filter options once the picker
        // reports completion.
        GenresPickerDialog dialog = new GenresPickerDialog(context, this, 0);
        dialog.showGenresDialog();
    }

    @Override
    public final void onLanguagesChosen() {
        // After the language sheet reports a choice, the chip lists are reloaded and
        // onFiltersLoaded rebuilds the sections.
        fetchFilterData();
    }

    @Override
    public final void loadPlatformMedia(String action, int position, SearchSectionAdapter2.SectionViewHolder languageAdapter) {

    }

    @Override
    public final void onTagSelected(String tag) {
        // Media tags rewrite the media type of every current row and mark it unloaded. For
        // example, "movies" sets "movie" on each row. This includes ad rows, whose null media type
        // is overwritten.
        if (tag.equals("all")) {
            for (int i = 0; i < sections.size(); i++) {
                ((MoreSectionModel) sections.get(i)).setMedia_type("all");
                ((MoreSectionModel) sections.get(i)).setSectionLoaded(false);
            }
        } else if (tag.equals("movies")) {
            for (int i = 0; i < sections.size(); i++) {
                ((MoreSectionModel) sections.get(i)).setMedia_type("movie");
                ((MoreSectionModel) sections.get(i)).setSectionLoaded(false);
            }
        } else if (tag.equals("web series")) {
            for (int i = 0; i < sections.size(); i++) {
                ((MoreSectionModel) sections.get(i)).setMedia_type("tv");
                ((MoreSectionModel) sections.get(i)).setSectionLoaded(false);
            }
        } else if (tag.equals("family")) {
            // The "family" tag switches the type and requests collections. Its handler rebuilds
            // later, while the adapter is re-notified right away with the current rows.
            this.sectionType = tag;
            fetchWhomCollections(tag);
        } else if (tag.equalsIgnoreCase("0+")) {
            // Age tags switch to the kids layout with the chosen rating and rebuild at
            // selectedPosition. The rebuild replaces sections and sectionAdapter before the notify
            // at the end of this method.
            this.sectionType = "kids";
            this.ageRange = "0+";
            loadSections(selectedPosition);
        } else if (tag.equalsIgnoreCase("8+")) {
            this.sectionType = "kids";
            this.ageRange = "8+";
            loadSections(selectedPosition);
        } else if (tag.equalsIgnoreCase("11+")) {
            this.sectionType = "kids";
            this.ageRange = "11+";
            loadSections(selectedPosition);
        } else if (tag.equalsIgnoreCase("14+")) {
            this.sectionType = "kids";
            this.ageRange = "14+";
            loadSections(selectedPosition);
        } else {
            // Any other tag is treated as a date window. Spaces become underscores, so "this week"
            // becomes "this_week", and every row is marked unloaded so it fetches again.
            for (int i = 0; i < sections.size(); i++) {
                MoreSectionModel moreSectionModel = (MoreSectionModel) sections.get(i);
                moreSectionModel.setDate_range(tag.replace(" ", "_"));
                moreSectionModel.setSectionLoaded(false);
                sections.set(i, moreSectionModel);
            }
        }
        // The adapter is pointed at the current list and fully re-notified. After an age-tag
        // rebuild this is the new adapter and its own list.
        sectionAdapter.sections = sections;
        sectionAdapter.notifyDataSetChanged();

    }

    @Override
    public final void onFinish() {
        // onFinish and onLoadingStarted map straight to the base fragment's loading indicator.
        hideLoading();
    }

    @Override
    public final void onLoadingStarted() {
        showLoading();
    }

    @Override
    public final void onGenresDone() {
        // After the genre picker finishes, the filter options are reloaded so the genre chips and
        // sections reflect the change.
        fetchFilterData();
    }

    @Override
    public final void onClosed() {
        // Closing the platform sheet reloads the filter options, and through onFiltersLoaded this
        // rebuilds the screen.
        fetchFilterData();
    }

    @Override
    public final void onNetworkError() {
    }

    @Override
    public final void onWhomCollectionsLoaded(JsonResponse response) {
        // The response must hold a "status" element that is true. The "data" list is then parsed
        // into whomCollections, and the screen is rebuilt at selectedPosition. A failed status
        // leaves the old collections and view unchanged.
        if (response != null && response.get("status").getAsBoolean()) {
            Type listType = new TypeToken<List<WhomCollectionDataModel>>() {
            }.getType();
            whomCollections = (List) com.stripe.android.a_2.b(response, "data", gson, listType);
            loadSections(selectedPosition);
        }

    }

    @Override
    public final void onError(int manageCode, String msg) {
        // Codes 400, 404 and 101 show the server message, and 500 shows a fixed text. Any other
        // code is ignored without feedback.
        switch (manageCode) {
            case 400:
            case 404:
                SnackbarHelper.showSnackbar((Activity) context, msg);
                break;
            case 101:
                SnackbarHelper.showSnackbar((Activity) context, msg);
                break;
            case 500: {
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onMessage(String msg) {
        // Plain messages, such as the offline notice from the fetch methods, are shown as a
        // snackbar on the context activity.
        SnackbarHelper.showSnackbar((Activity) context, msg);
    }

    @Override
    public final void onPlatformsLoaded(JsonResponse response) {
        // This replaces platformList with "data"."results" from the free-platform request and
        // rebuilds. No blank entry is appended here, unlike in onFiltersLoaded.
        if (response != null && response.get("status").getAsBoolean()) {
            Type listType = new TypeToken<List<OttServiceData>>() {
            }.getType();
            this.platformList =
                    ResponseParser.parseNested(response, "data", "results", this.gson, listType);
            loadSections(selectedPosition);
        }
    }

    @Override
    public final void onTrendingSheetLoaded(JsonResponse resp, String reviewsKey, BottomSheetDialog ratingsReviewsSheet, int position, ArrayList<TrendingContentData> data) {
        // On success the server message is shown. Only an empty reviewsKey then dismisses the
        // sheet and may navigate.
        if (resp != null && resp.get("status").getAsBoolean()) {
            final String msg = resp.get("message").getAsString();
            SnackbarHelper.showSnackbar((Activity) context, msg);
            if (reviewsKey.equals("")) {
                if (ratingsReviewsSheet != null) {
                    if (ratingsReviewsSheet.isShowing()) {
                        ratingsReviewsSheet.dismiss();
                    }
                }

                // When the item at position has no review yet, a media model is built from its
                // fields, and the congratulations screen is opened with that model and its ids.
                // position must lie within data.
                if (data != null) {
                    if (!data.get(position).isIs_review_added()) {
                        TrendingContentData trendingContentData = data.get(position);
                        MediaPageDataModel trendingContentData1 = new MediaPageDataModel();
                        trendingContentData1.setUuid(trendingContentData.getMedia());
                        trendingContentData1.setTitle(trendingContentData.getTitle());
                        trendingContentData1.setTmdb_id(trendingContentData.getTmdb_id());
                        trendingContentData1.setMedia_type(trendingContentData.getMedia_type());
                        trendingContentData1.setPoster_path(trendingContentData.getPoster());
                        Bundle bundle = new Bundle();
                        bundle.putString("media_id", trendingContentData.getMedia());
                        bundle.putSerializable("media_model", trendingContentData1);
                        bundle.putString("title", trendingContentData.getTitle());
                        bundle.putString("review_type", "");
                        bundle.putString("unique_title", trendingContentData.getUnique_title());
                        NavigationHelper.findNavController((Activity) context).navigate(R.id.nav_congratulations, bundle, null);
                    }
                }
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The context is stored as soon as the fragment attaches, so it is available before
        // onViewReady refines it.
        this.context = context;
    }

    @Override
    public final void onTrendingSectionLoaded(JsonResponse response, MoreSectionAdapter.SectionViewHolder holder, String key, boolean isFirstSection) {
        // Handles one page for one section holder. The holder's adapter is checked in a fixed
        // order: media, coming soon, slider, score. Only the first one that is not null is filled.
        // A failed status shows the section card and stops the scroller from loading.
        if (response != null && response.get("status").getAsBoolean()) {
            holder.paginationData = (PaginationDataModel) com.stripe.android.a_2.a(response, "data",
                    "pagination", this.gson, PaginationDataModel.class);
            Type listType = new TrendingContentListType().getType();
            List trendingList = ResponseParser.parseNested(response, "data", "results",
                    this.gson, listType);
            if (holder.mediaAdapter != null) {
                // Page 1 clears both the accumulated items and the adapter's items, and reports
                // the removed count. For example, 12 old items are reported as a removal of
                // positions 0 to 11.
                if (holder.pageNumber == 1) {
                    if (holder.trendingItems != null) {
                        holder.trendingItems.clear();
                    }
                    int size = holder.mediaAdapter.items.size();
                    holder.mediaAdapter.items.clear();
                    holder.mediaAdapter.notifyItemRangeRemoved(0, size);
                }
                if (trendingList.size() > 0) {
                    holder.contentRecycler.setVisibility(View.VISIBLE);
                    holder.noDataText.setVisibility(View.GONE);
                    // On the first section's first page, the items are handed to
                    // MoreAdsLoadCallback together with the holder and key instead of being
                    // appended here. The second tile's ad state is requested first.
                    if (isFirstSection && holder.pageNumber == 1) {
                        // The API service is built once and kept in the static
                        // ApiClientHolder.apiService, so later calls reuse it.
                        if (ApiClientHolder.apiService == null) {
                            ApiClientHolder.apiService = new ApiClientBuilder().client.b();
                        }
                        // The ad key is appended to the advState path, and the access token is
                        // sent as a "Bearer " header.
                        ApiClientHolder.apiService.getAdState(ApiEndpoints.advState + "more_second_tile_ad", "Bearer " + moreViewModel.repository.getAccessToken()).enqueue(new MoreAdsLoadCallback(this, trendingList, holder, key));
                    } else {
                        // Later pages append to trendingItems and hand the whole list to the
                        // adapter. The scroller's loading flag is set to true after a page with
                        // items.
                        holder.trendingItems.addAll(trendingList);
                        holder.mediaAdapter.setItems(holder.trendingItems);
                        holder.endlessScroller.loading = true;
                    }
                } else {
                    // An empty page sets the flag to false. The no-data text appears only when
                    // nothing has been collected for this row.
                    holder.endlessScroller.loading = false;
                    if (holder.trendingItems.size() == 0) {
                        holder.contentRecycler.setVisibility(View.GONE);
                        holder.noDataText.setVisibility(View.VISIBLE);
                    } else {
                        holder.contentRecycler.setVisibility(View.VISIBLE);
                        holder.noDataText.setVisibility(View.GONE);
                    }
                }
            } else if (holder.comingSoonAdapter != null) {
                if (holder.pageNumber == 1) {
                    if (holder.trendingItems != null) {
                        holder.trendingItems.clear();
                    }
                    int size = holder.comingSoonAdapter.items.size();
                    holder.comingSoonAdapter.items.clear();
                    holder.comingSoonAdapter.notifyItemRangeRemoved(0, size);
                }
                if (trendingList.size() > 0) {
                    holder.contentRecycler.setVisibility(View.VISIBLE);
                    holder.noDataText.setVisibility(View.GONE);
                    if (isFirstSection && holder.pageNumber == 1) {
                        if (ApiClientHolder.apiService == null) {
                            ApiClientHolder.apiService = new ApiClientBuilder().client.b();
                        }
                        // The coming-soon first page uses MoreAdsNoPaginationCallback, which is
                        // not given the key.
                        ApiClientHolder.apiService.getAdState(ApiEndpoints.advState + "more_second_tile_ad", "Bearer " + moreViewModel.repository.getAccessToken()).enqueue(new MoreAdsNoPaginationCallback(this, trendingList, holder));
                    } else {
                        holder.trendingItems.addAll(trendingList);
                        holder.comingSoonAdapter.setItems(holder.trendingItems);
                        holder.endlessScroller.loading = true;
                    }
                } else {
                    holder.endlessScroller.loading = false;
                    if (holder.trendingItems.size() == 0) {
                        holder.contentRecycler.setVisibility(View.GONE);
                        holder.noDataText.setVisibility(View.VISIBLE);
                    } else {
                        holder.contentRecycler.setVisibility(View.VISIBLE);
                        holder.noDataText.setVisibility(View.GONE);
                    }
                }
            } else if (holder.sliderAdapter != null) {
                // Slider rows are refilled the same way but never touch the endless scroller or
                // request an ad.
                if (holder.pageNumber == 1) {
                    if (holder.trendingItems != null) {
                        holder.trendingItems.clear();
                    }
                    int size = holder.sliderAdapter.items.size();
                    holder.sliderAdapter.items.clear();
                    holder.sliderAdapter.notifyItemRangeRemoved(0, size);
                }
                if (trendingList.size() > 0) {
                    holder.contentRecycler.setVisibility(View.VISIBLE);
                    holder.noDataText.setVisibility(View.GONE);
                    holder.trendingItems.addAll(trendingList);
                    holder.sliderAdapter.setItems(holder.trendingItems);
                } else if (holder.trendingItems.size() == 0) {
                    holder.contentRecycler.setVisibility(View.GONE);
                    holder.noDataText.setVisibility(View.VISIBLE);
                } else {
                    holder.contentRecycler.setVisibility(View.VISIBLE);
                    holder.noDataText.setVisibility(View.GONE);
                }
            } else if (holder.cineScoreAdapter != null) {
                // Score rows page like media rows but skip the ad request even on the first
                // section.
                if (holder.pageNumber == 1) {
                    if (holder.trendingItems != null) {
                        holder.trendingItems.clear();
                    }
                    int size = holder.cineScoreAdapter.items.size();
                    holder.cineScoreAdapter.items.clear();
                    holder.cineScoreAdapter.notifyItemRangeRemoved(0, size);
                }
                if (trendingList.size() > 0) {
                    holder.contentRecycler.setVisibility(View.VISIBLE);
                    holder.noDataText.setVisibility(View.GONE);
                    holder.trendingItems.addAll(trendingList);
                    holder.cineScoreAdapter.setItems(holder.trendingItems);
                    holder.endlessScroller.loading = true;
                } else {
                    holder.endlessScroller.loading = false;
                    if (holder.trendingItems.size() == 0) {
                        holder.contentRecycler.setVisibility(View.GONE);
                        holder.noDataText.setVisibility(View.VISIBLE);
                    } else {
                        holder.contentRecycler.setVisibility(View.VISIBLE);
                        holder.noDataText.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // A failed response makes the section card visible and stops further page loads for
            // this row.
            holder.sectionCard.setVisibility(View.VISIBLE);
            if (holder.endlessScroller != null) {
                holder.endlessScroller.loading = false;
            }
        }
    }

    @Override
    public final void onTrendingItemUpdated(JsonResponse response, MoreSectionAdapter.SectionViewHolder holder, int position, String key, boolean isFirstSection) {
        // The paging handler for media rows. When the newest-first list runs out, it reloads the
        // same section with "show_latest_first=no", and those older titles are appended to the
        // same row. holder.isLoading marks that a fallback load is under way.
        if (response != null && response.get("status").getAsBoolean()) {
            holder.paginationData = (PaginationDataModel) com.stripe.android.a_2.a(response, "data",
                    "pagination", this.gson, PaginationDataModel.class);
            Type listType = new TrendingPageListType().getType();
            List trendingList =
                    ResponseParser.parseNested(response, "data", "results"
                            , this.gson, listType);

            if (holder.mediaAdapter != null) {
                // The recycled view pool is cleared and scrolling stopped before the items are
                // replaced, so no recycled holders are reused while the row changes size.
                holder.contentRecycler.getRecycledViewPool().clear();
                holder.contentRecycler.stopScroll();
                // During a fallback load the page-1 clear is skipped, so the older titles land
                // after the newer ones instead of replacing them.
                if (!holder.isLoading && holder.pageNumber == 1) {
                    if (holder.trendingItems != null) {
                        holder.trendingItems.clear();
                    }
                    int size = holder.mediaAdapter.items.size();
                    holder.mediaAdapter.items.clear();
                    holder.mediaAdapter.notifyItemRangeRemoved(0, size);
                }

                if (trendingList.size() > 0) {
                    holder.noDataText.setVisibility(View.GONE);
                    holder.contentRecycler.setVisibility(View.VISIBLE);
                    // With a next page the scroller keeps loading. Without one, watchlist types
                    // ("sharelist/medias?section=") simply stop, while every other type starts the
                    // fallback once.
                    if (holder.paginationData.isIs_next_page()) {
                        holder.endlessScroller.loading = true;
                    } else {
                        holder.endlessScroller.loading = false;
                        if (sectionType != null && !sectionType.contains("sharelist/medias?section=")) {
                            if (!holder.isLoading) {
                                // No further pages: reload the section with older titles first.
                                holder.isLoading = true;
                                // Trace: the first response has no next page and isLoading is
                                // false, so isLoading becomes true, pageNumber is reset to
                                // holder.page, and the section is reloaded with "=no". When that
                                // reload also ends, the else branch sets isLoading back to false.
                                holder.pageNumber = holder.page;
                                MoreSectionModel moreSectionModel = (MoreSectionModel) sections.get(position);
                                moreSectionModel.setEndpoint(moreSectionModel.getEndpoint()
                                        .replace("show_latest_first=yes", "show_latest_first=no"));
                                sectionAdapter.loadSection(holder, moreSectionModel, position);
                            } else {
                                holder.isLoading = false;
                            }
                        }
                    }
                    // The items of the current response are still added, even when a fallback
                    // reload was just started above.
                    if (isFirstSection && holder.pageNumber == 1) {
                        if (ApiClientHolder.apiService == null) {
                            ApiClientHolder.apiService = new ApiClientBuilder().client.b();
                        }
                        ApiClientHolder.apiService.getAdState(ApiEndpoints.advState + "more_second_tile_ad", "Bearer " + moreViewModel.repository.getAccessToken()).enqueue(new MoreAdsFallbackCallback(this, trendingList, holder, key));
                    } else {
                        holder.trendingItems.addAll(trendingList);
                        holder.mediaAdapter.setItems(holder.trendingItems);
                    }
                } else {
                    // When an empty page arrives outside a fallback and nothing is shown yet, the
                    // fallback starts. An empty page during a fallback shows the no-data text and
                    // ends the fallback.
                    holder.endlessScroller.loading = false;
                    if (sectionType != null && !sectionType.contains("sharelist/medias?section=")) {
                        if (!holder.isLoading) {
                            if (holder.trendingItems.size() == 0) {
                                holder.isLoading = true;
                                holder.pageNumber = holder.page;
                                MoreSectionModel moreSectionModel = (MoreSectionModel) sections.get(position);
                                moreSectionModel.setEndpoint(moreSectionModel.getEndpoint()
                                        .replace("show_latest_first=yes", "show_latest_first=no"));
                                sectionAdapter.loadSection(holder, moreSectionModel, position);
                            }
                        } else {
                            holder.noDataText.setVisibility(View.VISIBLE);
                            holder.contentRecycler.setVisibility(View.GONE);
                            holder.isLoading = false;
                        }
                    }
                }
            }
        } else {
            // A failed response shows the section card and stops further page loads for this row.
            holder.sectionCard.setVisibility(View.VISIBLE);
            if (holder.endlessScroller != null) {
                holder.endlessScroller.loading = false;
            }
        }
    }

    @Override
    public final void onTrendingItemSelected(JsonResponse response, int pos, MoreSectionAdapter.SectionViewHolder holder) {
        // Applies a notify-me toggle result. The new flag is read from "data"."notify_me" and
        // written to the coming-soon item at pos. The holder must therefore have a coming-soon
        // adapter.
        if (response != null && response.get("status").getAsBoolean()) {
            final String message = response.get("message").getAsString();
            final boolean notify_me = response.get("data").getAsJsonObject().get("notify_me").getAsBoolean();
            SnackbarHelper.showSnackbar((Activity) context, message);
            holder.comingSoonAdapter.items.get(pos).setNotify_me(notify_me);
            holder.comingSoonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onFiltersLoaded(JsonResponse response) {
        Type platformType, languageType, genreType;
        // A true status must be present. Languages and genres always come from this response, and
        // each list gets one blank entry appended after the parsed items.
        if (response != null && response.get("status").getAsBoolean()) {
            platformType = new TypeToken<List<OttServiceData>>() {
            }.getType();
            languageType = new TypeToken<List<LanguageDataModel>>() {
            }.getType();
            genreType = new TypeToken<List<GenresDataModel>>() {
            }.getType();
            this.languageList = ResponseParser.parseNested(response, "data", "languages", this.gson, languageType);
            this.genreList = ResponseParser.parseNested(response, "data", "genres", this.gson, genreType);
            this.languageList.add(new LanguageDataModel());
            this.genreList.add(new GenresDataModel());
            // With isFree null, the platform chips come from this same response, plus a blank
            // entry, and the screen is rebuilt at once. Otherwise the rebuild waits for the
            // free-platform request, whose handler is onPlatformsLoaded.
            if (isFree == null) {
                this.platformList = ResponseParser.parseNested(response, "data", "platforms", this.gson, platformType);
                this.platformList.add(new OttServiceData());
                loadSections(selectedPosition);
            } else {
                FragmentActivity activity = getActivity();
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    app.data.repository.ApiService repository = moreViewModel.repository;
                    repository.fetchFreePlatforms(activity, repository.getAuthToken(), new ItemCallback(moreViewModel));
                } else {
                    moreViewModel.navigatorRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
                }
            }

        }
    }

    @Override
    public final void onFilterPlatformsLoaded(JsonResponse response) {
        // The three filter-list handlers only store their list for the side sheet and never
        // rebuild. A failed response leaves the previous list in place.
        if (response != null && response.get("status").getAsBoolean()) {
            Type listType = new TypeToken<List<OttServiceData>>() {
            }.getType();
            filterPlatforms = ResponseParser.parseNested(response, "data", "results", gson, listType);
        }
    }

    @Override
    public final void onFilterLanguagesLoaded(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            Type listType = new TypeToken<List<LanguageDataModel>>() {
            }.getType();
            filterLanguages = ResponseParser.parseNested(response, "data", "languages", gson, listType);
        }
    }

    @Override
    public final void onFilterGenresLoaded(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            Type listType = new TypeToken<List<GenresDataModel>>() {
            }.getType();
            filterGenres = ResponseParser.parseNested(response, "data", "genres", gson, listType);
        }
    }

    @Override
    public final void onTrendingSectionRefreshed(JsonResponse response, MoreSectionAdapter.SectionViewHolder holder) {
        // Ad-state answers are routed by their "adv_type". The top banner is shown or hidden on
        // the fragment's own ad view. The second tile is loaded into the row holder's ad view.
        if (response != null && response.get("status").getAsBoolean()) {
            AdRequest.Builder adBuilder = new AdRequest.Builder();
            AdRequest topAdConfig = adBuilder.build();
            AdStateDataModel mediaPageDataModel = (AdStateDataModel) android.support.v4.media.b_2.b(response, "data", gson, AdStateDataModel.class);
            switch (mediaPageDataModel.getAdv_type()) {
                case "more_top_ad": {
                    if (mediaPageDataModel.isIs_active()) {
                        binding.adView.loadAd(topAdConfig);
                        binding.adView.setVisibility(View.VISIBLE);
                    } else {
                        binding.adView.setVisibility(View.GONE);
                    }
                    break;
                }
                // For the second tile the holder's section card is hidden in both branches. The ad
                // view is then shown with a loaded ad when active, or hidden otherwise.
                case "more_second_tile_ad": {
                    if (mediaPageDataModel.isIs_active()) {
                        holder.sectionCard.setVisibility(View.GONE);
                        holder.adView.loadAd(topAdConfig);
                        holder.adView.setVisibility(View.VISIBLE);
                    } else {
                        holder.adView.setVisibility(View.GONE);
                        holder.sectionCard.setVisibility(View.GONE);
                    }
                    break;
                }
                default:
                    break;
            }

        }

    }

    @Override
    public final void onSortSelected(String sortOrder) {
        // The chosen sort is stored and copied onto the passed section model, because the
        // single-section builds read their sort from that model. The rebuild then uses chip index
        // 0, and selectedPosition is not changed here.
        this.sortOrder = sortOrder;
        if (sectionModel != null) {
            sectionModel.setSort(sortOrder);
        }
        loadSections(0);
    }
}
