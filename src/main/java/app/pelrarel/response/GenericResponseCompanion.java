/*
 * Stateless holder whose serializer() method supplies a KSerializer without creating new objects.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;

public final class GenericResponseCompanion {
    /**
     * Returns EvreTroChecksResponseSerializer's shared instance.
     */
    public final KSerializer serializer() {
        return EvreTroChecksResponseSerializer.INSTANCE;
    }
}
