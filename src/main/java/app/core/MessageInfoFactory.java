package app.core;

/**
 * A factory for {@link MessageInfo} instances.
 */
public interface MessageInfoFactory {
  boolean isSupported(Class<?> clazz);

  /**
   * Pairs with isSupported, which tells whether this factory handles the class.
   */
  MessageInfo messageInfoFor(Class<?> clazz);
}
