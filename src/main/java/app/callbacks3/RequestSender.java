package app.callbacks3;

import android.app.Activity;

import app.config.LoaderConfig;
import app.data.repository.ApiService;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import mvp.BasePresenter;

/**
 * The home screens' feed presenter as the list adapters and their callbacks use it: rows send
 * their requests (ratings, likes, replies) through its repository, read the signed-in user from
 * its session, and the results go to the screen that it reports to.
 */
public class RequestSender extends BasePresenter<RequestSender.View> {
    public ApiService sessionManager, userSession;

    public RequestSender(ApiService repository, LoaderConfig loaderConfig) {
        super(repository, loaderConfig);
        this.sessionManager = this.userSession = repository;
    }

    /** Joins the sharelist shown in the row at position; the screen gets the answer for that row. */
    public void sendRequest(Activity activity, String watchlistId, int position) {
        apiService.joinWatchlist(activity, apiService.getAccessToken(), watchlistId, new ResponseCallback() {
            @Override
            public void onSuccess(JsonResponse response) {
                viewRef.get().onJoinResult(response, position);
            }

            @Override
            public void onError(Throwable t) {
                if (viewRef.get() != null) viewRef.get().onError(1, t.getMessage());
            }
        });
    }

    /** What the screen shows for the results. */
    public interface View {
        void showToast(String message);

        void showError(int code, String message);

        void showFailureMessage(String message);

        void onError(int code, String message);

        void hideLoading();

        void hideLoader();

        void onStart3();

        void onLikeUpdated(JsonResponse response, int itemId, boolean isDislike);

        void onReplyResponse(JsonResponse response);

        void onToggleResponse(JsonResponse response, boolean enabled);

        void onRefreshed(JsonResponse response);

        void onRequestSent(JsonResponse response);

        void onReviewResponse(JsonResponse response);

        void onJoinResult(JsonResponse response, int position);

        // The connect screen's sections (ConnectFragment): each loaded page and result comes here.
        default void onFriendsLoaded(JsonResponse response, boolean isRefresh) {
        }

        default void onStatusesLoaded(JsonResponse response) {
        }

        default void onReviewsLoaded(JsonResponse response) {
        }

        default void onReelsLoaded(JsonResponse response) {
        }

        default void onRecommendationsLoaded(JsonResponse response) {
        }

        default void onWatchListLoaded(JsonResponse response) {
        }

        default void onReviewLiked(JsonResponse response, int position, boolean isLiked) {
        }

        default void onWatchListJoined(JsonResponse response, int position) {
        }

        default void onErrorMessage(String message) {
            showFailureMessage(message);
        }

        default void onMessage(String message) {
            showToast(message);
        }

        /** A request starts. */
        default void onFinish() {
        }
    }
}
