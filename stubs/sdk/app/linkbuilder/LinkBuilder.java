/* Stand-in for the Firebase Dynamic Links DynamicLink.Builder (not served on Maven Central) as R8 renamed it: the link's parameters sit inside the builder's parameters under "parameters", as the short-link call reads them. */
package app.linkbuilder;

import android.os.Bundle;

import app.deeplinksimpl.ShortLinkClient;

public final class LinkBuilder {
    public final Bundle linkParams = new Bundle();
    public final Bundle builderParams = new Bundle();
    public final ShortLinkClient client;

    public LinkBuilder(ShortLinkClient client, String apiKey) {
        this.client = client;
        if (apiKey != null) {
            builderParams.putString("apiKey", apiKey);
        }
        builderParams.putBundle("parameters", linkParams);
    }
}
