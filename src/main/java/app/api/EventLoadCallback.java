/*
 * One object with three untyped fields serves three callback interfaces, and each method casts the
 * fields to different types. An instance therefore works only for the method whose types it was
 * built with. onJsonResult posts a JSON body with a bearer token to
 * ApiEndpoints.resendVerificationOtpV3 through the shared, lazily created API service. apply walks
 * a database cursor, builds an object from each row and appends it, with the row id, to the list
 * held in token.
 */
package app.api;

import android.database.Cursor;

import app.callbacks.JsonResultCallback;
import app.network.ResponseCallback;
import app.endpoints.ApiEndpoints;

import java.util.List;

import org.json.JSONObject;

public final class EventLoadCallback implements JsonResultCallback, oc.y_2.a_2, oe.o_2.a_2 {
    public final Object service;
    public final Object token;
    public final Object callback;

    @Override
    public final void onJsonResult(JSONObject jObj) {
        ApiClientHolder host = (ApiClientHolder) service;
        String bearerToken = (String) token;
        ResponseCallback callback = (ResponseCallback) this.callback;

        if (jObj == null) {
        } else {
            // The static service is created by whichever callback runs first and is reused
            // afterwards.
            if (ApiClientHolder.apiService == null) {
                ApiClientBuilder builder = new ApiClientBuilder();
                ApiClientHolder.apiService = (ApiService) builder.client.b();
            }
            // The token gets the prefix "Bearer ", so abc is sent as "Bearer abc"; the reply
            // reaches callback through RetrofitCallbackWrapper.
            ApiClientHolder.apiService.postAuthorized(ApiEndpoints.resendVerificationOtpV3, "Bearer " + bearerToken, jObj.toString()).enqueue(new RetrofitCallbackWrapper(callback));
        }
    }

    @Override
    public final Object apply(Object entry) {
        oc.y_2 eventUploader = (oc.y_2) service;
        List events = (List) token;
        hc.r_2 eventStoreEventUploadRequest = (hc.r_2) callback;
        Cursor cursor = (Cursor) entry;

        // Column layout relied on: 0 row id, 1 to 3 passed to the builder, 4 an encoding name, 5
        // inline bytes, 6 a nullable integer, 7 a flag.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // Any non-zero value in column 7 means the bytes are inline in column 5.
            boolean hasPayload = cursor.getInt(7) != 0;
            hc.n_2.a_2 event = hc.n_2.a();
            event.f(cursor.getString(1));
            event.e(cursor.getLong(2));
            event.g(cursor.getLong(3));
            if (hasPayload) {
                String encodingName = cursor.getString(4);
                // A null column 4 falls back to the constant oc.y_2.S1.
                hc.m_2 payload = new hc.m_2(encodingName == null ? oc.y_2.S1 : new ec.b_2(encodingName), cursor.getBlob(5));
                ((hc.i_2.b_2) event).c = payload;
            } else {
                // payloads not stored inline are read back from event_payloads in sequence order
                String jsonData = cursor.getString(4);
                // String.valueOf turns the long id, e.g. 42, into the "42" bound to "event_id =
                // ?".
                hc.m_2 payload = new hc.m_2(jsonData == null ? oc.y_2.S1 : new ec.b_2(jsonData), (byte[]) oc.y_2.x(
                        eventUploader.k().query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                new String[]{String.valueOf(id)}, null, null, "sequence_num"), oc.o_2.d));
                ((hc.i_2.b_2) event).c = payload;
            }

            // The isNull check leaves the field unset for SQL NULL, so no number is stored in that
            // case.
            if (!(cursor.isNull(6))) {
                Integer code = cursor.getInt(6);
                ((hc.i_2.b_2) event).b = (Integer) code;
            }
            hc.n_2 eventStoreEvent = event.c();
            // Every entry shares the same request object taken from callback.
            events.add(new oc.b_2(id, eventStoreEventUploadRequest, eventStoreEvent));
        }
        // Results go only into the list; the return value is always null.
        return null;
    }

    /**
     * Uses only its argument; the stored fields are not read.
     */
    @Override
    public final void invoke(Object obj) {
        ((tc.b_2) obj).p();
    }

    public EventLoadCallback(Object obj, Object obj2, Object obj3) {
        this.service = obj;
        this.token = obj2;
        this.callback = obj3;
    }
}
