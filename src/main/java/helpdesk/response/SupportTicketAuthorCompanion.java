/*
 * Returns the one shared serializer for support ticket author responses.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;

public final class SupportTicketAuthorCompanion {
    public final KSerializer serializer() {
        return SupportTicketAuthorSerializer.instance;
    }
}
