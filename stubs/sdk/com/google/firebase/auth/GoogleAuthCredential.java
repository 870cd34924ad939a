/* Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which Maven Central does not serve. */
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import org.json.JSONObject;

/** A Google sign-in: the account's ID token (a JWT whose claims name the user). */
public class GoogleAuthCredential extends AuthCredential {
    public final String idToken;
    public final String accessToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return "google.com";
    }

    @Override
    FirebaseUser toUser() {
        JSONObject claims = claims(idToken);
        String sub = claims.optString("sub", null);
        String picture = claims.optString("picture", null);
        return new FirebaseUser(
                sub != null ? "google:" + sub : FirebaseUser.uidOf(getProvider(), idToken != null ? idToken : accessToken),
                claims.optString("name", null), claims.optString("email", null),
                picture != null ? Uri.parse(picture) : null, getProvider());
    }

    /** The payload of a JWT (header.payload.signature); empty when the token is not one. */
    static JSONObject claims(String jwt) {
        try {
            String[] parts = jwt.split("\\.");
            byte[] json = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            return new JSONObject(new String(json, "UTF-8"));
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
