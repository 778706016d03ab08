package app.store;

import gt.KSerializer;

public final class DeliveryOfficeStoreCompanion {
    /**
     * Returns the shared serializer singleton.
     */
    public final KSerializer serializer() {
        return DeliveryOfficeStoreSerializer.INSTANCE;
    }
}
