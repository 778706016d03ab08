package app.ticket.request;

import gt.KSerializer;

/**
 * Returns the shared serializer instance for EditMessageRequest.
 */
public final class EditMessageRequestCompanion {
    public final KSerializer serializer() {
        return EditMessageRequestSerializer.INSTANCE;
    }
}
