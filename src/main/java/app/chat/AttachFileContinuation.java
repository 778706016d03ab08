/*
 * Holds attachFile's state across a suspension; on resume, invokeSuspend stores the delivered
 * value, flags label and re-enters attachFile with this same object.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Resume state of SupportChatViewModel.attachFile. */
public final class AttachFileContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SupportChatViewModel owner;

    public AttachFileContinuation(SupportChatViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label changes here; the remaining bits stay as saved.
        this.label |= Integer.MIN_VALUE;
        return this.owner.attachFile(this);
    }
}
