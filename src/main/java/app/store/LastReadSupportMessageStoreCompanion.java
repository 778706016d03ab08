package app.store;

import gt.KSerializer;

public final class LastReadSupportMessageStoreCompanion {
    /**
     * Returns the shared serializer singleton.
     */
    public final KSerializer serializer() {
        return LastReadSupportMessageStoreSerializer.INSTANCE;
    }
}
