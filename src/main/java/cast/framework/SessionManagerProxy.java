/*
 * Client-side proxy that turns each SessionManager call into a binder transaction on the given
 * IBinder, tagged with the session manager descriptor. Each method obtains a new parcel, writes
 * its arguments and sends it with a fixed code: 1 to 7, or 9. The receiving side must use the same
 * codes and argument layout. The two getters decode an ObjectWrapper from the reply; the others go
 * through transactWithoutResult.
 */
package cast.framework;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.core.BinderProxy;
import app.core.ParcelUtils;
import app.wrap.ObjectWrapper;

public final class SessionManagerProxy extends BinderProxy implements SessionManager {
    public SessionManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.ISessionManager");
    }

    @Override
    public final ObjectWrapper getRemoteSession() throws RemoteException {
        // No arguments are written; the reply parcel is turned into an ObjectWrapper by the
        // helper.
        Parcel reply_data = transactAndRead(1, obtainParcel());
        return androidx.fragment.app.w0_2.d(reply_data);
    }

    @Override
    public final void requestSessionStop(SessionRequest request) throws RemoteException {
        Parcel data = obtainParcel();
        // Stop and end send the same parcelable request and differ only in their code, 2 versus 3.
        ParcelUtils.writeParcelable(data, request);
        transactWithoutResult(2, data);
    }

    @Override
    public final void requestSessionEnd(SessionRequest request) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, request);
        transactWithoutResult(3, data);
    }

    @Override
    public final void addSessionListener(SessionListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        // Add and remove send the same listener parcelable, under codes 4 and 5, so the receiver
        // tells them apart by code alone.
        ParcelUtils.writeParcelable(data, listener);
        transactWithoutResult(4, data);
    }

    @Override
    public final void removeSessionListener(SessionListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, listener);
        transactWithoutResult(5, data);
    }

    @Override
    public final void setMuted(boolean muted) throws RemoteException {
        Parcel data = obtainParcel();
        int marker = ParcelUtils.MARKER;
        // A leading int 1 is written before the flag, so the receiver reads two ints; true becomes
        // 1 and false becomes 0.
        data.writeInt(1);
        data.writeInt(muted ? 1 : 0);
        transactWithoutResult(6, data);
    }

    @Override
    public final ObjectWrapper getSessionWrapper() throws RemoteException {
        Parcel reply_data = transactAndRead(7, obtainParcel());
        return androidx.fragment.app.w0_2.d(reply_data);
    }

    @Override
    public final void sendBundle(Bundle bundle) throws RemoteException {
        Parcel data = obtainParcel();
        // The bundle goes out under code 9, after the other calls' codes 1 to 7.
        ParcelUtils.writeBundle(data, bundle);
        transactWithoutResult(9, data);
    }
}
