/*
 * Connects ApiClient events to a RemoteSignIn client: on connect it starts sign-in with itself as
 * the callback, on suspension it disconnects, failures go to the failure listener, and sign-in
 * responses are posted to the handler's thread. The constructor sets neither client nor
 * connectionFailedListener, so both must be assigned before any callback arrives.
 */
package app.signin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.signin.internal.zak;

import java.util.Set;

import api.ApiClient;
import auth.ClientFactory;
import auth.RemoteSignIn;
import auth.SignInDefaults;
import callbacks.SignInCallbacks;
import config.ClientOptions;

public final class SignInClient extends SignInCallbacks
	implements ApiClient.ConnectionListener,
	           ApiClient.FailureListener
{
	public static final ClientFactory DEFAULT_FACTORY = SignInDefaults.FACTORY;

	public final Context context;
	public final Handler handler;

	public final ClientFactory clientFactory;
	public RemoteSignIn client;
	public final Set scopes;
	public final ClientOptions options;

	public ConnectionFailedListener connectionFailedListener;

	public SignInClient( Context context, Handler handler,
	                     ClientOptions options )
	{
		this.context = context;
		this.handler = handler;
		this.options = options;
		scopes = options.scopes;
		// The factory is always the shared default; the options only supply the scopes.
		clientFactory = DEFAULT_FACTORY;
	}

	@Override
	public final void onConnectionSuspended( int cause )
	{
		client.disconnect();
	}

	@Override
	public final void onConnected( Bundle bundle )
	{
		client.signIn(this);
	}

	/**
	 * The listener must be a ConnectionFailedHandler, or the cast throws.
	 */
	@Override
	public final void onConnectionFailed( ConnectionResult result )
	{
		((ConnectionFailedHandler) connectionFailedListener).handleFailure(result);
	}

	// Hands the sign-in response over to the handler's thread.
	@Override
	public final void onSignInResponse( zak response )
	{
		handler.post( new SignInResponseTask(this, response, 0) );
	}
}
