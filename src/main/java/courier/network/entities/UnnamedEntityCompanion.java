/*
 * Returns the shared SessionQrResponseSerializer instance from its serializer method.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class UnnamedEntityCompanion {
    public final KSerializer serializer() {
        return SessionQrResponseSerializer.INSTANCE;
    }
}
