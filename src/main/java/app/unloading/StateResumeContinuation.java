/*
 * Suspension frame holding the service, the value delivered on resumption and a label whose sign
 * bit invokeSuspend sets before handing the frame back to resumeState.
 */
package app.unloading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that resumes ValbeBexService.resumeState with the suspended call's result.
 */
public final class StateResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ValbeBexService service;

    public StateResumeContinuation(ValbeBexService valbeBexService, ContinuationImpl continuation) {
        super(continuation);
        this.service = valbeBexService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored on the frame before re-entry, so it travels with the frame
        // into resumeState.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.resumeState(this);
    }
}
