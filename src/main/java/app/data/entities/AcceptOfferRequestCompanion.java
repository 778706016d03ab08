/*
 * Returns the one shared serializer instance for AcceptOfferRequest.
 */
package app.data.entities;

import kotlinx.serialization.KSerializer;

public final class AcceptOfferRequestCompanion {
    public final KSerializer serializer() {
        return AcceptOfferRequestSerializer.INSTANCE;
    }
}
