package api.dto;

import gt.KSerializer;

/**
 * Companion returning the CancellationReasonsSerializer instance.
 */
public final class CancellationReasonsCompanion {
    public final KSerializer serializer() {
        return CancellationReasonsSerializer.instance;
    }
}
