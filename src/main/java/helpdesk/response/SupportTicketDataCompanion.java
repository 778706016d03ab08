/*
 * Returns the single SupportTicketDataSerializer instance, the same object on every call.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;

public final class SupportTicketDataCompanion {
    public final KSerializer serializer() {
        return SupportTicketDataSerializer.INSTANCE;
    }
}
