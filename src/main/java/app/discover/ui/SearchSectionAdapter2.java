/*
 * Builds a discover/search screen as a vertical list of sections. Each row has a heading plus
 * horizontal lists, and its behaviour is picked by section_type. "top_media" and "recent_media"
 * fill recyclerContent from their own endpoints. "ott", "genre" and "language" show a chip list in
 * recyclerOtt and load media for the first chip through loadMediaList, which builds a query path.
 * Requests go through the presenter's ApiService with callback objects that carry the row's
 * holder. The handle*Response methods then parse the JSON with Gson, append to the holder's item
 * lists and hand them to the inner adapter. All paging state lives on each SectionViewHolder: page
 * numbers, item lists, pagination models and scroll listeners.
 */
package app.discover.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.R;
import com.privodor.app.data.model.home.genres.GenresDataModel;
import com.privodor.app.data.model.home.lang.LanguageDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trailler.SelectTrailerDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.search.SearchSectionModel;
import com.privodor.app.data.model.search.ott.OttServiceData;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.google.gson.Gson;
import app.model.JsonResponse;

import app.callbacks3.ArticlePresenter;
import app.callbacks3.SectionRecentSearchCallback;
import app.callbacks3.SectionMediaCallback;
import app.callbacks3.TopMediaCallback;
import app.data.repository.ApiService;
import app.dialogs.GenresPickerDialog;
import app.dialogs.LanguageSelectorSheet;
import app.dialogs.PlatformSelectSheet;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;
import app.ui.adapter.GenreAdapter2;
import app.ui.adapter.NativeAdCallback;
import app.ui.adapter.OttPlatformAdapter3;
import app.ui.adapter.TrendingContentAdapter2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import decoration.SpacingItemDecoration;

public final class SearchSectionAdapter2 extends RecyclerView.Adapter<SearchSectionAdapter2.SectionViewHolder> implements OttPlatformAdapter3.PlatformSelectionListener, LanguageAdapter.LanguageListener, GenreAdapter2.GenreListener, PlatformSelectSheet.PlatformSheetCallback, LanguageSelectorSheet.LanguageSelectionCallback, GenresPickerDialog.OnGenresDialogListener {
    public Context context;
    /**
     * Supplies apiService for requests, viewRef for offline messages and loadFeed for reloading
     * after a picker closes.
     */
    public final ArticlePresenter repository;
    public List<SearchSectionModel> sections;
    public List<OttServiceData> ottServices;
    public List<LanguageDataModel> languages;
    public List<GenresDataModel> genres;
    /**
     * One Gson instance, shared by every response parser here.
     */
    public final Gson gson;
    /**
     * One spacing instance shared by all inner lists. Every setup removes it before adding it, so
     * a row that is bound again does not stack the same spacing twice.
     */
    public SpacingItemDecoration itemDecoration;

    public SearchSectionAdapter2(Context context, List<SearchSectionModel> sections, ArticlePresenter articlePresenter,  List<OttServiceData> ottServices, List<LanguageDataModel> languages, List<GenresDataModel> genres) {
        this.context = context;
        this.sections = sections;
        this.repository = articlePresenter;
        this.ottServices = ottServices;
        this.languages = languages;
        this.genres = genres;
        this.gson = new Gson();
        this.itemDecoration = new SpacingItemDecoration(16);
    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.horizonal_movie_tile_item_layout, parent, false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        // Returns early so sections.get() is not called on an empty or null list.
        if (sections == null || sections.size() == 0) {
            return;
        }
        SearchSectionModel section = sections.get(position);
        // Lowercasing with Locale.ROOT keeps the result the same on every device locale. Under a
        // Turkish locale, for example, "I" would otherwise become a dotless i.
        holder.txtHeading.setText(section.getSection_heading().toLowerCase(Locale.ROOT));
        holder.txtSubHeading.setText(section.getSection_sub_heading().toLowerCase(Locale.ROOT));

        // The "more" button is hidden for every section type.
        holder.btnMore.setVisibility(View.GONE);

        // A section_type that matches no case sets only the headings. A recycled row then keeps
        // the lists from its previous bind.
        switch (section.getSection_type()) {
            case "top_media":
                holder.searchPagination = new PaginationDataModel();
                holder.recyclerOtt.setVisibility(View.GONE);
                holder.recyclerContent.removeItemDecoration(itemDecoration);
                CustomLinearLayoutManager layoutManagerSearch = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                holder.recyclerContent.setLayoutManager(layoutManagerSearch);
                holder.recyclerContent.setItemAnimator(null);
                holder.recyclerContent.addItemDecoration(itemDecoration);
                // The top-media inner adapter gets no holder, unlike the recent_media one below.
                holder.innerAdapter = new TrendingContentAdapter2(context, repository, 1, null);
                holder.recyclerContent.setAdapter(holder.innerAdapter);

                // The first page is requested before trendingPager exists. handleTrailerResponse
                // writes trendingPager.loading, so the pager has to be in place when that
                // response is handled.
                loadTopMediaData(holder.ottPage, holder);

                // A new pager per bind replaces any previous one. It starts with loading false.
                holder.trendingPager = new PaginationScrollListener(holder.recyclerContent);
                holder.trendingPager.loading = false;
                holder.trendingPager.listener = new NativeAdCallback(this, holder);
                break;
            // Recent searches use searchPage, searchItems and searchPager, and the inner adapter
            // is given the holder.
            case "recent_media":

                holder.searchPagination = new PaginationDataModel();
                holder.recyclerOtt.setVisibility(View.GONE);
                holder.recyclerContent.removeItemDecoration(itemDecoration);
                CustomLinearLayoutManager layoutManagerSearchR = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                holder.recyclerContent.setLayoutManager(layoutManagerSearchR);
                holder.recyclerContent.setItemAnimator(null);
                holder.recyclerContent.addItemDecoration(itemDecoration);
                holder.innerAdapter = new TrendingContentAdapter2(context, repository, 0,holder);
                holder.recyclerContent.setAdapter(holder.innerAdapter);

                // The request goes out before searchPager is assigned below. handleSearchResponse
                // writes searchPager.loading, so it relies on the pager existing by the time the
                // reply is handled.
                loadSearchData(holder.searchPage, holder);

                holder.searchPager = new PaginationScrollListener(holder.recyclerContent);
                holder.searchPager.loading = false;
                holder.searchPager.listener = new NextPageRunnable(this, holder);
                break;
            // Shows the platform chips and at once loads media for the first platform at chip
            // position 0. ottServices must be non-empty, or get(0) throws
            // IndexOutOfBoundsException.
            case "ott":
                holder.searchPagination = new PaginationDataModel();
                holder.recyclerOtt.removeItemDecoration(itemDecoration);
                CustomLinearLayoutManager layoutManagerOtt = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                holder.recyclerOtt.setLayoutManager(layoutManagerOtt);
                holder.recyclerOtt.setItemAnimator(null);
                holder.recyclerOtt.addItemDecoration(itemDecoration);
                holder.ottAdapter = new OttPlatformAdapter3(context, this, holder);
                holder.recyclerOtt.setAdapter(holder.ottAdapter);
                holder.recyclerOtt.setVisibility(View.VISIBLE);
                // The chip adapter gets the full service list and holder.position, which marks the
                // selected chip.
                holder.ottAdapter.setItems(ottServices, holder.position);

                loadPlatformMedia(ottServices.get(0).getUuid(), 0, holder);

                break;

            case "genre":
                // Starts from an empty list, then fills it with updateGenres below. The first
                // genre is selected straight away, so genres must be non-empty.
                holder.genreAdapter = new GenreAdapter2(context, new ArrayList<GenresDataModel>(), this, holder.position, holder);
                holder.recyclerOtt.setAdapter(holder.genreAdapter);

                holder.recyclerOtt.removeItemDecoration(itemDecoration);
                CustomLinearLayoutManager layoutManagerMedia2 = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                holder.recyclerOtt.setLayoutManager(layoutManagerMedia2);
                holder.recyclerOtt.setItemAnimator(null);
                holder.recyclerOtt.addItemDecoration(itemDecoration);
                holder.recyclerOtt.setVisibility(View.VISIBLE);
                holder.genreAdapter.updateGenres(genres, holder.position);
                onGenreSelected(genres.get(0).getUuid(), holder.position, holder);
                break;

            case "language":
                // Same flow as genre: fill the chip list, then load media for the first language,
                // which needs languages to be non-empty.
                holder.languageAdapter = new LanguageAdapter(context, new ArrayList<LanguageDataModel>(), this, holder.position, holder);
                holder.recyclerOtt.setAdapter(holder.languageAdapter);

                holder.recyclerOtt.removeItemDecoration(itemDecoration);
                CustomLinearLayoutManager layoutManagerMedia1 = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                holder.recyclerOtt.setLayoutManager(layoutManagerMedia1);
                holder.recyclerOtt.setItemAnimator(null);
                holder.recyclerOtt.addItemDecoration(itemDecoration);
                holder.recyclerOtt.setVisibility(View.VISIBLE);
                holder.languageAdapter.setLanguages(languages, holder.position);

                onLanguageItemAction(languages.get(0).getUuid(), holder.position, holder);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }
    /**
     * The context is cast to Activity here and in the other load methods, so the adapter must be
     * built with an Activity. Offline, no request is sent and the check-internet text goes to the
     * presenter's view instead.
     */
    public void loadTopMediaData(int page, SectionViewHolder holder) {
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService api = repository.apiService;
            // The access token is read from the same ApiService on every call.
            api.getTopMedia(activity, api.getAccessToken(), page, new TopMediaCallback(repository, holder));
        } else {
            repository.viewRef.get().onSearchFailed(activity.getResources().getString(R.string.check_internet_connection));
        }
    }
    /**
     * Asks for recent searches with an empty query and the fixed "all" and "search" values, paged
     * by the given page number.
     */
    public void loadSearchData(int page, SectionViewHolder holder) {
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService api = repository.apiService;
            api.getRecentSearches(activity, api.getAccessToken(), "", "all", page, "search", new SectionRecentSearchCallback(repository, holder));
        } else {
            repository.viewRef.get().onSearchFailed(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * A null params object is sent as "{}". The page size is fixed at 10. The query is passed both
     * to the request and to the SectionMediaCallback, so a reply can be checked against
     * holder.currentQuery in handleSectionResponse.
     */
    public void loadSectionData(int page, String query, JSONObject params, SectionViewHolder holder) {
        String paramString = params != null ? params.toString() : "{}";
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService api = repository.apiService;
            api.getMediaPage(activity, api.getAccessToken(), query, "s", "true", paramString, page, 10, "all", null, null, new SectionMediaCallback(repository, holder, query));
        } else {
            repository.viewRef.get().onSearchFailed(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Parses the pagination and results lists from data. It clears trendingItems only when
     * holder.ottPage is 1, then appends every result whether or not it has a trailer. For example,
     * a page of 5 items where 3 have trailer keys grows trendingItems by 5 and leaves 3 entries in
     * trailerModels. A non-empty page sets trendingPager.loading to true; an empty page or a
     * failed or missing response sets it to false.
     */
    public void handleTrailerResponse(JsonResponse response, SectionViewHolder holder) {
        if (response != null && response.get("status").getAsBoolean()) {
            holder.trailerPagination = gson.fromJson(response.get("data").getAsJsonObject().get("pagination").getAsJsonObject().toString(), PaginationDataModel.class);
            Type listType = new TrailerResultsType().getType();
            // Replaced on each reply, so trailerModels holds only the latest page's trailers.
            holder.trailerModels = new ArrayList<>();
            List<TrendingContentData> paginatedTrailers = gson.fromJson(response.get("data").getAsJsonObject().get("results").getAsJsonArray().toString(), listType);
            if (paginatedTrailers.size() > 0) {
                if (holder.ottPage == 1) holder.trendingItems.clear();
                for (TrendingContentData p : paginatedTrailers) {
                    if (p.getTrailer() == null) continue;
                    if (p.getTrailer().getKey() == null) continue;
                    SelectTrailerDataModel m = new SelectTrailerDataModel();
                    m.setTmdb_id(p.getTmdb_id());
                    m.setMedia_id(p.getMedia());
                    m.setMedia_type(p.getMedia_type());
                    m.setTrailer_key(p.getTrailer().getKey());
                    m.setPoster(p.getPoster());
                    m.setTitle(p.getTitle());
                    holder.trailerModels.add(m);
                }
                holder.trendingItems.addAll(paginatedTrailers);
                holder.innerAdapter.setItems(holder.trendingItems, holder.trailerPagination);
                holder.trendingPager.loading = true;
            } else {
                holder.trendingPager.loading = false;
            }
        } else {
            holder.trendingPager.loading = false;
        }
    }

    /**
     * Replies are matched to the active chip by query. If the user taps genre A and then genre B
     * before A's reply arrives, A's query "genremedia?genre=A" no longer equals currentQuery and
     * the reply is dropped.
     */
    public void handleSectionResponse(JsonResponse response, SectionViewHolder holder, String query) {
        if (!query.equals(holder.currentQuery)) {
            return;
        }
        // A failed status, a null response or an empty results list changes nothing, so the
        // pager's loading flag keeps its earlier value.
        if (response != null) {
            boolean status = response.get("status").getAsBoolean();
            if (status) {
                Type listType = new SectionResultsType().getType();
                List<TrendingContentData> paginatedTrailers = gson.fromJson(response.get("data").getAsJsonObject().get("results").getAsJsonArray().toString(), listType);
                holder.trailerModels = new ArrayList<>();
                if (paginatedTrailers.size() > 0) {
                    for (TrendingContentData p : paginatedTrailers) {
                        if (p.getTrailer() == null) continue;
                        if (p.getTrailer().getKey() == null) continue;
                        SelectTrailerDataModel m = new SelectTrailerDataModel();
                        m.setTmdb_id(p.getTmdb_id());
                        m.setMedia_id(p.getMedia());
                        m.setMedia_type(p.getMedia_type());
                        m.setTrailer_key(p.getTrailer().getKey());
                        m.setPoster(p.getPoster());
                        m.setTitle(p.getTitle());
                        holder.trailerModels.add(m);
                    }
                    String paginationJson = response.get("data").getAsJsonObject().get("pagination").getAsJsonObject().toString();
                    // Routing is by substring and in this order. "platformmedia?platform=..."
                    // contains "platform". "genremedia?genre=..." contains "genre". Language paths
                    // contain neither and land in the section lists. Items are appended here and
                    // cleared only in loadMediaList, while the pagination model is replaced each
                    // time.
                    if (query.contains("platform")) {
                        holder.platformPagination = gson.fromJson(paginationJson, PaginationDataModel.class);
                        holder.platformItems.addAll(paginatedTrailers);
                        holder.innerAdapter.setItemsUnchecked(holder.platformItems, holder.platformPagination);
                        // Platform results share searchPager with recent_media rows. loadMediaList
                        // installs a fresh searchPager before platform replies arrive.
                        holder.searchPager.loading = holder.platformPagination.isIs_next_page();
                    } else if (query.contains("genre")) {
                        holder.genrePagination = gson.fromJson(paginationJson, PaginationDataModel.class);
                        holder.genreItems.addAll(paginatedTrailers);
                        holder.innerAdapter.setItemsUnchecked(holder.genreItems, holder.genrePagination);
                        holder.genrePager.loading = holder.genrePagination.isIs_next_page();
                    } else {
                        holder.sectionPagination = gson.fromJson(paginationJson, PaginationDataModel.class);
                        holder.sectionItems.addAll(paginatedTrailers);
                        holder.innerAdapter.setItemsUnchecked(holder.sectionItems, holder.sectionPagination);
                        holder.sectionPager.loading = holder.sectionPagination.isIs_next_page();
                    }
                }
            }
        }
    }

    /**
     * Sets the pager's loading flag from the server's next-page flag before checking for results,
     * so an empty last page still stops paging. Any parsing exception, such as a missing key, is
     * caught and printed, and the row is left as it was.
     */
    public void handleSearchResponse(JsonResponse response, SectionViewHolder holder) {
        try {
            if (response != null && response.get("status").getAsBoolean()) {
                holder.searchPagination = gson.fromJson(
                        response.get("data").getAsJsonObject()
                                .get("pagination").getAsJsonObject().toString(),
                        PaginationDataModel.class);

                Type listType = new SearchResultsType().getType();
                List<TrendingContentData> paginatedTrailers = gson.fromJson(
                        response.get("data").getAsJsonObject().get("results").getAsJsonArray().toString(),
                        listType
                );

                // Keep paging only while the server reports another page
                holder.searchPager.loading = holder.searchPagination.isIs_next_page();

                // searchItems is cleared only when searchPage is 1, so later pages append. The
                // snackbar appears only when this reply is empty and nothing was loaded before.
                if (!paginatedTrailers.isEmpty()) {
                    // Reset list for first page
                    if (holder.searchPage == 1) {
                        holder.searchItems.clear();
                    }

                    // Add items and update UI
                    holder.searchItems.addAll(paginatedTrailers);
                    holder.innerAdapter.setItemsUnchecked(
                            holder.searchItems,
                            holder.searchPagination
                    );
                } else if (holder.searchItems.size() == 0) {
                    // Show snackbar when nothing has been loaded at all
                    SnackbarHelper.showSnackbar(
                            (Activity) context,
                            "You haven't searched anything yet."
                    );
                }
            } else {
                // Missing response or failed status
                holder.searchPager.loading = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * currentQuery is set first, which makes handleSectionResponse ignore replies to earlier
     * queries. Each branch clears that kind's items and swaps in a fresh inner adapter, so the
     * previous chip's items disappear at once. It then resets the page to defaultPage, sends the
     * request, and installs a new pager whose loading flag starts false.
     */
    public void loadMediaList(String query, SectionViewHolder holder) {
        holder.currentQuery = query;
        if (query.contains("platform")) {
            holder.platformItems.clear();
            holder.platformPagination = new PaginationDataModel();

            holder.recyclerContent.removeItemDecoration(itemDecoration);
            CustomLinearLayoutManager layoutManagerMedia = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            holder.recyclerContent.setLayoutManager(layoutManagerMedia);
            holder.recyclerContent.setItemAnimator(null);
            holder.recyclerContent.addItemDecoration(itemDecoration);
            holder.innerAdapter = new TrendingContentAdapter2(context, repository, 1, null);
            holder.recyclerContent.setAdapter(holder.innerAdapter);

            // Resets to defaultPage (1), so every chip change starts from the first page.
            holder.platformPage = holder.defaultPage;
            loadSectionData(holder.platformPage, holder.currentQuery, holder.requestParams, holder);

            // Platform paging reuses the searchPager field, replacing any pager this holder had
            // before.
            holder.searchPager = new PaginationScrollListener(holder.recyclerContent);
            holder.searchPager.loading = false;
            holder.searchPager.listener = new ViewUpdateAction(this, holder);
        } else if (query.contains("genre")) {
            holder.genreItems.clear();
            holder.genrePagination = new PaginationDataModel();

            holder.recyclerContent.removeItemDecoration(itemDecoration);
            CustomLinearLayoutManager layoutManagerMedia = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            holder.recyclerContent.setLayoutManager(layoutManagerMedia);
            holder.recyclerContent.setItemAnimator(null);
            holder.recyclerContent.addItemDecoration(itemDecoration);
            holder.innerAdapter = new TrendingContentAdapter2(context, repository, 1, null);
            holder.recyclerContent.setAdapter(holder.innerAdapter);

            holder.genrePage = holder.defaultPage;
            loadSectionData(holder.genrePage, holder.currentQuery, holder.requestParams, holder);

            holder.genrePager = new PaginationScrollListener(holder.recyclerContent);
            holder.genrePager.loading = false;
            holder.genrePager.listener = new PaginationRunnable(this, holder, 0);
        } else {
            holder.sectionItems.clear();
            holder.sectionPagination = new PaginationDataModel();

            holder.recyclerContent.removeItemDecoration(itemDecoration);
            CustomLinearLayoutManager layoutManagerMedia = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            holder.recyclerContent.setLayoutManager(layoutManagerMedia);
            holder.recyclerContent.setItemAnimator(null);
            holder.recyclerContent.addItemDecoration(itemDecoration);
            holder.innerAdapter = new TrendingContentAdapter2(context, repository, 1, null);
            holder.recyclerContent.setAdapter(holder.innerAdapter);

            holder.sectionPage = holder.defaultPage;
            loadSectionData(holder.sectionPage, holder.currentQuery, holder.requestParams, holder);

            holder.sectionPager = new PaginationScrollListener(holder.recyclerContent);
            holder.sectionPager.loading = false;
            holder.sectionPager.listener = new NextPageAction(this, holder, 0);
        }
    }

    /**
     * Holds all per-row state. The item lists are created once per holder and reused across binds,
     * while adapters, pagination models and pagers are replaced on each bind or chip change.
     */
    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout btnMore;
        public CustomTextViewHtml txtHeading;
        public CustomTextView txtSubHeading;
        public RecyclerView recyclerContent, recyclerOtt;

        public TrendingContentAdapter2 innerAdapter;

        public OttPlatformAdapter3 ottAdapter;
        public LanguageAdapter languageAdapter;
        public GenreAdapter2 genreAdapter;
        public PaginationDataModel searchPagination, platformPagination, genrePagination, sectionPagination;
        public ArrayList<TrendingContentData> searchItems, platformItems, genreItems, sectionItems, trendingItems;
        /**
         * Index of the selected chip. The three chip handlers below set it, and the chip adapters
         * read it when filled.
         */
        public int position = 0;
        /**
         * defaultPage is the page loadMediaList resets to. Each other counter tracks one list kind
         * separately.
         */
        public int defaultPage = 1, searchPage = 1, platformPage = 1, genrePage = 1, sectionPage = 1;

        public PaginationDataModel trailerPagination;

        public PaginationScrollListener searchPager, trendingPager, genrePager, sectionPager;

        /**
         * Rebuilt by each trailer or section reply from the items that have a trailer key.
         */
        public List<SelectTrailerDataModel> trailerModels;

        /**
         * Page used for top media. handleTrailerResponse clears trendingItems only when it is 1.
         */
        public int ottPage = 1;
        public String currentQuery = "";
        /**
         * Created empty. loadSectionData turns it into the params string, so with nothing added it
         * is sent as "{}".
         */
        public final JSONObject requestParams;

        public SectionViewHolder(@NonNull View itemView) {
            super(itemView);

            LinearLayout sectionCard = itemView.findViewById(R.id.section_card);
            LinearLayout recyclerCard = itemView.findViewById(R.id.recycler_card);
            btnMore = itemView.findViewById(R.id.btn_more);

            RelativeLayout rlHeadBlock = itemView.findViewById(R.id.rl_head_block);
            // Turns off nested scrolling for the heading block.
            rlHeadBlock.setNestedScrollingEnabled(false);

            txtHeading = itemView.findViewById(R.id.txt_heading);
            txtSubHeading = itemView.findViewById(R.id.txt_sub_heading);
            recyclerContent = itemView.findViewById(R.id.recycler_content);
            recyclerOtt = itemView.findViewById(R.id.recycler_ott);

            ViewPager2 viewPagerSlider = itemView.findViewById(R.id.viewpager_slider);

            platformItems = new ArrayList<>();
            genreItems = new ArrayList<>();

            sectionItems = new ArrayList<>();
            searchItems = new ArrayList<>();
            trendingItems = new ArrayList<>();

            new ArrayList<>();
            requestParams = new JSONObject();
        }

    }

    /**
     * Records the chip index and builds a path containing "platform", which loadMediaList and
     * handleSectionResponse route to the platform lists.
     */
    @Override
    public void loadPlatformMedia(String platformId, int position, SectionViewHolder holder) {
        holder.position = position;
        String path = "platformmedia?platform=" + platformId;
        loadMediaList(path, holder);
    }

    /**
     * Builds a path containing "genre", which routes to the genre lists and genrePager.
     */
    @Override
    public void onGenreSelected(String uuid, int position, SectionViewHolder holder) {
        holder.position = position;
        String path = "genremedia?genre=" + uuid;
        loadMediaList(path, holder);
    }

    /**
     * The language path contains neither "platform" nor "genre", so it uses the section lists and
     * sectionPager.
     */
    @Override
    public void onLanguageItemAction(String uuid, int position, SectionViewHolder holder) {
        holder.position = position;
        String path = "languagemedia?language=" + uuid;
        loadMediaList(path, holder);
    }

    /**
     * Opens the language selector with this adapter as its callback and mode 0.
     */
    @Override
    public void onLanguageSelected(int position) {
        LanguageSelectorSheet sheet = new LanguageSelectorSheet(context, this, 0);
        sheet.show();
    }

    /**
     * Each picker completion reloads the presenter feed, non-forced, with its own mode number.
     * Genres use 3 here, languages 4 below, and onClosed 2.
     */
    @Override
    public void onGenresDone() {
        repository.loadFeed((Activity) context, false, 3);
    }

    @Override
    public void onLanguagesChosen() {
        repository.loadFeed((Activity) context, false, 4);
    }

    @Override
    public void onFilterClick(int position) {
        PlatformSelectSheet filterSheet = new PlatformSelectSheet(context, this, 0);
        filterSheet.showSheet();
    }

    @Override
    public void onClosed() {
        repository.loadFeed((Activity) context, false, 2);
    }

    /**
     * Rated language, platform and added-genre events have no effect in this adapter.
     */
    @Override
    public void onLanguageActionWithRating(String uuid, int position, int rating, String language) {
    }

    @Override
    public void onPlatformSelected(String uuid, int position, int rating) {
    }

    @Override
    public void onGenreAdded(String uuid, int size, int strength, String genre) {
    }

    /**
     * Opens the genres picker dialog with this adapter as its listener, so finishing it comes back
     * through onGenresDone.
     */
    @Override
    public void onGenreRemoved(int position) {
        GenresPickerDialog dialog = new GenresPickerDialog(context, this, 0);
        dialog.showGenresDialog();
    }
}
