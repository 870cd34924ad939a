package app.ui.listeners;

import android.util.Log;

import crypto.DecryptCallback;

import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.ui.activity.setting.AccountVerifyActivity;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.privodor.app.ui.fragment.PointSummuryFragment;

import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

import app.model.JsonResponse;

/**
 * Shared callback; {@code kind} selects which screen's handler this instance serves. The
 * crash-report upload continuation that R8 merged in is not built here (nothing in the app
 * constructs it, and it reaches the library's private members).
 */
public final class CallbackRouter implements DecryptCallback,
        PaginationScrollListener.LoadMoreListener {
    /**
     * kind picks the cast used by onLoadMore: 1 means target is a Feedv2Fragment, 2 a
     * MovieDetailFragment, any other value a PointSummuryFragment. onDecrypted always casts
     * target to AccountVerifyActivity.
     */
    public final int kind;
    public final Object target;

    public CallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoadMore() {
        switch (this.kind) {
            case 1:
                Feedv2Fragment feedv2Fragment = (Feedv2Fragment) this.target;
                // A null list means no page is held yet, so no further page is requested.
                if (feedv2Fragment.actressesList != null) {
                    PaginationDataModel paginationDataModel = feedv2Fragment.actressesPagination;
                    // The pre-increment stores the new page number before loadFeed runs, so the
                    // fragment's counter always equals the last requested page.
                    if (paginationDataModel != null && paginationDataModel.isIs_next_page())
                        feedv2Fragment.loadActresses(++feedv2Fragment.actressesPage);
                }
                return;
            case 2:
                MovieDetailFragment movieDetailFragment = (MovieDetailFragment) this.target;
                if (movieDetailFragment.similarList != null) {
                    if (!movieDetailFragment.similarPagination.isIs_next_page())
                        return;
                    // The counter is advanced before the call, so a page at 1 requests page 2.
                    movieDetailFragment.loadSimilarMovies(++movieDetailFragment.similarPage);
                }
                return;
            default:
                PointSummuryFragment pointSummuryFragment = (PointSummuryFragment) this.target;
                if (pointSummuryFragment.pointList != null) {
                    if (!pointSummuryFragment.paginationData.isIs_next_page())
                        return;
                    pointSummuryFragment.loadPoints(++pointSummuryFragment.currentPage);
                }
                return;
        }
    }

    @Override
    public final void onDecrypted(JsonResponse jsonResponse) {
        AccountVerifyActivity activity = (AccountVerifyActivity) this.target;
        activity.otpId = jsonResponse.get("otp_id").getAsString();
        activity.binding.verifyButton.setEnabled(true);
        SnackbarHelper.showSnackbar(activity, activity.otpSentMessage);
        new ResendOtpTimer(activity).start();
    }
}
