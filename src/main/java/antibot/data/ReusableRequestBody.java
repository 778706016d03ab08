/*
 * Request payload for a reusable token: a secure token and a package name, plus the token type
 * passed to the base class. Its only constructor takes the decoder's bit mask and rejects a
 * payload missing any of the three elements.
 */
package antibot.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ReusableRequestBody extends ChallengeRequestBody
{
    public static final ReusableCompanion Companion;
    public final String packageName;
    public final String secureToken;

    static {
        Companion = new ReusableCompanion();
    }

    /**
     * Here the token type comes before the mask, while OneTimeRequestBody takes the mask first.
     */
    public ReusableRequestBody(final String tokenType, final int seen, final String secureToken, final String packageName) {
        super(tokenType);
        // Bits are tokenType 0x1, secureToken 0x2 and packageName 0x4. For example, seen = 0x5
        // lacks secureToken and throws.
        if (0x7 != (seen & 0x7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ReusableRequestBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.secureToken = secureToken;
        this.packageName = packageName;
    }
}
