/*
 * Runs one of twelve tasks picked by kind, each with a target and one argument that run() casts to
 * the types that kind expects. Kind 0 takes a list of entries off a camera object and, when
 * nothing stays attached, drives that object through a state-dependent closing path. The other
 * kinds forward a disconnected device, wrap a surface for a consumer, check a surface's
 * termination, drop a pending future, fetch a sign-in token, bind a camera provider, replace
 * adapter items, start a background task, record a timer metric, pass on a push message, and
 * report a playback-quality change. Kinds 0 to 10 are explicit, and every other value falls to the
 * default.
 */
package app.dispatch;

import android.hardware.camera2.CameraDevice;
import android.text.TextUtils;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import android.widget.Toast;

import app.ui.adapter.SearchResultsAdapter;

import com.privodor.app.ui.activity.auth.LoginActivity;
import com.privodor.app.ui.activity.qrscanner.QRCodeScannerActivity;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.util.Timer;
import com.moengage.firebase.internal.NotifyHelperKt;
import com.moengage.firebase.listener.NonMoEngagePushListener;

import concurrent.UiTaskRunnable;
import encoder.BufferQueue;

import androidx.camera.core.Logger;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;
import androidx.core.util.Preconditions;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Future;

import app.dispatch.i0_2;
import app.dispatch.j0_2;

public final class CameraTaskRunnable implements Runnable {
    // Selects which of the bundled tasks run() performs.
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                i0_2 storage = (i0_2) target;
                Collection entries = (List) argument;

                List<String> useCaseNames = new ArrayList<>();
                boolean foundRemoval = false;
                Iterator<i0_2.f_2> iterator;
                // For each entry whose id storage.c.f accepts, removes that id from storage.c.b
                // and records its name; entries it rejects are neither removed nor named.
                for (iterator = entries.iterator(); iterator.hasNext(); ) {
                    i0_2.f_2 useCase = iterator
                            .next();
                    if (storage.c.f(useCase.d())) {
                        d0.t2_2 registry = storage.c;
                        String id = useCase.d();
                        registry.b.remove(id);
                        useCaseNames.add(useCase.d());
                        // Compares exact class identity, so a subclass of Preview does not set the
                        // flag.
                        if (useCase.e() == Preview.class) {
                            foundRemoval = true;
                        }
                    }
                }
                // All later steps run only if at least one entry was removed, so an empty or fully
                // rejected list leaves storage untouched.
                if (!useCaseNames.isEmpty()) {
                    storage.t("Use cases [" + TextUtils.join(", ", useCaseNames) + "] now DETACHED for camera",
                            null);
                    if (foundRemoval) {
                        Objects.requireNonNull(storage.U1.h);
                    }
                    storage.q();

                    // If storage.c.c() is empty, false is passed to U1.l.e; otherwise M runs.
                    if (storage.c.c().isEmpty()) {
                        storage.U1.l.e(false);
                    } else {
                        storage.M();
                    }

                    // While storage.c.b() still has entries, L and E run and B also runs when y is
                    // 4; only an empty b() reaches the closing path below.
                    if (!storage.c.b().isEmpty()) {
                        storage.L();
                        storage.E();
                        if (storage.y == 4) {
                            storage.B();
                        }
                    } else {
                        storage.U1.l();


                        storage.E();
                        storage.U1.u(false);
                        storage.Z1 = storage.z();
                        storage.t("Closing camera.", null);

                        // j0_2.d maps y to an index that picks the branch: 1 requires X1 to be
                        // null and sets state 1; 3 or 4 set state 6 and call r; 2 and 6 read
                        // V1.a(), set state 6 and, if it returned true, check y() and call u; any
                        // other index only passes a message to t.
                        int stateIndex = j0_2
                                .d(storage.y);
                        if (stateIndex != 1) {
                            if (stateIndex != 2) {
                                if (stateIndex == 3 || stateIndex == 4) {
                                    storage.F(6);
                                    storage.r();
                                    // This break leaves the whole switch, ending run().
                                    break;
                                }
                                if (stateIndex != 6) {
                                    storage.t("close() ignored due to being in state: " + android.support.v4.media.c_2.i(storage.y), null);
                                    break;
                                }
                            }
                            boolean shouldRelease = storage.V1.a();

                            storage.F(6);
                            if (shouldRelease) {
                                Preconditions.checkState(storage.y(), null);
                                storage.u();
                            }
                        } else {
                            Preconditions.checkState(storage.X1 == null, null);
                            storage.F(1);
                        }
                    }
                }
                break;
            }
            case 1: {
                u.w_2.b_2 listener = (u.w_2.b_2) target;
                CameraDevice device = (CameraDevice) argument;
                listener.a.onDisconnected(device);
                break;
            }
            case 2: {
                Consumer owner = (Consumer) target;
                Surface surface = (Surface) argument;
                Range<Integer> range = SurfaceRequest.FRAME_RATE_RANGE_UNSPECIFIED;
                // Wraps the surface in an a0.h_2 with the number 4 and hands it to the consumer.
                owner.accept(new a0.h_2(4, surface));
                break;
            }
            case 3: {
                d0.q0_2 controller = (d0.q0_2) target;
                String reason = (String) argument;
                final Size size = d0.q0_2.i;
                Objects.requireNonNull(controller);
                try {
                    // Blocks until controller.e completes; on success, f gets the message, the
                    // value of l after decrementing it, and k's current value.
                    controller.e.get();
                    controller.f("Surface terminated", d0.q0_2.l.decrementAndGet(), d0.q0_2.k.get());
                } catch (Exception e1) {

                    Logger.e("DeferrableSurface",
                            "Unexpected surface termination for " + controller + "\nStack Trace:\n" + reason);
                    // The exception message is built while holding controller.a, so the closed
                    // flag c and count b are read under that lock; the reason text is logged as
                    // the stack trace.
                    synchronized (controller.a) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", controller, controller.c, controller.b), e1);
                    }
                }
                break;
            }
            case 4: {
                BufferQueue.Binding owner = (BufferQueue.Binding) target;
                ListenableFuture future = (ListenableFuture) argument;
                // Removes this future from pendingBuffers; a future not in the set leaves it
                // unchanged.
                owner.pendingBuffers.remove(future);
                break;
            }
            case 5: {
                LoginActivity activity = (LoginActivity) target;
                GoogleSignInAccount account = (GoogleSignInAccount) argument;
                int initialFlag = LoginActivity.initialFlag;
                Objects.requireNonNull(activity);
                // getToken blocks; called on the main thread it throws, which lands in the catch
                // below.
                try {
                    // Any exception, including one from a null account, is printed and shown as the
                    // login page's error on the UI thread.
                    String token = GoogleAuthUtil.getToken(activity.getApplicationContext(), account.getAccount(), "oauth2:profile email");

                    // On success the activity, account and token go to a kind 2 UiTaskRunnable on
                    // the UI thread.
                    activity.runOnUiThread(new UiTaskRunnable(activity, account, token, 2));
                } catch (Exception e1) {
                    e1.printStackTrace();
                    // The error always reaches handleError as code 500, whatever the exception
                    // type.
                    activity.runOnUiThread(() -> activity.handleError(500, e1.getMessage()));
                }
                break;
            }
            case 6: {
                QRCodeScannerActivity activity = (QRCodeScannerActivity) target;
                Future future = (ListenableFuture) argument;
                String[] cameraPermissions = QRCodeScannerActivity.CAMERA_PERMISSIONS;
                Objects.requireNonNull(activity);
                try {
                    // get() blocks until the provider is ready; a failure here or in bindCamera
                    // shows a short toast with the message instead of throwing.
                    ProcessCameraProvider provider = (ProcessCameraProvider) future.get();
                    activity.bindCamera(provider);
                } catch (Exception e1) {
                    Toast.makeText(activity, "Error starting camera: " + e1.getMessage(), Toast.LENGTH_SHORT).show();

                }
                break;
            }
            case 7: {
                SearchResultsAdapter adapter = (SearchResultsAdapter) target;
                List items = (List) argument;
                Objects.requireNonNull(adapter);
                try {
                    // Replaces the whole list and reports the whole data set as changed.
                    adapter.trendingItems.clear();
                    adapter.trendingItems.addAll(items);
                    adapter.notifyDataSetChanged();

                } catch (Exception e1) {

                    // The exception is only printed, and if addAll or the notify threw, the list
                    // may already be cleared.
                    e1.printStackTrace();
                }
                break;
            }
            case 8: {
                kl.r_2 owner = (kl.r_2) target;
                np.m0_2 request = (np.m0_2) argument;
                Objects.requireNonNull(owner);
                // L4 runs on the request first; then Tasks.call runs a new kl.q_2 on executor
                // ll.h_2.c, and its task replaces whatever owner.a held.
                request.L4();

                owner.a = (com.google.android.gms.tasks.Task) com.google.android.gms.tasks.Tasks.call(ll.h_2.c, new kl.q_2(owner));
                break;
            }
            case 9: {
                gm.a_2 owner = (gm.a_2) target;
                Timer timer = (Timer) argument;
                bm.a_2 logger = gm.a_2.g;
                jm.e_2 metric = owner.b(timer);
                // owner.b(timer) is appended to owner.a only when it is not null.
                if (metric != null) {
                    owner.a.add(metric);
                }
                break;
            }
            case 10:
                NotifyHelperKt.a((NonMoEngagePushListener) target, (RemoteMessage) argument);
                break;
            default: {
                vo.i_2 player = (vo.i_2) target;
                PlayerConstants.PlaybackQuality quality = (PlayerConstants.PlaybackQuality) argument;
                // A null player or quality throws here before any listener is called.
                Intrinsics.checkNotNullParameter(player, "this$0");
                Intrinsics.checkNotNullParameter(quality, "$playbackQuality");
                // Each listener gets the same instance and quality, in the order getListeners
                // returns them.
                Iterator<YouTubePlayerListener> iterator = player.a.getListeners().iterator();
                while (iterator.hasNext()) {
                    YouTubePlayerListener next = iterator.next();
                    next.onPlaybackQualityChange(player.a.getInstance(), quality);
                }
                break;
            }
        }
    }

    /**
     * Values are stored unchecked; the casts in run() are the first point where a wrong kind and
     * type pairing shows.
     */
    public CameraTaskRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
