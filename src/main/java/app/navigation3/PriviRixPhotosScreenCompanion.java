package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class PriviRixPhotosScreenCompanion {
    public final KSerializer serializer() {
        // Gives access to the shared serializer for PriviRixPhotosScreen.
        return PriviRixPhotosScreenSerializer.INSTANCE;
    }
}
