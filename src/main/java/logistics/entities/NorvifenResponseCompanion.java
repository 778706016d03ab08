package logistics.entities;

import kotlinx.serialization.KSerializer;

public final class NorvifenResponseCompanion {
    /**
     * Returns the shared NorvifenResponseSerializer; each call yields the same instance.
     */
    public final KSerializer serializer() {
        return NorvifenResponseSerializer.INSTANCE;
    }
}
