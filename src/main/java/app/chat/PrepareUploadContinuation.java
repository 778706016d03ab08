/*
 * Holds prepareUpload's state across a suspension, with a PickedFile slot; on resume invokeSuspend
 * stores the value, flags label and re-enters prepareUpload.
 */
package app.chat;

import app.model.PickedFile;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Resume state of SupportChatViewModel.prepareUpload. */
public final class PrepareUploadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public PickedFile sheet;
    public final SupportChatViewModel owner;

    public PrepareUploadContinuation(SupportChatViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Passes null in place of prepareUpload's first argument.
        return this.owner.prepareUpload(null, this);
    }
}
