/*
 * Declares the binder calls of a session manager: reading wrapped session objects, asking for a
 * session to stop or end, adding and removing session listeners, setting mute and sending a
 * bundle, each able to throw RemoteException.
 */
package cast.framework;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.wrap.ObjectWrapper;

public interface SessionManager extends IInterface {
    ObjectWrapper getRemoteSession() throws RemoteException;
    void requestSessionStop(SessionRequest request) throws RemoteException;
    void requestSessionEnd(SessionRequest request) throws RemoteException;
    void addSessionListener(SessionListener listener) throws RemoteException;
    void removeSessionListener(SessionListener listener) throws RemoteException;
    void setMuted(boolean muted) throws RemoteException;
    ObjectWrapper getSessionWrapper() throws RemoteException;
    void sendBundle(Bundle bundle) throws RemoteException;
}
