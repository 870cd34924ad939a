/* Stand-in for the Firebase Dynamic Links API client (not served on Maven Central) as R8 renamed it: the short-link call makes the short link on this machine (no server), from the domain URI prefix and a code derived from the long link. */
package app.deeplinksimpl;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import app.share.ShareResponse;
import app.tasks.PendingTask;
import app.tasks.PendingTaskImpl;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ShortLinkClient {
    public final Api api = new Api();

    public static final class Api {
        /**
         * Runs the call here and now and hands back its task, already complete: its listeners run
         * on the executors they are added with. kind is the SDK's number for the call (1: a write).
         */
        public PendingTask<ShareResponse> execute(int kind, CreateShortLinkCall call) {
            PendingTaskImpl<ShareResponse> task = new PendingTaskImpl<>();
            try {
                task.setResult(call.run());
            } catch (RuntimeException e) {
                task.setException(e);
            }
            return task;
        }
    }

    /** Shortens the builder's link: its "dynamicLink", or the prefix with the link's "parameters". */
    public static final class CreateShortLinkCall {
        private final Bundle params;

        public CreateShortLinkCall(Bundle params) {
            this.params = params;
        }

        ShareResponse run() {
            String prefix = params.getString("domainUriPrefix");
            Uri longLink = params.getParcelable("dynamicLink");
            if (longLink == null) {
                longLink = longLink(prefix, params.getBundle("parameters"));
            }
            if (TextUtils.isEmpty(prefix)) {
                prefix = longLink.getScheme() + "://" + longLink.getAuthority();
            }
            return new ShareResponse(Uri.parse(prefix + "/" + shortCode(longLink.toString())));
        }

        private static Uri longLink(String prefix, Bundle linkParams) {
            Uri.Builder builder = Uri.parse(prefix).buildUpon();
            if (linkParams != null) {
                List<String> keys = new ArrayList<>(linkParams.keySet());
                Collections.sort(keys);
                for (String key : keys) {
                    Object value = linkParams.get(key);
                    if (value != null) {
                        builder.appendQueryParameter(key, value.toString());
                    }
                }
            }
            return builder.build();
        }

        /** The same long link always gives the same code: 12 URL-safe characters of its SHA-256. */
        private static String shortCode(String longLink) {
            try {
                byte[] digest = MessageDigest.getInstance("SHA-256")
                        .digest(longLink.getBytes(StandardCharsets.UTF_8));
                return Base64.encodeToString(Arrays.copyOf(digest, 9),
                        Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
