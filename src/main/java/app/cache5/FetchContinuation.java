/*
 * Keeps the state of a suspended StationRepository.loadStationMap call, including its request. On
 * resume, invokeSuspend stores the value and calls loadStationMap again, passing this continuation
 * and null for the other argument.
 */
package app.cache5;

/**
 * Continuation holder for loadStationMap().
 *
 */
public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final StationRepository owner;

  public FetchContinuation(StationRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
    super( continuation );
    this.owner = owner;
  }

  public Object result;
  public requests.Request request;
  public int label;

  @Override
  public final Object invokeSuspend(Object param) {
    result = param;
    // Sets the sign bit of label before re-entering, leaving its low bits unchanged.
    label |= 0x80000000;
    Object outcome = owner.loadStationMap( null , this );
    return outcome;
  }
}
