/*
 * Suspension record for LocationRepository.isSelfEmployed: invokeSuspend keeps the resumed value
 * in result, flags label by setting bit 31 and calls isSelfEmployed again with this continuation.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LocationRepository repository;

    public DispatchContinuation(LocationRepository locationRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = locationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.isSelfEmployed(this);
    }
}
