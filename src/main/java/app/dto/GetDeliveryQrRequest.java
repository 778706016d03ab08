/*
 * Holds one required integer officeId; the bitmask constructor refuses to build an object when bit
 * 0 is clear.
 */
package app.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GetDeliveryQrRequest {
    public static final GetDeliveryQrRequestCompanion Companion = new GetDeliveryQrRequestCompanion();
    public final int officeId;

    public GetDeliveryQrRequest(int seen, int officeId) {
        // Example: seen 1 or 3 passes because the low bit is set, while seen 0 reaches
        // throwMissingFieldException with required mask 1.
        if (1 == (seen & 1)) {
            this.officeId = officeId;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, GetDeliveryQrRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public GetDeliveryQrRequest(int officeId) {
        this.officeId = officeId;
    }
}
