/*
 * Hands out the shared OfferStatusNetworkSerializer singleton from its serializer() accessor.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class OfferDataCompanion {
    public final KSerializer serializer() {
        return OfferStatusNetworkSerializer.INSTANCE;
    }
}
