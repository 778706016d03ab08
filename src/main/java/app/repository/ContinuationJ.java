/*
 * Suspension frame for StoreRepository.getItemsFor holding a key string. On resume it saves the
 * result, sets label's sign bit and calls getItemsFor with null and itself.
 */
package app.repository;

public final class ContinuationJ extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final StoreRepository repository;

    public ContinuationJ(StoreRepository storeRepository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = storeRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getItemsFor(null, this);
    }
}
