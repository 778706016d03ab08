/*
 * Suspension frame for StoreRepository.getSummary that accepts any Continuation as completion.
 * invokeSuspend stores the result, sets label's sign bit and re-enters getSummary.
 */
package app.repository;

public final class ContinuationN extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StoreRepository repository;

    public ContinuationN(StoreRepository storeRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = storeRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getSummary(this);
    }
}
