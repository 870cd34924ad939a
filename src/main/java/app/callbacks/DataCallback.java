package app.callbacks;

import app.network.ResponseCallback;

/** The count loaders' name for a {@link ResponseCallback}. */
public interface DataCallback extends ResponseCallback {
}
