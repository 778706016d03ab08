/*
 * Continuation for a suspended owner.handleEvent call. invokeSuspend keeps the value it is resumed
 * with in result, flags state, and calls handleEvent again with a null first argument and itself.
 */
package app.flow6;

public final class HResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final ScToScLoadingBrivoDexViewModel owner;

    public HResumeContinuation(ScToScLoadingBrivoDexViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        state |= 0x80000000;
        return owner.handleEvent(null, this);
    }
}
