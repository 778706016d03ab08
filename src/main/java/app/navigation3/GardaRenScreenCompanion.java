package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class GardaRenScreenCompanion {
    public final KSerializer serializer() {
        // Gives access to the shared serializer for GardaRenScreen.
        return GardaRenScreenSerializer.INSTANCE;
    }
}
