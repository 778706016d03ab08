/*
 * Carries a signed date and a version; its decoding constructor requires both mask bits and
 * reports a missing field using the descriptor from SignOfferRequestSerializer.instance.
 */
package api.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SignPersonalDataResponse {
    public static final SignOfferRequestCompanion Companion = new SignOfferRequestCompanion();
    public final int version;
    public final String signedDate;

    public SignPersonalDataResponse(String signedDate, int version) {
        this.signedDate = signedDate;
        this.version = version;
    }

    public SignPersonalDataResponse(int seen1, int version, String signedDate) {
        // Example: seen1 = 2 gives 2 & 3 = 2, not 3, so the absent signed date is reported as
        // missing.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, SignOfferRequestSerializer.instance.getDescriptor());
            throw null;
        }
        this.signedDate = signedDate;
        this.version = version;
    }
}
