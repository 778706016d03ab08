/*
 * Returns the single shared CheckQrRequestSerializer instance for request serialization.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class CheckQrRequestCompanion {
    public final KSerializer serializer() {
        return CheckQrRequestSerializer.INSTANCE;
    }
}
