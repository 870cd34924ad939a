package com.privodor.app;

import android.content.Context;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.ArrayList;
import java.util.List;

import cast.framework.CastOptionsProvider;
import cast.framework.CastSessionProvider;

/**
 * Builds the cast options from app resources: the application id, one custom message namespace,
 * and the media notification settings.
 */
public class CustomCastOptionsProvider implements CastOptionsProvider {
    @Override
    public CastOptions getCastOptions(Context context) {
        List<String> list = new ArrayList<>();
        // The namespace list holds exactly this one entry, read from R.string.custom_namespace.
        list.add(context.getString(R.string.custom_namespace));
        LaunchOptions launchOptions = new LaunchOptions();
        launchOptions.q = true;
        new ArrayList<>();
        new LaunchOptions();

        // Passed empty to CastOptions below.
        ArrayList extraList = new ArrayList();

        int[] actionIndices = NotificationOptions.w2;
        int smallIconResId = NotificationOptions.a_2.a("smallIconDrawableResId");
        int stopLiveStreamResId = NotificationOptions.a_2.a("stopLiveStreamDrawableResId");
        int pauseResId = NotificationOptions.a_2.a("pauseDrawableResId");
        int playResId = NotificationOptions.a_2.a("playDrawableResId");
        int skipNextResId = NotificationOptions.a_2.a("skipNextDrawableResId");
        int skipPrevResId = NotificationOptions.a_2.a("skipPrevDrawableResId");
        int forwardResId = NotificationOptions.a_2.a("forwardDrawableResId");
        int forward10ResId = NotificationOptions.a_2.a("forward10DrawableResId");
        int forward30ResId = NotificationOptions.a_2.a("forward30DrawableResId");
        int rewindResId = NotificationOptions.a_2.a("rewindDrawableResId");
        int rewind10ResId = NotificationOptions.a_2.a("rewind10DrawableResId");
        int rewind30ResId = NotificationOptions.a_2.a("rewind30DrawableResId");
        // The arguments are positional. Every resource id is an int, so putting two of them in the
        // wrong order still compiles and only shows up at runtime.
        NotificationOptions notificationOptions = new NotificationOptions(
                NotificationOptions.v2,
                actionIndices,
                10000L,
                null,
                smallIconResId,
                stopLiveStreamResId,
                pauseResId,
                playResId,
                skipNextResId,
                skipPrevResId,
                forwardResId,
                forward10ResId,
                forward30ResId,
                rewindResId,
                rewind10ResId,
                rewind30ResId,
                NotificationOptions.a_2.a("disconnectDrawableResId"),
                NotificationOptions.a_2.a("notificationImageSizeDimenResId"),
                NotificationOptions.a_2.a("castingToDeviceStringResId"),
                NotificationOptions.a_2.a("stopLiveStreamStringResId"),
                NotificationOptions.a_2.a("pauseStringResId"),
                NotificationOptions.a_2.a("playStringResId"),
                NotificationOptions.a_2.a("skipNextStringResId"),
                NotificationOptions.a_2.a("skipPrevStringResId"),
                NotificationOptions.a_2.a("forwardStringResId"),
                NotificationOptions.a_2.a("forward10StringResId"),
                NotificationOptions.a_2.a("forward30StringResId"),
                NotificationOptions.a_2.a("rewindStringResId"),
                NotificationOptions.a_2.a("rewind10StringResId"),
                NotificationOptions.a_2.a("rewind30StringResId"),
                NotificationOptions.a_2.a("disconnectStringResId"),
                null,
                false,
                false);

        // The receiver is named by a string. Renaming or moving that class is not checked at
        // compile time.
        CastMediaOptions castMediaOptions = new CastMediaOptions(
                "com.google.android.gms.cast.framework.media.MediaIntentReceiver",
                null,
                null,
                notificationOptions,
                false,
                true);

        // The application id comes from R.string.cast_application_id, so changing the receiver app
        // needs only a resource edit.
        return new CastOptions(
                context.getString(R.string.cast_application_id),
                list,
                false,
                launchOptions,
                true,
                castMediaOptions,
                true,
                0.05000000074505806d,
                false,
                false,
                false,
                extraList,
                true,
                0,
                false);
    }

    @Override
    public List<CastSessionProvider> getAdditionalSessionProviders(Context context) {
        // Returns null rather than an empty list, so no extra session providers are supplied.
        return null;
    }
}
