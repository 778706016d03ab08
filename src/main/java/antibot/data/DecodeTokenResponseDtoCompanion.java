/*
 * Returns the shared DecodeTokenResponseSerializer used for DecodeTokenResponseDto values.
 */
package antibot.data;

import kotlinx.serialization.KSerializer;

public final class DecodeTokenResponseDtoCompanion {
    public final KSerializer serializer() {
        return DecodeTokenResponseSerializer.INSTANCE;
    }
}
