package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. As the data binding compiler generates it,
 * it merges the app's own mapper (which adds the libraries' mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.privodor.app.DataBinderMapperImpl());
    }
}
