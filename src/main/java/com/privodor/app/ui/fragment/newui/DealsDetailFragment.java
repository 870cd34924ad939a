/*
 * Shows one subscription deal and a paged list of related deals, with cart-quantity controls and a
 * wishlist toggle. setupViews reads the fragment arguments. fetchDealDetails then requests the
 * deal by uuid and, for OTT subscription categories, builds a monthly or annual plan picker.
 * Presenter callbacks parse the responses. onPlanDetailsResponse hands the first result to
 * bindDeal, which fills the texts, builds the list and scroll listener once, and requests pages
 * through loadPage. Clicks change the shared quantity field within the deal's remaining monthly
 * allowance (max_limit minus total_purchases) and push it through updateCartQuantity, and
 * onCartUpdated refreshes the buttons and reloads the list.
 */
package com.privodor.app.ui.fragment.newui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.subscription.BundleSubscriptionData;
import com.privodor.app.data.model.subscription.PlanModel;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import app.ui.adapter.DealsAdapter;
import app.ui.adapter.TagFilterAdapter4;

import base.BaseFragment;

import app.listener.SubscriptionListener;

import app.data.repository.ApiService;

import app.databinding.DetailBinding;

import decoration.SpacingItemDecoration;

import json.JsonParser;
import app.model.JsonResponse;

import mvp.BasePresenter;

import navigation.NavigationHelper;

import parsing.ResponseParser;

import presenter.DealDetailsCallback;
import app.callbacks3.ShopPresenter;

import app.support.AppContext;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DealsDetailFragment extends BaseFragment implements SubscriptionListener, View.OnClickListener, TagFilterAdapter4.TagFilterListener, DealsAdapter.CartListener {


    public DetailBinding binding;
    public Context context;
    public View rootView;


    public ShopPresenter presenter;
    public BundleSubscriptionData bundleData;
    /**
     * Cart quantity of the shown deal, set from the deal in bindDeal and changed by the click
     * handlers; updateActionButtons reads it to decide which controls show.
     */
    public int quantity = 0;


    /**
     * Rows shown in the paged list; null until bindDeal runs with z true, and onDealsResponse and
     * onCartUpdated skip list work while it is null.
     */
    public ArrayList<BundleSubscriptionData> items;
    public DealsAdapter subscriptionAdapter;
    /**
     * Page index for list requests; reset to 1 on plan change, cart update and rebinds, and
     * incremented by the scroll listener.
     */
    public int page = 1;
    public JsonParser gson;
    /**
     * Plan code sent with list requests; it starts at the monthly code and is overwritten by the
     * arguments, the plan picker and bindDeal.
     */
    public String planType = "01_monthly";
    public TagFilterAdapter4 planAdapter;
    public PaginationScrollListener scrollListener;
    public PaginationDataModel pagination;
    /**
     * categoryId comes from the arguments and goes into the details request, while categoryUuid is
     * what loadPage sends with each list request.
     */
    public String categoryId,categoryUuid, platformId, myPoints, category, uuid;


    // Data binding variable id of the layout.
    @Override
    public final int getBindingVariable() {
        return 27;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_deals_detail;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void setupViews(boolean z) {
        // When z is true the arguments are read first so that uuid, planType and categoryId are
        // set before fetchDealDetails uses them; any exception is printed and the screen keeps
        // whatever was already bound.
        try {
            if (z) {
                Bundle bundle = getArguments();
                if (bundle != null) {
                    // The deal arrives serialized under "model"; without it uuid stays unset and
                    // fetchDealDetails skips the network request.
                    bundleData = (BundleSubscriptionData) bundle.getSerializable("model");
                }
                myPoints = bundle.getString("my_points");
                category = bundle.getString("category");

                if (bundleData != null) {
                    planType = bundleData.getPlan_type();
                    uuid = bundleData.getUuid();
                    categoryId = bundleData.getCategory_uuid();
                }
            }
            fetchDealDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onViewReady(View view, boolean b) {
        // The binding is cast to DetailBinding here and attachView runs before any request below,
        // so presenter callbacks can reach this fragment.
        this.rootView = view;
        binding = (DetailBinding) viewDataBinding;
        presenter.attachView(this);

        // Falls back from the activity to baseActivity and then to the view's own context;
        // snackbars later cast this context to Activity.
        if (getActivity() != null) {
            context = getActivity();
        } else if (this.baseActivity != null) {
            context = this.baseActivity;
        } else if (view.getContext() != null) {
            context = view.getContext();
        }


        gson = new JsonParser();
        new ArrayList<>();


        binding.posterImage.setOnClickListener(this);
        binding.watchButton.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);
        binding.trailerButton.setOnClickListener(this);
        binding.watchButton.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);
        binding.playLayout.setOnClickListener(this);
        binding.infoLayout.setOnClickListener(this);
        binding.castLayout.setOnClickListener(this);

        // When b is false the list starts at page 1 with an empty platform id and no deal uuid,
        // using the current planType.
        if (!b) {
            page = 1;
            loadPage(planType, page, "", true, null, false);
        }
    }


    /**
     * Requests full details for the deal and prepares the header and plan picker from the already
     * known bundleData.
     */
    public final void fetchDealDetails() {

        // The request runs only with a uuid; offline, the no-connection text is reported through
        // the presenter's attached view instead.
        if (uuid != null) {
            FragmentActivity activity = getActivity();
            if (NetworkUtils.isNetworkAvailable(activity)) {
                ApiService dataManager = presenter.dataManager;
                dataManager.getFilteredResults(dataManager.getAccessToken(), planType, uuid, 1, categoryId, null, activity, new DealDetailsCallback(presenter));
            } else {
                presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        }

        if (bundleData != null) {
            // platformId is kept so that onFilterSelected can send it with the plan-filtered
            // request.
            platformId = bundleData.getPlatform_id();
            Glide.with(context).load(bundleData.getPlatform_logo())
                    .placeholder(R.drawable.dummy_ott_deals_icon)
                    .error(R.drawable.dummy_ott_deals_icon)
                    .into(binding.avatarImage);
            categoryUuid = bundleData.getCategory_uuid();

            // Only categories whose name contains "ott subscriptions" get a picker, with two fixed
            // plans: monthly "01_monthly" and annual "04_annual".
            if (category.contains("ott subscriptions")) {
                ArrayList<PlanModel> planModelArrayList = new ArrayList<>();
                PlanModel planModel = new PlanModel();
                planModel.setPlan_name("monthly");
                planModel.setPlan_type("01_monthly");
                planModelArrayList.add(planModel);
                PlanModel planModel1 = new PlanModel();
                planModel1.setPlan_name("annual");
                planModel1.setPlan_type("04_annual");
                planModelArrayList.add(planModel1);

                // Preselects the first plan whose lowercased type contains the deal's plan_type;
                // for "04_annual" the loop picks index 1, and a type with no match, such as
                // "02_quaterly", leaves index 0.
                int plan = 0;
                for (int i = 0; i < planModelArrayList.size(); i++) {
                    if (planModelArrayList.get(i).getPlan_type().toLowerCase(Locale.ROOT).contains(bundleData.getPlan_type())) {
                        plan = i;
                        break;
                    }
                }

                binding.similarList.removeItemDecoration(new SpacingItemDecoration(20));
                // The picker scrolls horizontally with 20-pixel spacing and no item animations.
                binding.similarList.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                binding.similarList.setItemAnimator(null);
                binding.similarList.addItemDecoration(new SpacingItemDecoration(20));
                // The adapter is given the preselected index, then filled after it is attached and
                // refreshed with notifyDataSetChanged.
                planAdapter = new TagFilterAdapter4(context, this, plan);
                binding.similarList.setAdapter(planAdapter);
                planAdapter.items.addAll(planModelArrayList);
                planAdapter.notifyDataSetChanged();
                binding.similarList.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onFilterSelected(String planType, String type) {
        this.planType = planType;
        binding.writerText.setText(type);
        page = 1;
        loadPage(planType, 1, platformId, true, bundleData.getUuid(), false);
    }

    @Override
    public final void onPlansLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public final void onNoData() {

    }

    @Override
    public final void onCategoriesLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public final void onBundlesLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public final void onMessage(String message) {
        // Shows the message as a snackbar on the context set in onViewReady.
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    @Override
    public final void onWishlistLoaded(JsonResponse wishlistResponse) {

    }

    @Override
    public final void onRequestStart() {
        showLoading();
    }


    @Override
    public final void onFinish() {
        hideLoading();
    }

    @Override
    public final void onCartLoaded(JsonResponse cartResponse) {

    }

    @Override
    public final void onCartItemAdded(JsonResponse cartResponse) {

    }

    @Override
    public final void onCartItemRemoved(JsonResponse cartResponse) {

    }

    @Override
    public final void onWishlistResponse(JsonResponse wishlistResponse) {
        // On a true status the local in_wishlist flag is flipped rather than refetched, and the
        // heart color is updated to match.
        if (wishlistResponse != null && wishlistResponse.get("status").getAsBoolean()) {
            bundleData.setIn_wishlist(!bundleData.isIn_wishlist());
            updateWishlistButton();
        }
    }

    @Override
    public final void onCartUpdated(JsonResponse cartResponse, boolean syncQuantity) {
        // Acts only on a true status: it shows the server message and, when syncQuantity is set,
        // refreshes the controls from the current quantity.
        if (cartResponse != null && cartResponse.get("status").getAsBoolean()) {
            SnackbarHelper.showSnackbar((Activity) context, cartResponse.get("message").getAsString());
            hideLoading();

            if (syncQuantity) {
                updateActionButtons(bundleData.isSold_out());
            }

            // The related list is rebuilt from page 1 once it exists, so rows reflect the new cart
            // state.
            if (items != null) {
                items.clear();
                page = 1;
                loadPage(planType, page, "", false, bundleData.getUuid(), false);
            }
        }
    }


    /**
     * Sends the list request through presenter.placeOrder with categoryUuid taken from the field;
     * z is passed through as the last argument.
     */
    public final void loadPage(String planType, int page, String platformId, boolean z, String uuid, boolean b) {
        presenter.placeOrder(getActivity(), planType, platformId, page, categoryUuid, uuid, null, z);
    }

    @Override
    public final void onPlanDetailsResponse(JsonResponse dealsResponse) {
        // On a true status the first parsed result replaces bundleData and is bound with z true,
        // which builds the list and its pager.
        if (dealsResponse != null && dealsResponse.get("status").getAsBoolean()) {
            Type listType = new BundleSubscriptionListToken().getType();
            List<BundleSubscriptionData> bundleSubscriptionDataList = (List<BundleSubscriptionData>) ResponseParser.parseList(dealsResponse, "data", "results", gson, listType);
            if (bundleSubscriptionDataList.size() > 0) {
                bundleData = bundleSubscriptionDataList.get(0);
                bindDeal(bundleData, true);
            }
        }
    }

    @Override
    public final void onDealsResponse(JsonResponse specificResponse, boolean loadDetail, int page, String viewType) {
        // Handles both detail and list responses. With loadDetail the first result is rebound with
        // z false, which requests page 1 again; otherwise the results feed the paged list.
        if (specificResponse != null && specificResponse.get("status").getAsBoolean()) {
            Type listType = new BundleSubscriptionTypeToken().getType();
            pagination = ((PaginationDataModel) com.stripe.android.a_2.a(specificResponse, "data", "pagination", gson, PaginationDataModel.class));
            List<BundleSubscriptionData> bundleSubscriptionDataList = (List<BundleSubscriptionData>) ResponseParser.parseList(specificResponse, "data", "results", gson, listType);


            JsonResponse jsonobject = specificResponse.get("data").getAsJsonObject();
            jsonobject.get("status_flag").getAsBoolean();

            if (loadDetail) {
                if (bundleSubscriptionDataList.size() > 0) {
                    bundleData = bundleSubscriptionDataList.get(0);
                    bindDeal(bundleData, false);
                }

            } else {
                // Checks the page field, not the page parameter, and clears old rows when it is 1
                // so a restarted list does not show stale rows.
                if (this.page == 1) {
                    if (items != null) {
                        items.clear();
                    }
                }

                if (items == null) {
                    return;
                }

                // A non-empty page is appended and the whole list is passed to the adapter
                // together with the points text; myPoints is concatenated, so a null shows as
                // "null".
                if (bundleSubscriptionDataList.size() > 0) {
                    items.addAll(bundleSubscriptionDataList);
                    subscriptionAdapter.updateData(items, myPoints + "");
                    scrollListener.loading = true;
                } else {
                    // An empty first page hides tagsLayout unless the category contains "ott", in
                    // which case it is shown.
                    if (items.size() == 0) {
                        if (!category.contains("ott")) {
                            binding.tagsLayout.setVisibility(View.GONE);
                        } else {
                            binding.tagsLayout.setVisibility(View.VISIBLE);
                        }

                    }
                    scrollListener.loading = false;
                }
            }
        } else {
            // On a failed response scrollListener.loading is cleared when a listener exists, as it
            // is after an empty page.
            if (scrollListener != null) {
                scrollListener.loading = false;
            }
        }
    }

    @Override
    public final void onError(int requestCode, String errMsg) {
        // Codes 101, 400 and 404 show the server text, 500 shows a generic message, and any other
        // code shows nothing.
        switch (requestCode) {
            case 101:
                SnackbarHelper.showSnackbar((Activity) context, errMsg);
                break;
            case 400:
                SnackbarHelper.showSnackbar((Activity) context, errMsg);
                break;
            case 404:
                SnackbarHelper.showSnackbar((Activity) context, errMsg);
                break;
            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
        }
    }

    /**
     * Fills the header from one deal. With z true it also creates the list, adapter and scroll
     * listener and requests the current page; otherwise it resets to page 1 and requests the list
     * for this deal's uuid.
     */
    public final void bindDeal(BundleSubscriptionData data, boolean z) {
        binding.footerText.setText(data.getPlatform_name());
        binding.synopsisText.setText("Limit: " + data.getMax_limit() + "/month");

        binding.languageText.setText("" + (int) data.getFrenzi_points() + " pts");

        // Purchase progress reads as used/limit, for example 2 purchases of a limit of 5 show
        // "(2/5)".
        binding.durationText.setText("(" + data.getTotal_purchases() + "/" + data.getMax_limit() + ")");

        if (data.getCurrency() != null) {
            AppContext appContext = new AppContext();
            // The symbol is looked up by currency code in AppContext's currencySymbols map; an
            // unknown code gives a null lookup, which prints as "null".
            binding.yearText.setText("" + ((Map) appContext.currencySymbols).get(data.getCurrency()));
            binding.directorText.setText("" + (int) data.getCost_after_discount() + "/-");
        }

        categoryUuid = data.getCategory_uuid();

        planType = data.getPlan_type();
        // Maps plan codes to duration labels; any other code sets the text to null.
        binding.writerText.setText(
                data.getPlan_type().equals("01_monthly") ? "1 month" :
                        data.getPlan_type().equals("02_quaterly") ? "3 months" :
                                data.getPlan_type().equals("03_bi-annual") ? "6 months" :
                                        data.getPlan_type().equals("04_annual") ? "1 year" : null);


        binding.ratingText.setText(data.getPlatform_description() != null ? data.getPlatform_description() : "no detail found");

        quantity = (int) data.getQuantity();

        // Redeemable share equals points rate times points over the discounted cost, truncated: a
        // rate of 0.5 with 200 points gives 100, and a cost of 400 gives 25%. A zero cost yields
        // 0, and the line then keeps its previous text.
        float total = data.getFrenzi_points_rate() * data.getFrenzi_points();
        int percentage = data.getCost_after_discount() > 0 ? (int) ((total / data.getCost_after_discount()) * 100) : 0;
        if (percentage > 0) {
            binding.genreText.setText("redeem upto " + percentage + "% of your frenzi points.");
        }

        if (data.isSold_out()) {
            binding.watchButton.setVisibility(View.INVISIBLE);
            binding.shareButton.setVisibility(View.INVISIBLE);
        } else {
            if (quantity > 0) {
                binding.watchButton.setVisibility(View.VISIBLE);
                binding.shareButton.setVisibility(View.VISIBLE);
            } else {
                binding.watchButton.setVisibility(View.VISIBLE);
                binding.shareButton.setVisibility(View.VISIBLE);
            }
        }

        // The pager exists only after a z-true bind. Its first request uses the current page
        // value, and it passes true as the final flag.
        if (z) {
            items = new ArrayList<>();
            binding.castList.removeItemDecoration(new SpacingItemDecoration(12));
            binding.castList.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false));
            subscriptionAdapter = new DealsAdapter(context, this, category, false);
            binding.castList.addItemDecoration(new SpacingItemDecoration(12));
            binding.castList.setAdapter(subscriptionAdapter);

            if (items != null) {
                items.clear();
            }

            scrollListener = new PaginationScrollListener(binding.castList);
            scrollListener.loading = false;
            // Loads the next page when the list is scrolled to its end.
            scrollListener.listener = () -> {
                page++;
                loadPage(planType, page, "", false, bundleData.getUuid(), false);
            };
            loadPage(planType, page, "", false, bundleData.getUuid(), true);
        } else {
            // Resets the page field before requesting, so onDealsResponse treats the reply as a
            // first page and clears old rows.
            this.page = 1;
            loadPage(planType, page, "", false, data.getUuid(), false);
        }


        // Runs after quantity is set so the controls match the bound deal's cart quantity.
        updateActionButtons(data.isSold_out());
        updateWishlistButton();


    }

    /**
     * Sold-out deals hide both buttons. Quantity 0 shows watchButton and hides the stepper card.
     * Quantity 1 shows castLayout, and 2 or more shows and enables infoLayout instead. playLayout
     * hides once quantity equals the remaining allowance: with max_limit 5, 3 purchases and
     * quantity 2, it hides.
     */
    public final void updateActionButtons(boolean isSoldOut) {
        if (isSoldOut) {
            binding.watchButton.setVisibility(View.INVISIBLE);
            binding.shareButton.setVisibility(View.INVISIBLE);
            return;
        }

        if (quantity == 0) {
            binding.watchButton.setVisibility(View.VISIBLE);
            binding.cardView.setVisibility(View.GONE);

        } else {
            binding.watchButton.setVisibility(View.GONE);
            binding.cardView.setVisibility(View.VISIBLE);
            binding.nameText.setText("" + quantity);

            if (quantity > 0) {
                if (quantity >= 2) {
                    binding.castLayout.setVisibility(View.GONE);
                    binding.infoLayout.setVisibility(View.VISIBLE);
                    binding.infoLayout.setEnabled(true);
                } else {
                    binding.castLayout.setVisibility(View.VISIBLE);
                    binding.infoLayout.setVisibility(View.INVISIBLE);
                    binding.infoLayout.setEnabled(false);
                }

                if (quantity == bundleData.getMax_limit() - bundleData.getTotal_purchases()) {
                    binding.playLayout.setVisibility(View.INVISIBLE);
                } else {
                    binding.playLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Passes the points text and category to the summary screen and navigates there with slide
     * animations, using a pop-enter animation of 0.
     */
    public final void openSubscriptionSummary(View view) {
        Bundle b = new Bundle();
        b.putString("my_points", myPoints + "");
        b.putString("category", category);

        NavOptions opt = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right)
        
        .setExitAnim(R.anim.slide_in)
        
        .setPopEnterAnim(0)
        
        .setPopExitAnim(R.anim.slide_out1)
        
        .build()
        
        ;

        NavigationHelper.findNavController(view).navigate(R.id.nav_custom_subscription_summary, b, opt);
    }


    public final void updateWishlistButton() {
        // The trailer button takes selected_color_new while the deal is in the wishlist and white
        // otherwise.
        if (bundleData.isIn_wishlist()) {
            androidx.fragment.app.a_2.d(context, R.color.selected_color_new, binding.trailerButton);
        } else {
            androidx.fragment.app.a_2.d(context, R.color.white, binding.trailerButton);
        }
    }

    @Override
    public final void onCartChanged(boolean syncQuantity) {

    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            // Buy now adds one item while below the remaining allowance and opens the summary. If
            // no room is left, it still opens the summary when quantity is at least 1; otherwise
            // it shows the limit message. With max_limit 3, 3 purchases and quantity 0, the
            // message is shown.
            case R.id.btn_buy_now:
                if (quantity < bundleData.getMax_limit() - bundleData.getTotal_purchases()) {
                    quantity = quantity + 1;
                    updateCartQuantity(bundleData.getUuid(), quantity + "", true);
                    openSubscriptionSummary(v);
                } else if (quantity >= 1) {
                    openSubscriptionSummary(v);
                } else {
                    SnackbarHelper.showSnackbar((Activity) context, "Maximum limit reached for a month");
                }
                break;


            case R.id.btn_remove:
                // Clearing the item sends quantity "0" to the cart and restores the add button at
                // once, without waiting for the server.
                quantity = 0;
                binding.watchButton.setVisibility(View.VISIBLE);
                binding.cardView.setVisibility(View.GONE);
                updateCartQuantity(bundleData.getUuid(), quantity + "", true);
                break;

            case R.id.btn_minus:
                // Decrements while quantity does not exceed the remaining allowance. Unlike
                // updateActionButtons, this branch hides playLayout only when quantity equals
                // max_limit itself.
                if (quantity <= bundleData.getMax_limit() - bundleData.getTotal_purchases()) {
                    quantity = quantity - 1;
                    if (quantity == 0) {
                        binding.watchButton.setVisibility(View.VISIBLE);
                        binding.cardView.setVisibility(View.GONE);
                    }

                    if (quantity == 1) {
                        binding.castLayout.setVisibility(View.VISIBLE);
                        binding.infoLayout.setVisibility(View.INVISIBLE);
                        binding.cardView.setVisibility(View.VISIBLE);
                    }

                    if (quantity == bundleData.getMax_limit()) {
                        binding.playLayout.setVisibility(View.INVISIBLE);
                    } else {
                        binding.playLayout.setVisibility(View.VISIBLE);
                    }
                    updateCartQuantity(bundleData.getUuid(), quantity + "", true);
                } else {
                    binding.playLayout.setVisibility(View.INVISIBLE);
                }
                break;

            case R.id.back:
                NavigationHelper.findNavController(v).popBackStack();
                break;

            case R.id.btn_wishlist_rl:
                // Wishlist toggling goes to the presenter with the deal uuid; the flag flips only
                // in onWishlistResponse after a true status.
                presenter.toggleWishlist((Activity) context, bundleData.getUuid());
                break;

            // Both add ids share one rule: quantity rises only while below max_limit minus
            // total_purchases. With max_limit 4, 1 purchase and quantity 3, the limit message is
            // shown.
            case R.id.btn_add:
            case R.id.btn_add_to_cart:
                if (quantity < bundleData.getMax_limit() - bundleData.getTotal_purchases()) {
                    quantity = quantity + 1;
                    updateCartQuantity(bundleData.getUuid(), quantity + "", true);
                } else {
                    SnackbarHelper.showSnackbar((Activity) context, "Maximum limit reached for a month");
                }

                break;
        }
    }

    @Override
    public final void updateCartQuantity(String itemId, String quantityText, boolean syncQuantity) {
        presenter.addToCart(getActivity(), quantityText, itemId, syncQuantity);
    }

    @Override
    public final void toggleWishlist(String itemId) {
        presenter.toggleWishlist(getActivity(), itemId);
    }
}
