/*
 * Hands out the shared CarrierDataSerializer instance as CarrierData's serializer.
 */
package app.courier.data;

import kotlinx.serialization.KSerializer;

public final class CarrierDataCompanion {
    public final KSerializer serializer() {
        return CarrierDataSerializer.INSTANCE;
    }
}
