/*
 * Binds language entries in one of two layouts chosen by the viewType field. A value of 0 shows
 * platform image tiles with a tick; any other value shows a circular image, a selection overlay
 * and the language name. Tapping an item flips its selected flag, rebinds that row and reports the
 * whole list to the LanguageCallback with true. Binding a selected item also reports the list,
 * with false. Both onCreateViewHolder and onBindViewHolder read the field rather than the view
 * type argument, so the field must not change while holders exist, or the cast in binding fails.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.home.lang.LanguageDataModel;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import listeners.LanguageCallback;
import app.async.ViewHolderUtils;

public final class LanguagePickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<LanguageDataModel> languages;
    /**
     * Layout switch for the whole adapter, read both when creating holders and when binding them.
     */
    public int viewType;
    public LanguageCallback callback;

    public final class LanguageViewHolder
            extends RecyclerView.ViewHolder {
        public CustomCircularImageView languageImage;
        public RelativeLayout selectedLayout;
        public CustomTextView descText;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            this.languageImage = (CustomCircularImageView)itemView.findViewById(R.id.iv_language);
            this.selectedLayout = (RelativeLayout)itemView.findViewById(R.id.iv_selected);
            this.descText = (CustomTextView)itemView.findViewById(R.id.txt_pre_des);
        }
    }


    public LanguagePickerAdapter(Context context, LanguageCallback callback) {
        super();
        this.viewType = 0;
        this.context = context;
        this.callback = callback;
        this.languages = new ArrayList<>();
        // The constructor ends with viewType 1, so the language layout is used unless a caller
        // sets 0 before the first holder is created.
        this.viewType = 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        List<LanguageDataModel> list = this.languages;
        // A null or empty list binds nothing.
        if (list != null && list.size() > 0) {
            if (this.viewType == 0) {
                OttFilterViewHolder holder = (OttFilterViewHolder)viewHolder;
                if (this.languages.get(position).isSelected()) {
                    // Runs on every bind of a selected item, so the callback can receive the same
                    // list several times. For example, a list with two selected items reports
                    // twice in one full bind.
                    this.callback.onLanguagesUpdated(this.languages, false);
                    holder.tickImage.setVisibility(View.VISIBLE);
                } else {
                    holder.tickImage.setVisibility(View.GONE);
                }
                Glide.with(this.context).load(this.languages.get(position).getImage()).into(holder.platformImage);
                // Stores the bound position as the view's tag; the click handler obtains its
                // position through ViewHolderUtils.getPosition.
                viewHolder.itemView.setTag(position);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener(){
                    public final void onClick(View v) {
                        int currentPosition = ViewHolderUtils.getPosition(v);
                        LanguageDataModel selectedLanguage = languages.get(currentPosition);
                        // Toggles the flag on the stored model, so a selected item becomes
                        // unselected and the reverse. notifyItemChanged then rebinds the row to
                        // show the new state before the callback receives the list with true.
                        languages.get(currentPosition).setSelected(!selectedLanguage.isSelected());
                        notifyItemChanged(currentPosition);
                        callback.onLanguagesUpdated(languages, true);

                    }
                });
            } else {
                LanguageViewHolder holder = (LanguageViewHolder)viewHolder;
                if (this.languages.get(position).isSelected()) {
                    this.callback.onLanguagesUpdated(this.languages, false);
                    // The image is loaded in both branches; only the overlay visibility depends on
                    // selection.
                    Glide.with(this.context).load(this.languages.get(position).getImage()).into(holder.languageImage);
                    holder.selectedLayout.setVisibility(View.VISIBLE);

                } else {
                    Glide.with(this.context).load(this.languages.get(position).getImage()).into(holder.languageImage);
                    holder.selectedLayout.setVisibility(View.GONE);
                }
                holder.descText.setText(this.languages.get(position).getLanguage());
                viewHolder.itemView.setTag(position);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener(){
                    public final void onClick(View v) {
                        int currentPosition = ViewHolderUtils.getPosition(v);
                        LanguageDataModel selectedLanguage = languages.get(currentPosition);
                        languages.get(currentPosition).setSelected(!selectedLanguage.isSelected());
                        notifyItemChanged(currentPosition);
                        callback.onLanguagesUpdated(languages, true);

                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType parameter is ignored; this field decides which layout and holder are
        // created.
        if (this.viewType == 0) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.filter_ott_item, parent, false);
            return new OttFilterViewHolder(view);
        }
        View view = LayoutInflater.from(this.context).inflate(R.layout.language_prefrence_v2, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.languages.size();
    }

    /**
     * Holder for the type 0 layout, pairing a platform image with a tick mark.
     */
    public final class OttFilterViewHolder
            extends RecyclerView.ViewHolder {
        public ImageView platformImage;
        public ImageView tickImage;

        public OttFilterViewHolder(View itemView) {
            super(itemView);
            this.platformImage = (ImageView)itemView.findViewById(R.id.imagePlatform);
            this.tickImage = (ImageView)itemView.findViewById(R.id.imageViewTick);
        }
    }
}
