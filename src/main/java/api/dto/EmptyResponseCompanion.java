package api.dto;

import kotlinx.serialization.KSerializer;

/**
 * Its serializer() returns OfferStatusResponseSerializer.INSTANCE.
 */
public final class EmptyResponseCompanion {
    public final KSerializer serializer() {
        return OfferStatusResponseSerializer.INSTANCE;
    }
}
