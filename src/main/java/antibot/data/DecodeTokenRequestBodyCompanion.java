/*
 * Hands out the shared DecodeTokenRequestBodySerializer instance for DecodeTokenRequestBodyDto.
 */
package antibot.data;

import kotlinx.serialization.KSerializer;

public final class DecodeTokenRequestBodyCompanion {
    public final KSerializer serializer() {
        return DecodeTokenRequestBodySerializer.INSTANCE;
    }
}
