package app.dialogs;

import com.privodor.app.data.model.search.ott.OttServiceData;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * The subclass fixes List<OttServiceData> in its generic supertype, where reflection can still
 * read it despite erasure.
 */
class OttServiceListToken extends TypeTokenBase<List<OttServiceData>> {
    public OttServiceListToken() {
    }
}
