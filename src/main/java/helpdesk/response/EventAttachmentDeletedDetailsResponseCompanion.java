/*
 * Returns the shared EventAttachmentDeletedDetailsResponseSerializer instance as this type's
 * serializer.
 */
package helpdesk.response;

public final class EventAttachmentDeletedDetailsResponseCompanion {
    public final gt.b_2 serializer() {
        return EventAttachmentDeletedDetailsResponseSerializer.instance;
    }
}
