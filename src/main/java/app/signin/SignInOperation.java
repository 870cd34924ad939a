/*
 * Holds a request and an integer state while listening for connection status and results.
 */
package app.signin;

public final class SignInOperation
	implements
	ConnectionStatusListener,
	ResultListener
{
	public EmptyRequest request;
	public int state;

	// Not supported; always throws.
	public final void release()
	{
		throw null;
	}
}
