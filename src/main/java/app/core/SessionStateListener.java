/*
 * Success callback for a task. It stores the task's result as the owner's SessionState, then
 * notifies the owner's completer if one is set.
 */
package app.core;

import com.google.android.gms.cast.SessionState;

public final class SessionStateListener
    implements com.google.android.gms.tasks.OnSuccessListener {

  public final SessionManager owner;

  public SessionStateListener(SessionManager manager)
  {
    owner = manager;
  }

  @Override
  public final void onSuccess(Object result)
  {
    // Throws ClassCastException if the result is not a SessionState, and the completer is then not
    // notified.
    owner.state = (SessionState) result;
    if (owner.completer != null)
      owner.completer.b(null);
  }
}
