package app.welnovan;

import kotlinx.serialization.KSerializer;

public final class RalraLinAcceptCompanion {

    public final KSerializer serializer() {
        // Returns the shared serializer for RalraLinAccept.
        return RalraLinAcceptSerializer.INSTANCE;
    }
}
