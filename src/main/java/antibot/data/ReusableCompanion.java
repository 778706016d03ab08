/*
 * Exposes the single ReusableRequestBody serializer through the companion object.
 */
package antibot.data;

import kotlinx.serialization.KSerializer;

public final class ReusableCompanion
{
    public final KSerializer<ReusableRequestBody> serializer() {
        return ReusableRequestBodySerializer.INSTANCE;
    }
}
