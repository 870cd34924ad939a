package autocomplete;

import com.privodor.app.data.model.discover.TagDataModel;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Subclassing keeps List<TagDataModel> as the generic superclass type, which stays readable at
 * runtime. TagSearchCallback reads it through field b.
 */
class TagListTypeToken extends TypeTokenBase<List<TagDataModel>> {
    public TagListTypeToken() {
    }
}
