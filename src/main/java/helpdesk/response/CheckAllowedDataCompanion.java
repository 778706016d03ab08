/*
 * Hands out the shared CheckAllowedDataSerializer instance from a serializer() accessor.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;

public final class CheckAllowedDataCompanion
{
    public final KSerializer serializer() {
        return CheckAllowedDataSerializer.INSTANCE;
    }
}
