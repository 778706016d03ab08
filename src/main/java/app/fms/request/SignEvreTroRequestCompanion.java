package app.fms.request;

import kotlinx.serialization.KSerializer;

public final class SignEvreTroRequestCompanion {
    /**
     * Returns the shared serializer instance for SignEvreTroRequest.
     */
    public final KSerializer serializer() {
        return SignEvreTroRequestSerializer.INSTANCE;
    }
}
