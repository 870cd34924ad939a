/*
 * Shows a paged two-column grid of media for one collection, genre or language, picked by the
 * "tag" argument read from w in onViewReady. Every load goes through loadMedia, which passes the
 * shared state (page, sortBy, mediaType, filterParams, URL suffix, filter value, language and
 * collection id) to presenter.getCollectionMedia. The response comes back in onMediaLoaded, which
 * replaces the grid on page 1 and appends on later pages. The media-type tabs, the sort popup and
 * the filter sheet's Apply button each reset page to 1, build a new InfiniteScrollListener and
 * reload. Genre, service and language lists fetched at start feed the filter sheet, whose adapters
 * report picks through onFilterSelected.
 */
package com.privodor.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.privodor.app.R;
import com.privodor.app.data.model.home.genres.GenresDataModel;
import com.privodor.app.data.model.home.lang.LanguageDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trailler.SelectTrailerDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.search.ott.OttServiceData;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import core.app.main.databinding.ActivityCollectionDetailsBinding;
import mvp.BasePresenter;
import core.app.main.mvp.presenter.CollectionDetailsPresenter;
import core.app.main.mvp.presenter.GenresErrorConsumer;
import core.app.main.mvp.presenter.GenresResponseConsumer;
import core.app.main.mvp.presenter.LanguagesErrorConsumer;
import core.app.main.mvp.presenter.LanguagesResponseConsumer;
import core.app.main.mvp.presenter.OttServicesErrorConsumer;
import core.app.main.mvp.presenter.OttServicesResponseConsumer;
import core.app.main.ui.adapter.GenreFilterAdapter;
import core.app.main.ui.adapter.LanguageFilterAdapter;
import core.app.main.ui.adapter.MediaAdapter;
import core.app.main.ui.adapter.OttServiceFilterAdapter;
import core.app.main.ui.adapter.RuntimeFilterAdapter;
import core.app.main.ui.adapter.YearFilterAdapter;
import base.BaseFragment;
import core.app.main.ui.decoration.GroupSpacingDecoration;
import core.app.main.ui.listener.UserStatusConsumer;
import core.app.main.ui.views.media.CollectionDetailsView;
import core.app.main.util.FilterSelectionListener;
import core.app.main.util.InfiniteScrollListener;
import app.support.NetworkUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CollectionDetailsActivity extends BaseFragment implements CollectionDetailsView, View.OnClickListener , FilterSelectionListener {
    public static final int DEFAULT_INDEX = 0;
    public Context context;
    public ActivityCollectionDetailsBinding binding;
    /**
     * Every page received so far, in order. onMediaLoaded hands this same list object to the
     * adapter as mediaList, so clearing it here also empties what the adapter holds.
     */
    public ArrayList<TrendingContentData> trendingContents;
    public MediaAdapter trailerAdapter;
    /**
     * Only the items of the most recent response. onLoadMore treats a null value as "no page
     * received yet" and will not ask for more.
     */
    public List<TrendingContentData> results;
    /**
     * Rebuilt on each response from the current page's items that have a trailer key, then
     * appended to the adapter's trailerList.
     */
    public List<SelectTrailerDataModel> trailers;
    public PaginationDataModel pagination;
    public InfiniteScrollListener paginator;
    public GroupSpacingDecoration spacingDecoration;
    public CollectionDetailsPresenter presenter;
    /**
     * Starts at 0. Each tag branch in onViewReady sets it to 1 before the first loadMedia call, so
     * if the tag matches none of the three branches, page 0 is requested.
     */
    public int page = 0;
    /**
     * apiUrlSuffix takes one of languageUrl, genreUrl or collectionUrl, depending on the tag.
     * sortBy holds one of the codes "d", "w", "l" or "r", which match the four rows of the sort
     * popup. language stays "en" unless the Language tag supplies "code".
     */
    public String mediaType, language = "en", apiUrlSuffix = "", collectionId = "", filterValue = "", tag = "", languageUrl = "native_main/languagemedia?language=", genreUrl = "native_main/genremedia?genre=", collectionUrl = "native_main/collectionsmedia/", sortBy = "d";
    public Gson gson;
    public List<OttServiceData> ottServices;
    public List<GenresDataModel> genres;
    public List<LanguageDataModel> languages;
    public ArrayList<String> runtimeFilters;
    public ArrayList<String> yearFilters;
    public ArrayList<String> filterTypes;
    public GenreFilterAdapter genreAdapter;
    public LanguageFilterAdapter languageAdapter;
    public YearFilterAdapter yearAdapter;
    public RuntimeFilterAdapter runtimeAdapter;
    public List<String> selectedGenres;
    public List<String> selectedYears;
    public List<String> selectedRuntimes;
    public List<String> selectedLanguages;
    public List<String> selectedServices;
    public List<String> selectedContentTypes;
    /**
     * Empty until Apply is pressed. Apply then builds a new object with the keys Language, Genre,
     * Year, Runtime and Services, and every later loadMedia call sends it.
     */
    public JSONObject filterParams;
    public BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    /**
     * Guards the one-time build of the filter sheet's adapters in onClick. Once it is true, that
     * build block is skipped on every later opening.
     */
    public boolean filtersLoaded = false;


    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getMenuId() {
        return 11;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection_details;

    }

    @Override
    public void x3() {
        V = true;
    }

    /**
     * When b is true, this sets up all state, the grid, the paginator and the tab listeners, and
     * requests the first page. Whatever b is, it then rebuilds the static year and runtime lists
     * and starts the genre, service, language and user-status requests.
     */
    @Override
    public void onViewReady(View view, boolean b) {
        // The binding has to be cast before any view is touched below. Attaching the presenter
        // first lets the responses of the requests started here reach this view.
        binding = (ActivityCollectionDetailsBinding) rawBinding;
        presenter.attachView(this);
        context = W3();

        // When b is false, the selections, adapter and paginator from the earlier setup are kept
        // as they are, and only the code after this block runs.
        if (b) {
            trendingContents = new ArrayList<>();
            pagination = new PaginationDataModel();
            new ArrayList<>();
            selectedServices = new ArrayList<>();
            selectedGenres = new ArrayList<>();
            selectedYears = new ArrayList<>();
            selectedLanguages = new ArrayList<>();
            selectedRuntimes = new ArrayList<>();
            filterParams = new JSONObject();
            filtersLoaded = false;


            // The tag is compared case-insensitively. Collection mode hides the toggle and options
            // rows and never sets mediaType, so loadMedia falls to its "tv" branch for it.
            if (w.getString("tag").equalsIgnoreCase("Collection")) {
                binding.toggleLayout.setVisibility(View.GONE);
                binding.optionsLayout.setVisibility(View.GONE);

                collectionId = w.getString("id");
                tag = "Collection";
                apiUrlSuffix = collectionUrl;
                filterValue="";
                page = 1;
                language = "en";
                binding.title.setText(w.getString("tags"));
            } else if (w.getString("tag").equalsIgnoreCase("Genre")) {
                // For Genre, the filter value and the title both come from the "action" argument.
                // mediaType comes from "media_type" and marks the matching tab.
                mediaType = w.getString("media_type");
                Log.e("toogle==>", mediaType);
                page = 1;
                selectMediaTypeTab();
                binding.toggleLayout.setVisibility(View.VISIBLE);
                binding.optionsLayout.setVisibility(View.VISIBLE);
                tag = "Genre";
                apiUrlSuffix = genreUrl;
                filterValue = w.getString("action");
                language = "en";
                binding.title.setText(w.getString("action"));

            } else if (w.getString("tag").equalsIgnoreCase("Language")) {
                mediaType = w.getString("media_type");
                page = 1;
                Log.e("toogle==>", mediaType);
                selectMediaTypeTab();
                binding.toggleLayout.setVisibility(View.VISIBLE);
                binding.optionsLayout.setVisibility(View.VISIBLE);
                tag = "Language";
                apiUrlSuffix = languageUrl;
                filterValue = "";
                language = w.getString("code");
                binding.title.setText(w.getString("tags"));
            }

            // Back pops this destination off the navigation back stack instead of finishing an
            // activity.
            binding.back.setOnClickListener(backView -> androidx.navigation.Navigation.findNavController(backView).navigateUp());

            binding.notification.setOnClickListener(this);
            binding.profile.setOnClickListener(this);
            binding.btnSortby.setOnClickListener(this);
            binding.imgFilter.setOnClickListener(this);

            gson = new Gson();
            Handler handler = new Handler(Looper.getMainLooper());


            spacingDecoration = new GroupSpacingDecoration(10);
            // Two columns, scrolling vertically.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false);
            binding.rvMedia.setLayoutManager(gridLayoutManager);
            binding.rvMedia.setItemAnimator(new DefaultItemAnimator());
            binding.rvMedia.e0(spacingDecoration);
            trailerAdapter = new MediaAdapter(context);
            binding.rvMedia.setAdapter(trailerAdapter);
            binding.rvMedia.g(spacingDecoration);
            binding.rvMedia.setAdapter(trailerAdapter);
            paginator = new InfiniteScrollListener(binding.rvMedia);
            // Stays off until onMediaLoaded receives a non-empty page, so scrolling cannot ask for
            // page 2 before page 1 has arrived.
            paginator.canLoadMore = false;
            paginator.onLoadMoreListener = new InfiniteScrollListener.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {

                    // Example: page 1 arrives with is_next_page true. Scrolling to the end raises
                    // page to 2 and requests it. A response whose is_next_page is false stops any
                    // further increments.
                    if (results != null && pagination != null && pagination.isIs_next_page()) {
                        page++;
                        loadMedia(page);
                    }

                }
            };

            // The first request uses the page chosen by the tag branch above. The two tab
            // listeners below each rebuild the grid for their media type.
            loadMedia(page);
            ((SegmentedButton) binding.mediaTypeGroup.getButtons().get(0)).setOnClickListener(new View.OnClickListener() {
                // Movies tab. It drops all accumulated items and replaces the layout manager,
                // adapter and paginator, so nothing from the other media type or its scroll
                // position remains. Then it loads page 1 as "movie".
                @Override
                public void onClick(View view) {
                    binding.mediaTypeGroup.d(0, true);
                    trendingContents.clear();
                    mediaType = "movie";
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false);
                    binding.rvMedia.setLayoutManager(gridLayoutManager);
                    // A new adapter starts with an empty trailerList, so the page-1 clear in
                    // onMediaLoaded acts on this fresh instance.
                    trailerAdapter = new MediaAdapter(context);
                    binding.rvMedia.setAdapter(trailerAdapter);
                    page = 1;
                    paginator = new InfiniteScrollListener(binding.rvMedia);
                    paginator.canLoadMore = false;
                    paginator.onLoadMoreListener = new InfiniteScrollListener.OnLoadMoreListener() {
                        @Override
                        public void onLoadMore() {
                            if (results != null && pagination !=null && pagination.isIs_next_page()) {
                                page++;
                                loadMedia(page);
                            }
                        }
                    };
                    loadMedia(page);
                }
            });
            ((SegmentedButton) binding.mediaTypeGroup.getButtons().get(1)).setOnClickListener(new View.OnClickListener() {
                // TV tab. It mirrors the Movies tab, with mediaType "tv" and the value 1 passed to
                // d.
                @Override
                public void onClick(View view) {
                    binding.mediaTypeGroup.d(1, true);
                    trendingContents.clear();
                    mediaType = "tv";
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false);
                    binding.rvMedia.setLayoutManager(gridLayoutManager);
                    trailerAdapter = new MediaAdapter(context);
                    binding.rvMedia.setAdapter(trailerAdapter);
                    page = 1;
                    paginator = new InfiniteScrollListener(binding.rvMedia);
                    paginator.canLoadMore = false;
                    paginator.onLoadMoreListener = new InfiniteScrollListener.OnLoadMoreListener() {
                        @Override
                        public void onLoadMore() {
                            if (results != null && pagination !=null && pagination.isIs_next_page()) {
                                page++;
                                loadMedia(page);
                            }
                        }
                    };
                    loadMedia(page);
                }
            });
        }
        // These filter lists are rebuilt on every call, not only when b is true.
        filterTypes = new ArrayList<>();
        filterTypes.add("Movies");
        filterTypes.add("Web Series");
        filterTypes.add("Both");

        yearFilters = new ArrayList<>();
        int defaultYear=1950;

        // Decades from the 1960s to the 2020s, newest first
        for (int i=0;i<7;i++)
        {
            // Trace: on the first pass 1950 becomes 1960 and adds "1960's". On the seventh pass it
            // reaches 2020, so the list runs from "1960's" to "2020's" before the reverse.
            defaultYear= defaultYear+10;
            yearFilters.add(defaultYear+"'s");

        }
        Collections.reverse(yearFilters);
        // The order here matches the runtimeMap keys used on Apply: "0" is "30 mins", "1" is "1
        // hour" and "2" is "2 hour +".
        runtimeFilters = new ArrayList<>();
        runtimeFilters.add("30 mins");
        runtimeFilters.add("1 hour");
        runtimeFilters.add("2 hour +");
        // Each of the three lookups checks the network on its own. When offline, the
        // check-internet message is sent to the presenter's view once for each of them.
        if (NetworkUtils.isNetworkAvailable((Activity) context)) {
            // The Authorization value is "Bearer " followed by the stored access token. The
            // request runs on the io scheduler, its result is delivered on the ui scheduler, and
            // the subscription is added to the presenter's composite disposable.
            presenter.getCompositeDisposable().b(presenter.dataManager.getGenres("Bearer " + presenter.dataManager.getAccessToken()).e(presenter.schedulerProvider.io()).a(presenter.schedulerProvider.ui()).b(new GenresResponseConsumer(presenter), new GenresErrorConsumer(presenter)));
        } else {
            presenter.viewReference.get().showError(((Activity) context).getResources().getString(R.string.check_internet_connection));
        }
        if (NetworkUtils.isNetworkAvailable((Activity) context)) {
            presenter.getCompositeDisposable().b(presenter.dataManager.getOttServices("Bearer " + presenter.dataManager.getAccessToken()).e(presenter.schedulerProvider.io()).a(presenter.schedulerProvider.ui()).b(new OttServicesResponseConsumer(presenter), new OttServicesErrorConsumer(presenter)));
        } else {
            presenter.viewReference.get().showError(((Activity) context).getResources().getString(R.string.check_internet_connection));
        }
        if (NetworkUtils.isNetworkAvailable((Activity) context)) {
            presenter.getCompositeDisposable().b(presenter.dataManager.getLanguages("Bearer " + presenter.dataManager.getAccessToken()).e(presenter.schedulerProvider.io()).a(presenter.schedulerProvider.ui()).b(new LanguagesResponseConsumer(presenter), new LanguagesErrorConsumer(presenter)));
        } else {
            presenter.viewReference.get().showError(((Activity) context).getResources().getString(R.string.check_internet_connection));
        }
        // Unlike the three lookups above, this check uses M2() instead of context, and the access
        // token is passed without the "Bearer " prefix. The result goes to UserStatusConsumer with
        // this screen.
        if (NetworkUtils.isNetworkAvailable(M2()))
        {
            ((CollectionDetailsPresenter) basePresenter).getCompositeDisposable().b(((CollectionDetailsPresenter) basePresenter).dataManager.getUserStatus(((CollectionDetailsPresenter) basePresenter).dataManager.getAccessToken()).e(((CollectionDetailsPresenter) basePresenter).schedulerProvider.io()).a(((CollectionDetailsPresenter) basePresenter).schedulerProvider.ui()).b(new UserStatusConsumer(this), k.b.j.b.a.b));

        }
    }



    /**
     * Only "movie" (in any letter case) is sent as movie. Any other value, null included as in
     * Collection mode, is sent as "tv". All filter, sort and mode state is read from the fields at
     * the moment of the call.
     */
    public final void loadMedia(int page) {
        if (mediaType != null && mediaType.equalsIgnoreCase("movie")) {
            presenter.getCollectionMedia((Activity) context, filterParams, sortBy, "movie", apiUrlSuffix, filterValue, tag, language, collectionId, page, 10);

        } else if (mediaType != null && mediaType.equalsIgnoreCase("tv")) {

            presenter.getCollectionMedia((Activity) context, filterParams, sortBy, "tv", apiUrlSuffix, filterValue, tag, language, collectionId, page, 10);

        } else {
            presenter.getCollectionMedia((Activity) context, filterParams, sortBy, "tv", apiUrlSuffix, filterValue, tag, language, collectionId, page, 10);
        }
    }

    /**
     * Handles one page of media. Null responses and responses whose status is false are ignored,
     * leaving the list and the paginator as they were.
     */
    @Override
    public void onMediaLoaded(JSONObject jsonObject) {

        if (jsonObject != null) {
            if (jsonObject.optBoolean("status")) {

                trailers=new ArrayList<>();
                // A status-true response needs both data.pagination and data.results, because
                // optJSONObject and optJSONArray return null when a key is absent.
                pagination = gson.fromJson(jsonObject.optJSONObject("data").optJSONObject("pagination").toString(), PaginationDataModel.class);

                Type type = new TypeToken<List<TrendingContentData>>() {
                }.getType();
                results = gson.fromJson(jsonObject.optJSONObject("data").optJSONArray("results").toString(), type);

                // This reads the field page when the response arrives, not the page that was
                // requested. Since every reset sets page to 1, a reload replaces the old items,
                // while pages 2 and later append to them.
                if (page == 1) {
                    trendingContents.clear();
                    trailerAdapter.trailerList.clear();
                    trailerAdapter.notifyDataSetChanged();
                }
                List<SelectTrailerDataModel> tempList= new ArrayList<>();
                tempList.clear();
                // An empty page switches loading off, so scrolling stops asking for more until a
                // reset builds a new paginator.
                if (results.size() > 0) {
                    trendingContents.addAll(results);
                    Log.e("test===>", trendingContents.toString());
                    // Walks only the items of this page. Items whose trailer key is
                    // null get no trailer entry.
                    for (TrendingContentData data : results) {
                        if (data.getTrailer().getKey() != null)
                        {
                            SelectTrailerDataModel selectTrailerDataModel=new SelectTrailerDataModel();
                            selectTrailerDataModel.setTmdb_id(data.getTmdb_id());
                            selectTrailerDataModel.setMedia_id(data.getMedia());
                            selectTrailerDataModel.setMedia_type(data.getMedia_type());
                            selectTrailerDataModel.setTrailer_key(data.getTrailer().getKey());
                            trailers.add(selectTrailerDataModel);
                        }
                    }
                    // The adapter gets the accumulated list of every page, not only this page.
                    // trailerList grows in the same way, because it is cleared only on page 1.
                    trailerAdapter.mediaList = trendingContents;
                    trailerAdapter.trailerList.addAll(trailers);
                    trailerAdapter.apiUrl = "native_main/collectionsmedia/" + collectionId;
                    trailerAdapter.pagination = pagination;
                    trailerAdapter.notifyDataSetChanged();
                    trailerAdapter.notifyDataSetChanged();
                    // Loading is switched back on only after the page has been added, so the next
                    // scroll-end request follows the items now shown.
                    paginator.canLoadMore = true;
                } else {
                    paginator.canLoadMore = false;
                }
            }
        }
    }

    /**
     * Stores the genre list that the filter sheet's GenreFilterAdapter receives and that Apply
     * uses to turn selected ids into names. The sheet reads this list when it is first built, so
     * the response needs to have arrived before the filter icon is first tapped.
     */
    @Override
    public void onGenresLoaded(JSONObject jsonObject) {
        if (jsonObject != null)
        {
            if (jsonObject.optBoolean("status"))
            {
                Type type_genre = new TypeToken<List<GenresDataModel>>() {
                }.getType();
                genres = gson.fromJson(jsonObject.optJSONArray("data").toString(), type_genre);
                Log.e("ottServiceDataList===>", genres.toString());

            }
        }
    }

    /**
     * Same pattern as onGenresLoaded, for the OTT service list that the service filter and Apply's
     * id-to-name lookup use.
     */
    @Override
    public void onOttServicesLoaded(JSONObject jsonObject) {
        if (jsonObject != null)
        {
            if (jsonObject.optBoolean("status"))
            {

                Type type_ott = new TypeToken<List<OttServiceData>>() {
                }.getType();
                ottServices = gson.fromJson(jsonObject.optJSONArray("data").toString(), type_ott);
                Log.e("ottServiceDataList===>", ottServices.toString());
            }
        }
    }

    /**
     * Same pattern, for the language list. Apply matches selected codes against each entry's
     * iso_639_1.
     */
    @Override
    public void onLanguagesLoaded(JSONObject jsonObject) {
        if (jsonObject != null)
        {
            if (jsonObject.optBoolean("status"))
            {
                Type type_lang = new TypeToken<List<LanguageDataModel>>() {
                }.getType();
                languages = gson.fromJson(jsonObject.optJSONArray("data").toString(), type_lang);
                Log.e("langServiceDataList===>", languages.toString());
            }
        }
    }

    @Override
    public void showError(String s) {
        Toast.makeText(context, s, Toast.LENGTH_LONG).show();

    }

    /**
     * The error code is not used. The message is shown exactly as showError would show it.
     */
    @Override
    public void showErrorWithCode(int errorCode, String s) {
        Toast.makeText(context, s, Toast.LENGTH_LONG).show();
    }

    /**
     * Dispatches by view id: the sort popup, the filter sheet, and navigation to the notification
     * and profile destinations.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_sortby:
                // A new popup is inflated on every tap. Its width comes from a dimension resource
                // and its height wraps the content.
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View popupView = inflater.inflate(R.layout.media_sortby_options_menu, null);

                int width = context.getResources().getDimensionPixelOffset(R.dimen._200sdp);
                int height = WindowManager.LayoutParams.WRAP_CONTENT;
                PopupWindow popupWindow = new PopupWindow(popupView, width, height);
                RelativeLayout rlReleaseDate = popupView.findViewById(R.id.rl_release_date);
                RelativeLayout rlWatched = popupView.findViewById(R.id.rl_watched);
                RelativeLayout rlLikes = popupView.findViewById(R.id.rl_likes);
                RelativeLayout rlRated = popupView.findViewById(R.id.rl_rated);
                ImageView imgReleaseDateCheck = popupView.findViewById(R.id.img_release_date_check);
                ImageView imgWatchedChecked = popupView.findViewById(R.id.img_watched_check);
                ImageView imgLikesChecked = popupView.findViewById(R.id.img_likes_check);
                ImageView imgRatedChecked = popupView.findViewById(R.id.img_rated_check);

                // Puts the check mark on the row for the current sortBy code. Any other code
                // leaves the check marks as the layout defines them.
                if (sortBy.equalsIgnoreCase("d")) {
                    imgReleaseDateCheck.setVisibility(View.VISIBLE);
                    imgWatchedChecked.setVisibility(View.INVISIBLE);
                    imgLikesChecked.setVisibility(View.INVISIBLE);
                    imgRatedChecked.setVisibility(View.INVISIBLE);
                } else if (sortBy.equalsIgnoreCase("w")) {
                    imgReleaseDateCheck.setVisibility(View.INVISIBLE);
                    imgWatchedChecked.setVisibility(View.VISIBLE);
                    imgLikesChecked.setVisibility(View.INVISIBLE);
                    imgRatedChecked.setVisibility(View.INVISIBLE);
                } else if (sortBy.equalsIgnoreCase("l")) {
                    imgReleaseDateCheck.setVisibility(View.INVISIBLE);
                    imgWatchedChecked.setVisibility(View.INVISIBLE);
                    imgLikesChecked.setVisibility(View.VISIBLE);
                    imgRatedChecked.setVisibility(View.INVISIBLE);
                } else if (sortBy.equalsIgnoreCase("r")) {
                    imgReleaseDateCheck.setVisibility(View.INVISIBLE);
                    imgWatchedChecked.setVisibility(View.INVISIBLE);
                    imgLikesChecked.setVisibility(View.INVISIBLE);
                    imgRatedChecked.setVisibility(View.VISIBLE);
                }
                // Each sort row follows the same steps: move the check mark, clear the items,
                // re-mark the tab, store the code, reset page and paginator, reload and close the
                // popup. The adapter is kept, so it is the page-1 branch of onMediaLoaded that
                // empties it.
                rlReleaseDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        imgReleaseDateCheck.setVisibility(View.VISIBLE);

                        imgWatchedChecked.setVisibility(View.INVISIBLE);
                        imgLikesChecked.setVisibility(View.INVISIBLE);
                        imgRatedChecked.setVisibility(View.INVISIBLE);

                        trendingContents.clear();
                        // Re-marks the tab from mediaType. In Collection mode, where mediaType is
                        // null, it does nothing.
                        selectMediaTypeTab();
                        sortBy = "d";
                        page = 1;
                        paginator = new InfiniteScrollListener(binding.rvMedia);
                        paginator.canLoadMore = false;
                        paginator.onLoadMoreListener = new InfiniteScrollListener.OnLoadMoreListener() {
                            @Override
                            public void onLoadMore() {
                                if (results != null && pagination !=null && pagination.isIs_next_page()) {
                                    page++;
                                    loadMedia(page);
                                }

                            }
                        };
                        loadMedia(page);
                        popupWindow.dismiss();
                    }
                });

                // Watched row: the same steps as above with the code "w".
                rlWatched.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        imgReleaseDateCheck.setVisibility(View.INVISIBLE);

                        imgWatchedChecked.setVisibility(View.VISIBLE);
                        imgLikesChecked.setVisibility(View.INVISIBLE);
                        imgRatedChecked.setVisibility(View.INVISIBLE);
                        trendingContents.clear();
                        selectMediaTypeTab();
                        sortBy = "w";
                        page = 1;
                        paginator = new InfiniteScrollListener(binding.rvMedia);
                        paginator.canLoadMore = false;
                        paginator.onLoadMoreListener = new InfiniteScrollListener.OnLoadMoreListener() {
                            @Override
                            public void onLoadMore() {

                                if (results != null && pagination !=null && pagination.isIs_next_page()) {
                                    page++;
                                    loadMedia(page);
                                }
                            }
                        };
                        loadMedia(page);
                        popupWindow.dismiss();


                    }
                });

                // Likes row: the same steps with the code "l".
                rlLikes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        imgReleaseDateCheck.setVisibility(View.INVISIBLE);

                        imgWatchedChecked.setVisibility(View.INVISIBLE);
                        imgLikesChecked.setVisibility(View.VISIBLE);
                        imgRatedChecked.setVisibility(View.INVISIBLE);


                        trendingContents.clear();
                        selectMediaTypeTab();
                        sortBy = "l";
                        page = 1;
                        paginator = new InfiniteScrollListener(binding.rvMedia);
                        paginator.canLoadMore = false;
                        paginator.onLoadMoreListener = new InfiniteScrollListener.OnLoadMoreListener() {
                            @Override
                            public void onLoadMore() {

                                if (results != null && pagination !=null && pagination.isIs_next_page()) {
                                    page++;
                                    loadMedia(page);
                                }
                            }
                        };
                        loadMedia(page);
                        popupWindow.dismiss();


                    }
                });

                // Rated row: the same steps with the code "r".
                rlRated.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        imgReleaseDateCheck.setVisibility(View.INVISIBLE);

                        imgWatchedChecked.setVisibility(View.INVISIBLE);
                        imgLikesChecked.setVisibility(View.INVISIBLE);
                        imgRatedChecked.setVisibility(View.VISIBLE);

                        trendingContents.clear();
                        selectMediaTypeTab();
                        sortBy = "r";
                        page = 1;
                        paginator = new InfiniteScrollListener(binding.rvMedia);
                        paginator.canLoadMore = false;
                        paginator.onLoadMoreListener = new InfiniteScrollListener.OnLoadMoreListener() {
                            @Override
                            public void onLoadMore() {
                                if (results != null && pagination !=null && pagination.isIs_next_page()) {
                                    page++;
                                    loadMedia(page);
                                }
                            }
                        };
                        loadMedia(page);
                        popupWindow.dismiss();


                    }
                });


                // Outside touch, focus and a background together let a tap outside the popup close
                // it.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                popupWindow.showAsDropDown(v, -0, 0);
                break;

            case R.id.img_filter:
                // The sheet is expanded on every tap, but its contents are built only while
                // filtersLoaded is false.
                bottomSheetBehavior = BottomSheetBehavior.from(binding.filterSheet.bottomSheet);
                bottomSheetBehavior.setHideable(true);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                if (!filtersLoaded)
                {
                    // The content-type row is hidden in every mode. Genre mode hides the genre row
                    // and Language mode hides the language row, since those are the screen's own
                    // fixed dimension. In any other mode the rows keep their layout visibility.
                    binding.filterSheet.contentTypeLayout.setVisibility(View.GONE);
                    if (tag.equalsIgnoreCase("Genre"))
                    {
                        binding.filterSheet.serviceLayout.setVisibility(View.VISIBLE);
                        binding.filterSheet.languageLayout.setVisibility(View.VISIBLE);
                        binding.filterSheet.yearLayout.setVisibility(View.VISIBLE);
                        binding.filterSheet.runtimeLayout.setVisibility(View.VISIBLE);
                        binding.filterSheet.genreLayout.setVisibility(View.GONE);
                    }
                    else if (tag.equalsIgnoreCase("Language"))
                    {

                        binding.filterSheet.serviceLayout.setVisibility(View.VISIBLE);
                        binding.filterSheet.languageLayout.setVisibility(View.GONE);
                        binding.filterSheet.genreLayout.setVisibility(View.VISIBLE);
                        binding.filterSheet.yearLayout.setVisibility(View.VISIBLE);
                        binding.filterSheet.runtimeLayout.setVisibility(View.VISIBLE);
                    }
                    LinearLayoutManager linearLayoutMangerVertical_ott = new LinearLayoutManager(context.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                    binding.filterSheet.rvGenre.setLayoutManager(linearLayoutMangerVertical_ott);
                    OttServiceFilterAdapter ottAdapter = new OttServiceFilterAdapter(context, ottServices, this);
                    binding.filterSheet.rvService.setAdapter(ottAdapter);


                    genreAdapter = new GenreFilterAdapter(context, genres, this);
                    binding.filterSheet.rvGenre.setAdapter(genreAdapter);

                    LinearLayoutManager linearLayoutManager_lang = new LinearLayoutManager(context.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                    binding.filterSheet.rvLanguage.setLayoutManager(linearLayoutManager_lang);

                    languageAdapter = new LanguageFilterAdapter(context, languages, this);
                    binding.filterSheet.rvLanguage.setAdapter(languageAdapter);

                    LinearLayoutManager linearLayoutManager_contant = new LinearLayoutManager(context.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                    binding.filterSheet.rvService.setLayoutManager(linearLayoutManager_contant);

                    LinearLayoutManager linearLayoutManager_genre = new LinearLayoutManager(context.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                    binding.filterSheet.rvYear.setLayoutManager(linearLayoutManager_genre);

                    LinearLayoutManager linearLayoutManager_runtime = new LinearLayoutManager(context.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                    binding.filterSheet.rvRuntime.setLayoutManager(linearLayoutManager_runtime);

                    yearAdapter = new YearFilterAdapter(context, yearFilters, this);
                    binding.filterSheet.rvYear.setAdapter(yearAdapter);

                    runtimeAdapter= new RuntimeFilterAdapter(context, runtimeFilters, this);
                    binding.filterSheet.rvRuntime.setAdapter(runtimeAdapter);
                    filtersLoaded = true;

                    // The Apply listener is set once, together with the adapters. It turns the
                    // current selections into filterParams and reloads from page 1.
                    binding.filterSheet.btnApply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // Converts the selected language codes to English names, taking
                                // the first entry whose iso_639_1 equals the code. Codes with no
                                // match add nothing.
                                List<String> selectedLanguageNames = new ArrayList<>();
                                for (String lang : selectedLanguages) {
                                    for (LanguageDataModel model : languages) {
                                        if (model.getIso_639_1().equals(lang)) {
                                            selectedLanguageNames.add(model.getEnglish_name());
                                            break;
                                        }
                                    }
                                }

                                // Same lookup for genres: each selected id is replaced by the name
                                // of the first genre with that id.
                                List<String> selectedGenreNames = new ArrayList<>();
                                for (String genreId : selectedGenres) {
                                    for (GenresDataModel genreOption : genres) {
                                        if (genreOption.getId().equals(genreId)) {
                                            selectedGenreNames.add(genreOption.getName());
                                            break;
                                        }

                                    }
                                }

                                // Example: selectedRuntimes ["0", "2"] gives ["30 mins", "2 hour
                                // +"]. Ids that are not keys are skipped.
                                Map<String, String> runtimeMap = new HashMap<>();
                                runtimeMap.put("0", "30 mins");
                                runtimeMap.put("1", "1 hour");
                                runtimeMap.put("2", "2 hour +");

                                List<String> selectedRuntimeNames = new ArrayList<>();
                                for (String runtimeId : selectedRuntimes) {
                                    if (runtimeMap.containsKey(runtimeId)) {
                                        selectedRuntimeNames.add(runtimeMap.get(runtimeId));
                                    }
                                }

                                List<String> selectedOttNames = new ArrayList<>();
                                for (String serviceId : selectedServices) {
                                    for (OttServiceData data : ottServices) {
                                        if (data.getService_id().equals(serviceId)) {
                                            selectedOttNames.add(data.getService_name());
                                            break;
                                        }
                                    }
                                }

                                // A new object replaces any earlier filters. Every key is written
                                // even when empty, for example "Genre" → "[]". Values are strings
                                // from List.toString, such as "[Action, Drama]", not JSON arrays.
                                // Years are sent as the raw selected labels.
                                filterParams = new JSONObject();

                                filterParams.put("Language", selectedLanguageNames.toString());
                                filterParams.put("Genre", selectedGenreNames.toString());
                                filterParams.put("Year", selectedYears.toString());
                                filterParams.put("Runtime", selectedRuntimeNames.toString());
                                filterParams.put("Services", selectedOttNames.toString());

                                Log.e("isApplied===>","true");

                                // The sheet collapses before the reload, so the refreshed grid is
                                // visible.
                                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                trendingContents.clear();
                                page = 1;
                                paginator = new InfiniteScrollListener(binding.rvMedia);
                                paginator.canLoadMore = false;
                                paginator.onLoadMoreListener = new InfiniteScrollListener.OnLoadMoreListener() {
                                    @Override
                                    public void onLoadMore() {
                                        if (results != null && pagination !=null && pagination.isIs_next_page()) {
                                            page++;
                                            loadMedia(page);
                                        }
                                    }
                                };
                                loadMedia(page);



                            } catch (Exception e) {

                                // Any failure in the block above is only printed. If it happens
                                // before the collapse, the sheet stays open and no reload is
                                // started.
                                e.printStackTrace();
                            }
                        }
                    });

                }

                break;

            // Both header icons navigate with the same animation options, to the notification
            // destination and to the invite destination.
            case R.id.notification:

                i.v.m_2 navOptions = new i.v.m_2(false, -1, false, R.anim.slide_out_right, R.anim.slide_in, 0, R.anim.slide_out1);
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_notification, null, navOptions);
                break;


            case R.id.profile:

                i.v.m_2 navOptions2 = new i.v.m_2(false, -1, false, R.anim.slide_out_right, R.anim.slide_in, 0, R.anim.slide_out1);
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_add_invite, null, navOptions2);
                break;

            default:
                break;
        }
    }

    /**
     * Passes 0 for "movie" and 1 for "tv", the same values the tab click handlers use. Null or any
     * other value changes nothing.
     */
    public final void selectMediaTypeTab() {
        if (mediaType != null && mediaType.equalsIgnoreCase("movie")) {
            binding.mediaTypeGroup.d(0, true);
        } else if (mediaType != null && mediaType.equalsIgnoreCase("tv")) {
            binding.mediaTypeGroup.d(1, true);
        }
    }
    /**
     * Stores the list the adapter reports as the whole new selection for that filter type. Nothing
     * reloads here: the selections take effect only when Apply rebuilds filterParams. An unknown
     * filterType changes no list.
     */
    @Override
    public void onFilterSelected(List<String> selectedID, String filterType) {
        switch (filterType) {
            case "lang":
                selectedLanguages = selectedID;
                break;
            case "genre":
                selectedGenres = selectedID;
                break;
            case "year":
                selectedYears = selectedID;
                break;
            case "runtime":
                selectedRuntimes = selectedID;
                runtimeAdapter.notifyDataSetChanged();
                break;
            case "service":
                selectedServices = selectedID;
                break;
            case "contentType":
                selectedContentTypes = selectedID;
                break;
        }
        // After any selection, the build block in onClick is skipped on later openings, so the
        // adapters keep the lists they were built with.
        filtersLoaded=true;
    }

}
