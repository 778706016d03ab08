/*
 * Returns the one shared GetViolationsWithFinesByShipmentSerializer instance as a KSerializer for
 * callers.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;

public final class GetViolationsWithFinesByShipmentResponseCompanion {
    public final KSerializer serializer() {
        return GetViolationsWithFinesByShipmentSerializer.INSTANCE;
    }
}
