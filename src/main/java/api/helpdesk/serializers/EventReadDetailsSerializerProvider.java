package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class EventReadDetailsSerializerProvider {

    public final KSerializer serializer() {
        // Returns the EventReadDetailsSerializer singleton.
        return EventReadDetailsSerializer.INSTANCE;
    }
}
