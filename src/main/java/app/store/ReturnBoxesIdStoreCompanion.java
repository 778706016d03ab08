/*
 * Hands out the single ReturnBoxesIdStoreSerializer instance as this model's serializer.
 */
package app.store;

import kotlinx.serialization.KSerializer;

public final class ReturnBoxesIdStoreCompanion {
    public final KSerializer serializer() {
        return ReturnBoxesIdStoreSerializer.INSTANCE;
    }
}
