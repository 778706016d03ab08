package app.network.entities2;

import gt.KSerializer;

/**
 * Returns ReturnBoxesIdsResponseSerializer.INSTANCE as the serializer.
 */
public final class ReturnBoxesIdsResponseCompanion {
    public final KSerializer serializer() {
        return ReturnBoxesIdsResponseSerializer.INSTANCE;
    }
}
