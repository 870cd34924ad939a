/* Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which Maven Central does not serve. */
package com.google.firebase.auth;

/** A sign-in credential from an identity provider. */
public abstract class AuthCredential {
    public abstract String getProvider();

    /** The user this credential signs in, as the provider's token describes it. */
    abstract FirebaseUser toUser();
}
