/* Stand-in for the Firebase Dynamic Links ShortDynamicLink result (not served on Maven Central) as R8 renamed it: the short link made for a long one. */
package app.share;

import android.net.Uri;

public final class ShareResponse {
    private final Uri link;

    public ShareResponse(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
