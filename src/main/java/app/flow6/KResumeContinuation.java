/*
 * Continuation for a suspended owner.observeReservation call. invokeSuspend stores the resumed
 * value in result, flags state, and re-enters observeReservation with false and itself. The flag
 * field is not written here.
 */
package app.flow6;

public final class KResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean flag;
    public Object result;
    public int state;
    public final ScToScLoadingBrivoDexViewModel owner;

    public KResumeContinuation(ScToScLoadingBrivoDexViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        state |= 0x80000000;
        return owner.observeReservation(false, this);
    }
}
