/*
 * Decrypts a Base64 ciphertext with AWS KMS off the main thread and hands the parsed result to a
 * callback. decrypt reads the credentials, region and key id from the config.properties asset and
 * builds the KMS client and request. It then decodes the input and starts TaskRunner kind 0 on a
 * new thread, which makes the network call and invokes the callback there.
 */
package app.support;

import android.app.Activity;
import android.os.Build;

import com.amazonaws.AmazonWebServiceClient;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.kms.AWSKMSClient;
import com.amazonaws.services.kms.model.DecryptRequest;

import java.nio.ByteBuffer;
import java.util.Base64;

import crypto.DecryptCallback;

public final class DecryptHelper {
    public String accessKey;
    public String keyId;

    /**
     * Setup failures, such as a missing asset or invalid Base64, are printed, and the callback is
     * then never invoked. The callback runs off the main thread, so it must not update views
     * directly.
     */
    public final void decrypt(Activity activity, byte[] data,DecryptCallback decryptCallback) {
        try {


            accessKey = AppUtils.readConfigProperty("DEUG_1", activity);
            String secretKey = AppUtils.readConfigProperty("DEUG_2", activity);
            String myRegion = AppUtils.readConfigProperty("MY_REGION", activity);
            keyId = AppUtils.readConfigProperty("KEY_ID", activity);


            BasicAWSCredentials credentials = new BasicAWSCredentials(accessKey,secretKey);
            AmazonWebServiceClient client = new AWSKMSClient(credentials);
            client.setRegion(Region.getRegion(myRegion));

            DecryptRequest request = new DecryptRequest();
            request.setKeyId(keyId);
            // java.util.Base64 exists only from API 26; below it the platform decoder sets the blob.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                request.setCiphertextBlob(ByteBuffer.wrap(Base64.getDecoder().decode(data)));
            } else {
                request.setCiphertextBlob(ByteBuffer.wrap(android.util.Base64.decode(data, android.util.Base64.DEFAULT)));
            }

            // Arguments follow TaskRunner's kind-0 casts: client, request, callback.
            new Thread(new TaskRunner(client,request,decryptCallback,0)).start();


        }
            catch (Exception e) {
         e.printStackTrace();

      }

    }

}
