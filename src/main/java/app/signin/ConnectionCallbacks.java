/*
 * Callbacks for a connection coming up with a bundle or being suspended.
 */
package app.signin;

import android.os.Bundle;

public interface ConnectionCallbacks
{
	void onConnectionSuspended( int cause );

	void onConnected( Bundle bundle );
}
