/*
 * Lists languages as selectable boxes. Each entry's `isSelect` flag picks either a red filled
 * background with white text or an outlined box with translucent white text. A tap goes to a
 * `LanguageSelectClickListener` built with this adapter and the holder, and the position is stored
 * as the item view's tag. The list starts empty and is filled from outside.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.lang.LanguageDataModel;
import com.privodor.app.ui.custview.CustomTextView;

import app.presenter.MediaPresenter;
import app.text.TextColorHelper;

import java.util.ArrayList;
import java.util.List;

public final class LanguageAdapter extends RecyclerView.Adapter {

    public Context context;
    public MediaPresenter listener;
    /**
     * `getItemCount` calls `size()` on this directly, so it must not be null.
     */
    public List<LanguageDataModel> languages = new ArrayList<>();

    public LanguageAdapter(Context context, MediaPresenter listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.prefenerce_list_item, parent, false);
        return new LanguageAdapter.LanguageViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder genreViewHolder = (LanguageViewHolder) holder;
        // With a null or empty list nothing is bound and no click listener is set.
        if (languages != null && languages.size() > 0 ) {
            if(languages.get(position).isSelect()){
                // Both branches set the background, the text and the colour together, so a
                // recycled row never keeps the look of its previous language.
                genreViewHolder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.red_box_shape_4radius));
                genreViewHolder.description.setText(languages.get(position).getLang());
                TextColorHelper.setTextColor(context, R.color.white, genreViewHolder.description);
            }else {
                genreViewHolder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.box_shape_stroke));
                genreViewHolder.description.setText(languages.get(position).getLang());
                // "#60ffffff" is ARGB: white at alpha 0x60, which is 96 of 255 or about 38%
                // opacity.
                genreViewHolder.description.setTextColor(Color.parseColor("#60ffffff"));
            }
            // The tag is rewritten on every bind, so a recycled view reports its current position.
            genreViewHolder.itemView.setTag(Integer.valueOf(position));
            genreViewHolder.itemView.setOnClickListener(new LanguageSelectClickListener(this,genreViewHolder));
        }
    }

    @Override
    public final int getItemCount() {
        return languages.size();
    }

    public  final class LanguageViewHolder extends RecyclerView.ViewHolder
    {

        public CustomTextView  description;
        public RelativeLayout itemLayout;
        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            CustomTextView title = itemView.findViewById(R.id.txt_pre_title);
            description = itemView.findViewById(R.id.txt_pre_des);
            itemLayout = itemView.findViewById(R.id.rl_item);
        }
    }
}
