/*
 * Returns the shared SupportChatItemSerializer instance rather than a newly built serializer.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class SupportChatItemSerializerProvider {
    public final KSerializer serializer() {
        return SupportChatItemSerializer.INSTANCE;
    }
}
