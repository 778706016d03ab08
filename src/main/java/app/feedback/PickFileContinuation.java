/*
 * Holds the suspended state of FeedbackViewModel.pickFile; on resume it stores the result, sets
 * the sign bit of label and calls pickFile again with itself.
 */
package app.feedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PickFileContinuation extends ContinuationImpl {
  public final FeedbackViewModel repository;

  public Object result;

  public int label;

  public PickFileContinuation(FeedbackViewModel repository, ContinuationImpl completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Only the sign bit changes; the lower bits of label are kept.
    label |= Integer.MIN_VALUE;
    return this.repository.pickFile(this);
  }
}
