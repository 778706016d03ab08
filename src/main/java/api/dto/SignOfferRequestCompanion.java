/*
 * Returns the shared SignOfferRequestSerializer instance used to encode and decode this type's
 * values.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class SignOfferRequestCompanion {
    public final KSerializer serializer() {
        return SignOfferRequestSerializer.instance;
    }
}
