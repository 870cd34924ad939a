/*
 * Runnable that holds two untyped arguments and a fixed kind code; run casts the arguments to the
 * types that kind expects and performs one action. The actions are delivering a future's value to
 * an observer, giving a callback to a consumer, acquiring an encoder buffer, failing on a fragment
 * policy violation, routing launch deep links, swapping a render surface, or forwarding work to
 * other handlers. Callers must pair each kind with matching argument types, because a mismatch
 * only appears as a ClassCastException when run executes.
 */
package app.async;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.support.v4.media.h_2;
import android.util.Log;
import android.view.Surface;

import com.privodor.app.data.model.dynamicLink.DynamicLinkDataModel;
import com.privodor.app.ui.activity.MainActivity;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.moengage.core.internal.analytics.AnalyticsHandler;
import com.moengage.core.internal.model.analytics.TrafficSource;
import com.moengage.core.model.AppStatus;
import com.moengage.firebase.internal.FcmUtilsKt;
import com.moengage.firebase.listener.OnFcmRegistrationCompleteListener;
import com.moengage.pushbase.model.TokenRegistrationResult;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import analytics.AnalyticsTracker;
import app.concurrent.fragment.ProcessorNode;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import app.dispatch.CameraTaskRunnable;
import app.dispatch.DispatchTask;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import encoder.BufferQueue;
import feature.ItemPresenter;
import androidx.core.util.Consumer;
import com.google.common.util.concurrent.ListenableFuture;
import model.WatchlistItem;
import androidx.camera.core.impl.Observable;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import task.ProcessorCallback;
import tasks.PairTask;
import app.render.SurfaceController;

public final class EventRunnable implements Runnable {
   public final Object first;
   public final Object second;
   public final int kind;

   public EventRunnable(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Kinds 0 to 7 have cases; every other value falls to the default branch.
    */
   public final void run() {
      switch (this.kind) {
         case 0:
            ImmediateSource source = (ImmediateSource) this.first;
            Observable.Observer callback = (Observable.Observer) this.second;
            Objects.requireNonNull(source);
            try {
               // The value is read directly; these branches keep the checked exceptions of the catch clause declared.
               if (false) {
                  throw (ExecutionException) null;
               }
               if (false) {
                  throw (InterruptedException) null;
               }
               // Had either checked exception been raised, it would go to onError instead of
               // leaving run.
               callback.onNewData(source.future.value);
            } catch (ExecutionException | InterruptedException e) {
               callback.onError(e);
            }
            break;
         case 1:
            ProcessorNode fragment = (ProcessorNode) this.first;
            AtomicReference<Consumer> requester = (AtomicReference<Consumer>) this.second;
            Objects.requireNonNull(fragment);
            // Whatever consumer the reference holds at run time receives the new
            // ProcessorCallback, so it must be set before this task runs.
            requester.get().accept(new ProcessorCallback(fragment));
            break;
         case 2:
            BufferQueue.Binding binding = (BufferQueue.Binding) this.first;
            CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.second;
            BufferProvider.State state = binding.state;
            // Only an ACTIVE binding acquires a buffer. INACTIVE and any other state fail the
            // completer with an IllegalStateException, and the message for the other states names
            // the state.
            if (state == BufferProvider.State.ACTIVE) {
               ListenableFuture future = binding.owner.acquireBuffer();
               // The buffer future's outcome flows to the completer. Cancelling the completer
               // triggers the PairTask on the cancelling thread. The future is tracked in
               // pendingBuffers, and a CameraTaskRunnable runs on the owner's executor once the
               // future completes.
               Futures.propagate(future, completer);
               completer.addCancellationListener(new PairTask(binding, future, 2), CameraXExecutors.directExecutor());
               binding.pendingBuffers.add(future);
               future.addListener(new CameraTaskRunnable(binding, future, 4), binding.owner.executor);
            } else if (state == BufferProvider.State.INACTIVE) {
               completer.setException(new IllegalStateException("BufferProvider is not active."));
            } else {
               completer.setException(new IllegalStateException(h_2.e("Unknown state: ").append(binding.state).toString()));
            }
            break;
         case 3:
            String message = (String) this.first;
            Violation violation = (Violation) this.second;
            FragmentStrictMode unused = FragmentStrictMode.INSTANCE;
            Intrinsics.checkNotNullParameter((Object) violation, "$violation");
            Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + message, violation);
            // The violation is logged and then thrown out of run, so the thread executing this
            // task fails with it.
            throw violation;
         case 4:
            MainActivity activity = (MainActivity) this.first;
            Boolean shouldNavigate = (Boolean) this.second;
            int i = MainActivity.INITIAL_STATE;
            Objects.requireNonNull(activity);
            // When shouldNavigate is false, the app is marked installed in the data manager, and
            // the INSTALL status is set through the analytics helper.
            if (!shouldNavigate) {
               activity.presenter.dataManager.markInstalled();
               AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity);
               AppStatus status = AppStatus.INSTALL;
               Intrinsics.checkNotNullParameter((Object) status, "status");
               MoEAnalyticsHelper.INSTANCE.setAppStatus(tracker.context, status);
            }
            try {
               Intent intent = activity.getIntent();
               // An intent with deeplink_to becomes a DynamicLinkDataModel. Media links add
               // media_type, chat links add user and username, and any other type keeps only the
               // path type and the uuid, which is also stored on the activity.
               if (intent.hasExtra("deeplink_to")) {
                  DynamicLinkDataModel deepLinkDataModel = new DynamicLinkDataModel();
                  String deepLinkTo = intent.getStringExtra("deeplink_to");
                  String uuid = intent.getStringExtra("uuid");
                  if (deepLinkTo.equalsIgnoreCase("media")) {
                     deepLinkDataModel.setMediaType(intent.getStringExtra("media_type"));
                  } else if (deepLinkTo.equalsIgnoreCase("chat")) {
                     String receiverId = intent.getStringExtra("user");
                     String receiverName = intent.getStringExtra("username");
                     deepLinkDataModel.setUser(receiverId);
                     deepLinkDataModel.setUsername(receiverName);
                  }
                  activity.deepLinkId = uuid;
                  deepLinkDataModel.setDeepLinkPathType(deepLinkTo);
                  deepLinkDataModel.setDeepLinkId(activity.deepLinkId);
                  activity.presenter.dataManager.setDynamicLinkData(deepLinkDataModel);
                  // Logged-in state is rewritten on each deep link from whether a current user id
                  // is stored.
                  if (activity.presenter.dataManager.getCurrentUserId() != null) {
                     activity.presenter.dataManager.setLoggedIn(true);
                  } else {
                     activity.presenter.dataManager.setLoggedIn(false);
                  }
               } else {
                  // Without the extra, any stored link data is cleared before handleDeepLink runs.
                  activity.presenter.dataManager.setDynamicLinkData(null);
                  activity.handleDeepLink();
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
         case 5:
            SurfaceController renderer = (SurfaceController) this.first;
            SurfaceTexture newTexture = (SurfaceTexture) this.second;
            SurfaceTexture oldTexture = renderer.surfaceTexture;
            Surface oldSurface = renderer.surface;
            Surface newSurface = new Surface(newTexture);
            // The controller's fields point to the new texture and surface before listeners are
            // told, so a listener that reads them sees the new pair.
            renderer.surfaceTexture = newTexture;
            renderer.surface = newSurface;
            for (SurfaceController.SurfaceListener listener : renderer.listeners) {
               listener.onSurfaceChanged(newSurface);
            }
            // The old texture and surface are released only after every listener has been given
            // the new surface. A null old value is skipped.
            if (oldTexture != null) {
               oldTexture.release();
            }
            if (oldSurface != null) {
               oldSurface.release();
            }
            break;
         case 6:
            ItemPresenter presenter = (ItemPresenter) this.first;
            WatchlistItem watchlist = (WatchlistItem) this.second;
            // The item is not handled here; a DispatchTask of kind 4, built from the presenter and
            // item, goes to the presenter's worker.
            presenter.worker.submit(new DispatchTask(presenter, watchlist, 4));
            break;
         case 7:
            // Kind 7 and the default branch only cast both arguments and forward them to the
            // static helpers they call.
            AnalyticsHandler.a((AnalyticsHandler) this.first, (TrafficSource) this.second);
            break;
         default:
            FcmUtilsKt.b((OnFcmRegistrationCompleteListener) this.first, (TokenRegistrationResult) this.second);
            break;
      }
   }
}
