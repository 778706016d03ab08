/*
 * Continuation for MappingFlow.emit. invokeSuspend saves the value, sets the sign bit of
 * suspendState, and calls emit again with a null value and itself, returning that result.
 */
package app.loading;

import app.veltavel.MappingFlow;

public final class ResultEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MappingFlow owner;
    public Object suspendResult;
    public int suspendState;

    public ResultEmitContinuation(MappingFlow mappingFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = mappingFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
