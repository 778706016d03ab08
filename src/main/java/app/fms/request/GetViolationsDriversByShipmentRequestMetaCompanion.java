/*
 * Returns the shared serializer for the paging meta block, which decodes to PageMeta.
 */
package app.fms.request;

import kotlinx.serialization.KSerializer;

public final class GetViolationsDriversByShipmentRequestMetaCompanion {

    public final KSerializer serializer() {
        return GetViolationsDriversByShipmentRequestMetaSerializer.INSTANCE;
    }
}
