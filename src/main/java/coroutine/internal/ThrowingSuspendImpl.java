/*
 * A restricted continuation whose resume step passes the incoming result to AppUtils.throwIfFailed
 * and then returns that same result object.
 */
package coroutine.internal;

import app.support.AppUtils;

import coroutine.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class ThrowingSuspendImpl extends RestrictedContinuationImpl {

  public ThrowingSuspendImpl(final Continuation completion) {
    super(completion);
  }

  @Override
  public final
  Object invokeSuspend(final Object result) {
    AppUtils.throwIfFailed(result);
    return result;
  }

}
