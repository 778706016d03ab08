/*
 * Continuation for RemoteActionRunner.runAction, with a Function1 transform slot not read in this
 * class; invokeSuspend stores the resumed value, sets label's sign bit and calls runAction with
 * null and itself.
 */
package app.veltavel;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteActionRunner runner;
    public Function1 transform;

    public TransformContinuation(RemoteActionRunner remoteActionRunner, ContinuationImpl completion) {
        super(completion);
        this.runner = remoteActionRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runner.runAction(null, this);
    }
}
