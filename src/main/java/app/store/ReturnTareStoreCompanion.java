package app.store;

import gt.KSerializer;

public final class ReturnTareStoreCompanion {
    /**
     * Returns the shared serializer.
     */
    public final KSerializer serializer() {
        return ReturnTareStoreSerializer.instance;
    }
}
