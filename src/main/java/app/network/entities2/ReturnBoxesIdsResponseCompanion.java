/*
 * Returns the ReturnBoxesIdsResponse serializer singleton for kotlinx.serialization lookups.
 */
package app.network.entities2;

import kotlinx.serialization.KSerializer;

public final class ReturnBoxesIdsResponseCompanion {
    public final KSerializer serializer() {
        return ReturnBoxesIdsResponseSerializer.INSTANCE;
    }
}
