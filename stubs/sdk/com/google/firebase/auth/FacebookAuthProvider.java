/* Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which Maven Central does not serve. */
package com.google.firebase.auth;

public final class FacebookAuthProvider {
    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        return new FacebookAuthCredential(accessToken);
    }
}
