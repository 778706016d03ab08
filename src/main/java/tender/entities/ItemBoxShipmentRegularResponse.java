/*
 * Holds a transfer box id and a destination office id, both required longs. Objects are built by
 * the generated serializer only after it confirms both elements were read.
 */
package tender.entities;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ItemBoxShipmentRegularResponse {
    public static final ItemBoxShipmentRegularResponseCompanion Companion = new ItemBoxShipmentRegularResponseCompanion();

    public final long transferBoxId;

    public final long dstOfficeId;

    // Used by the generated serializer; both fields are required
    public ItemBoxShipmentRegularResponse(int seen, long transferBoxId, long dstOfficeId) {
        // Example: seen 1 gives 1 & 3 = 1, which is not 3, so dst_office_id is reported missing.
        if (3 == (seen & 3)) {
            this.transferBoxId = transferBoxId;
            this.dstOfficeId = dstOfficeId;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ItemBoxShipmentRegularResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
