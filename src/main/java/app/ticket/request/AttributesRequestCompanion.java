package app.ticket.request;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the one shared serializer for AttributesRequest objects.
 */
public final class AttributesRequestCompanion {
    public final KSerializer serializer() {
        return AttributesRequestSerializer.INSTANCE;
    }
}
