/*
 * Shows the user's recent searches as a paged vertical list, with a shimmer placeholder until the
 * first reply and an empty-state layout when nothing has been searched. setupViews needs
 * onViewReady to have run first, because it uses the binding, both attached presenters and the
 * context that every request and snackbar casts to Activity. setupViews builds the list and
 * requests the first page. The reply handlers onRecentSearchesLoaded, onHistoryCleared and
 * removeHistoryItem all edit the shared items list and pass that same list back to the adapter.
 * Clearing all history starts in onClick; removing a single entry goes through the tiles'
 * presenter.
 */
package com.privodor.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import app.ui.adapter.TrendingContentAdapter2;

import base.BaseFragment;

import app.data.repository.ApiService;

import app.databinding.ShimmerRecyclerBinding2;

import app.dispatch.LoadMoreCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import json.JsonParser;
import app.model.JsonResponse;

import app.listener.PaymentListener;
import app.listener.ShareListener;

import mvp.BasePresenter;

import navigation.NavigationHelper;

import presenter.ClearHistoryCallback;
import app.callbacks3.ArticlePresenter;
import app.callbacks3.EventPresenter;
import app.discover.ui.SearchSectionAdapter;
import app.discover.ui.SearchSectionAdapter2;
import presenter.RecentSearchCallback;

import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

public class RecentSearchFragment extends BaseFragment implements ShareListener, PaymentListener, View.OnClickListener {

        /**
         * Set in onAttach and replaced in onViewReady. It is cast to Activity for network checks,
         * requests and snackbars, so by then it must be an Activity or those casts throw.
         */
        public Context context;
        public ShimmerRecyclerBinding2 binding;
        public View rootView;

        /**
         * Every loaded entry in display order. Each setItems call in this class passes this same
         * list, so clearing or removing here is what the list shows afterwards.
         */
        public ArrayList<TrendingContentData> items;
        public JsonParser gson;
        public TrendingContentAdapter2 adapter;

        /**
         * Page number checked by onRecentSearchesLoaded: items are cleared before adding only
         * while it is 1.
         */
        public int page = 1;
        /**
         * Paging data from the last successful reply, handed to the adapter with every setItems
         * call.
         */
        public PaginationDataModel pagination;
        /**
         * Its loading flag starts false, is copied from the server's next-page flag after each
         * good reply, and is set false after a false-status reply.
         */
        public PaginationScrollListener paginationScrollListener;

        /**
         * Sends the list and clear-all requests; getPresenter returns it.
         */
        public EventPresenter presenter;
        /** Forgets one history entry for the tiles' delete control (loadArticle), answering as PaymentListener. */
        public ArticlePresenter historyItemPresenter;


        @Override
        public final int getLayoutId() {
                return R.layout.fragment_recent_search;
        }

        @Override
        public final int getBindingVariable() {
                return 73;
        }

        @Override
        public final BasePresenter getPresenter() {
                return presenter;
        }


        @Override
        public final void onAttach(@NonNull Context context) {
                super.onAttach(context);
                // Kept early so a context exists even if onViewReady finds none of its preferred
                // sources.
                this.context=context;
        }




        @Override
        public final void onViewReady(View view, boolean isFitSystemWindow) {
                rootView=view;
                // The base class's binding is cast to this layout's binding type; the cast fails
                // if the layout does not match.
                this.binding=(ShimmerRecyclerBinding2) viewDataBinding;
                // Both presenters are attached before setupViews sends the first request.
                this.presenter.attachView(this);
                this.historyItemPresenter.attachView(this);

                // Prefers the host activity, then baseActivity, then the view's own context; if
                // all are null, the context from onAttach is kept.
                if (getActivity()!=null)
                        context=getActivity();
                else if (this.baseActivity!=null)
                        context=this.baseActivity;
                else if (view.getContext()!=null)
                        context=view.getContext();

        }

        @Override
        public final void setupViews(boolean isFitSystemWindow) {
                // Only a true flag builds the list and requests data. With false the shimmer is
                // just hidden and stopped, and items, adapter and the scroll listener stay null.
                if (isFitSystemWindow) {

                        gson=new JsonParser();
                        // Clicks on the delete-all area reach onClick, which chooses its action by
                        // view id.
                        binding.contentLayout.setOnClickListener(this);
                        items = new ArrayList<>();
                        pagination = new PaginationDataModel();

                        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this.context, RecyclerView.VERTICAL, false);
                        binding.recyclerView.setLayoutManager(layoutManager);
                        // No item animator, so rows redraw at once after setItems or a removal.
                        binding.recyclerView.setItemAnimator(null);

                        // The list stays hidden behind a running shimmer until
                        // onRecentSearchesLoaded stops it.
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.shimmerLayout.setVisibility(View.VISIBLE);
                        binding.shimmerLayout.startShimmer();

                        // Tiles get historyItemPresenter rather than presenter, so their
                        // single-entry delete goes through that presenter.
                        adapter = new TrendingContentAdapter2(this.context, historyItemPresenter, 0, null);
                        binding.recyclerView.setAdapter(adapter);

                        loadSearchPage(page);

                        // Watches recyclerView for paging, with LoadMoreCallback as its listener;
                        // the flag set just below starts false.
                        paginationScrollListener = new PaginationScrollListener(binding.recyclerView);
                        paginationScrollListener.loading = false;
                        paginationScrollListener.listener = new LoadMoreCallback(this, 3);

                        // The delete-all option is shown only while the list is scrolled to the top
                        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                }
                                @Override
                                public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                        // canScrollVertically(-1) is false only at the very top.
                                        // The area therefore appears when scrolling settles at the
                                        // top and disappears when it settles anywhere lower.
                                        if (!recyclerView.canScrollVertically(-1)) {
                                                binding.contentLayout.setVisibility(View.VISIBLE);
                                        } else {
                                                binding.contentLayout.setVisibility(View.GONE);
                                        }
                                }
                        });

                }else{
                        binding.shimmerLayout.setVisibility(View.GONE);
                        binding.shimmerLayout.stopShimmer();
                }
                CustomTextView userNameText=(CustomTextView) rootView.findViewById(R.id.userNameTxt);
        }


        @Override
        public final void onClick(View view) {
                // Only these two ids are handled; a click from any other view does nothing.
                switch (view.getId()) {
                        case R.id.notification:
                                // Opens the notification screen with slide animations; a pop-enter
                                // animation of 0 means none.
                                NavOptions navOption = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                                NavigationHelper.findNavController(view).navigate(R.id.nav_notification,null,navOption);
                                break;

                        case R.id.ll_delete_all:
                                EventPresenter presenter = this.presenter;
                                // The context must be an Activity here, or the cast throws.
                                Activity activity = (Activity) context;
                                // Online, the presenter's view shows loading and the whole history
                                // is cleared with the stored access token. Offline, loading is
                                // hidden, a check-connection message is shown and nothing is sent.
                                if (NetworkUtils.isNetworkAvailable(activity)) {
                                        presenter.viewReference.get().showLoading();
                                        ApiService dataManager = presenter.dataManager;
                                        dataManager.clearSearchHistory(activity, dataManager.getAccessToken(), new ClearHistoryCallback(presenter));
                                } else {
                                        presenter.viewReference.get().hideLoading();
                                        presenter.viewReference.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
                                }
                                break;
                }
        }

        /**
         * Requests one page of recent searches with the stored access token. The other arguments
         * are fixed ("", "all", "search"), so only the page varies. The parameter hides the field
         * of the same name. Offline, only a message is shown, so a first load's shimmer keeps
         * running.
         */
        public final void loadSearchPage(int page) {
                EventPresenter presenter = this.presenter;
                Activity activity = (Activity) context;
                if (NetworkUtils.isNetworkAvailable(activity)) {
                        ApiService dataManager = presenter.dataManager;
                        dataManager.getRecentSearches(activity, dataManager.getAccessToken(), "", "all", page, "search", new RecentSearchCallback(presenter));
                } else {
                        presenter.viewReference.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
                }
        }

        @Override
        public final void onRecentSearchesLoaded(JsonResponse jsonResponse) {

                try {
                        // Needs data.pagination and data.results in a true-status reply. A missing
                        // or wrongly typed field throws, and the catch below only prints it,
                        // leaving the screen as it was.
                        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {

                                pagination = this.gson.fromJson(
                                        jsonResponse.get("data").getAsJsonObject().get("pagination").getAsJsonObject().toString(), PaginationDataModel.class);

                                Type type = new RecentSearchTypeToken().getType();

                                List<TrendingContentData> trendingModelList1 = this.gson.fromJson(jsonResponse.
                                        get("data").getAsJsonObject().get("results").getAsJsonArray().toString(), type);

                                paginationScrollListener.loading = pagination.isIs_next_page();

                                // Example: while page is 1, a reply with 3 results clears items
                                // and leaves 3. If page held 2, a reply with 2 results would be
                                // appended, giving 5.
                                if (trendingModelList1.size() > 0) {

                                        if (page == 1) {
                                                items.clear();
                                        }

                                        binding.noDataBinding.leftLayout.setVisibility(View.GONE);
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                        binding.shimmerLayout.stopShimmer();
                                        binding.shimmerLayout.setVisibility(View.GONE);

                                        items.addAll(trendingModelList1);
                                        adapter.setItems(items, pagination);
                                } else {
                                        // An empty page still reveals the list. The empty-state
                                        // layout, the hidden delete-all area and the snackbar
                                        // appear only when nothing was loaded before.
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                        binding.shimmerLayout.stopShimmer();
                                        binding.shimmerLayout.setVisibility(View.GONE);
                                        if (this.items.size() == 0) {
                                                this.binding.noDataBinding.leftLayout.setVisibility(View.VISIBLE);
                                                this.binding.noDataBinding.descriptionHtml.setVisibility(View.VISIBLE);
                                                this.binding.noDataBinding.actionButton.setVisibility(View.GONE);
                                                binding.contentLayout.setVisibility(View.GONE);
                                                SnackbarHelper.showSnackbar((Activity) this.context, "You haven't searched anything yet.");
                                        }
                                }
                        } else {
                                // A false status stops paging; a null reply changes nothing.
                                this.paginationScrollListener.loading = false;
                        }
                }catch(Exception e){
                        e.printStackTrace();
                }
        }

        @Override
        public final void onHistoryCleared(JsonResponse jsonResponse) {
                // After a successful clear-all the list is emptied and the delete-all area hidden;
                // a null or false-status reply leaves everything as it was.
                if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
                        SnackbarHelper.showSnackbar((Activity) this.context, "Search history cleared.");
                        items.clear();
                        // The earlier pagination object is passed again; only the list contents
                        // change.
                        adapter.setItems(items, pagination);
                        binding.contentLayout.setVisibility(View.GONE);
                }
        }

        @Override
        public final void hideLoading() {
                super.hideLoading();
        }

        @Override
        public final void showLoading() {
                super.showLoading();
        }


        @Override
        public final void showMessage(String message) {
                SnackbarHelper.showSnackbar((Activity) this.context, message);
        }

        @Override
        public final void onError(int errorId, String message) {
                // Codes 101, 400 and 404 show the server's text and 500 a fixed text; any other
                // code shows nothing.
                switch (errorId) {
                        case 101:
                                SnackbarHelper.showSnackbar((Activity) this.context, message);
                                break;
                        case 400:
                                SnackbarHelper.showSnackbar((Activity) this.context, message);
                                break;
                        case 404:
                                SnackbarHelper.showSnackbar((Activity) this.context, message);
                                break;
                        case 500:
                                SnackbarHelper.showSnackbar((Activity) this.context, "something went wrong");
                                break;
                }
        }
        /** A forgotten entry leaves the list; the rest stay in their order. */
        @Override
        public final void removeHistoryItem(JsonResponse response, int position, SearchSectionAdapter2.SectionViewHolder holder) {
                // A null or false-status reply is ignored, and so is a position at or past the
                // end, e.g. 3 when three entries remain.
                if (response != null && response.get("status").getAsBoolean() && position < items.size()) {
                        items.remove(position);
                        adapter.setItems(items, pagination);
                }
        }

        @Override
        public final void onRetryClicked() {
                showLoading();
        }

        @Override
        public final void onLoadMore() {
                hideLoading();
        }

        @Override
        public final void onSearchFailed(String message) {
                showMessage(message);
        }

        @Override
        public final void onRequestError(int statusCode, String message) {
                // Request failures reuse onError's handling of status codes.
                onError(statusCode, message);
        }

        // The search page's sections, filters and results are not on this screen.
        @Override
        public final void onItemUpdated(JsonResponse response, SearchSectionAdapter2.SectionViewHolder holder, String query) {
        }

        @Override
        public final void onItemRefreshed(JsonResponse response, SearchSectionAdapter2.SectionViewHolder holder) {
        }

        @Override
        public final void onHistoryUpdated(JsonResponse response, SearchSectionAdapter2.SectionViewHolder holder) {
        }

        @Override
        public final void onFiltersLoaded(JsonResponse response, boolean isSearchFilter, int adapterPosition) {
        }

        @Override
        public final void onLanguagesLoaded(JsonResponse response) {
        }

        @Override
        public final void onGenresLoaded(JsonResponse response) {
        }

        @Override
        public final void onOttServicesLoaded(JsonResponse response) {
        }

        @Override
        public final void onSearchResultsLoaded(JsonResponse response) {
        }

        @Override
        public final void onSearchTitlesLoaded(JsonResponse response, String filterType, SearchSectionAdapter.SectionViewHolder holder) {
        }

        @Override
        public final void onPersonsLoaded(JsonResponse response, SearchSectionAdapter.SectionViewHolder holder) {
        }

        @Override
        public final void onPageDismissed() {
        }
}
