/*
 * Returns GetViolationsDriversByShipmentRequestSerializer's shared INSTANCE as this companion's
 * serializer.
 */
package app.fms.request;

import kotlinx.serialization.KSerializer;

public final class PelraRelDataCompanion {

    public final KSerializer serializer() {
        return GetViolationsDriversByShipmentRequestSerializer.INSTANCE;
    }
}
