package app.listeners;

import android.util.Log;

import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.RecommendationFragment;

import abt.AbtException;
import ads.AdCallbackRegistry;
import analytics.AnalyticsBridge;
import config.ExperimentManager;
import crashlytics.CrashlyticsCore;
import crashlytics.NativeComponent;
import events.ItemRefreshListener;
import loading.Loader;
import app.support.PaginationScrollListener;
import playback.ItemBinder;
import playback.ItemConstants;
import playback.PlayerEvents;
import providers.ProviderListener;
import providers.ProviderSupplier;
import storage.ConfigResponse;
import storage.ConfigStore;
import storage.FileStore;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import tasks.TaskCallback;
import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * In onLoadMore, kind 0 is the feed and any other kind is recommendations. In invoke, kind 3 sets
 * cues and any other kind refreshes. The remaining methods ignore kind and cast target.
 */
public final class FeedCallback implements PaginationScrollListener.LoadMoreListener, AnalyticsBridge.Listener, AdCallbackRegistry.AdLoadedCallback, ProviderListener.Callback, TaskCallback {

    public final int kind;
    public final Object target;

    public FeedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoadMore() {
        switch (kind) {
            case 0: {
                Feedv2Fragment pageable = (Feedv2Fragment) target;
                if (pageable.topFansList != null && pageable.topFansPagination.isIs_next_page()) {
                    // The feed page is advanced in place and loadFeed reads it from the fragment,
                    // unlike the branch below, which passes the page.
                    pageable.topFansPage++;
                    pageable.loadReviews();
                }
                break;
            }
            default: {
                RecommendationFragment pageable = (RecommendationFragment) target;
                if (pageable.recommendationList == null
                        || pageable.pagination == null || !pageable.pagination.isIs_next_page())
                    break;
                int page = ++pageable.page;
                pageable.loadRecommendationPage(page);
                break;
            }
        }
    }

    @Override
    public void onAvailable(ProviderSupplier eventHandler) {

        CrashlyticsCore crashlyticsCore = ((CrashlyticsCore) target);
        Objects.requireNonNull(crashlyticsCore);
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        crashlyticsCore.nativeComponentRef.set((NativeComponent) eventHandler.get());
    }

    @Override
    public Object onResult(Task task) {
        // On success, this clears the cached task, deletes the stored file, and passes the parsed
        // experiments to the listener. It returns whether the task succeeded.
        boolean success;
        ExperimentManager frp = ((ExperimentManager) target);
        Objects.requireNonNull(frp);
        if (task.isSuccessful()) {
            ConfigStore store = frp.store;
            // The two stores are locked one after the other, never together.
            synchronized (store) {
                store.cachedTask = (Task) Tasks.forResult(null);
            }
            FileStore fileStore = store.fileStore;
            synchronized (fileStore) {
                fileStore.context.deleteFile(fileStore.fileName);
            }
            if (task.getResult() != null) {
                JSONArray fetchedExperiments = ((ConfigResponse) task.getResult()).experiments;
                // Without a listener, the experiments are never parsed.
                if (frp.listener != null) {
                    try {
                        List<Map<String, String>> experiments = ExperimentManager.parse(fetchedExperiments);
                        frp.listener.onUpdated(experiments);
                    } catch (JSONException ex) {
                        // Parse and update failures are only logged. The method still returns
                        // true.
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", ex);
                    } catch (AbtException ex) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", ex);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }

            success = true;
        } else {
            success = false;
        }
        return success;
    }

    @Override
    public void invoke(Object state) {
        switch (kind) {
            case 3:
                // Kind 3 copies the player's cues into the metadata output.
                ItemBinder player = ((ItemBinder) this.target);
                PlayerEvents.MetadataOutput output = (PlayerEvents.MetadataOutput) state;
                int defaultCount = ItemConstants.DEFAULT_COUNT;
                output.setCues(player.cues);
                break;
            default:
                ((ItemRefreshListener) state).refresh();
        }
    }

    @Override
    public Object execute() {
        return ((Loader) target).load();
    }
}
