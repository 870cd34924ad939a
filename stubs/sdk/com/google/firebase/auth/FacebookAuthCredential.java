/* Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which Maven Central does not serve. */
package com.google.firebase.auth;

/** A Facebook sign-in: the Facebook access token. */
public class FacebookAuthCredential extends AuthCredential {
    public final String accessToken;

    public FacebookAuthCredential(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return "facebook.com";
    }

    /** A Facebook token carries no profile, so the user has an id and nothing else. */
    @Override
    FirebaseUser toUser() {
        return new FirebaseUser(FirebaseUser.uidOf(getProvider(), accessToken), null, null, null, getProvider());
    }
}
