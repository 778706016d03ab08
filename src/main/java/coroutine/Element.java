/*
 * Makes a context that is itself one element and reports its key.
 */
package coroutine;

public interface Element extends CoroutineContext {
   Key getKey();
}
