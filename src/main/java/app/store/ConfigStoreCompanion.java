/*
 * serializer() returns the shared BoxStoreSerializer.INSTANCE; it creates nothing per call.
 */
package app.store;

import kotlinx.serialization.KSerializer;

public final class ConfigStoreCompanion {
    public final KSerializer serializer() {
        return BoxStoreSerializer.INSTANCE;
    }
}
