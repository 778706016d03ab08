/*
 * Returns the shared EventRatedDetailsSerializer, so every lookup reuses one instance.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class EventRatedDetailsSerializerProvider {
    public final KSerializer serializer() {
        return EventRatedDetailsSerializer.INSTANCE;
    }
}
