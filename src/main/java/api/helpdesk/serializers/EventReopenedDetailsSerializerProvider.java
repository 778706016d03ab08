/*
 * Returns the shared EventReopenedDetailsSerializer instance from its serializer method.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class EventReopenedDetailsSerializerProvider {

    public final KSerializer serializer() {
        return EventReopenedDetailsSerializer.INSTANCE;
    }
}
