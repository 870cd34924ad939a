/* Stand-in for Firebase Cloud Messaging's token registration (com.google.firebase:firebase-messaging), which asks Google Play services for the token; Robolectric has no Play services. A Robolectric shadow. */
package stubs.robolectric;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The registration token of this device is {@link #token}. FirebaseMessaging itself is the served
 * one, made by the default FirebaseApp that the manifest's FirebaseInitProvider initialises.
 */
@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {
    public static String token = "fcm-device-token-1";

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
