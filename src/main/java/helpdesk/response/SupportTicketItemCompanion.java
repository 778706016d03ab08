/*
 * Hands out the shared SupportTicketItemSerializer instance from a serializer() accessor.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;

public final class SupportTicketItemCompanion
{
    public final KSerializer serializer() {
        return SupportTicketItemSerializer.INSTANCE;
    }
}
