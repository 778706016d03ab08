/*
 * Returns the shared CancellationRequestSerializer instance as the serializer for
 * CancellationRequest.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class CancellationRequestCompanion {
    public final KSerializer serializer() {
        return CancellationRequestSerializer.INSTANCE;
    }
}
