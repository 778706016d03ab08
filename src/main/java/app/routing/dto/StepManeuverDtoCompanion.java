/*
 * Hands out the shared serializer for step maneuver objects.
 */
package app.routing.dto;

import kotlinx.serialization.KSerializer;

public final class StepManeuverDtoCompanion {
    public final KSerializer serializer() {
        return StepManeuverDtoSerializer.instance;
    }
}
