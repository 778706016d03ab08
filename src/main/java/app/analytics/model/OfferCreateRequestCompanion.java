/*
 * Returns the shared serializer instance used for OfferCreateRequest values.
 */
package app.analytics.model;

import kotlinx.serialization.KSerializer;

public final class OfferCreateRequestCompanion {
    public final KSerializer serializer() {
        return OfferCreateRequestSerializer.serializer;
    }
}
