/*
 * Returns the shared SupportTicketAuthorSerializer instance from its serializer method.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class SupportTicketAuthorSerializerProvider {

    public final KSerializer serializer() {
        return SupportTicketAuthorSerializer.INSTANCE;
    }
}
