/*
 * Runs one of four jobs on a single target, picked by kind: 1 quits a handler thread, 0 tells
 * every callback of a capture config that it stopped, 2 creates two tables, and any other kind
 * goes to the default branch.
 */
package app.dispatch;

import android.os.HandlerThread;

import app.async.CaptureConfig;
import app.async.CaptureFailure2;
import app.async.StateCallback;
import app.storage.SqlDatabaseHolder;

import com.moengage.core.internal.authorization.AuthorizationHandler;

public final class CastMessageResultCallback2 implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                ((HandlerThread)this.target).quit();
                break;
            }
            case 0: {
                for (final StateCallback stateCallback : ((CaptureConfig)this.target).callbacks) {
                    // Each callback gets its own new CaptureFailure2 instance.
                    stateCallback.onStopped(new CaptureFailure2());
                }
                break;
            }
            case 2: {
                final SqlDatabaseHolder sqlDatabaseHolder = (SqlDatabaseHolder)this.target;
                // Both statements use plain CREATE TABLE with no IF NOT EXISTS, so they expect
                // neither table to exist yet; the second runs only if the first succeeds.
                sqlDatabaseHolder.db.execSQL("CREATE TABLE bundles (bundle_id TEXT PRIMARY KEY, create_time_seconds INTEGER, create_time_nanos INTEGER, schema_version INTEGER, total_documents INTEGER, total_bytes INTEGER)");
                sqlDatabaseHolder.db.execSQL("CREATE TABLE named_queries (name TEXT PRIMARY KEY, read_time_seconds INTEGER, read_time_nanos INTEGER, bundled_query_proto BLOB)");
                break;
            }
            default: {
                AuthorizationHandler.c((AuthorizationHandler)this.target);
                break;
            }
        }
    }

    public CastMessageResultCallback2(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
