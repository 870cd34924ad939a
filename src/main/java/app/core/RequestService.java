/*
 * Binder interface (android.os.IInterface) whose methods build Cast framework objects, such as a
 * cast context proxy, a route controller, a discovery session, a session record and a session
 * manager. They take wrapped contexts, Cast options and callbacks as arguments. Every method
 * declares RemoteException because the call may cross a process boundary.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.cast.framework.CastOptions;

import cast.framework.CastConnectionController;
import cast.framework.CastContext2;
import cast.framework.CastContextProxy;
import cast.framework.CastDiscoverySession;
import cast.framework.SessionController;
import cast.framework.SessionRecordCallbacks;

import java.util.Map;

import dynamic.ContextWrapper;

import media.RouteController;
import media.RouteDescriptor;

public interface RequestService extends IInterface {
    CastContextProxy createCastContext(CastOptions castOptions, ContextWrapper contextWrapper, CastConnectionController castConnectionController) throws RemoteException;

    RouteController createRouteController(ContextWrapper contextWrapper, RouteDescriptor routeDescriptor, int first, int second) throws RemoteException;

    /**
     * Takes three arguments of the same ContextWrapper type, so only their order tells them apart
     * at the call site.
     */
    CastDiscoverySession createDiscoverySession(ContextWrapper contextWrapper, ContextWrapper contextWrapper2, ContextWrapper contextWrapper3) throws RemoteException;

    SessionController createSessionRecord(String str, String str2, SessionRecordCallbacks sessionRecordCallbacks) throws RemoteException;

    CastContext2 createSessionManager(ContextWrapper contextWrapper, CastOptions castOptions, SessionFactory sessionFactory, Map map) throws RemoteException;
}
