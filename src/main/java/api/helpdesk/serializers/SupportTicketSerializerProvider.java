/*
 * Returns the shared SupportTicketSerializer instance for SupportTicket values.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class SupportTicketSerializerProvider {
    public final KSerializer serializer() {
        return SupportTicketSerializer.INSTANCE;
    }
}
