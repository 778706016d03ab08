/*
 * Holds a suspended ItemCache.buildWindows call with its service, timestamp and request.
 * invokeSuspend stores the resume value and re-enters buildWindows, passing null and 0L for the
 * other arguments.
 */
package app.cache5;

/**
 * Continuation holder for buildWindows().
 *
 */
public final class TimedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final ItemCache owner;

  public TimedContinuation(ItemCache owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
    super( continuation );
    this.owner = owner;
  }

  public ItemCache service;
  public Object result;
  public long timestamp;
  public requests.Request request;
  public int label;

  @Override
  public final Object invokeSuspend(Object param) {
    result = param;
    label |= 0x80000000;
    Object outcome = owner.buildWindows( null , 0L , this );
    return outcome;
  }
}
