/*
 * Hands out the single CurrentTaskStoreSerializer instance as this companion's serializer.
 */
package app.store;

import kotlinx.serialization.KSerializer;

public final class StoreCompanion {
    public final KSerializer serializer() {
        return CurrentTaskStoreSerializer.INSTANCE;
    }
}
