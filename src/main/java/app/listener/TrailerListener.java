package app.listener;

import app.model.JsonResponse;
import app.ui.adapter.TrailerAdapter;

/**
 * Trailer callbacks.
 */
public interface TrailerListener {
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onTrailerItemLoaded(JsonResponse response, int position, TrailerAdapter.TrailerViewHolder viewHolder);
    void onTrailerPlayed(JsonResponse response);
    /**
     * Same signature as MenuListener.onTrailersLoaded.
     */
    void onTrailersLoaded(JsonResponse response);
    void onTrailerSelected(JsonResponse response,int position);
}
