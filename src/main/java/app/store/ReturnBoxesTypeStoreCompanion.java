package app.store;

import gt.KSerializer;

public final class ReturnBoxesTypeStoreCompanion {
    /**
     * Returns the shared serializer singleton.
     */
    public final KSerializer serializer() {
        return ReturnBoxesTypeStoreSerializer.INSTANCE;
    }
}
