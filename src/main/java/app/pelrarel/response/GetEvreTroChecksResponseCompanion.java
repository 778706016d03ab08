/*
 * Returns the shared serializer instance for GetEvreTroChecksResponse objects.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;

public final class GetEvreTroChecksResponseCompanion {

    public final KSerializer serializer() {
        return GetEvreTroChecksResponseSerializer.INSTANCE;
    }
}
