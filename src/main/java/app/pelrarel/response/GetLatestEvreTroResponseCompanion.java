/*
 * Returns the one shared GetLatestEvreTroSerializer instance as a KSerializer for callers.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;

public final class GetLatestEvreTroResponseCompanion {
    public final KSerializer serializer() {
        return GetLatestEvreTroSerializer.INSTANCE;
    }
}
