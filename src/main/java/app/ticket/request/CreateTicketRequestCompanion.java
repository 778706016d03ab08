/*
 * Gives callers the single shared serializer instance used for CreateTicketRequest values.
 */
package app.ticket.request;

import kotlinx.serialization.KSerializer;

public final class CreateTicketRequestCompanion {
    public final KSerializer serializer() {
        return CreateTicketRequestSerializer.INSTANCE;
    }
}
