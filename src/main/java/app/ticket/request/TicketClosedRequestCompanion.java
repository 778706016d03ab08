package app.ticket.request;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the one shared serializer for TicketClosedRequest objects.
 */
public final class TicketClosedRequestCompanion {
    public final KSerializer serializer() {
        return TicketClosedRequestSerializer.INSTANCE;
    }
}
