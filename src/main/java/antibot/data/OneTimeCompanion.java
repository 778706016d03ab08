/*
 * Exposes the single OneTimeRequestBody serializer through the companion object.
 */
package antibot.data;

import kotlinx.serialization.KSerializer;

public final class OneTimeCompanion
{
    public final KSerializer<OneTimeRequestBody> serializer() {
        return OneTimeRequestBodySerializer.INSTANCE;
    }
}
