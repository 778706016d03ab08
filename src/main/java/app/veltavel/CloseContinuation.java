/*
 * Saved state for a suspended LocationStoreService.loadLocations call: invokeSuspend records the
 * resumed value in result, sets label's sign bit and re-enters loadLocations with this object as
 * its continuation.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CloseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LocationStoreService service;

    public CloseContinuation(LocationStoreService locationStoreService, ContinuationImpl completion) {
        super(completion);
        this.service = locationStoreService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.loadLocations(this);
    }
}
