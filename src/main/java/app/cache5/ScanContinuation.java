/*
 * Holds a suspended ItemCache.addEntry call. The scan request and the StationSituationReport
 * response are kept here while it waits, and invokeSuspend re-enters addEntry, passing null plus
 * this continuation.
 */
package app.cache5;

import app.fuel.StationSituationReport;

/**
 * Continuation holder for addEntry().
 *
 */
public final class ScanContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final ItemCache owner;

  public ScanContinuation(ItemCache owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
    super( continuation );
    this.owner = owner;
  }

  public scanning.ScanRequest request;
  public StationSituationReport response;
  public Object result;
  public int label;

  @Override
  public final Object invokeSuspend(Object param) {
    result = param;
    // Sign bit set on label; the remaining bits are untouched.
    label |= 0x80000000;
    Object outcome = owner.addEntry( null , this );
    return outcome;
  }
}
