/*
 * Supplies the one shared serializer for comment-created event details through serializer().
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class EventCommentCreatedDetailsCompanion {
    public final KSerializer serializer() {
        return EventCommentCreatedDetailsSerializer.INSTANCE;
    }
}
