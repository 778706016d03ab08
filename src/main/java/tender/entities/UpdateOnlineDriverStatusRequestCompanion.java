/*
 * Hands out the shared UpdateOnlineDriverStatusRequestSerializer instance through serializer().
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class UpdateOnlineDriverStatusRequestCompanion {
    public final KSerializer serializer() {
        return UpdateOnlineDriverStatusRequestSerializer.INSTANCE;
    }
}
