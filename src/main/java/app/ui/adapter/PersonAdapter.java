/*
 * Renders PersonModel entries as tiles with a poster and a name. Each tile opens through a
 * PersonClickListener that receives this adapter and the row's model. setPersons replaces the list
 * reference and refreshes every row.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.search.PersonModel;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public final class PersonAdapter extends RecyclerView.Adapter {

    public List<PersonModel> persons;
    public View currentView;

    public Context context;

    public PersonAdapter(Context context) {
        this.context = context;
        persons = new ArrayList<>();
    }

    public final void setPersons(List<PersonModel> persons) {
        // Stores the caller's list reference. It must be non-null because getItemCount reads its
        // size without a check.
        this.persons = persons;
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PersonViewHolder cast = (PersonViewHolder) holder;
        if (persons != null && persons.size() > 0) {

            PersonModel model = persons.get(position);

            // An empty or null poster shows the fixed filmography drawable without a Glide
            // request.
            if (model.getPoster() != null && model.getPoster().length() != 0) {
                String poster = model.getPoster();
                if (poster == null || !poster.startsWith("https")) {
                    poster = "https://image.tmdb.org/t/p/w500" + poster;
                }
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context).load(poster))
                        .placeholder(R.drawable.title_poster_filmography))
                        .error(R.drawable.title_poster_filmography))
                        .into(cast.posterImage);
            } else {
                cast.posterImage.setImageResource(R.drawable.title_poster_filmography);
            }

            cast.nameText.setText(model.getName());
            // The name is made visible on every bind so a recycled holder always shows it.
            cast.nameText.setVisibility(View.VISIBLE);

            // The listener receives the model object rather than the position.
            cast.itemView.setOnClickListener(new PersonClickListener(this, model));
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        currentView = LayoutInflater.from(context).inflate(R.layout.actors_list_item, parent, false);
        return new PersonViewHolder(currentView);
    }

    @Override
    public final int getItemCount() {
        return persons.size();
    }

    /**
     * Person View Holder
     */
    public static final class PersonViewHolder extends RecyclerView.ViewHolder {

        public ImageView posterImage;
        public CustomTextView nameText;

        public PersonViewHolder(View itemView) {
            super(itemView);

            posterImage = (ImageView) itemView.findViewById(R.id.poster_img);
            nameText = (CustomTextView) itemView.findViewById(R.id.txt_cast_name);

        }
    }


}
