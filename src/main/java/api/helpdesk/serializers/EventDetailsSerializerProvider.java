/*
 * Returns the shared EventAttachmentCreatedDetailsSerializer instance whenever a serializer is
 * requested from this provider.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class EventDetailsSerializerProvider {
    public final KSerializer serializer() {
        return EventAttachmentCreatedDetailsSerializer.INSTANCE;
    }
}
