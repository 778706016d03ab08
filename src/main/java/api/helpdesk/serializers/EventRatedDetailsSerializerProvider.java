package api.helpdesk.serializers;

import gt.KSerializer;

/**
 * Returns the shared rating-details serializer.
 */
public final class EventRatedDetailsSerializerProvider {
    public final KSerializer serializer() {
        return EventRatedDetailsSerializer.INSTANCE;
    }
}
