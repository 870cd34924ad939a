/*
 * Bottom-sheet presenter for a title's viewing options, listening to OttPlatformAdapter2 platform
 * events and WatchlistSheetPresenter selections. bindViewingOptions parses the response into free,
 * rent and subscription lists, hands each non-empty list to its adapter and shows or hides the
 * matching row. It then chooses between the platform panel and the save button from notify_me and
 * the content type. Platform clicks close the sheet and go to the callback, the info action opens
 * a deep link in a Custom Tab, and the buy action navigates to the deals screen. The binding,
 * adapters and dialog must be set before these methods run.
 */
package app.dialogs;

import json.JsonParser;

import app.model.JsonResponse;


import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;

import androidx.browser.customtabs.CustomTabsIntent;
import app.databinding.FormLayoutBinding;
import app.dialogs.WatchlistSheetPresenter.SelectionListener;
import app.support.SnackbarHelper;
import app.ui.adapter.OttPlatformAdapter2;

import com.privodor.app.R;
import com.privodor.app.data.model.ViewingOptionDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ViewingOptionsSheet implements OttPlatformAdapter2.PlatformListener, SelectionListener {

    public OttPlatformAdapter2 freeAdapter;
    public OttPlatformAdapter2 rentAdapter;
    public ViewingOptionsSheet self;
    public OttPlatformAdapter2 subscriptionAdapter;

    public Context context;
    public ViewingOptionListener callback;
    /**
     * Position of the item this sheet was opened for; ReportClickListener passes it back in report
     * requests.
     */
    public int position;
    public BottomSheetDialog bottomSheet;
    /**
     * Compared with 'tv' in bindViewingOptions and passed to each adapter, so it must be non-null
     * by then because equals is called on it.
     */
    public String contentType;
    /**
     * Release date text parsed as yyyy-MM-dd; null skips the date check.
     */
    public String releaseDate;

    public FormLayoutBinding binding;

    public interface ViewingOptionListener {
        void onOptionPicked(String str, int value, String str2);

        void onPlatformClicked(ViewingOptionDataModel.PlatformData platformData);

        void onMediaSelected(String str, String str2);

        void onRatingDismissed();

        void onReportRequested(String mediaId, String str2, int position);
    }

    public ViewingOptionsSheet(Context context, ViewingOptionListener callback, int position) {
        this.context = context;
        this.callback = callback;
        this.position = position;
        this.self = this;
    }

    @Override
    public final void onPositionSelected(int which, int choice) {
        // Only choice 1 acts, opening this app's system settings page, and which is ignored;
        // failing to start that screen is printed rather than thrown.
        if (choice == 1) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", this.context.getPackageName(), null));
            try {
                this.context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void bindViewingOptions(JsonResponse response) {
        // The parsed model supplies the three platform lists and the notify_me flag used below.
        ViewingOptionDataModel data = (ViewingOptionDataModel) android.support.v4.media.b_2.b(response, "data", new JsonParser(), ViewingOptionDataModel.class);

        // Each list reaches its adapter only when it is non-empty; an empty list just hides its
        // row.
        if (data.getFree().size() > 0) {
            this.freeAdapter.updatePlatforms(data.getFree(), this.contentType);
            this.binding.formRowOne.setVisibility(View.VISIBLE);
        } else {
            this.binding.formRowOne.setVisibility(View.GONE);
        }

        if (data.getRent().size() > 0) {
            this.rentAdapter.updatePlatforms(data.getRent(), this.contentType);
            this.binding.formRowTwo.setVisibility(View.VISIBLE);
        } else {
            this.binding.formRowTwo.setVisibility(View.GONE);
        }

        if (data.getSubscription().size() > 0) {
            this.subscriptionAdapter.updatePlatforms(data.getSubscription(), this.contentType);
            this.binding.formRowThree.setVisibility(View.VISIBLE);
        } else {
            this.binding.formRowThree.setVisibility(View.GONE);
        }
        try {
            if (this.releaseDate != null) {
                // Today's date is formatted and parsed back, so the time of day is dropped and
                // both dates compare at day precision; a parse error is printed and the rest of
                // the method still runs.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String currentTimeStamp = simpleDateFormat.format(new Date());
                Date releaseDate = simpleDateFormat.parse(this.releaseDate);
                Date currentDate = simpleDateFormat.parse(currentTimeStamp);

                if (currentDate.compareTo(releaseDate) > 0) {
                    this.binding.saveButton.setVisibility(View.VISIBLE);
                } else if (currentDate.compareTo(releaseDate) < 0) {
                    this.binding.saveButton.setVisibility(View.VISIBLE);
                } else if (currentDate.compareTo(releaseDate) == 0) {
                    this.binding.saveButton.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both branches below set saveButton again, so its final state follows notify_me rather
        // than the date check. For 'tv', notify_me hides the panel and the title; otherwise the
        // panel shows and the title appears only when all three lists are empty.
        if (this.contentType.equals("tv")) {
            //Tv
            if (data.isNotify_me()) {
                this.binding.panelOne.setVisibility(View.GONE);
                this.binding.titleText.setVisibility(View.GONE);
                this.binding.saveButton.setVisibility(View.VISIBLE);
            }
            else {
                this.binding.panelOne.setVisibility(View.VISIBLE);
                this.binding.saveButton.setVisibility(View.GONE);
                if (data.getFree().size() == 0 && data.getSubscription().size() == 0 && data.getRent().size() == 0) {
                    this.binding.titleText.setVisibility(View.VISIBLE);
                } else {
                    this.binding.titleText.setVisibility(View.GONE);
                }
            }
        }
        else {
            // Other content types never show the title, and notify_me alone picks between the
            // panel and the save button.
            this.binding.titleText.setVisibility(View.GONE);
            if (data.isNotify_me()) {
                this.binding.panelOne.setVisibility(View.GONE);
                this.binding.saveButton.setVisibility(View.VISIBLE);
            } else {
                this.binding.panelOne.setVisibility(View.VISIBLE);
                this.binding.saveButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onPlatformInfo(ViewingOptionDataModel.PlatformData platformData) {
        // A null platform shows a prompt, a platform with a deep link opens it, and one without a
        // link shows a not-available message.
        if (platformData == null) {
            SnackbarHelper.showSnackbar((Activity) this.context, "Please select any platform.");
        } else if (platformData.getDeep_link() != null) {
            CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
            // OR-ing with -16777216 (0xFF000000) sets the alpha byte to full, so the toolbar
            // colour is always opaque; for example, 0x00222222 becomes 0xFF222222.
            Integer toolbarColor = this.context.getResources().getColor(R.color.head_black) | -16777216;
            Integer toolbarSecondaryColor = this.context.getResources().getColor(R.color.black);

            Bundle extras = new Bundle();
            if (toolbarColor != null) {
                // The colours travel as raw Custom Tabs extras added to the built intent, not
                // through builder methods.
                extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
            }
            if (toolbarSecondaryColor != null) {
                extras.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", toolbarSecondaryColor);
            }

            intentBuilder.setStartAnimations(this.context, R.anim.slide_out_right, R.anim.slide_in);

            CustomTabsIntent tabsIntent = intentBuilder.build();
            tabsIntent.intent.putExtras(extras);
            // The context is cast to Activity here and for the snackbars, so this sheet must be
            // created with an Activity context.
            tabsIntent.launchUrl((Activity) this.context, Uri.parse(platformData.getDeep_link()));
        } else {
            SnackbarHelper.showSnackbar((Activity) this.context, "Not available.");
        }
    }

    @Override
    public final void onBuyClicked() {
        // The sheet is closed only if it was created; navigation happens either way.
        BottomSheetDialog dialog = this.bottomSheet;
        if (dialog != null) {
            dialog.dismiss();
        }

        Bundle bundle = new Bundle();

        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();

        // The context must be a DashboardActivity that holds nav_host_fragment, since the
        // NavController is found from that view; an empty bundle is passed to nav_deals.
        androidx.navigation.Navigation.findNavController(((DashboardActivity) this.context).findViewById(R.id.nav_host_fragment)).navigate(R.id.nav_deals, bundle, navOptions);
    }

    @Override
    public final void onPlatformClicked(ViewingOptionDataModel.PlatformData platformData) {
        // The sheet is closed first, then the same platform object is forwarded to the callback
        // unchanged.
        BottomSheetDialog dialog = this.bottomSheet;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.callback.onPlatformClicked(platformData);
    }
}
