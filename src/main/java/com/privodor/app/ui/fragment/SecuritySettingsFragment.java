/*
 * Runs a settings screen whose clear-history action goes through the presenter to a remote call. A
 * click on the clear control checks connectivity. When online it triggers the view's onSuccess,
 * which shows the loading indicator, then asks the ApiService to clear the current user's search
 * history with a callback bound to the presenter. When offline it shows a no-connection message
 * instead. In both cases an analytics event and a dated user attribute are recorded, and
 * onResponse shows the server's message only when its status is true.
 */
package com.privodor.app.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.privodor.app.R;
import com.moengage.core.Properties;

import app.databinding.TwoImageBinding;

import contract.SettingsMvpView;

import presentation.ClearHistoryCallback;
import app.callbacks3.ListPresenter;

import app.data.repository.ApiService;

import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import analytics.AnalyticsTracker;

import app.model.JsonResponse;

import navigation.NavigationHelper;

import base.BaseFragment;

import mvp.BasePresenter;

import java.util.Date;

public class SecuritySettingsFragment extends BaseFragment implements SettingsMvpView, View.OnClickListener {

    public ListPresenter presenter;
    /**
     * Cast from the base class's viewBinding in onViewReady; null until then.
     */
    public TwoImageBinding binding;


    @Override
    public final void setupViews(boolean renderer) {
        binding.secondImage.setOnClickListener(this);
        binding.firstImage.setOnClickListener(this);
    }

    @Override
    public final void onViewReady(View view, boolean renderer) {
        binding = (TwoImageBinding) viewBinding;
        presenter.attachView(this);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            NavigationHelper.findNavController(view).navigateUp();
        } else if (id == R.id.ing_chat_search_clear) {
            // viewReference.get() is used without a null check in both branches, so a cleared
            // reference would throw here.
            ListPresenter listPresenter = presenter;
            FragmentActivity activity = getActivity();
            if (NetworkUtils.isNetworkAvailable(activity)) {
                // Shows the loading indicator before the request starts; within this class only
                // onFailure hides it again.
                listPresenter.viewReference.get().onSuccess();
                ApiService apiService = listPresenter.apiService;
                apiService.clearSearchHistory(activity, apiService.getCurrentUserId(), new ClearHistoryCallback(listPresenter));
            } else {
                listPresenter.viewReference.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
            // Runs after either branch, so the event is recorded even when offline and no request
            // was sent.
            Properties properties = androidx.activity.f_2.d("clear_history", "yes");
            AnalyticsTracker.getInstance(getActivity()).trackEvent("FR3_SecuritySettings", properties);
            // Stores the time of the click as the attribute value.
            AnalyticsTracker.getInstance(getContext()).setUserAttribute("clear_history", new Date());
        }
    }

    @Override
    public final void showMessage(String message) {
        SnackbarHelper.showSnackbar(getActivity(), message);
    }

    @Override
    public final void onResponse(JsonResponse response) {

        // A null response or a false status is ignored silently; only a true status surfaces the
        // server message as a snackbar.
        if (response != null) {
            if (response.get("status").asBoolean()) {
                showMessage(response.get("message").asString());
            }
        }
    }

    @Override
    public final void onError(int code, String message) {

    }

    @Override
    public final void onSuccess() {
        // Invoked as the clear request begins, which is why it shows rather than hides the loading
        // indicator.
        showLoading();
    }

    @Override
    public final void onFailure() {
        hideLoading();
    }

    @Override
    public final int getBindingVariable() {
        return 83;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_sequrity_settings;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }
}
