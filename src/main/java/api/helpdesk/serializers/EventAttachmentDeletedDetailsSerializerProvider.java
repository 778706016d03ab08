/*
 * Returns the single shared EventAttachmentDeletedDetailsSerializer, so every caller uses the same
 * descriptor.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class EventAttachmentDeletedDetailsSerializerProvider {
    public final KSerializer serializer() {
        return EventAttachmentDeletedDetailsSerializer.INSTANCE;
    }
}
