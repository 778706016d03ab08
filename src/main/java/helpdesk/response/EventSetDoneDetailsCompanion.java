/*
 * Hands out the shared EventSetDoneDetailsSerializer instance from a serializer() accessor.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;

public final class EventSetDoneDetailsCompanion
{
    public final KSerializer serializer() {
        return EventSetDoneDetailsSerializer.INSTANCE;
    }
}
