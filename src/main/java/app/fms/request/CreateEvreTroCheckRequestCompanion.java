/*
 * Returns the one shared serializer instance for CreateEvreTroCheckRequest.
 */
package app.fms.request;

import kotlinx.serialization.KSerializer;

public final class CreateEvreTroCheckRequestCompanion {

    public final KSerializer serializer() {
        return CreateEvreTroCheckRequestSerializer.INSTANCE;
    }
}
