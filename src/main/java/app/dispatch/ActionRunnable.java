package app.dispatch;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;

import app.callbacks4.Camera2Control;
import app.listeners3.SubmitUploadListener;
import app.ui.adapter.WatchListAdapter2;

import auth.User;
import collection.ImmutableSortedSet;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.moengage.core.internal.CoreController;
import compat.CaptureSessionCompat;
import core.FirestoreClient;
import core.SyncEngine;
import local.LocalStore;
import logging.Logger;
import model.DocumentKey;
import mutation.Mutation;
import mutation.MutationBatch;
import remote.RemoteStore;
import runnables.DispatchRunnable;
import tasks.TaskCompletionSource;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import util.HashingUtil;
import futures.CompleterFactory;

/**
 * Runs one of several actions chosen by kind; target and argument must be the types that kind
 * casts them to.
 */
public final class ActionRunnable implements Runnable {
    public final Object argument;
    public final int kind;
    public final Object target;

    public ActionRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AbstractListStorage abstractListStorage = (AbstractListStorage) this.target;
                String str = (String) this.argument;
                Objects.requireNonNull(abstractListStorage);
                abstractListStorage.debugLog("Use case " + str + " INACTIVE", null);
                // The use case is marked inactive before the session config is rebuilt, so the
                // rebuild sees the new state.
                abstractListStorage.useCaseAttachState.setUseCaseInactive(str);
                abstractListStorage.updateCaptureSessionConfig();
                return;
            case 1:
                ((CaptureSessionCompat.StateCallbackExecutorWrapper) this.target).wrappedCallback.onActive((CameraCaptureSession) this.argument);
                return;
            case 2:
                ((Camera2Control) this.target).updateOptions((CompleterFactory.CaptureCompleter) this.argument);
                return;
            case 3:
                WatchListAdapter2 watchListAdapter2 = (WatchListAdapter2) this.target;
                List list = (List) this.argument;
                Objects.requireNonNull(watchListAdapter2);
                // Any exception while replacing items is printed and swallowed, so run never
                // throws for kind 3.
                try {
                    watchListAdapter2.items.clear();
                    watchListAdapter2.items.addAll(list);
                    watchListAdapter2.notifyItemRangeChanged(0, list.size());
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                FirestoreClient client = (FirestoreClient) this.target;
                User user = (User) this.argument;
                // A credential change must not arrive before the sync engine exists; the assertion
                // fails fast otherwise.
                HashingUtil.hardAssert(client.syncEngine != null, "SyncEngine not yet initialized");
                Logger.doLog(1, "FirestoreClient", "Credential changed. Current user: %s", user.uid);
                SyncEngine syncEngine = client.syncEngine;
                // Only a different user resets local state; the same user with a new credential
                // just restarts the network below.
                boolean userChanged = true ^ syncEngine.currentUser.equals(user);
                syncEngine.currentUser = user;
                if (userChanged) {
                    // Pending waitForPendingWrites tasks belong to the old user, so each is failed
                    // with CANCELLED and the map is cleared.
                    Iterator<Map.Entry<Integer, List<TaskCompletionSource<Void>>>> entries = syncEngine.pendingWritesCallbacks.entrySet().iterator();
                    while (entries.hasNext()) {
                        Iterator<TaskCompletionSource<Void>> callbacks = entries.next().getValue().iterator();
                        while (callbacks.hasNext()) {
                            callbacks.next().setException(new FirebaseFirestoreException("'waitForPendingWrites' task is cancelled due to User change.", FirebaseFirestoreException.Code.CANCELLED));
                        }
                    }
                    syncEngine.pendingWritesCallbacks.clear();
                    LocalStore localStore = syncEngine.localStore;
                    // Read before initializeUserComponents swaps in the new user's queue; reading
                    // it afterwards would lose the old user's batches.
                    List<MutationBatch> batchesBefore = localStore.mutationQueue.getAllMutationBatches();
                    localStore.initializeUserComponents(user);
                    localStore.persistence.runTransaction("Start IndexManager", new SubmitUploadListener(localStore, 2));
                    localStore.persistence.runTransaction("Start MutationQueue", new DispatchRunnable(localStore, 2));
                    List<MutationBatch> batchesAfter = localStore.mutationQueue.getAllMutationBatches();
                    // keys touched by mutations of the old and the new user
                    ImmutableSortedSet changedKeys = DocumentKey.EMPTY_KEY_SET;
                    // Keys from both lists are unioned: documents touched by either user's queued
                    // writes may now read differently, so all of them are re-emitted.
                    Iterator batchLists = Arrays.asList(batchesBefore, batchesAfter).iterator();
                    while (batchLists.hasNext()) {
                        Iterator batches = ((List) batchLists.next()).iterator();
                        while (batches.hasNext()) {
                            Iterator<Mutation> mutations = ((MutationBatch) batches.next()).mutations.iterator();
                            while (mutations.hasNext()) {
                                changedKeys = changedKeys.insert(mutations.next().key);
                            }
                        }
                    }
                    syncEngine.emitNewSnapshots(localStore.localDocuments.getDocuments(changedKeys), null);
                }
                // Runs for every credential change, whether or not the user changed; streams
                // restart only when the network may be used.
                RemoteStore remoteStore = syncEngine.remoteStore;
                if (remoteStore.canUseNetwork) {
                    Logger.doLog(1, "RemoteStore", "Restarting streams for new credential.");
                    remoteStore.restartNetwork();
                    return;
                }
                return;
            // Any kind outside 0 to 4 lands here.
            default:
                CoreController.d((CoreController) this.target, (Context) this.argument);
                return;
        }
    }
}
