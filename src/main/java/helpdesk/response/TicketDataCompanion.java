/*
 * Returns CreateTicketDataResponseSerializer.INSTANCE, the serializer CreateTicketResponse uses
 * for its data element.
 */
package helpdesk.response;

public final class TicketDataCompanion {
    public final gt.b_2 serializer() {
        return CreateTicketDataResponseSerializer.INSTANCE;
    }
}
