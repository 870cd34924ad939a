/*
 * Server-side binder dispatcher for a cast connection controller. onTransact switches on the
 * transaction code, reads that call's arguments in a fixed order, and hands the work to the
 * session's CastApiClient or to ConnectedSession through the concrete
 * CastConnectionControllerImpl. Message sending, app launch and namespace unregistering run only
 * while the session's client exists and is connected. Otherwise they do nothing, yet still reply
 * without an exception.
 */
package cast.framework;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.LaunchOptions;

import app.cast.CastApiClient;
import app.cast.SendMessageCall;
import app.cast.UnregisterNamespaceCall;
import app.client.ApiClient;
import app.core.BinderStub;
import app.core.ParcelUtils;
import app.launch.LaunchCall;
import app.signin.ApiRequest;

public abstract class CastConnectionControllerStub extends BinderStub
        implements CastConnectionController {

    public CastConnectionControllerStub() {
        super("com.google.android.gms.cast.framework.ICastConnectionController");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        // Codes 1 to 5 are handled and end by returning true; any other code returns false to the
        // caller of onTransact.
        switch (code) {
            case 1: {
                // Arguments must be read in the order the sender wrote them: namespace first, then
                // payload.
                String namespace = data.readString();
                String payload = data.readString();
                ParcelUtils.enforceNoData(data);
                // The cast assumes the concrete subclass is CastConnectionControllerImpl; any
                // other subclass fails here with ClassCastException.
                CastConnectionControllerImpl controller = (CastConnectionControllerImpl) this;
                CastApiClient client = controller.session.castApiClient;
                // With a null or disconnected client the request is dropped, and the caller gets
                // no sign of it.
                if (client != null && client.isConnected()) {
                    CastApiClient sendClient = controller.session.castApiClient;
                    ApiRequest.Builder builder = new ApiRequest.Builder<>();
                    builder.call = new SendMessageCall(sendClient, namespace, payload);
                    builder.methodKey = 8407;
                    // The result arrives later; SendMessageResultListener receives it together
                    // with the controller.
                    sendClient.schedule(1, builder.build())
                            .addListener(new SendMessageResultListener(controller));
                }
                // The reply is written straight away, before the scheduled call has completed.
                reply.writeNoException();
                break;
            }
            case 2: {
                String appId = data.readString();
                // The launch options follow the app id in the parcel and are rebuilt through
                // LaunchOptions.CREATOR.
                LaunchOptions options =
                        (LaunchOptions) ParcelUtils.readParcelable(data, LaunchOptions.CREATOR);
                ParcelUtils.enforceNoData(data);
                CastConnectionControllerImpl controller = (CastConnectionControllerImpl) this;
                CastApiClient client = controller.session.castApiClient;
                if (client != null && client.isConnected()) {
                    CastApiClient launchClient = controller.session.castApiClient;
                    ApiRequest.Builder builder = new ApiRequest.Builder<>();
                    builder.call = new LaunchCall(launchClient, appId, options);
                    builder.methodKey = 8406;
                    launchClient.schedule(1, builder.build())
                            .addListener(new LaunchResultListener(controller));
                }
                reply.writeNoException();
                break;
            }
            case 3: {
                String name = data.readString();
                ParcelUtils.enforceNoData(data);
                CastConnectionControllerImpl controller = (CastConnectionControllerImpl) this;
                CastApiClient client = controller.session.castApiClient;
                if (client != null && client.isConnected()) {
                    ApiClient apiClient = controller.session.castApiClient;
                    ApiRequest.Builder builder = new ApiRequest.Builder<>();
                    builder.call = new UnregisterNamespaceCall(apiClient, name);
                    builder.methodKey = 8409;
                    // Unlike codes 1 and 2, this path uses enqueue and attaches no listener, so no
                    // outcome is reported back.
                    apiClient.enqueue(builder.build());
                }
                reply.writeNoException();
                break;
            }
            case 4: {
                int reason = data.readInt();
                ParcelUtils.enforceNoData(data);
                // This runs whether or not the client is connected, and the reason int is passed
                // on unchanged.
                ConnectedSession.onDisconnected(((CastConnectionControllerImpl) this).session, reason);
                reply.writeNoException();
                break;
            }
            case 5:
                reply.writeNoException();
                // writeNoException must come before the int, so the caller reads the status first
                // and the constant second.
                reply.writeInt(12451000);
                break;
            default:
                return false;
        }
        
        return true;
    }
}
