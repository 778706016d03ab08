/*
 * Resumes a suspended MappedFlow.emit: invokeSuspend stores the resume result in value, sets the
 * top bit of label and calls emit again with a null value and itself, so emit carries on from its
 * saved state.
 */
package app.newsfeed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.emit.MappedFlow;

public final class EmitContinuation extends ContinuationImpl {
  public int label;
  public final MappedFlow flow;
  public Object value;

  public EmitContinuation(MappedFlow MappedFlow, Continuation Continuation) {
    super(Continuation);
    this.flow = MappedFlow;
  }

  @Override // app.core.suspend.ContinuationImpl
  public final Object invokeSuspend(Object result) {
    this.value = result;
    this.label |= 0x80000000;
    return this.flow.emit((Object) null, this);
  }
}
