/*
 * Binds a list of coupon entries into recycler rows, using one row layout for every entry. Each
 * bind turns the plan_type code into a plan name and shows the PIN row only when a PIN exists. It
 * then picks one of four looks for the code and PIN fields from two flags: whether the user has
 * used the coupon and whether it has expired. New click listeners for the code, PIN and radio
 * button are built on every bind and receive this adapter, and the code and PIN listeners also get
 * the row's holder. The list starts empty, and getItemCount reads the public items field directly,
 * so rows appear only once entries are placed there.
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

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.subscription.OttPlatfomModel;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;

import app.callbacks3.ContentPresenter;
import app.text.TextColorHelper;

public final class CouponListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Context used to inflate rows and to look up colour resources while binding.
     */
    public Context context;

    /**
     * The constructor creates this list empty, and getItemCount calls size() on it without a null
     * check, so it must stay non-null while the adapter is attached.
     */
    public ArrayList<OttPlatfomModel> items;
    public ContentPresenter callback;

    public String label;

    public CouponListAdapter(Context context, ContentPresenter callback,String label) {
        this.context=context;
        this.items = new ArrayList<>();
        this.callback=callback;
        this.label=label;
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving the attaching to RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.multiple_coupon_list_item, parent, false);
        return new CouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only CouponViewHolder.
        CouponViewHolder viewHolder = (CouponViewHolder) holder;
        if(items!=null && items.size()>0) {
            // Codes are matched ignoring case, so "02_QUATERLY" also gives "Quarterly". Every
            // other value, including an unknown code, falls through to "Annual". plan_type must be
            // non-null, because equalsIgnoreCase is called on it.
            if (items.get(position).getPlan_type().equalsIgnoreCase("01_monthly")) {
                viewHolder.planNameText.setText("Monthly");
            } else if (items.get(position).getPlan_type().equalsIgnoreCase("02_quaterly")) {
                viewHolder.planNameText.setText("Quarterly");
            }else if (items.get(position).getPlan_type().equalsIgnoreCase("03_bi-annual")) {
                viewHolder.planNameText.setText("Bi-Annual");
            }else{
                viewHolder.planNameText.setText("Annual");
            }

            // equalsIgnoreCase("") is true only for the empty string, so the PIN row shows for any
            // non-null, non-empty PIN, even one made of spaces.
            if(items.get(position).getCoupon_pin()!=null && !items.get(position).getCoupon_pin().equalsIgnoreCase("")){
                viewHolder.pinLayout.setVisibility(View.VISIBLE);
            }else{
                viewHolder.pinLayout.setVisibility(View.GONE);
            }

            // Four outcomes follow: used and expired, used and live (the real code and PIN are
            // shown), unused and expired, and unused and live (the fields show reveal prompts).
            if (items.get(position).isUser_used()) {
                if(items.get(position).isIs_expired()){
                    // Both fields are disabled and read "Coupon Expired" and "PIN Expired", so a
                    // tap on either does not fire the listener set below.
                    androidx.activity.f_2.h(context, R.color.coupon_expired, viewHolder.revealCodeText);
                    androidx.activity.f_2.h(context, R.color.coupon_expired, viewHolder.revealPinText);
                    viewHolder.primaryImage.setBackgroundColor(context.getResources().getColor(R.color.coupon_expired));
                    viewHolder.secondaryImage.setBackgroundColor(context.getResources().getColor(R.color.coupon_expired));
                    TextColorHelper.setTextColor(context, R.color.white, viewHolder.revealCodeText);
                    TextColorHelper.setTextColor(context, R.color.white, viewHolder.revealPinText);
                    viewHolder.revealCodeText.setText("Coupon Expired");
                    viewHolder.revealCodeText.setEnabled(false);
                    viewHolder.revealPinText.setEnabled(false);
                    viewHolder.revealPinText.setText("PIN Expired");
                }else {
                    // String concatenation turns a null coupon code into the text "null" instead
                    // of throwing.
                    viewHolder.revealCodeText.setText("" + items.get(position).getCoupon_code());
                    TextColorHelper.setTextColor(context, R.color.black, viewHolder.revealCodeText);
                    androidx.activity.f_2.h(context, R.color.white, viewHolder.revealCodeText);
                    viewHolder.revealCodeText.setEnabled(true);

                    // With no PIN the field keeps whatever text it had, but the PIN row is already
                    // hidden by the check above.
                    if(items.get(position).getCoupon_pin()!=null && !items.get(position).getCoupon_pin().equalsIgnoreCase("")){
                        viewHolder.revealPinText.setText("" + items.get(position).getCoupon_pin());
                    }
                    TextColorHelper.setTextColor(context, R.color.black, viewHolder.revealPinText);
                    androidx.activity.f_2.h(context, R.color.white, viewHolder.revealPinText);
                    viewHolder.primaryImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    viewHolder.secondaryImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    viewHolder.revealCodeText.setEnabled(true);
                    viewHolder.revealPinText.setEnabled(true);

                    // Only this branch sets these flags, marking the code and PIN as already shown
                    // for a used, live coupon. The holder carrying them is handed to the code and
                    // PIN listeners below.
                    viewHolder.codeRevealed = true;
                    viewHolder.pinRevealed = true;
                }

            } else {
                TextColorHelper.setTextColor(context, R.color.white, viewHolder.revealCodeText);
                TextColorHelper.setTextColor(context, R.color.white, viewHolder.revealPinText);
                if(items.get(position).isIs_expired()){
                    viewHolder.revealCodeText.setText("Coupon Expired");
                    viewHolder.revealCodeText.setEnabled(false);
                    viewHolder.primaryImage.setBackgroundColor(context.getResources().getColor(R.color.coupon_expired));
                    androidx.activity.f_2.h(context, R.color.coupon_expired, viewHolder.revealCodeText);
                    viewHolder.revealPinText.setText("PIN Expired");
                    viewHolder.revealPinText.setEnabled(false);
                    androidx.activity.f_2.h(context, R.color.coupon_expired, viewHolder.revealPinText);
                    viewHolder.secondaryImage.setBackgroundColor(context.getResources().getColor(R.color.coupon_expired));
                }else {
                    // An unused, live coupon hides its values behind the enabled prompts "Reveal
                    // Code" and "Reveal PIN".
                    viewHolder.revealCodeText.setText("Reveal Code");
                    viewHolder.revealCodeText.setEnabled(true);
                    androidx.activity.f_2.h(context, R.color.redColor, viewHolder.revealCodeText);
                    viewHolder.primaryImage.setBackgroundColor(context.getResources().getColor(R.color.redColor));
                    viewHolder.revealPinText.setText("Reveal PIN");
                    viewHolder.revealPinText.setEnabled(true);
                    androidx.activity.f_2.h(context, R.color.redColor, viewHolder.revealPinText);
                    viewHolder.secondaryImage.setBackgroundColor(context.getResources().getColor(R.color.redColor));
                }
            }

            // The radio button is hidden on every bind, yet it still receives a tag and a listener
            // below.
            viewHolder.radioButton.setVisibility(View.GONE);
            viewHolder.dateText.setText(""+items.get(position).getExpiry_date());

            //callback
            viewHolder.revealCodeText.setTag(position);
            // The tag carries the bind-time position for the listener. A new listener replaces the
            // old one on each bind, so a reused holder points at its current row.
            viewHolder.revealCodeText.setOnClickListener(new CouponCopyClickListener(this, viewHolder));

            viewHolder.revealPinText.setTag(viewHolder.getBindingAdapterPosition());
            viewHolder.revealPinText.setOnClickListener(new CouponListPinClickListener(this, viewHolder));

            viewHolder.radioButton.setTag(position);
            viewHolder.radioButton.setOnClickListener(new CouponUsedToggleClickListener(this));

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class CouponViewHolder extends RecyclerView.ViewHolder {

        public CustomTextView planNameText,dateText,revealCodeText,revealPinText;
        public RelativeLayout copyContentLayout;
        public LinearLayout pinLayout;
        /**
         * Both start false for a new holder, and only the used-and-live branch of onBindViewHolder
         * changes them.
         */
        public boolean codeRevealed = false,pinRevealed = false;
        public RadioButton radioButton;
        public ImageView primaryImage,secondaryImage;

        public CouponViewHolder(View itemView) {

            super(itemView);

            // Views are looked up once per holder here, so binding can set them without searching
            // the view tree again.
            revealCodeText = itemView.findViewById(R.id.txt_reveal_code);
            copyContentLayout = itemView.findViewById(R.id.rl_copy_content);

            radioButton = itemView.findViewById(R.id.radio_btn);
            primaryImage = itemView.findViewById(R.id.image_view);
            secondaryImage = itemView.findViewById(R.id.image_view2);

            planNameText = itemView.findViewById(R.id.plan_name);
            dateText = itemView.findViewById(R.id.txt_date);
            pinLayout=itemView.findViewById(R.id.rl_pin);

            copyContentLayout = itemView.findViewById(R.id.rl_copy_content);
            revealPinText= itemView.findViewById(R.id.txt_reveal_pin);
        }
    }
}
