/*
 * Gives access to the one shared serializer for SendRatingTicketRequest objects.
 */
package app.ticket.request;

import kotlinx.serialization.KSerializer;

public final class SendRatingTicketRequestCompanion {
    public final KSerializer serializer() {
        return SendRatingTicketRequestSerializer.INSTANCE;
    }
}
