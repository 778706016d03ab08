/*
 * Wraps a w_2 and forwards each overridden call to whichever w_2 resolveDelegate picks. The choice
 * between p0.b and the wrapped delegate is therefore made again on every call, not fixed when the
 * object is built.
 */
package app.layout;

import app.context.p0;
import app.context.w_2;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class DeferredDispatcher extends w_2 {
   public static final AtomicIntegerFieldUpdater updater;
   public final w_2 delegate;
   public volatile int d;

   static {
      updater = AtomicIntegerFieldUpdater.newUpdater(DeferredDispatcher.class, "d");
   }

   public DeferredDispatcher(final w_2 delegate) {
      this.delegate = delegate;
      // Because d starts at 1, every call goes to p0.b for as long as d stays 1.
      d = 1;
   }

   @Override
   public final boolean d0(final vo.g_2 context) {
      return this.resolveDelegate().d0(context);
   }

   @Override
   public final void k(final vo.g_2 context, final Runnable block) {
      this.resolveDelegate().k(context, block);
   }

   @Override
   public final void v(final vo.g_2 context, final Runnable block) {
      this.resolveDelegate().v(context, block);
   }

   @Override
   public final w_2 o0(final int parallelism) {
      return this.resolveDelegate().o0(parallelism);
   }

   @Override
   public final String toString() {
      // Prints the wrapped delegate, not the one resolveDelegate would return right now.
      return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ")";
   }

   public final w_2 resolveDelegate() {
      if (updater.get(this) == 1) {
         return p0.b;
      }
      return this.delegate;
   }
}
