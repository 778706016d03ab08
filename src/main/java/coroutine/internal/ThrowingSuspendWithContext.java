/*
 * Has the same resume step as the restricted variant: the result is checked with
 * AppUtils.throwIfFailed and then returned as is. It builds on ContinuationImpl, so it also hands
 * an explicit coroutine context to its superclass.
 */
package coroutine.internal;

import app.support.AppUtils;

import coroutine.Continuation;
import coroutine.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThrowingSuspendWithContext extends ContinuationImpl {

  public ThrowingSuspendWithContext(Continuation completion, CoroutineContext context) {
    super(completion, context);
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    AppUtils.throwIfFailed(result);
    return result;
  }

}
