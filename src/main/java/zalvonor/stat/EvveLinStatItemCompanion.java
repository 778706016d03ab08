package zalvonor.stat;

import kotlinx.serialization.KSerializer;

public final class EvveLinStatItemCompanion {
    /**
     * Always returns the one shared EvveLinStatItem serializer instance.
     */
    public final KSerializer serializer() {
        return EvveLinStatItemSerializer.INSTANCE;
    }
}
