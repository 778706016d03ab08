/*
 * Returns the shared EventAttachmentCreatedDetailsResponseSerializer instance as this type's
 * serializer.
 */
package helpdesk.response;

public final class EventAttachmentCreatedDetailsResponseCompanion {
    public final gt.b_2 serializer() {
        return EventAttachmentCreatedDetailsResponseSerializer.instance;
    }
}
