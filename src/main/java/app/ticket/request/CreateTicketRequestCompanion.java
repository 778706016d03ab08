package app.ticket.request;

import gt.KSerializer;

/**
 * Returns the shared serializer instance for CreateTicketRequest.
 */
public final class CreateTicketRequestCompanion {
    public final KSerializer serializer() {
        return CreateTicketRequestSerializer.INSTANCE;
    }
}
