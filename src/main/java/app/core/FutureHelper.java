/*
 * Abstract set of atomic steps on a future's three slots: listeners, waiters and value. The take
 * methods return a slot's contents, the set methods write a waiter node's fields, and the cas
 * methods report success as a boolean. Callers such as CallableTaskFuture complete a future only
 * when casValue returns true.
 */
package app.core;

// Atomic operations on the listener, waiter and value slots of a future.
public abstract class FutureHelper {
  public abstract QuizStartClickListener takeListeners(AbstractFutureState future);

  public abstract WaiterNode takeWaiters(AbstractFutureState future);

  public abstract void setNext(WaiterNode waiter, WaiterNode newValue);

  public abstract void setThread(WaiterNode waiter, Thread newValue);

  public abstract boolean casListeners(AbstractFutureState future,
      QuizStartClickListener expected, QuizStartClickListener updated);

  /**
   * Callers pass null as expected to claim a value slot that has not been set yet.
   */
  public abstract boolean casValue(AbstractFutureState future, Object expected, Object updated);

  public abstract boolean casWaiters(AbstractFutureState future, WaiterNode expected, WaiterNode updated);
}
