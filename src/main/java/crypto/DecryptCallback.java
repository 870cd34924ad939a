package crypto;

import app.model.JsonResponse;

/**
 * Receives the JSON that DecryptHelper decrypted with KMS, on the worker thread that decrypted it.
 * It is not called when decryption fails.
 */
public interface DecryptCallback {
    void onDecrypted(JsonResponse data);
}
