/*
 * Binds recommended titles into rows. Each row shows a poster, a title, a line of genres and year,
 * a count string, up to three recommender avatars, and either a like button or a suggest button.
 * likeMode picks which of the two buttons is visible, and the item's liked or recommended flag
 * decides how that button is drawn. Each bind attaches four new click listeners built from this
 * adapter, the item or the position, and a fixed integer, so the tap handling itself sits in those
 * listener classes. The items list starts empty.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.search.recentSearch.Genre;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import app.callbacks3.RecommendationPresenter;

public final class RecommendationsAdapter extends RecyclerView.Adapter<RecommendationsAdapter.RecommendationViewHolder> implements View.OnClickListener {
    public PaginationDataModel pagination;
    public Context context;
    public String source;
    public List<TrendingContentData> items;
    /**
     * Overwritten on every inflate, so it refers only to the row view created most recently.
     */
    public View itemLayout;
    public RecommendationPresenter listener;
    /**
     * False, the default, shows the suggest button and true shows the like button; a change
     * affects a row only when it is next bound.
     */
    public boolean likeMode = false;

    public RecommendationsAdapter(Context context, RecommendationPresenter listener, String source) {
        this.context = context;
        this.listener = listener;
        this.source = source;

        this.items = new ArrayList<>();
    }

    @Override
    public RecommendationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemLayout = LayoutInflater.from(context).inflate(R.layout.recommendations_list_item, parent, false);
        return new RecommendationViewHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(final RecommendationViewHolder holder, final int position) {

        // A null or empty list binds nothing.
        if (this.items == null || this.items.size() == 0) {

        } else {
            final TrendingContentData item = this.items.get(position);

            // Relative poster paths are resolved against the TMDB image base URL
            String posterUri = item.getPoster();
            String posterThumbUri;
            // A poster already starting with "https" is used as is. Anything else, including null,
            // is appended to the base URL, so null becomes the text "null". Example: "/abc.jpg"
            // gives the w500 base followed by "/abc.jpg".
            if (posterUri != null && posterUri.startsWith("https")) {
                posterThumbUri = posterUri;
            } else {
                posterThumbUri = "https://image.tmdb.org/t/p/w500" + posterUri;
            }

            ((RequestBuilder<?>) com.bumptech.glide.Glide.with(context).load(posterThumbUri))
                    .placeholder(R.drawable.ic_card_placeholders)
                    .error(R.drawable.ic_card_placeholders)
                    .into(holder.poster);

            holder.titleText.setText(item.getTitle());
            StringBuilder sb = new StringBuilder();
            // When genres is null, infoText is not touched and keeps what an earlier binding of
            // this recycled view showed.
            if (item.getGenres() != null) {
                if (item.getGenres().size() != 0) {
                    // Genres are joined with commas and no spaces, then " | " and the year are
                    // added. Example: Drama and Crime with a release_date of "YYYY-MM-DD" give
                    // "Drama,Crime | YYYY".
                    for (int i = 0; i < item.getGenres().size(); i++) {
                        Genre genre = item.getGenres().get(i);
                        if (i == 0) {
                            sb.append(genre.getName());
                        } else {
                            sb.append(",");
                            sb.append(genre.getName());
                        }
                    }

                    // A year is taken only when release_date has at least four characters, and it
                    // is always the first four.
                    if (item.getRelease_date() != null && item.getRelease_date().length() >= 4) {
                        sb.append(" | ");
                        sb.append(item.getRelease_date().substring(0, 4));
                        holder.infoText.setText(sb);
                    }
                } else {
                    // An empty genre list gives the year alone, or "NA" when release_date is null
                    // or shorter than four characters.
                    if (item.getRelease_date() != null && item.getRelease_date().length() >= 4) {
                        sb.append(item.getRelease_date().substring(0, 4));
                        holder.infoText.setText(sb);
                    } else {
                        sb.append("NA");
                        holder.infoText.setText(sb);
                    }

                }
            }

            // In like mode the heart drawable and the like or unlike label follow
            // recommendation_liked, and the suggest button is hidden.
            if (likeMode) {
                if (!this.items.get(position).isRecommendation_liked()) {
                    holder.likeButton.setBackground(context.getResources().getDrawable(2131231443));
                    androidx.appcompat.widget.r0_2.e(context, R.string.like,
                            holder.actionLabel);
                } else {
                    holder.likeButton.setBackground(context.getResources().getDrawable(R.drawable.heart_red2x));
                    androidx.appcompat.widget.r0_2.e(context, R.string.unlike,
                            holder.actionLabel);
                }
                holder.suggestButton.setVisibility(View.GONE);
                holder.likeButton.setVisibility(View.VISIBLE);
            } else {
                holder.likeButton.setVisibility(View.GONE);
                holder.suggestButton.setVisibility(View.VISIBLE);
                // In suggest mode a recommended item gets the filled circle and the cancel label.
                // Otherwise the background tint list is cleared before circle_border is applied,
                // which removes any tint left by an earlier binding of this view.
                if (item.isIs_recommended()) {
                    holder.suggestButton.setBackground(context.getResources().getDrawable(R.drawable.circle));
                    androidx.activity.g.f(context, R.color.black,
                            holder.suggestButton);
                    androidx.appcompat.widget.r0_2.e(context, R.string.cancel,
                            holder.actionLabel);
                } else {
                    holder.suggestButton.setBackgroundTintList(null);
                    holder.suggestButton.setBackground(context.getResources().getDrawable(R.drawable.circle_border));
                    androidx.appcompat.widget.r0_2.e(context, R.string.suggest,
                            holder.actionLabel);
                }
            }

            // The count text is shown exactly as the data supplies it.
            holder.countText.setText(item.getData_string());

            // Only the first three recommenders get avatars, so a list of five still shows three.
            // Each branch sets all three visibilities, so a recycled row never keeps avatars it no
            // longer needs.
            if (item.getRecommenders_data() == null || item.getRecommenders_data().size() == 0) {
                holder.recommenderPic1.setVisibility(View.GONE);
                holder.recommenderPic2.setVisibility(View.GONE);
                holder.recommenderPic3.setVisibility(View.GONE);
            } else {
                if (item.getRecommenders_data().size() == 1) {
                    Glide.with(context).load(item.getRecommenders_data().get(0).getProfile_image()).centerCrop()
                            .placeholder(R.drawable.default_profile)
                            .error(R.drawable.default_profile)
                            .into(holder.recommenderPic1);
                    holder.recommenderPic1.setVisibility(View.VISIBLE);
                    holder.recommenderPic2.setVisibility(View.GONE);
                    holder.recommenderPic3.setVisibility(View.GONE);
                } else if (item.getRecommenders_data().size() == 2) {
                    Glide.with(context).load(item.getRecommenders_data().get(0).getProfile_image()).centerCrop()
                            .placeholder(R.drawable.default_profile)
                            .error(R.drawable.default_profile)
                            .into(holder.recommenderPic1);
                    Glide.with(context).load(item.getRecommenders_data().get(1).getProfile_image()).centerCrop()
                            .placeholder(R.drawable.default_profile)
                            .error(R.drawable.default_profile)
                            .into(holder.recommenderPic2);
                    holder.recommenderPic1.setVisibility(View.VISIBLE);
                    holder.recommenderPic2.setVisibility(View.VISIBLE);
                    holder.recommenderPic3.setVisibility(View.GONE);
                } else if (item.getRecommenders_data().size() >= 3) {
                    Glide.with(context).load(item.getRecommenders_data().get(0).getProfile_image()).centerCrop()
                            .placeholder(R.drawable.default_profile)
                            .error(R.drawable.default_profile)
                            .into(holder.recommenderPic1);
                    Glide.with(context).load(item.getRecommenders_data().get(1).getProfile_image()).centerCrop()
                            .placeholder(R.drawable.default_profile)
                            .error(R.drawable.default_profile)
                            .into(holder.recommenderPic2);
                    Glide.with(context).load(item.getRecommenders_data().get(2).getProfile_image()).centerCrop()
                            .placeholder(R.drawable.default_profile)
                            .error(R.drawable.default_profile)
                            .into(holder.recommenderPic3);
                    holder.recommenderPic1.setVisibility(View.VISIBLE);
                    holder.recommenderPic2.setVisibility(View.VISIBLE);
                    holder.recommenderPic3.setVisibility(View.VISIBLE);
                }
            }

            // The row, the suggest button, the like button and the recommenders button each get
            // their own listener; the integers 1, 3 and 0 are passed through unchanged to those
            // listener classes.
            holder.itemView.setOnClickListener(new ActionClickListener7(this, position, 1));
            holder.suggestButton.setOnClickListener(new TrendingRecommendClickListener(this, item, position));
            holder.likeButton.setOnClickListener(new ItemClickListener(this, position, 3));
            holder.recommendersButton.setOnClickListener(new RecommendClickListener(this, item, 0));
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Static, so it holds no reference to the adapter and only caches the row's views.
     */
    public static final class RecommendationViewHolder extends RecyclerView.ViewHolder {

        public ImageView poster;
        public CustomTextView titleText;
        public CustomTextView infoText;
        public CustomTextView countText;
        public RelativeLayout suggestButton;
        public RelativeLayout likeButton;
        public RelativeLayout recommendersButton;
        public CustomTextView actionLabel;
        public CustomCircularImageView recommenderPic1;
        public CustomCircularImageView recommenderPic2;
        public CustomCircularImageView recommenderPic3;

        /**
         * The casts require recommendations_list_item to use these view types at these ids.
         */
        public RecommendationViewHolder(View view) {
            super(view);
            this.poster = (ImageView) view.findViewById(R.id.img_movie);
            this.actionLabel = (CustomTextView) view.findViewById(R.id.txt_reccomend);
            this.titleText = (CustomTextView) view.findViewById(R.id.txt_moviename);
            this.infoText = (CustomTextView) view.findViewById(R.id.movie_type);
            this.countText = (CustomTextView) view.findViewById(R.id.recommendation_count);
            this.suggestButton = (RelativeLayout) view.findViewById(R.id.btn_suggest);
            this.recommendersButton = (RelativeLayout) view.findViewById(R.id.btn_recommenders);
            this.likeButton = (RelativeLayout) view.findViewById(R.id.btn_like);
            LinearLayout recommendersLayout = (LinearLayout) view.findViewById(R.id.rl_end);
            this.recommenderPic1 = (CustomCircularImageView) view.findViewById(R.id.pic1);
            this.recommenderPic2 = (CustomCircularImageView) view.findViewById(R.id.pic2);
            this.recommenderPic3 = (CustomCircularImageView) view.findViewById(R.id.pic3);

        }
    }
}
