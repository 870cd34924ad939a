/*
 * Presents the inherited future c and a separate ScheduledFuture as one ScheduledFuture: delay and
 * ordering come from delegate, while cancel goes to c first.
 */
package app.core;

import app.core.q6_2;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureWrapper extends q6_2 implements ScheduledFuture {
    public final ScheduledFuture delegate;
    
    public ScheduledFutureWrapper(rj.b_2 future, ScheduledFuture scheduledFuture) {
        super(future);
        this.delegate = scheduledFuture;
    }
    
    @Override
    public final boolean cancel(boolean z) {
        // delegate is cancelled only when cancelling c succeeded, and c's result is returned; if
        // that cancel fails, delegate stays scheduled.
        boolean cancel = c.cancel(z);
        if (cancel) {
            this.delegate.cancel(z);
        }
        return cancel;
    }
    
    @Override
    public final int compareTo(Object obj) {
        return this.delegate.compareTo((Delayed) obj);
    }
    
    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }
}
