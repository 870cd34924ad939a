/*
 * Wraps a callable together with the future it completes. A result is written into the future's
 * value slot only if that slot is still empty, and only that first successful write completes the
 * future.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableTaskFuture extends ReportAdapter {

  public final AbstractFuture future;
  public final Callable callable;

  /**
   * The callable must be non-null, but the future is stored unchecked.
   */
  public CallableTaskFuture(AbstractFuture future, Callable callable) {
	    this.future = future;
	    this.callable = Objects.requireNonNull(callable);
	  }
	
  @Override
  public final void setResult(Object result) {
	    // A null result is stored as NULL_RESULT, so an empty slot still means "not set". If
	    // another write got in first, this call changes nothing.
	    if (AbstractFutureState.HELPER.casValue(future, null, (result == null) ? AbstractFutureState.NULL_RESULT : result)) {
	      AbstractFutureState.complete(future);
	    }
	  }
	  
}
