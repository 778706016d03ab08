/*
 * Returns the shared serializer for a Sorting entry with optional field_name and direction
 * strings.
 */
package app.fms.request;

import kotlinx.serialization.KSerializer;

public final class GetViolationsDriversByShipmentRequestMetaSortingCompanion {

    public final KSerializer serializer() {
        return GetViolationsDriversByShipmentRequestMetaSortingSerializer.INSTANCE;
    }
}
