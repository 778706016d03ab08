/*
 * Returns the shared UpdateJobOfferStatusRequestSerializer instance as the serializer this
 * companion provides.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class ItemInfoCompanion {
    public final KSerializer serializer() {
        return UpdateJobOfferStatusRequestSerializer.INSTANCE;
    }
}
