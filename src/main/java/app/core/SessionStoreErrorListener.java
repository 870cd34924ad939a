/*
 * Failure callback for a session-state store task. It logs a warning with the exception, then
 * reports error code 100 to the owner.
 */
package app.core;

import android.util.Log;

public final class SessionStoreErrorListener
    implements com.google.android.gms.tasks.OnFailureListener {

  public final SessionManager owner;

  public SessionStoreErrorListener(SessionManager manager){
    owner = manager;
  }

  @Override
  public final void onFailure(Exception exception)
  {
    xf.b_2 logger = SessionManager.LOGGER;
    // The exception is passed to Log.w so its stack trace is logged along with the message.
    Log.w(logger.a, logger.g("Fail to store SessionState", new Object[0]), exception);
    owner.reportError(100);
  }
}
