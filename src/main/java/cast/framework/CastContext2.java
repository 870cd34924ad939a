/*
 * Declares the remote calls of a cast context: getting its session manager and state, registering
 * a state callback, releasing it and reporting a version code.
 */
package cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

public interface CastContext2 extends IInterface {
    SessionManager getSessionManager() throws RemoteException;
    BlockedUsersAdapter getCastState() throws RemoteException;
    void registerCallback(CastStateCallback callback) throws RemoteException;
    void release() throws RemoteException;
    int getVersionCode() throws RemoteException;
}
