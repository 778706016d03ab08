/*
 * Declares a context that can be folded, queried by key, shrunk by key and combined with another
 * context.
 */
package coroutine;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
   Object fold(Function2 operation, Object initial);

   Element get(Key key);

   CoroutineContext minusKey(Key key);

   CoroutineContext plus(CoroutineContext context);
}
