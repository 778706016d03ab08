/*
 * Supplies the shared serializer singleton for coordinate responses.
 */
package app.gateway.entities;

import kotlinx.serialization.KSerializer;

public final class CoordinatesCompanion {
    public final KSerializer serializer() {
        return CoordinatesResponseSerializer.INSTANCE;
    }
}
