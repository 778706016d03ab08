/*
 * Returns the shared serializer singleton for category-changed event details.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;

public final class EventCategoryChangedDetailsCompanion {
    public final KSerializer serializer() {
        return EventCategoryChangedDetailsSerializer.instance;
    }
}
