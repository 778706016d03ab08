/*
 * Hands out the shared EventClosedDetailsSerializer instance instead of creating new ones.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class EventClosedDetailsSerializerProvider {

    public final KSerializer serializer() {
        return EventClosedDetailsSerializer.INSTANCE;
    }
}
