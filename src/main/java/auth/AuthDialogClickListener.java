/*
 * Dialog button listener holding the details of a device login: the dialog, user id, result,
 * token, and start and expiry times. On click it hands all of them to DeviceAuthDialog.s6. The
 * button pressed is ignored, so every click takes the same path.
 */
package auth;

import android.content.DialogInterface;

import com.facebook.login.DeviceAuthDialog;

import java.util.Date;

import authutil.AuthUtils;

public final class AuthDialogClickListener implements DialogInterface.OnClickListener{

    public final DeviceAuthDialog dialog;
    public final String userId;
    public final AuthUtils.LoginResult result;
    public final String token;
    public final Date startTime;
    public final Date expireTime;

    public AuthDialogClickListener(DeviceAuthDialog dialog_,
                                  String userId_,
                                  AuthUtils.LoginResult result_,
                                  String token_,
                                  Date startTime_,
                                  Date expireTime_)
    {
        dialog = dialog_;
        userId = userId_;
        result = result_;
        token = token_;
        startTime = startTime_;
        expireTime = expireTime_;
    }

    @Override
    public final void onClick(DialogInterface dialog_, int which) {
        // Both the clicked DialogInterface and which go unused; the stored DeviceAuthDialog is
        // passed instead.
        DeviceAuthDialog.s6(dialog, userId, result, token, startTime, expireTime);
    }

}
