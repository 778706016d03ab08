package app.pelrarel.response;

import kotlinx.serialization.KSerializer;

public final class DriverExplanationSerializerProvider {
    /**
     * Always returns the one shared DriverExplanationSerializer instance.
     */
    public final KSerializer serializer() { return DriverExplanationSerializer.INSTANCE; }
}
