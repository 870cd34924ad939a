/*
 * Captures List<OttServiceData> as a Gson TypeToken so that parsing keeps the element type.
 */
package app.dialogs;

import com.privodor.app.data.model.search.ott.OttServiceData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class OttServiceListToken extends TypeToken<List<OttServiceData>> {
    public OttServiceListToken() {
    }
}
