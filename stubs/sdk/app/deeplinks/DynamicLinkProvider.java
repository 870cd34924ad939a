/* Stand-in for FirebaseDynamicLinks (not served on Maven Central) as R8 renamed it: makes link builders, filled with the API key of the app's Firebase options as the real SDK does. */
package app.deeplinks;

import app.deeplinksimpl.ShortLinkClient;
import app.linkbuilder.LinkBuilder;

import com.google.firebase.FirebaseApp;

public final class DynamicLinkProvider {
    /** Null when no FirebaseApp is initialised; the builders then carry no API key. */
    private final FirebaseApp app;
    private final ShortLinkClient client = new ShortLinkClient();

    public DynamicLinkProvider(FirebaseApp app) {
        this.app = app;
    }

    public LinkBuilder newLinkBuilder() {
        String apiKey = app != null ? app.getOptions().getApiKey() : null;
        return new LinkBuilder(client, apiKey);
    }
}
