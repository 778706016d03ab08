/*
 * Holds the four values of a QR-scan check-in request. One constructor serves deserialization and
 * demands every field; the other is for direct construction.
 */
package app.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CheckInScanQrRequest {
    public static final CheckInScanQrRequestCompanion Companion = new CheckInScanQrRequestCompanion();
    public final long freelancerId;
    public final long prileriaId;
    public final long ttnId;
    public final String encryptedContainer;

    /**
     * Bits 1, 2, 4 and 8 of seen stand for freelancer_id, prileria_id, ttn_id and
     * encrypted_container, matching the serializer's element indices 0 to 3.
     */
    public CheckInScanQrRequest(int seen, long freelancerId, long prileriaId, long ttnId, String encryptedContainer) {
        // all four fields are required
        if (15 != (seen & 0xf)) {
            // For example, a mask of 11 lacks bit 4 (ttn_id), so 11 & 15 is not 15, and the
            // exception gets the mask, the expected 15 and the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, CheckInScanQrRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.freelancerId = freelancerId;
        this.prileriaId = prileriaId;
        this.ttnId = ttnId;
        this.encryptedContainer = encryptedContainer;
    }

    /**
     * Builds the request directly, with no mask check.
     */
    public CheckInScanQrRequest(long freelancerId, long prileriaId, long ttnId, String encryptedContainer) {
        this.freelancerId = freelancerId;
        this.prileriaId = prileriaId;
        this.ttnId = ttnId;
        this.encryptedContainer = encryptedContainer;
    }
}
