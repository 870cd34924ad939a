/*
 * Success listener that takes the Bundle result, builds an EncodedTypeOne from the stored
 * preferences, the owner, that bundle and the tag, and wires the new object into the owner's
 * listeners. The owner's sessionManager must be set before onSuccess runs, while eventRegistry may
 * be null. The preferences and tag are captured at construction and passed through unchanged.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import cast.framework.CastSessionManager;

import common.ThreadChecks;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SessionCallback implements OnSuccessListener {
    public final CompactHashing owner;
    public final String tag;
    public final SharedPreferences preferences;

    public SessionCallback(CompactHashing compactHashing, String str, SharedPreferences sharedPreferences) {
        this.owner = compactHashing;
        this.tag = str;
        this.preferences = sharedPreferences;
    }

    @Override
    public final void onSuccess(Object obj) {
        CompactHashing compactHashing = this.owner;
        String str = this.tag;
        SharedPreferences sharedPreferences = this.preferences;
        // The result is cast to Bundle, so a result of any other type throws ClassCastException.
        Bundle bundle = (Bundle) obj;
        ThreadChecks.checkNotNull(compactHashing.sessionManager);
        CastSessionManager castSessionManager = compactHashing.sessionManager;
        CastEventRegistry castEventRegistry = compactHashing.eventRegistry;
        EncodedTypeOne encodedTypeOne = new EncodedTypeOne(sharedPreferences, compactHashing, bundle, str);
        StatusClickListener statusClickListener = compactHashing.statusListener;
        SessionListener sessionListener = encodedTypeOne.listener;
        // The new object's listener joins statusListener's list, and then a ReviewAdapter2
        // wrapping the object is added to the session manager.
        statusClickListener.listeners.add(sessionListener);
        castSessionManager.addListener(new ReviewAdapter2(encodedTypeOne));
        // The event registry step runs only when a registry exists: it logs the wrapping
        // EventEncoderContext and calls ThreadChecks.checkMainThread before adding it to the
        // registry's callbacks.
        if (castEventRegistry != null) {
            EventEncoderContext eventEncoderContext = new EventEncoderContext(encodedTypeOne);
            CastEventRegistry.LOGGER.log("register callback = %s", eventEncoderContext);
            ThreadChecks.checkMainThread("Must be called from the main thread.");
            castEventRegistry.callbacks.add(eventEncoderContext);
        }
    }
}
