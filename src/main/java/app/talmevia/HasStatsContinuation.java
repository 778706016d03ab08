/*
 * Coroutine frame for TalmeViaService.hasLocks. On resumption it stores the result, sets the sign
 * bit of state so hasLocks sees a resumption, and calls hasLocks again with this frame.
 */
package app.talmevia;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HasStatsContinuation extends ContinuationImpl {
    public final TalmeViaService service;
    public Object result;
    public int     state;

    public HasStatsContinuation(TalmeViaService talmeViaService, ContinuationImpl coroutine2) {
        super(coroutine2);
        this.service = talmeViaService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.service.hasLocks(this);
    }

}
