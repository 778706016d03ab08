/*
 * Returns the shared CreateTicketResponseSerializer instance as this type's serializer.
 */
package helpdesk.response;

public final class CreateTicketResponseCompanion {
    public final gt.b_2 serializer() {
        return CreateTicketResponseSerializer.instance;
    }
}
