/*
 * Holds handleEvent's state across a suspension, with slots for a PickedFile and a UiAction; on
 * resume invokeSuspend stores the value, flags label and re-enters handleEvent.
 */
package app.chat;

import app.core.coroutines.UiAction;
import app.model.PickedFile;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Resume state of SupportChatViewModel.handleEvent. */
public final class HandleEventContinuation extends ContinuationImpl {
    public Object result;
    public PickedFile sheet;
    public UiAction state;
    public final SupportChatViewModel owner;
    public int label;

    public HandleEventContinuation(SupportChatViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Passes null for handleEvent's first argument on this resume path.
        return this.owner.handleEvent(null, this);
    }
}
