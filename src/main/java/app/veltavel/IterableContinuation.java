/*
 * Suspension state for LocationRepository.loadLocationsMerged, with an iterable slot not read in
 * this class; resuming stores the value in result, sets label's sign bit and calls
 * loadLocationsMerged again with this continuation.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IterableContinuation extends ContinuationImpl {
    public Iterable iterable;
    public Object result;
    public int label;
    public final LocationRepository repository;

    public IterableContinuation(LocationRepository locationRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = locationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadLocationsMerged(this);
    }
}
