/*
 * Returns the one shared serializer instance for CreateEvreTroRequest.
 */
package app.fms.request;

import kotlinx.serialization.KSerializer;

public final class CreateEvreTroRequestCompanion {

    public final KSerializer serializer() {
        return CreateEvreTroRequestSerializer.INSTANCE;
    }
}
