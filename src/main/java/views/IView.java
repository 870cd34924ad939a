package views;

import app.listener.DownloadListener;
import app.model.JsonResponse;

/**
 * What the find-and-invite-friends screen (AddInviteFriendsFragment) shows. Its presenter,
 * MediaPresenter2, reports to a DownloadListener; of those results this screen shows only messages,
 * errors and the loader, so the others do nothing here.
 */
public interface IView extends DownloadListener {
    void onEmpty();

    /** A page of the user's friends (plain mode) or of the friends to add to a group. */
    void onFriendsResponse(JsonResponse json);

    /** A page of the users found for the typed name. */
    void onSearchResponse(JsonResponse json);

    void onInviteResponse(JsonResponse json);

    /** A follow answer for the row at position of the search list (type 0) or the friends list. */
    void onFollowResponse(JsonResponse json, int position, int type);

    @Override
    default void onMessage(String message) {
        showMessage(message);
    }

    @Override
    default void onFinish() {
        showProgress();
    }

    @Override
    default void onProgressUpdated(JsonResponse response) {
    }

    @Override
    default void onDownloadsLoaded(JsonResponse response) {
    }

    @Override
    default void onSignOut() {
    }

    @Override
    default void onDownloadStarted(JsonResponse response) {
    }

    /**
     * MediaPresenter2.requestPagedMedia answers a follow tap here, with the row position and the
     * adapter type that the row's button handed it: that is this screen's follow answer.
     */
    @Override
    default void onPlatformCountsLoaded(JsonResponse response, int position, int type) {
        onFollowResponse(response, position, type);
    }
}
