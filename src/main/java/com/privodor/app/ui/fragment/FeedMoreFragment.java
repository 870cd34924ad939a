/*
 * Shows either polls or quizzes, chosen by the section argument, with a horizontal strip of two
 * filter tags above a vertical paged list. setupViews builds both lists, picks the first tag and
 * calls loadData, which sends loadPolls or loadQuizzes through the presenter's ApiService.
 * onPollsResponse and onQuizzesResponse clear on page 1 and append on later pages, and choosing a
 * tag resets page to 1 and reloads. Voting and starting a quiz pass the row position, and for
 * quizzes the view holder, into the request callback, matching what onPollOptionsResponse and
 * onQuizSubmitResponse take to update that row. onViewReady must run first to set binding and
 * context.
 */
package com.privodor.app.ui.fragment;

import json.JsonParser;

import app.model.JsonResponse;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.privodor.app.R;
import com.privodor.app.data.model.activity.PollsDataModel;
import com.privodor.app.data.model.activity.QuizDataModel;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import app.ui.adapter.CountdownTickTimer;
import app.ui.adapter.PollsAdapter;
import app.ui.adapter.QuizAdapter;
import app.ui.adapter.TagFilterAdapter3;
import app.data.repository.ApiService;
import base.BaseFragment;
import app.util.ResponseErrorUtil;
import app.databinding.HtmlContentBinding4;
import decoration.SpacingItemDecoration;
import app.listener.TrailerListener;
import mvp.BasePresenter;
import navigation.NavigationHelper;
import parsing.ResponseParser;
import app.callbacks3.NotificationLoader;
import presenters.PollVoteCallback;
import presenters.PollsResponseCallback;
import presenters.QuizSubmitCallback;
import presenters.QuizzesResponseCallback;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FeedMoreFragment extends BaseFragment implements TrailerListener, View.OnClickListener, PollsAdapter.PollVoteListener, TagFilterAdapter3.TagSelectListener, QuizAdapter.OnQuizAnswerListener {
    public NotificationLoader presenter;
    public HtmlContentBinding4 binding;
    public JsonParser gson;

    public PaginationScrollListener scrollHelper;
    /**
     * Either poll or quiz; it decides which adapter, request and reply path are used.
     */
    public String section;

    /**
     * Filter tag sent with every request; it starts as the first tab, new.
     */
    public String selectedFilter;
    /**
     * Page sent with the next request; the scroll listener raises it and onTagSelected resets it
     * to 1.
     */
    public int page = 1;

    public ArrayList filterTabs;
    public TagFilterAdapter3 filterAdapter;
    public PollsAdapter pollsAdapter;
    /**
     * Polls received for the current tag; after a non-empty page, the adapter's polls field points
     * at this same list.
     */
    public ArrayList pollList;
    public QuizAdapter quizAdapter;
    public ArrayList quizList;
    public Context context;
    public View rootView;
    public SpacingItemDecoration spacingDecoration;

    @Override
    public final int getBindingVariable() {
        return 35;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_feed_more;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void setupViews(boolean isRecreating) {
        // All of the setup below runs only when isRecreating is true.
        if (isRecreating) {

            Bundle args = getArguments();
            pollList = new ArrayList();
            quizList = new ArrayList();

            binding.imageView.setOnClickListener(this);

            spacingDecoration = new SpacingItemDecoration(10);

            gson = new JsonParser();

            if (args != null) {
                section = args.getString("section");

                // A missing or empty section returns before any list is set up or any data is
                // loaded, although pollList and quizList have already been created.
                if (section == null || section.isEmpty()) return;

                String text = section.toLowerCase();

                binding.htmlText.setText(text);

                CustomLinearLayoutManager customLinear = new CustomLinearLayoutManager(context,
                        CustomLinearLayoutManager.HORIZONTAL, false);


                binding.recyclerView.removeItemDecoration(spacingDecoration);
                filterAdapter = new TagFilterAdapter3(context, new ArrayList<>(), this);
                binding.recyclerView.setLayoutManager(customLinear);
                binding.recyclerView.setItemAnimator(null);
                binding.recyclerView.addItemDecoration(spacingDecoration);
                binding.recyclerView.setAdapter(filterAdapter);

                CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(context,
                        CustomLinearLayoutManager.VERTICAL, false);

                binding.secondRecyclerView.setLayoutManager(customLinearLayoutManager);
                String finalSection = section;
                filterTabs = new ArrayList();

                // These are the only two tags in the strip, and the first one is the starting
                // filter.
                filterTabs.add("new");
                filterTabs.add("participated");


                filterAdapter.tags = filterTabs;
                filterAdapter.notifyDataSetChanged();

                binding.recyclerView.setVisibility(View.VISIBLE);

                // An adapter is created and data loaded only if none exists yet, so a later pass
                // keeps the current adapter and does not reload. A section other than poll or quiz
                // gets no list adapter and no load.
                if (finalSection.equals("poll")) {
                    if (pollsAdapter == null) {
                        pollsAdapter = new PollsAdapter(context, this);
                        binding.secondRecyclerView.setAdapter(pollsAdapter);

                        selectedFilter = (String) filterTabs.get(0);

                        loadData(finalSection);
                    }
                } else if (finalSection.equals("quiz")) {
                    if (quizAdapter == null) {

                        quizAdapter = new QuizAdapter(context, presenter.apiService.getAccessToken(), this);
                        binding.secondRecyclerView.setAdapter(quizAdapter);

                        selectedFilter = (String) filterTabs.get(0);

                        loadData(finalSection);
                    }
                }

                scrollHelper = new PaginationScrollListener(binding.secondRecyclerView);
                scrollHelper.loading = false;
                // Each scroll trigger raises page and loads, without checking for a next link or
                // for the network; the reply handlers set the loading flag.
                scrollHelper.listener = () -> {
                    page += 1;
                    loadData(finalSection);
                };
            }

        }
    }

    @Override
    public final void onViewReady(View view, boolean isRecreating) {
        rootView = view;

        binding = (HtmlContentBinding4) viewDataBinding;

        presenter.attachView(this);

        // The context falls back from the activity to baseActivity and then to the view's context;
        // if all of them are null, the value from onAttach stays.
        if (getActivity() != null) {
            context = getActivity();
        } else if (baseActivity != null) {
            context = baseActivity;
        } else {
            if (view.getContext() != null) {
                context = view.getContext();
            }
        }
    }

    @Override
    public final void onError(int code, String message) {

    }

    @Override
    public final void showMessage(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    /**
     * Sections other than poll and quiz load nothing.
     */
    public final void loadData(String section) {

        if (section.equals("poll")) {
            loadPolls();
        } else if (section.equals("quiz")) {
            loadQuizzes();
        }
    }

    /**
     * Reads page and selectedFilter at the moment of the call, so the request uses whatever the
     * tag and scroll handlers last set.
     */
    public final void loadPolls() {
        NotificationLoader presenter = this.presenter;
        FragmentActivity activity = getActivity();
        int page = this.page;
        String selectedFilter = this.selectedFilter;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = presenter.apiService;
            apiService.getPolls(activity, apiService.getAccessToken(), selectedFilter, page, new PollsResponseCallback(presenter));
        } else {
            presenter.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    public final void loadQuizzes() {
        NotificationLoader presenter = this.presenter;
        FragmentActivity activity = getActivity();
        int page = this.page;
        String selectedFilter = this.selectedFilter;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = presenter.apiService;
            apiService.getQuizzes(activity, apiService.getAccessToken(), selectedFilter, page, new QuizzesResponseCallback(presenter));
        } else {
            presenter.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * On a successful start, this marks the quiz as started, hides the start button, binds the
     * questions in started mode, shows the timer row and restarts the countdown.
     */
    @Override
    public final void onQuizSubmitResponse(JsonResponse jsonResponse, int position, QuizAdapter.QuizViewHolder holder) {
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {

            ResponseErrorUtil.showMessage(jsonResponse, "message", (Activity) context);

            quizAdapter.quizzes.get(position).setQuiz_started(true);

            holder.startButton.setVisibility(View.GONE);
            quizAdapter.bindQuestions(holder, quizAdapter.quizzes.get(position).getQuestions(), quizAdapter.quizzes.get(position).isQuiz_started());
            holder.timerLayout.setVisibility(View.VISIBLE);

            // The seconds are turned into milliseconds with a long multiply, so a quiz with 90
            // seconds gets a 90000 ms timer.
            int timerInSeconds = quizAdapter.quizzes.get(position).getTimer_in_seconds();
            // Any earlier timer on the holder is cancelled first. An exception here, such as when
            // no timer exists yet, is printed and ignored so that the new timer still starts.
            try {
                holder.timer.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
            (holder.timer = new CountdownTickTimer(quizAdapter, 1000L * timerInSeconds, holder, timerInSeconds)).start();

        }
    }

    @Override
    public final void onQuizzesResponse(JsonResponse jsonResponse) {
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {

            Type listType = new QuizzesListType().getType();

            List<QuizDataModel> getQuizzes = ResponseParser.parseList(jsonResponse, "data", "results",
                    gson, listType
            );


            // On page 1, both the fragment's list and the adapter's list are emptied and the
            // removal is announced before results are added, so one tag's quizzes are not mixed
            // with another's.
            if (page == 1) {
                if (quizList != null)
                    quizList.clear();

                int listSize = quizAdapter.quizzes.size();
                quizAdapter.quizzes.clear();
                quizAdapter.notifyItemRangeRemoved(0, listSize);
            }

            // A non-empty page shows the list, appends the quizzes and sets loading true. An empty
            // page sets loading false and hides the list only when no quizzes are held at all.
            // Example: switching to participated with no quizzes leaves the list hidden.
            if (getQuizzes.size() > 0) {
                binding.secondRecyclerView.setVisibility(View.VISIBLE);
                quizList.addAll(getQuizzes);
                quizAdapter.quizzes = quizList;
                quizAdapter.notifyDataSetChanged();
                scrollHelper.loading = true;
            } else {
                scrollHelper.loading = false;

                if (quizList.size() == 0) {
                    binding.secondRecyclerView.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public final void onTagSelected(String tag) {
        // Resetting page to 1 makes the next reply clear the previous tag's items before it adds
        // the new ones.
        page = 1;
        selectedFilter = tag;
        if (section.equals("poll"))
            loadPolls();
        else if (section.equals("quiz"))
            loadQuizzes();
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                NavigationHelper.findNavController(view).navigateUp();
                break;

        }
    }

    /**
     * Applies a vote result to the poll at position, the same position that was passed into
     * PollVoteCallback. If the returned options list is empty, the row is left as it was.
     */
    @Override
    public final void onPollOptionsResponse(JsonResponse jsonResponse, int position) {
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
            Type listType = new PollOptionsListType().getType();

            List<PollsDataModel.OptionsModel> getPlan = ResponseParser.parseList(jsonResponse, "data", "options",
                    gson, listType
            );

            // Marks the poll as played, replaces its options and takes total_votes from data.
            // pollList is the adapter's list after a page load, so notifying the row shows the
            // change.
            if (getPlan.size() > 0) {
                ((PollsDataModel) pollList.get(position)).setAlready_played(true);
                ((PollsDataModel) pollList.get(position)).setOptions(getPlan);
                ((PollsDataModel) pollList.get(position)).setTotal_votes(jsonResponse.get("data").getAsJsonObject().get("total_votes").getAsInt());
                pollsAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public final void onPollsResponse(JsonResponse jsonResponse) {
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {

            Type listType = new PollsListType().getType();

            List<PollsDataModel> getPlan = ResponseParser.parseList(jsonResponse, "data", "results",
                    gson, listType
            );


            // Page 1 empties both the fragment's list and the adapter's list, just as for quizzes.
            if (page == 1) {
                if (pollList != null)
                    pollList.clear();

                int listSize = pollsAdapter.polls.size();
                pollsAdapter.polls.clear();
                pollsAdapter.notifyItemRangeRemoved(0, listSize);
            }

            // A non-empty page appends and sets loading true. An empty page sets it false and
            // hides the list only if no polls are held.
            if (getPlan.size() > 0) {
                binding.secondRecyclerView.setVisibility(View.VISIBLE);
                pollList.addAll(getPlan);
                pollsAdapter.polls = pollList;
                pollsAdapter.notifyDataSetChanged();
                scrollHelper.loading = true;
            } else {
                scrollHelper.loading = false;

                if (pollList.size() == 0) {
                    binding.secondRecyclerView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Sends the vote only when online, with the row position carried in PollVoteCallback.
     */
    @Override
    public final void onOptionChosen(String optionId, int position) {
        NotificationLoader presenter = this.presenter;
        FragmentActivity activity = getActivity();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = presenter.apiService;
            apiService.votePoll(activity, apiService.getAccessToken(), optionId, new PollVoteCallback(presenter, position));
        } else {
            presenter.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }


    /**
     * Sends the start request only when online, with the position and holder passed into
     * QuizSubmitCallback to match the parameters of onQuizSubmitResponse.
     */
    @Override
    public final void onQuizSubmit(int position, String quizId, QuizAdapter.QuizViewHolder holder) {
        NotificationLoader presenter = this.presenter;
        FragmentActivity activity = getActivity();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = presenter.apiService;
            apiService.startQuiz(activity, apiService.getAccessToken(), quizId, new QuizSubmitCallback(presenter, position, holder));
        } else {
            presenter.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }
}
