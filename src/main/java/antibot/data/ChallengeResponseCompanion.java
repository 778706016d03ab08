/*
 * Hands callers the single shared ChallengeResponse serializer.
 */
package antibot.data;

import kotlinx.serialization.KSerializer;

public final class ChallengeResponseCompanion
{
    public final KSerializer<ChallengeResponse> serializer() {
        return ChallengeResponseSerializer.INSTANCE;
    }
}
