/*
 * Gives callers the shared ViolationSerializer instance used for Violation values.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;

public final class ViolationCompanion {
    public final KSerializer serializer() {
        return ViolationSerializer.INSTANCE;
    }
}
