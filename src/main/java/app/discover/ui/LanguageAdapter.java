/*
 * Shows a list of LanguageDataModel entries as tiles inflated from language_selection_v2. The last
 * entry is always drawn as an "add" tile. Every other entry shows either its plain layout or its
 * selected card, depending on whether its position equals selectedPosition. setLanguages swaps in
 * a new list and selection and redraws every row. Clicks go to a DispatchClickListener on the add
 * tile or a ReviewClickListener on language tiles, and each is given this adapter.
 */
package app.discover.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners3.DispatchClickListener;
import app.ui.adapter.ReviewClickListener;

import com.privodor.app.R;
import com.privodor.app.data.model.home.lang.LanguageDataModel;

import java.util.List;

public final class LanguageAdapter extends RecyclerView.Adapter {
    /**
     * Only the five-argument constructor sets this, so after the four-argument constructor it
     * stays null.
     */
    public SearchSectionAdapter2.SectionViewHolder itemListener;
    public final Context context;
    public List<LanguageDataModel> languages;
    public LanguageListener listener;
    /**
     * Both constructors store this value, but bind reads selectedPosition instead, which starts at
     * 0 and within this class changes only through setLanguages.
     */
    public int defaultSelection = 0 ;
    public int selectedPosition = 0 ;
    /**
     * Holds the most recently inflated row view and is overwritten on each onCreateViewHolder
     * call.
     */
    public View inflatedView;

    public LanguageAdapter(Context context, List<LanguageDataModel> languages, LanguageListener listener,int defaultSelection) {
        this.context = context;
        this.languages = languages;
        this.listener = listener ;
        this.defaultSelection = defaultSelection ;
    }
    public LanguageAdapter(Context context, List<LanguageDataModel> languages, LanguageListener listener, int defaultSelection, SearchSectionAdapter2.SectionViewHolder itemListener) {
        this.context = context;
        this.languages = languages;
        this.listener = listener ;
        this.defaultSelection = defaultSelection ;
        this.itemListener = itemListener;
    }

    /**
     * notifyDataSetChanged rebinds every row, so the previously highlighted tile goes back to its
     * plain layout and the new selection gets the card.
     */
    public void setLanguages(List<LanguageDataModel> languages, int selected){
        this.selectedPosition = selected ;
        this.languages = languages ;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.language_selection_v2, parent, false);
        return new LanguageViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        // With an empty list nothing is bound and the holder keeps whatever its layout inflated
        // with.
        if (languages != null  && languages.size() > 0) {
            // The last entry is the "add language" tile
            if(position == (languages.size() -1)){
                // For example, with 4 entries the add tile is at position 3, and the language name
                // still comes from entry 3 through the setText calls below.
                languageViewHolder.rlLanguage.setVisibility(View.GONE);
                languageViewHolder.cardSelected.setVisibility(View.GONE);
                languageViewHolder.rlAdd.setVisibility(View.VISIBLE);
                languageViewHolder.itemView.setOnClickListener(new DispatchClickListener(this, 1));
            }else {
                // For example, with 4 entries and selectedPosition 1, row 1 shows cardSelected,
                // rows 0 and 2 show rlLanguage, and row 3 is the add tile.
                if (position != selectedPosition) {
                    languageViewHolder.cardSelected.setVisibility(View.GONE);
                    languageViewHolder.rlLanguage.setVisibility(View.VISIBLE);
                } else {
                    languageViewHolder.rlLanguage.setVisibility(View.GONE);
                    languageViewHolder.cardSelected.setVisibility(View.VISIBLE);
                }
                // Each branch sets all three layouts explicitly, so a rebind after the selection
                // changes leaves no tile showing two states.
                languageViewHolder.rlAdd.setVisibility(View.GONE);
                languageViewHolder.itemView.setOnClickListener(new ReviewClickListener(this, position, 1));
            }
            // The plain layout and the selected card each carry their own title view, so both get
            // the same text.
            languageViewHolder.titleText.setText(languages.get(position).getLanguage());
            languageViewHolder.titleTextSecondary.setText(languages.get(position).getLanguage());
        }
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView pools holders per
     * position rather than sharing them between rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The count includes the trailing add tile, so the list needs at least one entry for that tile
     * to appear.
     */
    @Override
    public int getItemCount() {
        return languages.size();
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
       public RelativeLayout rlLanguage ;
       public RelativeLayout rlAdd ;
       public TextView titleText;
       public TextView titleTextSecondary;
       public RelativeLayout cardSelected;

       public LanguageViewHolder(View view) {
            super(view);
            this.rlLanguage = view.findViewById(R.id.rl_language);
            this.rlAdd = view.findViewById(R.id.rl_add);
            this.titleText = view.findViewById(R.id.txt_title);
            this.titleTextSecondary = view.findViewById(R.id.txt_title1);
            this.cardSelected = view.findViewById(R.id.card_selected);
        }

    }

    /**
     * The adapter keeps a LanguageListener in a field, but none of these callbacks are called
     * inside this class.
     */
    public interface LanguageListener {
        void onLanguageSelected(int position);
        void onLanguageItemAction(String itemAction, int position, SearchSectionAdapter2.SectionViewHolder itemListener);
        void onLanguageActionWithRating(String type, int position, int rating, String title);
    }
}
