package autocomplete;

import com.privodor.app.data.model.discover.TagDataModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Subclassing keeps List<TagDataModel> as the generic superclass type, which stays readable at
 * runtime. TagSearchCallback reads it through getType().
 */
class TagListTypeToken extends TypeToken<List<TagDataModel>> {
    public TagListTypeToken() {
    }
}
