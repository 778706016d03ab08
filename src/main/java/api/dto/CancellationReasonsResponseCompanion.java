/*
 * Returns the shared CancellationReasonsResponseSerializer singleton, which encodes and decodes
 * CancellationReasonsResponse values.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class CancellationReasonsResponseCompanion {
    public final KSerializer serializer() {
        return CancellationReasonsResponseSerializer.INSTANCE;
    }
}
