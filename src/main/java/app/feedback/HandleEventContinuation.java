/*
 * Holds the suspended state of FeedbackViewModel.handleEvent; on resume it stores the result and
 * calls handleEvent again with a null event and itself.
 */
package app.feedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleEventContinuation extends ContinuationImpl {
  public final FeedbackViewModel repository;
  public Object result;
  public int label;


  public HandleEventContinuation(FeedbackViewModel repository, ContinuationImpl completion) {
    super(completion);
    this.repository = repository;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets only the sign bit, so the lower bits of label stay unchanged.
    this.label = this.label | Integer.MIN_VALUE;
    return this.repository.handleEvent(null, this);
  }
}
