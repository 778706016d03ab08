/*
 * Returns the shared PartnershipSuppliersResponseSerializer used to encode and decode
 * PartnershipSuppliersResponse values.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class PartnershipSuppliersResponseCompanion {
    public final KSerializer serializer() {
        return PartnershipSuppliersResponseSerializer.INSTANCE;
    }
}
