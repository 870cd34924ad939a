/*
 * Decrypts a KMS payload with the blocking client call in run() and hands the plaintext login
 * response to the welcome screen. On success it decodes the bytes as UTF-8, clears the stored
 * session and posts a LoginResponseRunnable of kind 0 with the text and signup source to the
 * activity's handler 100 ms later. On any failure it reports the error on the UI thread.
 */
package app.auth.callbacks;

import com.amazonaws.services.kms.AWSKMSClient;
import com.amazonaws.services.kms.model.DecryptRequest;
import com.privodor.app.ui.activity.auth.WelcomeActivity;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

public final class DecryptRunnable implements Runnable {

    public final WelcomeActivity activity;

    public final AWSKMSClient kmsClient;

    public final DecryptRequest decryptRequest;

    public final String signupSource;

    public DecryptRunnable(WelcomeActivity welcomeActivity, AWSKMSClient kmsClient, DecryptRequest decryptRequest, String signupSource) {
        this.activity = welcomeActivity;
        this.kmsClient = kmsClient;
        this.decryptRequest = decryptRequest;
        this.signupSource = signupSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WelcomeActivity welcomeActivity = this.activity;
        AWSKMSClient kmsClient = this.kmsClient;
        DecryptRequest decryptRequest = this.decryptRequest;
        String signupSource = this.signupSource;
        Objects.requireNonNull(welcomeActivity);
        try {
            String charBuffer = StandardCharsets.UTF_8.decode(kmsClient.decrypt(decryptRequest).getPlaintext()).toString();
            // The session is cleared only after decryption succeeds, so a failed decrypt leaves
            // the old session in place.
            welcomeActivity.presenter.repository.clearSession();
            welcomeActivity.handler.postDelayed(new LoginResponseRunnable(welcomeActivity, charBuffer, signupSource, 0), 100L);
        } catch (Exception e) {
            e.printStackTrace();
            // The error goes through runOnUiThread with code 500 and the exception's message,
            // which may be null.
            welcomeActivity.runOnUiThread(() -> welcomeActivity.onError(500, e.getMessage()));
        }
    }
}
