package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type for gson, like gson's TypeToken: a subclass such as
 * {@code class WatchListType extends TypeTokenBase<List<WatchListDataModel>> {}} hands
 * {@code List<WatchListDataModel>} in {@link #type}.
 */
public class TypeTokenBase<T> {
    public final Type type;

    protected TypeTokenBase() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("TypeTokenBase needs a type argument");
        }
        type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
