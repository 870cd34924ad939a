/* Stand-in for the MoEngage Android SDK (com.moengage:moe-android-sdk), which Maven Central does not serve. */
package com.moengage.core;

import android.app.Application;

import com.moengage.core.config.FcmConfig;
import com.moengage.core.config.InAppConfig;
import com.moengage.core.config.LogConfig;
import com.moengage.core.config.NotificationConfig;

/** SDK configuration; initialiseDefaultInstance keeps the one the app built. */
public class MoEngage {
    private static MoEngage defaultInstance;

    public final Application application;
    public final String appId;
    public final LogConfig logConfig;
    public final NotificationConfig notificationConfig;
    public final FcmConfig fcmConfig;
    public final InAppConfig inAppConfig;
    public final DataCenter dataCenter;

    private MoEngage(Builder builder) {
        application = builder.application;
        appId = builder.appId;
        logConfig = builder.logConfig;
        notificationConfig = builder.notificationConfig;
        fcmConfig = builder.fcmConfig;
        inAppConfig = builder.inAppConfig;
        dataCenter = builder.dataCenter;
    }

    public static void initialiseDefaultInstance(MoEngage moEngage) {
        if (moEngage.appId == null || moEngage.appId.isEmpty()) {
            throw new IllegalArgumentException("App id cannot be empty");
        }
        // Only the configuration is stored; unlike the real SDK, nothing is initialised,
        // registered for push or sent.
        defaultInstance = moEngage;
    }

    /** The instance the app initialised, or null before initialisation. */
    public static MoEngage getDefaultInstance() {
        return defaultInstance;
    }

    public static final class Builder {
        private final Application application;
        private final String appId;
        private LogConfig logConfig;
        private NotificationConfig notificationConfig;
        private FcmConfig fcmConfig;
        private InAppConfig inAppConfig;
        private DataCenter dataCenter = DataCenter.DATA_CENTER_1;

        public Builder(Application application, String appId) {
            this.application = application;
            this.appId = appId;
        }

        public Builder configureLogs(LogConfig config) {
            logConfig = config;
            return this;
        }

        public Builder configureNotificationMetaData(NotificationConfig config) {
            notificationConfig = config;
            return this;
        }

        public Builder configureFcm(FcmConfig config) {
            fcmConfig = config;
            return this;
        }

        public Builder configureInApps(InAppConfig config) {
            inAppConfig = config;
            return this;
        }

        public Builder setDataCenter(DataCenter center) {
            dataCenter = center;
            return this;
        }

        public MoEngage build() {
            return new MoEngage(this);
        }
    }
}
