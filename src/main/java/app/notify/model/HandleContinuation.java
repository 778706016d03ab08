/*
 * On resume, invokeSuspend stores the incoming value, sets the top bit of label, then calls handle
 * again with a null first argument and this object.
 */
package app.notify.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of {@link ChangeStatusHandler#handle}. */
public final class HandleContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final ChangeStatusHandler handler;

  public HandleContinuation(final ChangeStatusHandler handler, final ContinuationImpl completion) {
    super(completion);
    this.handler = handler;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    label |= 0x80000000;
    return handler.handle(null, this);
  }
}
