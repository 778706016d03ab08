package app.store;

import gt.KSerializer;

public final class UserLocationStoreCompanion {
    /**
     * Returns the shared serializer singleton.
     */
    public final KSerializer serializer() {
        return UserLocationStoreSerializer.INSTANCE;
    }
}
