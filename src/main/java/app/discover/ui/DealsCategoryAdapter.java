/*
 * Shows one row per deal category, each with a heading, a monthly limit line, a vertical list of
 * deals and a more button. Binding a row builds a fresh inner DealsAdapter. It then asks the
 * listener, cast to DealsFragment, to load page 1 of that category's deals into the row's holder.
 * The more button hands the category to DealsCategoryClickListener, which uses the same fragment
 * to switch tabs. The adapter is also the inner lists' cart listener, and only its wishlist toggle
 * does anything.
 */
package app.discover.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.R;
import com.privodor.app.data.model.subscription.DealsCategoryModel;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.privodor.app.ui.fragment.DealsFragment;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import app.ui.adapter.DealsAdapter;
import app.callbacks3.ShopPresenter;

import java.util.ArrayList;
import java.util.List;

public final class DealsCategoryAdapter extends RecyclerView.Adapter implements DealsAdapter.CartListener {
    public Context context;
    public List<DealsCategoryModel> categories;
    public ShopPresenter dealHandler;
    /**
     * Declared as DealsListener but cast to DealsFragment both when rows are bound and when the
     * more button is tapped.
     */
    public DealsListener listener;
    /**
     * Monthly limit shown for every category except the one titled "ott subscriptions", which
     * shows ottLimit instead.
     */
    public int limit;
    public int ottLimit;

    public final class DealsCategoryViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout moreButton;
        public RecyclerView contentList;
        public View dividerLine;
        public CustomTextViewHtml headingText;
        public CustomTextView subHeadingText;
        public RecyclerView verticalList;

        public DealsCategoryViewHolder(View view) {
            super(view);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.recycler_card);
            this.moreButton = (LinearLayout) view.findViewById(R.id.btn_more);
            this.headingText = (CustomTextViewHtml) view.findViewById(R.id.txt_heading);
            this.subHeadingText = (CustomTextView) view.findViewById(R.id.txt_sub_heading);
            ViewPager2 viewPager2 = (ViewPager2) view.findViewById(R.id.viewpager_slider);
            this.contentList = (RecyclerView) view.findViewById(R.id.recycler_content);
            this.verticalList = (RecyclerView) view.findViewById(R.id.recycler_content_vertical);
            this.dividerLine = view.findViewById(R.id.line);
        }
    }

    /**
     * Declares no methods; callers here cast the instance to DealsFragment to reach its loading
     * and category methods.
     */
    public interface DealsListener {
    }

    /**
     * Note the order: the fourth argument becomes ottLimit and the fifth becomes limit. The
     * category list starts empty, so getItemCount is 0 until categories is filled.
     */
    public DealsCategoryAdapter(Context context2, DealsListener dealsListener, ShopPresenter shopPresenter, int i, int i2) {
        this.context = context2;
        this.listener = dealsListener;
        this.categories = new ArrayList();
        this.dealHandler = shopPresenter;
        this.ottLimit = i;
        this.limit = i2;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DealsCategoryViewHolder dealsCategoryViewHolder = (DealsCategoryViewHolder) holder;
        List<DealsCategoryModel> list = this.categories;
        // The guard keeps an empty list from being indexed; with a non-empty list, position i is
        // assumed to be in range.
        if (list != null && list.size() > 0) {
            DealsCategoryModel dealsCategoryModel = this.categories.get(i);
            dealsCategoryViewHolder.headingText.setText(dealsCategoryModel.getTitle());
            dealsCategoryViewHolder.contentList.setVisibility(View.GONE);
            dealsCategoryViewHolder.verticalList.setVisibility(View.VISIBLE);
            // The match ignores case, so a title such as "OTT Subscriptions" with ottLimit 2 shows
            // "Limit: 2/month", while any other title shows limit.
            if (dealsCategoryModel.getTitle().equalsIgnoreCase("ott subscriptions")) {
                CustomTextView customTextView = dealsCategoryViewHolder.subHeadingText;
                StringBuilder limitText = new StringBuilder("Limit: ");
                limitText.append(this.ottLimit);
                limitText.append("/month");
                customTextView.setText(limitText.toString());
            } else {
                CustomTextView customTextView2 = dealsCategoryViewHolder.subHeadingText;
                StringBuilder limitText2 = new StringBuilder("Limit: ");
                limitText2.append(this.limit);
                limitText2.append("/month");
                customTextView2.setText(limitText2.toString());
            }
            // A new layout manager and DealsAdapter are made on each bind, so a recycled holder
            // never keeps the previous category's inner list.
            dealsCategoryViewHolder.verticalList.setLayoutManager(new CustomLinearLayoutManager(this.context, RecyclerView.VERTICAL, false));
            DealsAdapter dealsAdapter = new DealsAdapter(this.context, dealsCategoryModel.getTitle(), this);
            dealsCategoryViewHolder.verticalList.setAdapter(dealsAdapter);
            dealsCategoryModel.getTitle();
            // The cast throws if the listener is any other DealsListener. Every bind, including
            // rebinds after scrolling, requests page 1 again for the row.
            DealsFragment dealsFragment = (DealsFragment) this.listener;
            // load the first page of deals for this category into the row
            dealsFragment.loadDeals(dealsFragment.selectedPlanType, 1, dealsCategoryModel.getUuid(), dealsCategoryViewHolder);
            dealsCategoryViewHolder.dividerLine.setVisibility(View.VISIBLE);
            dealsCategoryViewHolder.moreButton.setOnClickListener(new DealsCategoryClickListener(this, dealsCategoryModel));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DealsCategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.horizonal_movie_tile_item_layout, viewGroup, false));
    }

    /**
     * Cart changes reported by the inner deal lists are ignored here, as are quantity updates
     * below.
     */
    @Override
    public final void onCartChanged(boolean z10) {
    }

    /**
     * Forwards the item id to the shared presenter's removeItem, so context must be an Activity.
     */
    @Override
    public final void toggleWishlist(String str) {
        this.dealHandler.removeItem((Activity) this.context, str);
    }

    @Override
    public final void updateCartQuantity(String str, String str2, boolean z10) {
    }
}
