/*
 * Returns the single static StepMetadataDtoSerializer instance through a serializer() method.
 */
package app.routing.dto;

import kotlinx.serialization.KSerializer;

public final class IntersectionDtoCompanion2 {
    public IntersectionDtoCompanion2 () {
    }

    public final KSerializer serializer() {
        return StepMetadataDtoSerializer.instance;
    }
}
