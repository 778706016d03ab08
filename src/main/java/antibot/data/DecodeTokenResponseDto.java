/*
 * Response carrying the single required secureToken string, built by DecodeTokenResponseSerializer
 * with a presence mask.
 */
package antibot.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DecodeTokenResponseDto {

    public static final DecodeTokenResponseDtoCompanion Companion = new DecodeTokenResponseDtoCompanion();
    public final String secureToken;

    // seen: bit mask of the properties present in the decoded input
    public DecodeTokenResponseDto(int seen, String secureToken) {
        // Without bit 1 in seen, e.g. seen = 0 when secureToken is absent, a missing-field error
        // is thrown.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DecodeTokenResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.secureToken = secureToken;
    }
}
