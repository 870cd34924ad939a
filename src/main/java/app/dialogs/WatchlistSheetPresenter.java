/*
 * Builds and drives several bottom sheets for the clips flows: option prompts, a notification
 * prompt, a clip-type chooser, and a sharelist chooser whose horizontal list pages in more entries
 * as it scrolls. Each loader builds a URL, creates the shared API service on ApiClientHolder on
 * first use, and sends authToken as a bearer header. It then fills the matching list and adapter
 * from a JSON response after checking its status. Paging is split with helper listeners:
 * DashboardPresenter kind 0 calls loadAddPage and NextPageLoader calls loadPostPage, each after
 * raising a page counter held here. Several sheets and the sharelist adapter are static, so the
 * most recently built instance owns them.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trailler.SelectTrailerDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.subscription.BundleSubscriptionData;
import com.privodor.app.ui.activity.common.UploadRecordActivity;
import com.privodor.app.ui.fragment.BundleSubscriptionListType;
import com.privodor.app.ui.fragment.TrendingContentListType;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;
import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;
import app.databinding.BottomSheetAlertDialogBinding;
import app.databinding.CreateWatchlistSheetBinding;
import app.databinding.OptionButtonsBinding;
import decoration.SpacingItemDecoration;
import app.discover.ui.BundleDealsAdapter;
import app.endpoints.ApiEndpoints;
import json.JsonParser;
import app.model.JsonResponse;
import app.listeners3.ActionButtonClickListener;
import navigation.NavigationHelper;
import app.network.ApiCall;
import app.network.ApiResponse;
import app.network.ResponseCallback;
import parsing.ResponseParser;
import app.support.PaginationScrollListener;
import app.ui.adapter.ActionClickListener7;
import app.ui.adapter.DispatchClickListener2;
import app.ui.adapter.MediaTileAdapter;
import app.ui.adapter.ProfileActionClickListener;
import app.ui.adapter.WatchlistSelectAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class WatchlistSheetPresenter implements
        MediaTileAdapter.MediaTileCallback,
        WatchlistSelectAdapter.WatchlistActionListener {

    /**
     * Shared by all instances. showOptionsSheet replaces it, and the trailer and post loaders show
     * it again if it exists but is hidden.
     */
    public static BottomSheetDialog activeSheet;
    public static BottomSheetAlertDialogBinding activeSheetBinding;
    /**
     * The explore screen's sheet binding, shown in activeSheet; the clips screen's deals sheet and
     * its binding.
     */
    public static BottomSheetAlertDialogBinding sheetBinding;
    public static BottomSheetDialog dealsSheet;
    public static BottomSheetAlertDialogBinding dealsBinding;
    public Context context;
    public ActionListener actionListener;

    public MediaTileAdapter trailerAdapter;
    /**
     * Must be non-null for fetchTrendingTrailers to fill it, because the list is cleared and
     * refilled in place rather than replaced.
     */
    public ArrayList<TrendingContentData> trendingItems;

    /**
     * Holds the raw token, and each request adds the "Bearer " prefix. showSharelistSheet stores
     * it.
     */
    public String authToken;

    /**
     * The one non-static sheet here. The notification, sharelist and clip-type sheets each
     * overwrite it, so only the latest one can be dismissed through this field.
     */
    public BottomSheetDialog dialog;
    public JsonParser gson;

    public ArrayList<BundleSubscriptionData> bundleItems;
    public BundleDealsAdapter subscriptionAdapter;
    /**
     * Starts at 1. NextPageLoader raises it before each loadPostPage call it makes, and
     * loadPostPage reads it into the URL.
     */
    public int postPage = 1;


    public PaginationDataModel postPagination;
    public PaginationScrollListener pagingLoader;

    /**
     * Static, so DashboardPresenter kind 0 can test its items without holding this presenter.
     * showSharelistSheet replaces it each time it runs.
     */
    public static WatchlistSelectAdapter sharelistAdapter;
    /**
     * Collects every page that loadAddPage receives, and showSharelistSheet resets it to empty.
     */
    public ArrayList addItems;
    public int addPage = 1;
    public PaginationDataModel addPagination;
    public PaginationScrollListener addPagingLoader;
    public CreateWatchlistSheetBinding sharelistBinding;
    public OptionButtonsBinding clipTypeBinding;
    /**
     * Created with 16 only by the SelectionListener constructor and reused by showSharelistSheet.
     */
    public SpacingItemDecoration itemDecoration;
    public String pendingTag;
    public ResultListener resultListener;
    public BottomSheetAlertDialogBinding notifBinding;
    public SelectionListener selectionListener;

    public interface ActionListener {
    }

    /**
     * Creates gson, which fetchTrendingTrailers and loadPostPage parse with.
     */
    public WatchlistSheetPresenter(Context ctx, ActionListener listener) {
        this.context = ctx;
        this.actionListener = listener;
        gson = new JsonParser();
    }

    public interface ResultListener {
        void onResultReceived(String result);
    }

    /**
     * Leaves gson and itemDecoration null; loaders that parse through gson need an instance from
     * one of the other two constructors.
     */
    public WatchlistSheetPresenter(Context ctx, ResultListener listener) {
        this.context = ctx;
        this.resultListener = listener;
    }

    public interface SelectionListener {
        void onPositionSelected(int position, int value);
    }

    public WatchlistSheetPresenter(Context ctx, SelectionListener listener) {
        this.context = ctx;
        this.selectionListener = listener;
        gson = new JsonParser();

        itemDecoration = new SpacingItemDecoration(16);
    }

    @Override
    public void onPrimaryAction(String id) {
    }

    @Override
    public void onSecondaryAction(String id) {
    }

    /**
     * Takes the presenter as an explicit argument. The bundle marks the create-watchlist screen as
     * opened from clips with a public type.
     */
    public static void openCreateWatchlist(WatchlistSheetPresenter presenter) {
        WatchlistSheetPresenter p = presenter;
        Objects.requireNonNull(p);
        NavOptions opts = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                .setPopExitAnim(R.anim.slide_out1).build();

        Bundle b = new Bundle();
        b.putString("from", "clips");
        b.putString("type", "public");

        // The presenter's context must be an Activity, because the cast would throw otherwise and
        // the navigation controller is looked up from it.
        NavigationHelper.findNavController((Activity) p.context)
                .navigate(R.id.nav_create_watchlist_fragment, b, opts);
    }

    @Override
    public void onItemAdded(java.lang.String acc) {
    }

    @Override
    public void onItemRemoved(String id) {
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(id);
        Log.e("setWatchList", sb.toString());
        // The sharelist binding is dropped and the current sheet is closed whether or not an id
        // came back.
        if (dialog != null) {
            sharelistBinding = null;
            dialog.dismiss();
        }

        // A null id only closes the sheet. Otherwise UploadRecordActivity opens with post_type
        // "collection" and the id, and it is started from the stored context.
        if (id != null) {
            Intent intent = new Intent(context, UploadRecordActivity.class);
            intent.putExtra("post_type", "collection");
            intent.putExtra("id", id);
            context.startActivity(intent);
        }
    }

    public final void fetchTrendingTrailers() {
        String authHeader = "Bearer " + authToken;

        // The client is built on first use and kept in a static field, so every loader here reuses
        // one service.
        if (ApiClientHolder.apiService == null) {
            ApiClientHolder.apiService = new ApiClientBuilder().client.b();
        }

        ApiCall<JsonResponse> call = ApiClientHolder.apiService.getByPath(ApiEndpoints.haveYouWatched3, authHeader);

        call.enqueue(new ResponseCallback<JsonResponse>() {
            @Override
            public void onResponse(ApiCall<JsonResponse> call, ApiResponse<JsonResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body != null) {
                        JsonResponse payload = response.body;
                        // The body must carry a boolean status, and false leaves both the list and
                        // the adapter untouched.
                        if (!payload.get("status").getAsBoolean()) {
                            return;
                        }

                        try {
                            Type listType = new TrendingContentListType().getType();
                            // The results array under data.results is serialized back to text and
                            // parsed as TrendingContentData items, using the type from
                            // TrendingContentListType.
                            List<TrendingContentData> parsed = gson.fromJson(payload.get("data").getAsJsonObject().get("results").getAsJsonArray().toString(), listType);
                            ArrayList<SelectTrailerDataModel> mapped = new ArrayList<>();

                            if (trendingItems != null) {
                                trendingItems.clear();
                            }

                            if (parsed.size() > 0) {
                                for (TrendingContentData item : parsed) {
                                    // Items without a trailer or trailer key are skipped only for
                                    // the mapped list; every parsed item still goes into
                                    // trendingItems below.
                                    if (item.getTrailer() == null || item.getTrailer().getKey() == null) {
                                        continue;
                                    }

                                    SelectTrailerDataModel drawable = new SelectTrailerDataModel();
                                    drawable.setTmdb_id(item.getTmdb_id());
                                    drawable.setMedia_id(item.getMedia());
                                    drawable.setMedia_type(item.getMedia_type());
                                    drawable.setTrailer_key(item.getTrailer().getKey());
                                    drawable.setPoster(item.getPoster());
                                    drawable.setTitle(item.getTitle());

                                    mapped.add(drawable);
                                }

                                trendingItems.addAll(parsed);

                                // The tile adapter shows at most the first three titles.
                                MediaTileAdapter adapter = trailerAdapter;
                                Objects.requireNonNull(adapter);
                                // With five results the adapter gets a new list of the first
                                // three. With three or fewer it shares trendingItems itself, so
                                // later changes to that list show through.
                                if (trendingItems.size() > 3) {
                                    adapter.items = new ArrayList<>(trendingItems.subList(0, 3));
                                } else {
                                    adapter.items = trendingItems;
                                }
                                adapter.notifyDataSetChanged();

                                // A sheet is shown again only if it already exists and is hidden;
                                // when activeSheet is null, nothing is shown.
                                if (activeSheet != null && !activeSheet.isShowing()) {
                                    activeSheet.show();
                                }
                            }
                        } catch (Exception ex) {
                            // Parse and cast errors are printed here, including those from a null
                            // trendingItems or trailerAdapter, and the adapter keeps its previous
                            // data.
                            ex.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    public final void loadPostPage(String title, String id) {
        // For postPage 2 and id "p9" this gives singleSubscriptions + "?page=2&post_id=p9". The
        // title is not part of the URL and is used only in the empty-state message.
        String url = ApiEndpoints.singleSubscriptions + "?page=" + postPage + "&post_id=" + id;

        if (ApiClientHolder.apiService == null) {
            ApiClientHolder.apiService = new ApiClientBuilder().client.b();
        }

        ApiClientHolder.apiService.getByUrl(url, "Bearer " + authToken).enqueue(new ResponseCallback<JsonResponse>() {
            @Override
            public void onResponse(ApiCall<JsonResponse> call, ApiResponse<JsonResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body != null) {
                        JsonResponse payload = response.body;
                        if (!payload.get("status").getAsBoolean()) {
                            // Each outcome sets pagingLoader.loading: false on a false status and
                            // on empty pages, and true after a page with results.
                            pagingLoader.loading = false;
                            return;
                        }

                        Type listType = new BundleSubscriptionListType().getType();

                        // postPagination is replaced from data.pagination on every successful
                        // page, and NextPageLoader checks it before asking for another page.
                        postPagination = (PaginationDataModel) com.stripe.android.a_2.a(payload, "data", "pagination", gson, PaginationDataModel.class);
                        List<BundleSubscriptionData> resultList = ResponseParser.parseNested(payload, "data", "results", gson, listType);

                        if (resultList.size() > 0) {
                            // Results are appended, so bundleItems must already exist. The adapter
                            // is pointed at the same growing list, not at a copy.
                            bundleItems.addAll(resultList);
                            subscriptionAdapter.deals = bundleItems;
                            subscriptionAdapter.notifyDataSetChanged();
                            pagingLoader.loading = true;

                            if (activeSheet != null && !activeSheet.isShowing()) {
                                activeSheet.show();
                            }
                        } else if (bundleItems != null && bundleItems.size() == 0) {
                            activeSheetBinding.optionList.setVisibility(View.GONE);
                            activeSheetBinding.footerLayout.setVisibility(View.VISIBLE);
                            activeSheetBinding.titleText.setText("cinestore");
                            activeSheetBinding.titleText.setTextColor(context.getResources().getColor(R.color.selected_color_new));
                            activeSheetBinding.hintText.setText("movie inspired must have");
                            // The title is placed inside the coloured span of the message.
                            activeSheetBinding.messageHtml.setText("keep an eye on deals for <font color=#E94560>" + title + "</font>");
                            pagingLoader.loading = false;
                        } else {
                            pagingLoader.loading = false;
                        }
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * For example, page 3 gives addToWatchlist + "page=3&pagelimit=10&section=add". No '?' is
     * added, so the endpoint constant must already end in one.
     */
    public final void loadAddPage(int page) {
        String url = ApiEndpoints.addToWatchlist + "page=" + page + "&pagelimit=10&section=add";

        if (ApiClientHolder.apiService == null) {
            ApiClientHolder.apiService = new ApiClientBuilder().client.b();
        }

        ApiClientHolder.apiService.getByUrl(url, "Bearer " + authToken).enqueue(new ResponseCallback<JsonResponse>() {
            @Override
            public void onResponse(ApiCall<JsonResponse> call, ApiResponse<JsonResponse> response) {
                if (response.isSuccessful()) {
                    JsonResponse payload = response.body;
                    try {
                        // A null body is treated the same as a false status, and both clear the
                        // loading flag. Any exception below is printed inside the try.
                        if (payload == null || !payload.get("status").getAsBoolean()) {
                            addPagingLoader.loading = false;
                            return;
                        }

                        // A fresh parser is created for each response, so this path does not
                        // depend on gson being set.
                        JsonParser parser = new JsonParser();
                        addPagination = parser.fromJson(payload.get("data").getAsJsonObject().get("pagination").getAsJsonObject().toString(), PaginationDataModel.class);

                        // The results go into a raw List, using the type from WatchedListTypeA.
                        Type listType = new WatchedListTypeA().getType();
                        List resultList = parser.fromJson(payload.get("data").getAsJsonObject().get("results").getAsJsonArray().toString(), listType);

                        if (resultList.size() > 0) {
                            // Each non-empty page is appended, and the whole accumulated list is
                            // handed to setItems, not just the new page.
                            addItems.addAll(resultList);
                            sharelistAdapter.setItems(addItems);
                            addPagingLoader.loading = true;
                        } else {
                            // On an empty page the footer row is hidden when nothing was ever
                            // loaded, and shown when earlier pages have filled the list.
                            if (addItems != null && addItems.size() == 0) {
                                sharelistBinding.footerRow.setVisibility(View.GONE);
                            } else {
                                sharelistBinding.footerRow.setVisibility(View.VISIBLE);
                            }
                            addPagingLoader.loading = false;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    public final void showOptionsSheet(int type, String title, String hint, String primaryLabel, String secondaryLabel) {
        // Replaces the static sheet and binding, so an earlier options sheet can no longer be
        // reached through these fields.
        activeSheet = new BottomSheetDialog(context, R.style.BottomSheetDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        activeSheetBinding = BottomSheetAlertDialogBinding.inflate(inflater);
        activeSheet.setContentView(activeSheetBinding.getRoot());
        activeSheet.show();

        activeSheetBinding.titleText.setText(title);
        activeSheetBinding.hintText.setText(hint);
        activeSheetBinding.neutralButton.setText(primaryLabel);
        activeSheetBinding.closeButton.setText(secondaryLabel);

        // type is used only to be forwarded to both button listeners, with 1 and 2 as their third
        // argument.
        activeSheetBinding.neutralButton.setOnClickListener(new ProfileActionClickListener(this, type, 1));

        activeSheetBinding.closeButton.setOnClickListener(new ActionClickListener7(this, type, 2));
    }

    public final void showNotificationSheet() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        notifBinding = BottomSheetAlertDialogBinding.inflate(inflater);
        dialog.setContentView(notifBinding.getRoot());
        dialog.show();

        notifBinding.titleText.setText("want to know about latest titles");
        // The shared alert layout is cut down to one visible neutral button: the option list,
        // counter, hint and close button are all hidden.
        notifBinding.optionList.setVisibility(View.GONE);
        notifBinding.counterText.setVisibility(View.GONE);
        notifBinding.hintText.setVisibility(View.GONE);
        notifBinding.actionLayout.setVisibility(View.VISIBLE);
        notifBinding.neutralButton.setVisibility(View.VISIBLE);
        notifBinding.closeButton.setVisibility(View.GONE);

        notifBinding.neutralButton.setText("turn on notifications");

        notifBinding.neutralButton.setOnClickListener(new ButtonClickListener(this, 0));
    }

    public final void showSharelistSheet(String auth) {
        try {
            // authToken is stored first, because loadAddPage reads it at the end of this try
            // block.
            authToken = auth;
            dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogStyle);
            LayoutInflater inflater = LayoutInflater.from(context);
            sharelistBinding = CreateWatchlistSheetBinding.inflate(inflater);
            dialog.setContentView(sharelistBinding.getRoot());
            dialog.show();

            sharelistBinding.hintText.setText("<b>give a name to your<font color=\"#E94560\"> sharelist</font></b>");
            sharelistBinding.rlPrivacy.setVisibility(View.GONE);
            sharelistBinding.label3.setVisibility(View.GONE);
            sharelistBinding.rlColor.setVisibility(View.GONE);
            sharelistBinding.rlCategoryFor.setVisibility(View.GONE);
            sharelistBinding.cancelButton.setVisibility(View.GONE);
            sharelistBinding.tagsRow.setVisibility(View.GONE);
            sharelistBinding.notesText.setText("<b>or choose from existing sharelist</b>");
            sharelistBinding.descriptionLayout.setVisibility(View.GONE);
            sharelistBinding.rlLoad.setVisibility(View.VISIBLE);

            CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            sharelistBinding.secondaryRecycler.setLayoutManager(layoutManager);
            sharelistBinding.secondaryRecycler.setItemAnimator(null);

            sharelistBinding.secondaryRecycler.removeItemDecoration(itemDecoration);

            // The static adapter is replaced here, and DashboardPresenter kind 0 checks this
            // adapter before loading more.
            sharelistAdapter = new WatchlistSelectAdapter(context, this, false, true);
            sharelistBinding.secondaryRecycler.setAdapter(sharelistAdapter);
            sharelistBinding.secondaryRecycler.addItemDecoration(itemDecoration);

            // Paging state is reset for every new sheet: an empty list, page 1 and a blank
            // pagination model. Page 1 is fetched right away, and later pages depend on the
            // pagination that loadAddPage stores.
            addItems = new ArrayList();
            addPage = 1;
            addPagination = new PaginationDataModel();

            addPagingLoader = new PaginationScrollListener(sharelistBinding.secondaryRecycler);
            addPagingLoader.loading = false;
            // On load-more, DashboardPresenter kind 0 raises addPage and calls loadAddPage, as
            // long as addPagination reports a next page.
            addPagingLoader.listener = new DashboardPresenter(this, 0);

            loadAddPage(addPage);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        sharelistBinding.rlAddTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                    // The sheet closes, and an analytics event with the create_sharelist and
                    // ref_page attributes is sent through the tracker's app context before
                    // navigating to the create-watchlist screen.
                    Properties props = new Properties();
                    props.addAttribute("create_sharelist", "yes");
                    props.addAttribute("ref_page", "clips");
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.appContext, "FR3_View_Watchlist", props);
                    openCreateWatchlist(WatchlistSheetPresenter.this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    StringBuilder sb = new StringBuilder("");
                    sb.append(ex.getLocalizedMessage());
                    Log.w("errorroror", sb.toString());
                }
            }
        });
    }

    public final void showClipTypeSheet() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated through DataBindingUtil from bottomsheet_select_clip_type, so that layout's
        // generated binding must be an OptionButtonsBinding for the cast to hold.
        clipTypeBinding = (OptionButtonsBinding) DataBindingUtil.inflate(inflater, R.layout.bottomsheet_select_clip_type, null, false);
        dialog.setContentView(clipTypeBinding.getRoot());
        dialog.show();

        clipTypeBinding.txtFirst.setText(Html.fromHtml("<b>what do you want to<font color=\"#E94560\"> create?</font></b>"));
        // Each button's behaviour lives in its own listener class, which gets this presenter and a
        // kind so it can call back into it.
        clipTypeBinding.btnThree.setOnClickListener(new DispatchClickListener2(this, 1));

        clipTypeBinding.btnOne.setOnClickListener(new ActionButtonClickListener(this, 1));

        clipTypeBinding.btnFour.setOnClickListener(new ActionClickListener2(this, 0));

        clipTypeBinding.btnTwo.setOnClickListener(new ActionClickListener(this, 0));
    }
}
