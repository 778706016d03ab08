/*
 * Provides the single shared serializer instance for support ticket items.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class SupportTicketItemCompanion {
    public final KSerializer serializer() {
        return SupportTicketItemSerializer.INSTANCE;
    }
}
