/*
 * Resumes a suspended LorvoTorStoreRepository.loadStore call: when resumed, it saves the delivered
 * result, sets the sign bit of resumeState and calls loadStore again with itself.
 */
package lorvotor;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /** Владелец; на него теперь пойдёт повторный вызов. */
    public final LorvoTorStoreRepository owner;

    public Object result;
    public int resumeState;

    public ResumeContinuation(LorvoTorStoreRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // признак возобновления после приостановки
        this.resumeState |= Integer.MIN_VALUE;
        // loadStore receives this same object back, with result and resumeState already updated.
        return owner.loadStore(this);
    }
}
