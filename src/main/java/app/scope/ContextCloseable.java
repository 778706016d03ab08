/*
 * Turns a CoroutineContext into a CoroutineScope that can be closed. Closing it cancels the scope
 * through CoroutineLauncher.cancelScope with a null cause. A null context is rejected in the
 * constructor with NullPointerException.
 */
package app.scope;

import app.context.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class ContextCloseable implements AutoCloseable, CoroutineScope {
   public final CoroutineContext context;

   public ContextCloseable(CoroutineContext context) {
      context.getClass();
      this.context = context;
   }

   @Override
   public final void close() {
      CoroutineLauncher.cancelScope(this.context, null);
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.context;
   }
}
