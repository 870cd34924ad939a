/*
 * Binder stub for the status callback interface; subclasses must also be ResultCallback, because
 * transaction code 1 casts this to that type.
 */
package app.signin;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import kg.ResultCallback;
import q1.HashingUtil;
import zg.BinderStub;
import zg.ParcelUtil;

public abstract class StatusCallbackStub extends BinderStub {
    public StatusCallbackStub() {
        super("com.google.android.gms.common.api.internal.IStatusCallback");
    }

    @Override
    public final boolean onTransact(int paramInt,
            Parcel paramParcel1, Parcel paramParcel2) throws RemoteException {
        if (paramInt == 1) {
            // Reads the Status, requires that no data is left in the parcel, then passes the
            // status with TRUE and the callback's result to HashingUtil.setResult.
            Status status = (Status) ParcelUtil.readParcelable(paramParcel1, Status.CREATOR);
            ParcelUtil.enforceNoDataAvail(paramParcel1);
            ResultCallback resultCallback = (ResultCallback) this;
            HashingUtil.setResult(status, Boolean.TRUE, resultCallback.result);
            return true;
        }
        // Any other transaction code is not handled here and reports false.
        return false;
    }
}
