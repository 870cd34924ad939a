package app.signin;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

import api.ServiceApi;
import tasks.TaskSource;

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
	public final void execute( ServiceApi.Client client, TaskSource taskSource )
		throws RemoteException
	{
		// The remote work belongs to the caller; this request only carries features, flag and
		// version.
		caller.remoteCall.accept( client, taskSource );
	}
}
