/*
 * Coroutine frame for TalmeViaService.removeStatsByIds, with ids and pending fields for that call
 * to fill. On resumption it stores the result, sets the sign bit of state and re-enters
 * removeStatsByIds with null and this frame.
 */
package app.talmevia;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.Set;

public final class RemoveStatsContinuation extends ContinuationImpl {
    public final TalmeViaService service;
    public Set            ids;
    public ArrayList      pending;
    public Object result;
    public int     state;

    public RemoveStatsContinuation(TalmeViaService talmeViaService, ContinuationImpl coroutine2) {
        super(coroutine2);
        this.service = talmeViaService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.service.removeStatsByIds(null, this);
    }

}
