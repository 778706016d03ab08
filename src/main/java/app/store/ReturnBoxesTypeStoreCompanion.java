/*
 * Returns the shared ReturnBoxesTypeStoreSerializer instance through this companion.
 */
package app.store;

import kotlinx.serialization.KSerializer;

public final class ReturnBoxesTypeStoreCompanion {
    public final KSerializer serializer() {
        return ReturnBoxesTypeStoreSerializer.INSTANCE;
    }
}
