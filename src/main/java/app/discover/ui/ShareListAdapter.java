/*
 * Lists ShareListFragment categories, choosing per row between two layouts: a header with a nested
 * horizontal WatchlistAdapter, or a suggest card. The choice depends on whether the category name
 * contains "suggest". Header rows build a fresh nested adapter on each bind and pass the category
 * url, the holder and the position to the ItemActionsPresenter through reportItem. Their more
 * button opens nav_watchlist_more. The suggest card opens the search screen, and removeAt or
 * removeItem drop categories from the shared list.
 */
package app.discover.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.privodor.app.ui.fragment.ShareListFragment;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.callbacks3.ItemActionsPresenter;
import decoration.SpacingItemDecoration;
import navigation.NavigationHelper;

public final class ShareListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<ShareListFragment.ShareListCategory> items;
    public ItemActionsPresenter listener;

    /**
     * One decoration instance with spacing 10 is shared by every nested recycler, which lets bind
     * remove it before adding it again.
     */
    public SpacingItemDecoration itemDecoration;

    public ShareListAdapter(Context context, List<ShareListFragment.ShareListCategory> items, ItemActionsPresenter listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        itemDecoration = new SpacingItemDecoration(10);
    }

    /** Drops the category at pos, e.g. one whose list came back empty. */
    public final void removeAt(int pos) {
        // After the removal the following rows are told to rebind so their positions update; for
        // example, with 5 items and pos 1, 4 remain and the range covers positions 1 to 3, a count
        // of 3.
        items.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, items.size() - pos);
    }

    /**
     * The guard compares the size against pos, and the change range afterwards spans the whole
     * remaining size starting at pos rather than only the rows after it.
     */
    public void removeItem(int pos) {
        if (items != null && items.size() >= pos) {
            items.remove(pos);
            notifyItemRemoved(pos);
            notifyItemRangeChanged(pos, items.size());
        }
    }

    /**
     * The test is case-sensitive, so "Suggested" gives type 0; it must match the test in
     * onBindViewHolder so that the holder cast there succeeds.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.size() > 0) {
            String title = items.get(position).categoryName;
            if (title.contains("suggest"))
                return 1;
            else
                return 0;
        } else
            return 0;
    }

    /**
     * Type 0 gets the watchlist tile layout with a nested recycler, and any other type gets the
     * constant tile layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.horizonal_watchlist_tile_item_layout, parent, false);
            return new ShareListHeaderViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.constant_tile_layout, parent, false);
            return new ShareListSuggestViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception during binding is printed and swallowed, leaving the row partly bound.
        try {
            if (items != null && items.size() > 0) {
                final ShareListFragment.ShareListCategory category = items.get(position);
                if (!category.categoryName.contains("suggest")) {
                    ShareListHeaderViewHolder headerViewHolder = (ShareListHeaderViewHolder) holder;
                    // The category name is parsed as HTML, so markup in it is rendered rather than
                    // shown as text.
                    headerViewHolder.heading.setText(Html.fromHtml(category.categoryName));
                    // For example, a count of 12 shows as "(12)".
                    headerViewHolder.countText.setText("(" + category.count + ")");
                    // Lowercasing with Locale.ROOT keeps the result the same whatever the device
                    // language is.
                    headerViewHolder.subHeading.setText(category.text.toLowerCase(Locale.ROOT));
                    CustomLinearLayoutManager screenshotLayoutManager = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                    // Removing first keeps a reused recycler from stacking the same spacing twice.
                    headerViewHolder.mediaRecycler.removeItemDecoration(itemDecoration);
                    // A new nested adapter is made on every bind, and it gets the presenter, this
                    // holder and the editor-pick flag.
                    headerViewHolder.adapter = new WatchlistAdapter(context, listener, headerViewHolder, category.isEditorPick);
                    headerViewHolder.mediaRecycler.setLayoutManager(screenshotLayoutManager);
                    headerViewHolder.mediaRecycler.setItemAnimator(null);
                    headerViewHolder.mediaRecycler.addItemDecoration(itemDecoration);
                    headerViewHolder.mediaRecycler.setAdapter(headerViewHolder.adapter);
                    // The cast requires an Activity context, and the arguments passed are the
                    // category url, null, 1, this holder and the row position.
                    listener.reportItem((Activity) context, category.url, null, 1, headerViewHolder, position);
                    headerViewHolder.moreButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle b = new Bundle();
                            // The destination receives the lowercased category name as section and
                            // the category url as tag.
                            b.putString("section", category.categoryName.toLowerCase(Locale.ROOT));
                            b.putString("tag", category.url);
                            // Both navigations in this adapter use the same slide animations, with
                            // no pop-enter animation.
                            NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right)
                            .setExitAnim(R.anim.slide_in)
                            .setPopEnterAnim(0)
                            .setPopExitAnim(R.anim.slide_out1)
                            .build()
                            ;
                            NavigationHelper.findNavController(v).navigate(R.id.nav_watchlist_more, b, navOptions);

                        }
                    });
                } else {
                    final ShareListSuggestViewHolder suggestViewHolder = (ShareListSuggestViewHolder) holder;
                    // The cast needs the row's layout params to be margin params; the row gets
                    // 16sdp side margins and 4sdp top and bottom margins.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) suggestViewHolder.itemView.getLayoutParams();
                    int paddingHorizontal = context.getResources().getDimensionPixelSize(R.dimen._16sdp);
                    int paddingVertical = context.getResources().getDimensionPixelSize(R.dimen._4sdp);
                    int paddingBottom = context.getResources().getDimensionPixelSize(R.dimen._16sdp);
                    layoutParams.setMargins(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                    suggestViewHolder.headingHtml.setText(Html.fromHtml(category.categoryName));
                    suggestViewHolder.subHeadingText.setText(category.text.toLowerCase(Locale.ROOT));
                    // The button label is fixed, whatever the category holds.
                    suggestViewHolder.continueButton.setText("suggest");
                    suggestViewHolder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.create_sharelist_graphics));
                    suggestViewHolder.continueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right)
                            .setExitAnim(R.anim.slide_in)
                            .setPopEnterAnim(0)
                            .setPopExitAnim(R.anim.slide_out1)
                            .build()
                            ;
                            // Opens search with no arguments.
                            NavigationHelper.findNavController(v).navigate(R.id.nav_search, null, navOptions);
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Header rows always hide the tag text and show the count, set once when the holder is
     * created.
     */
    public final class ShareListHeaderViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView mediaRecycler;
        public WatchlistAdapter adapter;
        public CustomTextView heading;
        public CustomTextView subHeading;
        public ImageView moreButton;
        public CustomTextView tagText;
        public CustomTextView countText;

        /**
         * Created empty for each holder and never filled within this class.
         */
        public ArrayList items;

        public ShareListHeaderViewHolder(View view) {
            super(view);

            mediaRecycler = view.findViewById(R.id.recycler_watchlist_media);
            heading = view.findViewById(R.id.txt_heading);
            subHeading = view.findViewById(R.id.txt_sub_heading);
            moreButton = view.findViewById(R.id.btn_more);
            tagText = view.findViewById(R.id.txt_tag);
            countText = view.findViewById(R.id.txt_count);

            tagText.setVisibility(View.GONE);
            countText.setVisibility(View.VISIBLE);

            items = new ArrayList();

        }
    }

    /**
     * Holder for the suggest card; its fields are read only by the suggest branch of
     * onBindViewHolder.
     */
    public final class ShareListSuggestViewHolder extends RecyclerView.ViewHolder {
        public CustomTextViewHtml headingHtml;
        public CustomTextView subHeadingText;
        public ImageView image;
        public AppCompatButton continueButton;

        public ShareListSuggestViewHolder(View view) {
            super(view);
            headingHtml = view.findViewById(R.id.txt_heading);
            subHeadingText = view.findViewById(R.id.txt_sub_heading);
            image = view.findViewById(R.id.img);
            continueButton = view.findViewById(R.id.btn_continue);
        }
    }
}
