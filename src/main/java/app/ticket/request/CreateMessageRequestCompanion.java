package app.ticket.request;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the one shared serializer for CreateMessageRequest objects.
 */
public final class CreateMessageRequestCompanion {
    public final KSerializer serializer() {
        return CreateMessageRequestSerializer.INSTANCE;
    }
}
