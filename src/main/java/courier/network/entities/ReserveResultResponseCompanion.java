/*
 * Returns the shared ReserveResultResponseSerializer instance as the serializer for
 * ReserveResultResponse objects.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class ReserveResultResponseCompanion {
    public final KSerializer serializer() {
        return ReserveResultResponseSerializer.INSTANCE;
    }
}
