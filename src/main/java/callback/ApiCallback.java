package callback;

import app.network.ResponseCallback;

/** The presenters' name for a {@link ResponseCallback}. */
public interface ApiCallback extends ResponseCallback {
}
