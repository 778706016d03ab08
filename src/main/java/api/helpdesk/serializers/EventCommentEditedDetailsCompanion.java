/*
 * Hands callers the single shared EventCommentEditedDetailsSerializer instance for these details.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class EventCommentEditedDetailsCompanion {
    public final KSerializer serializer() {
        return EventCommentEditedDetailsSerializer.INSTANCE;
    }
}
