/*
 * One class serving several callback interfaces, with the type field choosing what apply does:
 * type 1 advances a cursor and reports whether a row exists, type 4 encodes a LogBatch as JSON and
 * returns its UTF-8 bytes, and every other type reads column 0 of the cursor's current row as a
 * Long. The extractor and task methods ignore type. Each shared constant is one fixed type.
 */
package app.async;

import android.database.Cursor;
import android.net.Uri;

import app.encoding.JsonEncoding;
import app.extractor.Extractor;
import app.extractor.ExtractorConstants;
import app.extractor.ExtractorProvider;
import app.formats.PacketExtractor;
import app.functions.MapFunction;
import app.logging.LogBatch;
import app.persistence.EventStore;
import app.storage.SqlStore;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import app.tasks.TaskHandler;
import app.transport.Transformer;

import java.nio.charset.Charset;
import java.util.Map;

public final class Mapper implements MapFunction, SqlStore.Function, Transformer, ExtractorProvider, TaskHandler {
    public static final Mapper LONG_READER = new Mapper(0);
    public static final Mapper MOVE_NEXT = new Mapper(1);
    public static final Mapper EXTRACTOR_FACTORY = new Mapper(2);
    public static final Mapper CONFIG_CONTINUATION = new Mapper(3);
    public static final Mapper UTF8_ENCODER = new Mapper(4);
    public static final Mapper SECOND_LONG_READER = new Mapper(5);
    public static final Mapper THIRD_LONG_READER = new Mapper(6);
    /**
     * Set once by the constructor and read only by apply.
     */
    public final int type;

    public Mapper(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 1:
                // Returns false past the last row, so callers can loop until false.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 4:
                LogBatch logBatch = (LogBatch) obj;
                return JsonEncoding.ENCODER.encode(logBatch).getBytes(Charset.forName("UTF-8"));
            default:
                // Also covers types 2 and 3; there the argument must still be a Cursor, or the
                // cast throws ClassCastException.
                Cursor cursor = (Cursor) obj;
                int version = EventStore.SCHEMA_VERSION;
                return Long.valueOf(cursor.getLong(0));
        }
    }

    /**
     * A new PacketExtractor per call, so callers never share one.
     */
    public final Extractor[] createExtractors() {
        return new Extractor[]{new PacketExtractor()};
    }

    @Override
    public final Extractor[] extractorsFor(Uri uri, Map map) {
        int flags = ExtractorConstants.FLAGS;
        return createExtractors();
    }

    @Override
    public final Task createTask(Object obj) {
        // Returns an already completed task with a null result, whatever the argument.
        return Tasks.forResult(null);
    }
}
