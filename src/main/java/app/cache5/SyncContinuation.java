/*
 * Preserves a suspended StationRepository.loadStationSummaries call; its request and label live
 * here. invokeSuspend saves the resume argument to result before re-entering loadStationSummaries
 * with this continuation.
 */
package app.cache5;

/**
 * Continuation holder for loadStationSummaries().
 *
 */
public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final StationRepository owner;

  public SyncContinuation(StationRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
    super( continuation );
    this.owner = owner;
  }

  public requests.Request request;
  public Object result;
  public int label;

  @Override
  public final Object invokeSuspend(Object arg) {
    result = arg;
    label |= 0x80000000;
    Object outcome = owner.loadStationSummaries( null , this );
    return outcome;
  }
}
