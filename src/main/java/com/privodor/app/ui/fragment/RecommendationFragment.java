/*
 * Lets a user view a reel's recommendations, named by the "reel" argument, and add titles to them.
 * The top list (recyclerOne) shows recommendation pages fetched through RecommendationPresenter's
 * data manager. onRecommendationsLoaded appends each page, and onRecommendationsChanged reloads
 * from page 1. The search list (recyclerTwo) is fed by a text watcher that posts a delayed task
 * once 3 or more trimmed characters are typed. onSearchResultsLoaded fills that list, and picking
 * a result adds it as a recommendation. setupViews needs onViewReady first, for binding,
 * basePresenter and context. Both lists share the page field.
 */
package com.privodor.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import app.ui.adapter.RecommendationsAdapter;
import app.ui.adapter.SearchResultsAdapter;

import base.BaseFragment;

import app.data.repository.ApiService;

import app.databinding.SearchBinding6;

import app.dispatch.MultiPurposeCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import json.JsonParser;
import app.model.JsonResponse;

import app.listener.ReviewListener;

import app.listeners.FeedCallback;
import app.listeners.RecommendationResponseCallback;

import mvp.BasePresenter;

import navigation.NavigationHelper;

import parsing.ResponseParser;

import app.callbacks3.RecommendationPresenter;
import presenter.RecommendationsCallback;
import app.callbacks3.TitleSearchCallback;

import runnable.MainThreadRunnable2;

import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

import app.util.ResponseErrorUtil;

public class RecommendationFragment extends BaseFragment implements ReviewListener, View.OnClickListener,
        SearchResultsAdapter.SearchResultListener {

        /**
         * Also stored as basePresenter in onViewReady; every cast of basePresenter to
         * RecommendationPresenter depends on that.
         */
        public RecommendationPresenter presenter;
        /**
         * Cast to Activity for search requests and snackbars, and used to read colours and
         * strings.
         */
        public Context context;
        /**
         * Read from the "reel" argument. It is sent with recommendation requests and added-title
         * requests, and given to the recommendations adapter.
         */
        public String reelId;

        // Recommendations variables
        public RecommendationsAdapter recommendationAdapter;
        /**
         * Shared by both lists. A new query resets it to 1, onRecommendationsChanged resets it to
         * 1, and searchContent sends its current value.
         */
        public int page = 1;
        /**
         * Holds every loaded recommendation page; onRecommendationsChanged is the only place that
         * clears it.
         */
        public ArrayList<TrendingContentData> recommendations;
        public JsonParser gson;
        /**
         * Paging data from the last recommendation reply, handed to the adapter.
         */
        public PaginationDataModel recommendationPagination;
        public PaginationScrollListener recommendationScrollListener;
        public boolean isLoading = false;
        public int loadCount;
        /**
         * Chat count read from the data manager on each setupViews call.
         */
        public int maxItems;
        /**
         * True when the reply's user_id matches the current user; passed to the adapter as
         * likeMode.
         */
        public boolean isOwnProfile;

        // Search variables
        public SearchResultsAdapter searchAdapter;
        /**
         * Accumulated search results. A new query replaces the list, and a page-1 reply clears it.
         */
        public ArrayList<TrendingContentData> searchResults;
        /**
         * Holds only the next-page flag from search replies.
         */
        public PaginationDataModel searchPagination;
        public PaginationScrollListener searchScrollListener;
        public TextWatcher searchTextWatcher;
        /**
         * Main-looper handler for the delayed search; a new one is made for each qualifying edit.
         */
        public Handler handler;
        public long lastTypingTime;
        public SearchBinding6 binding;


        @Override
        public final int getLayoutId() {
                return R.layout.fragment_recommendation;
        }

        @Override
        public final int getBindingVariable() {
                return 74;
        }

        @Override
        public final BasePresenter getPresenter() {
                return presenter;
        }

        @Override
        public final void onViewReady(View view, boolean isFitSystemWindow) {

                // basePresenter must point at presenter before setupViews and the reply handlers
                // cast it.
                binding = (SearchBinding6) viewDataBinding;
                basePresenter = presenter;
                presenter.attachView(this);

                // Tries baseActivity, then getContext, then getActivity; if all are null, context
                // is left unchanged.
                if(this.baseActivity!=null)
                        context=this.baseActivity;
                else if (getContext()!=null)
                        context=getContext();
                else if (getActivity()!=null)
                        context=getActivity();

        }

        @Override
        public final void setupViews(boolean isFitSystemWindow) {
                // A false flag skips all list and search setup. The chat count and notification
                // counts below are still read either way.
                if (isFitSystemWindow) {
                        // Needs an arguments bundle; a missing "reel" key leaves reelId null.
                        reelId = getArguments().getString("reel");
                        gson = new JsonParser();
                        binding.imageSix.setOnClickListener(this);
                        binding.imageFive.setOnClickListener(this);
                        binding.headerLayout.setOnClickListener(this);

                        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this.context,
                                RecyclerView.VERTICAL, false);
                        binding.recyclerTwo.setLayoutManager(layoutManager);
                        binding.recyclerTwo.setItemAnimator(null);
                        searchAdapter = new SearchResultsAdapter(context, this);
                        binding.recyclerTwo.setAdapter(searchAdapter);

                        searchResults = new ArrayList<>();
                        searchPagination = new PaginationDataModel();
                        searchScrollListener = new PaginationScrollListener(binding.recyclerTwo);
                        searchScrollListener.loading = false;
                        searchScrollListener.listener = new MultiPurposeCallback(this,
                                8);

                        binding.imageOne.setOnClickListener(RecommendationFragment.this);

                        searchTextWatcher = new TextWatcher() {
                                @Override
                                public final void onTextChanged(CharSequence s, int start, int before, int count) {
                                        lastTypingTime = System.currentTimeMillis();
                                }

                                @Override
                                public final void afterTextChanged(Editable s) {
                                        // Example: "ab " trims to 2 characters, so results are
                                        // cleared and both the list and imageTwo are hidden. "abc"
                                        // starts a new search.
                                        if (binding.searchInput.getText().toString().trim().length() < 3) {
                                                // The clear is skipped if the adapter or its items
                                                // are not ready yet, but the views are still hidden.
                                                if (searchAdapter != null && searchAdapter.trendingItems != null) {
                                                        binding.progressBar.setVisibility(View.GONE);
                                                        searchResults.clear();
                                                        searchAdapter.trendingItems.clear();
                                                        searchAdapter.notifyDataSetChanged();
                                                }
                                                binding.imageTwo.setVisibility(View.GONE);
                                                binding.recyclerTwo.setVisibility(View.GONE);
                                        } else {
                                                // A new query restarts at page 1 with a fresh result
                                                // list, so results from an earlier query are not
                                                // mixed in.
                                                page = 1;
                                                binding.progressBar.setIndeterminateTintList(ColorStateList.valueOf(context.getResources()
                                                        .getColor(R.color.colorSteel)));
                                                binding.imageTwo.setVisibility(View.GONE);
                                                binding.progressBar.setVisibility(View.VISIBLE);
                                                binding.recyclerTwo.setVisibility(View.VISIBLE);

                                                searchResults = new ArrayList<>();
                                                // The search request is posted with a 300 ms delay
                                                handler = new Handler(Looper.getMainLooper());
                                                // Each qualifying edit makes its own Handler and
                                                // posts its own task, so typing "abcd" posts two.
                                                handler.postDelayed(new MainThreadRunnable2(RecommendationFragment.this, 5), 300);
                                        }
                                }

                                @Override
                                public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }
                        };

                        // showMessage, onError and onTrendingItemSelected detach and reattach this
                        // same watcher instance.
                        binding.searchInput.addTextChangedListener(searchTextWatcher);
                        binding.imageTwo.setOnClickListener(RecommendationFragment.this);

                        gson = new JsonParser();
                        recommendations = new ArrayList<>();
                        recommendationPagination = new PaginationDataModel();

                        CustomLinearLayoutManager layoutManager2 = new CustomLinearLayoutManager(this.context,
                                RecyclerView.VERTICAL, false);
                        binding.recyclerOne.setLayoutManager(layoutManager2);
                        binding.recyclerOne.setItemAnimator(null);
                        recommendationAdapter = new RecommendationsAdapter(context, (RecommendationPresenter) basePresenter, reelId);
                        binding.recyclerOne.setAdapter(recommendationAdapter);

                        recommendationScrollListener = new PaginationScrollListener(binding.recyclerOne);
                        recommendationScrollListener.loading = false;
                        recommendationScrollListener.listener = new FeedCallback(this, 1);
                        // Requests the first recommendation page; page still holds 1 at this point
                        // unless something changed it earlier.
                        loadRecommendationPage(page);
                }

                maxItems = ((RecommendationPresenter) basePresenter).dataManager.getChatCount();

                // Notification counts are fetched only when online, with
                // RecommendationResponseCallback given the reply.
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                        ((RecommendationPresenter) basePresenter).dataManager.fetchNotificationCounts(getActivity(),
                                ((RecommendationPresenter) basePresenter).dataManager.getAccessToken(),
                                new RecommendationResponseCallback(this));
                }

        }

        /**
         * Fetches one page of recommendations for reelId with the stored access token. Offline,
         * nothing is sent and the presenter's view shows a check-connection message.
         */
        public final void loadRecommendationPage(int pageNumber) {
                RecommendationPresenter recommendationPresenter = (RecommendationPresenter) basePresenter;
                FragmentActivity activity = getActivity();
                if (NetworkUtils.isNetworkAvailable(activity)) {
                        ApiService dataManager = recommendationPresenter.dataManager;
                        dataManager.getRecommendations(activity, dataManager.getAccessToken(), reelId, pageNumber,
                                new RecommendationsCallback(recommendationPresenter));
                } else {
                        recommendationPresenter.viewReference.get().showMessage(
                                activity.getResources().getString(R.string.check_internet_connection));
                }
        }

        @Override
        public final void onRecommendationsLoaded(JsonResponse jsonResponse) {

                // status_flag must hold user_id, username, feed_string and
                // recommendation_language, or the getAs calls throw.
                if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
                        this.recommendationPagination = (PaginationDataModel) com.stripe.android.a_2.a(jsonResponse, "data", "pagination", this.gson,
                                PaginationDataModel.class);
                        String userID = jsonResponse.get("data").getAsJsonObject().get("status_flag").getAsJsonObject().get("user_id").getAsString();
                        String username = jsonResponse.get("data").getAsJsonObject().get("status_flag").getAsJsonObject().get("username").getAsString();
                        String feedString = jsonResponse.get("data").getAsJsonObject().get("status_flag").getAsJsonObject().get("feed_string").getAsString();
                        JsonArray languageArray = jsonResponse.get("data").getAsJsonObject().get("status_flag").getAsJsonObject().get("recommendation_language").getAsJsonArray();

                        // An empty language array leaves textTwo unchanged.
                        if (languageArray.size() > 0) {
                                // Language codes are shown by their names
                                Map<String, String> languageKeyValue = new HashMap<>();
                                languageKeyValue.put("en", "English");
                                languageKeyValue.put("hi", "Hindi");
                                languageKeyValue.put("pa", "Punjabi");
                                languageKeyValue.put("ta", "Tamil");
                                languageKeyValue.put("te", "Telugu");
                                languageKeyValue.put("ml", "Malyalam");
                                languageKeyValue.put("kn", "Kannada");
                                languageKeyValue.put("mr", "Marathi");
                                languageKeyValue.put("gu", "Gujrati");
                                languageKeyValue.put("bn", "Bengali");
                                languageKeyValue.put("es", "Spanish");
                                languageKeyValue.put("de", "German");
                                languageKeyValue.put("ko", "Korean");
                                languageKeyValue.put("fr", "French");
                                languageKeyValue.put("zh", "Chinese");

                                // Names are joined with ", " after every name but the last, so
                                // ["en","hi"] gives "English, Hindi". A code not in the map gives
                                // null, which StringBuilder appends as the text null.
                                StringBuilder builder = new StringBuilder();
                                for (int i = 0; i < languageArray.size(); i++) {
                                        if (i == languageArray.size() - 1) {
                                                builder.append(languageKeyValue.get(languageArray.get(i).getAsString()));
                                        } else {
                                                builder.append(languageKeyValue.get(languageArray.get(i).getAsString()));
                                                builder.append(", ");
                                        }
                                }

                                binding.textTwo.setText(builder.toString());
                        }

                        // On the user's own reel, cardView and imageThree are hidden and the
                        // adapter runs in likeMode.
                        if (userID.equals(((RecommendationPresenter) basePresenter).dataManager.getCurrentUserId())) {
                                binding.cardView.setVisibility(View.GONE);
                                binding.imageThree.setVisibility(View.GONE);
                                isOwnProfile = true;
                        } else {
                                binding.cardView.setVisibility(View.VISIBLE);
                                binding.imageThree.setVisibility(View.VISIBLE);
                                isOwnProfile = false;
                        }

                        if (username != null) {
                                binding.textThree.setText(username);
                        }

                        if (feedString != null) {
                                binding.textOne.setText(feedString);
                        }

                        List<TrendingContentData> trendingModelList2 = ResponseParser.parseList(jsonResponse,"data","results",
                                this.gson,
                                (new RecommendationResultsTypeToken2()).getType());
                        // Results are appended to earlier pages. An empty page still refreshes the
                        // adapter but turns the listener's loading flag off.
                        if (trendingModelList2.size() > 0) {
                                this.recommendations.addAll(trendingModelList2);
                                recommendationAdapter.items = recommendations;
                                recommendationAdapter.likeMode = isOwnProfile;
                                recommendationAdapter.pagination = recommendationPagination;
                                recommendationAdapter.notifyDataSetChanged();
                                recommendationScrollListener.loading = true;
                        } else {
                                recommendationAdapter.items = recommendations;
                                recommendationAdapter.likeMode = isOwnProfile;
                                recommendationAdapter.pagination = recommendationPagination;
                                recommendationAdapter.notifyDataSetChanged();
                                recommendationScrollListener.loading = false;
                        }
                } else {
                        // A null or false-status reply also turns the flag off.
                        this.recommendationScrollListener.loading = false;
                }
        }

        @Override
        public final void onRecommendationsChanged(JsonResponse jsonResponse) {
                // After a successful change, the list is emptied before page 1 is reloaded, so
                // rows already shown are not added twice.
                if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
                        jsonResponse.get("message").getAsString();
                        ResponseErrorUtil.showMessage(jsonResponse, "message", (Activity) this.context);

                        recommendations.clear();
                        page = 1;
                        loadRecommendationPage(1);
                }
        }

        @Override
        public final void onActionResponse(JsonResponse jsonResponse) {
                // Shows the server's message for a successful action; a null or false-status reply
                // shows nothing.
                if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
                        jsonResponse.get("message").getAsString();
                        ResponseErrorUtil.showMessage(jsonResponse, "message", (Activity) this.context);
                }
        }

        @Override
        public final void onSearchResultsLoaded(JsonResponse jsonResponse) {
                // The spinner stops and imageTwo shows whatever the reply holds, even when it is
                // null.
                isLoading = false;
                binding.progressBar.setIndeterminateTintList(ColorStateList.valueOf(context.getResources()
                        .getColor(R.color.colorSteel)));
                binding.progressBar.setVisibility(View.GONE);
                binding.imageTwo.setVisibility(View.VISIBLE);

                if (jsonResponse != null) {
                        Type type = new RecommendationResultsTypeToken().getType();
                        try {
                                if (page == 1) {
                                        // The first page replaces the earlier results
                                        if (searchResults != null) {
                                                searchResults.clear();
                                        }
                                        // Example: with 7 rows shown, a page-1 reply clears both
                                        // lists and reports positions 0 to 6 removed before the
                                        // new rows are set.
                                        int itemCount = searchAdapter.trendingItems.size();
                                        searchAdapter.trendingItems.clear();
                                        searchAdapter.notifyItemRangeRemoved(0, itemCount);
                                }

                                // From data, only the next-page flag is kept. The results are
                                // parsed with RecommendationResultsTypeToken.
                                searchPagination.setIs_next_page(jsonResponse.get("data").getAsJsonObject().get("is_next_page").getAsBoolean());
                                List<TrendingContentData> trendingModelList =
                                        gson.fromJson(jsonResponse.get("data").getAsJsonObject().get("results").getAsJsonArray().toString(), type);

                                // New rows turn the paging flag on. An empty reply turns it off
                                // and keeps any earlier rows, or hides the list when there are
                                // none.
                                if (trendingModelList.size() != 0) {
                                        searchScrollListener.loading = true;
                                        searchResults.addAll(trendingModelList);
                                        searchAdapter.setTrendingItems(searchResults);
                                } else {
                                        searchScrollListener.loading = false;
                                        if (searchResults.size() != 0) {
                                                searchAdapter.setTrendingItems(searchResults);
                                        }else{
                                                binding.recyclerTwo.setVisibility(View.GONE);
                                        }
                                }
                        } catch (Exception ex) {
                                // A missing or wrongly typed field throws here and is only
                                // printed.
                                ex.printStackTrace();
                        }
                }

        }

        /**
         * Sends the query with the shared page field and the stored access token. Offline, only a
         * check-connection message is shown.
         */
        public final void searchContent(String query) {
                RecommendationPresenter recommendationPresenter = presenter;
                Activity activity = (Activity) context;
                int pageNumber = page;
                if (NetworkUtils.isNetworkAvailable(activity)) {
                        ApiService dataManager = recommendationPresenter.dataManager;
                        dataManager.searchTitles(activity, dataManager.getAccessToken(), query, true, pageNumber,
                                new TitleSearchCallback(recommendationPresenter));
                } else {
                        recommendationPresenter.viewReference.get().showMessage(
                                activity.getResources().getString(R.string.check_internet_connection));
                }
        }

        @Override
        public final void onClick(View v) {
                // Ids not listed here are ignored.
                switch (v.getId()) {
                        case R.id.btn_cancel:
                                // Clearing the text fires the watcher, which hides the search list
                                // because fewer than 3 characters remain.
                                this.binding.searchInput.setText("");
                                break;

                        case R.id.back:
                                NavigationHelper.findNavController(v).navigateUp();
                                break;

                        case R.id.chat:
                                NavOptions navOption1 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                                NavigationHelper.findNavController(v).navigate(R.id.nav_chat, null, navOption1);
                                break;

                        case R.id.notificationImageView:
                                NavOptions navOption11 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                                NavigationHelper.findNavController(v).navigate(R.id.nav_notification, null, navOption11);
                                break;

                        case R.id.profile:
                                NavOptions navOption6 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                                NavigationHelper.findNavController(v).navigate(R.id.nav_add_invite, null, navOption6);
                                break;

                }
        }

        @Override
        public final void showMessage(String message) {
                // Removing and then adding the watcher leaves exactly one registration, whether or
                // not it was attached before.
                binding.searchInput.removeTextChangedListener(searchTextWatcher);
                binding.searchInput.addTextChangedListener(searchTextWatcher);
                // Any message also closes the search list and stops the spinner.
                binding.recyclerTwo.setVisibility(View.GONE);
                isLoading = false;
                binding.progressBar.setVisibility(View.GONE);
                binding.imageTwo.setVisibility(View.VISIBLE);
                SnackbarHelper.showSnackbar((Activity) this.context, message);
        }

        @Override
        public final void onError(int errorId, String message) {
                binding.searchInput.removeTextChangedListener(searchTextWatcher);
                binding.searchInput.addTextChangedListener(searchTextWatcher);

                binding.recyclerTwo.setVisibility(View.GONE);
                isLoading = false;
                binding.progressBar.setVisibility(View.GONE);
                binding.imageTwo.setVisibility(View.VISIBLE);

                // Codes 101, 400 and 404 show the server's text and 500 a fixed text; other codes
                // only reset the views above.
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

        @Override
        public final void onResume() {
                // The search list is hidden each time the screen resumes.
                binding.recyclerTwo.setVisibility(View.GONE);
                super.onResume();
        }

        @Override
        public final void onTrendingItemSelected(TrendingContentData trendingModel) {
                hideKeyboard();
                // Detached so that setting the title does not start a new search through
                // afterTextChanged.
                binding.searchInput.removeTextChangedListener(searchTextWatcher);
                // The text is set only when it differs from what is already there.
                if (!trendingModel.getTitle().contentEquals(binding.searchInput.getText())) {
                        binding.searchInput.setText(trendingModel.getTitle());
                }
                binding.searchInput.addTextChangedListener(searchTextWatcher);
                binding.imageTwo.setVisibility(View.GONE);
                binding.recyclerTwo.setVisibility(View.GONE);
                String uuID = trendingModel.getUuid();
                String mediatype = trendingModel.getMedia_type();
                ((RecommendationPresenter) basePresenter).addRecommendation(getActivity(), null, reelId, uuID, mediatype);
        }

        @Override
        public final void onSuggestionSelected(String message) {
                // The watcher stays attached here, so text of 3 or more characters starts a
                // search.
                binding.searchInput.setText(message);
        }
}
