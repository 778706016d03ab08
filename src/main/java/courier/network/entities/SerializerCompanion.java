/*
 * Exposes the shared EntitySerializer instance through its serializer() method.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return EntitySerializer.INSTANCE;
    }
}
