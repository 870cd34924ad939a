/*
 * Handles a row click for one of two adapters, chosen by kind. Kind 0 reads adapter as a
 * ReviewAdapter2 and item as a ReviewDataModel, then asks the adapter to open the detail for the
 * reviewed media. Any other kind reads them as a PendingRequestAdapter and a PendingRequestModel,
 * records an analytics event and opens YoutubeActivity with that request's trailer.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.data.model.home.trailler.SelectTrailerDataModel;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.data.model.watchlist.PendingRequestModel;
import com.privodor.app.ui.activity.common.YoutubeActivity;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import java.util.ArrayList;
import java.util.Objects;

import analytics.AnalyticsTracker;

public final class MediaClickListener2 implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final Object item;

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                ReviewAdapter2 adapter = (ReviewAdapter2) this.adapter;
                ReviewDataModel review = (ReviewDataModel) this.item;
                // requireNonNull makes a null adapter fail here with a NullPointerException, not
                // inside the call that follows.
                Objects.requireNonNull(adapter);
                adapter.navigateToMovieDetail(review.getMedia(), review.getMedia_type());
                break;
            }
            default: {
                PendingRequestAdapter adapter = (PendingRequestAdapter) this.adapter;
                PendingRequestModel pendingRequestModel = (PendingRequestModel) this.item;
                Objects.requireNonNull(adapter);
                // Every field is read before the context check. The trailer key comes from the
                // request's nested trailer object.
                String trailerKey = pendingRequestModel.getTrailer().getKey();
                String tmdbId = pendingRequestModel.getTmdb_id();
                String mediaId = pendingRequestModel.getMedia();
                String mediaType = pendingRequestModel.getMedia_type();
                String posterPath = pendingRequestModel.getPoster();
                String posterTitle = pendingRequestModel.getTitle();
                Context context = adapter.context;
                // When the adapter has no context, both the analytics event and the launch are
                // skipped, so the click does nothing.
                if (context != null) {
                    Activity activity = (Activity) context;
                    // The player is given a list of trailers, which here holds one entry built
                    // from the request. That is why pos is 0 and why the video id and media id are
                    // read back from index 0.
                    ArrayList<SelectTrailerDataModel> arrayList = new ArrayList<>();
                    SelectTrailerDataModel selectTrailerDataModel = new SelectTrailerDataModel();
                    selectTrailerDataModel.setTmdb_id(tmdbId);
                    selectTrailerDataModel.setMedia_id(mediaId);
                    selectTrailerDataModel.setMedia_type(mediaType);
                    selectTrailerDataModel.setTrailer_key(trailerKey);
                    selectTrailerDataModel.setPoster(posterPath);
                    selectTrailerDataModel.setTitle(posterTitle);
                    arrayList.add(selectTrailerDataModel);
                    context.getSharedPreferences("PREF_FRENZI_APP", Context.MODE_PRIVATE);

                    // The MoEngage event "FR3_Trailer" carries the tag "pending_suggestion", the
                    // title and the media type, and is sent with the context held by
                    // AnalyticsTracker.
                    Properties properties = new Properties();
                    properties.addAttribute("tag_name", "pending_suggestion");
                    properties.addAttribute("title", posterTitle);
                    properties.addAttribute("type", mediaType);
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Trailer", properties);
                    // YoutubeActivity receives the trailer key as videoId, a currentVideoState of
                    // 0.0F, pos 0, the one-item list as tlists and the request's media id as
                    // media_id.
                    context.startActivity((new Intent(context, YoutubeActivity.class)).putExtra("videoId", arrayList.get(0).getTrailer_key()).putExtra("currentVideoState", 0.0F).putExtra("pos", 0).putExtra("tlists", arrayList).putExtra("media_id", arrayList.get(0).getMedia_id()));
                }
                break;
            }
        }
    }

    public MediaClickListener2(RecyclerView.Adapter adapter, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }
}
