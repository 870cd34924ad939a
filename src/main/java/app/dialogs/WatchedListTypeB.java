package app.dialogs;

import com.privodor.app.data.model.watchlist.WatchedListDataModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Type token for the {@code List<WatchedListDataModel>} read from the "suggest" lists response.
 * Used by {@code ResponseParser.parseList(…)} in {@code onSuggestResponse}.
 */
class WatchedListTypeB extends TypeToken<List<WatchedListDataModel>> {
    /**
     * Created only so ResponseParser.parseList can read the full list type from its type field.
     */
    public WatchedListTypeB() {}
}
