/*
 * serializer() returns the one shared UserStoreSerializer instance; it creates nothing per call.
 */
package app.store;

import kotlinx.serialization.KSerializer;

public final class UserStoreCompanion {
    public final KSerializer serializer() {
        return UserStoreSerializer.instance;
    }
}
