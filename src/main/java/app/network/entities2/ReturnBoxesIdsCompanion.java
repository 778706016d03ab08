/*
 * Returns ResultState.INSTANCE as the serializer for kotlinx.serialization lookups.
 */
package app.network.entities2;

import kotlinx.serialization.KSerializer;

public final class ReturnBoxesIdsCompanion {
    public final KSerializer serializer() {
        return ResultState.INSTANCE;
    }
}
