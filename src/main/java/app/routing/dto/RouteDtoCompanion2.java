package app.routing.dto;

import kotlinx.serialization.KSerializer;

public final class RouteDtoCompanion2 {
    /**
     * Returns the shared singleton, so no serializer is created per call.
     */
    public final KSerializer serializer() {
        return RouteDtoSerializer2.INSTANCE;
    }
}
