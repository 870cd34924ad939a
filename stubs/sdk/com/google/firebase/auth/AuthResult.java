/* Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which Maven Central does not serve. */
package com.google.firebase.auth;

/** The outcome of a sign-in: the signed-in user. */
public class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
