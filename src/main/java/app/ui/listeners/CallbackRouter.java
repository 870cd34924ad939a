package app.ui.listeners;

import android.util.Log;

import callback.ContinuationHandler;

import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.ui.activity.setting.AccountVerifyActivity;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.privodor.app.ui.fragment.PointSummuryFragment;

import java.io.File;

import app.core.q1_2;

import jk.z_2;

import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

import app.model.JsonResponse;

import com.google.android.gms.tasks.Task;

/**
 * Shared callback; {@code kind} selects which screen's handler this instance serves.
 */
public final class CallbackRouter implements ContinuationHandler,
        PaginationScrollListener.LoadMoreListener,
        com.google.android.gms.tasks.Continuation {
    /**
     * kind picks the cast used by onLoadMore: 1 means target is a Feedv2Fragment, 2 a
     * MovieDetailFragment, any other value a PointSummuryFragment. onOtpResponse always casts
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
                if (feedv2Fragment.feedList != null) {
                    PaginationDataModel paginationDataModel = feedv2Fragment.paginationData;
                    // The pre-increment stores the new page number before loadFeed runs, so the
                    // fragment's counter always equals the last requested page.
                    if (paginationDataModel != null && paginationDataModel.isIs_next_page())
                        feedv2Fragment.loadFeed(++feedv2Fragment.currentPage);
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
    public final Object then(Task task) {
        boolean sent;
        if (task.isSuccessful()) {
            z_2 report = (z_2) task.getResult();
            q1_2 logger = q1_2.x;
            logger.d("Crashlytics report successfully enqueued to DataTransport: " + report.c());
            File file = report.b();
            // A failed delete is only logged; the result stays true because the report was already
            // enqueued.
            if (file.delete()) {
                logger.d("Deleted report file: " + file.getPath());
            } else {
                logger.s("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            sent = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            sent = false;
        }
        return sent;
    }

    @Override
    public final void onOtpResponse(JsonResponse jsonResponse) {
        AccountVerifyActivity activity = (AccountVerifyActivity) this.target;
        activity.otpId = jsonResponse.get("otp_id").getAsString();
        activity.binding.verifyButton.setEnabled(true);
        SnackbarHelper.showSnackbar(activity, activity.message);
        new ResendOtpTimer(activity).start();
    }
}
