/*
 * Shows the account or preference settings screen, sends clicks to navigation destinations,
 * settings activities or a delete-account confirmation sheet, and logs an analytics event for most
 * of these choices. onViewReady binds the layout, attaches the presenter and picks a context.
 * setupViews then wires the click listeners, chooses the caption from the arguments and, when the
 * network is up, fetches notification counts. The delete sheet takes this fragment as its
 * selection listener, so onPositionSelected is where a confirmed deletion continues.
 */
package com.privodor.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.ui.activity.deleteaccount.DeleteAccountActivity;
import com.privodor.app.ui.activity.setting.AppLanguageActivity;
import com.privodor.app.ui.activity.setting.ChangeEmailActivity;
import com.privodor.app.ui.activity.setting.ChangePhoneNumberActivity;
import com.privodor.app.ui.activity.setting.GenrePrefrenceActivity;
import com.privodor.app.ui.activity.setting.LanguagePrefrenceActivity;
import com.privodor.app.ui.activity.setting.OTTSelectionActivity;
import com.privodor.app.ui.activity.setting.UserNameActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;

import app.ui.adapter.ReportClickListener2;

import analytics.AnalyticsTracker;

import base.BaseFragment;

import app.databinding.BottomSheetAlertDialogBinding;
import app.databinding.GridItemsBinding;

import app.dialogs.DismissClickListener;
import app.dialogs.WatchlistSheetPresenter;

import app.listeners.AccountSettingsCallback;

import app.callbacks3.BaseLoader;

import mvp.BasePresenter;

import navigation.NavigationHelper;

import app.support.NetworkUtils;

public class AccountSettingsFragment extends BaseFragment implements View.OnClickListener, WatchlistSheetPresenter.SelectionListener {

    public GridItemsBinding binding;
    /**
     * Must be set before onViewReady, which calls attachView on it directly.
     */
    public BaseLoader presenter;
    /**
     * Filled from the data manager's chat count on every setupViews call.
     */
    public int accountmode;
    public Context context;
    public int settingsIndex;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_account_settings;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final int getBindingVariable() {
        return 4;
    }

    @Override
    public final void onViewReady(View view, boolean b) {
        // The generic binding from the base class is cast to this layout's binding type, so the
        // layout must generate GridItemsBinding.
        binding = (GridItemsBinding) viewDataBinding;
        presenter.attachView(this);
        // The context comes from the first available of baseActivity, getContext() and
        // getActivity(). If none is available, context keeps its earlier value, which may be null,
        // and setUpViews later uses it.
        if (baseActivity != null) {
            context = baseActivity;

        } else if (getContext() != null) {
            context = getContext();

        } else if (getActivity() != null) {
            context = getActivity();
        }
    }

    @Override
    public final void setupViews(boolean status) {
        if (status) {
            binding.leadingImage.setOnClickListener(this);
            binding.firstCell.setOnClickListener(this);
            binding.fifthImage.setOnClickListener(this);
            binding.thirdCell.setOnClickListener(this);
            binding.seventhCell.setOnClickListener(this);
            binding.eighthCell.setOnClickListener(this);
            binding.fourteenthCell.setOnClickListener(this);
            binding.thirteenthCell.setOnClickListener(this);
            binding.ninthCell.setOnClickListener(this);
            binding.fourthImage.setOnClickListener(this);
            binding.eleventhCell.setOnClickListener(this);
            binding.tenthCell.setOnClickListener(this);
            binding.twelfthCell.setOnClickListener(this);
            // With no arguments neither branch runs, so the caption and the visibility of
            // sixthCell and imageRow keep their layout values.
            if (getArguments() != null) {
                // Only the presence of the "from" key matters, not its value: present gives the
                // preference layout, which hides sixthCell and shows imageRow; absent gives the
                // account layout, which does the opposite.
                if (getArguments().containsKey("from")) {
                    binding.captionText.setText("preference settings");
                    binding.sixthCell.setVisibility(View.GONE);
                    binding.imageRow.setVisibility(View.VISIBLE);

                } else {
                    binding.captionText.setText("account settings");
                    binding.sixthCell.setVisibility(View.VISIBLE);
                    binding.imageRow.setVisibility(View.GONE);

                }
            }
        }

        accountmode = presenter.dataManager.getChatCount();
        // context comes from onViewReady and is cast to Activity for the fetch, so it must be an
        // Activity by this point.
        if (NetworkUtils.isNetworkAvailable(context)) {
            // Results are handled by AccountSettingsCallback, which receives this fragment.
            presenter.dataManager.fetchNotificationCounts((Activity) context, presenter.dataManager.getAccessToken(), new AccountSettingsCallback(this));
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Always true; it is only the value logged for the language, genre and OTT preference
        // events.
        Boolean status = true;
        switch (id) {
            case R.id.back: {
                NavigationHelper.findNavController(view).navigateUp();
                break;
            }

            case R.id.chat: {
                // The chat, notification and profile cases build the same animation options and
                // differ only in their destination id.
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                        .setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1)
                        .build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_chat, null, navOptions);

                break;
            }

            case R.id.notification: {
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                        .setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1)
                        .build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_notification, null, navOptions);


                break;
            }
            case R.id.profile: {
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                        .setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1)
                        .build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_add_invite, null, navOptions);

                break;
            }
            case R.id.rl_delete: {
                FragmentActivity activity = getActivity();
                // Like the username, email and phone cases, this logs a "FR3_AccSettings" event
                // whose properties come from androidx.activity.f_2.d with the click name and
                // "yes"; the tracker's context is the one passed to the analytics helper.
                Properties properties = androidx.activity.f_2.d("delete_account_click", "yes");
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_AccSettings", properties);
                // This fragment is passed as the selection listener, so the sheet's delete choice
                // comes back through onPositionSelected.
                WatchlistSheetPresenter sheetPresenter = new WatchlistSheetPresenter(
                        context, this
                );
                // The sheet and its binding are kept in static fields of WatchlistSheetPresenter,
                // so opening a new sheet replaces the references held for any earlier one.
                WatchlistSheetPresenter.activeSheet = new BottomSheetDialog(
                        sheetPresenter.context, R.style.BottomSheetDialogStyle
                );
                LayoutInflater inflator = LayoutInflater.from(sheetPresenter.context);
                WatchlistSheetPresenter.activeSheetBinding = BottomSheetAlertDialogBinding.inflate(inflator);
                View view1 = WatchlistSheetPresenter.activeSheetBinding.getRoot();
                WatchlistSheetPresenter.activeSheet.setContentView(view1);
                // The sheet is shown before its texts and listeners are set; the binding's views
                // are already its content, so the later changes still appear.
                WatchlistSheetPresenter.activeSheet.show();

                WatchlistSheetPresenter.activeSheetBinding.titleText.setText("delete acme account?");
                WatchlistSheetPresenter.activeSheetBinding.messageHtml.setText("you will lose all points and subscriptions if you delete your account.");
                WatchlistSheetPresenter.activeSheetBinding.subtitleText.setText("are you sure?");
                WatchlistSheetPresenter.activeSheetBinding.subtitleText.setVisibility(View.VISIBLE);

                WatchlistSheetPresenter.activeSheetBinding.neutralButton.setText("delete");
                WatchlistSheetPresenter.activeSheetBinding.closeButton.setText("cancel");
                // The delete button uses ReportClickListener2 with -1 and 1; onPositionSelected
                // acts only when its index is 1.
                WatchlistSheetPresenter.activeSheetBinding.neutralButton.setOnClickListener(new ReportClickListener2(sheetPresenter, -1, 1));
                // Cancel only dismisses the sheet through the presenter, and deletion does not
                // proceed.
                WatchlistSheetPresenter.activeSheetBinding.closeButton.setOnClickListener(new DismissClickListener(sheetPresenter));

                break;
            }
            case R.id.rl_username: {
                FragmentActivity activity = getActivity();
                Properties properties = androidx.activity.f_2.d("user_name_click", "yes");
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_AccSettings", properties);
                startActivity(new Intent(getActivity(), UserNameActivity.class));
                break;
            }
            case R.id.rl_email_id: {
                FragmentActivity activity = getActivity();
                Properties properties = androidx.activity.f_2.d("email_id_click", "yes");
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_AccSettings", properties);
                startActivity(new Intent(getActivity(), ChangeEmailActivity.class));
                break;
            }
            case R.id.rl_phone_number: {
                FragmentActivity activity = getActivity();
                Properties properties = androidx.activity.f_2.d("phone_number_click", "yes");
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_AccSettings", properties);
                startActivity(new Intent(getActivity(), ChangePhoneNumberActivity.class));
                break;
            }
            case R.id.rl_languge: {
                FragmentActivity activity = getActivity();
                // The three preference cases log a property named after the preference set to
                // status, then open their activity with "from" set to "settings".
                Properties properties = new Properties();
                properties.addAttribute("set_language_pref", status);
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_AccSettings", properties);
                startActivity(new Intent(getActivity(), LanguagePrefrenceActivity.class).putExtra("from", "settings"));
                break;
            }
            case R.id.rl_genre: {
                FragmentActivity activity = getActivity();
                Properties properties = new Properties();
                properties.addAttribute("set_genre_pref", status);
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_AccSettings", properties);
                startActivity(new Intent(getActivity(), GenrePrefrenceActivity.class).putExtra("from", "settings"));
                break;
            }
            case R.id.rl_ott: {
                FragmentActivity activity = getActivity();
                Properties properties = new Properties();
                properties.addAttribute("set_ott_pref", status);
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_AccSettings", properties);
                startActivity(new Intent(getActivity(), OTTSelectionActivity.class).putExtra("from", "settings"));
                break;
            }
            case R.id.rl_app_language: {
                // Unlike the other settings cases, this one logs no analytics event.
                startActivity(new Intent(getActivity(), AppLanguageActivity.class));
                break;
            }

        }
    }

    @Override
    public final void onPositionSelected(int i, int index) {
        // Any index other than 1 does nothing. Index 1 opens DeleteAccountActivity using the
        // context picked in onViewReady.
        if (index == 1) {
            startActivity(new Intent(context, DeleteAccountActivity.class));
        }
    }
}
