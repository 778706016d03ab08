/*
 * Returns the shared CancelPartnershipByIdRequestSerializer singleton as the serializer for this
 * request type.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class CancelPartnershipByIdRequestCompanion {
    public final KSerializer serializer() {
        return CancelPartnershipByIdRequestSerializer.INSTANCE;
    }
}
