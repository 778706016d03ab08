/*
 * Gives callers the single shared serializer instance for ReopenTicketRequest values.
 */
package app.ticket.request;

import kotlinx.serialization.KSerializer;

public final class ReopenTicketRequestCompanion {
    public final KSerializer serializer() {
        return ReopenTicketRequestSerializer.INSTANCE;
    }
}
