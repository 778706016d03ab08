package app.ticket.request;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the one shared serializer for TicketCommentRequest objects.
 */
public final class TicketCommentRequestCompanion {
    public final KSerializer serializer() {
        return TicketCommentRequestSerializer.INSTANCE;
    }
}
