/*
 * Builds expandable coupon cards from a list of subscription records, one row per record. Each
 * bind rebuilds the whole row: platform name and logo, a plan label and dates, a nested
 * CouponListAdapter (filled only when a record has several plans), and a code/PIN area whose look
 * is chosen from the first plan's used and expired flags. Callers fill the public items list.
 * Clicking the code or PIN reports that plan's coupon id to the ContentPresenter, marks the plan
 * used and rebinds the row so the code appears. The arrow toggles the expanded section, and the
 * link opens the browser destination.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.activity.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.subscription.MySubscriptionsData;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.callbacks3.ContentPresenter;
import app.text.TextColorHelper;

/**
 * Raw RecyclerView.Adapter, so onBindViewHolder casts its holder; items starts empty and is filled
 * from outside through the public field.
 */
public final class CouponsAdapter extends RecyclerView.Adapter {
    /**
     * One entry per row; getItemCount reads its size, so it has to stay non-null.
     */
    public List<MySubscriptionsData> items;
    public Context context;
    /**
     * Told the first plan's coupon id on each reveal click, and handed to every nested
     * CouponListAdapter.
     */
    public ContentPresenter callback;
    /**
     * Only passed on to each nested CouponListAdapter.
     */
    public String screenType;

    public CouponsAdapter(Context context, ContentPresenter callback, String type) {
        this.context = context;
        this.items = new ArrayList<>();
        this.callback = callback;
        this.screenType = type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        // The cast holds because onCreateViewHolder only ever creates CouponViewHolder instances.
        CouponViewHolder holder = (CouponViewHolder) holder1;
        // With an empty list getItemCount is zero, so in that case the RecyclerView does not call
        // this method.
        if (items != null && items.size() > 0) {

            // Concatenating with "" turns a null platform name into the text "null" rather than
            // passing null to setText.
            holder.platformName.setText("" + items.get(position).getPlatform_name());

            // Glide loads the logo asynchronously; starting a new load into a recycled ImageView
            // replaces that view's earlier request.
            Glide.with(context).load(items.get(position).getPlatform_logo()).into(holder.platformLogo);

            // A new layout manager is set on every bind, because the nested list is rebuilt each
            // time.
            holder.multipleList.setLayoutManager(new CustomLinearLayoutManager(context, CustomLinearLayoutManager.VERTICAL, false));
            // With no item animator, changes in the nested list are not animated.
            holder.multipleList.setItemAnimator(null);

            // A new nested adapter on each bind keeps a recycled row from showing plans of an
            // earlier record; in the single-plan branch it stays empty.
            holder.nestedAdapter = new CouponListAdapter(context, callback, screenType);
            holder.multipleList.setAdapter(holder.nestedAdapter);
            // Views are recycled, so the expanded state, reveal flags, arrow and radio are reset
            // here before the branches below set row-specific state.
            holder.isExpanded = false;
            holder.copyContentLayout.setVisibility(View.GONE);
            holder.multipleList.setVisibility(View.GONE);
            holder.revealedCode = false;
            holder.revealedPin = false;
            holder.arrowImage.setImageResource(R.drawable.arrow_bottom_white);
            holder.arrowImage.setRotation(0f);
            holder.selectRadio.setChecked(false);
            // Exactly one plan shows its own purchase and validity dates and a plan label. Several
            // plans show "Multiple" and fill the nested list. The code below reads get(0) on every
            // path, so each record needs at least one plan.
            if (items.get(position).getAll_plans().size() == 1) {

                holder.dateLayout.setVisibility(View.VISIBLE);
                holder.couponTypeLayout.setVisibility(View.VISIBLE);
                holder.multipleTypeLayout.setVisibility(View.GONE);
                holder.selectRadio.setVisibility(View.GONE);

                holder.dateMulLayout.setVisibility(View.VISIBLE);
                holder.purchaseDateMulText.setText("Valid till");
                TextColorHelper.setTextColor(context, R.color.colorGreen, holder.purchaseDateMulText);
                TextColorHelper.setTextColor(context, R.color.colorGreen, holder.dateMulText);

                TextColorHelper.setTextColor(context, R.color.lightWhiteColor, holder.dateText);
                TextColorHelper.setTextColor(context, R.color.lightWhiteColor, holder.purchaseDateText);
                holder.purchaseDateText.setText("Purchase Date: ");
                holder.dateText.setText("" + items.get(position).getAll_plans().get(0).getPurchase_date());
                holder.dateMulText.setText("" + items.get(position).getAll_plans().get(0).getExpiry_date());

                // The PIN row is shown only for a non-null, non-empty PIN; equalsIgnoreCase("")
                // matches just the empty string.
                if (items.get(position).getAll_plans().get(0).getCoupon_pin() != null && !items.get(position).getAll_plans().get(0).getCoupon_pin().equalsIgnoreCase("")) {
                    holder.pinLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.pinLayout.setVisibility(View.GONE);
                }

                // Plan type codes map to labels, and any other value falls through to "Annual".
                // getPlan_type has to be non-null to reach the comparison.
                if (items.get(position).getAll_plans().get(0).getPlan_type().equalsIgnoreCase("01_monthly")) {
                    holder.planText.setText("Monthly");
                } else if (items.get(position).getAll_plans().get(0).getPlan_type().equalsIgnoreCase("02_quaterly")) {
                    holder.planText.setText("Quarterly");
                } else if (items.get(position).getAll_plans().get(0).getPlan_type().equalsIgnoreCase("03_bi-annual")) {
                    holder.planText.setText("Bi-Annual");

                } else {
                    holder.planText.setText("Annual");
                }
            } else {

                // With several plans the single-plan date and type blocks are hidden and the
                // multiple-type block is shown instead.
                holder.dateLayout.setVisibility(View.GONE);
                holder.couponTypeLayout.setVisibility(View.GONE);
                holder.multipleTypeLayout.setVisibility(View.VISIBLE);
                holder.dateMulLayout.setVisibility(View.VISIBLE);
                holder.selectRadio.setVisibility(View.GONE);
                holder.planText.setText("Multiple");
                // All plans, the first included, go to the nested adapter; the nested list only
                // becomes visible once the row is expanded.
                holder.nestedAdapter.items.addAll(items.get(position).getAll_plans());

                // In this branch the shared date field shows the first plan's purchase date,
                // whereas the single-plan branch puts the expiry date here.
                holder.dateMulText.setText("" + items.get(position).getAll_plans().get(0).getPurchase_date());
            }

            // The first plan's flags pick one of four looks. Used and expired, or unused and
            // expired: disabled "Expired" texts on the expired colour. Used and active: the real
            // code and PIN in black on white. Unused and active: enabled "Reveal" texts on red.
            if (items.get(position).getAll_plans().get(0).isUser_used()) {

                if (items.get(position).getAll_plans().get(0).isIs_expired()) {

                    f_2.h(context, R.color.coupon_expired, holder.revealCodeText);
                    f_2.h(context, R.color.coupon_expired, holder.revealPinText);
                    holder.leftBackground.setBackgroundColor(context.getResources().getColor(R.color.coupon_expired));
                    holder.rightBackground.setBackgroundColor(context.getResources().getColor(R.color.coupon_expired));
                    TextColorHelper.setTextColor(context, R.color.white, holder.revealCodeText);
                    TextColorHelper.setTextColor(context, R.color.white, holder.revealPinText);

                    holder.revealCodeText.setText("Coupon Expired");
                    holder.revealPinText.setText("PIN Expired");

                    holder.revealCodeText.setEnabled(false);
                    holder.revealPinText.setEnabled(false);

                } else {

                    holder.revealCodeText.setText("" + items.get(position).getAll_plans().get(0).getCoupon_code());
                    // The PIN text is replaced only when a non-empty PIN exists.
                    if (items.get(position).getAll_plans().get(0).getCoupon_pin() != null && !items.get(position).getAll_plans().get(0).getCoupon_pin().equalsIgnoreCase("")) {
                        holder.revealPinText.setText("" + items.get(position).getAll_plans().get(0).getCoupon_pin());

                    }
                    TextColorHelper.setTextColor(context, R.color.black, holder.revealCodeText);
                    TextColorHelper.setTextColor(context, R.color.black, holder.revealPinText);

                    f_2.h(context, R.color.white, holder.revealPinText);
                    f_2.h(context, R.color.white, holder.revealCodeText);
                    holder.leftBackground.setBackgroundColor(context.getResources().getColor(R.color.white));
                    holder.rightBackground.setBackgroundColor(context.getResources().getColor(R.color.white));

                    holder.revealCodeText.setEnabled(true);
                    holder.revealPinText.setEnabled(true);
                    // Both flags set to true let a later code or PIN click skip setting user_used
                    // again.
                    holder.revealedCode = true;
                    holder.revealedPin = true;
                }
            } else {
                // Unused coupons use white text in both the expired and the active case.
                TextColorHelper.setTextColor(context, R.color.white, holder.revealCodeText);
                TextColorHelper.setTextColor(context, R.color.white, holder.revealPinText);

                if (items.get(position).getAll_plans().get(0).isIs_expired()) {

                    holder.revealCodeText.setText("Coupon Expired");
                    holder.revealPinText.setText("PIN Expired");

                    holder.revealCodeText.setEnabled(false);
                    holder.revealPinText.setEnabled(false);

                    f_2.h(context, R.color.coupon_expired, holder.revealCodeText);
                    f_2.h(context, R.color.coupon_expired, holder.revealPinText);
                    holder.leftBackground.setBackgroundColor(context.getResources().getColor(R.color.coupon_expired));
                    holder.rightBackground.setBackgroundColor(context.getResources().getColor(R.color.coupon_expired));
                } else {
                    holder.revealCodeText.setText("Reveal Code");
                    holder.revealPinText.setText("Reveal PIN");

                    holder.revealCodeText.setEnabled(true);
                    holder.revealPinText.setEnabled(true);

                    f_2.h(context, R.color.redColor, holder.revealCodeText);
                    f_2.h(context, R.color.redColor, holder.revealPinText);
                    holder.leftBackground.setBackgroundColor(context.getResources().getColor(R.color.redColor));
                    holder.rightBackground.setBackgroundColor(context.getResources().getColor(R.color.redColor));
                }
            }

            // The tag carries the bound position into the listener, where it is read back for
            // notifyItemChanged.
            holder.revealCodeText.setTag(position);
            // If the row is expanded, a click only collapses it. Otherwise the first plan's coupon
            // id goes to the callback, the plan is marked used unless already revealed, and the
            // row is rebound. Example: an active coupon shows "Reveal Code". One click sets
            // user_used, and the rebind then takes the used branch and shows the code on white
            // with revealedCode true.
            holder.revealCodeText.setOnClickListener(view -> {
                int pos = (int) view.getTag();

                if (holder.isExpanded) {
                    holder.isExpanded = false;
                    holder.copyContentLayout.setVisibility(View.GONE);
                    holder.multipleList.setVisibility(View.GONE);
                    holder.arrowImage.setImageResource(R.drawable.arrow_bottom_white);
                    holder.arrowImage.setRotation(0f);
                } else {
                    // The cast requires the adapter's context to be an Activity.
                    callback.update((android.app.Activity) context, items.get(position).getAll_plans().get(0).getCoupon_id(), true);

                    if (!holder.revealedCode)
                        items.get(position).getAll_plans().get(0).setUser_used(true);

                    // Rebinding rebuilds the whole row, which also resets isExpanded and runs the
                    // flag branches again with the updated user_used.
                    notifyItemChanged(pos);
                }
            });

            holder.revealPinText.setTag(position);
            // Same flow as the code click, except that revealedPin decides whether user_used is
            // set.
            holder.revealPinText.setOnClickListener(view -> {
                int pos = (int) view.getTag();
                if (holder.isExpanded) {
                    holder.isExpanded = false;
                    holder.copyContentLayout.setVisibility(View.GONE);
                    holder.multipleList.setVisibility(View.GONE);
                    holder.arrowImage.setImageResource(R.drawable.arrow_bottom_white);
                    holder.arrowImage.setRotation(0f);
                } else {
                    callback.update((android.app.Activity) context, items.get(position).getAll_plans().get(0).getCoupon_id(), true);

                    if (!holder.revealedPin)
                        items.get(position).getAll_plans().get(0).setUser_used(true);

                    notifyItemChanged(pos);
                }
            });

            holder.linkText.setTag(position);
            // Navigates to the nav_browser destination, passing the key "web_url" with the tagged
            // row's platform link. The cast needs the context to be a DashboardActivity.
            holder.linkText.setOnClickListener(v -> {
                int pos = (int) v.getTag();
                navigation.NavigationHelper.findNavController((com.privodor.app.ui.activity.DashboardActivity) context).navigate(R.id.nav_browser, f_2.b("web_url", items.get(pos).getPlatform_link()), null);
            });

            holder.arrowImage.setTag(position);
            // Toggles the expanded section. Expanding swaps in the up-arrow drawable at 0°, and
            // collapsing restores the down arrow at 0°.
            holder.arrowImage.setOnClickListener(v -> {
                int pos = (int) v.getTag();
                if (!holder.isExpanded) {
                    holder.isExpanded = true;
                    holder.copyContentLayout.setVisibility(View.VISIBLE);
                    holder.multipleList.setVisibility(View.VISIBLE);
                    holder.arrowImage.setImageResource(R.drawable.arrow_top_white);
                    holder.arrowImage.setRotation(0f);
                } else {
                    holder.isExpanded = false;
                    holder.copyContentLayout.setVisibility(View.GONE);
                    holder.multipleList.setVisibility(View.GONE);
                    holder.arrowImage.setImageResource(R.drawable.arrow_bottom_white);
                    holder.arrowImage.setRotation(0f);
                }
            });

            holder.selectRadio.setTag(position);
            holder.selectRadio.setOnClickListener(v -> {
            });
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.my_coupons_item, parent, false);
        return new CouponViewHolder(view);
    }


    @Override
    public final int getItemCount() {
        // Counts records, not plans; a record with several plans is still a single row.
        return items.size();
    }

    /**
     * Holds the row's views plus per-row state. isExpanded and the two reveal flags live on the
     * holder, so they follow the recycled view and are reset on each bind.
     */
    public final class CouponViewHolder extends RecyclerView.ViewHolder {
        public CustomTextViewHtml linkText;
        public CustomTextView revealCodeText, revealPinText, platformName, planText, dateText, dateMulText, purchaseDateText, purchaseDateMulText;
        public ImageView platformLogo, arrowImage, leftBackground, rightBackground;
        public RadioButton selectRadio;
        public RelativeLayout copyContentLayout, dateLayout, multipleTypeLayout, dateMulLayout;
        public LinearLayout couponTypeLayout, pinLayout;
        public RecyclerView multipleList;
        public CouponListAdapter nestedAdapter;
        public boolean revealedCode = false, revealedPin = false, isExpanded=false;

        public CouponViewHolder(View itemView) {
            super(itemView);

            revealCodeText = itemView.findViewById(R.id.txt_reveal_code);
            copyContentLayout = itemView.findViewById(R.id.rl_copy_content);
            pinLayout = itemView.findViewById(R.id.ll_pin);
            CustomTextView planPinText = itemView.findViewById(R.id.plan_pin);
            revealPinText = itemView.findViewById(R.id.txt_reveal_pin);
            arrowImage = itemView.findViewById(R.id.img_arrow);
            rightBackground = itemView.findViewById(R.id.image_view2);
            multipleList = itemView.findViewById(R.id.rv_multiple);
            selectRadio = itemView.findViewById(R.id.radio_btn);
            platformLogo = itemView.findViewById(R.id.img_platform);
            platformName = itemView.findViewById(R.id.txt_plaform_name);
            planText = itemView.findViewById(R.id.txt_plan);
            dateText = itemView.findViewById(R.id.txt_date);
            dateLayout = itemView.findViewById(R.id.rl_date);
            couponTypeLayout = itemView.findViewById(R.id.rl_coupon_type);
            multipleTypeLayout = itemView.findViewById(R.id.rl_multiple_type);
            CustomTextView planNameText = itemView.findViewById(R.id.plan_name);
            dateMulLayout = itemView.findViewById(R.id.rl_date_mul);
            dateMulText = itemView.findViewById(R.id.txt_date_mul);
            leftBackground = itemView.findViewById(R.id.image_view);
            purchaseDateText = itemView.findViewById(R.id.txt_purchase_date);
            purchaseDateMulText = itemView.findViewById(R.id.txt_purchase_date_mul);

            linkText = itemView.findViewById(R.id.txt_link);
        }
    }

}
