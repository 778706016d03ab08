/*
 * Carries a suspended StationRepository.loadDataset call across resumption. The page list and two
 * JsonCodec values are kept in fields, and invokeSuspend re-enters loadDataset with this
 * continuation as its only argument.
 */
package app.cache5;

import java.util.List;

import codec.JsonCodec;

/**
 * Continuation holder for loadDataset().
 *
 */
public final class LoadPagesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final StationRepository owner;

  public LoadPagesContinuation(StationRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
    super( continuation );
    this.owner = owner;
  }

  public Object result;
  public List pages;
  public JsonCodec first;
  public JsonCodec second;
  public int label;

  @Override
  public final Object invokeSuspend(Object param) {
    result = param;
    // Sets the sign bit while keeping the low bits of label.
    label |= 0x80000000;
    Object outcome = owner.loadDataset( this );
    return outcome;
  }
}
