/*
 * Abstract type whose subclasses supply a Throwable through getError.
 */
package app.codec;

public abstract class ThrowableSource {

	public abstract Throwable getError();
	
}
