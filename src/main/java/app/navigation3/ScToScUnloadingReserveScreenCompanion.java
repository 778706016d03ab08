package app.navigation3;

import kotlinx.serialization.KSerializer;

/**
 * Returns the ScToScUnloadingReserveScreenSerializer singleton as the KSerializer for this route.
 */
public final class ScToScUnloadingReserveScreenCompanion {

    public final KSerializer serializer() {
        return ScToScUnloadingReserveScreenSerializer.INSTANCE;
    }
}
