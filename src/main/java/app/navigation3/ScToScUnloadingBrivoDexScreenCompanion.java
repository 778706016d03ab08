package app.navigation3;

import kotlinx.serialization.KSerializer;

/**
 * Exposes the generated serializer for ScToScUnloadingBrivoDexScreen.
 */
public final class ScToScUnloadingBrivoDexScreenCompanion {
    public final KSerializer serializer() {
        return ScToScUnloadingBrivoDexScreenSerializer.INSTANCE;
    }
}
