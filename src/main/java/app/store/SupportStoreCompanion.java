/*
 * serializer() returns the shared LastReviewStoreSerializer.INSTANCE; it creates nothing per call.
 */
package app.store;

import kotlinx.serialization.KSerializer;

public final class SupportStoreCompanion {
    public final KSerializer serializer() {
        return LastReviewStoreSerializer.INSTANCE;
    }
}
