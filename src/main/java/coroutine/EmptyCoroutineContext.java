/*
 * Implements the context with no elements as one shared instance acting as identity: get finds
 * nothing, fold returns initial, minusKey keeps this and plus returns the other context.
 */
package coroutine;

import kotlin.jvm.functions.Function2;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
   public static final EmptyCoroutineContext instance = new EmptyCoroutineContext();

   public final Element get(Key key) {
      return null;
   }

   public final Object fold(Function2 operation, Object initial) {
      return initial;
   }

   public final CoroutineContext minusKey(Key key) {
      // Calling getClass throws NullPointerException on a null key.
      key.getClass();
      return this;
   }

   public final CoroutineContext plus(CoroutineContext context) {
      context.getClass();
      return context;
   }

   public final int hashCode() {
      return 0;
   }

   public final String toString() {
      return "EmptyCoroutineContext";
   }
}
