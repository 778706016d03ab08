/*
 * Hands out the shared ReserveArrivedResultResponseSerializer instance for
 * ReserveArrivedResultResponse values.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class ReserveArrivedResultResponseCompanion {
    public final KSerializer serializer() {
        return ReserveArrivedResultResponseSerializer.INSTANCE;
    }
}
