/*
 * Hands callers the single shared ScannedBoxStoreSerializer instance for ScannedBoxStore.
 */
package app.courier.data;

import kotlinx.serialization.KSerializer;

public final class ScannedBoxStoreCompanion {
    public final KSerializer serializer() {
        return ScannedBoxStoreSerializer.instance;
    }


}
