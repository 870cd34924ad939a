/*
 * Extends MultimapLike with a get method whose result is a List.
 */
package app.codec;

import java.util.List;

public interface ListValueProvider extends MultimapLike {
    List get(Object obj);
}
