/*
 * Continuation for LocationRepository.isEnabled: when resumed it saves the value in result, sets
 * label's sign bit and calls isEnabled with itself, passing on whatever that returns.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LocationRepository repository;

    public TaskContinuation(LocationRepository locationRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = locationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.isEnabled(this);
    }
}
