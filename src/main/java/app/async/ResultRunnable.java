/*
 * Runnable with three untyped arguments and a kind code. Depending on the kind, run moves
 * observation of a source's current holder to a new observer, finishes a pending fragment
 * container operation, or hands a wrapped command to a dispatcher's executor.
 */
package app.async;

import android.view.View;

import java.util.List;

import events.EventChannel;
import events.EventDispatcher;
import providers.ServiceRegistry;

public final class ResultRunnable implements Runnable {
   public final Object first;
   public final Object second;
   public final Object third;
   public final int kind;

   public ResultRunnable(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public final void run() {
      switch (this.kind) {
         case 0:
            ListenableSource source = (ListenableSource) this.first;
            ListenableSource.ObserverWrapper prevObserver = (ListenableSource.ObserverWrapper) this.second;
            ListenableSource.ObserverWrapper newObserver = (ListenableSource.ObserverWrapper) this.third;
            // The previous observer is detached before the new one is attached, so only the new
            // one stays registered. A null previous observer means there is nothing to remove.
            if (prevObserver != null) {
               source.current.removeObserver(prevObserver);
            }
            source.current.observeForever(newObserver);
            break;
         case 1:
            List awaitingChanges = (List) this.first;
            androidx.fragment.app.s0_2.c_2 operation = (androidx.fragment.app.s0_2.c_2) this.second;
            androidx.fragment.app.f_2 fragment = (androidx.fragment.app.f_2) this.third;
            ServiceRegistry.checkNotNullParameter((Object) awaitingChanges, "$awaitingContainerChanges");
            ServiceRegistry.checkNotNullParameter((Object) operation, "$operation");
            ServiceRegistry.checkNotNullParameter((Object) fragment, "this$0");
            // The operation is removed before it is used, so a second run for the same operation
            // finds it gone and does nothing. After removal, the operation's a value and its c's
            // view are passed to w0_2.a.
            if (awaitingChanges.contains(operation)) {
               awaitingChanges.remove(operation);
               View opView = operation.c.mView;
               int finalState = operation.a;
               ServiceRegistry.checkNotNullExpressionValue((Object) opView, "view");
               androidx.fragment.app.w0_2.a(finalState, opView);
            }
            break;
         default:
            EventDispatcher executorHolder = (EventDispatcher) this.first;
            Runnable command = (Runnable) this.second;
            EventChannel.Subscriber listener = (EventChannel.Subscriber) this.third;
            // The command and listener are wrapped in a d_2 of kind 1 and passed to the
            // dispatcher's executor.
            executorHolder.executor.execute(new androidx.fragment.app.d_2(command, listener, 1));
            break;
      }
   }
}
