/*
 * Keeps the state of a suspended ItemCache.refreshEntries call, including the service, the current
 * scanning stage, a request and an int mark. invokeSuspend stores the resume value and calls
 * refreshEntries again.
 */
package app.cache5;

/**
 * Continuation holder for refreshEntries().
 *
 */
public final class StepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final ItemCache owner;

  public StepContinuation(ItemCache owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
    super( continuation );
    this.owner = owner;
  }

  public ItemCache service;
  public scanning.Stage stage;
  public Object result;
  public requests.Request request;
  public int mark;
  public int label;

  @Override
  public final Object invokeSuspend(Object param) {
    result = param;
    // Sets the sign bit of label before the re-entry.
    label |= 0x80000000;
    Object outcome = owner.refreshEntries( null , this );
    return outcome;
  }
}
