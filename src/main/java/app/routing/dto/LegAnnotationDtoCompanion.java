/*
 * Hands out the shared serializer for leg annotation objects.
 */
package app.routing.dto;

import kotlinx.serialization.KSerializer;

public final class LegAnnotationDtoCompanion {
    public final KSerializer serializer() {
        return LegAnnotationDtoSerializer.instance;
    }
}
