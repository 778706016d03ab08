/*
 * Exposes the shared CarrierResponseSerializer singleton for CarrierResponse values.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class CarrierResponseCompanion {
    public final KSerializer serializer() {
        return CarrierResponseSerializer.INSTANCE;
    }
}
