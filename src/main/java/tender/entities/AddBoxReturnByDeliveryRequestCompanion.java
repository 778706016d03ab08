/*
 * Hands callers the single shared AddBoxReturnByDeliveryRequestSerializer instance through
 * serializer().
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class AddBoxReturnByDeliveryRequestCompanion {
    public final KSerializer serializer() {
        return AddBoxReturnByDeliveryRequestSerializer.INSTANCE;
    }
}
