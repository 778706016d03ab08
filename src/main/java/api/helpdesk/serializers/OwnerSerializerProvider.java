/*
 * Returns the shared OwnerSerializer instance from its serializer method.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class OwnerSerializerProvider {

    public final KSerializer serializer() {
        return OwnerSerializer.INSTANCE;
    }
}
