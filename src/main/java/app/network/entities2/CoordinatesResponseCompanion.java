/*
 * Hands out the one shared CoordinatesResponseSerializer instance as the serializer for
 * CoordinatesResponse.
 */
package app.network.entities2;

import kotlinx.serialization.KSerializer;

public final class CoordinatesResponseCompanion {
    public KSerializer serializer() {
        return CoordinatesResponseSerializer.instance;
    }
}
