/*
 * Hands callers the single shared EventSetPendingDetailsSerializer instance for these details.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class EventSetPendingDetailsCompanion {
    public final KSerializer serializer() {
        return EventSetPendingDetailsSerializer.INSTANCE;
    }
}
