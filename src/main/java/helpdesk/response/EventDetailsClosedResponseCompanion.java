/*
 * Returns the shared EventDetailsClosedResponseSerializer instance as this type's serializer.
 */
package helpdesk.response;

public final class EventDetailsClosedResponseCompanion {
    public final gt.b_2 serializer() {
        return EventDetailsClosedResponseSerializer.instance;
    }
}
