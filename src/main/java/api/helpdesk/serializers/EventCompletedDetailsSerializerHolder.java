/*
 * Returns the shared EventCompletedDetailsSerializer singleton to callers that need this event's
 * serializer.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class EventCompletedDetailsSerializerHolder {
    public final KSerializer serializer() {
        return EventCompletedDetailsSerializer.INSTANCE;
    }
}
