/*
 * Holds the challenge string decoded from a server response.
 */
package antibot.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ChallengeResponse
{
    public static final ChallengeResponseCompanion Companion;
    public final String challenge;

    static {
        Companion = new ChallengeResponseCompanion();
    }

    public ChallengeResponse(final int seen, final String challenge) {
        // Bit 0x1 stands for the challenge element. For example, seen = 0 fails this test, so the
        // missing-field exception replaces a null challenge.
        if (0x1 != (seen & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ChallengeResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.challenge = challenge;
    }
}
