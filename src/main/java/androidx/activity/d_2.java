/*
 * A Runnable that performs one of several unrelated actions, chosen by the kind c, on the object
 * held in d. The constructor takes the target first and the kind second, and d must have the type
 * that the chosen branch casts to, or run throws ClassCastException. Kinds 0 to 6 each have their
 * own branch, and any other kind goes to the listener-group branch. The branches refresh an
 * activity menu, apply a pending refresh, tick a screen's stay timer, send a cast-to-TV request,
 * finish a performance transport's setup and drain its queue, run a batch with cleanup, hand a
 * dialog builder to ShowTestInApp.c, and notify every listener in a group.
 */
package androidx.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;

import appinstance.AppInstance;

import appstate.AppStateMonitor;

import batch.BatchProcessor;

import cast.MovieCastListener;

import checks.ParamChecks;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.HowToEarnFragment;
import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.moengage.inapp.internal.tasks.ShowTestInApp;

import eventtransport.EventTransportFactory;

import inject.DependencyProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import listeners.ListenerGroup;
import listeners.ListenerGroups;

import network.NetworkUtil;

import org.json.JSONObject;

import perfconfig.LogSourceFlag;
import perfconfig.PerfConfigResolver;

import perfproto.AndroidInfoMessage;
import perfproto.AppInfoMessage;

import perftransport.EventRateLimiter;
import perftransport.LogTransport;
import perftransport.PendingEvent;
import perftransport.PerfTransportManager;

import perfutil.EventRate;
import perfutil.OptionalValue;

import presenters.CastToTvCallback;
import presenters.MovieDetailPresenter;

import protolite.LiteMessage;

import refresh.PendingRefresh;

import remote.ApiClient;

import tvcast.TvCastSession;

public final class d_2 implements Runnable {
    /**
     * Kind selector read once per run; it is fixed at construction, so the same instance always
     * repeats the same branch.
     */
    public final int c;
    /**
     * Target of the action; run reads it through a cast and never replaces it.
     */
    public final Object d;

    public d_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                ((ComponentActivity) this.d).invalidateMenu();
                return;
            case 1:
                ((PendingRefresh) this.d).apply();
                return;
            case 2:
                HowToEarnFragment howToEarnFragment = (HowToEarnFragment) this.d;
                // Each run adds one to the seconds counter, so the count only grows while
                // something keeps running this work about once a second.
                howToEarnFragment.stayTimeSeconds++;
                StringBuilder sb = new StringBuilder();
                g.g(sb, howToEarnFragment.stayTimeSeconds, "", "Timer");
                Handler handler = howToEarnFragment.handler;
                if (handler != null && howToEarnFragment.stayTimeRunnable != null) {
                    // Any pending post of stayTimeRunnable is removed before it is posted again
                    // one second later, so a single copy stays queued instead of stacking timers;
                    // if the handler or the runnable is null, nothing is rescheduled and the
                    // ticking stops.
                    handler.removeCallbacks(howToEarnFragment.stayTimeRunnable);
                    howToEarnFragment.handler.postDelayed(howToEarnFragment.stayTimeRunnable, 1000L);
                    return;
                }
                return;
            case 3:
                MovieCastListener castListener = (MovieCastListener) this.d;
                MovieDetailFragment movieDetailFragment = castListener.fragment;
                TvCastSession castSession = movieDetailFragment.castSession;
                // The request needs a live session plus both the media id and the deep-link id; if
                // any of them is null, nothing is built or sent.
                if (castSession != null && movieDetailFragment.mediaId != null && movieDetailFragment.deepLinkId != null) {
                    try {
                        String hostAddress = castSession.getDevice().address.getHostAddress();
                        // The request body holds the media id, the TV's IP address read from the
                        // session's device, and the deep-link id.
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("media", castListener.fragment.mediaId);
                        jSONObject.put("tv_ip", hostAddress);
                        jSONObject.put("ott_deep_link", castListener.fragment.deepLinkId);
                        MovieDetailPresenter presenter = castListener.fragment.presenter;
                        Context activityContext = (Activity) castListener.fragment.context;
                        Objects.requireNonNull(presenter);
                        // The API is called only while the device reports a connection; otherwise
                        // the presenter's view shows the check-internet message and no request is
                        // made.
                        if (NetworkUtil.isConnected(activityContext)) {
                            ApiClient api = presenter.api;
                            // The auth token comes from the same client that sends the body, and a
                            // CastToTvCallback bound to the presenter receives the reply.
                            api.castToTv(api.getAuthToken(), jSONObject, new CastToTvCallback(presenter));
                            return;
                        }
                        presenter.view.get().showMessage(activityContext.getResources().getString(R.string.check_internet_connection));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                // Finishes the transport setup, then flushes the events queued meanwhile
                PerfTransportManager manager = (PerfTransportManager) this.d;
                AppInstance app = manager.app;
                // ensureActive is called on the app before its context is read here and again
                // before its options are read below, so both reads pass through that check.
                app.ensureActive();
                manager.packageName = (manager.appContext = app.context).getPackageName();
                manager.configResolver = PerfConfigResolver.getInstance();
                Context context = manager.appContext;
                TimeUnit unit = TimeUnit.MINUTES;
                // The rate limiter is built from the application context with a rate of 100 per 1
                // minute.
                EventRate rate = new EventRate(100L, 1L, unit);
                manager.rateLimiter = new EventRateLimiter(context, rate);
                manager.appStateMonitor = AppStateMonitor.getInstance();
                Object initLock = LogTransport.initLock;
                DependencyProvider<EventTransportFactory> factoryProvider = manager.transportFactoryProvider;
                PerfConfigResolver resolver = manager.configResolver;
                Objects.requireNonNull(resolver);
                LogSourceFlag currentFlag = LogSourceFlag.instance;
                LogSourceFlag flag;
                // The shared LogSourceFlag is created lazily under the class lock, so two threads
                // racing here cannot create two instances.
                synchronized (LogSourceFlag.class) {
                    if (LogSourceFlag.instance == null) {
                        LogSourceFlag.instance = new LogSourceFlag();
                    }
                    flag = LogSourceFlag.instance;
                }
                Objects.requireNonNull(flag);
                // Choosing the log source: a remote-config value, read with -1 as the default,
                // wins if the name map has a non-null name for it, and that name is also written
                // to the device cache. Otherwise the cached name is used, and with no cache the
                // name is FIREPERF. Example: when -1 comes back and is not a key, the cached name
                // or FIREPERF is used.
                long longValue = resolver.remoteConfig.getRemoteConfigValueOrDefault("fpr_log_source", -1L).longValue();
                Map<Long, String> logSourceNames = LogSourceFlag.logSourceNames;
                String logSource;
                if (logSourceNames.containsKey(longValue) && (logSource = logSourceNames.get(longValue)) != null) {
                    resolver.deviceCache.setValue("com.google.firebase.perf.LogSourceName", logSource);
                } else {
                    OptionalValue<String> cachedSource = resolver.getCachedString(flag);
                    if (cachedSource.isPresent()) {
                        logSource = cachedSource.get();
                    } else {
                        logSource = "FIREPERF";
                    }
                }
                // The transport is created only after the log source is settled, because the
                // chosen name goes into its constructor.
                manager.logTransport = new LogTransport(factoryProvider, logSource);
                AppStateMonitor monitor = manager.appStateMonitor;
                PerfTransportManager managerInstance = PerfTransportManager.instance;
                // The app-state monitor gets only a weak reference to the shared manager, added
                // while its list lock is held, so that registration alone does not keep the
                // manager from being collected.
                WeakReference reference = new WeakReference<>(managerInstance);
                synchronized (monitor.clientRefs) {
                    monitor.clientRefs.add(reference);
                }
                // The app-info message gets the app id from the app options, plus an Android part
                // with the package name, the SDK version and the installed version name;
                // copyOnWrite is called before every setter on a builder's instance.
                AppInfoMessage.Builder appInfoBuilder = AppInfoMessage.newBuilder();
                manager.appInfoBuilder = appInfoBuilder;
                AppInstance appForId = manager.app;
                appForId.ensureActive();
                String appId = appForId.options.applicationId;
                appInfoBuilder.copyOnWrite();
                AppInfoMessage.setAppId(appInfoBuilder.instance, appId);
                LiteMessage.Builder androidInfoBuilder = AndroidInfoMessage.newBuilder();
                String packageName = manager.packageName;
                androidInfoBuilder.copyOnWrite();
                AndroidInfoMessage.setPackageName((AndroidInfoMessage) androidInfoBuilder.instance, packageName);
                androidInfoBuilder.copyOnWrite();
                AndroidInfoMessage.setSdkVersion((AndroidInfoMessage) androidInfoBuilder.instance);
                Context versionContext = manager.appContext;
                String versionName = "";
                // A NameNotFoundException, or a null versionName in the package info, both leave
                // the version name as the empty string.
                try {
                    String installedVersion = versionContext.getPackageManager().getPackageInfo(versionContext.getPackageName(), 0).versionName;
                    if (installedVersion != null) {
                        versionName = installedVersion;
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                    // the version name stays empty
                }
                androidInfoBuilder.copyOnWrite();
                AndroidInfoMessage.setVersionName((AndroidInfoMessage) androidInfoBuilder.instance, versionName);
                appInfoBuilder.copyOnWrite();
                AppInfoMessage.setAndroidInfo(appInfoBuilder.instance, (AndroidInfoMessage) androidInfoBuilder.build());
                // initialized is set only after the app info is complete, and the queue is then
                // drained.
                manager.initialized.set(true);
                // Polls until the queue is empty, skips null entries, and passes each event to the
                // executor inside a new androidx.fragment.app.d_2 built from this manager, the
                // event and kind 4.
                while (!manager.pendingEvents.isEmpty()) {
                    PendingEvent pendingEvent = manager.pendingEvents.poll();
                    if (pendingEvent != null) {
                        manager.executor.execute(new androidx.fragment.app.d_2(manager, pendingEvent, 4));
                    }
                }
                return;
            case 5:
                BatchProcessor processor = (BatchProcessor) this.d;
                HashMap<Integer, HashSet<Integer>> pendingIds = BatchProcessor.pendingIds;
                try {
                    // finishBatch sits in finally, so it runs after processBatch whether that call
                    // returns or throws; an exception still leaves run after the cleanup.
                    processor.processBatch();
                    return;
                } finally {
                    processor.finishBatch();
                }
            case 6:
                ShowTestInApp.c((AlertDialog.Builder) this.d);
                return;
            default:
                // Handles every kind other than 0 to 6: the group is checked against null, then
                // onEvent is called on each listener in list order.
                ListenerGroup group = (ListenerGroup) this.d;
                int count = ListenerGroups.count;
                ParamChecks.checkParameterNotNull(group, "this$0");
                for (ListenerGroup.Listener listener : (ArrayList<ListenerGroup.Listener>) group.listeners) {
                    listener.onEvent();
                }
                return;
        }
    }
}
