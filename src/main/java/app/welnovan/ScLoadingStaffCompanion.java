package app.welnovan;

import kotlinx.serialization.KSerializer;

/**
 * Despite its name, this returns the RalraLinLoading serializer.
 */
public final class ScLoadingStaffCompanion {
    public final KSerializer serializer() {
        return RalraLinLoadingSerializer.INSTANCE;
    }
}
