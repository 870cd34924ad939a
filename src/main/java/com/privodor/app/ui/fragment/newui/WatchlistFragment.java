/*
 * Builds the watchlist landing screen. On first setup it requests landing data, whose
 * watchlist_created flag chooses between an empty state with a create button and a full layout.
 * The full layout has an unwatched-titles pager, three horizontal media rows (platform in
 * includeOne, genre in includeTwo, language in includeThree) each driven by a chip row, and a row
 * of the user's own watchlists in includeFour. Every request goes through the presenter's
 * ApiService with a callback object, and the on...Loaded methods here handle the responses. The
 * selected chip uuids (ottUuid, genreUuid, languageUuid) are shared state that fetchSection reads
 * to build its filter, and the per-row item lists are cleared and refilled in place. setupViews
 * depends on the binding, context and presenter attachment done in onViewReady.
 */
package com.privodor.app.ui.fragment.newui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;

import app.ui.adapter.ActionClickListener4;
import app.ui.adapter.GenreAdapter2;
import app.ui.adapter.MediaTileAdapter;
import app.ui.adapter.NavigationClickListener;
import app.ui.adapter.OttPlatformAdapter3;
import app.ui.adapter.SearchResultsAdapter;
import app.ui.adapter.TrendingContentAdapter3;

import app.data.repository.ApiService;

import base.BaseFragment;

import jsonutil.ObjectCache;

import app.listeners3.ReportClickListener;

import com.privodor.app.R;
import com.privodor.app.data.model.home.genres.GenresDataModel;
import com.privodor.app.data.model.home.lang.LanguageDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.search.ott.OttServiceData;
import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.privodor.app.data.model.watchlist.WatchlistLandingModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import androidx.core.content.ContextCompat;

import app.databinding.ProfileTabsBinding3;

import app.listeners.PaginationCallback;

import app.endpoints.ApiEndpoints;

import app.util.ResponseErrorUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import json.JsonParser;
import app.model.JsonResponse;

import app.listener.CollectionListener;

import app.listeners2.SearchEditorActionListener;
import app.listeners2.SearchTextWatcher;
import app.listeners2.WatchlistMoreClickListener;
import app.listeners2.ZoomPageTransformer;

import mvp.BasePresenter;

import navigation.NavigationHelper;

import parsing.ResponseParser;

import app.callbacks3.CheckedRequestHandler;
import app.callbacks3.WatchlistUnwatchedCallback;
import app.callbacks3.WatchlistOttServicesCallback;
import app.callbacks3.ReportErrorToggleCallback;
import app.callbacks3.LogOnlyCallback;
import app.callbacks3.MediaTypeCallback;
import app.callbacks3.NotifyMeToggleCallback;
import app.callbacks3.WatchlistLanguagesCallback;
import app.callbacks3.RecordCallback;
import app.callbacks3.RefreshResultHandler;
import app.callbacks3.SessionCallback;

import app.discover.ui.LanguageAdapter;
import app.discover.ui.SearchSectionAdapter2;
import app.discover.ui.WatchlistAdapter;

import com.google.gson.reflect.TypeToken;

import app.dialogs.ActionClickListener3;
import app.dialogs.GenresPickerDialog;
import app.dialogs.LanguageSelectorSheet;
import app.dialogs.WatchlistSeeMoreClickListener;
import app.dialogs.OptionClickListener;
import app.dialogs.PlatformSelectSheet;

import app.support.AppUtils;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

import decoration.SpacingItemDecoration;

/**
 * Implements the listener interfaces of its chip adapters, picker sheets, search adapter and pager
 * adapter, so each of those is handed this fragment and calls back into it.
 */
public class WatchlistFragment extends BaseFragment implements CollectionListener, View.OnClickListener, OttPlatformAdapter3.PlatformSelectionListener, LanguageAdapter.LanguageListener, GenreAdapter2.GenreListener, PlatformSelectSheet.PlatformSheetCallback, LanguageSelectorSheet.LanguageSelectionCallback, GenresPickerDialog.OnGenresDialogListener, SearchResultsAdapter.WatchlistListener, TrendingContentAdapter3.TrendingCallback {

    /**
     * Supplies the ApiService and the view reference used by every fetch method. It must be
     * non-null by onViewReady, which calls attachView on it.
     */
    public CheckedRequestHandler presenter;
    /**
     * Set in onViewReady. Most methods cast it to Activity, and navigateToMore casts it to
     * DashboardActivity, so a context of any other type makes those casts throw
     * ClassCastException.
     */
    public Context context;
    /**
     * Binding for fragment_watchlist. includeOne holds the platform row, includeTwo the genre row,
     * includeThree the language row and includeFour the user's watchlists.
     */
    public ProfileTabsBinding3 binding;
    /**
     * Spacing of 16 for the horizontal media rows. Each add is preceded by a remove, so rebuilding
     * a row does not stack the same decoration twice.
     */
    public SpacingItemDecoration spacingDecoration16;
    /**
     * Spacing of 10 for the chip rows, removed and re-added in the same way as
     * spacingDecoration16.
     */
    public SpacingItemDecoration spacingDecoration10;
    public SearchTextWatcher searchTextWatcher;
    /**
     * Divider for the vertical search results list, built once in setupViews with the
     * divider_search_gray drawable.
     */
    public androidx.recyclerview.widget.DividerItemDecoration itemDecoration;

    public JsonParser jsonParser;
    /**
     * Page number for watchlist search; performSearch resets it to 1 for each new query.
     */
    public int page = 1;
    /**
     * Sent as the section argument of the landing request in setupViews.
     */
    public String watchlistSectionType = "my_watchlist";
    /**
     * Rebuilt by each performSearch call, so results from a previous query are dropped.
     */
    public SearchResultsAdapter watchlistAdapter;
    /**
     * Running list of search results; each page received in onWatchlistPageLoaded is appended to
     * it.
     */
    public ArrayList<WatchListDataModel> watchlistItems;
    /**
     * Scroll listener for the search results list; its loading flag is set by performSearch and
     * onWatchlistPageLoaded.
     */
    public PaginationScrollListener endlessScrollListener;
    /**
     * Holds is_next_page for the current search. Created by performSearch, so
     * onWatchlistPageLoaded requires a search to have started.
     */
    public PaginationDataModel watchlistPagination;
    public View rootView;
    /**
     * Starting value handed to the three MediaTileAdapters. loadTrendingSection later overwrites
     * it with the media type of the section being loaded.
     */
    public String sectionUrl = "sharelist/medias?section=watchlist";
    public MediaTileAdapter ottTrendingAdapter;
    public MediaTileAdapter genreTrendingAdapter;
    public MediaTileAdapter languageTrendingAdapter;
    /**
     * Page passed when a chip is picked. loadTrendingSection sets it to 1, and nothing in this
     * class increments it.
     */
    public int trendingPage = 1;
    /**
     * Accumulated platform-row items. onOttTrendingLoaded appends to it, and fetchSection with
     * isAdd clears it.
     */
    public ArrayList<TrendingContentData> ottTrendingItems;
    public ArrayList<TrendingContentData> languageTrendingItems;
    public ArrayList<TrendingContentData> genreTrendingItems;
    public List<OttServiceData> ottServices;
    /**
     * Server platforms plus one trailing blank entry. It is a raw list, so reads cast each entry
     * to OttServiceData.
     */
    public ArrayList ottServiceList;
    public OttPlatformAdapter3 ottChipAdapter;
    public List<LanguageDataModel> languages;
    public LanguageAdapter languageChipAdapter;
    public List<GenresDataModel> genres;
    public GenreAdapter2 genreChipAdapter;
    /**
     * Last platform chip position passed to onPlatformSelected.
     */
    public int selectedOttPosition = 0;
    public int selectedLanguagePosition = 0;
    public int selectedGenrePosition = 0;
    /**
     * Uuids of the selected platform, language and genre. A null uuid leaves fetchSection's filter
     * at "{}".
     */
    public String ottUuid,languageUuid,genreUuid;
    /**
     * Pagination of the unwatched list; its total_entries feeds the subtitle count.
     */
    public PaginationDataModel unwatchedPagination;
    public TrendingContentAdapter3 unwatchedAdapter;
    public WatchlistAdapter myWatchlistAdapter;
    /**
     * The user's watchlists, shared with myWatchlistAdapter through setItems and updated in place
     * by onJoinedWatchlist.
     */
    public ArrayList myWatchlists;
    public String searchQuery = "";

    // ENTRY POINT - SETUP VIEWS
    @Override
    public void setupViews(boolean fromOnCreateView) {
        // Only the pass from onCreateView wires listeners and starts the landing request. Other
        // calls do nothing, so text watchers and click listeners are never added twice.
        if (fromOnCreateView) {
            binding.firstImage.setOnClickListener(this);
            binding.createWatchlistButton.setOnClickListener(this);
            binding.titleText.setOnClickListener(this);
            binding.noDataCreateButton.setOnClickListener(this);

            getArguments();
            // Parser shared by the landing, platform, language, genre and watchlist responses.
            // performSearch replaces it with a fresh instance.
            jsonParser = new JsonParser();

            new ObjectCache<>();
            spacingDecoration16 = new SpacingItemDecoration(16);
            spacingDecoration10 = new SpacingItemDecoration(10);
            new ArrayList<>();
            new ArrayList<>();
            // Lists are created once here and later cleared and refilled rather than replaced, so
            // adapters handed these lists keep the same objects.
            ottTrendingItems=new ArrayList<>();
            ottServiceList=new ArrayList<>();
            new ArrayList<>();
            languageTrendingItems=new ArrayList<>();
            genreTrendingItems=new ArrayList<>();
            myWatchlists=new ArrayList();

            final Context themedContext = context;
            new Rect();

            // Reads listDivider from the theme only to log a warning when it is absent. The
            // decoration below gets its drawable set explicitly, so the theme value is not used.
            final TypedArray attributes = themedContext.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            if (attributes.getDrawable(0) == null) {
                Log.w("DividerItem",
                    "@android:attr/listDivider was not set in the theme used for this "
                        + "DividerItemDecoration. Please set that attribute all call setDrawable()");
            }
            // A TypedArray comes from a shared pool and must be recycled once read.
            attributes.recycle();

            Context drawableContext = context;
            // Setup stops with IllegalArgumentException if the vertical_divider drawable cannot be
            // resolved.
            if (ContextCompat.getDrawable(drawableContext, R.drawable.vertical_divider) == null) {
                throw new IllegalArgumentException("Drawable cannot be null.");
            }
            // Vertical divider for search results; setDrawable replaces the theme divider with
            // divider_search_gray.
            itemDecoration = new androidx.recyclerview.widget.DividerItemDecoration(context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_search_gray));

            binding.panelTwo.setOnClickListener(new ReportClickListener(this,4));
            // Starts the landing request. The response decides, in onWatchlistLandingLoaded,
            // whether the created layout or the empty state is shown.
            String section=watchlistSectionType;
            CheckedRequestHandler presenter = this.presenter;
            Activity activity = (Activity) context;
            // Fails here with NullPointerException, instead of deeper in the call, if no presenter
            // has been set.
            Objects.requireNonNull(presenter);
            // Without a connection no request is sent, and the view reached through
            // presenter.viewRef shows the check-internet string. Every fetch method below repeats
            // this pattern.
            if (NetworkUtils.isNetworkAvailable(activity)) {
                ApiService apiService = presenter.apiService;
                apiService.fetchLanding(activity, apiService.getAccessToken(), section, new SessionCallback(presenter));
            } else {
                presenter.viewRef.get().showErrorMessage(activity.getResources().getString(R.string.check_internet_connection));
            }

            // Search input changes go to a SearchTextWatcher built around this fragment.
            searchTextWatcher = new SearchTextWatcher(this);
            binding.searchInput.addTextChangedListener(searchTextWatcher);

            // The search button and the keyboard action both route through listener objects that
            // hold this fragment.
            binding.searchButton.setOnClickListener(new OptionClickListener(this,2));
            binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
            // Each section header gets its own click listener class wrapping this fragment.
            // includeFour's header uses WatchlistSeeMoreClickListener.
            binding.includeOne.tabsLayout.setOnClickListener(new NavigationClickListener(this,5));
            binding.includeTwo.tabsLayout.setOnClickListener(new ActionClickListener3(this,2));
            binding.includeThree.tabsLayout.setOnClickListener(new ActionClickListener4(this,3));
            binding.includeFour.tabsLayout.setOnClickListener(new WatchlistSeeMoreClickListener(this,2));
        }
    }

    // HANDLE CLICK EVENTS
    @Override
    public void onClick(View view) {
        // Only the back id and the two create-watchlist ids lead anywhere. A click from any other
        // view falls through with no action.
        int id = view.getId();

        // Back returns to nav_home with no arguments or animation options.
        if (id == R.id.back) {
            NavigationHelper.findNavController(view).navigate(R.id.nav_home, null, null);
        } else if (id == R.id.btn_create_watchlist || id == R.id.btn_create_watchlist_no_data) {
            NavigationHelper.findNavController(view).navigate(R.id.nav_create_watchlist_fragment, null, null);
        }
    }

    // FETCH WATCHLIST DATA FROM API
    @Override
    public void onWatchlistPageLoaded(JsonResponse response) {

        // A null response or false status only clears the loading flag and leaves the shown
        // results unchanged.
        if (response != null && response.get("status").asBoolean()) {
            // Copies data.pagination.is_next_page into the pagination object created by
            // performSearch.
            this.watchlistPagination.setIs_next_page(response.get("data").asObject().get("pagination").asObject().get("is_next_page").asBoolean());

            Type type = new WatchlistPageType().getType();
            // The data.results array is parsed as List<WatchListDataModel> through
            // WatchlistPageType.
            List newItems = ResponseParser.parse(response, "data", "results", this.jsonParser, type);

            // Pages are appended, so two pages of 10 items show as 20 rows. loading is set true
            // after a non-empty page and false after an empty page.
            if (newItems.size() > 0) {
                this.watchlistItems.addAll(newItems);
                this.watchlistAdapter.setItems(this.watchlistItems);
                this.endlessScrollListener.loading = true;
            } else {
                this.endlessScrollListener.loading = false;
                this.watchlistAdapter.setItems(this.watchlistItems);
            }
        } else {
            this.endlessScrollListener.loading = false;
        }
    }

    @Override
    public void onWatchlistItemSelected(WatchListDataModel item) {
        // The search text is cleared and the results panel hidden before the null check, so the
        // panel closes even when no item is given.
        binding.searchInput.setText("");
        binding.searchResultsLayout.setVisibility(View.GONE);

        if (item != null) {
            // The destination reads the watchlist uuid, name and public flag from these three
            // keys.
            Bundle bundle = new Bundle();
            bundle.putString("watchlist_id", item.getUuid());
            bundle.putString("watchlist_name", item.getCategory_name());
            bundle.putBoolean("is_public", item.isIs_public());

            NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                .setPopExitAnim(R.anim.slide_out1).build();

            // The nav controller is found from the activity, so this works even when called from
            // an adapter rather than a view click.
            NavigationHelper.findNavController((Activity) context).navigate(
                R.id.nav_watchlist_movies, bundle, navOptions);
        }
    }


    @Override
    public void onItemsUpdated(JsonResponse jsonResponse) {
        // Hands the whole response to the unwatched adapter's helper. This requires
        // unwatchedAdapter, which exists only after a landing response with watchlist_created.
        unwatchedAdapter.helper.bindViewingOptions(jsonResponse);
    }

    // FETCH WATCHLIST LANDING DATA
    @Override
    public void onWatchlistLandingLoaded(JsonResponse response) {

        // A null or failed landing response changes nothing on screen.
        if (response != null && response.get("status").asBoolean()) {
            // The value read from data is cast to WatchlistLandingModel; only its
            // watchlist_created flag is used below.
            WatchlistLandingModel landingData =
                (WatchlistLandingModel) android.support.v4.media.c_2.d(response, "data",
                    this.jsonParser, new WatchlistLandingType().getType());

            // A created watchlist hides the empty-state card and button and shows the unwatched
            // block.
            if (landingData.isWatchlist_created()) {
                binding.firstCard.setVisibility(View.GONE);
                binding.noDataCreateButton.setVisibility(View.GONE);
                binding.unwatchedLayout.setVisibility(View.VISIBLE);

                // A new pager adapter is made for each landing response, with this fragment as its
                // listener so item actions return here.
                unwatchedAdapter = new TrendingContentAdapter3(this.context);
                unwatchedAdapter.listener = this;
                binding.unwatchedPager.setAdapter(unwatchedAdapter);
                // With clipping off and three offscreen pages kept, neighbouring pages stay laid
                // out and can show at the sides of the current one.
                binding.unwatchedPager.setClipToPadding(false);
                binding.unwatchedPager.setClipChildren(false);
                binding.unwatchedPager.setOffscreenPageLimit(3);
                // ViewPager2's first child is its internal RecyclerView; turning off over-scroll
                // there removes the edge glow.
                binding.unwatchedPager.getChildAt(0).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

                // The 15 px margin transformer runs first, then the zoom transformer, on each page
                // as it scrolls.
                CompositePageTransformer transformer = new CompositePageTransformer();
                transformer.addTransformer(
                    new MarginPageTransformer(15));
                transformer.addTransformer(
                    ZoomPageTransformer.INSTANCE);
                binding.unwatchedPager.setPageTransformer(transformer);

                CheckedRequestHandler presenter = this.presenter;
                Activity activity = (Activity) context;
                Objects.requireNonNull(presenter);
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    ApiService apiService = presenter.apiService;
                    // Requests page 1 of unwatched titles for the watchlist section;
                    // onUnwatchedLoaded fills the pager.
                    apiService.fetchUnwatched(activity, apiService.getAccessToken(), 1, "watchlist", new WatchlistUnwatchedCallback(presenter));
                } else {
                    presenter.viewRef.get().showErrorMessage(activity.getResources().getString(R.string.check_internet_connection));
                }

                // The close image gets a WatchlistMoreClickListener built around this fragment.
                binding.closeImage.setOnClickListener(new WatchlistMoreClickListener(this));

                // All four section headers are shown in the created state. onMyWatchlistsLoaded
                // can hide includeFour's header again when the user has no watchlists.
                binding.includeFour.menuLayout.setVisibility(View.VISIBLE);
                binding.includeThree.menuLayout.setVisibility(View.VISIBLE);
                binding.includeTwo.menuLayout.setVisibility(View.VISIBLE);
                binding.includeOne.menuLayout.setVisibility(View.VISIBLE);

                // isAdd true makes onLanguagesAndGenresLoaded create the language and genre chip
                // adapters. Position 0 then refreshes both rows.
                this.fetchWatchlistLanding(true, 0);

                binding.includeOne.titleText.setVisibility(View.VISIBLE);
                TextView titleView = binding.includeOne.titleText;
                String prefix = this.getString(R.string.prefix_watchlist_by);
                // Locale.ROOT keeps lowercasing independent of the device language, where, for
                // example, Turkish rules change the letter I.
                Locale locale = Locale.ROOT;
                titleView.setText(" " + prefix.toLowerCase(locale));
                binding.includeOne.actionText.setText("");
                // Loads the platform chips. onOttServicesLoaded then selects the first platform
                // and fills the row built just below.
                fetchOttPlatforms();
                CustomLinearLayoutManager customLinearLayoutManager3=new CustomLinearLayoutManager(context,RecyclerView.HORIZONTAL,false);
                binding.includeOne.reviewsList.removeItemDecoration(spacingDecoration16);
                // The platform row starts empty; onOttTrendingLoaded fills it through setItems.
                ottTrendingAdapter=new MediaTileAdapter(context,0,false,new ArrayList<TrendingContentData>(),sectionUrl,false);
                binding.includeOne.reviewsList.setLayoutManager(customLinearLayoutManager3);
                // No item animator, so replacing the whole list redraws without change animations.
                binding.includeOne.reviewsList.setItemAnimator(null);
                binding.includeOne.reviewsList.addItemDecoration(spacingDecoration16);
                binding.includeOne.reviewsList.setAdapter(ottTrendingAdapter);

                binding.includeThree.titleText.setVisibility(View.VISIBLE);
                // The language row gets the "in" prefix, lowercased; onLanguagesAndGenresLoaded
                // later adds the selected language name.
                binding.includeThree.titleText.setText(this.getString(R.string.prefix_watchlist_in).toLowerCase(locale));
                binding.includeThree.actionText.setText("");

                CustomLinearLayoutManager customLinearLayoutManager1=new CustomLinearLayoutManager(context,RecyclerView.HORIZONTAL,false);
                binding.includeThree.reviewsList.removeItemDecoration(spacingDecoration16);
                // Language-row adapter, filled by onLanguageTrendingLoaded.
                languageTrendingAdapter=new MediaTileAdapter(context,0,false,new ArrayList<TrendingContentData>(),sectionUrl,false);

                binding.includeThree.reviewsList.setLayoutManager(customLinearLayoutManager1);
                binding.includeThree.reviewsList.setItemAnimator(null);
                binding.includeThree.reviewsList.addItemDecoration(spacingDecoration16);
                binding.includeThree.reviewsList.setAdapter(languageTrendingAdapter);

                binding.includeTwo.titleText.setVisibility(View.VISIBLE);
                // The genre row gets the same "in" prefix as the language row.
                binding.includeTwo.titleText.setText(this.getString(R.string.prefix_watchlist_in).toLowerCase(locale));
                binding.includeTwo.actionText.setText("");


                CustomLinearLayoutManager customLinearLayoutManager2=new CustomLinearLayoutManager(context,RecyclerView.HORIZONTAL,false);
                binding.includeTwo.reviewsList.removeItemDecoration(spacingDecoration16);
                // Genre-row adapter, filled by onGenreTrendingLoaded. Here the decoration is added
                // before the layout manager, which has the same result as the other rows' order.
                genreTrendingAdapter=new MediaTileAdapter(context,0,false,new ArrayList<TrendingContentData>(),sectionUrl,false);
                binding.includeTwo.reviewsList.addItemDecoration(spacingDecoration16);
                binding.includeTwo.reviewsList.setLayoutManager(customLinearLayoutManager2);
                binding.includeTwo.reviewsList.setItemAnimator(null);
                binding.includeTwo.reviewsList.setAdapter(genreTrendingAdapter);

                // includeFour shows the user's own watchlists under the my_watchlist title.
                binding.includeFour.htmlText.setText(this.context.getResources().getString(R.string.my_watchlist));
                binding.includeFour.actionText.setText("");

                CustomLinearLayoutManager customLinearLayoutManager4 = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL,false);
                binding.includeFour.reviewsList.removeItemDecoration(spacingDecoration16);
                // Unlike the media rows, this adapter receives the presenter directly.
                myWatchlistAdapter=new WatchlistAdapter(context,presenter);
                WatchlistAdapter adapter=myWatchlistAdapter;
                binding.includeFour.reviewsList.setLayoutManager(customLinearLayoutManager4);
                binding.includeFour.reviewsList.setItemAnimator(null);
                binding.includeFour.reviewsList.addItemDecoration(spacingDecoration16);
                binding.includeFour.reviewsList.setAdapter(adapter);

                // Reassigns the local from the field; both already refer to the same presenter.
                presenter=this.presenter;
                Activity watchlistActivity = (Activity) context;
                // Requests the private section of the watchlist endpoint, starting at page 1, to
                // fill includeFour.
                String completeUrl =ApiEndpoints.appWatchlist+"?section=private";
                Objects.requireNonNull(presenter);
                if (NetworkUtils.isNetworkAvailable(watchlistActivity)) {
                    ApiService apiService = presenter.apiService;
                    apiService.getWatchlists(watchlistActivity, apiService.getAccessToken(),completeUrl,null,1, new RefreshResultHandler(presenter));
                } else {
                    presenter.viewRef.get().showErrorMessage(watchlistActivity.getResources().getString(R.string.check_internet_connection));
                }
            } else {
                // With no watchlist yet, the unwatched block and all four section headers are
                // hidden, and only the create prompt remains.
                binding.unwatchedLayout.setVisibility(View.GONE);
                binding.includeFour.menuLayout.setVisibility(View.GONE);
                binding.includeThree.menuLayout.setVisibility(View.GONE);
                binding.includeTwo.menuLayout.setVisibility(View.GONE);
                binding.includeOne.menuLayout.setVisibility(View.GONE);
                binding.firstCard.setVisibility(View.VISIBLE);
                binding.noDataCreateButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onUnwatchedLoaded(JsonResponse response) {
        // A null or failed response hides the whole unwatched block.
        if (response != null && response.get("status").asBoolean()) {
            // Token for the results array, which is parsed as List<TrendingContentData>.
            Type type = new TrendingPaginationType().getType();

            // The value read from data.pagination is cast to PaginationDataModel; a null result
            // skips the subtitle update.
            this.unwatchedPagination = (PaginationDataModel) com.stripe.android.a_2.a(response,
                "data", "pagination", this.jsonParser, PaginationDataModel.class);

            if (this.unwatchedPagination != null) {
                // Concatenating with "" turns the count into text; for example, total_entries 42
                // shows "42 unwatched titles".
                binding.subtitleText.setText("" + this.unwatchedPagination.getTotal_entries() + " unwatched titles");
            }

            ArrayList trendingList =
                (ArrayList) ResponseParser.parse(response,
                    "data",
                    "results",
                    this.jsonParser,
                    type);

            // A non-empty page replaces the adapter's items outright and refreshes every page. An
            // empty page hides the unwatched block.
            if (trendingList.size() > 0) {
                unwatchedAdapter.items = trendingList;
                unwatchedAdapter.notifyDataSetChanged();
            } else {
                binding.unwatchedLayout.setVisibility(View.GONE);
            }
        } else {
            binding.unwatchedLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNotifyToggled(JsonResponse response, int position, String source) {
        // A null response or false status leaves every row unchanged.
        if (response != null){
            if (response.get("status").asBoolean()) {
                response.get("message").asString();
                // The new notify_me value comes from data in the response, not from flipping the
                // local flag.
                boolean notifyMe = response.get("data").asObject().get("notify_me").asBoolean();
                SnackbarHelper.showSnackbar((Activity) context,response.get("message").asString());

                // Only the "unwatched" source updates a row, with position indexing
                // unwatchedAdapter.items. Any other source shows just the snackbar. A null source
                // would throw NullPointerException.
                if (source.equals("unwatched")) {
                    unwatchedAdapter.items.get(position).setNotify_me(notifyMe);
                    unwatchedAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    @Override
    public void onReportErrorToggled(JsonResponse response, int position) {
        // Only a successful response shows the message and touches local state.
        if (response != null && response.get("status").asBoolean()) {
            String toastMessage = response.get("message").asString();
            SnackbarHelper.showSnackbar((Activity) context, toastMessage);

            // Flips the stored report_error flag for the row rather than reading it from the
            // response; for example, false becomes true.
            if(unwatchedAdapter.items != null) {
                unwatchedAdapter.items.get(position).setReport_error(!unwatchedAdapter.items.get(position).isReport_error());
            }
        }
    }

    public final void loadTrendingSection(String name, int selectedPos) {
        // Every section load starts from page 1.
        trendingPage = 1;

        // Maps the section index to its media type: 0 (platform) is trendingmedia, 1 (genre) is
        // genremedia, 2 (language) is languagemedia. Any other index keeps the previous
        // sectionUrl.
        if (selectedPos == 0) {
            sectionUrl = "trendingmedia";
        }
        else if (selectedPos == 1) {
            sectionUrl = "genremedia";
        }
        else if (selectedPos == 2) {
            sectionUrl = "languagemedia";
        }

        // Page 1 with isAdd false, so the row's list is not cleared here. Callers that need a
        // fresh row clear it first, as onOttServicesLoaded and onLanguagesAndGenresLoaded do.
        fetchSection(1, 10, sectionUrl, name, false, selectedPos);
    }

    @Override
    public void onOttServicesLoaded(JsonResponse response) {
        // Nothing is rebuilt on a null or failed platforms response.
        if (response != null && response.get("status").asBoolean()) {
            Type type = new OttServiceListType().getType();
            ottServices = (List<OttServiceData>) ResponseParser.parse(response, "data", "results", jsonParser, type);
            // Cleared and refilled rather than replaced, so the list object stays the same.
            ottServiceList.clear();
            ottServiceList.addAll(ottServices);

            // A blank service is appended after the server's list. Index 0 stays the server's
            // first platform, and chip positions from onPlatformSelected index into this extended list.
            OttServiceData item = new OttServiceData();
            ottServiceList.add(item);

            // A new chip adapter is made on each platforms response, so reopening via onClosed
            // rebuilds the chip row from scratch.
            CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            ottChipAdapter = new OttPlatformAdapter3(context, this, 0, true);
            binding.includeOne.trendingList.removeItemDecoration(spacingDecoration10);
            binding.includeOne.trendingList.setLayoutManager(linearLayoutManager);
            binding.includeOne.trendingList.setItemAnimator(null);
            binding.includeOne.trendingList.setVisibility(View.VISIBLE);
            binding.includeOne.trendingList.addItemDecoration(spacingDecoration10);
            binding.includeOne.trendingList.setAdapter(ottChipAdapter);

            // Chip index 0 starts as the selected one.
            ottChipAdapter.setItems(ottServiceList, 0);
            // Clears the platform row so the first platform's media replaces any earlier
            // platform's items.
            ottTrendingItems.clear();
            new ArrayList<>().add(Objects.toString(((OttServiceData) ottServiceList.get(0)).getCode(), "").toLowerCase());

            // The first entry's uuid becomes the platform filter for fetchSection. With an empty
            // server list, index 0 is the appended blank service.
            ottUuid=((OttServiceData) ottServiceList.get(0)).getUuid();

            // Title shows the platform name after the "by" prefix and a space.
            AppUtils.setPrefixedTextNormalized(this.context, binding.includeOne.titleText, ((OttServiceData) ottServiceList.get(0)).getOtt_name(), context.getResources().getString(R.string.prefix_watchlist_by) + " ");
            // Loads the platform row (index 0) for the first platform, filtered by ottUuid.
            loadTrendingSection(((OttServiceData) ottServiceList.get(0)).getOtt_name(), 0);
        }
    }

    @Override
    public void onMyWatchlistsLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            Type type = new MyWatchlistListType().getType();

            List<WatchListDataModel> result = (List<WatchListDataModel>) ResponseParser.parse(response,
                "data", "results", jsonParser, type);

            // A non-empty result replaces the list contents and shows the section header.
            if (result.size() > 0) {
                myWatchlists.clear();
                binding.includeFour.menuLayout.setVisibility(View.VISIBLE);
                myWatchlists.addAll(result);
                myWatchlistAdapter.setItems(myWatchlists);
            } else {
                // An empty or failed response keeps what was shown before. For example, three
                // watchlists from an earlier load stay visible, and the header is hidden only when
                // the list is empty.
                myWatchlistAdapter.setItems(myWatchlists);
                if (myWatchlists != null && myWatchlists.size() == 0) {
                    binding.includeFour.menuLayout.setVisibility(View.GONE);
                }
            }
        } else {
            myWatchlistAdapter.setItems(myWatchlists);
            if (myWatchlists != null && myWatchlists.size() == 0) {
                binding.includeFour.menuLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onGenreTrendingLoaded(JsonResponse response, int limit, String s) {
        // On failure the row keeps its current items, and the empty-state subtitle shows only if
        // nothing was loaded before.
        if (response != null && response.get("status").asBoolean()) {
            Type type = new GenreTrendingListType().getType();

            // Each row callback parses with its own new JsonParser rather than the shared field.
            List<TrendingContentData> result = (List<TrendingContentData>) ResponseParser.parse(response,
                "data", "results", new JsonParser(), type);

            // Drops cached item views and halts any fling before the row's data changes.
            binding.includeTwo.reviewsList.getRecycledViewPool().clear();
            binding.includeTwo.reviewsList.stopScroll();

            if (result.size() > 0) {
                // At most limit items are appended: with limit 10 and 14 results, only the first
                // 10 are added; with 6 results, all 6 are added.
                if (result.size() >= limit) {
                    genreTrendingItems.addAll(result.subList(0, limit));
                } else {
                    genreTrendingItems.addAll(result);
                }
                binding.includeTwo.subtitleText.setVisibility(View.GONE);
                binding.includeTwo.reviewsList.setVisibility(View.VISIBLE);
                genreTrendingAdapter.setItems(genreTrendingItems);
            } else {
                // An empty page keeps whatever is already listed. The subtitle appears only when
                // the row has no items at all.
                if (genreTrendingItems.size() == 0) {
                    binding.includeTwo.subtitleText.setVisibility(View.VISIBLE);
                    binding.includeTwo.reviewsList.setVisibility(View.GONE);
                } else {
                    binding.includeTwo.subtitleText.setVisibility(View.GONE);
                    binding.includeTwo.reviewsList.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (genreTrendingItems.size() == 0) {
                binding.includeTwo.subtitleText.setVisibility(View.VISIBLE);
                binding.includeTwo.reviewsList.setVisibility(View.GONE);
            } else {
                binding.includeTwo.subtitleText.setVisibility(View.GONE);
                binding.includeTwo.reviewsList.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onOttTrendingLoaded(JsonResponse response,int limit,String ottName,String s1) {
        // Same flow as the genre row, applied to includeOne and ottTrendingItems; ottName and s1
        // play no part here.
        if (response != null && response.get("status").asBoolean()) {
            Type type = new OttTrendingListType().getType();

            List<TrendingContentData> result = (List<TrendingContentData>) ResponseParser.parse(response,
                "data", "results", new JsonParser(), type);

            // Drops cached item views and stops scrolling before the platform row's data changes.
            binding.includeOne.reviewsList.getRecycledViewPool().clear();
            binding.includeOne.reviewsList.stopScroll();

            if (result.size() > 0) {
                // Caps the appended items at limit, as in the genre row.
                if (result.size() >= limit) {
                    ottTrendingItems.addAll(result.subList(0, limit));
                } else {
                    ottTrendingItems.addAll(result);
                }
                binding.includeOne.subtitleText.setVisibility(View.GONE);
                binding.includeOne.reviewsList.setVisibility(View.VISIBLE);
                ottTrendingAdapter.setItems(ottTrendingItems);
            } else {
                // An empty page keeps earlier platform items; the subtitle shows only when the row
                // is empty.
                if (ottTrendingItems.size() == 0) {
                    binding.includeOne.subtitleText.setVisibility(View.VISIBLE);
                    binding.includeOne.reviewsList.setVisibility(View.GONE);
                } else {
                    binding.includeOne.subtitleText.setVisibility(View.GONE);
                    binding.includeOne.reviewsList.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (ottTrendingItems.size() == 0) {
                binding.includeOne.subtitleText.setVisibility(View.VISIBLE);
                binding.includeOne.reviewsList.setVisibility(View.GONE);
            } else {
                binding.includeOne.subtitleText.setVisibility(View.GONE);
                binding.includeOne.reviewsList.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onLanguageTrendingLoaded(JsonResponse response,int limit,String languageName) {
        // Same flow as the genre row, applied to includeThree and languageTrendingItems.
        if (response != null && response.get("status").asBoolean()) {
            Type type = new LanguageTrendingListType().getType();

            List<TrendingContentData> result = (List<TrendingContentData>) ResponseParser.parse(response,
                "data", "results", new JsonParser(), type);

            binding.includeThree.reviewsList.getRecycledViewPool().clear();
            binding.includeThree.reviewsList.stopScroll();

            if (result.size() > 0) {
                // Caps the appended items at limit, as in the other two rows.
                if (result.size() >= limit) {
                    languageTrendingItems.addAll(result.subList(0, limit));
                } else {
                    languageTrendingItems.addAll(result);
                }
                binding.includeThree.subtitleText.setVisibility(View.GONE);
                binding.includeThree.reviewsList.setVisibility(View.VISIBLE);
                languageTrendingAdapter.setItems(languageTrendingItems);
            } else {
                // An empty page keeps earlier language items; the subtitle shows only when the row
                // is empty.
                if (languageTrendingItems.size() == 0) {
                    binding.includeThree.subtitleText.setVisibility(View.VISIBLE);
                    binding.includeThree.reviewsList.setVisibility(View.GONE);
                } else {
                    binding.includeThree.subtitleText.setVisibility(View.GONE);
                    binding.includeThree.reviewsList.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (languageTrendingItems.size() == 0) {
                binding.includeThree.subtitleText.setVisibility(View.VISIBLE);
                binding.includeThree.reviewsList.setVisibility(View.GONE);
            } else {
                binding.includeThree.subtitleText.setVisibility(View.GONE);
                binding.includeThree.reviewsList.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onLanguagesAndGenresLoaded(JsonResponse response, boolean isAdd, int selectedPos) {
        // One response carries both lists, under data.languages and data.genres.
        if (response != null && response.get("status").asBoolean()) {
            Type languageType = new LanguageListType().getType();
            Type genreType = new GenreListType().getType();

            languages = (List<LanguageDataModel>) ResponseParser.parse(response, "data", "languages", jsonParser, languageType);
            genres = (List<GenresDataModel>) ResponseParser.parse(response, "data", "genres", jsonParser, genreType);

            // A blank entry is appended to each list, as with the platform chips, so chip
            // positions index into the extended lists.
            languages.add(new LanguageDataModel());
            genres.add(new GenresDataModel());

            // isAdd true builds new empty chip adapters for language (includeThree) and genre
            // (includeTwo). With isAdd false the existing adapters are reused, so the first call
            // must pass true.
            if (isAdd) {
                binding.includeThree.trendingList.removeItemDecoration(spacingDecoration10);
                languageChipAdapter = new LanguageAdapter(context, new ArrayList(), this, 1);
                binding.includeThree.trendingList.addItemDecoration(spacingDecoration10);
                binding.includeThree.trendingList.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                binding.includeThree.trendingList.setAdapter(languageChipAdapter);
                binding.includeThree.trendingList.setVisibility(View.VISIBLE);
                binding.includeThree.reviewsList.setVisibility(View.VISIBLE);

                binding.includeTwo.trendingList.removeItemDecoration(spacingDecoration10);
                genreChipAdapter = new GenreAdapter2(context, new ArrayList(), this, 1);
                binding.includeTwo.trendingList.addItemDecoration(spacingDecoration10);
                binding.includeTwo.trendingList.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                binding.includeTwo.trendingList.setAdapter(genreChipAdapter);
                binding.includeTwo.trendingList.setVisibility(View.VISIBLE);
                binding.includeTwo.reviewsList.setVisibility(View.VISIBLE);
            }

            // Position 0 refreshes both chip rows, 1 only the language chips, and any other value,
            // such as 2 from onGenresDone, only the genre chips. Each refreshed row selects chip
            // 0.
            if (selectedPos == 0) {
                languageChipAdapter.setLanguages(languages, 0);
                genreChipAdapter.updateGenres(genres, 0);
            } else if (selectedPos == 1) {
                languageChipAdapter.setLanguages(languages, 0);
            } else {
                genreChipAdapter.updateGenres(genres, 0);
            }

            // Positions 0 and 1 reset the language row to its first language: its uuid, its title,
            // a cleared item list, then a fetch.
            if (selectedPos == 0 || selectedPos == 1) {
            try {
                languageUuid=languages.get(0).getUuid();
            } catch (Exception e) {
                e.printStackTrace();
            }

            AppUtils.setPrefixedTextNormalized(this.context, binding.includeThree.titleText, languages.get(0).getLanguage(), this.context.getResources().getString(R.string.prefix_watchlist_in) + " ");
            languageTrendingItems.clear();
            // Index 2 loads languagemedia filtered by the language uuid just set.
            loadTrendingSection("", 2);
            }

            // the genre section is loaded a second after the language section
            if (selectedPos != 1) {
            // A no-argument Handler posts to the current thread's looper. run() reads the genres
            // field when it fires, so a newer response within the second changes which list is
            // used.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    ArrayList<String> genreList = new ArrayList<>();
                    genreList.add(genres.get(0).getGenre());

                    try {
                        // The first genre's uuid becomes the filter for the genre fetch below.
                        genreUuid=genres.get(0).getUuid();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Title shows the first genre name after the "in" prefix and a space.
                    AppUtils.setPrefixedTextNormalized(context, binding.includeTwo.titleText, genres.get(0).getGenre(), context.getResources().getString(
                        R.string.prefix_watchlist_in) + " ");

                    // Cleared first because loadTrendingSection passes isAdd false and would
                    // otherwise append to old genre items.
                    genreTrendingItems.clear();
                    loadTrendingSection("", 1);
                }
            }, 1000L);
            }
        }
    }

    @Override
    public void onLanguageSelected(int position) {
        // The chip position is ignored; the sheet is opened with this fragment as its callback.
        new LanguageSelectorSheet(this.context, this, 0).show();
    }

    @Override
    public void onLanguagesChosen() {
        // Position 1 reloads only the language chips and the language row; the genre row and its
        // delayed reload are skipped.
        fetchWatchlistLanding(false, 1);
    }

    @Override
    public void onTextAction(String url, String text) {
        // Sends the text to the given url; the reply goes to a LogOnlyCallback.
        CheckedRequestHandler presenter=this.presenter;
        Activity activity = (Activity) context;
        Objects.requireNonNull(presenter);

        if(NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = presenter.apiService;
            apiService.submitText(activity, apiService.getAccessToken(), url, text, new LogOnlyCallback(presenter));
        } else {
            presenter.viewRef.get().showErrorMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public void onClosed() {
        // Reloads the platforms, which rebuilds the chip row and reloads the first platform's
        // media.
        fetchOttPlatforms();
    }

    @Override
    public void onError(int position, String message) {
        // Shows the given message as a snackbar; the position is not used.
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    @Override
    public void onRequestFailed() {

    }

    @Override
    public void onGenreSelected(String genre, int position, SearchSectionAdapter2.SectionViewHolder holder) {

    }

    @Override
    public void onLanguageActionWithRating(String action, int position, int a1, String code) {
        // The position indexes the languages list, including its trailing blank entry.
        selectedLanguagePosition = position;

        try {
            if (languages != null && languages.size() > 0) {
                // A null or empty list skips the uuid update, and the previous language filter
                // stays in effect.
                languageUuid=languages.get(position).getUuid();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Builds the language title with setSpacedText, unlike the other rows, which use
        // setPrefixedTextNormalized.
        AppUtils.setSpacedText(context, binding.includeThree.titleText, this.languages.get(position).getLanguage(), context.getResources().getString(R.string.prefix_watchlist_in) + " ");
        // isAdd true clears languageTrendingItems, so the new language's items replace the old
        // ones.
        fetchSection(trendingPage, 10, "languagemedia", "", true, 2);
    }

    @Override
    public void onGenreAdded(String action, int position, int a1, String code) {
        // The position indexes the genres list, including its trailing blank entry.
        selectedGenrePosition = position;

        try {
            if (genres != null && genres.size() > 0) {
                genreUuid=genres.get(position).getUuid();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Builds the genre title with setPrefixedText.
        AppUtils.setPrefixedText(context, binding.includeTwo.titleText, this.genres.get(position).getGenre(), context.getResources().getString(R.string.prefix_watchlist_in) + " ");
        // Index 1 with isAdd true clears genreTrendingItems and filters by the new genre uuid.
        fetchSection(trendingPage, 10, "genremedia", "", true, 1);
    }

    @Override
    public void onLanguageItemAction(String name, int position, SearchSectionAdapter2.SectionViewHolder holder) {

    }

    @Override
    public void onPlatformSelected(String action, int position, int pos) {
        // The position indexes ottServiceList, including its trailing blank entry.
        selectedOttPosition = position;

        try {
            if(ottServiceList!=null && ottServiceList.size()>0) {
                ottUuid=((OttServiceData)ottServiceList.get(position)).getUuid();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Title shows the chosen platform's name after the "by" prefix.
        AppUtils.setPrefixedTextNormalized(this.context, binding.includeOne.titleText, ((OttServiceData) ottServiceList.get(position)).getOtt_name(), context.getResources().getString(R.string.prefix_watchlist_by) + " ");
        // Clears the platform row and reloads it filtered by the new ottUuid, passing the platform
        // name to the callback.
        fetchSection(trendingPage, 10, "trendingmedia", ((OttServiceData) ottServiceList.get(position)).getOtt_name(), true, 0);
    }

    @Override
    public void loadPlatformMedia(String itemId, int rating, SearchSectionAdapter2.SectionViewHolder holder) {

    }

    @Override
    public void hideLoader() {
        // Delegates to BaseFragment's loading indicator.
        hideLoading();
    }

    @Override
    public void showLoader() {
        showLoading();
    }

    @Override
    public void onFilterClick(int position) {
        // The position is ignored; opens the platform sheet with this fragment as its callback.
        new PlatformSelectSheet(this.context, this, 0).showSheet();
    }

    @Override
    public void onGenreRemoved(int position) {
        // Opens the genre picker; closing it with onGenresDone reloads the genre chips.
        new GenresPickerDialog(this.context, this, 0).showGenresDialog();
    }

    @Override
    public void onGenresDone() {
        // Position 2 reloads only the genre chips, then after one second the genre row; the
        // language row is untouched.
        fetchWatchlistLanding(false, 2);
    }

    @Override
    public void onItemAction(String type, String itemUuid, int position) {
        CheckedRequestHandler presenter=this.presenter;
        Activity activity = (Activity)context;
        Objects.requireNonNull(presenter);

        if(NetworkUtils.isNetworkAvailable(activity)) {
            // The loader is shown through the presenter's view before the request, so the callback
            // side is what hides it again.
            presenter.viewRef.get().showLoader();
            ApiService apiService = presenter.apiService;
            // The row position travels with the ReportErrorToggleCallback.
            apiService.updateItem(activity, apiService.getAccessToken(), type, itemUuid, new ReportErrorToggleCallback(presenter, position));
        } else {
            presenter.viewRef.get().showErrorMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public void onJoinedWatchlist(JsonResponse response, int position) {
        // A null or failed response leaves the watchlist rows unchanged.
        if (response != null && response.get("status").asBoolean()) {
            response.get("message").asString();
            // Shows the response's message field on the activity.
            ResponseErrorUtil.showMessage(response, "message", (Activity) context);

            // -1 means no row to update. Otherwise the row becomes a member with the viewer role,
            // and its member count goes up by one, for example from 4 to 5.
            if (position != -1) {
                ((WatchListDataModel) myWatchlists.get(position)).setIs_member(true);
                ((WatchListDataModel) myWatchlists.get(position)).setRole("viewer");
                ((WatchListDataModel) myWatchlists.get(position)).setTotal_members(((WatchListDataModel) myWatchlists.get(position)).getTotal_members() + 1);
                myWatchlistAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onMediaAction(String type, int position, String action) {
        CheckedRequestHandler presenter=this.presenter;
        Activity activity = (Activity)context;
        Objects.requireNonNull(presenter);
        if(NetworkUtils.isNetworkAvailable(activity)) {
            // Shows the loader before sending; the row position and action travel with
            // NotifyMeToggleCallback.
            presenter.viewRef.get().showLoader();
            ApiService apiService = presenter.apiService;
            apiService.sendMediaAction(activity, apiService.getAccessToken(), type, new NotifyMeToggleCallback(presenter, position, action));
        } else {
            presenter.viewRef.get().showErrorMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public void onViewReady(View view, boolean fromOnCreateView) {
        this.rootView = view;
        // The base class inflates fragment_watchlist, and its binding is cast to this layout's
        // binding type.
        binding = (ProfileTabsBinding3) viewDataBinding;
        this.presenter = this.presenter;
        // Attaching must come before any presenter.viewRef.get() call, which every fetch and error
        // path uses.
        this.presenter.attachView(this);
        // Prefers the hosting activity, then baseActivity, then the view's own context.
        if (this.getActivity() != null) {
            this.context = this.getActivity();
        } else if(baseActivity!=null) {
            this.context = baseActivity;
        } else if (view.getContext() != null) {
            this.context = view.getContext();
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // Every network error path lands here through presenter.viewRef.
        SnackbarHelper.showSnackbar(((Activity)context),message);
    }

    @Override
    public int getLayoutId() {
        // Layout the base class inflates; it must match the ProfileTabsBinding3 cast in
        // onViewReady.
        return R.layout.fragment_watchlist;
    }

    @Override
    public int getBindingVariable() {
        return 99;
    }

    @Override
    public BasePresenter getPresenter() {
        return this.presenter;
    }



    public final void fetchOttPlatforms() {
        CheckedRequestHandler presenter = this.presenter;
        Activity activity = (Activity) context;
        Objects.requireNonNull(presenter);
        // The response rebuilds the platform chip row in onOttServicesLoaded.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = presenter.apiService;
            apiService.fetchOttServices(activity, apiService.getAccessToken(), new WatchlistOttServicesCallback(presenter));
        } else {
            presenter.viewRef.get().showErrorMessage(
                activity.getResources().getString(
                    R.string.check_internet_connection));
        }
    }

    /**
     * Requests the language and genre lists. isAdd and selectedPos go to the callback with the
     * request and match the arguments of onLanguagesAndGenresLoaded.
     */
    public final void fetchWatchlistLanding(boolean isAdd, int selectedPos) {
        CheckedRequestHandler presenter = this.presenter;
        // The cast requires this.context to be an Activity even though the local is typed as
        // Context.
        Context context = (Activity) this.context;
        Objects.requireNonNull(presenter);
        if (NetworkUtils.isNetworkAvailable(context)) {
            ApiService apiService = presenter.apiService;
            apiService.getLanguages(apiService.getAccessToken(), new WatchlistLanguagesCallback(presenter, isAdd, selectedPos));
        } else {
            presenter.viewRef.get().showErrorMessage(
                context.getResources().getString(
                    R.string.check_internet_connection));
        }
    }

    public final void fetchSection(int page, int pageSize, String mediaType, String name, boolean isAdd, int selectedPos) {
        // "{}" is kept when no uuid is set for the section or selectedPos is outside 0 to 2,
        // giving the url "watchlist{}".
        String filter = "{}";

        if (selectedPos == 0) {
            // With isAdd, the row list is cleared so results for the new filter replace the old
            // ones. For example, index 1 with genreUuid "g1" clears genre items and builds
            // "&genre=g1".
            if (ottTrendingItems != null && isAdd) {
                ottTrendingItems.clear();
            }
            if (ottUuid != null) {
                filter = "&platform=" + ottUuid;
            }
        } else if (selectedPos == 1) {
            if (genreTrendingItems != null && isAdd) {
                genreTrendingItems.clear();
            }
            if (genreUuid != null) {
                filter = "&genre=" + genreUuid;
            }

        } else if (selectedPos == 2) {
            if (languageTrendingItems != null && isAdd) {
                languageTrendingItems.clear();
            }
            if(languageUuid!=null) {
                filter ="&language=" + languageUuid;
            }
        }

        try {
            // Waits 100 ms on the calling thread before sending; an interrupt is rethrown as
            // RuntimeException.
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        CheckedRequestHandler presenter=this.presenter;
        Context context=(Activity)this.context;
        // The filter is appended straight after "watchlist", for example "watchlist&language=l1".
        // mediaType and name go to the callback, not into the url.
        String url = "watchlist" + filter;
        Objects.requireNonNull(presenter);

        if(NetworkUtils.isNetworkAvailable(context)) {

            ApiService apiService=presenter.apiService;
            apiService.fetchMedia(apiService.getAccessToken(),url,page,new MediaTypeCallback(presenter,mediaType,name));
        } else {
            presenter.viewRef.get().showErrorMessage(context.getResources().getString(R.string.check_internet_connection));
        }
    }



    public final void performSearch() {
        String  query = binding.searchInput.getText().toString();
        // An empty query only shows a prompt, and earlier results stay on screen.
        if (query.length() == 0) {
            SnackbarHelper.showSnackbar((Activity) context, "Please type something.");
        } else {
            // Each search starts from page 1 with a fresh parser and pagination object.
            page =1;

            jsonParser=new JsonParser();
            watchlistPagination =new PaginationDataModel();
            binding.searchResultsLayout.setVisibility(View.VISIBLE);
            CustomLinearLayoutManager customLinearLayoutManager=new CustomLinearLayoutManager(context,RecyclerView.VERTICAL,false);
            binding.searchResultsList.setLayoutManager(customLinearLayoutManager);
            binding.searchResultsList.setItemAnimator(null);
            // A new adapter and list per search drop the previous query's rows.
            watchlistAdapter =new SearchResultsAdapter(context,this);
            binding.searchResultsList.setAdapter(watchlistAdapter);
            // Removing before adding keeps a single divider when several searches run.
            binding.searchResultsList.removeItemDecoration(itemDecoration);
            binding.searchResultsList.addItemDecoration(itemDecoration);
            watchlistItems=new ArrayList<WatchListDataModel>();
            // A new scroll listener for each search, starting with loading false. Its listener is
            // a PaginationCallback wrapping this fragment.
            endlessScrollListener=new PaginationScrollListener(binding.searchResultsList);
            endlessScrollListener.loading = false;
            PaginationScrollListener lifecycleObserver = endlessScrollListener;
            lifecycleObserver.listener = new PaginationCallback(this,7);

            // Requests the first page; results come back through onWatchlistPageLoaded.
            searchWatchlist(page, query);
        }
    }

    public final void searchWatchlist(int page, String search) {
        CheckedRequestHandler presenter=this.presenter;
        Objects.requireNonNull(presenter);
        Activity activity = (Activity) context;
        // Offline, the error is shown and nothing is sent.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            CollectionListener view = presenter.viewRef.get();
            view.showErrorMessage(activity.getResources().getString(R.string.check_internet_connection));
            return;
        }
        ApiService apiService = presenter.apiService;
        // Searches the watchlist type for the given query and page, using a RecordCallback.
        apiService.search(activity, apiService.getAccessToken(), "watchlist", search, page, new RecordCallback(presenter));
    }

    public static final int INITIAL_FLAG;

    static {
        INITIAL_FLAG = 0;
    }

    /**
     * Each of these subclasses fixes the generic argument in its superclass, so getType() can carry
     * the full parameterized type to the parser. A plain Class object would lose the element type.
     */
    static final class WatchlistLandingType extends TypeToken<WatchlistLandingModel> {
        public WatchlistLandingType() {
        }
    }

    // NAVIGATE TO MORE SCREEN
    public final void navigateToMore(String sectionTitle, int selectedIndex) {
        // The more screen receives the section title and the selected chip index.
        Bundle args = new Bundle();
        args.putString("section_type", sectionTitle);
        args.putInt("selected_pos", selectedIndex);

        // Any section whose title contains "kids" also gets an age_range key set to null.
        if (sectionTitle.contains("kids")) {
            args.putString("age_range", null);
        }

        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();

        // Navigates through the nav_host_fragment view of the activity, which requires context to
        // be a DashboardActivity.
        NavigationHelper.findNavController(((DashboardActivity) this.context).findViewById(R.id.nav_host_fragment)).navigate(R.id.nav_more, args, navOptions);
    }

    /**
     * Token for data.genres in onLanguagesAndGenresLoaded.
     */
    static final class GenreListType extends TypeToken<List<GenresDataModel>> {
        public GenreListType() {
        }
    }

    /**
     * Token for the genre row's results in onGenreTrendingLoaded.
     */
    static final class GenreTrendingListType extends TypeToken<List<TrendingContentData>> {
        public GenreTrendingListType() {
        }
    }

    /**
     * Token for data.languages in onLanguagesAndGenresLoaded.
     */
    static final class LanguageListType extends TypeToken<List<LanguageDataModel>> {
        public LanguageListType() {
        }
    }

    /**
     * Token for the language row's results in onLanguageTrendingLoaded.
     */
    static final class LanguageTrendingListType extends TypeToken<List<TrendingContentData>> {
        public LanguageTrendingListType() {
        }
    }

    /**
     * Token for the platform row's results in onOttTrendingLoaded.
     */
    static final class OttTrendingListType extends TypeToken<List<TrendingContentData>> {
        public OttTrendingListType() {
        }
    }

    /**
     * Token for the platform list in onOttServicesLoaded.
     */
    static final class OttServiceListType extends TypeToken<List<OttServiceData>> {
        public OttServiceListType() {
        }
    }

    /**
     * Token for the user's watchlists in onMyWatchlistsLoaded.
     */
    static final class MyWatchlistListType extends TypeToken<List<WatchListDataModel>> {
        public MyWatchlistListType() {
        }
    }

    /**
     * Token for the unwatched results in onUnwatchedLoaded; it describes
     * List<TrendingContentData>, not a pagination object.
     */
    static final class TrendingPaginationType extends TypeToken<List<TrendingContentData>> {
        public TrendingPaginationType() {
        }
    }

    /**
     * Token for each page of search results in onWatchlistPageLoaded.
     */
    static final class WatchlistPageType extends TypeToken<List<WatchListDataModel>> {
        public WatchlistPageType() {
        }
    }

}
