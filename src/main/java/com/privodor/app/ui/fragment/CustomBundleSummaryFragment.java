/*
 * Shows the bundle cart summary screen: it lists the cart items, totals their discounted prices,
 * discount percentages and points, and lets the user spend a points balance before paying.
 * setupViews wires the views and asks the presenter for the ad state, the cart contents and the
 * account details. The answers come back through view callbacks such as onStatusLoaded,
 * onContentFetched and onContentLoaded, which fill the shared fields totalPrice, payableAmount,
 * totalPoints, email, mobile and the verified flags. onClick reads those fields, so its redeem and
 * subscribe branches depend on a fetch having already succeeded. Checkout either navigates to
 * payment with the amount or, when points cover the whole price, submits directly;
 * onContentSubmitted then opens the order detail screen.
 */
package com.privodor.app.ui.fragment;

import app.listeners.AnnualPlanClickListener;
import app.listeners.BiAnnualPlanClickListener;
import app.listeners.CustomBundleResponseListener;
import app.listeners.MonthlyPlanClickListener;
import app.listeners.PaymentResultCallback;
import app.listeners.QuarterlyPlanClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.ads.AdStateDataModel;
import com.privodor.app.data.model.subscription.CartSummaryModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.auth.OtpActivity;
import com.privodor.app.ui.activity.setting.ChangeEmailActivity;
import com.privodor.app.ui.activity.setting.ChangePhoneNumberActivity;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import app.databinding.AdDetailBinding;

import app.listener.FavoriteListener;

import app.support.AppContext;
import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import app.data.repository.ApiService;

import app.metrics.PerfComponentFactory;

import presenter.AdStateCallback;
import app.callbacks3.ContentPresenter;
import app.callbacks3.LoaderResultCallback;

import app.dialogs.WatchlistSheetPresenter;

import app.ui.adapter.CartSummaryAdapter;
import app.ui.adapter.DealsAdapter;

import androidx.activity.result.contract.ActivityResultContracts;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import navigation.NavigationHelper;

import org.json.JSONException;
import org.json.JSONObject;

import base.BaseFragment;

import mvp.BasePresenter;

import com.google.android.gms.ads.AdRequest;

import json.JsonParser;
import app.model.JsonResponse;

/**
 * Serves as the view for ContentPresenter and as the listener for the cart adapter, the
 * verification sheet and its own clicks, so many interface callbacks below are left empty. Every
 * click in the layout reaches onClick, which dispatches by view id.
 */
public class CustomBundleSummaryFragment extends BaseFragment implements FavoriteListener, DealsAdapter.CartListener, View.OnClickListener, WatchlistSheetPresenter.SelectionListener {
    public int retryCount;
    /**
     * Created in setupViews. Its carts list is cleared and refilled on each successful fetch.
     */
    public CartSummaryAdapter adapter;
    public RecyclerView recyclerView;
    public Context context;
    public RelativeLayout subscribeLayout, planChangeLayout, redeemPointsLayout, redeemAmountLayout;
    public CustomTextView levelPlanText;
    /**
     * Keeps "other" unless the arguments carry "my_points". In that case it takes the "category"
     * argument, which may be null.
     */
    public String category = "other";
    public View rootView;
    public ContentPresenter presenter;
    /**
     * Raw list of the most recently fetched cart items. It is rebuilt on every successful fetch
     * and copied into the adapter.
     */
    public ArrayList summaryList;
    public AdDetailBinding binding;
    /**
     * Points balance, kept as the string passed in the arguments and parsed with Double, Float or
     * Integer wherever it is compared, so it must stay numeric. It remains "0" when no balance was
     * passed.
     */
    public String myPoints = "0";
    /**
     * Set by onContentLoaded. Both must be true, along with a non-empty email and mobile, before
     * the rl_sub checkout continues.
     */
    public boolean emailVerified, mobileVerified;
    /**
     * Whether points are applied. The redeem click toggles it, and it decides whether labels and
     * checkout use payableAmount or totalPrice.
     */
    public boolean redeemEnabled = false;
    /**
     * Set the first time the automatic redeem tap fires. Later cart refreshes therefore never
     * toggle redeem again on their own.
     */
    private boolean redeemAutoApplied = false;
    /**
     * Taken from the last cart item's total_subscriptions. It is sent to the payment screen as
     * "subs".
     */
    public int totalSubscriptions = 0;

    /**
     * customerId starts as "123", a value the rl_sub branch tests for; onContentLoaded replaces it
     * when the profile supplies stripe_customer_id. verifyType is set by showVerificationDialog
     * and read by onPositionSelected.
     */
    public String verifyType, currency = "", email = "", customerId = "123", mobile = "";
    /**
     * totalPrice is the sum of the discounted line totals, totalPoints is the points the cart
     * needs, and payableAmount is totalPrice minus the value of the points spent. onContentFetched
     * recomputes all three from zero.
     */
    public float totalPrice = 0, totalPoints = 0, payableAmount = 0;
    /**
     * Set by onIntentCreated. It is sent with the OTP request and passed on to OtpActivity and to
     * the order detail screen.
     */
    public String invoiceId = "";
    /**
     * Points the purchase earns, rounded up. onContentFetched computes it from totalPrice.
     */
    public int earnPoints = 0;
    /**
     * Assigned in setupViews. onResponse launches OtpActivity through it, and
     * PaymentResultCallback receives the result.
     */
    public ActivityResultLauncher<Intent> orderLauncher;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_custom_subcription;
    }

    /**
     * Attaches this fragment to the presenter so it has a view to report to. It then picks a
     * context: the hosting activity first, then baseActivity, then the view's own context.
     * onMessage and onError cast this context to Activity, so the fallback must also be an
     * activity context.
     */
    @Override
    public void onViewReady(View view, boolean restore) {
        rootView = view;
        binding = (AdDetailBinding) viewBinding;
        presenter.attachView(this);
        if (getActivity() != null) {
            context = getActivity();
        } else if (baseActivity != null) {
            context = baseActivity;
        } else if (view.getContext() != null) {
            context = view.getContext();
        }

    }

    @Override
    public int getBindingVariable() {
        return 21;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setupViews(boolean hasState) {
        // The same load call that onResume repeats.
        presenter.load(getActivity());
        ContentPresenter presenter1 = presenter;
        View v = rootView;
        FragmentActivity activity = getActivity();
        // When offline, the ad request is skipped and the no-connection text goes to the
        // presenter's view, which is this fragment after attachView.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = presenter1.apiService;
            // "cart_ad" is the same type that onStatusLoaded matches when the answer arrives.
            apiService.fetchAdState(activity, apiService.getAccessToken(), "cart_ad", new AdStateCallback(presenter1));
        } else
            presenter1.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        ImageView backImg = v.findViewById(R.id.back);

        levelPlanText = v.findViewById(R.id.level_plan);
        planChangeLayout = v.findViewById(R.id.rl_plan_change);
        subscribeLayout = v.findViewById(R.id.rl_sub);
        redeemPointsLayout = v.findViewById(R.id.rl_point_reedm);
        redeemAmountLayout = v.findViewById(R.id.rl_amount);
        recyclerView = v.findViewById(R.id.recycler_selected_combo);
        CustomLinearLayoutManager drawerLayoutManager = new CustomLinearLayoutManager(context);
        recyclerView.setLayoutManager(drawerLayoutManager);
        // Without an item animator, the full refresh in onContentFetched redraws the rows without
        // change animations.
        recyclerView.setItemAnimator(null);
        backImg.setOnClickListener(this);
        planChangeLayout.setOnClickListener(this);
        redeemAmountLayout.setOnClickListener(this);
        redeemPointsLayout.setOnClickListener(this);

        subscribeLayout.setOnClickListener(this);

        planChangeLayout.setOnClickListener(this);
        binding.moreIcon.setOnClickListener(this);
        binding.favoriteIcon.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.secondaryButton.setOnClickListener(this);
        binding.primaryButton.setOnClickListener(this);
        // The action bar and the scroll content stay hidden until onContentFetched finds at least
        // one cart item.
        binding.actionsLayout.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.GONE);
        // The balance and category are read only when "my_points" is present. The label shows the
        // raw argument, e.g. "250 pts".
        if (getArguments() != null && getArguments().getString("my_points") != null) {
            myPoints = getArguments().getString("my_points");
            category = getArguments().getString("category");
            binding.castText.setText(getArguments().getString("my_points") + " pts");
            // An empty string would make the Double.parseDouble calls in onContentFetched throw
            // NumberFormatException, so it is replaced with "0".
            if (myPoints != null && myPoints.equals(""))
                myPoints = "0";
        }
        // The adapter gets this fragment as its cart listener, so quantity changes come back
        // through updateCartQuantity.
        adapter = new CartSummaryAdapter(context, this);
        recyclerView.setAdapter(adapter);
        // Requests the cart contents. A successful answer is handled by onContentFetched.
        presenter.fetch(getActivity());
        if (NetworkUtils.isNetworkAvailable(getActivity()))
            presenter.apiService.fetchNotificationCounts(getActivity(), presenter.apiService.getAccessToken(), new CustomBundleResponseListener(this));
        // orderLauncher stays null until this line runs, so onResponse can launch OtpActivity only
        // after setupViews.
        orderLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new PaymentResultCallback(this)
        );

    }

    /**
     * Repeats presenter.load each time the fragment resumes. Data it delivers is therefore
     * requested again after returning from another activity such as ChangeEmailActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.load(getActivity());
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    /**
     * The cast needs context to be an Activity, as chosen in onViewReady.
     */
    @Override
    public void onMessage(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    @Override
    public void onFollowingLoaded(JsonResponse response) {

    }

    @Override
    public void onCollectionsLoaded(JsonResponse response) {

    }

    @Override
    public void onCollectionUpdated(JsonResponse response) {

    }

    @Override
    public void onRecentlyViewedLoaded(JsonResponse response) {

    }

    @Override
    public void onFavoriteGenresLoaded(JsonResponse response) {

    }

    @Override
    public void onFinish() {
    }

    @Override
    public void toggleWishlist(String movieId) {
    }

    /**
     * Only codes 101, 404, 400 and 500 show anything. The first three show the server's message,
     * 500 replaces it with a generic text, and any other code is ignored.
     */
    @Override
    public void onError(int responseCode, String message) {
        switch (responseCode) {
            case 101:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 404:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 400:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
        }
    }

    @Override

    public void onContentFetched(JsonResponse response) {
        if (response != null) {
            if (response.get("status").getAsBoolean()) {
                // CartSummaryListToken supplies the List<CartSummaryModel> type. The call on the
                // next line takes this type with the "data" key, and its result is cast to that
                // list.
                Type listType = new CartSummaryListToken().getType();
                summaryList = new ArrayList();
                List<CartSummaryModel> cartSummary = (List<CartSummaryModel>) com.stripe.android.a_2.b(response, "data", new JsonParser(), listType);
                if (cartSummary.size() > 0) {
                    binding.posterLayout.setVisibility(View.GONE);
                    binding.actionsLayout.setVisibility(View.VISIBLE);
                    binding.scrollView.setVisibility(View.VISIBLE);
                    summaryList.addAll(cartSummary);
                    // Replace the adapter's items with the new summary
                    ArrayList<CartSummaryModel> carts = adapter.carts;
                    if (carts != null)
                        carts.clear();
                    adapter.carts.addAll(summaryList);
                    adapter.notifyDataSetChanged();
                    // The totals restart at zero so that repeated fetches, such as those after a
                    // quantity change, do not accumulate.
                    totalPrice = 0;
                    // Only the first item's currency is read, and it labels every amount on this
                    // screen.
                    currency = cartSummary.get(0).getBundleSubscriptionData().getCurrency();
                    totalPoints = 0;
                    double totalDiscount = 0;
                    float theAmount = 0;
                    // Each item's unit price loses its discount percent and is then multiplied by
                    // its quantity. Example: price 200, discount 10, quantity 2 gives 200 −
                    // 10*200/100 = 180 and a line total of 360. totalDiscount adds discount ×
                    // quantity (10×2 = 20), and totalPoints adds frenzi_points × quantity (50×2 =
                    // 100).
                    for (int i = 0; i < cartSummary.size(); i++) {
                        float discountedPrice = cartSummary.get(i).getBundleSubscriptionData().getPrice() - (cartSummary.get(i).getBundleSubscriptionData().getDiscount() * cartSummary.get(i).getBundleSubscriptionData().getPrice() / 100);
                        theAmount = discountedPrice * cartSummary.get(i).getBundleSubscriptionData().getQuantity();
                        totalPrice = totalPrice + theAmount;
                        totalDiscount = totalDiscount + cartSummary.get(i).getBundleSubscriptionData().getDiscount() * cartSummary.get(i).getBundleSubscriptionData().getQuantity();
                        totalPoints = totalPoints + cartSummary.get(i).getBundleSubscriptionData().getFrenzi_points() * cartSummary.get(i).getBundleSubscriptionData().getQuantity();
                    }
                    CustomTextView watchMovieButton = binding.priceText;

                    // The (int) cast truncates the total for this header, so 360.9 shows as 360.
                    // The pay labels further down round up with Math.ceil instead.
                    android.support.v4.media.session.d_2.g(new StringBuilder().append(new AppContext().currencySymbols.get(currency)).append(" "), (int) totalPrice, watchMovieButton);
                    // The discount badge and its companion text are shown only when at least one
                    // item has a non-zero discount.
                    if (totalDiscount == 0) {
                        binding.subtitleText.setVisibility(View.GONE);
                        binding.yearText.setVisibility(View.GONE);
                    } else {
                        binding.subtitleText.setVisibility(View.VISIBLE);
                        binding.yearText.setVisibility(View.VISIBLE);
                    }

                    // totalDiscount is a double, so the text reads like "20.0%".
                    binding.subtitleText.setText(totalDiscount + "" + "%");
                    payableAmount = 0;
                    // Points pricing appears only for a balance greater than 1. Otherwise
                    // genreText is shown instead and payableAmount stays 0.
                    if (Double.parseDouble(myPoints) > 1) {
                        binding.genreText.setVisibility(View.GONE);
                        // When the cart needs more points than the balance, only the balance is
                        // spent. Example: balance 80, rate 0.5, totalPrice 360 gives payable 360 −
                        // 40 = 320 and the label "… 320 + 80 pts".
                        if (totalPoints > Double.parseDouble(myPoints)) {
                            payableAmount = totalPrice - (Float.parseFloat(myPoints) * cartSummary.get(0).getBundleSubscriptionData().getFrenzi_points_rate());
                            String positivePrice = String.format("%.2f", Double.parseDouble(myPoints) * cartSummary.get(0).getBundleSubscriptionData().getFrenzi_points_rate());
                            binding.directorText.setText(new AppContext().currencySymbols.get(currency) + " " + (int) payableAmount + " + " + Integer.parseInt(myPoints) + " pts");
                        } else {
                            // Otherwise all of the cart's points are spent. Example: totalPoints
                            // 100, rate 0.5 gives payable 360 − 50 = 310. The rate is always read
                            // from the first item.
                            payableAmount = totalPrice - (totalPoints * cartSummary.get(0).getBundleSubscriptionData().getFrenzi_points_rate());
                            String positivePrice = String.format("%.2f", totalPoints * cartSummary.get(0).getBundleSubscriptionData().getFrenzi_points_rate());

                            CustomTextView customTextView = binding.directorText;

                            int directorValue = (int) payableAmount;
                            int totalPointsValue = (int) totalPoints;
                            PerfComponentFactory.appendAndSetText(new StringBuilder().append(new AppContext().currencySymbols.get(currency)).append(" ").append(directorValue).append(" + "), totalPointsValue, " pts", customTextView);

                        }
                        binding.synopsisText.setVisibility(View.VISIBLE);
                        binding.directorText.setVisibility(View.VISIBLE);

                    } else {
                        binding.synopsisText.setVisibility(View.GONE);
                        binding.directorText.setVisibility(View.GONE);
                        binding.genreText.setVisibility(View.VISIBLE);
                    }


                    // The labels follow the current redeem state, so a refresh after a quantity
                    // change keeps the chosen mode. Math.ceil rounds up, turning 310.2 into 311.
                    if (redeemEnabled) {
                        String price = new AppContext().currencySymbols.get(currency) + " " + (int) Math.ceil(payableAmount);
                        binding.watchButton.setText("pay " + price + "/-");
                        CustomTextView customTextView = binding.ratingText;
                        android.support.v4.media.session.d_2.g(new StringBuilder().append("").append(new AppContext().currencySymbols.get(currency)).append(" "), (int) Math.ceil(payableAmount), customTextView);
                        CustomTextView customTextView1 = binding.durationText;
                        android.support.v4.media.session.d_2.g(new StringBuilder().append("").append(new AppContext().currencySymbols.get(currency)).append(" "), (int) Math.ceil(payableAmount), customTextView1);
                    } else {
                        binding.watchButton.setText("pay " + new AppContext().currencySymbols.get(currency) + " " + (int) Math.ceil(totalPrice) + "/-");
                        CustomTextView customTextView = binding.ratingText;
                        android.support.v4.media.session.d_2.g(new StringBuilder().append("").append(new AppContext().currencySymbols.get(currency)).append(" "), (int) Math.ceil(totalPrice), customTextView);
                        CustomTextView customTextView1 = binding.durationText;
                        android.support.v4.media.session.d_2.g(new StringBuilder().append("").append(new AppContext().currencySymbols.get(currency)).append(" "), (int) Math.ceil(totalPrice), customTextView1);
                    }
                    // The earn rate is read from the first item only.
                    float earn = cartSummary.get(0).getEarn_points();

                    // Earned points are the earn percent of the full totalPrice, rounded up,
                    // whatever the redeem state. Example: 360 with earn 5 gives 18.
                    earnPoints = (int) Math.ceil(totalPrice / 100 * earn);
                    binding.discountText.setText("" + earnPoints + " pts");
                    // The subscription count comes from the last item in the list.
                    totalSubscriptions = cartSummary.get(cartSummary.size() - 1).getTotal_subscriptions();
                    // The plural "subscriptions" is used only when the count exceeds 1.
                    if (totalSubscriptions > 1)
                        PerfComponentFactory.appendAndSetText(new StringBuilder().append(""), totalSubscriptions, " subscriptions", binding.titleText);
                    else
                        PerfComponentFactory.appendAndSetText(new StringBuilder().append(""), totalSubscriptions, " subscription", binding.titleText);
                    hideLoading();
                    // secondaryButton is visible only while the balance exceeds 1, matching the
                    // points pricing above.
                    if (Double.parseDouble(myPoints) > 1) {
                        binding.secondaryButton.setVisibility(View.VISIBLE);
                        // This needs a balance strictly greater than the points the cart needs
                        // (e.g. 300 > 100) and redeem currently off.
                        if (Float.parseFloat(myPoints) > totalPoints && !redeemEnabled && !redeemAutoApplied) {
                            // Simulates a tap on secondaryButton, running this fragment's click
                            // handling once, the first time the balance exceeds the points the cart needs.
                            redeemAutoApplied = true;
                            binding.secondaryButton.performClick();
                        }
                    } else {

                        binding.secondaryButton.setVisibility(View.GONE);

                    }

                } else {
                    binding.actionsLayout.setVisibility(View.GONE);
                    binding.scrollView.setVisibility(View.GONE);
                    binding.posterLayout.setVisibility(View.VISIBLE);
                }

            } else {
                binding.actionsLayout.setVisibility(View.GONE);
                binding.scrollView.setVisibility(View.GONE);
                binding.posterLayout.setVisibility(View.VISIBLE);
            }
        } else {
            binding.actionsLayout.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.GONE);
            binding.posterLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Forwards the adapter's change to addToCart, passing the slot id first and then e.
     */
    @Override
    public void updateCartQuantity(String e, String slotId, boolean Add) {
        presenter.addToCart(getActivity(), slotId, e);
    }

    /**
     * Ids that match no case are ignored. The redeem and subscribe branches use totals from the
     * last onContentFetched and account fields from onContentLoaded.
     */
    @Override
    public void onClick(View view) {
        NavOptions navOptions;
        switch (view.getId()) {
            case R.id.chat:
                navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_chat, null, navOptions);
                break;
            case R.id.notificationImageView:
            case R.id.notification:
                navigateToNotification(view);
                break;
            case R.id.profile:
                navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_add_invite, null, navOptions);
                break;
            // Toggles redeem. Turning it off resets the amount box background and clears
            // infoLayout's background; turning it on resets the box background and removes its
            // tint list.
            case R.id.btn_redeem:
                if (redeemEnabled) {
                    redeemEnabled = false;
                    redeemAmountLayout.setBackground(getResources().getDrawable(R.drawable.sub_box_shape));
                    androidx.activity.g.f(context, R.color.selected_icon_bg, redeemAmountLayout);
                    binding.infoLayout.setBackground(null);
                } else {
                    redeemEnabled = true;
                    redeemAmountLayout.setBackground(getResources().getDrawable(R.drawable.sub_box_shape));
                    redeemAmountLayout.setBackgroundTintList(null);
                }
                // The pay labels switch between the rounded-up payableAmount and totalPrice, in
                // the same format onContentFetched uses, so the two paths show the same amounts.
                if (redeemEnabled) {
                    binding.secondaryButton.setText("do not redeem");
                    binding.secondaryButton.setTextColor(context.getResources().getColor(R.color.selected_color_new));
                    binding.secondaryButton.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
                    String price = new AppContext().currencySymbols.get(currency) + " " + (int) Math.ceil(payableAmount);
                    binding.watchButton.setText("pay " + price + "/-");
                    CustomTextView customTextView = binding.ratingText;
                    android.support.v4.media.session.d_2.g(new StringBuilder().append("").append(new AppContext().currencySymbols.get(currency)).append(" "), (int) Math.ceil(payableAmount), customTextView);
                    CustomTextView customTextView1 = binding.durationText;
                    android.support.v4.media.session.d_2.g(new StringBuilder().append("").append(new AppContext().currencySymbols.get(currency)).append(" "), (int) Math.ceil(payableAmount), customTextView1);

                } else {
                    binding.secondaryButton.setText("redeem points");
                    binding.secondaryButton.setTextColor(context.getResources().getColor(R.color.white));
                    binding.secondaryButton.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.selected_color_new)));
                    binding.watchButton.setText("pay " + new AppContext().currencySymbols.get(currency) + " " + (int) Math.ceil(totalPrice) + "/-");
                    CustomTextView customTextView = binding.ratingText;
                    android.support.v4.media.session.d_2.g(new StringBuilder().append("").append(new AppContext().currencySymbols.get(currency)).append(" "), (int) Math.ceil(totalPrice), customTextView);
                    CustomTextView customTextView1 = binding.durationText;
                    android.support.v4.media.session.d_2.g(new StringBuilder().append("").append(new AppContext().currencySymbols.get(currency)).append(" "), (int) Math.ceil(totalPrice), customTextView1);

                }
                break;
            // Both this button and the back arrow pop the back stack and return to the previous
            // screen.
            case R.id.btn_add_items:
                NavigationHelper.findNavController(view).popBackStack();
                break;
            case R.id.back:
                NavigationHelper.findNavController(view).popBackStack();
                break;
            // Opens a period picker anchored under the tapped layout. Each of the four rows gets
            // its own listener class together with the popup's check images.
            case R.id.rl_plan_change:
                // Get the inflater to inflate popup layout object
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // Inflate your popup layout object
                View popupView = inflater.inflate(R.layout.change_plan_type, null);

                RelativeLayout rlMonthly = popupView.findViewById(R.id.rl_montly);
                RelativeLayout rlQuarterly = popupView.findViewById(R.id.rl_quarterly);
                RelativeLayout rlBianual = popupView.findViewById(R.id.rl_bi_annaul);
                RelativeLayout rlAnnual = popupView.findViewById(R.id.rl_annual);
                ImageView img1 = popupView.findViewById(R.id.img_monthly);
                ImageView img2 = popupView.findViewById(R.id.img_quarterly);
                ImageView img3 = popupView.findViewById(R.id.img_bi_annual_check);
                ImageView img4 = popupView.findViewById(R.id.img_annual_check);
                rlMonthly.setOnClickListener(new MonthlyPlanClickListener(this, img1, img2, img3, img4));
                rlQuarterly.setOnClickListener(new QuarterlyPlanClickListener(this, img2, img1, img3, img4));

                rlBianual.setOnClickListener(new BiAnnualPlanClickListener(this, img2, img1, img3, img4));
                rlAnnual.setOnClickListener(new AnnualPlanClickListener(this, img2, img1, img3, img4));

                // Create PopupWindow instance
                PopupWindow popupWindow = new PopupWindow(popupView, getResources().getDimensionPixelOffset(R.dimen._200sdp), ViewGroup.LayoutParams.WRAP_CONTENT);
                // Outside touches and focus let the user dismiss the popup by tapping elsewhere.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                // Display popup window at specified position (view, x offset, y offset)
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.showAsDropDown(view, 0, 0);
                break;
            // Checkout gate: the email is checked first, then the mobile. Each must be non-empty
            // and verified; otherwise the verification sheet for that type opens and nothing else
            // happens.
            case R.id.rl_sub:
                Bundle bundle1 = new Bundle();
                if ((email != null && !email.equalsIgnoreCase("")) && email.length() > 0 && (emailVerified)) {
                    if ((mobile != null && !mobile.equalsIgnoreCase("")) && mobile.length() > 0 && (mobileVerified)) {
                        // Both branches store customerId, so "cust_id" carries the "123" default
                        // when the profile never supplied an id.
                        if (customerId != null && !customerId.equalsIgnoreCase("null") && !customerId.equalsIgnoreCase("123")) {
                            bundle1.putString("cust_id", customerId);
                        } else {
                            bundle1.putString("cust_id", customerId);
                        }
                        if (redeemEnabled) {
                            // Points cover the whole amount: subscribe directly without payment
                            if ((int) payableAmount == 0 && (Double.parseDouble(myPoints) >= totalPoints)) {
                                JSONObject jsonObject = new JSONObject();

                                try {
                                    jsonObject.put("currency", currency);
                                    jsonObject.put("id", customerId);
                                    jsonObject.put("total_price", (int) Math.ceil(payableAmount));
                                    // org.json drops a key put with a null value, so "earn_points"
                                    // is absent from this object.
                                    jsonObject.put("earn_points", null);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The redeem flag is sent as the string "true".
                                presenter.sendWithFlag(getActivity(), jsonObject, "" + redeemEnabled, false);
                            } else {
                                // Payment bundle: the rounded-up payable amount, the subscription
                                // count, isRedeem as "true" or "false", the currency and the
                                // earned points. The non-redeem branch sends the rounded-up
                                // totalPrice instead.
                                bundle1.putInt("amount", (int) Math.ceil(payableAmount));
                                bundle1.putString("subs", "" + totalSubscriptions);
                                bundle1.putString("isRedeem", "" + redeemEnabled);
                                bundle1.putString("currency", "" + currency);
                                bundle1.putInt("earn_points", earnPoints);

                                NavigationHelper.findNavController(view).navigate(R.id.nav_payment, bundle1, null);
                            }
                        } else {
                            bundle1.putInt("amount", (int) Math.ceil(totalPrice));
                            bundle1.putString("subs", "" + totalSubscriptions);
                            bundle1.putString("isRedeem", "" + redeemEnabled);
                            bundle1.putString("currency", "" + currency);
                            bundle1.putInt("earn_points", earnPoints);
                            NavigationHelper.findNavController(view).navigate(R.id.nav_payment, bundle1, null);
                        }
                    } else {
                        showVerificationDialog(context, "mobile");
                    }
                } else {
                    showVerificationDialog(context, "email");
                }
                break;
        }
    }

    @Override
    public void onPositionSelected(int slotId, int
            itemPosition) {
        // verifyType must already be set by showVerificationDialog, or equalsIgnoreCase throws on
        // null. Only position 1 opens a change screen, tagged "from" = "cart"; any other position
        // does nothing.
        if (verifyType.equalsIgnoreCase("email")) {
            if (itemPosition == 1) {
                Intent intent = new Intent(context, ChangeEmailActivity.class).putExtra("from", "cart").putExtra("type", "email");
                startActivity(intent);
            }
        } else {
            if (itemPosition == 1) {
                Intent intent = new Intent(context, ChangePhoneNumberActivity.class).putExtra("from", "cart").putExtra("type", "mobile");
                startActivity(intent);
            }
        }
    }

    /**
     * Stores the type so onPositionSelected knows which change screen to open. Any type other than
     * "email" is treated as mobile.
     */
    public void showVerificationDialog(Context context, String type) {
        verifyType = type;
        if (type.equalsIgnoreCase("email")) {
            WatchlistSheetPresenter watchlistSheetPresenter = new WatchlistSheetPresenter(context, this);
            watchlistSheetPresenter.showOptionsSheet(0, "Account Verification", "Please verify your email.", "continue", "cancel");
        } else {
            WatchlistSheetPresenter watchlistSheetPresenter = new WatchlistSheetPresenter(context, this);
            watchlistSheetPresenter.showOptionsSheet(0, "Account Verification", "Please verify your mobile.", "continue", "cancel");
        }
    }

    /**
     * Logs the reply and re-fetches the cart after 100 ms on the current thread's looper.
     * onContentFetched then recomputes the totals for the new quantities.
     */
    @Override
    public void onCartUpdated(JsonResponse response) {
        Log.w("UpdateCart", response.toString());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.fetch(getActivity());
            }
        }, 100);
    }

    @Override
    public void onCartChanged(boolean isFromEmpty) {

    }

    @Override
    public void onCollectionDeleted(JsonResponse response) {

    }

    @Override
    public void onCollectionCreated(JsonResponse response) {

    }

    /**
     * On a true status, opens OtpActivity through orderLauncher, passing the mobile, invoiceId and
     * the fixed screen_status "4". A false status or a null response does nothing.
     */
    @Override
    public void onResponse(JsonResponse response) {
        if (response != null) {
            if (response.get("status").getAsBoolean()) {
                Intent intent = new Intent(context, OtpActivity.class).putExtra("type", "mobile").putExtra("screen_status", "4").putExtra("from", "cart_payment").putExtra("mobile", mobile).putExtra("invoice_id", invoiceId);
                orderLauncher.launch(intent);
            }
        }
    }

    /**
     * On success, navigates to order detail with invoiceId and a success message. It uses the
     * activity's nav controller, so context must be a DashboardActivity. Otherwise it shows the
     * server's message.
     */
    @Override
    public void onContentSubmitted(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            Log.w("OnCoupon", "" + response.toString());
            Bundle bundle = new Bundle();
            bundle.putString("invoice_id", invoiceId);
            bundle.putString("status", "success");
            bundle.putString("message", "Your order is complete");
            bundle.putString("moengage", "yes");
            NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
            NavigationHelper.findNavController((DashboardActivity) context).navigate(R.id.nav_order_detail, bundle, navOptions);
        } else if (response != null) {
            SnackbarHelper.showSnackbar((Activity) context, "" + response.get("message").getAsString());
        }
    }

    /**
     * Both notification ids in onClick route here.
     */
    public void navigateToNotification(View view) {
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(view).navigate(R.id.nav_notification, null, navOptions);
    }

    @Override
    public void onLibraryLoaded(JsonResponse response) {

    }

    @Override
    public void onItemsLoaded(JsonResponse response) {

    }

    @Override
    public void onWatchedLoaded(JsonResponse response) {

    }

    @Override
    public void onFavoriteRemoved(JsonResponse response) {

    }

    /**
     * Reads invoice_id from the data object and keeps it for the OTP screen and the order detail.
     * It then requests a mobile OTP for that invoice, or shows the no-connection text when
     * offline.
     */
    @Override
    public void onIntentCreated(JsonResponse response, boolean isPayment) {
        if (response != null) {
            invoiceId = response.get("data").getAsJsonObject().get("invoice_id").getAsString();
            JSONObject invoiceIdObj = new JSONObject();
            try {
                invoiceIdObj.put("invoice_id", invoiceId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ContentPresenter presenter1 = presenter;
            FragmentActivity activity = getActivity();
            if (NetworkUtils.isNetworkAvailable(activity)) {
                ApiService apiService = presenter1.apiService;
                apiService.sendOTPMobile(apiService.getAccessToken(), invoiceIdObj, activity, new LoaderResultCallback(presenter1));
            } else presenter1.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));

        }

    }

    /**
     * Only the "cart_ad" type is handled. An active ad loads a fresh AdRequest and shows the
     * banner, an inactive one hides it, and any other type leaves adView unchanged.
     */
    @Override
    public void onStatusLoaded(JsonResponse response) {

        if (response != null) {
            if (response.get("status").getAsBoolean()) {
                AdRequest.Builder adConfigBuilder = new AdRequest.Builder();
                AdRequest adConfig = adConfigBuilder.build();
                AdStateDataModel adStateDataModel = (AdStateDataModel) android.support.v4.media.b_2.b(response, "data", new JsonParser(), AdStateDataModel.class);
                switch (adStateDataModel.getAdv_type()) {

                    case "cart_ad": {
                        if (adStateDataModel.isIs_active()) {

                            binding.adView.loadAd(adConfig);
                            binding.adView.setVisibility(View.VISIBLE);
                        } else {
                            binding.adView.setVisibility(View.GONE);
                        }
                    }
                    break;
                }
            }


        }
    }

    /**
     * Caches the account fields that the rl_sub checkout gate reads. Only stripe_customer_id is
     * guarded: if it is missing or JSON null, the exception is caught and customerId keeps its
     * previous value.
     */
    @Override
    public void onContentLoaded(JsonResponse response) {
        if (response != null) {
            if (response.get("status").getAsBoolean()) {
                email = response.get("data").getAsJsonObject().get("email").getAsString();
                emailVerified = response.get("data").getAsJsonObject().get("email_verified").getAsBoolean();
                try {
                    customerId = response.get("data").getAsJsonObject().get("stripe_customer_id").getAsString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mobile = response.get("data").getAsJsonObject().get("mobile").getAsString();
                mobileVerified = response.get("data").getAsJsonObject().get("mobile_verified").getAsBoolean();
            }

        }
    }

    // The presenter's other answers; the cart summary shows none of them.
    @Override
    public void onNetworkError() {
    }

    @Override
    public void onLibrarySectionLoaded(JsonResponse response, boolean isFromLibrarySection) {
    }

    @Override
    public void onFavoritePlatformsLoaded(JsonResponse response) {
    }

    @Override
    public void onFavoriteCastLoaded(JsonResponse response) {
    }

    @Override
    public void onFavoritesLoaded(JsonResponse response) {
    }

    @Override
    public void onFavoriteAdded(JsonResponse response) {
    }

    @Override
    public void onContentSaved(JsonResponse response) {
    }

    @Override
    public void onContentUpdated(JsonResponse response) {
    }
}
