/*
 * Supplies the shared EventDetailsClosedSerializer instance instead of creating a fresh
 * serializer.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class EventDetailsClosedSerializerProvider {
    public final KSerializer serializer() {
        return EventDetailsClosedSerializer.INSTANCE;
    }
}
