/*
 * One object serves three callback roles, and target holds whatever the active role needs. Type
 * steers only onLoadMore: 0 pages MoreProfileFragment quizzes, and any other value pages
 * ShareChatListFragment friends. The analytics and card-input methods cast target without looking
 * at type. In the analytics path, registration is tried under origin "clx" and then "crash". On
 * success, one shared EventQueue and EventDispatcher are installed on both the ListenerHolder and
 * the CrashReporter while the reporter is locked.
 */
package app.listeners;

import app.support.PaginationScrollListener;
import com.privodor.app.ui.fragment.MoreProfileFragment;
import com.privodor.app.ui.fragment.ShareChatListFragment;
import com.stripe.android.paymentsheet.paymentdatacollection.CardDataCollectionFragment;
import com.stripe.android.view.CardValidCallback;

import providers.AnalyticsHost;
import providers.ProviderSupplier;

public final class MultiCallback implements PaginationScrollListener.LoadMoreListener, AnalyticsHost.AnalyticsListener, CardValidCallback {
    public final java.lang.Object target;
    public final int type;

    public MultiCallback(java.lang.Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onLoadMore() {
        switch (this.type) {
            case 0:
                // quizzesPage advances on every call with no next-page check, and
                // loadParticipatedQuizzes receives no page argument.
                MoreProfileFragment fragment = (MoreProfileFragment) this.target;
                fragment.quizzesPage++;
                fragment.loadParticipatedQuizzes();
                return;
            default:
                ShareChatListFragment shareChatListFragment = (ShareChatListFragment) this.target;
                // Loads only when a friends list exists and pagination reports another page. page
                // is incremented before the request, so from page 1 the next call asks for page 2,
                // with an empty query string.
                if (shareChatListFragment.friendsList != null && shareChatListFragment.pagination.isIs_next_page()) {
                    shareChatListFragment.page++;
                    shareChatListFragment.searchFriends("", shareChatListFragment.page);
                    return;
                }
                return;
        }
    }


    @Override
    public final void onAnalyticsAvailable(ProviderSupplier obj) {
        crash.CrashReporter crashReporter = (crash.CrashReporter) this.target;
        java.util.Objects.requireNonNull(crashReporter);
        logging.AppLogger.LOGGER.d("AnalyticsConnector now available.");
        // The provider's value is cast to AnalyticsConnector; a provider of any other type throws
        // ClassCastException.
        analytics.AnalyticsConnector analyticsConnector = (analytics.AnalyticsConnector) obj.get();
        app.telemetry.TelemetryTask telemetryTask = new app.telemetry.TelemetryTask(analyticsConnector);

        crash.ListenerHolder listenerHolder = new crash.ListenerHolder();

        // A null registration triggers a fallback to the "crash" origin. The update warning is
        // logged only if that fallback succeeds.
        analytics.AnalyticsConnector.Registration registration = analyticsConnector.register("clx", listenerHolder);
        if (registration == null) {
            if (android.util.Log.isLoggable("FirebaseCrashlytics", 3)) {
                android.util.Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            registration = analyticsConnector.register("crash", listenerHolder);
            if (registration != null) {
                android.util.Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }

        if (registration != null) {
            logging.AppLogger.LOGGER.d("Registered Firebase Analytics listener.");
            dispatch.EventQueue handler = new dispatch.EventQueue();
            java.util.concurrent.TimeUnit timeUnit = java.util.concurrent.TimeUnit.MILLISECONDS;

            dispatch.EventDispatcher eventDispatcher = new dispatch.EventDispatcher(telemetryTask);

            // Locking on crashReporter turns draining pendingSubscribers and publishing the queue
            // and dispatcher into one step for any code that also synchronizes on the reporter.
            synchronized (crashReporter) {
                java.util.Iterator it = crashReporter.pendingSubscribers.iterator();
                while (it.hasNext()) {
                    subscribers.EventSubscriber subscriber = (subscribers.EventSubscriber) it.next();
                    // Each pending subscriber is added to the new queue; pendingSubscribers itself
                    // is not cleared here.
                    handler.addSubscriber(subscriber);
                }
                listenerHolder.eventQueue = handler;
                listenerHolder.eventDispatcher = eventDispatcher;
                crashReporter.eventQueue = handler;
                crashReporter.eventDispatcher = eventDispatcher;
            }
            return;
        }
        // Reached only when both register attempts returned null.
        logging.AppLogger.LOGGER.w("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }


    @Override
    public final void onInputChanged(boolean z, java.util.Set set) {
        // Passes the validity flag and the set unchanged to r6, with the fragment as the first
        // argument.
        CardDataCollectionFragment.r6((CardDataCollectionFragment) this.target, z, set);
    }
}
