/*
 * Returns the shared serializer for the fieldless GetViolationsDriversByShipmentRequestData
 * payload.
 */
package app.fms.request;

import kotlinx.serialization.KSerializer;

public final class GetViolationsDriversByShipmentRequestDataCompanion {

    public final KSerializer serializer() {
        return GetViolationsDriversByShipmentRequestDataSerializer.INSTANCE;
    }
}
