/*
 * Click handler shared by two content adapters, with the mode chosen by which constructor built
 * it. Mode 0, from a media tile, records an analytics event and opens the movie detail screen with
 * the item's media endpoint and type. Mode 1, from a trending card, branches on the item's OTT
 * list. Several platforms open a viewing-options bottom sheet that is built here and stored on the
 * adapter, and a single platform opens its link in a Custom Tab. No platforms starts the notify-me
 * flow, which checks notification permission first.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.ViewingOptionsDismissListener;
import app.dialogs.MobileSelectClickListener;
import app.dialogs.NotificationToggleClickListener;
import app.dialogs.ReportClickListener;
import app.dialogs.ViewingOptionsSheet;
import app.dialogs.WatchlistSaveClickListener;
import app.dialogs.WatchlistSheetPresenter;
import app.databinding.FormLayoutBinding;
import app.support.NotificationPermissionChecker;
import app.ui.adapter.ActionClickListener5;
import app.ui.adapter.MediaTileAdapter;
import app.ui.adapter.OttPlatformAdapter2;
import app.ui.adapter.TrendingContentAdapter3;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privodor.app.R;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import app.widget.ButtonTintHelper;

import java.util.ArrayList;
import java.util.Objects;

import analytics.AnalyticsTracker;
import navigation.NavigationHelper;
import androidx.browser.customtabs.CustomTabsIntent;

public final class TrendingContentClickListener implements View.OnClickListener {

    /**
     * Set only by the constructors: 0 for the MediaTileAdapter one and 1 for the
     * TrendingContentAdapter3 one. The default branch of onClick handles 1.
     */
    public final int mode;

    /**
     * Held as the common adapter type and cast back in onClick according to mode.
     */
    public final RecyclerView.Adapter owner;

    public final TrendingContentData item;

    /**
     * Adapter position captured when the listener was made. If the list changes afterwards, it can
     * point at a different item than item.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;

        switch (mode) {
            case 0: {
                // Opens the detail screen. Analytics and navigation use separate try blocks. An
                // analytics failure, including a position no longer inside owner.items, is only
                // logged, and navigation still happens.
                MediaTileAdapter owner = (MediaTileAdapter) this.owner;
                int position = this.position;
                TrendingContentData item = this.item;
                Objects.requireNonNull(owner);
                String end_point = item.getMedia();

                String media_type = item.getMedia_type();

                ArrayList mItem = owner.items;

                try {
                    Properties properties = new Properties();

                    // Title and type come from owner.items at the captured position, not from
                    // item. They can therefore describe a different entry than the endpoint
                    // navigated to if the list has changed.
                    properties.addAttribute("title", ((TrendingContentData) mItem.get(position)).getTitle());
                    properties.addAttribute("type", ((TrendingContentData) mItem.get(position)).getMedia_type());
                    properties.addAttribute("tag_name", owner.sectionType);
                    properties.addAttribute("isFree", owner.hasMoreSection);

                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(owner.context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Searches", properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {

                    Bundle bundle = new Bundle();
                    bundle.putString("end_point", end_point);
                    bundle.putString("media_type", media_type);
                    NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                    // The nav controller is looked up from the clicked view itself rather than
                    // from an activity.
                    NavigationHelper.findNavController(view).navigate(R.id.nav_movie_detail, bundle, navOptions);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                TrendingContentAdapter3 owner2 = (TrendingContentAdapter3) this.owner;
                TrendingContentData item = this.item;
                int position = this.position;
                Objects.requireNonNull(owner2);

                // For example, an item with three platforms takes the sheet path, and one with
                // exactly one platform opens that platform's og_link. One with a null or empty
                // list takes the notify-me path.
                if (item.getOttList() != null && item.getOttList().size() != 0) {

                    if (item.getOttList().size() > 1) {

                        // The sheet's fields come from owner2.items at position, while the
                        // platform count above comes from the captured item.
                        TrendingContentData contentData = owner2.items.get(position);

                        // Stored on the adapter before it is configured, so the adapter references
                        // the sheet being shown. Each multi-platform click replaces it with a new
                        // one.
                        owner2.helper = new ViewingOptionsSheet(owner2.context, owner2, position);

                        String media = contentData.getMedia();
                        String title = contentData.getTitle();
                        String media_type = contentData.getMedia_type();
                        boolean notify_me = contentData.isNotify_me();
                        boolean report_error = contentData.isReport_error();
                        String releaseDate = contentData.getRelease_date();
                        String platform = owner2.platform;

                        ViewingOptionsSheet sheet = owner2.helper;
                        sheet.releaseDate = releaseDate;
                        // The adapter's platform string is stored as contentType and also decides
                        // below which panel starts selected.
                        sheet.contentType = platform;

                        sheet.bottomSheet = new BottomSheetDialog(sheet.context, R.style.NoBackgroundDialogTheme);
                        sheet.binding = (FormLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(sheet.context), R.layout.bottomsheet_viewing_options, null, false);

                        sheet.bottomSheet.setContentView(sheet.binding.getRoot());
                        // Expanded, so the sheet opens fully
                        // instead of peeking.
                        sheet.bottomSheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

                        sheet.binding.errorText.setText("viewing options");

                        // Each of the three lists gets its own vertical CustomLinearLayoutManager.
                        // They later receive the free, rent and subscription adapters, in that
                        // order.
                        sheet.binding.listOne.setLayoutManager(new CustomLinearLayoutManager(sheet.context, RecyclerView.VERTICAL, false));
                        sheet.binding.listTwo.setLayoutManager(new CustomLinearLayoutManager(sheet.context, RecyclerView.VERTICAL, false));
                        sheet.binding.listThree.setLayoutManager(new CustomLinearLayoutManager(sheet.context, RecyclerView.VERTICAL, false));

                        // Panel listeners are attached before the performClick calls below,
                        // because performClick runs whichever listener is set at that moment.
                        sheet.binding.panelTwo.setOnClickListener(new MobileSelectClickListener(sheet, media));
                        sheet.binding.panelThree.setOnClickListener(new ActionClickListener5(sheet, media, 2));

                        try {
                            // Simulates a tap to preselect a panel: "mobile" selects panel two,
                            // and any other value selects panel three. A null platform makes
                            // equals throw NullPointerException, which the catch logs, and then no
                            // panel is preselected.
                            if (platform.equals("mobile")) {
                                sheet.binding.panelTwo.performClick();
                            } else {
                                sheet.binding.panelThree.performClick();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The two branches swap the colours. "notified" passes white to a_2.d and
                        // selected_color_new to setTint, while "notify me" passes them the other
                        // way round.
                        if (notify_me) {
                            sheet.binding.saveButton.setText("notified");
                            AppCompatButton textButton = sheet.binding.saveButton;
                            Context context = sheet.context;
                            androidx.fragment.app.a_2.d(context, R.color.white, textButton);
                            AppCompatButton tintButton = sheet.binding.saveButton;
                            Context context2 = sheet.context;
                            ButtonTintHelper.setTint(context2, R.color.selected_color_new, tintButton);
                        } else {
                            sheet.binding.saveButton.setText("notify me");
                            AppCompatButton textButton = sheet.binding.saveButton;
                            Context context3 = sheet.context;
                            androidx.fragment.app.a_2.d(context3, R.color.selected_color_new, textButton);
                            AppCompatButton tintButton = sheet.binding.saveButton;
                            Context context4 = sheet.context;
                            ButtonTintHelper.setTint(context4, R.color.white, tintButton);
                        }

                        // The text offers either to cancel an existing report or to report an
                        // error. Its click listener below is a ReportClickListener for the media
                        // in both cases.
                        if (report_error) {
                            sheet.binding.descriptionHtml.setText("cancel report");
                        } else {
                            sheet.binding.descriptionHtml.setText(sheet.context.getString(R.string.facing_any_issues_report_an_error));
                        }

                        // Three separate OttPlatformAdapter2 instances, each given the sheet as
                        // second argument and null as third.
                        sheet.freeAdapter = new OttPlatformAdapter2(sheet.context, sheet, null);
                        sheet.rentAdapter = new OttPlatformAdapter2(sheet.context, sheet, null);
                        sheet.subscriptionAdapter = new OttPlatformAdapter2(sheet.context, sheet, null);

                        sheet.binding.listOne.setAdapter(sheet.freeAdapter);
                        sheet.binding.listTwo.setAdapter(sheet.rentAdapter);
                        sheet.binding.listThree.setAdapter(sheet.subscriptionAdapter);

                        sheet.binding.saveButton.setOnClickListener(new NotificationToggleClickListener(sheet, title, media_type, media));

                        sheet.binding.descriptionHtml.setOnClickListener(new ReportClickListener(sheet, media));

                        sheet.binding.cancelButton.setOnClickListener(new WatchlistSaveClickListener(sheet, media));

                        // All listeners and adapters are set before show, so the sheet is fully
                        // wired when it appears.
                        sheet.bottomSheet.setOnDismissListener(new ViewingOptionsDismissListener(sheet));

                        sheet.bottomSheet.show();

                    } else {

                        // The only entry of a one-element list; its og_link is parsed as the URL
                        // to launch.
                        String url = item.getOttList().get(0).getOg_link();

                        CustomTabsIntent.Builder build_url = new CustomTabsIntent.Builder();
                        // ORing with -16777216 sets the top eight bits, the alpha byte of an
                        // Android ARGB colour int, so the toolbar colour is opaque whatever alpha
                        // the resource has.
                        Integer color_toolbar = owner2.context.getResources().getColor(R.color.head_black) | -16777216;
                        Integer color_toolbar2 = owner2.context.getResources().getColor(R.color.black);
                        Bundle defaultColors = new Bundle();

                        if (color_toolbar != null) {
                            // The colours go in as raw Custom Tabs extras under the toolbar and
                            // secondary toolbar keys. They are merged into the intent after build.
                            defaultColors.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color_toolbar);
                        }
                        if (color_toolbar2 != null) {
                            defaultColors.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", color_toolbar2);
                        }

                        build_url.setStartAnimations(owner2.context, R.anim.slide_out_right, R.anim.slide_in);

                        CustomTabsIntent tabsIntent = build_url.build();
                        tabsIntent.intent.putExtras(defaultColors);
                        // owner2.context must be an Activity, since launchUrl receives it cast to
                        // one.
                        tabsIntent.launchUrl((Activity) owner2.context, Uri.parse(url));
                    }

                } else {

                    // Records whether notifications are enabled. Any failure here is swallowed
                    // without logging, so the flow always continues.
                    try {
                        Properties properties = new Properties();
                        NotificationPermissionChecker notificationPermissionChecker = new NotificationPermissionChecker(owner2.context);

                        properties.addAttribute("notification_enable", notificationPermissionChecker.isNotificationEnabled());

                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(owner2.context);
                        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Notification", properties);
                    } catch (Exception ignored) {

                    }

                    // Permission is checked again with a fresh checker. If it is disabled, the
                    // notification sheet is shown and nothing else happens; if it is enabled, a
                    // notify event is recorded and the adapter's listener is called.
                    if (!new NotificationPermissionChecker(owner2.context).isNotificationEnabled()) {
                        new WatchlistSheetPresenter(owner2.context, owner2).showNotificationSheet();
                    } else {

                        Properties properties = new Properties();

                        properties.addAttribute("title", item.getTitle());
                        properties.addAttribute("type", item.getMedia_type());
                        properties.addAttribute("notify", "yes");
                        properties.addAttribute("tag_name", owner2.watchFilter);
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(owner2.context);
                        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Searches", properties);

                        // This class only passes on the item's media, the captured position and
                        // owner2.watchFilter. What the action then does is up to the adapter's
                        // listener.
                        owner2.listener.onMediaAction(item.getMedia(), position, owner2.watchFilter);
                    }
                }
                return;
            }
        }
    }

    public TrendingContentClickListener(final TrendingContentAdapter3 owner, final TrendingContentData item, final int position) {
        this.mode = 1;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    public TrendingContentClickListener(final MediaTileAdapter owner, final int position, final TrendingContentData item) {
        this.mode = 0;
        this.owner = owner;
        this.position = position;
        this.item = item;
    }
}
