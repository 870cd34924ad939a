/*
 * Shows a list of OTT news items with header navigation. onViewReady binds the layout and attaches
 * the presenter. On first creation, setupViews builds the list with an adapter keyed to the
 * current user's id and requests the news once. The response arrives in onNewsLoaded, which parses
 * data.results and swaps the list into the adapter. onClick sends header taps to the notification,
 * chat or invite screens, or back.
 */
package com.privodor.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.feed.ottnews.OttNewsDataModel;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import app.databinding.HtmlContentBinding2;

import parsing.ResponseParser;

import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import java.util.List;

import navigation.NavigationHelper;

import app.ui.adapter.OttNewsAdapter;

import app.callbacks3.GenericPresenter;
import presenters.OttNewsCallback;

import app.listener.HistoryListener;

import app.data.repository.ApiService;

import decoration.SpacingItemDecoration;

import json.JsonParser;
import app.model.JsonResponse;

import mvp.BasePresenter;

import base.BaseFragment;

public class OttNewsFragment extends BaseFragment implements HistoryListener, View.OnClickListener {
    /**
     * Set in onAttach and again in onViewReady, so it is filled before the view is ready.
     */
    public Context context;
    public HtmlContentBinding2 binding;
    public GenericPresenter presenter;
    public OttNewsAdapter newsAdapter;

    @Override
    public int getBindingVariable() {
        return 65;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ott_news;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onViewReady(View rootView, boolean isHeightZero) {
        this.binding = (HtmlContentBinding2) viewDataBinding;
        this.presenter = (GenericPresenter) getPresenter();
        presenter.attachView(this);
        if (getActivity() != null)
            this.context = getActivity();
        else if (this.baseActivity != null)
            this.context = baseActivity;
        else if (rootView.getContext() != null)
            this.context = rootView.getContext();
    }

    @Override
    public void setupViews(boolean isViewCreated) {
        // Everything here runs only on first creation, so the request is not repeated when the
        // view is set up again.
        if (isViewCreated) {
            // The label text is prefixed with a space.
            binding.htmlText.setText(" " + getString(R.string.ott_news_label));
            CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
            binding.recyclerView.setLayoutManager(customLinearLayoutManager);
            binding.recyclerView.setItemAnimator(null);
            newsAdapter = new OttNewsAdapter(context, presenter.dataManager.getCurrentUserId());
            binding.recyclerView.setAdapter(newsAdapter);
            binding.recyclerView.addItemDecoration(new SpacingItemDecoration(10));

            Activity activity = (Activity) context;
            if (NetworkUtils.isNetworkAvailable(activity)) {
                ApiService dataManager = presenter.dataManager;
                dataManager.getOttNews(activity, dataManager.getAccessToken(), true, new OttNewsCallback(presenter));
            } else {
                // Offline, the connection message goes through onMessage and shows as a snackbar;
                // no request is made.
                presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
            binding.imageView.setOnClickListener(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onMessage(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onNewsLoaded(JsonResponse response) {
        // The list changes only for a true status with at least one item; otherwise the current
        // content stays.
        if (response != null && response.get("status").getAsBoolean()) {
            List<OttNewsDataModel> data = (List<OttNewsDataModel>) ResponseParser.parseNested(response, "data", "results", new JsonParser(), new OttNewsListType().getType());
            if (data.size() > 0) {
                // The adapter's list is replaced outright and every row is rebound, not just the
                // changed ones.
                newsAdapter.news = data;
                newsAdapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public void onClick(View view) {
        // Notification, chat and invite use the same slide animations; back pops the stack without
        // options.
        switch (view.getId()) {
            case R.id.notificationImageView: {
                NavOptions option = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_notification, null, option);
            }
            break;
            case R.id.chat: {
                NavOptions option = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_chat, null, option);
            }
            break;
            case R.id.back: {
                NavigationHelper.findNavController(view).navigateUp();

            }
            break;
            case R.id.profile: {
                NavOptions option = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_add_invite, null, option);
            }
            break;
        }
    }
}
