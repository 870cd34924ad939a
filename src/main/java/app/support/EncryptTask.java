package app.support;

import com.amazonaws.services.kms.AWSKMSClient;
import com.amazonaws.services.kms.model.EncryptRequest;
import com.moengage.core.internal.integrations.MoEIntegrationHelper;
import com.moengage.core.internal.model.SdkInstance;

import org.json.JSONObject;

import app.api.ApiClientHolder;
import app.callbacks.JsonResultCallback;
import app.network.ResponseCallback;

/**
 * Same pattern as TaskRunner, with four arguments. Kind 0 runs KMS encryption, kind 1 the social
 * login's encrypt-and-post, and every other kind takes the default case. Argument order must match
 * that case's casts.
 */
public final class EncryptTask implements Runnable {
    public final int taskKind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public EncryptTask(Object first, Object second, Object third, Object fourth, int taskKind) {
        this.taskKind = taskKind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // taskKind selects which of the captured tasks runs
        switch (this.taskKind) {
            case 0:
                EncryptHelper.runEncryption((EncryptHelper) this.first, (AWSKMSClient) this.second, (EncryptRequest) this.third, (JsonResultCallback) this.fourth);
                return;
            case 1:
                ApiClientHolder.encryptAndPost((ApiClientHolder) this.first, (AWSKMSClient) this.second, (EncryptRequest) this.third, (ResponseCallback) this.fourth);
                return;
            default:
                MoEIntegrationHelper.a((MoEIntegrationHelper) this.first, (String) this.second, (JSONObject) this.third, (SdkInstance) this.fourth);
                return;
        }
    }
}
