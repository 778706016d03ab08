/*
 * Returns the shared UserLocationStoreSerializer instance through this companion.
 */
package app.store;

import kotlinx.serialization.KSerializer;

public final class UserLocationStoreCompanion {
    public final KSerializer serializer() {
        return UserLocationStoreSerializer.INSTANCE;
    }
}
