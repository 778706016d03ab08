/*
 * Returns the shared ZentaDorStoreSerializer instance through this companion.
 */
package app.store;

import kotlinx.serialization.KSerializer;

public final class ZentaDorStoreCompanion {
    public final KSerializer serializer() {
        return ZentaDorStoreSerializer.INSTANCE;
    }
}
