/*
 * Hands callers the single shared EventCommentDeletedDetailsSerializer instance for these details.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class EventCommentDeletedDetailsCompanion {
    public final KSerializer serializer() {
        return EventCommentDeletedDetailsSerializer.INSTANCE;
    }
}
