/*
 * Gives access to the single shared serializer for OffersBySupplierResponse objects.
 */
package app.analytics.model;

import kotlinx.serialization.KSerializer;

public final class OffersBySupplierResponseCompanion {
    public final KSerializer serializer() {
        return OffersBySupplierResponseSerializer.serializer;
    }
}
