/*
 * Exposes the shared BearingSerializer as Bearing's serializer through Bearing.Companion.
 */
package app.routing.dto;

import kotlinx.serialization.KSerializer;

public final class BearingCompanion {
    public final KSerializer serializer() {
        return BearingSerializer.INSTANCE;
    }
}
