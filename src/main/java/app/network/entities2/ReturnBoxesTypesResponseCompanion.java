/*
 * Returns the ReturnBoxesTypesResponse serializer singleton for kotlinx.serialization lookups.
 */
package app.network.entities2;

import kotlinx.serialization.KSerializer;

public final class ReturnBoxesTypesResponseCompanion {
    public final KSerializer serializer() {
        return ReturnBoxesTypesResponseSerializer.INSTANCE;
    }
}
