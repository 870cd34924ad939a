/*
 * Lists viewing platforms, binding each PlatformData to a row with a logo, a name, languages and a
 * buy button. Callers replace the data with updatePlatforms, which swaps the list reference and
 * redraws every row. Each bound row wires its buy button to a ReelsPlayToggleListener in mode 1
 * and the row itself to a ViewingPlatformClickListener that carries the row's data. The
 * PlatformListener and FeedbackPresenter given to the constructor are kept in public fields.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.ViewingOptionDataModel;
import com.privodor.app.ui.custview.CustomTextView;

import app.callbacks3.FeedbackPresenter;
import app.dialogs.WatchlistSheetPresenter;
import app.listeners3.ReelsPlayToggleListener;

import java.util.ArrayList;
import java.util.List;

public final class OttPlatformAdapter2 extends RecyclerView.Adapter implements WatchlistSheetPresenter.ActionListener {

    public Context context;

    /**
     * Starts empty and may later be set to null by updatePlatforms; getItemCount and binding both
     * handle null.
     */
    public List<ViewingOptionDataModel.PlatformData> platforms;

    public String subtitle;


    public PlatformListener listener;


    public FeedbackPresenter callback;

    public OttPlatformAdapter2(Context context, PlatformListener listener, FeedbackPresenter callback) {
        this.context = context;
        platforms = new ArrayList<>();
        this.listener = listener;
        this.callback = callback;
    }

    /**
     * The given list is kept by reference, not copied, so later changes the caller makes to it
     * show up on the next bind.
     */
    public void updatePlatforms(List<ViewingOptionDataModel.PlatformData> platforms, String subtitle) {
        this.platforms = platforms;
        this.subtitle = subtitle;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        var viewHolder = (PlatformViewHolder) holder;

        if (platforms != null && platforms.size() > 0) {
            var platformData = platforms.get(position);
            Glide.with(context)
                    .load(platformData.getPlatform_logo())
                    .placeholder(R.drawable.dummy_ott_deals_icon)
                    .into(viewHolder.logo);

            if (platformData.getPlatform_name() != null) {
                viewHolder.nameText.setText(platformData.getPlatform_name());
            } else {
                // Empty text is set explicitly because a recycled holder would otherwise keep the
                // previous platform's name.
                viewHolder.nameText.setText("");
            }

            // Non-null language names are joined with a comma and a space, and null entries are
            // skipped, so [Hindi, null, Tamil] gives "Hindi, Tamil". A missing, empty or all-null
            // list shows "All available languages".
            if (platformData.getLanguages() != null && platformData.getLanguages().size() > 0) {
                StringBuilder languageStr = new StringBuilder();
                for (int index = 0; index < platformData.getLanguages().size(); index++) {

                    if (platformData.getLanguages().get(index).getLanguage() != null) {
                        if (languageStr.length() == 0) {
                            languageStr.append(platformData.getLanguages().get(index).getLanguage());
                        } else {
                            languageStr.append(", ").append(platformData.getLanguages().get(index).getLanguage());
                        }
                    }
                }
                if (languageStr.toString().isEmpty()) {
                    viewHolder.languagesText.setText("All available languages");
                } else {
                    viewHolder.languagesText.setText(languageStr.toString());
                }
            } else {
                viewHolder.languagesText.setText("All available languages");
            }


           // The buy button shows only for a platform with no existing subscription that has
           // coupons. An existing subscription hides it even when coupons exist.
           if (platformData.isExisting_subscription()){
               viewHolder.buyButton.setVisibility(View.GONE);
           }else if (platformData.isCoupons_available()){

               viewHolder.buyButton.setVisibility(View.VISIBLE);

           }else {
               viewHolder.buyButton.setVisibility(View.GONE);
           }

            // Listeners are recreated on every bind, so they hold the current platformData rather
            // than data from an earlier position of a recycled holder.
            viewHolder.buyButton.setOnClickListener(new ReelsPlayToggleListener(this,1));

            viewHolder.itemView.setOnClickListener(new ViewingPlatformClickListener(this,viewHolder,platformData));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated against the parent without being attached, so RecyclerView can add
        // them itself.
        View view = LayoutInflater.from(context).inflate(R.layout.ott_viewing_option_item, parent, false);
        return new PlatformViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return platforms != null ? platforms.size() : 0;
    }


    /**
     * Caches the logo, name, languages and buy views found in the ott_viewing_option_item layout.
     */
    public static final class PlatformViewHolder extends RecyclerView.ViewHolder {

        public ImageView logo;

        public CustomTextView nameText;

        public CustomTextView languagesText;

        public boolean selected;

        public RelativeLayout buyButton;

        public PlatformViewHolder(View view) {
            super(view);

            logo = view.findViewById(R.id.img_ott);
            nameText = view.findViewById(R.id.txt_ott_name);
            languagesText = view.findViewById(R.id.txt_ott_lang);
            var tvButton = view.findViewById(R.id.btn_tv);
            var mobileButton = view.findViewById(R.id.btn_mobile);
            var sourceLayout = view.findViewById(R.id.ll_source);
            buyButton = view.findViewById(R.id.btn_buy);
        }
    }

    /**
     * Callbacks for the screen that uses this adapter: platform info and platform tap each receive
     * the row's PlatformData, while a buy tap carries no argument.
     */
    public interface PlatformListener {
        void onPlatformInfo(ViewingOptionDataModel.PlatformData model);
        void onPlatformClicked(ViewingOptionDataModel.PlatformData model);

        void onBuyClicked();
    }

}
