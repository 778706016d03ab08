/*
 * Stores the locals of a suspended ItemCache.lookup call: key, page id, an intermediate value, a
 * timestamp and a request. invokeSuspend can then re-enter lookup with null arguments and this
 * object.
 */
package app.cache5;

/**
 * Continuation holder for lookup().
 *
 */
public final class LookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final ItemCache owner;

  public LookupContinuation(ItemCache owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
    super( continuation );
    this.owner = owner;
  }

  public String key;
  public Object result;
  public Long pageId;
  public Object intermediate;
  public long timestamp;
  public requests.Request request;
  public int label;

  @Override
  public final Object invokeSuspend(Object param) {
    result = param;
    // Marks label with the sign bit, keeping its low bits.
    label |= 0x80000000;
    Object outcome = owner.lookup( null , null , this );
    return outcome;
  }
}
