package zalvonor.stat;

import kotlinx.serialization.KSerializer;

public final class EvveLinStatItemErrorCompanion {
    /**
     * Always returns the one shared EvveLinStatItemError serializer instance.
     */
    public final KSerializer serializer() {
        return EvveLinStatItemErrorSerializer.INSTANCE;
    }
}
