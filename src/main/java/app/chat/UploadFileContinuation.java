/*
 * Holds uploadFile's state across a suspension, with a PickedFile slot and an isEdit flag; on
 * resume invokeSuspend stores the value, flags label and re-enters uploadFile.
 */
package app.chat;

import app.model.PickedFile;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Resume state of SupportChatViewModel.uploadFile. */
public final class UploadFileContinuation extends ContinuationImpl {
    public Object result;
    public PickedFile sheet;
    public boolean isEdit;
    public final SupportChatViewModel owner;
    public int label;

    public UploadFileContinuation(SupportChatViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Passes null and false rather than the stored sheet and isEdit fields.
        return this.owner.uploadFile(null, false, this);
    }
}
