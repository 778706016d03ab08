/*
 * Returns the single EventClosedDetailsSerializer instance, the same object on every call.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;

public final class EventClosedDetailsCompanion {
    public final KSerializer serializer() {
        return EventClosedDetailsSerializer.INSTANCE;
    }
}
