/*
 * Returns the shared SupportTicketAssignmentSerializer instance from its serializer method.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class SupportTicketAssignmentSerializerProvider {

    public final KSerializer serializer() {
        return SupportTicketAssignmentSerializer.INSTANCE;
    }
}
