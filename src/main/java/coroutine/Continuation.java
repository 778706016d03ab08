/*
 * Declares a continuation: it exposes its context and accepts a result through resumeWith.
 */
package coroutine;

public interface Continuation {
   CoroutineContext getContext();

   void resumeWith(Object result);
}
