/*
 * Continuation for a suspended owner.prepareStatus call. On resumption the value is stored in
 * config, not in the boolean result field. state is then flagged and prepareStatus is re-entered
 * with null, false and this continuation; taskStatus is not touched here.
 */
package app.flow6;

import app.courier.model.CurrentTaskStatus;

public final class NResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CurrentTaskStatus taskStatus;
    public Object config;
    public boolean result;
    public int state;
    public final ScToScLoadingBrivoDexViewModel owner;

    public NResumeContinuation(ScToScLoadingBrivoDexViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.config = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        state |= 0x80000000;
        return owner.prepareStatus(null, false, this);
    }
}
