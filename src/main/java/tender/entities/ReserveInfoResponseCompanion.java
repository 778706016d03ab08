/*
 * Returns the single shared ReserveInfoResponseSerializer instance for ReserveInfoResponse.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class ReserveInfoResponseCompanion {
    public final KSerializer serializer() {
        return ReserveInfoResponseSerializer.INSTANCE;
    }
}
