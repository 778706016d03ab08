/*
 * serializer() returns the shared CarrierResponseSerializer singleton; no state is held.
 */
package courier.network.entities;

public final class CarrierResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CarrierResponseSerializer.INSTANCE;
    }
}
