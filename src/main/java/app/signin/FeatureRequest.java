/*
 * Adapts an ApiCaller to ApiRequest: the features, flag and version go to the base class, and
 * execute hands the client and task source to the caller's remoteCall.
 */
package app.signin;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

import api.ServiceApi;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FeatureRequest extends ApiRequest
{
	public final ApiCaller caller;

	public FeatureRequest( ApiCaller apiCaller,
	                       Feature[] features, boolean flag, int version )
	{
		super(features, flag, version);
		caller = apiCaller;
	}

	@Override
	public final void execute( ServiceApi.Client client, TaskCompletionSource taskSource )
		throws RemoteException
	{
		caller.remoteCall.accept( client, taskSource );
	}
}
