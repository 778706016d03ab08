/*
 * Resumes a suspended NotificationEventsEffects.collectEvents: invokeSuspend stores the resume
 * result, sets the top bit of label and re-enters collectEvents with false and itself, so the call
 * continues where it stopped.
 */
package app.newsfeed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
  public int label;
  public final NotificationEventsEffects effects;
  public boolean flag;
  public Object result;

  public LoadContinuation(NotificationEventsEffects ValuePusher, ContinuationImpl Continuation) {
    super(Continuation);
    this.effects = ValuePusher;
  }

  @Override // app.core.suspend.ContinuationImpl
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= 0x80000000;
    return this.effects.collectEvents(false, this);
  }
}
