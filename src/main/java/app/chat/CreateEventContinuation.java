/*
 * Holds createEvent's state across a suspension, including a TicketComment slot named item; on
 * resume invokeSuspend stores the value, flags label and re-enters createEvent.
 */
package app.chat;

import api.helpdesk.serializers.TicketComment;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Resume state of SupportChatViewModel.createEvent. */
public final class CreateEventContinuation extends ContinuationImpl {
    public Object result;
    public TicketComment item;
    public final SupportChatViewModel owner;
    public int label;

    public CreateEventContinuation(SupportChatViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Passes null as createEvent's first argument, so a resumed call cannot rely on that
        // parameter.
        return this.owner.createEvent(null, this);
    }
}
