/*
 * Saves the state of a suspended StationRepository.getStation call, namely the key, the resume
 * result and a label. invokeSuspend stores the result and re-enters getStation with this object.
 */
package app.cache5;

/**
 * Continuation holder for getStation().
 *
 */
public final class FetchByKeyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final StationRepository owner;

  public FetchByKeyContinuation(StationRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
    super( continuation );
    this.owner = owner;
  }

  public String key;
  public Object result;
  public int label;

  @Override
  public final Object invokeSuspend(Object param) {
    result = param;
    // ORs in the sign bit, so label reads negative while its low bits stay as they were.
    label |= 0x80000000;
    Object outcome = owner.getStation( null , null , this );
    return outcome;
  }
}
