/*
 * serializer() returns the shared CallResultResponseSerializer singleton; no state is held.
 */
package courier.network.entities;

public final class ScheduleDayResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CallResultResponseSerializer.INSTANCE;
    }
}
