/*
 * A Runnable that runs one of three tasks, chosen by taskKind, with up to three arguments stored
 * as Objects. Kind 0 decrypts with KMS, parses the UTF-8 plaintext as JSON into a JsonResponse and
 * hands it to a DecryptCallback. Kind 1 passes its arguments to MoEIntegrationHelper.b, and every
 * other kind reports a failure to a ResponseCallback. Creators must pass arguments in the order
 * the chosen case casts them, or run throws ClassCastException.
 */
package app.support;

import com.amazonaws.services.kms.AWSKMSClient;
import com.amazonaws.services.kms.model.DecryptRequest;
import com.moengage.core.internal.integrations.MoEIntegrationHelper;
import com.moengage.core.internal.model.SdkInstance;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import crypto.DecryptCallback;
import json.JsonParser;
import app.model.JsonResponse;
import network.CallbackDispatcher;
import app.network.ResponseCallback;

public final class TaskRunner implements Runnable {
    public final int taskKind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunner(Object first, Object second, Object third, int taskKind) {
        this.taskKind = taskKind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // taskKind selects which of the captured tasks runs
        switch (this.taskKind) {
            case 0:
                AWSKMSClient kmsClient = (AWSKMSClient) this.first;
                DecryptRequest decryptRequest = (DecryptRequest) this.second;
                DecryptCallback decryptCallback = (DecryptCallback) this.third;
                try {
            // A blocking network call. It runs on whichever thread executes this Runnable, and the
            // callback is invoked on that same thread.
            ByteBuffer decodedValue = kmsClient.decrypt(decryptRequest).getPlaintext();
            String decryptedValue = StandardCharsets.UTF_8.decode(decodedValue).toString();
            JsonResponse cm = new JsonParser().fromJson(decryptedValue, JsonResponse.class);

            decryptCallback.onDecrypted(cm);

        }catch (Exception e){
            // Failures of the call or the parse are printed, and the callback is then never
            // invoked.
            e.printStackTrace();
        }
            return;
            case 1:
                MoEIntegrationHelper.b((MoEIntegrationHelper) this.first, (SdkInstance) this.second, (Map) this.third);
                return;
            default:
                // Here the arguments are the forwarding callback, the ResponseCallback and the
                // Throwable. The failure is reported against the forwarding callback's outer call.
                CallbackDispatcher.DispatchingCall.ForwardingCallback forwardingCallback = (CallbackDispatcher.DispatchingCall.ForwardingCallback) this.first;
                ((ResponseCallback) this.second).onFailure(forwardingCallback.outer, (Throwable) this.third);
                return;
        }
    }
}
