/*
 * Suspension frame for StoreRepository.findValue with two saved strings. Resuming stores the
 * result, sets label's sign bit and calls findValue again with two nulls and this frame.
 */
package app.repository;

public final class ContinuationF extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String first;
    public String second;
    public Object result;
    public int label;
    public final StoreRepository repository;

    public ContinuationF(StoreRepository storeRepository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = storeRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.findValue(null, null, this);
    }
}
