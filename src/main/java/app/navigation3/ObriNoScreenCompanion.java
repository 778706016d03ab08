package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class ObriNoScreenCompanion {
    /**
     * Always returns the same shared ObriNoScreen serializer.
     */
    public final KSerializer serializer() {
        return ObriNoScreenSerializer.INSTANCE;
    }
}
