/*
 * Returns the single LaneDtoSerializer instance as LaneDto's serializer.
 */
package app.routing.dto;

import kotlinx.serialization.KSerializer;

public final class LaneDtoCompanion {
    public final KSerializer serializer() {
        return LaneDtoSerializer.INSTANCE;
    }
}
