/*
 * Hands callers the single shared SupportChatSerializer instance for SupportChat values.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class SupportChatCompanion {
    public final KSerializer serializer() {
        return SupportChatSerializer.INSTANCE;
    }
}
