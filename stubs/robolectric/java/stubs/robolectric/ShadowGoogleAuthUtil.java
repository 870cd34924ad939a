/* Stand-in for Google's OAuth token service (com.google.android.gms:play-services-auth-base GoogleAuthUtil), which needs Google Play services; Robolectric has none. A Robolectric shadow. */
package stubs.robolectric;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.auth.GoogleAuthUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Google's OAuth token service, which needs Google Play services, for the tests: the access token
 * for an account and scope is derived from both.
 */
@Implements(GoogleAuthUtil.class)
public class ShadowGoogleAuthUtil {
    @Implementation
    protected static String getToken(Context context, Account account, String scope) {
        return "ya29." + Integer.toHexString((account.name + "|" + scope).hashCode());
    }
}
