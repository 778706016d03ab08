package app.ticket.request;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the one shared serializer for CreateCodeRequest objects.
 */
public final class CreateCodeRequestCompanion {
    public final KSerializer serializer() {
        return CreateCodeRequestSerializer.INSTANCE;
    }
}
