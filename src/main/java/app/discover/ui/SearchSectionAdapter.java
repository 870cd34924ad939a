/*
 * Adapter for search result sections, each with a heading, a sub-heading and an inner
 * RecyclerView. The section type picks the content. "media" shows a three-column grid filled by
 * TrendingContentAdapter2 from one saveArticle request. "person" shows a horizontal PersonAdapter
 * list whose first page comes from updateArticle and whose later pages come from PaginationLoader.
 * The holder is passed to those requests and carries the page counters, pagination model and item
 * list that the loader reads.
 */
package app.discover.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.search.SearchSectionModel;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.callbacks3.ArticlePresenter;
import app.support.PaginationScrollListener;
import app.ui.adapter.PersonAdapter;
import app.ui.adapter.TrendingContentAdapter2;
import decorations.GridSpacingDecoration;
import decoration.SpacingItemDecoration;

import org.json.JSONObject;

public final class SearchSectionAdapter extends RecyclerView.Adapter<SearchSectionAdapter.SectionViewHolder> {

    public GridSpacingDecoration gridDecoration;
    public SpacingItemDecoration linearDecoration;
    public Context context;
    public List<SearchSectionModel> sections;
    public ArticlePresenter sectionListener;
    public String userId;

    public SearchSectionAdapter(Context context, List<SearchSectionModel> sections, ArticlePresenter sect, String userId) {
        this.context = context;
        this.sections = sections;
        this.sectionListener = sect;
        this.userId = userId;
        // The two decorations are created once and shared by every section holder, which lets a
        // bind remove them by reference before adding one.
        gridDecoration = new GridSpacingDecoration(4);
        linearDecoration = new SpacingItemDecoration(8);


    }


    @Override
    public int getItemCount() {
        return sections.size();
    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SectionViewHolder(LayoutInflater.from(context).inflate(R.layout.horizonal_movie_tile_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        // Headings are set for every section type, and the more button is hidden on every bind.
        if (sections != null && sections.size() != 0) {
            SearchSectionModel section = sections.get(position);
            holder.headingView.setText(section.getSection_heading());
            holder.subHeadingView.setText(section.getSection_sub_heading());
            holder.moreButton.setVisibility(View.GONE);

            // The section type must be non-null, since a switch on a null String throws
            // NullPointerException; any other type leaves the inner list as the recycled holder
            // last had it.
            switch (section.getSection_type()) {
                case "media":
                    holder.pagination = new PaginationDataModel();
                    // Removing both decorations first keeps a recycled holder from stacking
                    // spacing each time it is rebound.
                    holder.recyclerView.removeItemDecoration(gridDecoration);
                    holder.recyclerView.removeItemDecoration(linearDecoration);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
                    holder.recyclerView.setLayoutManager(gridLayoutManager);
                    holder.recyclerView.addItemDecoration(gridDecoration);
                    // Each bind creates a new adapter and issues a new request for six items,
                    // starting at startPage, with "all" passed as given.
                    holder.mediaAdapter = new TrendingContentAdapter2(context, sectionListener, 1, null);
                    holder.recyclerView.setAdapter(holder.mediaAdapter);
                    // The context is cast to Activity, so this adapter must be built with an
                    // Activity context.
                    sectionListener.saveArticle((Activity) context, userId, holder.startPage, 6, "all", holder);
                    break;

                case "person":
                    holder.pagination = new PaginationDataModel();
                    holder.recyclerView.removeItemDecoration(linearDecoration);
                    holder.recyclerView.removeItemDecoration(gridDecoration);
                    CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                    holder.recyclerView.setLayoutManager(customLinearLayoutManager);
                    // With no item animator, newly added pages appear without change animations.
                    holder.recyclerView.setItemAnimator(null);
                    holder.recyclerView.addItemDecoration(linearDecoration);
                    // A rebind resets to the first page, so the loader's page counting starts
                    // over.
                    holder.currentPage = holder.startPage;
                    holder.personAdapter = new PersonAdapter(context);
                    holder.recyclerView.setAdapter(holder.personAdapter);
                    holder.paginationHelper = new PaginationScrollListener(holder.recyclerView);
                    // loading starts false, and the PaginationLoader built here reads this
                    // holder's itemList, pagination and currentPage whenever more is requested.
                    holder.paginationHelper.loading = false;
                    holder.paginationHelper.listener = new PaginationLoader(this, holder);
                    sectionListener.updateArticle((Activity) context, userId, holder.currentPage, 10, holder);
                    break;
            }
        }
    }

    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout moreButton;
        public CustomTextViewHtml headingView;
        public CustomTextView subHeadingView;
        public RecyclerView recyclerView;
        public PaginationScrollListener paginationHelper;
        public PersonAdapter personAdapter;
        public TrendingContentAdapter2 mediaAdapter;
        /**
         * Replaced with a fresh model on each bind; PaginationLoader loads more only while its
         * isIs_next_page() returns true.
         */
        public PaginationDataModel pagination;
        public int startPage = 1;
        /**
         * PaginationLoader advances this before each further request, for example from 1 to 2.
         */
        public int currentPage = 1;
        public ArrayList itemList;

        SectionViewHolder(@NonNull View itemView) {
            super(itemView);
            LinearLayout sectionCard = itemView.findViewById(R.id.section_card);
            LinearLayout recyclerCard = itemView.findViewById(R.id.recycler_card);
            moreButton = itemView.findViewById(R.id.btn_more);
            RelativeLayout headerLayout = itemView.findViewById(R.id.rl_head_block);
            headerLayout.setNestedScrollingEnabled(false);
            headingView = itemView.findViewById(R.id.txt_heading);
            subHeadingView = itemView.findViewById(R.id.txt_sub_heading);
            recyclerView = itemView.findViewById(R.id.recycler_content);
            ViewPager2 viewPager = itemView.findViewById(R.id.viewpager_slider);
            new ArrayList<>();
            // Starts non-null, which PaginationLoader requires before it requests another page.
            itemList = new ArrayList();
            JSONObject responseObj = new JSONObject();

        }
    }

}
