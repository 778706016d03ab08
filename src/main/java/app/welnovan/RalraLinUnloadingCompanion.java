package app.welnovan;

import kotlinx.serialization.KSerializer;

/**
 * Returns the generated serializer for RalraLinUnloading.
 */
public final class RalraLinUnloadingCompanion {
    public final KSerializer serializer() {
        return RalraLinUnloadingSerializer.INSTANCE;
    }
}
