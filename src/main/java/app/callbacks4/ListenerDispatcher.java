/*
 * Pagination and listener callbacks chosen by kind. onLoadMore serves three screens: kind 1 is the
 * media search results, kind 2 the feed's celebrity list, and any other kind the notifications'
 * remaining list. Each screen loads its next page only when its list is non-null and its
 * pagination model says another page exists. invoke hands a FieldValue target to a metadata output
 * for kind 4; for any other kind it calls onReset on a refresh listener.
 */
package app.callbacks4;


import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.ui.activity.common.MediaSearchV2Activity;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.NotificationsFragment;

import app.support.PaginationScrollListener;

import app.events.AdCallbackRegistry;

import app.player.ItemConstants;
import app.player.ExoPlayerInstance;
import app.player.FieldValue;

import listeners.ItemRefreshListener;



/**
 * One class stands for several callbacks. Each method casts target to the type its kind expects,
 * so a kind paired with the wrong target fails with ClassCastException. (Camera, payment-sheet and
 * card-form callbacks that R8 merged into this class from libraries are not built here.)
 */
public final class ListenerDispatcher implements
        PaginationScrollListener.LoadMoreListener, AdCallbackRegistry.AdLoadedCallback {
    // Selects which of the merged callbacks this instance stands for.
    public final int kind;
    public final Object target;

    @Override
    public final void onLoadMore() {
        int i = this.kind;
        // Kind 1 is handled in the final else branch; 2 and every other kind are split inside this
        // one.
        if (i != 1) {
            if (i == 2) {
                Feedv2Fragment feedv2Fragment = (Feedv2Fragment) this.target;
                // Without a loaded list, or when the pagination model is null or reports no next
                // page, the scroll event is ignored.
                if (feedv2Fragment.celebrityList != null) {
                    PaginationDataModel paginationDataModel = feedv2Fragment.celebrityPagination;
                    if (paginationDataModel != null && paginationDataModel.isIs_next_page()) {
                        // Pre-increment stores the new page before the request, e.g. celebrityPage
                        // 1 becomes 2 and page 2 is requested.
                        feedv2Fragment.loadCelebrities(++feedv2Fragment.celebrityPage);
                    }
                }
            } else {
                NotificationsFragment notificationsFragment = (NotificationsFragment) this.target;
                if (notificationsFragment.remainingNotifications != null) {
                    PaginationDataModel remainingPagination = notificationsFragment.remainingPagination;
                    if (remainingPagination != null && remainingPagination.isIs_next_page()) {
                        // Same rule for notifications: remainingPage 3 becomes 4, and page 4 is
                        // fetched.
                        notificationsFragment.fetchNotifications(++notificationsFragment.remainingPage);
                    }
                }
            }
        } else {
            MediaSearchV2Activity mediaSearchV2Activity = (MediaSearchV2Activity) this.target;
            if (mediaSearchV2Activity.searchResults != null) {
                PaginationDataModel searchPagination = mediaSearchV2Activity.searchPagination;
                if (searchPagination != null && searchPagination.isIs_next_page()) {
                    // searchPhase is advanced before the call, and the query is read again from
                    // the search input, so the next phase uses the text as it stands now.
                    mediaSearchV2Activity.searchPhase++;
                    String query = mediaSearchV2Activity.binding.searchInput.getText().toString();
                    mediaSearchV2Activity.presenter.searchMedia(mediaSearchV2Activity.activityContext, query, true,
                            mediaSearchV2Activity.searchPhase);
                }
            }
        }
    }

    /**
     * Kind 4 casts the target to FieldValue and the listener to a metadata output and adds the
     * field. Any other kind ignores the target and calls onReset, so the listener must be an
     * ItemRefreshListener.
     */
    @Override
    public final void invoke(Object listener) {
        int i = this.kind;
        if (i == 4) {
            FieldValue fieldValue = (FieldValue) this.target;
            ExoPlayerInstance.MetadataOutput playerFactory = (ExoPlayerInstance.MetadataOutput) listener;
            int metadataType = ItemConstants.METADATA_TYPE;
            playerFactory.addField(fieldValue);
        } else {
            ((ItemRefreshListener) listener).onReset();
        }
    }

    public ListenerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
