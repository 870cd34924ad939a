/*
 * Declares the binder calls of a session controller: a wrapped session, its type, connection and
 * resume status and protocol version, plus incoming notices of disconnect reason, connection state
 * and status changes.
 */
package cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

import app.wrap.ObjectWrapper;

public interface SessionController extends IInterface {
    ObjectWrapper getWrappedSession() throws RemoteException;
    int getSessionType() throws RemoteException;
    boolean isConnected() throws RemoteException;
    void notifyDisconnectReason(int reason) throws RemoteException;
    void setConnectionState(int state) throws RemoteException;
    void onStatusChanged(int status) throws RemoteException;
    boolean isResumed() throws RemoteException;
    int getProtocolVersion() throws RemoteException;
}
