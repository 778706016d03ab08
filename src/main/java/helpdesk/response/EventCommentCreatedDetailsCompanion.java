/*
 * Hands out the shared EventCommentCreatedDetailsSerializer instance from a serializer() accessor.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;

public final class EventCommentCreatedDetailsCompanion
{
    public final KSerializer serializer() {
        return EventCommentCreatedDetailsSerializer.INSTANCE;
    }
}
