/*
 * Suspension frame for StoreRepository.saveTag, keeping a RejectReturn between steps.
 * invokeSuspend stores the resumed result, sets label's sign bit and calls saveTag again with null
 * and this frame.
 */
package app.repository;

import app.delivery.RejectReturn;

public final class ContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RejectReturn owner;
    public Object result;
    public int label;
    public final StoreRepository repository;

    public ContinuationA(StoreRepository storeRepository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = storeRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveTag(null, this);
    }
}
