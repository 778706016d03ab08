/*
 * Returns the single shared serializer for set-done event details.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class EventSetDoneDetailsCompanion {
    public final KSerializer serializer() {
        return EventSetDoneDetailsSerializer.INSTANCE;
    }
}
