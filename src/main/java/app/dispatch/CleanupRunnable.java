package app.dispatch;

import com.privodor.app.ui.fragment.newui.FreeFragment;

import app.storage.SqlDatabaseHolder;

/**
 * Runs one deferred cleanup or setup task by kind; kind 3 and above all use the default branch.
 * (Camera and list-layout kinds that R8 merged into this class from libraries are not built here.)
 */
public final class CleanupRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CleanupRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 2:
                ((FreeFragment) this.target).binding.pagerMain.requestTransform();
                return;
            default:
                SqlDatabaseHolder sqlDatabaseHolder = (SqlDatabaseHolder) this.target;
                // Creates three tables, then an index on remote_documents, which this task does
                // not create, so that table must already exist; rerunning throws since no
                // statement uses IF NOT EXISTS.
                sqlDatabaseHolder.db.execSQL("CREATE TABLE index_configuration (index_id INTEGER, collection_group TEXT, index_proto BLOB, PRIMARY KEY (index_id))");
                sqlDatabaseHolder.db.execSQL("CREATE TABLE index_state (index_id INTEGER, uid TEXT, sequence_number INTEGER, read_time_seconds INTEGER, read_time_nanos INTEGER, document_key TEXT, largest_batch_id INTEGER, PRIMARY KEY (index_id, uid))");
                sqlDatabaseHolder.db.execSQL("CREATE TABLE index_entries (index_id INTEGER, uid TEXT, array_value BLOB, directional_value BLOB, document_key TEXT, PRIMARY KEY (index_id, uid, array_value, directional_value, document_key))");
                sqlDatabaseHolder.db.execSQL("CREATE INDEX read_time ON remote_documents(read_time_seconds, read_time_nanos)");
                return;
        }
    }
}
