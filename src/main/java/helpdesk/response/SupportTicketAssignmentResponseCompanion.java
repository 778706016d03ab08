/*
 * Returns the shared SupportTicketAssignmentResponseSerializer instance as this type's serializer.
 */
package helpdesk.response;

public final class SupportTicketAssignmentResponseCompanion {
    public final gt.b_2 serializer() {
        return SupportTicketAssignmentResponseSerializer.instance;
    }
}
