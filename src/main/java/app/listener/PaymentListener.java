package app.listener;

import app.model.JsonResponse;
import app.discover.ui.SearchSectionAdapter2;
import app.discover.ui.SearchSectionAdapter;

/**
 * Section callbacks. The Section* methods take SearchSectionAdapter2 holders. The Search* methods
 * take SearchSectionAdapter holders.
 */
public interface PaymentListener {
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    /**
     * extraVal is the last argument here, while in onSearchSectionActionDone the String comes
     * before the holder.
     */
    void onSectionActionDone(JsonResponse response, SearchSectionAdapter2.SectionViewHolder holder, String extraVal);
    void onSectionRefreshed(JsonResponse response, SearchSectionAdapter2.SectionViewHolder viewHolder);
    void onSectionLoaded(JsonResponse response, SearchSectionAdapter2.SectionViewHolder viewHolder);
    void onSectionItemSelected(JsonResponse response, int position, SearchSectionAdapter2.SectionViewHolder viewHolder);
    void onSearchSectionLoaded(JsonResponse response, SearchSectionAdapter.SectionViewHolder viewHolder);
    void onSearchSectionActionDone(JsonResponse response, String id, SearchSectionAdapter.SectionViewHolder viewHolder);

    /**
     * Same types as onCheckChanged in ChannelListener and CollectionListener.
     */
    void onCheckChanged(JsonResponse response, boolean isChecked, int from);
    void onContentLoaded(JsonResponse response);
    void onLikeUpdated(JsonResponse response);
    void onDislikeUpdated(JsonResponse response);
    void onWatchlistUpdated(JsonResponse response);
    /**
     * onNetworkError also appears in SubscriptionListener, FavoriteListener, CollectionListener,
     * CategoryListener, TrendingListener and EpisodeListener.
     */
    void onNetworkError();
}
