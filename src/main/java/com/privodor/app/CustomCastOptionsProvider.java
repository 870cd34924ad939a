/*
 * Supplies the Cast framework with its session settings. These include the receiver application id
 * and one custom message namespace, both read from string resources, plus launch options that
 * relaunch a running receiver. It also turns on resuming saved sessions and the reconnection
 * service, and wires a default media notification. No extra session providers are given.
 */
package com.privodor.app;

import android.content.Context;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;

public class CustomCastOptionsProvider implements OptionsProvider {
    @Override
    public CastOptions getCastOptions(Context context) {
        List<String> list = new ArrayList<>();
        list.add(context.getString(R.string.custom_namespace));
        LaunchOptions launchOptions = new LaunchOptions();
        // A launch request restarts the receiver app even when it is already running on the
        // device.
        launchOptions.setRelaunchIfRunning(true);
        new ArrayList<>();
        new LaunchOptions();

        // The media notification keeps the library's default actions, icons and texts.
        NotificationOptions notificationOptions = new NotificationOptions.Builder().build();

        CastMediaOptions castMediaOptions = new CastMediaOptions.Builder()
                .setMediaIntentReceiverClassName("com.google.android.gms.cast.framework.media.MediaIntentReceiver")
                .setNotificationOptions(notificationOptions)
                .build();

        return new CastOptions.Builder()
                .setReceiverApplicationId(context.getString(R.string.cast_application_id))
                .setSupportedNamespaces(list)
                .setStopReceiverApplicationWhenEndingSession(false)
                .setLaunchOptions(launchOptions)
                .setResumeSavedSession(true)
                .setCastMediaOptions(castMediaOptions)
                .setEnableReconnectionService(true)
                .setVolumeDeltaBeforeIceCreamSandwich(0.05000000074505806d)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return null;
    }
}
