/*
 * Suspension frame for StoreRepository.saveTags that keeps an ArrayList across steps. On resume it
 * saves the result, sets label's sign bit and re-enters saveTags with null and itself.
 */
package app.repository;

import java.util.ArrayList;

public final class ContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ArrayList items;
    public Object result;
    public int label;
    public final StoreRepository repository;

    public ContinuationB(StoreRepository storeRepository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = storeRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveTags(null, this);
    }
}
