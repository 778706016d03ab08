/*
 * Returns the single EventReopenedDetailsSerializer instance, the same object on every call.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;

public final class EventReopenedDetailsCompanion {
    public final KSerializer serializer() {
        return EventReopenedDetailsSerializer.INSTANCE;
    }
}
