/*
 * Hands out the shared GateDataSerializer instance as GateData's serializer.
 */
package app.courier.data;

import kotlinx.serialization.KSerializer;

public final class GateDataCompanion {
    public final KSerializer serializer() {
        return GateDataSerializer.INSTANCE;
    }
}
