/*
 * Acts as the continuation for RepeatOnlineInfoViewModel.load. On resume it stores the result,
 * sets the sign bit of label (so 1 becomes 0x80000001) and re-enters owner.load with itself.
 */
package app.onlineinfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RepeatOnlineInfoViewModel owner;
    public ResumeContinuation(RepeatOnlineInfoViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    @Override public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
