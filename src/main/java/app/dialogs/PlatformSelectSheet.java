/*
 * Shows a bottom sheet with a three-column grid of streaming platforms and loads them page by page
 * from the subscription-list endpoint. It also collects the platforms the user marks as
 * subscribed. showSheet must run first: it builds the auth header, parser, lists, adapter and
 * scroll listener that loadPage, handleResponse and submitPlatforms read. Each response is merged
 * into items and pushed to the adapter, and the adapter reports selection changes through
 * onSubscriptionChanged, which rebuilds selectedPlatforms. submitPlatforms posts those ids back to
 * the same endpoint and hands the reply to ScreenLoadCallback.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.search.ott.OttServiceData;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;
import app.databinding.BottomSheetPrefBinding;
import decorations.GridSpacingDecoration;
import app.discover.ui.OttServiceAdapter;
import app.dispatch.MultiPurposeCallback;
import app.endpoints.ApiEndpoints;
import json.JsonParser;
import app.model.JsonResponse;
import app.network.ApiCall;
import app.network.ApiResponse;
import app.network.ResponseCallback;
import parsing.ResponseParser;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;
import app.ui.adapter.DispatchClickListener2;

public final class PlatformSelectSheet implements OttServiceAdapter.OttSelectionListener {
    public BottomSheetDialog sheet;
    public Context context;
    public SharedPreferences prefs;
    public ArrayList<OttServiceData> items;
    public OttServiceAdapter adapter;
    /**
     * Page number sent by loadPage; handleResponse clears the list only when it is 1, so later
     * pages append.
     */
    public int page = 1;
    public JsonParser gson;
    public BottomSheetPrefBinding binding;
    public PaginationScrollListener scrollListener;
    /**
     * Holds platform uuids, not names, rebuilt in full on every adapter callback.
     */
    public ArrayList<String> selectedPlatforms;
    public PaginationDataModel pagination;
    public GridSpacingDecoration spacingDecoration;
    /**
     * Set in showSheet to "Bearer " followed by the stored access token.
     */
    public String authHeader = "";
    public PlatformSheetCallback listener;
    public int mode;

    public interface PlatformSheetCallback {
        void onClosed();
    }

    public PlatformSelectSheet(Context context, PlatformSheetCallback listener, int source) {
        this.context = context;
        this.listener = listener;
        this.mode = source;
    }

    // ================= SHOW =================

    public final void showSheet() {
        prefs = context.getSharedPreferences("PREF_FRENZI_APP", Context.MODE_PRIVATE);
        authHeader = "Bearer " + prefs.getString("PREF_KEY_ACCESS_TOKEN", null);

        gson = new JsonParser();

        items = new ArrayList<>();
        selectedPlatforms = new ArrayList<>();

        sheet = new BottomSheetDialog(context, R.style.NoBackgroundDialogTheme);
        binding = BottomSheetPrefBinding.inflate(LayoutInflater.from(context));
        sheet.setContentView(binding.getRoot());
        // Opened fully expanded and not draggable, so swipes cannot collapse it.
        sheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        sheet.getBehavior().setDraggable(false);

        spacingDecoration = new GridSpacingDecoration(46);
        binding.optionsList.removeItemDecoration(spacingDecoration);

        int spanCount = 3; // number of columns
        binding.optionsList.setLayoutManager(new GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false));
        adapter = new OttServiceAdapter(context, this);
        binding.optionsList.addItemDecoration(spacingDecoration);
        binding.optionsList.setAdapter(adapter);
        // The grid stays hidden until handleResponse receives a first page with results.
        binding.optionsList.setVisibility(View.GONE);

        page = 1;
        scrollListener = new PaginationScrollListener(binding.optionsList);
        scrollListener.loading = false;

        // The scroll listener reports to a MultiPurposeCallback bound to this sheet with code 6.
        scrollListener.listener = new MultiPurposeCallback(this, 6);

        // Only the first page is requested here; the call is asynchronous, so the sheet is shown
        // before results arrive.
        loadPage(page);
        binding.cardView.setOnClickListener(new DispatchClickListener2(this, 2));
        sheet.setOnDismissListener(new ReleaseOnDismissListener(this));
        sheet.show();
    }

    public final void loadPage(int page) {
        // Builds the shared API service on first use, as the submit path does too.
        if (ApiClientHolder.apiService == null) {
            ApiClientHolder.apiService = new ApiClientBuilder().client.b();
        }

        // Asks for ten platforms per page; e.g. page 2 requests ?page=2&pagelimit=10.
        ApiClientHolder.apiService.fetch(ApiEndpoints.subscriptionListV2 + "?page=" + page + "&pagelimit=10", authHeader).enqueue(new ResponseCallback<JsonResponse>() {
            @Override
            public final void onResponse(ApiCall<JsonResponse> call, ApiResponse<JsonResponse> response) {
                // Unsuccessful responses and failures only lead to a printed trace at most, so the
                // grid stays as it was.
                if (response.isSuccessful())
                    handleResponse(PlatformSelectSheet.this, response, false);
            }

            @Override
            public final void onFailure(ApiCall<JsonResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    // ================= SUBMIT =================


    public static void submitPlatforms(PlatformSelectSheet sheet) {

        // Only an empty list is rejected, and before any UI change, so the heading stays visible.
        if (sheet.selectedPlatforms != null && sheet.selectedPlatforms.size() == 0) {
            SnackbarHelper.showSnackbar((Activity) sheet.context, "Please Select at least one platform");
            return;
        }
        sheet.binding.headingText.setVisibility(View.GONE);
        sheet.binding.progressBar.setVisibility(View.VISIBLE);

        JSONObject payload = new JSONObject();
        Type subscriptionListTypeToken = new StringListTypeToken3().getType();
        // The uuid list becomes JSON text and is reparsed into a JSONArray so the body carries
        // "platform" as an array.
        String subscriptionListJson = sheet.gson.toJson(sheet.selectedPlatforms, subscriptionListTypeToken);

        try {

            payload.put("platform", new JSONArray(subscriptionListJson));

            if (ApiClientHolder.apiService == null) {
                ApiClientHolder.apiService = new ApiClientBuilder().client.b();
            }

            ApiClientHolder.apiService.send(
                    ApiEndpoints.subscriptionListV2,
                    sheet.authHeader,
                    payload.toString()
            ).enqueue(new ScreenLoadCallback(sheet));

        } catch (JSONException e) {
            // On a JSON failure the spinner swap is undone and the request is never sent.
            sheet.binding.progressBar.setVisibility(View.GONE);
            sheet.binding.headingText.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }
    }

    // ================= HANDLERS =================


    public static void handleResponse(PlatformSelectSheet sheet, ApiResponse<JsonResponse> response, boolean submit) {
        // Requires a body whose status is true; otherwise nothing is merged, but the dismiss check
        // below still runs.
        if (response.body != null && response.body.get("status").getAsBoolean()) {
            // A page without a pagination object is ignored entirely, results included.
            if (response.body.get("data").getAsJsonObject().get("pagination") != null) {
                sheet.pagination = (PaginationDataModel) com.stripe.android.a_2.a(
                        response.body, "data", "pagination", sheet.gson,
                        PaginationDataModel.class
                );
                Type responseTypeToken = new OttServiceListToken().getType();
                List<OttServiceData> ottData = (List<OttServiceData>) ResponseParser.parseNested(
                        response.body, "data", "results", sheet.gson, responseTypeToken);
                // Example: page 1 returns [A, B], so the grid becomes visible and items is cleared
                // and then holds [A, B]; a later page with [C] makes it [A, B, C].
                if (!ottData.isEmpty()) {
                    if (sheet.page == 1) {
                        sheet.binding.optionsList.setVisibility(View.VISIBLE);
                        sheet.items.clear();
                    }

                    sheet.items.addAll(ottData);
                    // The adapter is given the same list instance, and the full refresh redraws
                    // every cell.
                    sheet.adapter.items = sheet.items;
                    sheet.adapter.notifyDataSetChanged();
                    // Set true after a page with items and false after an empty page.
                    sheet.scrollListener.loading = true;
                } else {
                    sheet.scrollListener.loading = false;
                }
            }
        }
        // Dismissal happens only when called with submit true and the dialog still showing,
        // whether or not the body parsed.
        if (submit && sheet.sheet != null && sheet.sheet.isShowing()) {
            sheet.sheet.dismiss();
        }
    }

    @Override
    public final void onSubscriptionChanged(List<OttServiceData> selectedPlatforms, boolean add) {
        // The argument is the adapter's whole list, not a change: e.g. [X subscribed, Y not]
        // leaves only X's uuid.
        this.selectedPlatforms.clear();
        for (OttServiceData data : selectedPlatforms) {
            if (data.isExisting_subscription()) {
                this.selectedPlatforms.add(data.getUuid());
            }
        }
    }
}
