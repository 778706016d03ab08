/*
 * Suspension frame for StoreRepository.getTags. invokeSuspend saves the resumed result, sets the
 * sign bit of label without touching its low bits, and calls getTags again.
 */
package app.repository;

public final class ContinuationM extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StoreRepository repository;

    public ContinuationM(StoreRepository storeRepository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = storeRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getTags(this);
    }
}
