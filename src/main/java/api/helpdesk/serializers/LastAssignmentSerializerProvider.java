/*
 * Returns the shared LastAssignmentSerializer instance from its serializer method.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class LastAssignmentSerializerProvider {

    public final KSerializer serializer() {
        return LastAssignmentSerializer.INSTANCE;
    }
}
