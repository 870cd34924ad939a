/*
 * Turns a failed Play Services task into feedback on the given activity. API errors are logged by
 * status code name and may show a reconnect snackbar; any other exception is shown in a snackbar
 * with its text.
 */
package app.callbacks3;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ApiException;
import app.support.SnackbarHelper;
import com.google.android.gms.tasks.OnFailureListener;

public final class ErrorDialogFailureListener implements OnFailureListener {
   public final Activity activity;

   public ErrorDialogFailureListener(Activity activity) {
      this.activity = activity;
   }

   @Override
   public void onFailure(Exception exception) {
      if(exception instanceof ApiException) {
         StringBuilder message = new StringBuilder("Error message: ");
         // getStatusCodeString gives the CommonStatusCodes name for the code, so every
         // ApiException writes one debug line before the code is checked. Codes other than 7 and
         // 15 get only this line.
         message.append(CommonStatusCodes.getStatusCodeString(((ApiException)exception).getStatusCode()));
         Log.d("TAG", message.toString());
         int statusCode = ((ApiException)exception).getStatusCode();
         // Code 7 asks the user to reconnect, code 15 is only logged
         if(statusCode != 7) {
            if(statusCode == 15) {
               Log.d("TimeoutError", "Error message: ");
            }
         } else {
            SnackbarHelper.showSnackbar(this.activity, "Please connect the network \nand try again.");
         }
      } else {
         // The concatenation uses the exception's toString, so the snackbar shows both its class
         // name and its message.
         SnackbarHelper.showSnackbar(this.activity, "Error found is : " + exception);
      }

   }
}
