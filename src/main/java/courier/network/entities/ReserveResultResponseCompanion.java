package courier.network.entities;

import gt.KSerializer;

/**
 * Companion that returns the single ReserveResultResponse serializer.
 */
public final class ReserveResultResponseCompanion {
    public final KSerializer serializer() {
        return ReserveResultResponseSerializer.INSTANCE;
    }
}
