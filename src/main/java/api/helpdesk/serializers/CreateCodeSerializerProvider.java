/*
 * Returns the shared CreateCodeSerializer instance instead of building a new one.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class CreateCodeSerializerProvider {
    public final KSerializer serializer() {
        return CreateCodeSerializer.INSTANCE;
    }
}
