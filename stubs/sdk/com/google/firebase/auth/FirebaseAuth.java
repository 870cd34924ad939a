/* Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which Maven Central does not serve. */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Sign-in state of the app, kept in memory. Signing in with a credential makes the user that the
 * credential describes the current user; signOut clears it. The short names a(), d() (sign in
 * with a Facebook or Google credential) and e() (sign out) are the ones the app calls.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential == null) {
            return Tasks.forException(new IllegalArgumentException("credential cannot be null"));
        }
        FirebaseUser user = credential.toUser();
        synchronized (this) {
            currentUser = user;
        }
        return Tasks.forResult(new AuthResult(user));
    }

    public Task<AuthResult> a(FacebookAuthCredential credential) {
        return signInWithCredential(credential);
    }

    public Task<AuthResult> d(GoogleAuthCredential credential) {
        return signInWithCredential(credential);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    public void e() {
        signOut();
    }
}
