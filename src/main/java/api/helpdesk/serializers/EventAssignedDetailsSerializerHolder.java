/*
 * Returns the single shared EventAssignedDetailsSerializer instance to callers.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class EventAssignedDetailsSerializerHolder {
    public final KSerializer serializer() {
        return EventAssignedDetailsSerializer.INSTANCE;
    }
}
