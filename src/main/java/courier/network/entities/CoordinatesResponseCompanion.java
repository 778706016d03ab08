/*
 * Returns the shared CoordinatesResponseSerializer instance as the serializer for
 * CoordinatesResponse values.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class CoordinatesResponseCompanion {
    public final KSerializer serializer() {
        return CoordinatesResponseSerializer.instance;
    }
}
