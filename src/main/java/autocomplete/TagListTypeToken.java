package autocomplete;

import com.privodor.app.data.model.discover.TagDataModel;

import java.util.List;

import an.a_2;

/**
 * Subclassing keeps List<TagDataModel> as the generic superclass type, which stays readable at
 * runtime. TagSearchCallback reads it through field b.
 */
class TagListTypeToken extends a_2<List<TagDataModel>> {
    public TagListTypeToken() {
    }
}
