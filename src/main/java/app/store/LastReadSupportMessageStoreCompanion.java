/*
 * Returns the shared LastReadSupportMessageStoreSerializer instance through this companion.
 */
package app.store;

import kotlinx.serialization.KSerializer;

public final class LastReadSupportMessageStoreCompanion {
    public final KSerializer serializer() {
        return LastReadSupportMessageStoreSerializer.INSTANCE;
    }
}
