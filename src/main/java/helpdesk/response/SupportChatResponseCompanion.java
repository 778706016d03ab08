/*
 * Returns the shared SupportChatResponseSerializer instance as this type's serializer.
 */
package helpdesk.response;

public final class SupportChatResponseCompanion {
    public final gt.b_2 serializer() {
        return SupportChatResponseSerializer.instance;
    }
}
