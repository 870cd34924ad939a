/*
 * Shows cast members in a RecyclerView, one actors_list_item row per CastDataModel.
 * onCreateViewHolder inflates the row, and CastHolder looks up the poster and the two text views
 * once per row. onBindViewHolder then fills them from casts at the bound position and attaches a
 * CastClickListener. castType is fixed at construction and decides whether the second line shows
 * the character or the role. casts starts empty and is a public field, so callers fill it
 * directly.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.moviedetail.mediapage.CastDataModel;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public final class CastAdapter extends RecyclerView.Adapter<CastAdapter.CastHolder> {

    public Context context;
    public List<CastDataModel> casts;
    /**
     * Must be non-null because equals is called on it during binding; only the exact lower-case
     * "cast" selects getCharacter(), and any other value selects getRole().
     */
    public String castType;

    public CastAdapter(Context context, String castType) {
        this.context = context;
        casts = new ArrayList<>();
        this.castType = castType;
    }

    public final class CastHolder extends RecyclerView.ViewHolder {
        public ImageView poster;
        public CustomTextView name, subText;

        public CastHolder(@NonNull View itemView) {
            super(itemView);

            // The lookups run once per holder, so binding reuses these references instead of
            // searching the view tree on every bind.
            poster = (ImageView) itemView.findViewById(R.id.poster_img);
            name = (CustomTextView) itemView.findViewById(R.id.txt_cast_name);
            subText = (CustomTextView) itemView.findViewById(R.id.txt_sub_text);
        }
    }

    @Override
    public CastHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.actors_list_item, parent, false);
        return new CastHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CastHolder holder,  int position) {
        // When the list is empty, getItemCount already returns 0, so in normal use this branch is
        // always taken.
        if (casts != null && casts.size() > 0) {

            CastDataModel cast = casts.get(position);

            String posterUrl = cast.getPoster();
            // Any path not starting with "https" is treated as relative and prefixed with a fixed
            // image base, so "/abc.jpg" becomes base + "/abc.jpg"; a null path is prefixed too and
            // yields a string ending in "null".
            if (posterUrl == null || !posterUrl.startsWith("https")) {
                posterUrl = "https://image.tmdb.org/t/p/w500" + posterUrl;
            }
            // One drawable serves as both the loading placeholder and the error image, so a failed
            // load looks the same as a pending one.
            com.bumptech.glide.Glide.with(context).load(posterUrl).placeholder(R.drawable.ic_actor_placeholder).error(R.drawable.ic_actor_placeholder).into(holder.poster);


            holder.name.setText(cast.getName());

            if (castType.equals("cast")) {
                holder.subText.setText(cast.getCharacter());
            } else {
                holder.subText.setText(cast.getRole());
            }

            // Set click listener for the item view
            holder.itemView.setOnClickListener(new CastClickListener(this, cast, 0));
        }
    }



    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which matches the guard in onBindViewHolder.
        return casts != null ? casts.size() : 0;
    }

}
