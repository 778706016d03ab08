/*
 * Returns the shared RejectOfferRequestSerializer instance as the serializer for
 * RejectOfferRequest.
 */
package app.analytics.model;

import kotlinx.serialization.KSerializer;

public final class RejectOfferRequestCompanion {
    public final KSerializer serializer() {
        return RejectOfferRequestSerializer.INSTANCE;
    }
}
