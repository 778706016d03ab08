/*
 * Holds one required string value, built through the bitmask constructor, which checks that bit 0
 * is set.
 */
package app.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SingleStringRequest {
    public static final SingleStringRequestCompanion Companion = new SingleStringRequestCompanion();
    public final String value;

    public SingleStringRequest(int seen, String value) {
        // Example: seen 1 keeps value, while seen 0 reports a missing field against
        // CheckInScanQrResponseSerializer's descriptor with required mask 1.
        if (1 == (seen & 1)) {
            this.value = value;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CheckInScanQrResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
