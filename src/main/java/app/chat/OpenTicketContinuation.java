/*
 * Holds openTicket's state across a suspension, with slots for a SupportChat and a String; on
 * resume invokeSuspend stores the value, flags label and re-enters the static openTicket.
 */
package app.chat;

import api.helpdesk.serializers.SupportChat;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Resume state of SupportChatViewModel.openTicket. */
public final class OpenTicketContinuation extends ContinuationImpl {
    public Object result;
    public SupportChat item;
    public final SupportChatViewModel owner;
    public String text;
    public int label;

    public OpenTicketContinuation(SupportChatViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The owner goes in as the static method's first argument, with null for the second.
        return SupportChatViewModel.openTicket(this.owner, null, this);
    }
}
