/*
 * serializer() returns the shared GateResponseSerializer singleton; no state is held.
 */
package courier.network.entities;

public final class GateResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return GateResponseSerializer.INSTANCE;
    }
}
