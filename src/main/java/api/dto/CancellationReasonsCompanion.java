/*
 * Hands callers the one shared CancellationReasonsSerializer instance for CancellationReasons
 * values.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class CancellationReasonsCompanion {
    public final KSerializer serializer() {
        return CancellationReasonsSerializer.instance;
    }
}
