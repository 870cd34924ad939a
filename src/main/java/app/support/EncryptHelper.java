/*
 * Encrypts a JSON object with AWS KMS and returns the ciphertext inside a JSON object with a
 * single "data" field. encrypt builds the client and request from the config.properties asset on
 * the caller's thread, then starts an EncryptTask of kind 0. That task calls runEncryption on a
 * new thread, which makes the network call, Base64-encodes the ciphertext, stores the wrapper in
 * encryptData and passes it to the callback.
 */
package app.support;

import android.app.Activity;
import android.os.Build;

import com.amazonaws.AmazonWebServiceClient;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.kms.AWSKMSClient;
import com.amazonaws.services.kms.model.EncryptRequest;
import com.amazonaws.services.kms.model.EncryptResult;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONObject;

import app.callbacks.JsonResultCallback;

public final class EncryptHelper {
    public String accessKey;
    public String keyId;
    /**
     * Holds the last result, written from the worker thread. Each encryption replaces it.
     */
    public JSONObject encryptData = null;




    public final void encrypt(Activity activity,JSONObject data,JsonResultCallback encryptCallback) {
        try {

            accessKey = AppUtils.readConfigProperty("DEUG_1", activity);
            String secretKey = AppUtils.readConfigProperty("DEUG_2", activity);
            String myRegion = AppUtils.readConfigProperty("MY_REGION", activity);
            keyId = AppUtils.readConfigProperty("KEY_ID", activity);


            BasicAWSCredentials credentials = new BasicAWSCredentials(accessKey,secretKey);
            AmazonWebServiceClient client = new AWSKMSClient(credentials);
            client.setRegion(Region.getRegion(myRegion));

            EncryptRequest request = new EncryptRequest();
            request.setKeyId(keyId);
            // The plaintext is the JSON text encoded as UTF-8 bytes.
            ByteBuffer plainText = ByteBuffer.wrap(data.toString().getBytes(StandardCharsets.UTF_8));
            request.setPlaintext(plainText);
            // Arguments follow EncryptTask's kind-0 casts: helper, client, request, callback.
            new Thread(new EncryptTask(this,client,request,encryptCallback,0)).start();



        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Runs on the worker thread, so the callback does too. Any failure, including the KMS call, is
     * printed, and the callback is then not called.
     */
    public static void runEncryption(EncryptHelper helper, AWSKMSClient kmsClient, EncryptRequest encryptRequest, JsonResultCallback encryptCallback) {

        try {
            EncryptResult result = kmsClient.encrypt(encryptRequest);
            ByteBuffer byteBuffer = result.getCiphertextBlob();
            String encryptedString = null;
            // java.util.Base64 needs API 26. On older devices the platform encoder writes the same
            // text, without line breaks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                encryptedString = Base64.getEncoder().encodeToString(byteBuffer.array());
            } else {
                encryptedString = android.util.Base64.encodeToString(byteBuffer.array(), android.util.Base64.NO_WRAP);
            }

            // The callback receives an object of the form {"data":"<Base64 ciphertext>"}.
            helper.encryptData = new JSONObject();
            helper.encryptData.put("data",encryptedString);
            encryptCallback.onJsonResult(helper.encryptData);

        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
