package app.core;

import android.util.Log;

public final class SessionStoreErrorListener
    implements xh.e_2 {

  public final SessionManager owner;

  public SessionStoreErrorListener(SessionManager manager){
    owner = manager;
  }

  @Override
  public final void d(Exception exception)
  {
    xf.b_2 logger = SessionManager.LOGGER;
    Log.w(logger.a, logger.g("Fail to store SessionState", new Object[0]), exception);
    owner.reportError(100);
  }
}
