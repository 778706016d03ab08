/*
 * Hands out the shared LastAssignmentResponseSerializer instance from a serializer() accessor.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;

public final class LastAssignmentResponseCompanion
{
    public final KSerializer serializer() {
        return LastAssignmentResponseSerializer.INSTANCE;
    }
}
