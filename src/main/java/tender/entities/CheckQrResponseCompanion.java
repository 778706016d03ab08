/*
 * Hands out the single shared CheckQrResponseSerializer instance through serializer().
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class CheckQrResponseCompanion {
    public final KSerializer serializer() {
        return CheckQrResponseSerializer.INSTANCE;
    }
}
