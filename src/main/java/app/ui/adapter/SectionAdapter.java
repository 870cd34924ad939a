/*
 * Shows search-result sections, each with an HTML title naming the section and the searched title,
 * plus a horizontal list and a see-all button. The first bind of a section does the loading work:
 * it picks a nested adapter by the section's name and keeps it in a field, starts the fetch
 * through the ShowRequestTask, and marks the section loaded. Later binds only refresh the title
 * and choose between the list and the no-data panel. noResultSection sets a section's no-data flag
 * and rebinds that row.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.section.SectionOrderDataModel;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import app.callbacks3.ShowRequestTask;
import decoration.SpacingItemDecoration;

import java.util.List;

public final class SectionAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<SectionOrderDataModel> sections;
    public ShowRequestTask sectionCallback;
    public String title;
    /**
     * Only the latest nested adapter of each kind is kept, so a second section with the same name
     * replaces the first one's reference.
     */
    public PopularMovieAdapter titleAdapter;
    public PersonAdapter personAdapter;
    public WatchListAdapter2 watchListAdapter;
    public SectionListener listener;

    public SectionAdapter(Context context, List<SectionOrderDataModel> sections, ShowRequestTask sectionCallback, String title, SectionListener listener) {
        this.context = context;
        this.sections = sections;
        this.sectionCallback = sectionCallback;
        this.title = title;
        this.listener = listener;
    }

    public interface SectionListener {
    }

    /**
     * The panel appears only through the loaded branch of onBindViewHolder, so this takes effect
     * once the section has been bound at least once.
     */
    public void noResultSection(int pos) {
        this.sections.get(pos).setNoData(true);
        notifyItemChanged(pos);
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    /**
     * The id is the position itself, so ids follow the index, not the section.
     */
    public long getItemId(int i) {
        return (long) i;
    }

    /**
     * Each position is its own view type, so a holder is reused only for the same position.
     */
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.search_all_layout, parent, false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
        List<SectionOrderDataModel> list = this.sections;
        if (list == null || list.size() == 0) {
            return;
        }

        SectionOrderDataModel sectionOrderDataModel = list.get(position);
        // This first-bind branch runs once per section, because the loaded flag is set at the end
        // of the branch.
        if (!sectionOrderDataModel.isSectionLoaded()) {
            // Tags the row with its index as an Integer; row 2 gets 2.
            sectionViewHolder.itemView.setTag(Integer.valueOf(position));
            // The markup shows the section name and the searched title in bold white. For the
            // "Titles" section the text starts "<b><font color=#FFFFFF>Titles</b> related to ".
            sectionViewHolder.titleText.setText("<b>" + "<font color=#FFFFFF>" + list.get(position).getSection() + "</b>" + " related to " + "<b>" + "<font color=#FFFFFF>" + title);
            CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            sectionViewHolder.recyclerView.setLayoutManager(layoutManager);
            sectionViewHolder.recyclerView.setItemAnimator(new DefaultItemAnimator());
            // Removing the decoration before it is added again keeps at most one copy of it, even
            // if a holder passes through this branch more than once.
            sectionViewHolder.recyclerView.removeItemDecoration(sectionViewHolder.decoration);

            // The section name must match exactly and is case-sensitive. Any other name gets no
            // nested adapter and no fetch.
            if (sectionOrderDataModel.getSection().equals("Titles")) {
                titleAdapter = new PopularMovieAdapter(context);
                sectionViewHolder.recyclerView.setAdapter(titleAdapter);
                // context must be an Activity, or this cast throws ClassCastException.
                sectionCallback.fetchPrimary((Activity) context, title, 1, 3);
            } else if (sectionOrderDataModel.getSection().equals("Cast & Crew")) {
                personAdapter = new PersonAdapter(context);
                sectionViewHolder.recyclerView.setAdapter(personAdapter);
                sectionCallback.fetchSecondary((Activity) context, title, 1, 3);
            } else if (sectionOrderDataModel.getSection().equals("Watchlist")) {
                watchListAdapter = new WatchListAdapter2(context);
                sectionViewHolder.recyclerView.setAdapter(watchListAdapter);
                sectionCallback.fetchTertiary((Activity) context, title, 1, 3);
            }
            sectionViewHolder.recyclerView.addItemDecoration(sectionViewHolder.decoration);
            // The section is marked loaded before any result arrives, so a later rebind does not
            // fetch again.
            sections.get(position).setSectionLoaded(true);
            sectionViewHolder.seeAllButton.setOnClickListener(new PageClickListener(this,position));

        } else {
            sectionViewHolder.titleText.setText("<b>" + "<font color=#FFFFFF>" + list.get(position).getSection() + "</b>" + " related to " + "<b>" + "<font color=#FFFFFF>" + title);
            // The no-data flag set by noResultSection swaps the list and the see-all button for
            // the panel. Both states are set on every bind, so recycled rows stay consistent.
            if(sectionOrderDataModel.isNoData()) {
                sectionViewHolder.recyclerView.setVisibility(View.GONE);
                sectionViewHolder.seeAllButton.setVisibility(View.GONE);
                sectionViewHolder.noDataLayout.setVisibility(View.VISIBLE);
            } else {
                sectionViewHolder.recyclerView.setVisibility(View.VISIBLE);
                sectionViewHolder.seeAllButton.setVisibility(View.VISIBLE);
                sectionViewHolder.noDataLayout.setVisibility(View.GONE);
            }
        }
    }

    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public CustomTextViewHtml titleText;
        /**
         * Each holder owns its own spacing decoration with a value of 10.
         */
        public SpacingItemDecoration decoration = new SpacingItemDecoration(10);
        public LinearLayout seeAllButton;
        public RelativeLayout noDataLayout;

        public SectionViewHolder(View view) {
            super(view);

            this.titleText = view.findViewById(R.id.txt_name);
            this.recyclerView = view.findViewById(R.id.recycler_view);
            this.seeAllButton = view.findViewById(R.id.btn_see_all);
            this.noDataLayout = view.findViewById(R.id.noDataLayout);
        }
    }
}
