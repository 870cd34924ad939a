package app.storage;

import android.database.sqlite.SQLiteDatabase;

/**
 * Holds the local store's SQLite database for the schema steps that create its tables and
 * indexes. The steps read it as db or as database; both are the same object.
 */
public final class SqlDatabaseHolder {
    public final SQLiteDatabase db, database;

    public SqlDatabaseHolder(SQLiteDatabase db) {
        this.db = this.database = db;
    }
}
