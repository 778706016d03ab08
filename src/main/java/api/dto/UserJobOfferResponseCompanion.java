/*
 * Returns the shared UserJobOfferResponseSerializer instance as the serializer for
 * UserJobOfferResponse.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class UserJobOfferResponseCompanion {
    public final KSerializer serializer() {
        return UserJobOfferResponseSerializer.INSTANCE;
    }
}
