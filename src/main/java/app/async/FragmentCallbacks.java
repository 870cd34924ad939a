package app.async;

import app.completer.CompleterFactory;
import app.events.AdCallbackRegistry;
import app.player.ExoPlayerInstance;
import app.support.PaginationScrollListener;
import app.ui.adapter.TrendingContentAdapter;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.ui.fragment.CreateWatchlistFragment;
import com.privodor.app.ui.fragment.newui.MoreInnerFragment;
import com.stripe.android.googlepaylauncher.GooglePayLauncherResult;
import com.stripe.android.paymentsheet.PaymentSheetActivity;

import java.util.List;

/**
 * One callback type for several interfaces. Each method casts target to a different type, so a
 * wrong target throws ClassCastException.
 */
public final class FragmentCallbacks implements CompleterFactory.ImageCaptureCallback, TrendingContentAdapter.TitleSelectionListener, PaginationScrollListener.LoadMoreListener, AdCallbackRegistry.AdLoadedCallback, androidx.activity.result.ActivityResultCallback {
    public final Object target;

    public FragmentCallbacks(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onLoadMore() {
        MoreInnerFragment moreInnerFragment = (MoreInnerFragment) this.target;
        PaginationDataModel paginationDataModel = moreInnerFragment.pagination;
        // Stops when no page has been loaded yet or the server reports no next page.
        if (paginationDataModel == null || !paginationDataModel.isIs_next_page()) {
            return;
        }
        // The page number is advanced before loading, so loadContent requests the next page.
        moreInnerFragment.page++;
        moreInnerFragment.loadContent();
    }

    @Override
    public final Object attachCompleter(CompleterFactory.CaptureCompleter captureCompleter) {
        CaptureController captureController = (CaptureController) this.target;
        // Stored under the controller's lock so readers of the completer see it consistently.
        synchronized (captureController.lock) {
            captureController.completer = captureCompleter;
        }
        // The returned string only labels the completer for debugging.
        return "DeferrableSurface-termination(" + captureController + ")";
    }

    @Override
    public final void onTitleSelected(int position, String title, int type) {
        ((CreateWatchlistFragment) this.target).onTitleSelected(position, title, type);
    }

    @Override
    public final void onActivityResult(Object obj) {
        PaymentSheetActivity.L0((PaymentSheetActivity) this.target, (GooglePayLauncherResult) obj);
    }

    @Override
    public final void invoke(Object obj) {
        ((ExoPlayerInstance.MetadataOutput) obj).onListChanged((List) this.target);
    }
}
