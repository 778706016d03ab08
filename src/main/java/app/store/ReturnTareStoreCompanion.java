/*
 * Returns the shared ReturnTareStoreSerializer instance through this companion.
 */
package app.store;

import kotlinx.serialization.KSerializer;

public final class ReturnTareStoreCompanion {
    public final KSerializer serializer() {
        return ReturnTareStoreSerializer.INSTANCE;
    }
}
