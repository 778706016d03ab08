/*
 * Returns the shared EventRatedDetailsResponseSerializer instance as this type's serializer.
 */
package helpdesk.response;

public final class EventRatedDetailsResponseCompanion {
    public final gt.b_2 serializer() {
        return EventRatedDetailsResponseSerializer.instance;
    }
}
