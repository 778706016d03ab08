package api.helpdesk.serializers;

/**
 * Marker type with no members.
 */
public interface SupportChatDetails {

    /**
     * Whether the user may still change the chat of [ticket] (edit or delete a sent message): only
     * while support works on it (open, assigned or pending), not once it is done, closed or
     * completed.
     */
    static boolean isEditable(SupportTicketItem ticket) {
        TicketStatus status = ticket.getStatus();
        return status == TicketStatus.OPEN || status == TicketStatus.ASSIGNED || status == TicketStatus.PENDING;
    }
}
