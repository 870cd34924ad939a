/*
 * Lists languages as checkboxes and keeps selectedCodes, a list of lower-cased language codes, in
 * step with each model's isSelect flag while rows bind. onBindViewHolder sets the label and
 * checked state from the model, then adds or removes that row's code in selectedCodes. Taps go to
 * a LanguageCheckClickListener built with the adapter, the holder and the position. Within this
 * file selectedCodes changes only during binding, so it reflects rows that have been bound at
 * least once.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.lang.LanguageDataModel;

import java.util.ArrayList;
import java.util.List;

public final class LanguageFilterAdapter extends RecyclerView.Adapter<LanguageFilterAdapter.LanguageHolder> {

    /**
     * Holds the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    public View view;

    public final Context context;
    public List<LanguageDataModel>languages;

    /**
     * Raw list of lower-cased codes; contains and remove compare with equals, so a code "EN" is
     * stored and matched as "en".
     */
    public ArrayList selectedCodes = new ArrayList();

    public LanguageFilterAdapter(Context context,List<LanguageDataModel>languageList) {
        this.context = context;
        // A null list is replaced with an empty one because getItemCount calls size() without a
        // null check.
        this.languages =languageList!= null? languageList:new ArrayList<>();



    }

    public final static class LanguageHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public LanguageHolder(@NonNull View itemView) {
            super(itemView);
            checkBox=itemView.findViewById(R.id.checkbox_movies);

        }
    }

    @NonNull
    @Override
    public LanguageHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.filter_item_ott_v2, parent, false);
        return new LanguageHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull LanguageHolder holder, final int position) {
        if (languages!= null && languages.size() > 0) {
            LanguageDataModel data=languages.get(position);

            holder.checkBox.setText(data.getLang());

            // Syncs selectedCodes from the model flag. The contains check keeps a code from being
            // added twice on rebind. The checkbox follows the model flag on every bind.
            holder.checkBox.setChecked(data.isSelect());
            // Example: a selected row with code "HI" adds "hi" on its first bind; a later rebind
            // finds "hi" already present and adds nothing.
            if(data.isSelect()){

                if(!selectedCodes.contains(languages.get(position).getCode().toLowerCase())){

                    holder.checkBox.setChecked(true);
                    selectedCodes.add(languages.get(position).getCode().toLowerCase());

                }

            }
            else if(selectedCodes.contains(languages.get(position).getCode().toLowerCase()))
            {
                        holder.checkBox.setChecked(false);
                         // The argument is a String, so this calls remove(Object) and drops the
                         // first equal code, not the element at an index.
                         selectedCodes.remove(languages.get(position).getCode().toLowerCase());
            }


            holder.checkBox.setOnClickListener(new LanguageCheckClickListener(this,holder,position));
        }

    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids simply mirror positions, so an item's id changes whenever it moves in the list.
        return position;
    }

    @Override
    public int getItemViewType(int adapterPosition) {
        // Every position gets its own view type, so RecyclerView only reuses a holder for the same
        // position; onCreateViewHolder ignores viewType and always inflates the same layout.
        return  adapterPosition;
    }

}
