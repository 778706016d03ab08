/*
 * Request body holding a required challenge plus an optional token and attestation object. The
 * serializer builds it with a presence mask, and callers can build it directly.
 */
package antibot.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DecodeTokenRequestBodyDto {

    public static final DecodeTokenRequestBodyCompanion Companion = new DecodeTokenRequestBodyCompanion();
    public final String attestationObject;
    public final String challenge;
    public final String token;

    // seen: bit mask of the properties present in the decoded input
    public DecodeTokenRequestBodyDto(String challenge, int seen, String token, String attestationObject) {
        // Bit 1 marks challenge, so a mask without it, e.g. seen = 6, throws a missing-field
        // error; bits 2 and 4 keep token and attestationObject, and a clear bit sets that field to
        // null.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DecodeTokenRequestBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.challenge = challenge;
        if ((seen & 2) == 0) {
            this.token = null;
        } else {
            this.token = token;
        }
        if ((seen & 4) == 0) {
            this.attestationObject = null;
        } else {
            this.attestationObject = attestationObject;
        }
    }

    /**
     * Rejects a null challenge through getClass; token and attestationObject may be null.
     */
    public DecodeTokenRequestBodyDto(String challenge, String token, String attestationObject) {
        challenge.getClass();
        this.challenge = challenge;
        this.token = token;
        this.attestationObject = attestationObject;
    }
}
