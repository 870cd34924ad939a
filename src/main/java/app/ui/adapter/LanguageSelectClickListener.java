/*
 * Handles a tap on a language row so that at most one language is marked selected. Tapping the
 * selected row replaces it with an unselected copy and reports "en". Tapping any other row first
 * replaces every entry with an unselected copy, then stores a selected copy at the tapped position
 * and reports that language's code. Entries are replaced with new models rather than changed in
 * place. The tapped holder's background and text color are set directly before the adapter
 * rebinds.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.async.ViewHolderUtils;
import com.privodor.app.R;
import com.privodor.app.data.model.home.lang.LanguageDataModel;
import app.text.TextColorHelper;

public final class LanguageSelectClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final LanguageAdapter.LanguageViewHolder listener;

    @Override
    public final void onClick(View view) {

        // The position comes from the tapped view and indexes adapter.languages; dd keeps the
        // model as it was before any replacement.
        int position = ViewHolderUtils.getPosition(view);
        LanguageDataModel dd = adapter.languages.get(position);
        if (dd.isSelect()) {
            //ui change and send lng

            //remove current selected lng
            LanguageDataModel dataModel = new LanguageDataModel();
            // The copy keeps the trimmed code, the name and the icon, with selection turned off.
            dataModel.setCode(dd.getCode().trim());
            dataModel.setLang(dd.getLang());
            dataModel.setIcon(dd.getIcon());
            dataModel.setSelect(false);
            adapter.languages.set(position, dataModel);
            Drawable drawable1 = adapter.context.getResources().getDrawable(R.drawable.box_shape_stroke);
            listener.itemLayout.setBackground(drawable1);
            listener.description.setTextColor(Color.parseColor("#60ffffff"));

            //deselect

            adapter.listener.view.get().onLanguageSelected("en");
            // Only this row is rebound, after the listener has been given "en".
            adapter.notifyItemChanged(position);

        } else {
            //clear other data
            for (int i = 0; i < adapter.languages.size(); i++) {
                // Every entry, including the tapped one, is reset with its code trimmed.
                LanguageDataModel dataModel = new LanguageDataModel();
                dataModel.setCode(adapter.languages.get(i).getCode().trim());
                dataModel.setLang(adapter.languages.get(i).getLang());
                dataModel.setIcon(adapter.languages.get(i).getIcon());
                dataModel.setSelect(false);
                adapter.languages.set(i, dataModel);
            }
            // A full rebind, so whichever row was selected before loses its highlight.
            adapter.notifyDataSetChanged();


            //selection ui change and send lang
            LanguageDataModel dataModel = new LanguageDataModel();
            // Built from dd, so the code is copied untrimmed, unlike the reset copies; a code "
            // fr" stays " fr" and is reported that way.
            dataModel.setCode(dd.getCode());
            dataModel.setLang(dd.getLang());
            dataModel.setIcon(dd.getIcon());
            dataModel.setSelect(true);
            adapter.languages.set(position, dataModel);

            Drawable drawable1 = adapter.context.getResources().getDrawable(R.drawable.red_box_shape_4radius);
            listener.itemLayout.setBackground(drawable1);
            TextColorHelper.setTextColor(adapter.context, R.color.white, listener.description);
            adapter.notifyItemChanged(position);
            adapter.listener.view.get().onLanguageSelected(dd.getCode());

        }

    }

    public LanguageSelectClickListener(LanguageAdapter languageAdapter, LanguageAdapter.LanguageViewHolder languageViewHolder) {
        adapter = languageAdapter;

        listener = languageViewHolder;
    }
}
