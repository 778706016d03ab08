/*
 * Holds a signed date string and an integer version, with a direct constructor for callers and a
 * mask-checking constructor used when decoding.
 */
package api.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SignPersonalDataRequest {
    public static final SignPersonalDataRequestCompanion Companion = new SignPersonalDataRequestCompanion();
    public final int version;
    public final String signedDate;

    public SignPersonalDataRequest(String signedDate, int version) {
        this.signedDate = signedDate;
        this.version = version;
    }

    public SignPersonalDataRequest(int seen1, int version, String signedDate) {
        // Both bits must be set. With seen1 = 1, meaning only signed_date was read, 1 & 3 = 1, so
        // a missing-field exception is raised.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, SignPersonalDataRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.signedDate = signedDate;
        this.version = version;
    }
}
