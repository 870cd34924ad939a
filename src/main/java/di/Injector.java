package di;

/**
 * Sets the injected fields of one object.
 */
public interface Injector<T> {
    void inject(T instance);
}
