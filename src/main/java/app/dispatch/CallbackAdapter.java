package app.dispatch;

import android.app.Activity;
import android.hardware.camera2.CaptureRequest;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.ui.fragment.SearchHistoryFragment;
import com.privodor.app.ui.fragment.newui.ConnectFragment;
import com.google.firebase.firestore.a_2;

import app.async.CaptureConfig;
import app.async.CaptureRequestBuilder;
import app.async.ImmutableOptions;
import app.support.PaginationScrollListener;
import camera.CameraControlHost;
import concurrent.CompleterFactory;
import model.StoredDocument;
import options.CaptureRequestOption;
import snapshot.CachedDocumentSnapshot;
import com.google.android.gms.tasks.Task;
import tasks.TaskCallback;

import java.util.Collections;
import java.util.Objects;

/**
 * Serves four callback interfaces from one target; each method casts target to its own type, so
 * only the matching method may be called.
 */
public final class CallbackAdapter implements CompleterFactory.ImageCaptureCallback, PaginationScrollListener.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener, TaskCallback {
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override // concurrent.CompleterFactory.ImageCaptureCallback
    public final Object attachCompleter(CompleterFactory.CaptureCompleter completer) {
        CaptureRunner.PrecaptureTask task = (CaptureRunner.PrecaptureTask) this.target;
        MeteringControl control = task.session.meteringControl;
        // When metering is inactive the completer fails at once and no request is sent; triggered
        // is still set below, so it does not mean a request went out.
        if (!control.active) {
            completer.setException(new CameraControlHost.InactiveException("Camera is not active."));
        } else {
            CaptureConfig.CaptureConfigBuilder builder = new CaptureConfig.CaptureConfigBuilder();
            builder.template = control.template;
            builder.forceCapture = true;
            CaptureRequestBuilder options = CaptureRequestBuilder.create();
            CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
            // 1 starts the auto-exposure precapture sequence
            Integer num = 1;
            options.insert(CaptureRequestOption.optionFor(key), num);
            builder.addOptions(new CaptureRequestOption(ImmutableOptions.from(options)));
            builder.addCallback(new CompleterCallback(completer));
            control.host.submitRequests(Collections.singletonList(builder.build()));
        }
        task.state.triggered = true;
        return "AePreCapture";
    }

    @Override // app.support.PaginationScrollListener.LoadMoreListener
    public final void loadMore() {
        SearchHistoryFragment searchHistoryFragment = (SearchHistoryFragment) this.target;
        // Loads only when an adapter exists and the last page said more follow; page is advanced
        // before the request, so the request carries the new number.
        if (searchHistoryFragment.listAdapter != null) {
            PaginationDataModel paginationDataModel = searchHistoryFragment.pagination;
            if (paginationDataModel != null && paginationDataModel.isIs_next_page()) {
                searchHistoryFragment.page++;
                String trim = SearchHistoryFragment.searchBinding.searchInput.getText().toString();
                int i = searchHistoryFragment.page;
                int i2 = searchHistoryFragment.pageSize;
                searchHistoryFragment.viewModel.loadSearchHistory((Activity) searchHistoryFragment.hostContext, trim, i, i2);
            }
        }
    }

    @Override // tasks.TaskCallback
    public final Object then(Task captchaTask) {
        a_2 documentReference = (a_2) this.target;
        Objects.requireNonNull(documentReference);
        StoredDocument storedDocument = (StoredDocument) captchaTask.getResult();
        // A null result yields a snapshot with no document and no pending writes.
        boolean z = storedDocument != null && storedDocument.hasPendingWrites();
        return new CachedDocumentSnapshot(documentReference.b, documentReference.a, storedDocument, true, z);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        ConnectFragment connectFragment = (ConnectFragment) this.target;
        // The refresh spinner stops before initViews runs, not when reloaded data arrives.
        connectFragment.binding.swipeRefreshLayout.setRefreshing(false);
        connectFragment.initViews();
    }
}
