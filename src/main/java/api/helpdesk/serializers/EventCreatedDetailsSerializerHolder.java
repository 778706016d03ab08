/*
 * Returns the single shared EventCreatedDetailsSerializer instance to code asking for this event's
 * serializer.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class EventCreatedDetailsSerializerHolder {
    public final KSerializer serializer() {
        return EventCreatedDetailsSerializer.INSTANCE;
    }
}
